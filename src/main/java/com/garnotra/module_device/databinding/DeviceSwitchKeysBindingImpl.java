/*
 * Binds a switch detail layout to a DeviceMultfutionSwitchDetailFragment view model and shares
 * name, eqmsn and rename command with an included DeviceAllNameSnBinding. It uses the same
 * dirty-bit scheme: five ObservableFields are local fields 0 to 4 with bits 0x1 to 0x10, the view
 * model is 0x20 and a full rebind is 0x40. executeBindings turns the hasKeys flag into the
 * visibility of llKeys. It also uses the status icon value as a background color and the work
 * status as an image resource, and it finishes by executing the child binding.
 */
package com.garnotra.module_device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.view.TagView;
import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;
import com.garnotra.module_device.view.viewmodel.DeviceMultfutionSwitchDetailFragment;

public class DeviceSwitchKeysBindingImpl extends DeviceFragmentBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final LinearLayout llDevicePanel;
    @Nullable
    private final DeviceAllNameSnBinding deviceAllNameSn;
    @NonNull
    private final LinearLayout llModeSwitch;
    @NonNull
    private final ImageView ivSwitchIcon;
    @NonNull
    private final LinearLayout llKeys;
    @NonNull
    private final TextView tvKeysTitle;
    // bits 0x1-0x10: observed fields 0-4, 0x20: view model, 0x40: full rebind
    private long mDirtyFlags = -1L;

    static {
        // The include sits under slot 1 (llDevicePanel) and lands in slot 7. Four id-mapped views
        // take slots 8 to 11, which makes the 12 slots mapBindings allocates.
        sIncludes.setIncludes(1, new String[]{"device_all_name_sn"}, new int[]{7}, new int[]{R.layout.device_all_name_sn});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_state, 8);
        sViewsWithIds.put(R.id.iv_online_state, 9);
        sViewsWithIds.put(R.id.tagView, 10);
        sViewsWithIds.put(R.id.switch_keys, 11);
    }

    public DeviceSwitchKeysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DeviceSwitchKeysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields for the five observables. Slots 9, 6, 11, 10 and 8 go to the
        // superclass constructor, including the RecyclerView found through R.id.switch_keys.
        super(bindingComponent, root, 5
                , (ImageView) bindings[9]
                , (Button) bindings[6]
                , (RecyclerView) bindings[11]
                , (TagView) bindings[10]
                , (TextView) bindings[8]
        );
        this.actionButton.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llDevicePanel = (LinearLayout) bindings[1];
        this.llDevicePanel.setTag(null);
        this.deviceAllNameSn = (DeviceAllNameSnBinding) bindings[7];
        // Registers the included binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.deviceAllNameSn);
        this.llModeSwitch = (LinearLayout) bindings[2];
        this.llModeSwitch.setTag(null);
        this.ivSwitchIcon = (ImageView) bindings[3];
        this.ivSwitchIcon.setTag(null);
        this.llKeys = (LinearLayout) bindings[4];
        this.llKeys.setTag(null);
        this.tvKeysTitle = (TextView) bindings[5];
        this.tvKeysTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 alone passes every mask in executeBindings. The child keeps its own flags,
            // so it is invalidated separately.
            mDirtyFlags = 0x40L;
        }
        deviceAllNameSn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending child work counts as well, because the child is executed at the end of this
        // binding's executeBindings.
        if (deviceAllNameSn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.switchViewModel is handled; other ids return false, and a value of another type
        // fails the cast.
        if (BR.switchViewModel == variableId) {
            setViewModel((DeviceMultfutionSwitchDetailFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceMultfutionSwitchDetailFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is in every mask from 0x60 to 0x70, so a new view model re-reads every
            // field and command.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.switchViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids match the registrations in executeBindings: 0 hasKeys (Boolean), 1 getSnField,
        // 2 getWorkStatus, 3 getName and 4 getStatusIcon.
        switch (localFieldId) {
            case 0:
                return onChangeVmOnline((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmStateRes((ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeVmName((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmCount((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmOnline(ObservableField<java.lang.Boolean> VmMode, int fieldId) {
        // ObservableField.set reports BR._all, and only that marks the field dirty. Returning true
        // has the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTitle(ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmStateRes(ObservableField<java.lang.Integer> VmStateRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmName(ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCount(ObservableField<java.lang.Integer> VmCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceMultfutionSwitchDetailFragment vm = this.mViewModel;
        // Starts at 0 because it is assigned only under mask 0x64, while each branch below gives
        // the other locals a value.
        int vmWorkStatusGet = 0;
        int vmKeysVisibility;
        java.lang.Integer vmCountGet;
        java.lang.String vmNameGet;
        ReplyCommand vmRenameCommand;
        java.lang.String vmSnGet;
        ReplyCommand vmClearBindCommand;
        ReplyCommand vmDeleteCommand;

        if ((dirtyFlags & 0x7fL) != 0) {
            long dirtyFlagsAnd61Long = dirtyFlags & 0x61L;
            if (dirtyFlagsAnd61Long != 0) {
                ObservableField<java.lang.Boolean> vmHasKeys;
                if (vm != null) {
                    vmHasKeys = vm.hasKeys;
                } else {
                    vmHasKeys = null;
                }
                updateRegistration(0, vmHasKeys);
                // A missing field or a null value unboxes to false. For example, hasKeys holding
                // null gives View.GONE for the keys panel.
                boolean vmHasKeysGet = ViewDataBinding.safeUnbox(vmHasKeys != null ? vmHasKeys.get() : null);
                if (dirtyFlagsAnd61Long != 0) {
                    dirtyFlags |= vmHasKeysGet ? 0x100L : 0x80L;
                }
                if (!vmHasKeysGet) {
                    vmKeysVisibility = View.GONE;
                } else {
                    vmKeysVisibility = View.VISIBLE;
                }
            } else {
                // Placeholder only: setVisibility below runs under the same 0x61 mask that
                // computes the real value.
                vmKeysVisibility = 0;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<java.lang.String> vmSn;
                if (vm != null) {
                    vmSn = vm.getSnField();
                } else {
                    vmSn = null;
                }
                updateRegistration(1, vmSn);
                if (vmSn != null) {
                    vmSnGet = vmSn.get();
                } else {
                    vmSnGet = null;
                }
            } else {
                vmSnGet = null;
            }
            // Commands are plain members and getters, not observables, so they are re-read only
            // when the view model changes or on a full rebind.
            if ((dirtyFlags & 0x60L) != 0 && vm != null) {
                vmClearBindCommand = vm.clearBindCommand;
                vmRenameCommand = vm.getRenameCommand();
                vmDeleteCommand = vm.getDeleteCommand();
            } else {
                vmClearBindCommand = null;
                vmRenameCommand = null;
                vmDeleteCommand = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<java.lang.Integer> vmWorkStatus;
                if (vm != null) {
                    vmWorkStatus = vm.getWorkStatus();
                } else {
                    vmWorkStatus = null;
                }
                // Moves the local-field-2 listener to the current work status field; with null it
                // only unregisters.
                updateRegistration(2, vmWorkStatus);
                vmWorkStatusGet = ViewDataBinding.safeUnbox(vmWorkStatus != null ? vmWorkStatus.get() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<java.lang.String> vmName;
                if (vm != null) {
                    vmName = vm.getName();
                } else {
                    vmName = null;
                }
                updateRegistration(3, vmName);
                if (vmName != null) {
                    vmNameGet = vmName.get();
                } else {
                    vmNameGet = null;
                }
            } else {
                vmNameGet = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<java.lang.Integer> vmCount;
                if (vm != null) {
                    vmCount = vm.getStatusIcon();
                } else {
                    vmCount = null;
                }
                updateRegistration(4, vmCount);
                if (vmCount != null) {
                    vmCountGet = vmCount.get();
                } else {
                    vmCountGet = null;
                }
            } else {
                vmCountGet = null;
            }
        } else {
            vmRenameCommand = null;
            vmKeysVisibility = 0;
            vmClearBindCommand = null;
            vmSnGet = null;
            vmNameGet = null;
            vmDeleteCommand = null;
            vmCountGet = null;
        }
        // Each block is gated by its own mask, so views whose bits are clear keep their values
        // instead of taking the nulls set above.
        if ((dirtyFlags & 0x60L) != 0) {
                ViewBindingAdapter.clickCommand(this.actionButton, vmDeleteCommand);
                this.deviceAllNameSn.setCommand(vmRenameCommand);
                // The clear-bind command becomes the click command of tvKeysTitle.
                ViewBindingAdapter.clickCommand(this.tvKeysTitle, vmClearBindCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                this.deviceAllNameSn.setEqmsn(vmSnGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                this.deviceAllNameSn.setName(vmNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                // The Integer from getStatusIcon is used as a color. Null unboxes to 0, and the
                // result becomes a ColorDrawable background for llModeSwitch.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.llModeSwitch, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(vmCountGet)));
        }
        if ((dirtyFlags & 0x64L) != 0) {
                // The work status integer is used as an image resource id for ivSwitchIcon, and it
                // stays 0 when unset.
                com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.ivSwitchIcon, vmWorkStatusGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // Applies the VISIBLE or GONE value derived from hasKeys.
                this.llKeys.setVisibility(vmKeysVisibility);
        }
        // Runs the child's pending bindings now, so the values pushed above show up in this same
        // pass.
        ViewDataBinding.executeBindingsOn(deviceAllNameSn);
    }
}
