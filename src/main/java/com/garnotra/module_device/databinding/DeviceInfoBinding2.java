/*
 * Binds a device info layout to a DeviceCameraDetailFragment view model. The serial and name go to
 * the included name/SN layout, getStatusIcon colours the state badge, getWorkStatus and switchIcon
 * pick image resources for two icons, and three commands become click handlers. Field callbacks
 * and setViewModel set bits in mDirtyFlags and request a rebind, and executeBindings takes and
 * clears the mask and refreshes only the affected views. Bits 1 to 16 stand for slots 0 to 4, 32
 * for a new view model and 64 for invalidateAll.
 */
package com.garnotra.module_device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;
import com.garnotra.module_device.view.viewmodel.DeviceCameraDetailFragment;

public class DeviceInfoBinding2 extends DeviceInfoBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are ten slots, and the included device_all_name_sn layout is slot 7 inside the
        // view at slot 1, which becomes llBody.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
                , new String[]{"device_all_name_sn"}
                , new int[]{7}
                , new int[]{R.layout.device_all_name_sn});
        // tv_device_state and iv_online_state are found by id in slots 8 and 9 and become the
        // base's tvTitle and ivIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_state, 8);
        sViewsWithIds.put(R.id.iv_online_state, 9);
    }

    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final LinearLayout llBody;
    @NonNull
    private final LinearLayout llStateBadge;
    @Nullable
    private final DeviceAllNameSnBinding layoutNameSn;
    @NonNull
    private final ImageView ivStateIcon;
    @NonNull
    private final LinearLayout llAction;
    @NonNull
    private final ImageView ivStatusIcon;
    /**
     * Dirty bitmask shared by all update paths, and each later read and write of it happens under
     * this binding's lock.
     */
    private long mDirtyFlags = -1L;

    public DeviceInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DeviceInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five listener slots are reserved, one per observed field, and slot 6 supplies btnAction.
        super(bindingComponent, root, 5
                , (ImageView) bindings[9]
                , (Button) bindings[6]
                , (TextView) bindings[8]
        );
        this.btnAction.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llBody = (LinearLayout) bindings[1];
        this.llBody.setTag(null);
        this.layoutNameSn = (DeviceAllNameSnBinding) bindings[7];
        // Registers the included name/SN binding as a child, which is reset in invalidateAll and
        // flushed at the end of executeBindings.
        setContainedBinding(this.layoutNameSn);
        this.llStateBadge = (LinearLayout) bindings[2];
        this.llStateBadge.setTag(null);
        this.ivStateIcon = (ImageView) bindings[3];
        this.ivStateIcon.setTag(null);
        this.llAction = (LinearLayout) bindings[4];
        this.llAction.setTag(null);
        this.ivStatusIcon = (ImageView) bindings[5];
        this.ivStatusIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ((mDirtyFlags != 0)) {
                return true;
            }
        }
        if (layoutNameSn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        layoutNameSn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeviceCameraDetailFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceCameraDetailFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSnField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeNameField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeVisibilityField((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeStatusIconField((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeIconField((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * This handler acts only on BR._all, which is sent when the whole field value is set; it marks
     * bit 1 and returns true to schedule a rebind. The other handlers differ only in their bit: 2,
     * 4, 8 and 16.
     */
    private boolean onChangeSnField(ObservableField<String> Sn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameField(ObservableField<String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibilityField(ObservableField<Integer> Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusIconField(ObservableField<Integer> StatusIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconField(ObservableField<Integer> Icon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidDatabindingCollectionsLayoutNameSnNameGet = null;
        ReplyCommand renameCommand = null;
        ReplyCommand deleteCmd = null;
        DeviceCameraDetailFragment viewModel = this.viewModel;
        ReplyCommand defenceCmd = null;
        String snSnGet = null;
        Integer visibilityWorkStatusGet = null;
        Integer visibilityStatusIconGet = null;
        int androidDatabindingCollectionsIvStatusIconAndroidVisibility = 0;
        int androidDatabindingCollectionsIvStateIconAndroidVisibility = 0;
        Integer androidDatabindingCollectionsIvStateIconAndroidVisibility1 = null;
        ObservableField<String> sn = null;
        ObservableField<String> name = null;
        ObservableField<Integer> workStatus = null;
        ObservableField<Integer> statusIcon = null;
        ObservableField<Integer> switchIcon = null;

        // 127 covers every bit.
        if ((dirtyFlags & 127) != 0) {
            // 96 is 64|32, so the unobserved commands are read only on invalidateAll or with a new
            // model. btnAction gets getDeleteCommand(), llAction gets defenceCommand and the
            // included layout gets getRenameCommand().
            if ((dirtyFlags & 96) != 0) {
                if (viewModel != null) {
                    renameCommand = viewModel.getRenameCommand();
                    deleteCmd = viewModel.getDeleteCommand();
                    defenceCmd = viewModel.defenceCommand;
                }
            }
            // 97 is 64|32|1; a change to the serial field alone, for example, gives a dirtyFlags
            // of 1, which passes this test and no other field test.
            if ((dirtyFlags & 97) != 0) {
                if (viewModel != null) {
                    sn = viewModel.getSnField();
                }
                updateRegistration(0, sn);

                if (sn != null) {
                    snSnGet = sn.get();
                }
            }
            if ((dirtyFlags & 98) != 0) {
                if (viewModel != null) {
                    name = viewModel.getName();
                }
                updateRegistration(1, name);

                if (name != null) {
                    androidDatabindingCollectionsLayoutNameSnNameGet = name.get();
                }
            }
            // 100 is 64|32|4, and the getStatusIcon value becomes the badge background colour.
            if ((dirtyFlags & 100) != 0) {
                if (viewModel != null) {
                    workStatus = viewModel.getStatusIcon();
                }
                updateRegistration(2, workStatus);

                if (workStatus != null) {
                    visibilityWorkStatusGet = workStatus.get();
                }
            }
            // 104 is 64|32|8, and switchIcon drives ivStatusIcon, with safeUnbox turning a null
            // model, field or value into resource 0.
            if ((dirtyFlags & 104) != 0) {
                if (viewModel != null) {
                    statusIcon = viewModel.switchIcon;
                }
                updateRegistration(3, statusIcon);

                if (statusIcon != null) {
                    visibilityStatusIconGet = statusIcon.get();
                }
                androidDatabindingCollectionsIvStatusIconAndroidVisibility = ViewDataBinding.safeUnbox(visibilityStatusIconGet);
            }
            // 112 is 64|32|16, and getWorkStatus drives ivStateIcon, with null unboxed to 0 the
            // same way.
            if ((dirtyFlags & 112) != 0) {
                if (viewModel != null) {
                    switchIcon = viewModel.getWorkStatus();
                }
                updateRegistration(4, switchIcon);

                if (switchIcon != null) {
                    androidDatabindingCollectionsIvStateIconAndroidVisibility1 = switchIcon.get();
                }
                androidDatabindingCollectionsIvStateIconAndroidVisibility = ViewDataBinding.safeUnbox(androidDatabindingCollectionsIvStateIconAndroidVisibility1);
            }
        }
        // With a null model all three click commands are reset to null.
        if ((dirtyFlags & 96) != 0) {
            ViewBindingAdapter.clickCommand(this.btnAction, deleteCmd);
            this.layoutNameSn.setCommand(renameCommand);
            ViewBindingAdapter.clickCommand(this.llAction, defenceCmd);
        }
        if ((dirtyFlags & 97) != 0) {
            this.layoutNameSn.setEqmsn(snSnGet);
        }
        if ((dirtyFlags & 98) != 0) {
            this.layoutNameSn.setName(androidDatabindingCollectionsLayoutNameSnNameGet);
        }
        if ((dirtyFlags & 100) != 0) {
            // The value passed here is 0 when the view model or the getStatusIcon() field is
            // null.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.llStateBadge, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(visibilityWorkStatusGet)));
        }
        if ((dirtyFlags & 112) != 0) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.ivStateIcon,
                    androidDatabindingCollectionsIvStateIconAndroidVisibility);
        }
        if ((dirtyFlags & 104) != 0) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.ivStatusIcon,
                    androidDatabindingCollectionsIvStatusIconAndroidVisibility);
        }
        // Flushes the included binding, so its new serial, name and command appear in this same
        // pass.
        ViewDataBinding.executeBindingsOn(this.layoutNameSn);
    }
}
