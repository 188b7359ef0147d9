/*
 * Binds the purifier control layout to a DeviceIrProFragment view model in the same pattern as the
 * heater binding. The factories inflate or validate the root, the constructor takes seven views
 * and gives five of them localized label tags, and executeBindings attaches the model's commands.
 * mDirtyFlags bits, changed only under the instance lock, decide when executeBindings re-reads
 * onPowerClick and onMoreClick. Five buttons share onPowerClick and are told apart by an Integer
 * parameter; the sixth gets onMoreClick.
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

public class FragmentControlDevicePurifierBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means mapBindings collects only views carrying binding tags; no id-only view is
     * kept.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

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
    private final WaveView mboundView5;
    @NonNull
    private final WaveView mboundView6;
    /**
     * Public field filled from bindings[4]; no other field holds index 4.
     */
    @NonNull
    public final WaveView waveView8;

    // variables
    @Nullable
    private DeviceIrProFragment mViewModel;

    /**
     * Seven slots, indices 0 to 6; super gets 0 observed fields, so onFieldChange never has work.
     */
    public FragmentControlDevicePurifierBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WaveView) bindings[1];
        this.mboundView1.setTag(this.mboundView1.getResources().getString(R.string.power));
        this.mboundView2 = (WaveView) bindings[2];
        this.mboundView2.setTag(this.mboundView2.getResources().getString(R.string.auto));
        this.mboundView3 = (WaveView) bindings[3];
        this.mboundView3.setTag(this.mboundView3.getResources().getString(R.string.wind_class));
        this.mboundView5 = (WaveView) bindings[5];
        this.mboundView5.setTag(this.mboundView5.getResources().getString(R.string.mode));
        this.mboundView6 = (WaveView) bindings[6];
        this.mboundView6.setTag(null);
        this.waveView8 = (WaveView) bindings[4];
        // Labels are read from resources once at construction; mboundView0 and mboundView6 get
        // null tags instead.
        this.waveView8.setTag(this.waveView8.getResources().getString(R.string.air_time));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2 rather than ORing; a pending 0x1 is dropped harmlessly
            // since executeBindings tests both bits with 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 143 is accepted; other ids return false, and a wrong object type under 143
        // throws ClassCastException at the cast.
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
     * Sets the field before raising bit 0x1 so the scheduled pass sees the new model;
     * notifyPropertyChanged(143) informs registered callbacks that viewModel changed.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy then zero under the lock, so bits set during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelOnMoreClick = null;
        ReplyCommand viewModelOnPowerClick = null;
        // A single read keeps both commands from the same model even if setViewModel runs
        // concurrently.
        DeviceIrProFragment viewModel = mViewModel;

        // For example flags 0x2 after construction, or 0x1 after setViewModel on a clean binding,
        // both give a nonzero AND with 0x3; a null model leaves both commands null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onMoreClick
                    viewModelOnMoreClick = viewModel.onMoreClick;
                    // read viewModel.onPowerClick
                    viewModelOnPowerClick = viewModel.onPowerClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Each onPowerClick button is distinguished only by its Integer: 800, 900, 837,
                // 832 and, for waveView8, 876.
                ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnPowerClick, Integer.valueOf(800));
                ViewBindingAdapter.clickCommand(this.mboundView2, viewModelOnPowerClick, Integer.valueOf(900));
                ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnPowerClick, Integer.valueOf(837));
                ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnPowerClick, Integer.valueOf(832));
                // onMoreClick is bound without a parameter.
                ViewBindingAdapter.clickCommand(this.mboundView6, viewModelOnMoreClick);
                ViewBindingAdapter.clickCommand(this.waveView8, viewModelOnPowerClick, Integer.valueOf(876));
        }
    }

    @NonNull
    public static FragmentControlDevicePurifierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil.inflate with this layout id; the shorter overload supplies
     * DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentControlDevicePurifierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentControlDevicePurifierBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_control_device_purifier, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentControlDevicePurifierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentControlDevicePurifierBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching; the inflated root is then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.fragment_control_device_purifier, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentControlDevicePurifierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentControlDevicePurifierBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's generated root tag, throwing a
        // RuntimeException that includes the tag actually found.
        if (!"layout/fragment_control_device_purifier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentControlDevicePurifierBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
