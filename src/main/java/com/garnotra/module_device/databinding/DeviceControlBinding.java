/*
 * Binds a device control layout to a DeviceRebootDetailFragment view model. Six observable fields
 * of the model feed the included name/SN layout, the state badge background, the state icon, the
 * status text and the title, and six commands become click handlers. One bitmask, mDirtyFlags,
 * ties this together: field callbacks and setViewModel set bits and request a rebind, and
 * executeBindings later takes and clears the mask and refreshes only the views whose bits are set.
 * Bits 1 to 32 stand for observed-field slots 0 to 5, 64 for a new view model and 128 for
 * invalidateAll.
 */
package com.garnotra.module_device.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.garnotra.module_device.view.viewmodel.DeviceRebootDetailFragment;

public class DeviceControlBinding extends DeviceControlBaseBinding {

    /**
     * There are thirteen binding slots, and the included device_all_name_sn layout fills slot 11
     * inside the view at slot 1, which becomes llBody.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
                , new String[]{"device_all_name_sn"}
                , new int[]{11}
                , new int[]{R.layout.device_all_name_sn});
        // iv_online_state is found by id rather than by tag, lands in slot 12 and becomes the
        // base's ivIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_online_state, 12);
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
    private final TextView tvStatus;
    @NonNull
    private final ImageView ivStateIcon;
    @NonNull
    private final LinearLayout llActionOne;
    @NonNull
    private final LinearLayout llActionTwo;
    @NonNull
    private final LinearLayout llActionThree;
    @NonNull
    private final LinearLayout llActionFour;
    /**
     * Dirty bitmask that executeBindings reads and clears; every later read and write of it
     * happens while holding this binding's lock.
     */
    private long mDirtyFlags = -1L;

