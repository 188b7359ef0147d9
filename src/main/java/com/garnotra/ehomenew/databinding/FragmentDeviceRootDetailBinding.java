/*
 * Binds a device detail screen's views to a DeviceRootDetailVM and its nested DeviceInfo, and
 * passes a device id, a device name and an edit command on to an included device-info binding.
 * Each of eleven ObservableFields on the view model is registered under a local id from 0 to 10. A
 * change to one of them sets a matching bit in mDirtyFlags, and setControllerDetail sets a
 * separate bit when the view model is replaced. executeBindings takes and clears those bits under
 * the lock, reads only the values whose bits are set, and writes text, images, visibility,
 * background, loading state and click commands to the views. Instances come from the static
 * inflate and bind factories, and the constructor marks everything dirty so that the first pass
 * fills every view.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.detail.wifi.DeviceRootDetailVM;

/**
 * Owns the mapped views for one inflated copy of fragment_device_root_detail, together with the
 * pending-change state used to update them.
 */
public class FragmentDeviceRootDetailBinding extends ViewDataBinding {

    /**
     * Sized for the 21 mapped views. Entry 2, the contentContainer layout, hosts the
     * device_detail_device_info layout, whose child binding is placed at index 17 of the mapped
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    /**
     * Views at indices 18 to 20 have ids but no binding expressions, so mapBindings finds them by
     * id only.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(2, new String[]{"device_detail_device_info"}, new int[]{17}, new int[]{R.layout.device_detail_device_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_state, 18);
        sViewsWithIds.put(R.id.iv_online_state, 19);
        sViewsWithIds.put(R.id.textView6, 20);
    }

    /**
     * Public views can be reached by the owning fragment. Each private view below is written only
     * by this class's own update pass.
     */
    @NonNull
    public final TextView aleradyBindDevice;
    @NonNull
    public final TextView deviceBatteryValue;
    @NonNull
    public final LinearLayout deviceNum;
    @NonNull
    public final TextView deviceState;
    @NonNull
    public final ImageView icBattery;
    @NonNull
    public final ImageView icDevice;
    @NonNull
    public final ImageView ivOnlineState;
    @NonNull
    public final RelativeLayout rlControllerDetailInfo;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView tvDeviceState;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LoadingFrameLayout contentLayout;
    @NonNull
    private final TextView batteryLabel;
    @NonNull
    private final View etypeView;
    @NonNull
    private final LinearLayout changeWifiLayout;
    @NonNull
    private final TextView wifiNameText;
    @NonNull
    private final TextView updateSettingFileText;
    @NonNull
    private final TextView updateText;
    @NonNull
    private final LinearLayout contentContainer;
    /**
     * Child binding for the included device-info layout. It gets its device id, name and edit
     * command from this binding and is flushed at the end of executeBindings.
     */
    @Nullable
    private final DeviceDetailDeviceInfoBinding deviceInfo;
    @NonNull
    private final TextView ownedDeviceNumView;


    /**
     * Null until setControllerDetail runs. With a null view model, every derived value falls back
     * to its default during the next pass: null text, resource id 0, false flags.
     */
    @Nullable
    private DeviceRootDetailVM mControllerDetail;

