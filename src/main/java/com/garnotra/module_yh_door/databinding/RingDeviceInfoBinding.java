/*
 * Binds a DoorSettingFragment to a device-info layout. Six plain command fields are handed to
 * clickable views, the fragment's nameText and contentVisibility drive a loading layout's page
 * state, and summaryText becomes the text of tvAddress. The three ObservableFields sit in slots 0
 * to 2. Their changes, a new fragment from setFragment, or invalidateAll each set one bit in
 * dirtyFlags, and executeBindings later reads and clears the bits and reruns only the blocks whose
 * mask they touch. Commands are reattached only on a new fragment or invalidateAll, since they are
 * not observable.
 */
package com.garnotra.module_yh_door.databinding;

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
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_yh_door.BR;
import com.garnotra.module_yh_door.R;
import com.garnotra.module_yh_door.view.DoorSettingFragment;

public class RingDeviceInfoBinding extends RingDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final LoadingLayout loadingLayout;
    /**
     * Bits are 0x1 nameText, 0x2 summaryText, 0x4 contentVisibility, 0x8 a new fragment and 0x10
     * invalidateAll, all guarded by this.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ring_setting_device_id, 9);
        viewsWithIds.put(R.id.ring_setting_device_vesion, 10);
        viewsWithIds.put(R.id.ring_setting_device_check_state, 11);
        viewsWithIds.put(R.id.ring_setting_device_light_state, 12);
        viewsWithIds.put(R.id.ring_setting_device_doorbell_ring, 13);
        viewsWithIds.put(R.id.ring_setting_device_wifi, 14);
    }

    public RingDeviceInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, one for each view index 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private RingDeviceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots are 0 nameText, 1 summaryText and 2 contentVisibility.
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
        this.llHeader.setTag(null);
        this.llMiddle.setTag(null);
        this.llFooter.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.tvAction.setTag(null);
        this.personCheckImage.setTag(null);
        this.ringLightImage.setTag(null);
        this.tvAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask executeBindings tests (0x18, 0x1a, 0x1d, 0x1f), so it forces a
            // full pass.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.VIEW_MODEL == variableId) {
            // A BR.VIEW_MODEL value goes to setFragment. Other ids return false, and a value that
            // is not a DoorSettingFragment fails the cast.
            setFragment((DoorSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable DoorSettingFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in all three masks, so a new fragment reattaches the commands and registers
            // and rereads all three fields.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The slots match updateRegistration: 0 nameText, 1 summaryText, 2 contentVisibility.
        // Returning true asks the framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<String>) observable, fieldId);
            case 1 :
                return onChangeViewModelAddress((ObservableField<String>) observable, fieldId);
            case 2 :
                return onChangeViewModelState((ObservableField<Integer>) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelState(ObservableField<Integer> ViewModelState, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step, so bits set while this pass runs lead
        // to a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelCmd4 = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCmd3 = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCmd2 = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCmd5 = null;
        java.lang.String viewModelAddressGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCmd1 = null;
        java.lang.String viewModelNameGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCmd = null;
        DoorSettingFragment viewModel = this.viewModel;
        java.lang.Integer viewModelStateGet = null;
        ObservableField<String> viewModelName = null;
        ObservableField<String> viewModelAddress = null;
        ObservableField<Integer> viewModelState = null;
        int viewModelStateValue = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x18 means a new fragment or invalidateAll. With no fragment every command stays
            // null, and null is what each view is given.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelCmd4 = viewModel.recordSettingCommand;
                    viewModelCmd3 = viewModel.ringSettingCommand;
                    viewModelCmd2 = viewModel.renameCommand;
                    viewModelCmd5 = viewModel.deleteCommand;
                    // Each switch runs the command that saves its own setting: ringLightCommand
                    // sends the person check's code, personCheckCommand the ring light's.
                    viewModelCmd1 = viewModel.ringLightCommand;
                    viewModelCmd = viewModel.personCheckCommand;
                }
            }
            // 0x1d covers nameText, contentVisibility, a new fragment or invalidateAll. Both
            // fields are read together because both feed the single setPageState call.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.nameText;
                    viewModelState = viewModel.contentVisibility;
                }
                updateRegistration(0, viewModelName);
                updateRegistration(2, viewModelState);

                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
                // A null field or missing fragment gives state 0 through safeUnbox.
                viewModelStateValue = ViewDataBinding.safeUnbox(viewModelState != null ? viewModelState.get() : null);
            }
            // 0x1a covers summaryText, a new fragment or invalidateAll. For example, a summaryText
            // change sets only 0x2; 0x2 & 0x1d and 0x2 & 0x18 are both 0, so only tvAddress is
            // updated.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelAddress = viewModel.summaryText;
                }
                updateRegistration(1, viewModelAddress);

                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.clickCommand(this.llHeader, viewModelCmd2);
            ViewBindingAdapter.clickCommand(this.llMiddle, viewModelCmd3);
            ViewBindingAdapter.clickCommand(this.llFooter, viewModelCmd4);
            ViewBindingAdapter.clickCommand(this.tvAction, viewModelCmd5);
            ViewBindingAdapter.clickCommand(this.personCheckImage, viewModelCmd1);
            ViewBindingAdapter.clickCommand(this.ringLightImage, viewModelCmd);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // nameText is passed as the page text with no commands, unlike DoorSelectAllBinding,
            // which passes two commands to the same call.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, viewModelStateValue, viewModelNameGet, null, null, null,
                    null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // When there is no fragment or no field, null is passed as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressGet);
        }
    }
}
