/*
 * Binds a layout of four tappable areas and three text views to a DeviceHydrovalveTimeVM.
 * Assigning the view model, a full invalidation or a change in one of its three observable strings
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits and refreshes only the parts each bit covers. Bits 1, 2 and 4 follow startTime, repeatTime
 * and endTime, bit 8 the view model and bit 16 a full invalidation. The static inflate and bind
 * methods build an instance from the fragment_device_hydrovalve_time layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garnotra.ehomenew.ui.device.control.hydrovalve.DeviceHydrovalveTimeVM;

public class FragmentDeviceHydrovalveTimeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    @NonNull
    private final TextView mboundView2;

    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    @NonNull
    private final TextView mboundView4;

    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    @NonNull
    private final TextView mboundView6;

    @NonNull
    private final Button mboundView7;

    @Nullable
    private DeviceHydrovalveTimeVM mViewModel;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with bit 16, and
     * executeBindings clears it to 0 after each pass. Every read and write is inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentDeviceHydrovalveTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves observable slots 0 to 2, which executeBindings fills with startTime,
        // repeatTime and endTime and onFieldChange switches on.
        super(bindingComponent, root, 3);
        // Collects the layout's 8 views by index; the casts below rely on the layout keeping this
        // order of view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so that every text and click command gets bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 16 alone matches every mask in executeBindings (31,
                // 24, 25, 26 and 28), so all texts and commands are rebound.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 143 is accepted and routed to setViewModel; any other id returns false
        // so the caller can tell it was not handled.
        if (143 == variableId) {
            setViewModel((DeviceHydrovalveTimeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DeviceHydrovalveTimeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 makes the next pass reread all four click commands and all three observable
            // fields from the new view model; with a null view model all of them are bound as
            // null.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public DeviceHydrovalveTimeVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so case 0 is
        // startTime, 1 repeatTime and 2 endTime; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRepeatTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEndTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(ObservableField<String> ViewModelStartTime, int fieldId) {
        // Only a whole-object change notification marks the field dirty; any other field id
        // returns false and leaves the flags untouched.
        if (fieldId == com.garnotra.ehomenew.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
    }
    private boolean onChangeViewModelRepeatTime(ObservableField<String> ViewModelRepeatTime, int fieldId) {
        if (fieldId == com.garnotra.ehomenew.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
    }
    private boolean onChangeViewModelEndTime(ObservableField<String> ViewModelEndTime, int fieldId) {
        if (fieldId == com.garnotra.ehomenew.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change that arrives while the views are
            // being updated sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartTimeGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEndClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelRepeatTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        java.lang.String viewModelEndTimeGet = null;
        java.lang.String viewModelRepeatTimeGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnStartClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnSureClick = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnStartWeekClick = null;
        com.garnotra.ehomenew.ui.device.control.hydrovalve.DeviceHydrovalveTimeVM viewModel = mViewModel;

        // Each nested mask is one field's bit plus 8 and 16, so a new view model or a full
        // invalidation rereads everything. Example: after only endTime changes, dirtyFlags is 4; 4
        // & 28 is nonzero while 4 & 24, 4 & 25 and 4 & 26 are zero, so only the end-time text is
        // refreshed.
        if ((dirtyFlags & 31L) != 0) {


            // Mask 24 is bits 8 and 16: the click commands are reread only when the view model
            // itself changes or everything is invalidated, never when just one string changes.
            if (((dirtyFlags & 24L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.onEndClick
                        viewModelOnEndClick = viewModel.onEndClick;
                        // read viewModel.onStartClick
                        viewModelOnStartClick = viewModel.onStartClick;
                        // read viewModel.onSureClick
                        viewModelOnSureClick = viewModel.onSureClick;
                        // read viewModel.onStartWeekClick
                        viewModelOnStartWeekClick = viewModel.onStartWeekClick;
                    }
            }
            if (((dirtyFlags & 25L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.startTime;
                    }
                    // Moves the slot 0 listener to the current startTime field so its later
                    // changes reach onChangeViewModelStartTime; this runs even when the view model
                    // is null.
                    updateRegistration(0, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }
            if (((dirtyFlags & 26L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.repeatTime
                        viewModelRepeatTime = viewModel.repeatTime;
                    }
                    updateRegistration(1, viewModelRepeatTime);


                    if (viewModelRepeatTime != null) {
                        // read viewModel.repeatTime.get()
                        viewModelRepeatTimeGet = viewModelRepeatTime.get();
                    }
            }
            if (((dirtyFlags & 28L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                    }
                    updateRegistration(2, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 24L) != 0) {

            // The row holding the repeat-time text triggers onStartWeekClick, the start-time row
            // onStartClick, the end-time row onEndClick and the button onSureClick.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, viewModelOnStartWeekClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelOnStartClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView5, viewModelOnEndClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView7, viewModelOnSureClick);
        }
        if ((dirtyFlags & 26L) != 0) {

            // Each text is set under the same mask that read its value above, so no view is set
            // from a value this pass did not read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRepeatTimeGet);
        }
        if ((dirtyFlags & 25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEndTimeGet);
        }
    }
    @NonNull
    public static FragmentDeviceHydrovalveTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceHydrovalveTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding it
        // creates for it.
        return (FragmentDeviceHydrovalveTimeBinding)DataBindingUtil.<FragmentDeviceHydrovalveTimeBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_device_hydrovalve_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceHydrovalveTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceHydrovalveTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks and binds the resulting
        // root through bind.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_device_hydrovalve_time, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceHydrovalveTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceHydrovalveTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; a view from another layout or an untagged view
        // fails here with a RuntimeException.
        if (!"layout/fragment_device_hydrovalve_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceHydrovalveTimeBinding(bindingComponent, view);
    }
}
