/*
 * Binds the device info layout to a WaterFlowerDetailFragment view model and forwards name, eqmsn
 * and rename command into an included DeviceAllNameSnBinding. Five ObservableFields of the view
 * model are watched as local fields 0 to 4. When one of them changes, onFieldChange sets its dirty
 * bit, and setViewModel sets 0x20, which every per-field mask in executeBindings includes.
 * executeBindings clears the flags, re-reads and re-registers only the affected fields, pushes
 * values to the views and the child binding, then runs the child's pending bindings in the same
 * pass.
 */
package com.garnotra.module_device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.view.TagView;
import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;
import com.garnotra.module_device.view.viewmodel.WaterFlowerDetailFragment;

public class DeviceInfoBindingImpl extends DeviceItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout llTop;
    @NonNull
    private final LinearLayout llBottom;
    @Nullable
    private final DeviceAllNameSnBinding deviceAllNameSn;
    @NonNull
    private final LinearLayout llStatus;
    @NonNull
    private final ImageView ivOnlineState;
    @NonNull
    private final RelativeLayout rlFirst;
    @NonNull
    private final TextView tvDeviceState;
    @NonNull
    private final RelativeLayout rlLast;
    // bits 0x1-0x10: observed fields 0-4, 0x20: view model, 0x40: full rebind
    private long mDirtyFlags = -1L;

    static {
        // The include sits inside the view in slot 1 (llBottom) and its binding lands in slot 8.
        // The three views looked up by id take slots 9 to 11, which makes the 12 slots mapBindings
        // allocates.
        sIncludes.setIncludes(1, new String[]{"device_all_name_sn"}, new int[]{8}, new int[]{R.layout.device_all_name_sn});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_state, 9);
        sViewsWithIds.put(R.id.iv_online_state, 10);
        sViewsWithIds.put(R.id.tagView, 11);
    }

    public DeviceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots: 0 to 7 from bound views, 8 from the include and 9 to 11 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each case 0 to 4 of onFieldChange. Slots 10, 7, 11 and 9 go
        // to the superclass constructor.
        super(bindingComponent, root, 5
                , (ImageView) bindings[10]
                , (Button) bindings[7]
                , (TagView) bindings[11]
                , (TextView) bindings[9]
        );
        this.actionButton.setTag(null);
        this.llTop = (LinearLayout) bindings[0];
        this.llTop.setTag(null);
        this.llBottom = (LinearLayout) bindings[1];
        this.llBottom.setTag(null);
        this.deviceAllNameSn = (DeviceAllNameSnBinding) bindings[8];
        // Registers the included binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.deviceAllNameSn);
        this.llStatus = (LinearLayout) bindings[2];
        this.llStatus.setTag(null);
        this.ivOnlineState = (ImageView) bindings[3];
        this.ivOnlineState.setTag(null);
        this.rlFirst = (RelativeLayout) bindings[4];
        this.rlFirst.setTag(null);
        this.tvDeviceState = (TextView) bindings[5];
        this.tvDeviceState.setTag(null);
        this.rlLast = (RelativeLayout) bindings[6];
        this.rlLast.setTag(null);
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
        // Pending child work counts as well, because the child's updates run at the end of this
        // binding's executeBindings.
        if (deviceAllNameSn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.flowerViewModel is handled; any other id returns false, and a value of another
        // type fails the cast.
        if (BR.flowerViewModel == variableId) {
            setViewModel((WaterFlowerDetailFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WaterFlowerDetailFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is in every mask from 0x60 to 0x70, so a new view model re-reads all five
            // fields and all four commands.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.flowerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order in executeBindings: 0 getName, 1
        // getSnField, 2 getStatusIcon, 3 getWorkStatus and 4 selectedTime.
        switch (localFieldId) {
            case 0:
                return onChangeVmName((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmStateRes((ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeVmCount((ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeVmOnline((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmName(ObservableField<java.lang.String> VmName, int fieldId) {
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

    private boolean onChangeVmCount(ObservableField<java.lang.Integer> VmCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmOnline(ObservableField<java.lang.String> VmOnline, int fieldId) {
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
        WaterFlowerDetailFragment vm = this.mViewModel;
        ReplyCommand vmTimeCommand;
        ReplyCommand vmRecordCommand;
        java.lang.Integer vmCountGet;
        java.lang.String vmSelectedTimeGet;
        java.lang.String vmSnGet;
        java.lang.String vmNameGet;
        ReplyCommand vmRenameCommand;
        ReplyCommand vmDeleteCommand;
        int vmWorkStatusGet;

        // 0x7f covers every defined bit, so the reads below run whenever anything is dirty. Values
        // computed for a branch whose mask fails are never applied.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Commands are plain members and getters, not observables, so they are re-read only
            // when the view model changes or on a full rebind.
            if ((dirtyFlags & 0x60L) != 0 && vm != null) {
                vmTimeCommand = vm.timeCommand;
                vmRecordCommand = vm.recordCommand;
                vmRenameCommand = vm.getRenameCommand();
                vmDeleteCommand = vm.getDeleteCommand();
            } else {
                vmTimeCommand = null;
                vmRecordCommand = null;
                vmRenameCommand = null;
                vmDeleteCommand = null;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<java.lang.String> vmName;
                if (vm != null) {
                    vmName = vm.getName();
                } else {
                    vmName = null;
                }
                // updateRegistration moves the local-field-0 listener to the current
                // ObservableField and drops it from any earlier one; with null it only
                // unregisters.
                updateRegistration(0, vmName);
                if (vmName != null) {
                    vmNameGet = vmName.get();
                } else {
                    vmNameGet = null;
                }
            } else {
                vmNameGet = null;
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
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<java.lang.Integer> vmCount;
                if (vm != null) {
                    vmCount = vm.getStatusIcon();
                } else {
                    vmCount = null;
                }
                updateRegistration(2, vmCount);
                if (vmCount != null) {
                    vmCountGet = vmCount.get();
                } else {
                    vmCountGet = null;
                }
            } else {
                vmCountGet = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<java.lang.Integer> vmWorkStatus;
                if (vm != null) {
                    vmWorkStatus = vm.getWorkStatus();
                } else {
                    vmWorkStatus = null;
                }
                updateRegistration(3, vmWorkStatus);
                // safeUnbox turns a missing field or a null Integer into 0, so the image resource
                // id becomes 0.
                vmWorkStatusGet = ViewDataBinding.safeUnbox(vmWorkStatus != null ? vmWorkStatus.get() : null);
            } else {
                vmWorkStatusGet = 0;
            }
            // Example: if only selectedTime fires, the flags are 0x10. 0x7f and 0x70 pass and
            // every other mask fails, so only tvDeviceState's text is set.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<java.lang.String> vmSelectedTime;
                if (vm != null) {
                    vmSelectedTime = vm.selectedTime;
                } else {
                    vmSelectedTime = null;
                }
                updateRegistration(4, vmSelectedTime);
                if (vmSelectedTime != null) {
                    vmSelectedTimeGet = vmSelectedTime.get();
                } else {
                    vmSelectedTimeGet = null;
                }
            } else {
                vmSelectedTimeGet = null;
            }
        } else {
            vmRenameCommand = null;
            vmTimeCommand = null;
            vmRecordCommand = null;
            vmWorkStatusGet = 0;
            vmDeleteCommand = null;
            vmSnGet = null;
            vmNameGet = null;
            vmCountGet = null;
            vmSelectedTimeGet = null;
        }
        // Separate masked blocks keep untouched views and child variables from being overwritten
        // with the null placeholders assigned above.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdapter.clickCommand(this.actionButton, vmDeleteCommand);
            // Child setters only mark the child's dirty bits and request a rebind; its views
            // change when executeBindingsOn runs below.
            this.deviceAllNameSn.setCommand(vmRenameCommand);
            ViewBindingAdapter.clickCommand(this.rlFirst, vmTimeCommand);
            ViewBindingAdapter.clickCommand(this.rlLast, vmRecordCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                this.deviceAllNameSn.setEqmsn(vmSnGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                this.deviceAllNameSn.setName(vmNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                // The Integer from getStatusIcon is used as a color. Null unboxes to 0, and the
                // result becomes a ColorDrawable background for llStatus.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.llStatus, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(vmCountGet)));
        }
        if ((dirtyFlags & 0x68L) != 0) {
                com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.ivOnlineState, vmWorkStatusGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                TextViewBindingAdapter.setText(this.tvDeviceState, vmSelectedTimeGet);
        }
        // Runs the child's pending bindings now, so the name, eqmsn and command pushed above show
        // up in this same pass.
        ViewDataBinding.executeBindingsOn(deviceAllNameSn);
    }
}
