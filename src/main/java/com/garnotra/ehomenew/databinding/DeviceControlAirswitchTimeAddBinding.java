/*
 * Binds the device_control_airswitch_time_add layout to a DeviceControlAirTimeAddVM. Two text
 * views show the view model's startD string, one shows its repeatTime string, and three row
 * containers run its click commands. Setters and field callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and pushes only the affected
 * values into the views. The two observable fields are registered in slots 0 and 1 during
 * executeBindings, so their changes come back through onFieldChange. The two wheel views are found
 * by id and exposed as fields, but they are not bound here.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.device.control.airswitch.DeviceControlAirTimeAddVM;

public class DeviceControlAirswitchTimeAddBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are looked up by id; 7 and 8 are their
        // positions in the bindings array, after the tagged views in positions 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_hour, 7);
        sViewsWithIds.put(R.id.wv_min, 8);
    }

    @Nullable
    private DeviceControlAirTimeAddVM mViewModel;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    public final WheelView wvHour;
    public final WheelView wvMin;
    /**
     * Bit 0x1 means repeatTime changed, 0x2 means startD changed, 0x4 means the view model was
     * replaced, and 0x8 means everything must be rebound. The starting value of all ones is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public DeviceControlAirswitchTimeAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable slots: slot 0 for repeatTime and slot 1
        // for startD.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.wvHour = (WheelView) bindings[7];
        this.wvMin = (WheelView) bindings[8];
        // Tags the root with this binding so a later DataBindingUtil lookup on the view finds it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x8 alone already makes every mask in
            // executeBindings match.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (143 == variableId) {
            setViewModel((DeviceControlAirTimeAddVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DeviceControlAirTimeAddVM ViewModel) {
        // The view model itself is not observed. Its two ObservableField members are re-registered
        // on the next pass because bit 0x4 matches both the 0xd and 0xe masks.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public DeviceControlAirTimeAddVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRepeatTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStartD((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRepeatTime(ObservableField<String> ViewModelRepeatTime, int fieldId) {
        // Only field id 0, the id that ObservableField.set notifies with, marks this value dirty.
        // Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartD(ObservableField<String> ViewModelStartD, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that lands while the views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelOnStartDClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRepeatClick = null;
        String viewModelRepeatTimeGet = null;
        ObservableField<String> viewModelRepeatTime = null;
        DeviceControlAirTimeAddVM viewModel = mViewModel;
        ObservableField<String> viewModelStartD = null;
        String viewModelStartDGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xc means the view model was replaced or everything is invalid. A null view
                // model leaves both commands null, and those nulls are then bound to the rows.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.onStartDClick
                    viewModelOnStartDClick = viewModel.onStartDClick;
                    // read viewModel.onRepeatClick
                    viewModelOnRepeatClick = viewModel.onRepeatClick;
                }


                // Mask 0xd means repeatTime changed, the view model changed, or everything is
                // invalid. For example, after only repeatTime.set the flags are 0x1: 0x1 & 0xc is
                // 0, so the commands are skipped; 0x1 & 0xd is 1, so this block re-reads the
                // string; 0x1 & 0xe is 0, so startD is left alone.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelRepeatTime = viewModel.repeatTime;
                    }
                    // Registration runs even when the field is null, which drops the observer left
                    // on a field from a previous view model.
                    updateRegistration(0, viewModelRepeatTime);
                    if (viewModelRepeatTime != null) {
                        viewModelRepeatTimeGet = viewModelRepeatTime.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelStartD = viewModel.startD;
                    }
                    updateRegistration(1, viewModelStartD);
                    if (viewModelStartD != null) {
                        viewModelStartDGet = viewModelStartD.get();
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The first and third containers both run onStartDClick; the second runs
            // onRepeatClick.
            ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnStartDClick);
            ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnRepeatClick);
            ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnStartDClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelStartDGet);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelStartDGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelRepeatTimeGet);
        }
    }
    @NonNull
    public static DeviceControlAirswitchTimeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceControlAirswitchTimeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DeviceControlAirswitchTimeAddBinding)DataBindingUtil.<DeviceControlAirswitchTimeAddBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.device_control_airswitch_time_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceControlAirswitchTimeAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceControlAirswitchTimeAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.device_control_airswitch_time_add, null, false), bindingComponent);
    }
    @NonNull
    public static DeviceControlAirswitchTimeAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceControlAirswitchTimeAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without exactly this layout tag fails with a RuntimeException instead of being
        // cast into the wrong views.
        if (!"layout/device_control_airswitch_time_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceControlAirswitchTimeAddBinding(bindingComponent, view);
    }
}