    public DeviceControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 13 views and included bindings indexed
        // by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DeviceControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 reserves one listener slot per observed view-model field, and slots 12, 10
        // and 4 supply the base's ivIcon, btnAction and tvTitle.
        super(bindingComponent, root, 6
                , (ImageView) bindings[12]
                , (Button) bindings[10]
                , (TextView) bindings[4]
        );
        // Each mapped view's tag is cleared once the view has been taken from the slot array.
        this.btnAction.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llBody = (LinearLayout) bindings[1];
        this.llBody.setTag(null);
        this.layoutNameSn = (DeviceAllNameSnBinding) bindings[11];
        // Makes the included name/SN binding a child of this one, which is invalidated here and
        // flushed at the end of executeBindings.
        setContainedBinding(this.layoutNameSn);
        this.llStateBadge = (LinearLayout) bindings[2];
        this.llStateBadge.setTag(null);
        this.ivStateIcon = (ImageView) bindings[3];
        this.ivStateIcon.setTag(null);
        this.llActionOne = (LinearLayout) bindings[5];
        this.llActionOne.setTag(null);
        this.tvStatus = (TextView) bindings[6];
        this.tvStatus.setTag(null);
        this.llActionTwo = (LinearLayout) bindings[7];
        this.llActionTwo.setTag(null);
        this.llActionThree = (LinearLayout) bindings[8];
        this.llActionThree.setTag(null);
        this.llActionFour = (LinearLayout) bindings[9];
        this.llActionFour.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 128, so the first pass binds every view and registers every field.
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
            mDirtyFlags = 128L;
        }
        layoutNameSn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeviceRebootDetailFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceRebootDetailFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 64L;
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
                return onChangeIconField((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeNameField((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVisibilityField((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeStatusTextField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * This handler acts only on BR._all, which a whole ObservableField reports when its value is
     * set; it marks bit 1 and returns true so a rebind is scheduled, and it ignores any other id.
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

    /**
     * This is the same pattern for slot 1 with bit 2, and the later handlers use bits 4, 8, 16 and
     * 32 for slots 2 to 5.
     */
    private boolean onChangeIconField(ObservableField<Integer> Icon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameField(ObservableField<String> Name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibilityField(ObservableField<Integer> Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleField(ObservableField<String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusTextField(ObservableField<String> StatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 32L;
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
        ReplyCommand sendCommand = null;
        ObservableField<Integer> iconField = null;
        String snSnGet = null;
        String tvStatusStatusGet = null;
        String titleTitleGet = null;
        DeviceRebootDetailFragment viewModel = this.viewModel;
        ReplyCommand renameCommand = null;
        ReplyCommand wificonfigCommand = null;
        int iconGetWorkStatus = 0;
        ObservableField<String> statusField = null;
        Integer visibilityStatusIconGet = null;
        ReplyCommand deteilCommand = null;
        ReplyCommand configCommand = null;
        ObservableField<String> titleField = null;
        ObservableField<String> snField = null;
        ObservableField<String> nameField = null;
        ReplyCommand modifyNameCommand = null;
        ObservableField<Integer> visibilityField = null;

        // 255 covers every bit, so view-model values are read only when something is dirty.
        if ((dirtyFlags & 255) != 0) {
            // 193 is 128|64|1, so the serial is reread on invalidateAll, on a new model or on a
            // change to the sn field; a dirtyFlags of 2, for example, skips this block.
            if ((dirtyFlags & 193) != 0) {
                if (viewModel != null) {
                    snField = viewModel.getSnField();
                }
                // Moves the slot-0 listener to the current field, or removes it when the field is
                // null, so later sn changes reach onFieldChange.
                updateRegistration(0, snField);

                if (snField != null) {
                    snSnGet = snField.get();
                }
            }
            // 192 is 128|64; commands are plain references that are not observed, so they are read
            // only on invalidateAll or with a new model.
            if ((dirtyFlags & 192) != 0) {
                if (viewModel != null) {
                    // In this code btnAction gets getDeleteCommand(), llActionOne gets
                    // getWifiConfigCommand(), llActionTwo gets getSendCommand(), llActionThree
                    // gets configCommand, llActionFour gets detailCommand and the included layout
                    // gets getRenameCommand().
                    modifyNameCommand = viewModel.configCommand;
                    sendCommand = viewModel.getSendCommand();
                    renameCommand = viewModel.getRenameCommand();
                    wificonfigCommand = viewModel.getWifiConfigCommand();
                    configCommand = viewModel.getDeleteCommand();
                    deteilCommand = viewModel.detailCommand;
                }
            }
            if ((dirtyFlags & 194) != 0) {
                if (viewModel != null) {
                    iconField = viewModel.getWorkStatus();
                }
                updateRegistration(1, iconField);

                // safeUnbox maps a missing field or a null value to 0, which then becomes
                // ivStateIcon's image resource.
                iconGetWorkStatus = ViewDataBinding.safeUnbox(iconField != null ? iconField.get() : null);
            }
            if ((dirtyFlags & 196) != 0) {
                if (viewModel != null) {
                    nameField = viewModel.getName();
                }
                updateRegistration(2, nameField);

                if (nameField != null) {
                    androidDatabindingCollectionsLayoutNameSnNameGet = nameField.get();
                }
            }
            // 200 is 128|64|8, and getStatusIcon supplies the colour for the state badge
            // background.
            if ((dirtyFlags & 200) != 0) {
                if (viewModel != null) {
                    visibilityField = viewModel.getStatusIcon();
                }
                updateRegistration(3, visibilityField);

                if (visibilityField != null) {
                    visibilityStatusIconGet = visibilityField.get();
                }
            }
            // 208 is 128|64|16, and wifiName feeds tvStatus.
            if ((dirtyFlags & 208) != 0) {
                if (viewModel != null) {
                    statusField = viewModel.wifiName;
                }
                updateRegistration(4, statusField);

                if (statusField != null) {
                    tvStatusStatusGet = statusField.get();
                }
            }
            // 224 is 128|64|32, and state feeds tvTitle.
            if ((dirtyFlags & 224) != 0) {
                if (viewModel != null) {
                    titleField = viewModel.state;
                }
                updateRegistration(5, titleField);

                if (titleField != null) {
                    titleTitleGet = titleField.get();
                }
            }
        }
        // Click handlers are rewired only together with the commands, and with a null model every
        // command here becomes null.
        if ((dirtyFlags & 192) != 0) {
            ViewBindingAdapter.clickCommand(this.btnAction, configCommand);
            this.layoutNameSn.setCommand(renameCommand);
            ViewBindingAdapter.clickCommand(this.llActionOne, wificonfigCommand);
            ViewBindingAdapter.clickCommand(this.llActionTwo, sendCommand);
            ViewBindingAdapter.clickCommand(this.llActionThree, modifyNameCommand);
            ViewBindingAdapter.clickCommand(this.llActionFour, deteilCommand);
        }
        if ((dirtyFlags & 193) != 0) {
            this.layoutNameSn.setEqmsn(snSnGet);
        }
        if ((dirtyFlags & 196) != 0) {
            this.layoutNameSn.setName(androidDatabindingCollectionsLayoutNameSnNameGet);
        }
        if ((dirtyFlags & 200) != 0) {
            // The value passed here is 0 when the view model or the getStatusIcon() field is
            // null.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.llStateBadge, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(visibilityStatusIconGet)));
        }
        // 194 matches the block that read getWorkStatus, so the icon changes only when that field,
        // the model or invalidateAll is dirty.
        if ((dirtyFlags & 194) != 0) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.ivStateIcon,
                    iconGetWorkStatus);
        }
        if ((dirtyFlags & 208) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, tvStatusStatusGet);
        }
        if ((dirtyFlags & 224) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleTitleGet);
        }
        // Flushes the included binding now, so the name, serial and rename command set above show
        // in the same pass.
        ViewDataBinding.executeBindingsOn(this.layoutNameSn);
    }
}
