/*
 * Binds the door sensor detail layout to a DeviceDoorSensorDetailVM. The constructor maps the
 * inflated view tree into fields, and setDoorSensorDetail stores the view model and schedules a
 * rebind. executeBindings then copies texts, images, colors and click commands from the view model
 * into the views and into the included device info binding. Each of the eleven ObservableFields it
 * reads is registered under a local id from 0 to 10, and a change to one arrives in onFieldChange,
 * which sets the matching bit in mDirtyFlags. Bit 11 marks a new view model and bit 12 a full
 * invalidation; every rebind mask contains both, so either one rewrites every view. mDirtyFlags is
 * only touched inside synchronized(this), so a bit set while a rebind runs is kept for the next
 * pass.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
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

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.detail.wifi.DeviceDoorSensorDetailVM;

/**
 * Instances are made only through the bind and inflate factories at the end, which check the root
 * tag before calling the constructor.
 */
public class FragmentDoorsensorDetailBinding extends ViewDataBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots cover every view handed to mapBindings: indexes 0 to 16 are views tagged
        // for binding, 17 is the included layout's binding, and 18 and 19 are views found by id.
        sIncludes = new IncludedLayouts(20);
        // Declares that the view at index 2 (layoutDeviceInfo) contains the
        // device_detail_device_info layout, whose binding is stored at index 17 of the bindings
        // array.
        sIncludes.setIncludes(2, 
            new String[] {"device_detail_device_info"},
            new int[] {17},
            new int[] {com.garnotra.ehomenew.R.layout.device_detail_device_info});
        // These views have ids but no binding expressions, so they are located by id rather than
        // by tag; the constructor therefore clears no tag on deviceState or ivOnlineState.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garnotra.ehomenew.R.id.device_state, 18);
        sViewsWithIds.put(com.garnotra.ehomenew.R.id.iv_online_state, 19);
    }
    // views
    @NonNull
    public final TextView aleradyBindDevice;
    @NonNull
    public final TextView deviceBatteryValue;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView deviceState;
    @NonNull
    public final ImageView icBattery;
    @NonNull
    public final ImageView icDevice;
    @NonNull
    public final ImageView ivOnlineState;
    @NonNull
    private final LinearLayout layoutContainer;
    @NonNull
    private final LoadingFrameLayout loadingFrame;
    @NonNull
    private final TextView tvAlarmState;
    @NonNull
    private final ImageView ivAlarmSwitch;
    @NonNull
    private final LinearLayout layoutNoticeWay;
    @NonNull
    private final TextView tvNoticeWay;
    @NonNull
    private final TextView tvWifiName;
    @NonNull
    private final TextView tvAlarmHistory;
    @NonNull
    private final TextView tvUpdate;
    @NonNull
    private final LinearLayout layoutDeviceInfo;
    /**
     * Child binding of the included device info layout. It receives the device name, device id and
     * edit command, and its pending work is run at the end of each executeBindings.
     */
    @Nullable
    private final DeviceDetailDeviceInfoBinding deviceInfoInclude;
    @NonNull
    public final RelativeLayout rlControllerDetailInfo;
    @NonNull
    public final TextView tvDeviceState;
    // variables
    @Nullable
    private DeviceDoorSensorDetailVM mDoorSensorDetail;

    /**
     * The 11 passed to super is the number of observable slots, matching local ids 0 to 10 used by
     * updateRegistration and onFieldChange.
     */
    public FragmentDoorsensorDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 11);
        // mapBindings walks root once and fills each slot with the view or included binding for
        // that index, so every cast below depends on the layout keeping these indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.aleradyBindDevice = (TextView) bindings[5];
        // Clearing the tag removes the binding marker that was used to find this view during
        // mapping; the same is done for every tagged view below.
        this.aleradyBindDevice.setTag(null);
        this.deviceBatteryValue = (TextView) bindings[8];
        this.deviceBatteryValue.setTag(null);
        this.deviceName = (TextView) bindings[4];
        this.deviceName.setTag(null);
        this.deviceState = (TextView) bindings[18];
        this.icBattery = (ImageView) bindings[9];
        this.icBattery.setTag(null);
        this.icDevice = (ImageView) bindings[6];
        this.icDevice.setTag(null);
        this.ivOnlineState = (ImageView) bindings[19];
        this.layoutContainer = (LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.loadingFrame = (LoadingFrameLayout) bindings[1];
        this.loadingFrame.setTag(null);
        this.tvAlarmState = (TextView) bindings[10];
        this.tvAlarmState.setTag(null);
        this.ivAlarmSwitch = (ImageView) bindings[11];
        this.ivAlarmSwitch.setTag(null);
        this.layoutNoticeWay = (LinearLayout) bindings[12];
        this.layoutNoticeWay.setTag(null);
        this.tvNoticeWay = (TextView) bindings[13];
        this.tvNoticeWay.setTag(null);
        this.tvWifiName = (TextView) bindings[14];
        this.tvWifiName.setTag(null);
        this.tvAlarmHistory = (TextView) bindings[15];
        this.tvAlarmHistory.setTag(null);
        this.tvUpdate = (TextView) bindings[16];
        this.tvUpdate.setTag(null);
        this.layoutDeviceInfo = (LinearLayout) bindings[2];
        this.layoutDeviceInfo.setTag(null);
        this.deviceInfoInclude = (DeviceDetailDeviceInfoBinding) bindings[17];
        // Registers the include as a child of this binding so its lifecycle follows this one.
        setContainedBinding(this.deviceInfoInclude);
        this.rlControllerDetailInfo = (RelativeLayout) bindings[3];
        this.rlControllerDetailInfo.setTag(null);
        this.tvDeviceState = (TextView) bindings[7];
        this.tvDeviceState.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; no view shows model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 12 alone is enough, because every mask in
                // executeBindings contains 0x1000, so all views are rewritten on the next pass.
                mDirtyFlags = 0x1000L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        deviceInfoInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deviceInfoInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setDoorSensorDetail((DeviceDoorSensorDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next executeBindings unregisters every observable and shows null text,
     * resource 0 and the false-branch strings.
     */
    public void setDoorSensorDetail(@Nullable DeviceDoorSensorDetailVM DoorSensorDetail) {
        this.mDoorSensorDetail = DoorSensorDetail;
        synchronized(this) {
            // Bit 11 (0x800) is in every mask, so a new view model rebinds all views, including
            // the command fields that are otherwise never watched.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that the variable with id 61 changed.
        notifyPropertyChanged(61);
        // Schedules executeBindings rather than running it here, so views update on a later pass.
        super.requestRebind();
    }
    @Nullable
    public DeviceDoorSensorDetailVM getDoorSensorDetail() {
        return mDoorSensorDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDoorSensorDetailMDeviceInfoWifiName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDoorSensorDetailDeviceBg((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeDoorSensorDetailMDeviceInfoIsOnline((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeDoorSensorDetailMDeviceInfoSwitchState((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeDoorSensorDetailMDeviceInfoDeviceName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDoorSensorDetailPageStatus((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeDoorSensorDetailMDeviceInfoNoticeway((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeDoorSensorDetailMDeviceInfoIsAlarm((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeDoorSensorDetailMDeviceInfoPower((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeDoorSensorDetailIcon((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeDoorSensorDetailMDeviceInfoDeviceId((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same rule: only fieldId 0, the whole-value change that
     * ObservableField.set reports, sets the bit 1 shifted left by the local id and returns true.
     * Here id 0 sets 0x1, which drives only the tvWifiName text; other field ids return false and
     * leave the flags alone.
     */
    private boolean onChangeDoorSensorDetailMDeviceInfoWifiName(ObservableField<String> MDeviceInfoWifiName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 sets 0x2, which drives only the rlControllerDetailInfo background.
     */
    private boolean onChangeDoorSensorDetailDeviceBg(ObservableField<Integer> DoorSensorDetailDeviceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 sets 0x4, which drives the online or offline text in tvDeviceState.
     */
    private boolean onChangeDoorSensorDetailMDeviceInfoIsOnline(ObservableField<Boolean> MDeviceInfoIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 sets 0x8, which drives the open or closed text in aleradyBindDevice.
     */
    private boolean onChangeDoorSensorDetailMDeviceInfoSwitchState(ObservableField<Boolean> MDeviceInfoSwitchState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 sets 0x10, which drives the name in deviceName and in the included binding.
     */
    private boolean onChangeDoorSensorDetailMDeviceInfoDeviceName(ObservableField<String> MDeviceInfoDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 sets 0x20, which drives the loading status of loadingFrame.
     */
    private boolean onChangeDoorSensorDetailPageStatus(ObservableField<Integer> DoorSensorDetailPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 sets 0x40, which drives the tvNoticeWay text.
     */
    private boolean onChangeDoorSensorDetailMDeviceInfoNoticeway(ObservableField<String> MDeviceInfoNoticeway, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 sets 0x80, which drives both the alarm text and the alarm switch image.
     */
    private boolean onChangeDoorSensorDetailMDeviceInfoIsAlarm(ObservableField<Boolean> MDeviceInfoIsAlarm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 sets 0x100, which drives both the battery text and the battery icon.
     */
    private boolean onChangeDoorSensorDetailMDeviceInfoPower(ObservableField<String> MDeviceInfoPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 sets 0x200, which drives the icDevice image.
     */
    private boolean onChangeDoorSensorDetailIcon(ObservableField<Integer> DoorSensorDetailIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 sets 0x400, which drives only the device id passed to the included binding.
     */
    private boolean onChangeDoorSensorDetailMDeviceInfoDeviceId(ObservableField<String> MDeviceInfoDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a bit set by a change that
        // arrives while the views are being written stays in mDirtyFlags for the next pass instead
        // of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> doorSensorDetailMDeviceInfoWifiName = null;
        ObservableField<Integer> doorSensorDetailDeviceBg = null;
        Boolean doorSensorDetailMDeviceInfoSwitchStateGet = null;
        String doorSensorDetailMDeviceInfoWifiNameGet = null;
        ReplyCommand doorSensorDetailOnUpdateClick = null;
        ObservableField<Boolean> doorSensorDetailMDeviceInfoIsOnline = null;
        Integer doorSensorDetailDeviceBgGet = null;
        ReplyCommand doorSensorDetailOnErrorRetryCommand = null;
        Drawable alarmSwitchDrawable = null;
        ReplyCommand doorSensorDetailEditDeviceName = null;
        ReplyCommand doorSensorDetailOnEmptyRetryCommand = null;
        String alarmStateText = null;
        ObservableField<Boolean> doorSensorDetailMDeviceInfoSwitchState = null;
        ObservableField<String> doorSensorDetailMDeviceInfoDeviceName = null;
        String batteryValueText = null;
        ObservableField<Integer> doorSensorDetailPageStatus = null;
        String onlineStateText = null;
        int batteryIcon = 0;
        ObservableField<String> doorSensorDetailMDeviceInfoNoticeway = null;
        ObservableField<Boolean> doorSensorDetailMDeviceInfoIsAlarm = null;
        // Read once into a local so the whole pass works on a single view model reference.
        DeviceDoorSensorDetailVM doorSensorDetail = mDoorSensorDetail;
        Boolean doorSensorDetailMDeviceInfoIsOnlineGet = null;
        String switchStateText = null;
        ReplyCommand doorSensorDetailClickAlarmHistory = null;
        Boolean doorSensorDetailMDeviceInfoIsAlarmGet = null;
        ObservableField<String> doorSensorDetailMDeviceInfoPower = null;
        int iconRes = 0;
        String doorSensorDetailMDeviceInfoDeviceIdGet = null;
        ReplyCommand doorSensorDetailChangeWifi = null;
        Integer doorSensorDetailIconGet = null;
        int pageStatus = 0;
        String doorSensorDetailMDeviceInfoNoticewayGet = null;
        Integer doorSensorDetailPageStatusGet = null;
        String doorSensorDetailMDeviceInfoDeviceNameGet = null;
        ObservableField<Integer> doorSensorDetailIcon = null;
        DeviceDoorSensorDetailVM.DeviceInfo doorSensorDetailMDeviceInfo = null;
        ReplyCommand doorSensorDetailChangeNoticeWay = null;
        ReplyCommand doorSensorDetailClickAlarm = null;
        ObservableField<String> doorSensorDetailMDeviceInfoDeviceId = null;
        String doorSensorDetailMDeviceInfoPowerGet = null;

        // 0x1fff covers bits 0 to 12. When none is set there is nothing to read, and the writes
        // below are skipped too, since every write mask lies inside it.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Example: deviceBg.set(color) sets 0x2, and 0x2 & 0x1802 is nonzero, so this block
            // runs; further down, only the rlControllerDetailInfo background is rewritten.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (doorSensorDetail != null) {
                        // read doorSensorDetail.deviceBg
                        doorSensorDetailDeviceBg = doorSensorDetail.deviceBg;
                    }
                    // updateRegistration moves the listener for id 1 onto the current deviceBg and
                    // drops any listener left on a field from an earlier view model; given null,
                    // it only unregisters.
                    updateRegistration(1, doorSensorDetailDeviceBg);

                    if (doorSensorDetailDeviceBg != null) {
                        // read doorSensorDetail.deviceBg.get()
                        doorSensorDetailDeviceBgGet = doorSensorDetailDeviceBg.get();
                    }
            }
            // The retry and update commands are plain fields with no registration, so they are
            // reread only when the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (doorSensorDetail != null) {
                        // read doorSensorDetail.onUpdateClick
                        doorSensorDetailOnUpdateClick = doorSensorDetail.onUpdateClick;
                        // read doorSensorDetail.onErrorRetryCommand
                        doorSensorDetailOnErrorRetryCommand = doorSensorDetail.onErrorRetryCommand;
                        // read doorSensorDetail.onEmptyRetryCommand
                        doorSensorDetailOnEmptyRetryCommand = doorSensorDetail.onEmptyRetryCommand;
                    }
            }
            // pageStatus feeds the LoadingFrameLayout; safeUnbox turns a missing value into 0.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (doorSensorDetail != null) {
                        // read doorSensorDetail.pageStatus
                        doorSensorDetailPageStatus = doorSensorDetail.pageStatus;
                    }
                    updateRegistration(5, doorSensorDetailPageStatus);

                    if (doorSensorDetailPageStatus != null) {
                        // read doorSensorDetail.pageStatus.get()
                        doorSensorDetailPageStatusGet = doorSensorDetailPageStatus.get();
                    }

                    // read DynamicUtil.safeUnbox(doorSensorDetail.pageStatus.get())
                    pageStatus = DynamicUtil.safeUnbox(doorSensorDetailPageStatusGet);
            }
            // The icon resource id is unboxed the same way, so a null icon becomes 0.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (doorSensorDetail != null) {
                        // read doorSensorDetail.icon
                        doorSensorDetailIcon = doorSensorDetail.icon;
                    }
                    updateRegistration(9, doorSensorDetailIcon);

                    if (doorSensorDetailIcon != null) {
                        // read doorSensorDetail.icon.get()
                        doorSensorDetailIconGet = doorSensorDetailIcon.get();
                    }

                    // read DynamicUtil.safeUnbox(doorSensorDetail.icon.get())
                    iconRes = DynamicUtil.safeUnbox(doorSensorDetailIconGet);
            }
            // 0x1ddd holds every bit served through mDeviceInfo (ids 0, 2, 3, 4, 6, 7, 8 and 10)
            // plus bits 11 and 12. deviceBg, pageStatus and icon live on the view model itself and
            // are left out. mDeviceInfo itself is not observed, so replacing it on the same view
            // model shows only after setDoorSensorDetail or invalidateAll.
            if ((dirtyFlags & 0x1dddL) != 0) {

                    if (doorSensorDetail != null) {
                        // read doorSensorDetail.mDeviceInfo
                        doorSensorDetailMDeviceInfo = doorSensorDetail.mDeviceInfo;
                    }

                    // The wifi name string is passed to tvWifiName unchanged, so null shows as
                    // empty text through the text adapter.
                    if ((dirtyFlags & 0x1801L) != 0) {

                            if (doorSensorDetailMDeviceInfo != null) {
                                // read doorSensorDetail.mDeviceInfo.wifiName
                                doorSensorDetailMDeviceInfoWifiName = doorSensorDetailMDeviceInfo.wifiName;
                            }
                            updateRegistration(0, doorSensorDetailMDeviceInfoWifiName);

                            if (doorSensorDetailMDeviceInfoWifiName != null) {
                                // read doorSensorDetail.mDeviceInfo.wifiName.get()
                                doorSensorDetailMDeviceInfoWifiNameGet = doorSensorDetailMDeviceInfoWifiName.get();
                            }
                    }
                    // A missing isOnline unboxes to false and shows the offline string.
                    if ((dirtyFlags & 0x1804L) != 0) {

                            if (doorSensorDetailMDeviceInfo != null) {
                                // read doorSensorDetail.mDeviceInfo.isOnline
                                doorSensorDetailMDeviceInfoIsOnline = doorSensorDetailMDeviceInfo.isOnline;
                            }
                            updateRegistration(2, doorSensorDetailMDeviceInfoIsOnline);

                            if (doorSensorDetailMDeviceInfoIsOnline != null) {
                                // read doorSensorDetail.mDeviceInfo.isOnline.get()
                                doorSensorDetailMDeviceInfoIsOnlineGet = doorSensorDetailMDeviceInfoIsOnline.get();
                            }

                            // read DynamicUtil.safeUnbox(doorSensorDetail.mDeviceInfo.isOnline.get())
                            boolean isOnline = DynamicUtil.safeUnbox(doorSensorDetailMDeviceInfoIsOnlineGet);
                            if((dirtyFlags & 0x1804L) != 0) {
                                if(isOnline) {
                                        dirtyFlags |= 0x40000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000L;
                                }
                            }

                            // Example: isOnline.set(true) sets 0x4, this block rereads the value
                            // and tvDeviceState gets the online string; set(false) or null gives
                            // the offline string.
                            onlineStateText = isOnline ? tvDeviceState.getResources().getString(com.garnotra.ehomenew.R.string.online) : tvDeviceState.getResources().getString(com.garnotra.ehomenew.R.string.offline);
                    }
                    // The five DeviceInfo commands are plain fields, so like the view model's own
                    // commands they are refreshed only under bits 11 or 12; with no DeviceInfo
                    // they all stay null.
                    if ((dirtyFlags & 0x1800L) != 0) {

                            if (doorSensorDetailMDeviceInfo != null) {
                                // read doorSensorDetail.mDeviceInfo.editDeviceName
                                doorSensorDetailEditDeviceName = doorSensorDetailMDeviceInfo.editDeviceName;
                                // read doorSensorDetail.mDeviceInfo.clickAlarmHistory
                                doorSensorDetailClickAlarmHistory = doorSensorDetailMDeviceInfo.clickAlarmHistory;
                                // read doorSensorDetail.mDeviceInfo.changeWifi
                                doorSensorDetailChangeWifi = doorSensorDetailMDeviceInfo.changeWifi;
                                // read doorSensorDetail.mDeviceInfo.changeNoticeWay
                                doorSensorDetailChangeNoticeWay = doorSensorDetailMDeviceInfo.changeNoticeWay;
                                // read doorSensorDetail.mDeviceInfo.clickAlarm
                                doorSensorDetailClickAlarm = doorSensorDetailMDeviceInfo.clickAlarm;
                            }
                    }
                    if ((dirtyFlags & 0x1808L) != 0) {

                            if (doorSensorDetailMDeviceInfo != null) {
                                // read doorSensorDetail.mDeviceInfo.switchState
                                doorSensorDetailMDeviceInfoSwitchState = doorSensorDetailMDeviceInfo.switchState;
                            }
                            updateRegistration(3, doorSensorDetailMDeviceInfoSwitchState);

                            if (doorSensorDetailMDeviceInfoSwitchState != null) {
                                // read doorSensorDetail.mDeviceInfo.switchState.get()
                                doorSensorDetailMDeviceInfoSwitchStateGet = doorSensorDetailMDeviceInfoSwitchState.get();
                            }
                            // A missing switchState unboxes to false, which selects the is_close
                            // string.
                            boolean isOpen = DynamicUtil.safeUnbox(doorSensorDetailMDeviceInfoSwitchStateGet);

                            if((dirtyFlags & 0x1808L) != 0) {
                                if(isOpen) {
                                        dirtyFlags |= 0x100000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000L;
                                }
                            }

                            // The chosen string is looked up through aleradyBindDevice's resources
                            // and later written into that same view.
                            switchStateText = isOpen ? aleradyBindDevice.getResources().getString(com.garnotra.ehomenew.R.string.is_open) : aleradyBindDevice.getResources().getString(com.garnotra.ehomenew.R.string.is_close);
                    }
                    // The name is read once here and used for two views further down.
                    if ((dirtyFlags & 0x1810L) != 0) {

                            if (doorSensorDetailMDeviceInfo != null) {
                                // read doorSensorDetail.mDeviceInfo.deviceName
                                doorSensorDetailMDeviceInfoDeviceName = doorSensorDetailMDeviceInfo.deviceName;
                            }
                            updateRegistration(4, doorSensorDetailMDeviceInfoDeviceName);

                            if (doorSensorDetailMDeviceInfoDeviceName != null) {
                                // read doorSensorDetail.mDeviceInfo.deviceName.get()
                                doorSensorDetailMDeviceInfoDeviceNameGet = doorSensorDetailMDeviceInfoDeviceName.get();
                            }
                    }
                    if ((dirtyFlags & 0x1840L) != 0) {

                            if (doorSensorDetailMDeviceInfo != null) {
                                // read doorSensorDetail.mDeviceInfo.noticeway
                                doorSensorDetailMDeviceInfoNoticeway = doorSensorDetailMDeviceInfo.noticeway;
                            }
                            updateRegistration(6, doorSensorDetailMDeviceInfoNoticeway);

                            if (doorSensorDetailMDeviceInfoNoticeway != null) {
                                // read doorSensorDetail.mDeviceInfo.noticeway.get()
                                doorSensorDetailMDeviceInfoNoticewayGet = doorSensorDetailMDeviceInfoNoticeway.get();
                            }
                    }
                    // isAlarm drives two outputs from one bit, so the tvAlarmState text and the
                    // ivAlarmSwitch drawable always change together.
                    if ((dirtyFlags & 0x1880L) != 0) {

                            if (doorSensorDetailMDeviceInfo != null) {
                                // read doorSensorDetail.mDeviceInfo.isAlarm
                                doorSensorDetailMDeviceInfoIsAlarm = doorSensorDetailMDeviceInfo.isAlarm;
                            }
                            updateRegistration(7, doorSensorDetailMDeviceInfoIsAlarm);

                            if (doorSensorDetailMDeviceInfoIsAlarm != null) {
                                // read doorSensorDetail.mDeviceInfo.isAlarm.get()
                                doorSensorDetailMDeviceInfoIsAlarmGet = doorSensorDetailMDeviceInfoIsAlarm.get();
                            }
                            boolean isAlarm = DynamicUtil.safeUnbox(doorSensorDetailMDeviceInfoIsAlarmGet);

                            if((dirtyFlags & 0x1880L) != 0) {
                                if(isAlarm) {
                                        dirtyFlags |= 0x4000L|0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000L|0x8000L;
                                }
                            }

                            // getDrawableFromResource resolves the on or off drawable through
                            // ivAlarmSwitch's context.
                            alarmSwitchDrawable = isAlarm ? getDrawableFromResource(ivAlarmSwitch, R.drawable.manage_box_btn_on) : getDrawableFromResource(ivAlarmSwitch, R.drawable.manage_box_btn_off);
                            alarmStateText = isAlarm ? tvAlarmState.getResources().getString(com.garnotra.ehomenew.R.string.open_alarm) : tvAlarmState.getResources().getString(com.garnotra.ehomenew.R.string.close_alarm);
                    }
                    if ((dirtyFlags & 0x1900L) != 0) {

                            if (doorSensorDetailMDeviceInfo != null) {
                                // read doorSensorDetail.mDeviceInfo.power
                                doorSensorDetailMDeviceInfoPower = doorSensorDetailMDeviceInfo.power;
                            }
                            updateRegistration(8, doorSensorDetailMDeviceInfoPower);

                            if (doorSensorDetailMDeviceInfoPower != null) {
                                // read doorSensorDetail.mDeviceInfo.power.get()
                                doorSensorDetailMDeviceInfoPowerGet = doorSensorDetailMDeviceInfoPower.get();
                            }

                            // Example: power "80" gives "80" followed by the percent string; a
                            // null power is concatenated as the text null followed by that string.
                            batteryValueText = doorSensorDetailMDeviceInfoPowerGet + deviceBatteryValue.getResources().getString(com.garnotra.ehomenew.R.string.percent);
                            // getBatteryIcon receives the raw power string; with no view model,
                            // batteryIcon stays 0.
                            if (doorSensorDetail != null) {
                                // read doorSensorDetail.getBatteryIcon(doorSensorDetail.mDeviceInfo.power.get())
                                batteryIcon = doorSensorDetail.getBatteryIcon(doorSensorDetailMDeviceInfoPowerGet);
                            }
                    }
                    // The device id is not shown in this layout; it is only handed to the included
                    // binding.
                    if ((dirtyFlags & 0x1c00L) != 0) {

                            if (doorSensorDetailMDeviceInfo != null) {
                                // read doorSensorDetail.mDeviceInfo.deviceId
                                doorSensorDetailMDeviceInfoDeviceId = doorSensorDetailMDeviceInfo.deviceId;
                            }
                            updateRegistration(10, doorSensorDetailMDeviceInfoDeviceId);

                            if (doorSensorDetailMDeviceInfoDeviceId != null) {
                                // read doorSensorDetail.mDeviceInfo.deviceId.get()
                                doorSensorDetailMDeviceInfoDeviceIdGet = doorSensorDetailMDeviceInfoDeviceId.get();
                            }
                    }
            }
        }
        // Each view is written only when one of its source bits, or bit 11 or 12, is set, so a
        // change to one field touches only its own views.
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.aleradyBindDevice, switchStateText);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.deviceBatteryValue, batteryValueText);
            // Text and icon share the 0x1900 condition because both come from the same power
            // value.
            ViewBindingAdapter.setImageViewResource(this.icBattery, batteryIcon);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.deviceName, doorSensorDetailMDeviceInfoDeviceNameGet);
            // The same name also goes to the include, which binds it in its own views when
            // executeBindingsOn runs at the end.
            this.deviceInfoInclude.setDeviceName(doorSensorDetailMDeviceInfoDeviceNameGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            ViewBindingAdapter.setImageViewResource(this.icDevice, iconRes);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // changeLoadingStatus receives the unboxed page status, 0 when it is missing.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingFrame, pageStatus);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // The click commands are bound as a group because they share the 0x1800 condition;
            // when the view model or DeviceInfo is null, null commands are passed through.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingFrame, doorSensorDetailOnErrorRetryCommand, doorSensorDetailOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivAlarmSwitch, doorSensorDetailClickAlarm);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.layoutNoticeWay, doorSensorDetailChangeNoticeWay);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvWifiName, doorSensorDetailChangeWifi);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvAlarmHistory, doorSensorDetailClickAlarmHistory);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvUpdate, doorSensorDetailOnUpdateClick);
            // The include gets the edit command under the same condition as the other commands.
            this.deviceInfoInclude.setEditDeviceName(doorSensorDetailEditDeviceName);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.tvAlarmState, alarmStateText);
            ImageViewBindingAdapter.setImageDrawable(this.ivAlarmSwitch, alarmSwitchDrawable);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.tvNoticeWay, doorSensorDetailMDeviceInfoNoticewayGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.tvWifiName, doorSensorDetailMDeviceInfoWifiNameGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // Only the included binding consumes the device id.
            this.deviceInfoInclude.setDeviceId(doorSensorDetailMDeviceInfoDeviceIdGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // convertColorToDrawable wraps the unboxed color int in a drawable; a null deviceBg
            // becomes color 0.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rlControllerDetailInfo, Converters.convertColorToDrawable(DynamicUtil.safeUnbox(doorSensorDetailDeviceBgGet)));
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.tvDeviceState, onlineStateText);
        }
        // Runs the include's pending bindings after the setters above, so its views update in this
        // same pass.
        executeBindingsOn(deviceInfoInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentDoorsensorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorsensorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDoorsensorDetailBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_doorsensor_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDoorsensorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorsensorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_doorsensor_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDoorsensorDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorsensorDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, including the root of a
        // different layout, is rejected before the constructor casts its children.
        if (!"layout/fragment_doorsensor_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the child views and schedules the first full bind.
        return new FragmentDoorsensorDetailBinding(bindingComponent, view);
    }
}
