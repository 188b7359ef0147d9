/*
 * Binds a LockSettingsViewModel to a lock-settings screen: the device name and serial text, seven
 * on/off switch images, and click commands on rows, buttons and switches. Each source of change
 * owns a bit in mDirtyFlags. setViewModel, invalidateAll and the eight observable-field callbacks
 * only set bits and ask for a rebind. executeBindings later takes and clears the bits under the
 * instance lock, re-reads only the ViewModel parts whose bits are set, and pushes them to the
 * views, so many changes between frames collapse into one pass.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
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
import com.garnotra.lib_common.model.Device;
import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.viewmodel.LockSettingsViewModel;

public class LockManageBinding extends TwoTextBinding {

    /**
     * The layout includes no other layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the view with id lable_textview is looked up by id. It lands in slot 25, the last
        // of the 26 slots passed to mapBindings, and becomes the second TextView handed to
        // TwoTextBinding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lable_textview, 25);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.akeyEnabled
        flag 1 (0x2L): viewModel.alongtEnabled
        flag 2 (0x4L): viewModel.jxOpenEnabled
        flag 3 (0x8L): viewModel.deviceName
        flag 4 (0x10L): viewModel.allOpenEnabled
        flag 5 (0x20L): viewModel.pwdOpenEnabled
        flag 6 (0x40L): viewModel.wifiEnabled
        flag 7 (0x80L): viewModel.doorEnabled
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flags 10-23: off/on branch of each switch drawable
    flag mapping end*/
    private long mDirtyFlags = -1;
    /**
     * Each view below is fixed once in the constructor from a numbered slot of the bindings array,
     * so a view's slot and its cast there must stay in step with the layout.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView labelText;
    /**
     * Switch images pair with ViewModel flags and click targets: ivSwitch1 shows alongtEnabled
     * with llItem1 clickable, ivSwitch2 shows pwdOpenEnabled with llItem2, ivSwitch3 shows
     * allOpenEnabled with llItem3, and ivSwitch4 shows jxOpenEnabled with llItem12.
     */
    @NonNull
    private final ImageView ivSwitch1;
    @NonNull
    private final LinearLayout llItem1;
    @NonNull
    private final ImageView ivSwitch2;
    @NonNull
    private final LinearLayout llItem2;
    @NonNull
    private final ImageView ivSwitch3;
    @NonNull
    private final LinearLayout llItem3;
    @NonNull
    private final ImageView ivSwitch4;
    /**
     * ivSwitch5 to ivSwitch7 show doorEnabled, akeyEnabled and wifiEnabled, and unlike the first
     * four they take their click commands on the image itself.
     */
    @NonNull
    private final ImageView ivSwitch5;
    @NonNull
    private final ImageView ivSwitch6;
    @NonNull
    private final ImageView ivSwitch7;
    @NonNull
    private final LinearLayout llItem4;
    @NonNull
    private final LinearLayout llItem5;
    @NonNull
    private final LinearLayout llItem6;
    @NonNull
    private final LinearLayout llItem7;
    /**
     * btnSubmit runs deleteCommand and ivArrow runs renameCommand.
     */
    @NonNull
    private final Button btnSubmit;
    @NonNull
    private final ImageView ivArrow;
    /**
     * Shows device.getEqmsn(), which is refreshed only when the ViewModel is replaced or
     * everything is invalidated.
     */
    @NonNull
    private final TextView tvEqmsn;
    /**
     * Rows llItem8 to llItem11 trigger the password-user, fingerprint-user, IC-card-user and
     * user-management commands.
     */
    @NonNull
    private final LinearLayout llItem8;
    @NonNull
    private final LinearLayout llItem9;
    @NonNull
    private final LinearLayout llItem10;
    @NonNull
    private final LinearLayout llItem11;
    @NonNull
    private final LinearLayout llItem12;

    /**
     * mapBindings walks the root view and fills a 26-slot array of views by index, which the
     * private constructor then casts into the fields.
     */
    public LockManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LockManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields this binding may register: local ids 0 to 7, one
        // per case in onFieldChange. Slot 2 becomes mTextFirst and slot 25 the label found by id.
        super(bindingComponent, root, 8
            , (TextView) bindings[2]
            , (TextView) bindings[25]
            );
        // Each setTag(null) clears the tag by which the view was located, leaving the tag free for
        // other use.
        this.mTextFirst.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        this.ivSwitch1 = (ImageView) bindings[10];
        this.ivSwitch1.setTag(null);
        this.llItem1 = (LinearLayout) bindings[11];
        this.llItem1.setTag(null);
        this.ivSwitch2 = (ImageView) bindings[12];
        this.ivSwitch2.setTag(null);
        this.llItem2 = (LinearLayout) bindings[13];
        this.llItem2.setTag(null);
        this.ivSwitch3 = (ImageView) bindings[14];
        this.ivSwitch3.setTag(null);
        this.llItem3 = (LinearLayout) bindings[15];
        this.llItem3.setTag(null);
        this.ivSwitch4 = (ImageView) bindings[16];
        this.ivSwitch4.setTag(null);
        this.ivSwitch5 = (ImageView) bindings[17];
        this.ivSwitch5.setTag(null);
        this.ivSwitch6 = (ImageView) bindings[18];
        this.ivSwitch6.setTag(null);
        this.ivSwitch7 = (ImageView) bindings[19];
        this.ivSwitch7.setTag(null);
        this.llItem4 = (LinearLayout) bindings[20];
        this.llItem4.setTag(null);
        this.llItem5 = (LinearLayout) bindings[21];
        this.llItem5.setTag(null);
        this.llItem6 = (LinearLayout) bindings[22];
        this.llItem6.setTag(null);
        this.llItem7 = (LinearLayout) bindings[23];
        this.llItem7.setTag(null);
        this.btnSubmit = (Button) bindings[24];
        this.btnSubmit.setTag(null);
        this.ivArrow = (ImageView) bindings[3];
        this.ivArrow.setTag(null);
        this.tvEqmsn = (TextView) bindings[4];
        this.tvEqmsn.setTag(null);
        this.llItem8 = (LinearLayout) bindings[5];
        this.llItem8.setTag(null);
        this.llItem9 = (LinearLayout) bindings[6];
        this.llItem9.setTag(null);
        this.llItem10 = (LinearLayout) bindings[7];
        this.llItem10.setTag(null);
        this.llItem11 = (LinearLayout) bindings[8];
        this.llItem11.setTag(null);
        this.llItem12 = (LinearLayout) bindings[9];
        this.llItem12.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the -1 start
        // value with 0x200 and asks for the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        if (BR.viewModel == variableId) {
            setViewModel((LockSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LockSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField0((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeField1((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeField2((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeField3((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeField4((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeField5((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeField6((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeField7((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableField reports when set, and records it as bit
     * 0x1 so the next pass redraws ivSwitch6 alone. The following onChangeField methods repeat
     * this pattern, each with its own bit from the flag mapping.
     */
    private boolean onChangeField0(ObservableField<Boolean> Field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField1(ObservableField<Boolean> Field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField2(ObservableField<Boolean> Field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * deviceName is the only String field; its bit 0x8 refreshes both title texts.
     */
    private boolean onChangeField3(ObservableField<String> Field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField4(ObservableField<Boolean> Field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField5(ObservableField<Boolean> Field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField6(ObservableField<Boolean> Field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField7(ObservableField<Boolean> Field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a field change that arrives while this
        // pass runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one ViewModel even if setViewModel runs in the
        // meantime.
        LockSettingsViewModel viewModel = mViewModel;
        ReplyCommand viewModelPasswordUsersCommand = null;
        ReplyCommand viewModelDeleteCommand = null;
        ReplyCommand viewModelRenameCommand = null;
        ReplyCommand viewModelAlongtCommand = null;
        ReplyCommand viewModelIcCardUsersCommand = null;
        ReplyCommand viewModelPwdUserOpenCommand = null;
        ReplyCommand viewModelAkeyCommand = null;
        ReplyCommand viewModelUserManageCommand = null;
        ReplyCommand viewModelFirmwareUpgradeCommand = null;
        ReplyCommand viewModelJxOpenCommand = null;
        ReplyCommand viewModelDoorCommand = null;
        ReplyCommand viewModelResetCommand = null;
        ReplyCommand viewModelWifiCommand = null;
        ReplyCommand viewModelAllOpenCommand = null;
        ReplyCommand viewModelFingerprintUsersCommand = null;
        ReplyCommand viewModelHelpCommand = null;
        ReplyCommand viewModelNoopCommand = null;
        Device viewModelDevice = null;
        String viewModelDeviceEqmsn = null;
        String viewModelDeviceNameGet = null;
        Drawable viewModelSwitch1CheckedDrawable = null;
        Drawable viewModelSwitch2CheckedDrawable = null;
        Drawable viewModelSwitch3CheckedDrawable = null;
        Drawable viewModelSwitch4CheckedDrawable = null;
        Drawable viewModelSwitch5CheckedDrawable = null;
        Drawable viewModelSwitch6CheckedDrawable = null;
        Drawable viewModelSwitch7CheckedDrawable = null;

        // 0x3ffL is the union of bits 0 to 9. Bits from 10 upward are set only further down, on
        // the local copy.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // Commands and device are plain fields, not observables, so they are re-read only
                // when bit 0x100 or 0x200 is set. A later change to viewModel.device shows only
                // after setViewModel or invalidateAll.
                if ((dirtyFlags & 0x300L) != 0) {
                        if (viewModel != null) {
                            viewModelPasswordUsersCommand = viewModel.passwordUsersCommand;
                            viewModelDeleteCommand = viewModel.deleteCommand;
                            viewModelRenameCommand = viewModel.renameCommand;
                            viewModelAlongtCommand = viewModel.alongtCommand;
                            viewModelIcCardUsersCommand = viewModel.icCardUsersCommand;
                            viewModelPwdUserOpenCommand = viewModel.pwdOpenCommand;
                            viewModelAkeyCommand = viewModel.akeyCommand;
                            viewModelUserManageCommand = viewModel.userManageCommand;
                            viewModelFirmwareUpgradeCommand = viewModel.firmwareUpgradeCommand;
                            viewModelJxOpenCommand = viewModel.jxOpenCommand;
                            viewModelDoorCommand = viewModel.doorCommand;
                            viewModelResetCommand = viewModel.resetCommand;
                            viewModelWifiCommand = viewModel.wifiCommand;
                            viewModelAllOpenCommand = viewModel.allOpenCommand;
                            viewModelFingerprintUsersCommand = viewModel.fingerprintUsersCommand;
                            viewModelHelpCommand = viewModel.helpCommand;
                            viewModelNoopCommand = viewModel.apFromPhoneCommand;
                            viewModelDevice = viewModel.device;
                        }

                        // With a null device the serial text stays null.
                        if (viewModelDevice != null) {
                            // read viewModel.device.eqmsn
                            viewModelDeviceEqmsn = viewModelDevice.getEqmsn();
                        }
                }

                // Example: akeyEnabled.set(true) sets only 0x1. 0x1 & 0x301 is non-zero but 0x1 &
                // 0x300 is zero, so this block and the final ivSwitch6 update run while commands
                // and the other switches are skipped.
                if ((dirtyFlags & 0x301L) != 0) {
                        ObservableField<Boolean> viewModelSwitch6Checked = null;
                        if (viewModel != null) {
                            viewModelSwitch6Checked = viewModel.akeyEnabled;
                        }
                        // Registering on every pass keeps the listener on the field object that
                        // the current ViewModel holds, so a replaced ViewModel's field is observed
                        // from then on.
                        updateRegistration(0, viewModelSwitch6Checked);

                        // read viewModel.akeyEnabled.get()
                        boolean switch6Checked = ViewDataBinding.safeUnbox(viewModelSwitch6Checked != null ? viewModelSwitch6Checked.get() : null);
                        if ((dirtyFlags & 0x301L) != 0) {
                            // 0x2000 and 0x1000 record the on or off branch on the local copy, as
                            // listed under flags 10 to 23 in the mapping.
                            if (switch6Checked) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        // A null field or null value unboxes to false, which picks the off image.
                        // The result is applied to ivSwitch6 near the end of the method.
                        viewModelSwitch6CheckedDrawable = ViewDataBinding.getDrawableFromResource(this.ivSwitch6, switch6Checked ? R.drawable.yglock_manage_box_btn_on : R.drawable.yglock_manage_box_btn_off);
                }

                if ((dirtyFlags & 0x302L) != 0) {
                        ObservableField<Boolean> viewModelSwitch1Checked = null;
                        if (viewModel != null) {
                            viewModelSwitch1Checked = viewModel.alongtEnabled;
                        }
                        // alongtEnabled drives ivSwitch1 through local id 1 and bit 0x2.
                        updateRegistration(1, viewModelSwitch1Checked);

                        // read viewModel.alongtEnabled.get()
                        boolean switch1Checked = ViewDataBinding.safeUnbox(viewModelSwitch1Checked != null ? viewModelSwitch1Checked.get() : null);
                        if ((dirtyFlags & 0x302L) != 0) {
                            if (switch1Checked) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                        viewModelSwitch1CheckedDrawable = ViewDataBinding.getDrawableFromResource(this.ivSwitch1, switch1Checked ? R.drawable.yglock_manage_box_btn_on : R.drawable.yglock_manage_box_btn_off);
                }

                if ((dirtyFlags & 0x304L) != 0) {
                        ObservableField<Boolean> viewModelSwitch4Checked = null;
                        if (viewModel != null) {
                            viewModelSwitch4Checked = viewModel.jxOpenEnabled;
                        }
                        // jxOpenEnabled drives ivSwitch4 through local id 2 and bit 0x4.
                        updateRegistration(2, viewModelSwitch4Checked);

                        // read viewModel.jxOpenEnabled.get()
                        boolean switch4Checked = ViewDataBinding.safeUnbox(viewModelSwitch4Checked != null ? viewModelSwitch4Checked.get() : null);
                        if ((dirtyFlags & 0x304L) != 0) {
                            if (switch4Checked) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        viewModelSwitch4CheckedDrawable = ViewDataBinding.getDrawableFromResource(this.ivSwitch4, switch4Checked ? R.drawable.yglock_manage_box_btn_on : R.drawable.yglock_manage_box_btn_off);
                }

                if ((dirtyFlags & 0x308L) != 0) {
                        ObservableField<String> viewModelDeviceName = null;
                        if (viewModel != null) {
                            viewModelDeviceName = viewModel.deviceName;
                        }
                        // Local id 3. A null field leaves the name text null.
                        updateRegistration(3, viewModelDeviceName);

                        if (viewModelDeviceName != null) {
                            // read viewModel.deviceName.get()
                            viewModelDeviceNameGet = viewModelDeviceName.get();
                        }
                }

                if ((dirtyFlags & 0x310L) != 0) {
                        ObservableField<Boolean> viewModelSwitch3Checked = null;
                        if (viewModel != null) {
                            viewModelSwitch3Checked = viewModel.allOpenEnabled;
                        }
                        // allOpenEnabled drives ivSwitch3 through local id 4 and bit 0x10.
                        updateRegistration(4, viewModelSwitch3Checked);

                        // read viewModel.allOpenEnabled.get()
                        boolean switch3Checked = ViewDataBinding.safeUnbox(viewModelSwitch3Checked != null ? viewModelSwitch3Checked.get() : null);
                        if ((dirtyFlags & 0x310L) != 0) {
                            if (switch3Checked) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                        viewModelSwitch3CheckedDrawable = ViewDataBinding.getDrawableFromResource(this.ivSwitch3, switch3Checked ? R.drawable.yglock_manage_box_btn_on : R.drawable.yglock_manage_box_btn_off);
                }

                if ((dirtyFlags & 0x320L) != 0) {
                        ObservableField<Boolean> viewModelSwitch2Checked = null;
                        if (viewModel != null) {
                            viewModelSwitch2Checked = viewModel.pwdOpenEnabled;
                        }
                        // pwdOpenEnabled drives ivSwitch2 through local id 5 and bit 0x20.
                        updateRegistration(5, viewModelSwitch2Checked);

                        // read viewModel.pwdOpenEnabled.get()
                        boolean switch2Checked = ViewDataBinding.safeUnbox(viewModelSwitch2Checked != null ? viewModelSwitch2Checked.get() : null);
                        if ((dirtyFlags & 0x320L) != 0) {
                            if (switch2Checked) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                        viewModelSwitch2CheckedDrawable = ViewDataBinding.getDrawableFromResource(this.ivSwitch2, switch2Checked ? R.drawable.yglock_manage_box_btn_on : R.drawable.yglock_manage_box_btn_off);
                }

                if ((dirtyFlags & 0x340L) != 0) {
                        ObservableField<Boolean> viewModelSwitch7Checked = null;
                        if (viewModel != null) {
                            viewModelSwitch7Checked = viewModel.wifiEnabled;
                        }
                        // wifiEnabled drives ivSwitch7 through local id 6 and bit 0x40.
                        updateRegistration(6, viewModelSwitch7Checked);

                        // read viewModel.wifiEnabled.get()
                        boolean switch7Checked = ViewDataBinding.safeUnbox(viewModelSwitch7Checked != null ? viewModelSwitch7Checked.get() : null);
                        if ((dirtyFlags & 0x340L) != 0) {
                            if (switch7Checked) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        viewModelSwitch7CheckedDrawable = ViewDataBinding.getDrawableFromResource(this.ivSwitch7, switch7Checked ? R.drawable.yglock_manage_box_btn_on : R.drawable.yglock_manage_box_btn_off);
                }

                if ((dirtyFlags & 0x380L) != 0) {
                        ObservableField<Boolean> viewModelSwitch5Checked = null;
                        if (viewModel != null) {
                            viewModelSwitch5Checked = viewModel.doorEnabled;
                        }
                        // doorEnabled drives ivSwitch5 through local id 7 and bit 0x80.
                        updateRegistration(7, viewModelSwitch5Checked);

                        // read viewModel.doorEnabled.get()
                        boolean switch5Checked = ViewDataBinding.safeUnbox(viewModelSwitch5Checked != null ? viewModelSwitch5Checked.get() : null);
                        if ((dirtyFlags & 0x380L) != 0) {
                            if (switch5Checked) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        viewModelSwitch5CheckedDrawable = ViewDataBinding.getDrawableFromResource(this.ivSwitch5, switch5Checked ? R.drawable.yglock_manage_box_btn_on : R.drawable.yglock_manage_box_btn_off);
                }
        }
        // The same name goes to both mTextFirst and labelText.
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.mTextFirst, viewModelDeviceNameGet);
            TextViewBindingAdapter.setText(this.labelText, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSwitch1, viewModelSwitch1CheckedDrawable);
        }
        // Rows llItem1 to llItem3 carry the commands of switches 1 to 3. llItem6 gets
        // apFromPhoneCommand, held here under the local name viewModelNoopCommand.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewBindingAdapter.clickCommand(this.llItem1, viewModelAlongtCommand);
            ViewBindingAdapter.clickCommand(this.llItem2, viewModelPwdUserOpenCommand);
            ViewBindingAdapter.clickCommand(this.llItem3, viewModelAllOpenCommand);
            ViewBindingAdapter.clickCommand(this.ivSwitch5, viewModelDoorCommand);
            ViewBindingAdapter.clickCommand(this.ivSwitch6, viewModelAkeyCommand);
            ViewBindingAdapter.clickCommand(this.ivSwitch7, viewModelWifiCommand);
            ViewBindingAdapter.clickCommand(this.llItem4, viewModelResetCommand);
            ViewBindingAdapter.clickCommand(this.llItem5, viewModelHelpCommand);
            ViewBindingAdapter.clickCommand(this.llItem6, viewModelNoopCommand);
            ViewBindingAdapter.clickCommand(this.llItem7, viewModelFirmwareUpgradeCommand);
            ViewBindingAdapter.clickCommand(this.btnSubmit, viewModelDeleteCommand);
            ViewBindingAdapter.clickCommand(this.ivArrow, viewModelRenameCommand);
            // The serial text shares the 0x300 gate with the commands because it comes from the
            // non-observable device.
            TextViewBindingAdapter.setText(this.tvEqmsn, viewModelDeviceEqmsn);
            ViewBindingAdapter.clickCommand(this.llItem8, viewModelPasswordUsersCommand);
            ViewBindingAdapter.clickCommand(this.llItem9, viewModelFingerprintUsersCommand);
            ViewBindingAdapter.clickCommand(this.llItem10, viewModelIcCardUsersCommand);
            ViewBindingAdapter.clickCommand(this.llItem11, viewModelUserManageCommand);
            ViewBindingAdapter.clickCommand(this.llItem12, viewModelJxOpenCommand);
        }
        // A drawable is set only when its switch's bit is set, so an untouched switch keeps its
        // current image.
        if ((dirtyFlags & 0x320L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSwitch2, viewModelSwitch2CheckedDrawable);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSwitch3, viewModelSwitch3CheckedDrawable);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSwitch4, viewModelSwitch4CheckedDrawable);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSwitch5, viewModelSwitch5CheckedDrawable);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSwitch6, viewModelSwitch6CheckedDrawable);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSwitch7, viewModelSwitch7CheckedDrawable);
        }
    }
}
