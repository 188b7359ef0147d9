/*
 * Binds the ring-setting device layout to a DoorSettingFragment: six click views receive its
 * command objects, the LoadingLayout follows its loadState and tip fields, and labelText4 shows
 * its title. The view model setter and each observable field set their own bit in mDirtyFlags.
 * executeBindings reads and clears those bits, then refreshes only the view groups whose mask
 * overlaps them. Field listeners are attached inside executeBindings through updateRegistration,
 * so a field raises change bits only after a pass has read it from the view model.
 */
package com.garnotra.module_door.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_door.BR;
import com.garnotra.module_door.R;
import com.garnotra.module_door.view.DoorSettingFragment;

public class RingSettingDeviceBinding extends SettingBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mRingSettingLayout;
    @NonNull
    private final LoadingLayout mLoadingLayout;

    static {
        // The views listed here fill slots 9 to 14. The constructor also reads slots 0 to 8,
        // giving the 15 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ring_setting_device_id, 9);
        sViewsWithIds.put(R.id.ring_setting_device_vesion, 10);
        sViewsWithIds.put(R.id.ring_setting_device_check_state, 11);
        sViewsWithIds.put(R.id.ring_setting_device_light_state, 12);
        sViewsWithIds.put(R.id.ring_setting_device_doorbell_ring, 13);
        sViewsWithIds.put(R.id.ring_setting_device_wifi, 14);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work before the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public RingSettingDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private RingSettingDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, ids 0 to 2. These ids must match the
        // cases in onFieldChange and the ids given to updateRegistration.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (ImageView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (ImageView) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
        );

        // Clears the tag on the root layout and on each view that executeBindings writes to.
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.mRingSettingLayout = (LinearLayout) bindings[0];
        this.mRingSettingLayout.setTag(null);
        this.mLoadingLayout = (LoadingLayout) bindings[1];
        this.mLoadingLayout.setTag(null);
        this.titleText.setTag(null);
        this.arrowIcon.setTag(null);
        this.arrowIcon2.setTag(null);
        this.labelText4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x10 and schedules a rebind, so the first pass
        // refreshes every view group.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setViewModel((DoorSettingFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DoorSettingFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in all three masks used by executeBindings (0x18, 0x1d, 0x1a), so a new
            // view model refreshes commands, page state and title text together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit and, like 0x8, it is in every mask. Assigning rather
            // than OR-ing drops pending field bits, which those masks already cover.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on local field 0, 1 or 2 to its handler. Each handler sets that field's
        // bit only for a BR._all notification and returns false otherwise.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDeviceId((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelDeviceName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCheckState((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Local field 0 holds viewModel.tip. Its bit 0x1 appears only in mask 0x1d, so a tip change
     * refreshes the LoadingLayout and nothing else.
     */
    private boolean onChangeViewModelDeviceId(ObservableField<String> viewModelDeviceId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 holds viewModel.title. Its bit 0x2 appears only in mask 0x1a, which updates
     * labelText4.
     */
    private boolean onChangeViewModelDeviceName(ObservableField<String> viewModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 holds viewModel.loadState. Bit 0x4 shares mask 0x1d with tip because both feed
     * the same setPageState call.
     */
    private boolean onChangeViewModelCheckState(ObservableField<Integer> viewModelCheckState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Locals keep these defaults when the view model is null. safeUnbox also turns a null
        // loadState value into 0, so page state falls back to 0, while a stored 2 gives 2.
        int androidDatabindingViewDataBindingSafeUnboxViewModelCheckState = 0;
        ReplyCommand viewModelSettingCommand = null;
        String viewModelDeviceName = null;
        String viewModelDeviceId = null;
        ReplyCommand viewModelDoorLightCommand = null;
        ReplyCommand viewModelDetectCommand = null;
        ReplyCommand viewModelRingCommand = null;
        ReplyCommand viewModelDeleteCommand = null;
        ReplyCommand viewModelRenameCommand = null;
        ObservableField<String> viewModelDeviceIdField = null;
        ObservableField<Integer> viewModelCheckState = null;
        ObservableField<String> viewModelDeviceNameField = null;
        DoorSettingFragment viewModel = this.viewModel;


        // 0x1f covers all five bits, so with flags at 0 nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are read only for a new view model or a full refresh. They are plain fields
            // with no listener, so later reassignment is not noticed.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.doorLightCommand
                    viewModelDoorLightCommand = viewModel.lightCommand;
                    // read viewModel.settingCommand
                    viewModelSettingCommand = viewModel.settingsCommand;
                    // read viewModel.deleteCommand
                    viewModelDeleteCommand = viewModel.deleteCommand;
                    // read viewModel.detectCommand
                    viewModelDetectCommand = viewModel.detectCommand;
                    // read viewModel.ringCommand
                    viewModelRingCommand = viewModel.ringCommand;
                    // read viewModel.renameCommand
                    viewModelRenameCommand = viewModel.renameCommand;
                }
            }
            if ((dirtyFlags & 0x1dL) != 0) {


                if (viewModel != null) {
                    // read viewModel.deviceId
                    viewModelDeviceIdField = viewModel.tip;
                    // read viewModel.checkState
                    viewModelCheckState = viewModel.loadState;
                }

                // Re-registers slots 0 and 2 with the current field objects. When the view model
                // is null these are null, which detaches any listener left on those slots.
                updateRegistration(0, viewModelDeviceIdField);


                updateRegistration(2, viewModelCheckState);

                if (viewModelDeviceIdField != null) {
                    // read viewModel.deviceId.get()
                    viewModelDeviceId = viewModelDeviceIdField.get();
                }
                // read safeUnbox(viewModel.checkState.get())
                androidDatabindingViewDataBindingSafeUnboxViewModelCheckState = ViewDataBinding
                        .safeUnbox(viewModelCheckState != null ? viewModelCheckState.get() : null);
            }
            // Runs for bit 0x2, a new view model or a full refresh. A change to only tip or
            // loadState (0x1 or 0x4) skips it.
            if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceNameField = viewModel.title;
                }

                updateRegistration(1, viewModelDeviceNameField);

                if (viewModelDeviceNameField != null) {
                    // read viewModel.deviceName.get()
                    viewModelDeviceName = viewModelDeviceNameField.get();
                }
            }
        }
        // Example: a loadState change gives flags 0x4, and 0x4 & 0x18 = 0 and 0x4 & 0x1a = 0. Only
        // the page-state update below runs.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapter.clickCommand(this.layoutFirst, viewModelRenameCommand);
            ViewBindingAdapter.clickCommand(this.layoutSecond, viewModelRingCommand);
            ViewBindingAdapter.clickCommand(this.layoutThird, viewModelSettingCommand);
            ViewBindingAdapter.clickCommand(this.titleText, viewModelDeleteCommand);
            ViewBindingAdapter.clickCommand(this.arrowIcon, viewModelDetectCommand);
            ViewBindingAdapter.clickCommand(this.arrowIcon2, viewModelDoorLightCommand);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // tip and loadState go in the same call. The four trailing arguments are always null
            // here.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.mLoadingLayout, androidDatabindingViewDataBindingSafeUnboxViewModelCheckState, viewModelDeviceId, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText4, viewModelDeviceName);
        }
    }
}
