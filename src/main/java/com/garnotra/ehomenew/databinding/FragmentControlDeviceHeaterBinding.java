/*
 * Binds the heater control layout to a DeviceIrProFragment view model. The static inflate and bind
 * factories build the binding. The constructor collects eleven views and gives eight of the nine
 * WaveViews localized label tags, and executeBindings wires the view model's commands onto them.
 * mDirtyFlags, changed only under the instance lock, records what changed: setViewModel and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears the bits
 * before reading the model. Six buttons share onPowerClick and differ only by the Integer passed
 * with it.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.view.WaveView;
import com.garnotra.ehomenew.ui.device.control.ir.DeviceIrProFragment;

public class FragmentControlDeviceHeaterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the right_menu id to slot 10 so mapBindings can place that view, which has an id but no
     * binding expression, into bindings[10] for the public rightMenu field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.right_menu, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final WaveView mboundView1;
    @NonNull
    private final WaveView mboundView2;
    @NonNull
    private final WaveView mboundView3;
    @NonNull
    private final WaveView mboundView4;
    @NonNull
    private final WaveView mboundView5;
    @NonNull
    private final WaveView mboundView6;
    @NonNull
    private final WaveView mboundView7;
    @NonNull
    private final WaveView mboundView8;
    @NonNull
    private final WaveView mboundView9;
    @NonNull
    public final LinearLayout rightMenu;
    // variables
    @Nullable
    private DeviceIrProFragment mViewModel;

    /**
     * Passes 0 observed fields to super, which is why onFieldChange has nothing to handle;
     * mapBindings allocates 11 slots, indices 0 to 9 for bound views and 10 for right_menu.
     */
    public FragmentControlDeviceHeaterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WaveView) bindings[1];
        // Each tag label is read from resources once, here, so it reflects the configuration at
        // construction time; mboundView0 and mboundView9 get null instead.
        this.mboundView1.setTag(this.mboundView1.getResources().getString(R.string.power));
        this.mboundView2 = (WaveView) bindings[2];
        this.mboundView2.setTag(this.mboundView2.getResources().getString(R.string.mode));
        this.mboundView3 = (WaveView) bindings[3];
        this.mboundView3.setTag(this.mboundView3.getResources().getString(R.string.vol_up));
        this.mboundView4 = (WaveView) bindings[4];
        this.mboundView4.setTag(this.mboundView4.getResources().getString(R.string.vol_down));
        this.mboundView5 = (WaveView) bindings[5];
        this.mboundView5.setTag(this.mboundView5.getResources().getString(R.string.setting_));
        this.mboundView6 = (WaveView) bindings[6];
        this.mboundView6.setTag(this.mboundView6.getResources().getString(R.string.confirmm));
        this.mboundView7 = (WaveView) bindings[7];
        this.mboundView7.setTag(this.mboundView7.getResources().getString(R.string.keep_middle_warm));
        this.mboundView8 = (WaveView) bindings[8];
        this.mboundView8.setTag(this.mboundView8.getResources().getString(R.string.order_bath));
        this.mboundView9 = (WaveView) bindings[9];
        this.mboundView9.setTag(null);
        // rightMenu is only stored and exposed; executeBindings never touches it.
        this.rightMenu = (LinearLayout) bindings[10];
        setRootTag(root);
        // Marks everything dirty so the first pass wires all buttons even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing both the all-ones initial value and any pending
            // 0x1 bit; nothing is lost because executeBindings tests 0x3, treating 0x1 and 0x2
            // alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 143 so callers can tell the variable does not belong
        // here; a non-DeviceIrProFragment object under 143 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 143 is the generated id of the viewModel variable
        if (143 == variableId) {
            setViewModel((DeviceIrProFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1, so the requested rebind reads the new one; null is
     * accepted and makes the next pass bind null commands.
     */
    public void setViewModel(@Nullable DeviceIrProFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public DeviceIrProFragment getViewModel() {
        return mViewModel;
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setViewModel arriving during this pass sets a fresh
        // bit and requests another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelOnMoreClick = null;
        ReplyCommand viewModelOnPowerClick = null;
        ReplyCommand viewModelOnTouchCommandUp = null;
        ReplyCommand viewModelOnTouchCommandDown = null;
        // Reads mViewModel once so all four commands come from the same model even if it is
        // replaced during the pass.
        DeviceIrProFragment viewModel = mViewModel;

        // 0x3 is 0x1 (view model set) plus 0x2 (invalidateAll); right after construction flags are
        // 0x2, after setViewModel they are 0x3, and in both cases the AND is nonzero so commands
        // are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the four locals stay null and are handed to the adapters as
                // null.
                if (viewModel != null) {
                    // read viewModel.onMoreClick
                    viewModelOnMoreClick = viewModel.onMoreClick;
                    // read viewModel.onPowerClick
                    viewModelOnPowerClick = viewModel.onPowerClick;
                    // read viewModel.onTouchCommandUp
                    viewModelOnTouchCommandUp = viewModel.onTouchCommandUp;
                    // read viewModel.onTouchCommandDown
                    viewModelOnTouchCommandDown = viewModel.onTouchCommandDown;
                }
        }
        // Same mask as above, so views are rebound exactly when the commands were re-read.
        if ((dirtyFlags & 0x3L) != 0) {
                // The Integer is the only argument that differs among the six onPowerClick
                // bindings: 800, 832, 1011, 1022, 1020 and 1021.
                ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnPowerClick, Integer.valueOf(800));
                ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnPowerClick, Integer.valueOf(832));
                // Both volume views receive the identical down and up commands with no
                // distinguishing argument.
                ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView3, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
                ViewBindingAdapter.onTouchCommandDownAndUp(this.mboundView4, viewModelOnTouchCommandDown, viewModelOnTouchCommandUp);
                ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnPowerClick, Integer.valueOf(1011));
                ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnPowerClick, Integer.valueOf(1022));
                ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOnPowerClick, Integer.valueOf(1020));
                ViewBindingAdapter.clickCommand(this.mboundView8, viewModelOnPowerClick, Integer.valueOf(1021));
                // The more button gets its own command and no parameter.
                ViewBindingAdapter.clickCommand(this.mboundView9, viewModelOnMoreClick);
        }
    }

    /**
     * The attachToRoot overloads go through DataBindingUtil.inflate with this layout id, using
     * DataBindingUtil's default component when none is given.
     */
    @NonNull
    public static FragmentControlDeviceHeaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentControlDeviceHeaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentControlDeviceHeaterBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_control_device_heater, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentControlDeviceHeaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentControlDeviceHeaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then validates and wraps the root
        // through bind.
        return bind(inflater.inflate(R.layout.fragment_control_device_heater, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentControlDeviceHeaterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentControlDeviceHeaterBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's generated root tag; a view from any other layout, or
        // one whose tag was changed, fails with a RuntimeException that reports the tag found.
        if (!"layout/fragment_control_device_heater_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentControlDeviceHeaterBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