    /**
     * Bits 0x1 to 0x400 follow local field ids 0 to 10 in onFieldChange, 0x800 marks a new view
     * model and 0x1000 a full refresh. The field starts with every bit set, but the constructor's
     * invalidateAll narrows it to 0x1000 straight away.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeviceRootDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of observable slots, matching the local ids 0 to 10 later passed to
        // updateRegistration.
        super(bindingComponent, root, 11);
        // Walks the view tree once and places each tagged or id-listed view at its fixed index.
        // The 21 slots cover indices 0 to 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.aleradyBindDevice = (TextView) bindings[6];
        // Views with binding expressions carry a binding tag from the layout. Clearing it leaves
        // the view's tag free for app code, and the same step follows every such view below.
        this.aleradyBindDevice.setTag(null);
        this.deviceBatteryValue = (TextView) bindings[9];
        this.deviceBatteryValue.setTag(null);
        this.deviceNum = (LinearLayout) bindings[4];
        this.deviceNum.setTag(null);
        // Id-only views from sViewsWithIds carry no binding tag, so none is cleared.
        this.deviceState = (TextView) bindings[18];
        this.icBattery = (ImageView) bindings[10];
        this.icBattery.setTag(null);
        this.icDevice = (ImageView) bindings[7];
        this.icDevice.setTag(null);
        this.ivOnlineState = (ImageView) bindings[19];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LoadingFrameLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.batteryLabel = (TextView) bindings[11];
        this.batteryLabel.setTag(null);
        this.etypeView = (View) bindings[12];
        this.etypeView.setTag(null);
        this.changeWifiLayout = (LinearLayout) bindings[13];
        this.changeWifiLayout.setTag(null);
        this.wifiNameText = (TextView) bindings[14];
        this.wifiNameText.setTag(null);
        this.updateSettingFileText = (TextView) bindings[15];
        this.updateSettingFileText.setTag(null);
        this.updateText = (TextView) bindings[16];
        this.updateText.setTag(null);
        this.contentContainer = (LinearLayout) bindings[2];
        this.contentContainer.setTag(null);
        this.deviceInfo = (DeviceDetailDeviceInfoBinding) bindings[17];
        // Registers the included binding as a child, so rebind requests and lifecycle handling
        // reach it through this one.
        setContainedBinding(this.deviceInfo);
        this.ownedDeviceNumView = (TextView) bindings[5];
        this.ownedDeviceNumView.setTag(null);
        this.rlControllerDetailInfo = (RelativeLayout) bindings[3];
        this.rlControllerDetailInfo.setTag(null);
        this.textView6 = (TextView) bindings[20];
        this.tvDeviceState = (TextView) bindings[8];
        this.tvDeviceState.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Schedules the first full pass before any view model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1000 instead of OR-ing it in. Every mask in executeBindings
     * includes 0x1000, so the next pass recomputes every value. The child is invalidated too
     * because its variables are fed from this binding.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        deviceInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included child still has bits set.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deviceInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 21, the same id that setControllerDetail announces. Any other id
     * returns false so the caller can try another binding. A value of the wrong type for id 21
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setControllerDetail((DeviceRootDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns the field outside the lock, then sets 0x800. Every compute mask in executeBindings
     * includes 0x800, so all eleven updateRegistration calls run again. For example, switching
     * from view model A to B moves each listener from A's fields to B's.
     */
    public void setControllerDetail(@Nullable DeviceRootDetailVM ControllerDetail) {
        this.mControllerDetail = ControllerDetail;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding itself that property 21 changed.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public DeviceRootDetailVM getControllerDetail() {
        return mControllerDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOwnedDeviceNum((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeIsMini((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeIcon((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeDeviceName((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeDeviceBg((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeIsOnline((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeWifiName((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeDeviceId((ObservableField<String>) object, fieldId);
            case 8:
                return onChangePower((ObservableField<String>) object, fieldId);
            case 9:
                return onChangePageStatus((ObservableField<Integer>) object, fieldId);
            case 10:
                return onChangeIsIr((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-value change sent by ObservableField.set, marks the slot; any
     * other property id is ignored. Bit 0x1 drives the ownedDeviceNumView text, and the ten
     * handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeOwnedDeviceNum(ObservableField<Integer> ownedDeviceNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives the visibility of aleradyBindDevice and deviceNum.
     */
    private boolean onChangeIsMini(ObservableField<Boolean> isMini, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 drives the image resource of icDevice.
     */
    private boolean onChangeIcon(ObservableField<Integer> icon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 passes the device name on to the included binding.
     */
    private boolean onChangeDeviceName(ObservableField<String> deviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 drives the background colour of rlControllerDetailInfo.
     */
    private boolean onChangeDeviceBg(ObservableField<Integer> deviceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 switches tvDeviceState between the online and offline strings.
     */
    private boolean onChangeIsOnline(ObservableField<Boolean> isOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 drives the wifiNameText text.
     */
    private boolean onChangeWifiName(ObservableField<String> wifiName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 passes the device id on to the included binding.
     */
    private boolean onChangeDeviceId(ObservableField<String> deviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 refreshes the battery text and the battery icon together, since both are derived
     * from the same power string.
     */
    private boolean onChangePower(ObservableField<String> power, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 drives the loading status shown by contentLayout.
     */
    private boolean onChangePageStatus(ObservableField<Integer> pageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 switches the visibility of the three battery views.
     */
    private boolean onChangeIsIr(ObservableField<Boolean> isIr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a field that changes during the pass sets a
        // fresh bit and triggers another pass, instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Integer> controllerDetailMDeviceInfoOwnedDeviceNum = null;
        java.lang.String ownedDeviceNumText = null;
        android.databinding.ObservableField<java.lang.Boolean> controllerDetailMDeviceInfoIsMINI = null;
        com.kelin.mvvmlight.command.ReplyCommand controllerDetailOnErrorRetryCommand = null;
        android.databinding.ObservableField<java.lang.Integer> controllerDetailIcon = null;
        int iconValue = 0;
        android.databinding.ObservableField<java.lang.String> controllerDetailMDeviceInfoDeviceName = null;
        java.lang.String batteryText = null;
        // Read once into a local so that the whole pass works against one view model, even if
        // setControllerDetail runs at the same time.
        com.garnotra.ehomenew.ui.device.detail.wifi.DeviceRootDetailVM controllerDetail = mControllerDetail;
        android.databinding.ObservableField<java.lang.Integer> controllerDetailDeviceBg = null;
        com.kelin.mvvmlight.command.ReplyCommand controllerDetailMDeviceInfoEditDeviceName = null;
        com.kelin.mvvmlight.command.ReplyCommand controllerDetailOnUpdateClick = null;
        java.lang.Integer controllerDetailPageStatusGet = null;
        java.lang.String controllerDetailMDeviceInfoWifiNameGet = null;
        java.lang.String onlineStateText = null;
        com.kelin.mvvmlight.command.ReplyCommand controllerDetailMDeviceInfoClickUpdateSettingFile = null;
        int miniVisibility = 0;
        java.lang.String controllerDetailMDeviceInfoDeviceNameGet = null;
        java.lang.Integer controllerDetailDeviceBgGet = null;
        java.lang.Boolean controllerDetailMDeviceInfoIsOnlineGet = null;
        int batteryIconRes = 0;
        com.kelin.mvvmlight.command.ReplyCommand controllerDetailOnEmptyRetryCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> controllerDetailMDeviceInfoIsOnline = null;
        java.lang.String controllerDetailEtype = null;
        java.lang.Boolean controllerDetailMDeviceInfoIsIRGet = null;
        android.databinding.ObservableField<java.lang.String> controllerDetailMDeviceInfoWifiName = null;
        int etypeVisibility = 0;
        int pageStatusValue = 0;
        java.lang.Integer controllerDetailIconGet = null;
        android.databinding.ObservableField<java.lang.String> controllerDetailMDeviceInfoDeviceId = null;
        java.lang.String controllerDetailMDeviceInfoDeviceIdGet = null;
        java.lang.Boolean controllerDetailMDeviceInfoIsMINIGet = null;
        android.databinding.ObservableField<java.lang.String> controllerDetailMDeviceInfoPower = null;
        android.databinding.ObservableField<java.lang.Integer> controllerDetailPageStatus = null;
        int irVisibility = 0;
        android.databinding.ObservableField<java.lang.Boolean> controllerDetailMDeviceInfoIsIR = null;
        com.kelin.mvvmlight.command.ReplyCommand controllerDetailMDeviceInfoChangeWifi = null;
        java.lang.String controllerDetailMDeviceInfoPowerGet = null;
        com.garnotra.ehomenew.ui.device.detail.wifi.DeviceRootDetailVM.DeviceInfo controllerDetailMDeviceInfo = null;
        java.lang.Integer controllerDetailMDeviceInfoOwnedDeviceNumGet = null;

        // 0x1fff covers all thirteen tracked bits. With none of them set, the pass only flushes
        // the child binding.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1800 is set only when the view model was replaced or everything was invalidated.
            // The retry commands, the update command and etype are plain fields rather than
            // observables, so only such a pass reads them again.
            if ((dirtyFlags & 0x1800L) != 0) {

                if (controllerDetail != null) {
                    // read controllerDetail.onErrorRetryCommand
                    controllerDetailOnErrorRetryCommand = controllerDetail.onErrorRetryCommand;
                    // read controllerDetail.onUpdateClick
                    controllerDetailOnUpdateClick = controllerDetail.onUpdateClick;
                    // read controllerDetail.onEmptyRetryCommand
                    controllerDetailOnEmptyRetryCommand = controllerDetail.onEmptyRetryCommand;
                    // read controllerDetail.etype
                    controllerDetailEtype = controllerDetail.etype;
                }


                // read Integer.parseInt(controllerDetail.etype)
                int controllerDetailEtypeInt = 0;
                // etype is parsed as a decimal integer. For example, "5" shows etypeView and "3"
                // hides it with GONE.
                // A missing or non-numeric etype keeps the value 0, so etypeView is hidden.
                try {
                    // Integer.parseInt(null) also throws NumberFormatException, so a missing view
                    // model ends up in the catch as well.
                    controllerDetailEtypeInt = Integer.parseInt(controllerDetailEtype);
                } catch (NumberFormatException e) {
                    controllerDetailEtypeInt = 0;
                }
                // read (Integer.parseInt(controllerDetail.etype)) == (5)
                boolean controllerDetailEtypeInt5 = (controllerDetailEtypeInt) == (5);
                if ((dirtyFlags & 0x1800L) != 0) {
                    if (controllerDetailEtypeInt5) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }


                // read (Integer.parseInt(controllerDetail.etype)) == (5) ? View.VISIBLE : View.GONE
                etypeVisibility = ((controllerDetailEtypeInt5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1804 is the icon slot plus the two global bits, and each observable group
            // below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x1804L) != 0) {

                if (controllerDetail != null) {
                    // read controllerDetail.icon
                    controllerDetailIcon = controllerDetail.icon;
                }
                // Registering on every pass follows the view model if it now holds a different
                // ObservableField. A null argument drops the old listener.
                updateRegistration(2, controllerDetailIcon);


                // A null field or a null value leaves the Integer null, and safeUnbox then turns
                // it into resource id 0.
                if (controllerDetailIcon != null) {
                    // read controllerDetail.icon.get()
                    controllerDetailIconGet = controllerDetailIcon.get();
                }


                // read safeUnbox(controllerDetail.icon.get())
                iconValue = android.databinding.DynamicUtil.safeUnbox(controllerDetailIconGet);
            }
            // The background Integer stays boxed here and is unboxed only when it is applied in
            // the write phase.
            if ((dirtyFlags & 0x1810L) != 0) {

                if (controllerDetail != null) {
                    // read controllerDetail.deviceBg
                    controllerDetailDeviceBg = controllerDetail.deviceBg;
                }
                updateRegistration(4, controllerDetailDeviceBg);


                if (controllerDetailDeviceBg != null) {
                    // read controllerDetail.deviceBg.get()
                    controllerDetailDeviceBgGet = controllerDetailDeviceBg.get();
                }
            }
            // Mask 0x1a00 is the page status slot. A null status unboxes to 0 before it reaches
            // changeLoadingStatus.
            if ((dirtyFlags & 0x1a00L) != 0) {

                if (controllerDetail != null) {
                    // read controllerDetail.pageStatus
                    controllerDetailPageStatus = controllerDetail.pageStatus;
                }
                updateRegistration(9, controllerDetailPageStatus);


                if (controllerDetailPageStatus != null) {
                    // read controllerDetail.pageStatus.get()
                    controllerDetailPageStatusGet = controllerDetailPageStatus.get();
                }


                // read safeUnbox(controllerDetail.pageStatus.get())
                pageStatusValue = android.databinding.DynamicUtil.safeUnbox(controllerDetailPageStatusGet);
            }
            // 0x1deb is the union of the eight slots that live on mDeviceInfo (ids 0, 1, 3, 5, 6,
            // 7, 8, 10) with 0x1800. Icon, deviceBg and pageStatus sit directly on the view model,
            // so their bits are left out. mDeviceInfo is read again on each such pass, so a
            // replaced DeviceInfo is picked up then.
            if ((dirtyFlags & 0x1debL) != 0) {

                if (controllerDetail != null) {
                    // read controllerDetail.mDeviceInfo
                    controllerDetailMDeviceInfo = controllerDetail.mDeviceInfo;
                }


                // A count of 3 becomes the text "3", and a null field or null value becomes "0".
                if ((dirtyFlags & 0x1801L) != 0) {

                    if (controllerDetailMDeviceInfo != null) {
                        // read controllerDetail.mDeviceInfo.ownedDeviceNum
                        controllerDetailMDeviceInfoOwnedDeviceNum = controllerDetailMDeviceInfo.ownedDeviceNum;
                    }
                    updateRegistration(0, controllerDetailMDeviceInfoOwnedDeviceNum);


                    if (controllerDetailMDeviceInfoOwnedDeviceNum != null) {
                        // read controllerDetail.mDeviceInfo.ownedDeviceNum.get()
                        controllerDetailMDeviceInfoOwnedDeviceNumGet = controllerDetailMDeviceInfoOwnedDeviceNum.get();
                    }


                    // read safeUnbox(controllerDetail.mDeviceInfo.ownedDeviceNum.get())
                    int ownedDeviceNumValue = android.databinding.DynamicUtil.safeUnbox(controllerDetailMDeviceInfoOwnedDeviceNumGet);
                    // read String.valueOf(safeUnbox(controllerDetail.mDeviceInfo.ownedDeviceNum.get()))
                    ownedDeviceNumText = String.valueOf(ownedDeviceNumValue);
                }
                // The unboxed isMINI value, with null read as false, selects miniVisibility, which
                // the write phase applies to two views.
                if ((dirtyFlags & 0x1802L) != 0) {

                    if (controllerDetailMDeviceInfo != null) {
                        // read controllerDetail.mDeviceInfo.isMINI
                        controllerDetailMDeviceInfoIsMINI = controllerDetailMDeviceInfo.isMINI;
                    }
                    updateRegistration(1, controllerDetailMDeviceInfoIsMINI);


                    if (controllerDetailMDeviceInfoIsMINI != null) {
                        // read controllerDetail.mDeviceInfo.isMINI.get()
                        controllerDetailMDeviceInfoIsMINIGet = controllerDetailMDeviceInfoIsMINI.get();
                    }


                    // read safeUnbox(controllerDetail.mDeviceInfo.isMINI.get())
                    boolean controllerDetailMDeviceInfoIsMINIGetBoolean = android.databinding.DynamicUtil.safeUnbox(controllerDetailMDeviceInfoIsMINIGet);
                    if ((dirtyFlags & 0x1802L) != 0) {
                        if (controllerDetailMDeviceInfoIsMINIGetBoolean) {
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }


                    // read safeUnbox(controllerDetail.mDeviceInfo.isMINI.get()) ? View.GONE : View.GONE
                    miniVisibility = ((controllerDetailMDeviceInfoIsMINIGetBoolean) ? (android.view.View.GONE) : (android.view.View.GONE));
                }
                // The name is forwarded as is, so a null field or value reaches the child binding
                // as null.
                if ((dirtyFlags & 0x1808L) != 0) {

                    if (controllerDetailMDeviceInfo != null) {
                        // read controllerDetail.mDeviceInfo.deviceName
                        controllerDetailMDeviceInfoDeviceName = controllerDetailMDeviceInfo.deviceName;
                    }
                    updateRegistration(3, controllerDetailMDeviceInfoDeviceName);


                    if (controllerDetailMDeviceInfoDeviceName != null) {
                        // read controllerDetail.mDeviceInfo.deviceName.get()
                        controllerDetailMDeviceInfoDeviceNameGet = controllerDetailMDeviceInfoDeviceName.get();
                    }
                }
                // The three commands on mDeviceInfo are plain fields read only on a global pass.
                // Changing them later does not reach the views until the view model is set again
                // or invalidateAll runs.
                if (((dirtyFlags & 0x1800L) != 0)) {

                    if (controllerDetailMDeviceInfo != null) {
                        // read controllerDetail.mDeviceInfo.editDeviceName
                        controllerDetailMDeviceInfoEditDeviceName = controllerDetailMDeviceInfo.editDeviceName;
                        // read controllerDetail.mDeviceInfo.clickUpdateSettingFile
                        controllerDetailMDeviceInfoClickUpdateSettingFile = controllerDetailMDeviceInfo.clickUpdateSettingFile;
                        // read controllerDetail.mDeviceInfo.changeWifi
                        controllerDetailMDeviceInfoChangeWifi = controllerDetailMDeviceInfo.changeWifi;
                    }
                }
                // Null or false selects R.string.offline and true selects R.string.online. Both
                // are resolved through tvDeviceState's resources, so they follow that view's
                // configuration.
                if ((dirtyFlags & 0x1820L) != 0) {

                    if (controllerDetailMDeviceInfo != null) {
                        // read controllerDetail.mDeviceInfo.isOnline
                        controllerDetailMDeviceInfoIsOnline = controllerDetailMDeviceInfo.isOnline;
                    }
                    updateRegistration(5, controllerDetailMDeviceInfoIsOnline);


                    if (controllerDetailMDeviceInfoIsOnline != null) {
                        // read controllerDetail.mDeviceInfo.isOnline.get()
                        controllerDetailMDeviceInfoIsOnlineGet = controllerDetailMDeviceInfoIsOnline.get();
                    }


                    // read safeUnbox(controllerDetail.mDeviceInfo.isOnline.get())
                    boolean controllerDetailMDeviceInfoIsOnlineGetBoolean = android.databinding.DynamicUtil.safeUnbox(controllerDetailMDeviceInfoIsOnlineGet);
                    if ((dirtyFlags & 0x1820L) != 0) {
                        if (controllerDetailMDeviceInfoIsOnlineGetBoolean) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }


                    // read safeUnbox(controllerDetail.mDeviceInfo.isOnline.get()) ? @string/online : @string/offline
                    onlineStateText = ((controllerDetailMDeviceInfoIsOnlineGetBoolean) ? (tvDeviceState.getResources().getString(R.string.online)) : (tvDeviceState.getResources().getString(R.string.offline)));
                }
                // The wifi name goes to its TextView unchanged, including a null value.
                if ((dirtyFlags & 0x1840L) != 0) {

                    if (controllerDetailMDeviceInfo != null) {
                        // read controllerDetail.mDeviceInfo.wifiName
                        controllerDetailMDeviceInfoWifiName = controllerDetailMDeviceInfo.wifiName;
                    }
                    updateRegistration(6, controllerDetailMDeviceInfoWifiName);


                    if (controllerDetailMDeviceInfoWifiName != null) {
                        // read controllerDetail.mDeviceInfo.wifiName.get()
                        controllerDetailMDeviceInfoWifiNameGet = controllerDetailMDeviceInfoWifiName.get();
                    }
                }
                // The device id is read as a String and handed to the child binding unchanged.
                if ((dirtyFlags & 0x1880L) != 0) {

                    if (controllerDetailMDeviceInfo != null) {
                        // read controllerDetail.mDeviceInfo.deviceId
                        controllerDetailMDeviceInfoDeviceId = controllerDetailMDeviceInfo.deviceId;
                    }
                    updateRegistration(7, controllerDetailMDeviceInfoDeviceId);


                    if (controllerDetailMDeviceInfoDeviceId != null) {
                        // read controllerDetail.mDeviceInfo.deviceId.get()
                        controllerDetailMDeviceInfoDeviceIdGet = controllerDetailMDeviceInfoDeviceId.get();
                    }
                }
                // Power feeds two outputs. The text is the raw string followed by
                // R.string.percent: "80" gives "80" plus that suffix, and a null power gives
                // "null" plus it. The icon id comes from the view model's getBatteryIcon with the
                // same string, or stays 0 when there is no view model.
                if ((dirtyFlags & 0x1900L) != 0) {

                    if (controllerDetailMDeviceInfo != null) {
                        // read controllerDetail.mDeviceInfo.power
                        controllerDetailMDeviceInfoPower = controllerDetailMDeviceInfo.power;
                    }
                    updateRegistration(8, controllerDetailMDeviceInfoPower);


                    if (controllerDetailMDeviceInfoPower != null) {
                        // read controllerDetail.mDeviceInfo.power.get()
                        controllerDetailMDeviceInfoPowerGet = controllerDetailMDeviceInfoPower.get();
                    }


                    // read (controllerDetail.mDeviceInfo.power.get()) + (@string/percent)
                    batteryText = (controllerDetailMDeviceInfoPowerGet) + (deviceBatteryValue.getResources().getString(R.string.percent));

                    if (controllerDetail != null) {
                        // read controllerDetail.getBatteryIcon(controllerDetailMDeviceInfoPowerGet)
                        batteryIconRes = controllerDetail.getBatteryIcon(controllerDetailMDeviceInfoPowerGet);
                    }
                }
                // true hides the battery value, icon and label; false or null shows them.
                if ((dirtyFlags & 0x1c00L) != 0) {

                    if (controllerDetailMDeviceInfo != null) {
                        // read controllerDetail.mDeviceInfo.isIR
                        controllerDetailMDeviceInfoIsIR = controllerDetailMDeviceInfo.isIR;
                    }
                    updateRegistration(10, controllerDetailMDeviceInfoIsIR);


                    if (controllerDetailMDeviceInfoIsIR != null) {
                        // read controllerDetail.mDeviceInfo.isIR.get()
                        controllerDetailMDeviceInfoIsIRGet = controllerDetailMDeviceInfoIsIR.get();
                    }


                    // read safeUnbox(controllerDetail.mDeviceInfo.isIR.get())
                    boolean controllerDetailMDeviceInfoIsIRGetBoolean = android.databinding.DynamicUtil.safeUnbox(controllerDetailMDeviceInfoIsIRGet);
                    if ((dirtyFlags & 0x1c00L) != 0) {
                        if (controllerDetailMDeviceInfoIsIRGetBoolean) {
                            dirtyFlags |= 0x100000L;
                        } else {
                            dirtyFlags |= 0x80000L;
                        }
                    }


                    // read safeUnbox(controllerDetail.mDeviceInfo.isIR.get()) ? View.GONE : View.VISIBLE
                    irVisibility = ((controllerDetailMDeviceInfoIsIRGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
        }
        // Each block below repeats one compute mask, so a view is written only in passes that also
        // computed its value. In any other pass the locals would still hold their defaults and
        // would overwrite the view.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.aleradyBindDevice.setVisibility(miniVisibility);
            this.deviceNum.setVisibility(miniVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Battery text and icon are applied together because both come from the power value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceBatteryValue, batteryText);
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.icBattery, batteryIconRes);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The battery group's visibility uses the isIR mask alone, so a change in power never
            // alters it.
            this.deviceBatteryValue.setVisibility(irVisibility);
            this.icBattery.setVisibility(irVisibility);
            this.batteryLabel.setVisibility(irVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.icDevice, iconValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Maps the page status number onto the loading frame's displayed state.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.contentLayout, pageStatusValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // The error and empty retry commands are handed to the loading frame together, and
            // either may be null when there is no view model.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.contentLayout, controllerDetailOnErrorRetryCommand, controllerDetailOnEmptyRetryCommand);
            this.etypeView.setVisibility(etypeVisibility);
            // Click commands are bound to the wifi, settings-file and update views. A null
            // command, which comes from a missing mDeviceInfo or view model, is passed through
            // unchanged.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.changeWifiLayout, controllerDetailMDeviceInfoChangeWifi);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.updateSettingFileText, controllerDetailMDeviceInfoClickUpdateSettingFile);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.updateText, controllerDetailOnUpdateClick);
            // Setting a variable on the child only marks it dirty. Its views change when
            // executeBindingsOn runs at the end of this pass.
            this.deviceInfo.setEditDeviceName(controllerDetailMDeviceInfoEditDeviceName);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.wifiNameText, controllerDetailMDeviceInfoWifiNameGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Uses the same mask as the read phase, so the child gets a new id only when bit 0x80
            // or a global bit was set.
            this.deviceInfo.setDeviceId(controllerDetailMDeviceInfoDeviceIdGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.deviceInfo.setDeviceName(controllerDetailMDeviceInfoDeviceNameGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ownedDeviceNumView, ownedDeviceNumText);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // A null colour unboxes to 0, which gives a transparent ColorDrawable. An ARGB value
            // such as 0xFF00FF00 gives an opaque green background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rlControllerDetailInfo, android.databinding.adapters.Converters.convertColorToDrawable(android.databinding.DynamicUtil.safeUnbox(controllerDetailDeviceBgGet)));
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Written only in passes where the text above was chosen, so a null view model shows
            // the offline string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceState, onlineStateText);
        }
        // Runs the included binding's pass last, after all its variables were set, so it applies
        // the new id, name and command together.
        executeBindingsOn(deviceInfo);
    }

    @NonNull
    public static FragmentDeviceRootDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceRootDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, builds this binding through the generated mapper,
        // and attaches the result to root only when attachToRoot is true.
        return (FragmentDeviceRootDetailBinding)DataBindingUtil.<FragmentDeviceRootDetailBinding>inflate(inflater, R.layout.fragment_device_root_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceRootDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceRootDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached and then wrapped by bind, which checks the root tag
        // before constructing.
        return bind(inflater.inflate(R.layout.fragment_device_root_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceRootDetailBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceRootDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view of this layout carries this tag. A view from any other layout, or one
        // whose tag was changed, is rejected here before the constructor's casts run.
        if (!"layout/fragment_device_root_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceRootDetailBinding(bindingComponent, view);
    }
}
