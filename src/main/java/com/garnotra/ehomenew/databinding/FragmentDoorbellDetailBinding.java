/*
 * Binds a doorbell detail screen's views to a DeviceDoorBellDetailVM and keeps them current as its
 * observable fields change. The constructor fills 24 binding slots from the inflated layout, one
 * of which holds an embedded DeviceDetailDeviceInfoBinding, and then marks everything stale.
 * Sixteen ObservableFields on the view model or on its mDeviceInfo are registered under local ids
 * 0 to 15. When one of them changes, onFieldChange sets the matching bit in mDirtyFlags and a
 * rebind follows. executeBindings then takes and clears those bits under the object lock, reads
 * only the values whose bits are set, and pushes texts, drawables, a background color, a loading
 * status and click commands into the views before running the embedded binding. Instances come
 * from the static inflate and bind methods, and bind accepts only a root tagged for this layout.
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
import com.garnotra.ehomenew.ui.device.detail.wifi.DeviceDoorBellDetailVM;

/**
 * Views with layout ids are public fields named after those ids. The mboundView fields are known
 * only by their slot index in the bindings array; for example mboundView19 is slot 19 and
 * mboundView21 is slot 21.
 */
public class FragmentDoorbellDetailBinding extends ViewDataBinding {
    /**
     * Include table that mapBindings consults; the static block fills it in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are found by id rather than by binding tag to their slots, here
     * slots 22 and 23.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView aleradyBindDevice;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView deviceState;
    @NonNull
    public final ImageView icDevice;
    @NonNull
    public final ImageView ivOnlineState;
    @NonNull
    public final LinearLayout llRingSettingDeviceDoorbellRing;
    @NonNull
    public final LinearLayout llRingSettingDeviceRingSetting;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LoadingFrameLayout mboundView1;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView20;
    /**
     * Binding of the embedded device info layout. invalidateAll, hasPendingBindings and
     * executeBindings all forward to it, and executeBindings feeds it the device name, device id
     * and edit command.
     */
    @Nullable
    private final DeviceDetailDeviceInfoBinding mboundView21;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ImageView mboundView9;
    @NonNull
    public final TextView ringSettingDeviceCheckState;
    @NonNull
    public final TextView ringSettingDeviceDoorbellRing;
    @NonNull
    public final TextView ringSettingDeviceLightState;
    @NonNull
    public final TextView ringSettingDeviceWifi;
    @NonNull
    public final RelativeLayout rlControllerDetailInfo;
    @NonNull
    public final TextView tvDeviceState;
    /**
     * Pending-change bitmask, read and written only inside synchronized(this). Bits 0x1 to 0x8000
     * stand for the sixteen observed fields, with local id n at bit 1 << n; for example doorRing,
     * id 13, is 0x2000. Bit 0x10000 means the view model was replaced and bit 0x20000 means
     * everything was invalidated.
     */
    private long mDirtyFlags;

    /**
     * May be null. In that case every read in executeBindings is skipped: texts get null, the
     * device icon and background color get 0, and the boolean-driven views fall to offline,
     * is_close, already_close and the manage_box_btn_off drawable.
     */
    @Nullable
    private DeviceDoorBellDetailVM mDoorBellDetail;

    static {
        // Room for 24 slots. The include at slot 2 embeds device_detail_device_info, and its
        // binding object goes into slot 21 in place of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(2, new String[]{"device_detail_device_info"}, new int[]{21}, new int[]{R.layout.device_detail_device_info});
        // device_state and iv_online_state take slots 22 and 23. They receive no values in
        // executeBindings, so they are only looked up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_state, 22);
        sViewsWithIds.put(R.id.iv_online_state, 23);
    }

    /**
     * Builds the binding over an already inflated root. The public route is bind, which checks the
     * root's tag before calling here.
     */
    public FragmentDoorbellDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of local observable slots that updateRegistration and onFieldChange
        // use, ids 0 through 15.
        super(bindingComponent, root, 16);
        // Starts fully dirty; the invalidateAll call at the end replaces this with the single
        // invalidate-all bit.
        this.mDirtyFlags = -1;
        // Walks the view tree once and returns an array indexed by slot, with 24 entries, matching
        // the indices read below.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.aleradyBindDevice = (TextView) bindings[5];
        // The tag only served to find this view's slot during mapBindings, so it is cleared once
        // the view is held in a field.
        this.aleradyBindDevice.setTag(null);
        this.deviceName = (TextView) bindings[4];
        this.deviceName.setTag(null);
        // Found through sViewsWithIds by id, so there is no binding tag to clear.
        this.deviceState = (TextView) bindings[22];
        this.icDevice = (ImageView) bindings[6];
        this.icDevice.setTag(null);
        this.ivOnlineState = (ImageView) bindings[23];
        this.llRingSettingDeviceDoorbellRing = (LinearLayout) bindings[14];
        this.llRingSettingDeviceDoorbellRing.setTag(null);
        this.llRingSettingDeviceRingSetting = (LinearLayout) bindings[17];
        this.llRingSettingDeviceRingSetting.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        // Slot 21 holds the nested binding object rather than a View, so it is cast to the binding
        // type.
        this.mboundView21 = (DeviceDetailDeviceInfoBinding) bindings[21];
        // Registers the nested binding as a child of this one.
        setContainedBinding(this.mboundView21);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.ringSettingDeviceCheckState = (TextView) bindings[10];
        this.ringSettingDeviceCheckState.setTag(null);
        this.ringSettingDeviceDoorbellRing = (TextView) bindings[15];
        this.ringSettingDeviceDoorbellRing.setTag(null);
        this.ringSettingDeviceLightState = (TextView) bindings[12];
        this.ringSettingDeviceLightState.setTag(null);
        this.ringSettingDeviceWifi = (TextView) bindings[16];
        this.ringSettingDeviceWifi.setTag(null);
        this.rlControllerDetailInfo = (RelativeLayout) bindings[3];
        this.rlControllerDetailInfo.setTag(null);
        this.tvDeviceState = (TextView) bindings[7];
        this.tvDeviceState.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first full bind; the views show no model data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Marks every value stale, invalidates the nested binding, then asks for a rebind. The order
     * ensures both bindings are dirty before the pass is scheduled.
     */
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, so pending field bits are dropped. 0x20000 alone is
                // enough, because every group mask in executeBindings includes it and all views
                // are recomputed.
                mDirtyFlags = 0x20000L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or the nested binding reports pending work.
     * The nested check runs after the lock is released.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 47 and routes it to setDoorBellDetail. Any other id returns false
     * and changes nothing. A non-null value of another type makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setDoorBellDetail((DeviceDoorBellDetailVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the view model and sets bit 0x10000, which every group mask in executeBindings
     * includes. All views are therefore reloaded from the new object, or reset from null, in the
     * next pass.
     */
    public void setDoorBellDetail(@Nullable DeviceDoorBellDetailVM DoorBellDetail) {
        this.mDoorBellDetail = DoorBellDetail;
        synchronized(this) {
            // OR keeps any field bits that are still pending.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of the same id 47 that setVariable accepts, and only then requests
        // the rebind.
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public DeviceDoorBellDetailVM getDoorBellDetail() {
        return mDoorBellDetail;
    }

    /**
     * Receives the local id under which updateRegistration tied an observable. Ids 0 to 15 go to a
     * handler that marks that field's bit. The result is true only when a bit was marked, which
     * tells the base class to schedule a rebind; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDoorBellDetailMDeviceInfoDeviceName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDoorBellDetailMDeviceInfoIsOnline((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeDoorBellDetailMDeviceInfoDeviceId((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDoorBellDetailMDeviceInfoDoorPerson((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeDoorBellDetailMDeviceInfoSwitchState((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeDoorBellDetailMDeviceInfoUpdateVersion((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeDoorBellDetailMDeviceInfoUpdateText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeDoorBellDetailMDeviceInfoWifiName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeDoorBellDetailMDeviceInfoDoorLight((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeDoorBellDetailMDeviceInfoIsAlarm((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeDoorBellDetailPageStatus((ObservableField<Integer>) object, fieldId);
            case 11 :
                return onChangeDoorBellDetailIcon((ObservableField<Integer>) object, fieldId);
            case 12 :
                return onChangeDoorBellDetailDeviceBg((ObservableField<Integer>) object, fieldId);
            case 13 :
                return onChangeDoorBellDetailMDeviceInfoDoorRing((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeDoorBellDetailMDeviceInfoDoorPersonText((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeDoorBellDetailMDeviceInfoDoorLightText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that an ObservableField reports on set, marks the
     * bit; any other fieldId returns false. Local id 0 maps to bit 0x1, which drives deviceName
     * and the nested binding's name.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoDeviceName(ObservableField<String> DoorBellDetailMDeviceInfoDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the online or offline text of tvDeviceState.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoIsOnline(ObservableField<Boolean> DoorBellDetailMDeviceInfoIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds setDeviceId on the nested device info binding; no view here shows it directly.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoDeviceId(ObservableField<String> DoorBellDetailMDeviceInfoDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 swaps the on or off drawable of mboundView11.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoDoorPerson(ObservableField<Boolean> DoorBellDetailMDeviceInfoDoorPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 chooses between the is_open and is_close text for aleradyBindDevice.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoSwitchState(ObservableField<Boolean> DoorBellDetailMDeviceInfoSwitchState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 sets the text of mboundView20.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoUpdateVersion(ObservableField<String> DoorBellDetailMDeviceInfoUpdateVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 sets the text of mboundView19.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoUpdateText(ObservableField<String> DoorBellDetailMDeviceInfoUpdateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 sets the text of ringSettingDeviceWifi.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoWifiName(ObservableField<String> DoorBellDetailMDeviceInfoWifiName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 swaps the on or off drawable of mboundView13.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoDoorLight(ObservableField<Boolean> DoorBellDetailMDeviceInfoDoorLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives two views from one value: the already_open or already_close text of
     * mboundView8 and the drawable of mboundView9.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoIsAlarm(ObservableField<Boolean> DoorBellDetailMDeviceInfoIsAlarm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 passes the page status to the loading frame in slot 1.
     */
    private boolean onChangeDoorBellDetailPageStatus(ObservableField<Integer> DoorBellDetailPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 sets the image resource of icDevice.
     */
    private boolean onChangeDoorBellDetailIcon(ObservableField<Integer> DoorBellDetailIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 sets the background color of rlControllerDetailInfo.
     */
    private boolean onChangeDoorBellDetailDeviceBg(ObservableField<Integer> DoorBellDetailDeviceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 sets the text of ringSettingDeviceDoorbellRing.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoDoorRing(ObservableField<String> DoorBellDetailMDeviceInfoDoorRing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 sets the text of ringSettingDeviceCheckState.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoDoorPersonText(ObservableField<String> DoorBellDetailMDeviceInfoDoorPersonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 sets the text of ringSettingDeviceLightState.
     */
    private boolean onChangeDoorBellDetailMDeviceInfoDoorLightText(ObservableField<String> DoorBellDetailMDeviceInfoDoorLightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first computes new values for the groups whose bits are set, then
     * writes them to the views. Example: deviceName.set(...) sets 0x1. Since 0x1 & 0x3e3ff is
     * nonzero, mDeviceInfo is read; since 0x1 & 0x30001 is nonzero, the name is read. Both
     * deviceName and the nested binding then receive it, and no other view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives while this pass runs
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false and keeps that value when its group is skipped or
        // its source is null. The write below for each value tests the same mask, so a skipped
        // value is never written.
        java.lang.String doorBellDetailMDeviceInfoDeviceNameGet = null;
        android.databinding.ObservableField<java.lang.String> doorBellDetailMDeviceInfoDeviceName = null;
        android.databinding.ObservableField<java.lang.Boolean> doorBellDetailMDeviceInfoIsOnline = null;
        android.databinding.ObservableField<java.lang.String> doorBellDetailMDeviceInfoDeviceId = null;
        java.lang.String doorBellDetailMDeviceInfoDeviceIdGet = null;
        // The model field is read once, so the whole pass works on one object even if
        // setDoorBellDetail runs meanwhile.
        com.garnotra.ehomenew.ui.device.detail.wifi.DeviceDoorBellDetailVM doorBellDetail = mDoorBellDetail;
        android.databinding.ObservableField<java.lang.Boolean> doorBellDetailMDeviceInfoDoorPerson = null;
        android.databinding.ObservableField<java.lang.String> doorBellDetailMDeviceInfoWifiName = null;
        java.lang.Boolean doorBellDetailMDeviceInfoDoorPersonGet = null;
        java.lang.String doorBellDetailMDeviceInfoIsOnlineTvDeviceStateAndroidStringOnlineTvDeviceStateAndroidStringOffline = null;
        java.lang.Boolean doorBellDetailMDeviceInfoIsOnlineGet = null;
        java.lang.Boolean doorBellDetailMDeviceInfoDoorLightGet = null;
        java.lang.Boolean doorBellDetailMDeviceInfoIsAlarmGet = null;
        java.lang.Integer doorBellDetailDeviceBgGet = null;
        com.garnotra.ehomenew.ui.device.detail.wifi.DeviceDoorBellDetailVM.DeviceInfo doorBellDetailMDeviceInfo = null;
        java.lang.Boolean doorBellDetailMDeviceInfoSwitchStateGet = null;
        java.lang.String doorBellDetailMDeviceInfoDoorRingGet = null;
        java.lang.String doorBellDetailMDeviceInfoSwitchStateAleradyBindDeviceAndroidStringIsOpenAleradyBindDeviceAndroidStringIsClose = null;
        android.databinding.ObservableField<java.lang.Boolean> doorBellDetailMDeviceInfoSwitchState = null;
        android.databinding.ObservableField<java.lang.String> doorBellDetailMDeviceInfoUpdateVersion = null;
        java.lang.String doorBellDetailMDeviceInfoUpdateVersionGet = null;
        android.databinding.ObservableField<java.lang.Integer> doorBellDetailPageStatus = null;
        android.databinding.ObservableField<java.lang.Integer> doorBellDetailIcon = null;
        android.databinding.ObservableField<java.lang.Boolean> doorBellDetailMDeviceInfoDoorLight = null;
        java.lang.Integer doorBellDetailPageStatusGet = null;
        android.databinding.ObservableField<java.lang.String> doorBellDetailMDeviceInfoUpdateText = null;
        java.lang.String doorBellDetailMDeviceInfoUpdateTextGet = null;
        java.lang.String doorBellDetailMDeviceInfoDoorPersonTextGet = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellDetailOnEmptyRetryCommand = null;
        java.lang.String doorBellDetailMDeviceInfoDoorLightTextGet = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellDetailOnErrorRetryCommand = null;
        int androidDatabindingDynamicUtilSafeUnboxDoorBellDetailPageStatusGet = 0;
        java.lang.Integer doorBellDetailIconGet = null;
        int androidDatabindingDynamicUtilSafeUnboxDoorBellDetailIconGet = 0;
        android.databinding.ObservableField<java.lang.Integer> doorBellDetailDeviceBg = null;
        android.databinding.ObservableField<java.lang.String> doorBellDetailMDeviceInfoDoorRing = null;
        android.databinding.ObservableField<java.lang.Boolean> doorBellDetailMDeviceInfoIsAlarm = null;
        android.graphics.drawable.Drawable doorBellDetailMDeviceInfoIsAlarmMboundView9AndroidDrawableManageBoxBtnOnMboundView9AndroidDrawableManageBoxBtnOff = null;
        android.graphics.drawable.Drawable doorBellDetailMDeviceInfoDoorPersonMboundView11AndroidDrawableManageBoxBtnOnMboundView11AndroidDrawableManageBoxBtnOff = null;
        java.lang.String doorBellDetailMDeviceInfoWifiNameGet = null;
        android.graphics.drawable.Drawable doorBellDetailMDeviceInfoDoorLightMboundView13AndroidDrawableManageBoxBtnOnMboundView13AndroidDrawableManageBoxBtnOff = null;
        java.lang.String doorBellDetailMDeviceInfoIsAlarmMboundView8AndroidStringAlreadyOpenMboundView8AndroidStringAlreadyClose = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellDetailMDeviceInfoDoorLightClick = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellDetailMDeviceInfoEditDeviceName = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellDetailMDeviceInfoClickAlarm = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellDetailMDeviceInfoOnUpdateClick = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellDetailMDeviceInfoOnAlarmClick = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellDetailMDeviceInfoDoorPersonClick = null;
        com.kelin.mvvmlight.command.ReplyCommand doorBellDetailMDeviceInfoOnAlarmRingClick = null;
        android.databinding.ObservableField<java.lang.String> doorBellDetailMDeviceInfoDoorPersonText = null;
        android.databinding.ObservableField<java.lang.String> doorBellDetailMDeviceInfoDoorLightText = null;

        // 0x3ffff covers all 18 bits in use; when none is set, no value is read.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // The two retry commands are plain fields, not observables. They are reloaded only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (doorBellDetail != null) {
                        // read doorBellDetail.onEmptyRetryCommand
                        doorBellDetailOnEmptyRetryCommand = doorBellDetail.onEmptyRetryCommand;
                        // read doorBellDetail.onErrorRetryCommand
                        doorBellDetailOnErrorRetryCommand = doorBellDetail.onErrorRetryCommand;
                    }
            }
            // Page status is read straight from the model, not from mDeviceInfo.
            if ((dirtyFlags & 0x30400L) != 0) {


                    if (doorBellDetail != null) {
                        // read doorBellDetail.pageStatus
                        doorBellDetailPageStatus = doorBellDetail.pageStatus;
                    }
                    // Ties local id 10 to the observable just read, so later set calls on it come
                    // back through onFieldChange case 10.
                    updateRegistration(10, doorBellDetailPageStatus);


                    // If the model or its field is null, the Integer stays null and safeUnbox
                    // below turns it into 0, which is the status changeLoadingStatus receives.
                    if (doorBellDetailPageStatus != null) {
                        // read doorBellDetail.pageStatus.get()
                        doorBellDetailPageStatusGet = doorBellDetailPageStatus.get();
                    }


                    // read DynamicUtil.safeUnbox(doorBellDetail.pageStatus.get())
                    androidDatabindingDynamicUtilSafeUnboxDoorBellDetailPageStatusGet = android.databinding.DynamicUtil.safeUnbox(doorBellDetailPageStatusGet);
            }
            if ((dirtyFlags & 0x30800L) != 0) {


                    if (doorBellDetail != null) {
                        // read doorBellDetail.icon
                        doorBellDetailIcon = doorBellDetail.icon;
                    }
                    // Local id 11. A missing icon unboxes to resource id 0 for icDevice.
                    updateRegistration(11, doorBellDetailIcon);


                    if (doorBellDetailIcon != null) {
                        // read doorBellDetail.icon.get()
                        doorBellDetailIconGet = doorBellDetailIcon.get();
                    }


                    // read DynamicUtil.safeUnbox(doorBellDetail.icon.get())
                    androidDatabindingDynamicUtilSafeUnboxDoorBellDetailIconGet = android.databinding.DynamicUtil.safeUnbox(doorBellDetailIconGet);
            }
            if ((dirtyFlags & 0x31000L) != 0) {


                    if (doorBellDetail != null) {
                        // read doorBellDetail.deviceBg
                        doorBellDetailDeviceBg = doorBellDetail.deviceBg;
                    }
                    // Local id 12. The color stays boxed here and is unboxed only where the
                    // background is set.
                    updateRegistration(12, doorBellDetailDeviceBg);


                    if (doorBellDetailDeviceBg != null) {
                        // read doorBellDetail.deviceBg.get()
                        doorBellDetailDeviceBgGet = doorBellDetailDeviceBg.get();
                    }
            }
            // 0x3e3ff combines bits 0x1 to 0x200, 0x2000 to 0x8000 and 0x30000, which are the
            // groups that go through mDeviceInfo. Bits 0x400, 0x800 and 0x1000 are excluded
            // because page status, icon and background come straight from the model, so a change
            // to one of them alone does not read mDeviceInfo.
            if ((dirtyFlags & 0x3e3ffL) != 0) {

                    if (doorBellDetail != null) {
                        // read doorBellDetail.mDeviceInfo
                        doorBellDetailMDeviceInfo = doorBellDetail.mDeviceInfo;
                    }


                    // Each inner block tests its own field bit plus 0x30000, so only the changed
                    // field is reread unless the model was replaced or invalidated.
                    if ((dirtyFlags & 0x30001L) != 0) {


                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.deviceName
                                doorBellDetailMDeviceInfoDeviceName = doorBellDetailMDeviceInfo.deviceName;
                            }
                            // Local id 0, matching onFieldChange case 0.
                            updateRegistration(0, doorBellDetailMDeviceInfoDeviceName);


                            if (doorBellDetailMDeviceInfoDeviceName != null) {
                                // read doorBellDetail.mDeviceInfo.deviceName.get()
                                doorBellDetailMDeviceInfoDeviceNameGet = doorBellDetailMDeviceInfoDeviceName.get();
                            }
                    }
                    if ((dirtyFlags & 0x30002L) != 0) {


                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.isOnline
                                doorBellDetailMDeviceInfoIsOnline = doorBellDetailMDeviceInfo.isOnline;
                            }
                            updateRegistration(1, doorBellDetailMDeviceInfoIsOnline);


                            // The ternary below needs a plain boolean. A missing model, info
                            // object or value unboxes to false, so tvDeviceState shows the offline
                            // string.
                            if (doorBellDetailMDeviceInfoIsOnline != null) {
                                // read doorBellDetail.mDeviceInfo.isOnline.get()
                                doorBellDetailMDeviceInfoIsOnlineGet = doorBellDetailMDeviceInfoIsOnline.get();
                            }


                            // read DynamicUtil.safeUnbox(doorBellDetail.mDeviceInfo.isOnline.get())
                            boolean androidDatabindingDynamicUtilSafeUnboxDoorBellDetailMDeviceInfoIsOnlineGet = android.databinding.DynamicUtil.safeUnbox(doorBellDetailMDeviceInfoIsOnlineGet);
                        if((dirtyFlags & 0x30002L) != 0) {
                            if(androidDatabindingDynamicUtilSafeUnboxDoorBellDetailMDeviceInfoIsOnlineGet) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }


                            // read DynamicUtil.safeUnbox(doorBellDetail.mDeviceInfo.isOnline.get()) ? @string/online : @string/offline
                            doorBellDetailMDeviceInfoIsOnlineTvDeviceStateAndroidStringOnlineTvDeviceStateAndroidStringOffline = ((androidDatabindingDynamicUtilSafeUnboxDoorBellDetailMDeviceInfoIsOnlineGet) ? (tvDeviceState.getResources().getString(R.string.online)) : (tvDeviceState.getResources().getString(R.string.offline)));
                    }
                    if ((dirtyFlags & 0x30004L) != 0) {


                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.deviceId
                                doorBellDetailMDeviceInfoDeviceId = doorBellDetailMDeviceInfo.deviceId;
                            }
                            // Local id 2; the value only goes to the nested binding.
                            updateRegistration(2, doorBellDetailMDeviceInfoDeviceId);


                            if (doorBellDetailMDeviceInfoDeviceId != null) {
                                // read doorBellDetail.mDeviceInfo.deviceId.get()
                                doorBellDetailMDeviceInfoDeviceIdGet = doorBellDetailMDeviceInfoDeviceId.get();
                            }
                    }
                    if ((dirtyFlags & 0x30008L) != 0) {


                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.doorPerson
                                doorBellDetailMDeviceInfoDoorPerson = doorBellDetailMDeviceInfo.doorPerson;
                            }
                            updateRegistration(3, doorBellDetailMDeviceInfoDoorPerson);


                            // A false or null doorPerson picks manage_box_btn_off. The drawable is
                            // loaded through mboundView11, the view that displays it.
                            if (doorBellDetailMDeviceInfoDoorPerson != null) {
                                // read doorBellDetail.mDeviceInfo.doorPerson.get()
                                doorBellDetailMDeviceInfoDoorPersonGet = doorBellDetailMDeviceInfoDoorPerson.get();
                            }


                            // read DynamicUtil.safeUnbox(doorBellDetail.mDeviceInfo.doorPerson.get())
                            boolean androidDatabindingDynamicUtilSafeUnboxDoorBellDetailMDeviceInfoDoorPersonGet = android.databinding.DynamicUtil.safeUnbox(doorBellDetailMDeviceInfoDoorPersonGet);
                        if((dirtyFlags & 0x30008L) != 0) {
                            if(androidDatabindingDynamicUtilSafeUnboxDoorBellDetailMDeviceInfoDoorPersonGet) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }


                            // read DynamicUtil.safeUnbox(doorBellDetail.mDeviceInfo.doorPerson.get()) ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                            doorBellDetailMDeviceInfoDoorPersonMboundView11AndroidDrawableManageBoxBtnOnMboundView11AndroidDrawableManageBoxBtnOff = ((androidDatabindingDynamicUtilSafeUnboxDoorBellDetailMDeviceInfoDoorPersonGet) ? (getDrawableFromResource(mboundView11, R.drawable.manage_box_btn_on)) : (getDrawableFromResource(mboundView11, R.drawable.manage_box_btn_off)));
                    }
                    if ((dirtyFlags & 0x30010L) != 0) {


                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.switchState
                                doorBellDetailMDeviceInfoSwitchState = doorBellDetailMDeviceInfo.switchState;
                            }
                            // Local id 4.
                            updateRegistration(4, doorBellDetailMDeviceInfoSwitchState);


                            // A null or false switchState shows is_close on aleradyBindDevice. The
                            // string comes from that view's resources.
                            if (doorBellDetailMDeviceInfoSwitchState != null) {
                                // read doorBellDetail.mDeviceInfo.switchState.get()
                                doorBellDetailMDeviceInfoSwitchStateGet = doorBellDetailMDeviceInfoSwitchState.get();
                            }


                            // read DynamicUtil.safeUnbox(doorBellDetail.mDeviceInfo.switchState.get())
                            boolean androidDatabindingDynamicUtilSafeUnboxDoorBellDetailMDeviceInfoSwitchStateGet = android.databinding.DynamicUtil.safeUnbox(doorBellDetailMDeviceInfoSwitchStateGet);
                        if((dirtyFlags & 0x30010L) != 0) {
                            if(androidDatabindingDynamicUtilSafeUnboxDoorBellDetailMDeviceInfoSwitchStateGet) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }


                            // read DynamicUtil.safeUnbox(doorBellDetail.mDeviceInfo.switchState.get()) ? @string/is_open : @string/is_close
                            doorBellDetailMDeviceInfoSwitchStateAleradyBindDeviceAndroidStringIsOpenAleradyBindDeviceAndroidStringIsClose = ((androidDatabindingDynamicUtilSafeUnboxDoorBellDetailMDeviceInfoSwitchStateGet) ? (aleradyBindDevice.getResources().getString(R.string.is_open)) : (aleradyBindDevice.getResources().getString(R.string.is_close)));
                    }
                    if ((dirtyFlags & 0x30020L) != 0) {


                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.updateVersion
                                doorBellDetailMDeviceInfoUpdateVersion = doorBellDetailMDeviceInfo.updateVersion;
                            }
                            // Local id 5.
                            updateRegistration(5, doorBellDetailMDeviceInfoUpdateVersion);


                            if (doorBellDetailMDeviceInfoUpdateVersion != null) {
                                // read doorBellDetail.mDeviceInfo.updateVersion.get()
                                doorBellDetailMDeviceInfoUpdateVersionGet = doorBellDetailMDeviceInfoUpdateVersion.get();
                            }
                    }
                    // Seven click commands come from mDeviceInfo as plain fields, so they are
                    // reloaded only with the 0x30000 bits. If mDeviceInfo is null they stay null
                    // and are still passed to the views as null.
                    if ((dirtyFlags & 0x30000L) != 0) {

                            if (doorBellDetailMDeviceInfo != null) {
                                // read the click commands of doorBellDetail.mDeviceInfo
                                doorBellDetailMDeviceInfoDoorLightClick = doorBellDetailMDeviceInfo.doorLightClick;
                                doorBellDetailMDeviceInfoEditDeviceName = doorBellDetailMDeviceInfo.editDeviceName;
                                doorBellDetailMDeviceInfoClickAlarm = doorBellDetailMDeviceInfo.clickAlarm;
                                doorBellDetailMDeviceInfoOnUpdateClick = doorBellDetailMDeviceInfo.onUpdateClick;
                                doorBellDetailMDeviceInfoOnAlarmClick = doorBellDetailMDeviceInfo.onAlarmClick;
                                doorBellDetailMDeviceInfoDoorPersonClick = doorBellDetailMDeviceInfo.doorPersonClick;
                                doorBellDetailMDeviceInfoOnAlarmRingClick = doorBellDetailMDeviceInfo.onAlarmRingClick;
                            }
                    }
                    if ((dirtyFlags & 0x30040L) != 0) {


                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.updateText
                                doorBellDetailMDeviceInfoUpdateText = doorBellDetailMDeviceInfo.updateText;
                            }
                            // Local id 6.
                            updateRegistration(6, doorBellDetailMDeviceInfoUpdateText);


                            if (doorBellDetailMDeviceInfoUpdateText != null) {
                                // read doorBellDetail.mDeviceInfo.updateText.get()
                                doorBellDetailMDeviceInfoUpdateTextGet = doorBellDetailMDeviceInfoUpdateText.get();
                            }
                    }
                    if ((dirtyFlags & 0x30080L) != 0) {


                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.wifiName
                                doorBellDetailMDeviceInfoWifiName = doorBellDetailMDeviceInfo.wifiName;
                            }
                            // Local id 7.
                            updateRegistration(7, doorBellDetailMDeviceInfoWifiName);


                            if (doorBellDetailMDeviceInfoWifiName != null) {
                                // read doorBellDetail.mDeviceInfo.wifiName.get()
                                doorBellDetailMDeviceInfoWifiNameGet = doorBellDetailMDeviceInfoWifiName.get();
                            }
                    }
                    if ((dirtyFlags & 0x30100L) != 0) {


                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.doorLight
                                doorBellDetailMDeviceInfoDoorLight = doorBellDetailMDeviceInfo.doorLight;
                            }
                            // Local id 8.
                            updateRegistration(8, doorBellDetailMDeviceInfoDoorLight);


                            // A false or null doorLight picks manage_box_btn_off for mboundView13.
                            if (doorBellDetailMDeviceInfoDoorLight != null) {
                                // read doorBellDetail.mDeviceInfo.doorLight.get()
                                doorBellDetailMDeviceInfoDoorLightGet = doorBellDetailMDeviceInfoDoorLight.get();
                            }


                            // read DynamicUtil.safeUnbox(doorBellDetail.mDeviceInfo.doorLight.get())
                            boolean androidDatabindingDynamicUtilSafeUnboxDoorBellDetailMDeviceInfoDoorLightGet = android.databinding.DynamicUtil.safeUnbox(doorBellDetailMDeviceInfoDoorLightGet);
                        if((dirtyFlags & 0x30100L) != 0) {
                            if(androidDatabindingDynamicUtilSafeUnboxDoorBellDetailMDeviceInfoDoorLightGet) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }


                            // read DynamicUtil.safeUnbox(doorBellDetail.mDeviceInfo.doorLight.get()) ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                            doorBellDetailMDeviceInfoDoorLightMboundView13AndroidDrawableManageBoxBtnOnMboundView13AndroidDrawableManageBoxBtnOff = ((androidDatabindingDynamicUtilSafeUnboxDoorBellDetailMDeviceInfoDoorLightGet) ? (getDrawableFromResource(mboundView13, R.drawable.manage_box_btn_on)) : (getDrawableFromResource(mboundView13, R.drawable.manage_box_btn_off)));
                    }
                    if ((dirtyFlags & 0x30200L) != 0) {


                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.isAlarm
                                doorBellDetailMDeviceInfoIsAlarm = doorBellDetailMDeviceInfo.isAlarm;
                            }
                            // Local id 9.
                            updateRegistration(9, doorBellDetailMDeviceInfoIsAlarm);


                            // The single isAlarm value decides both the mboundView8 string and the
                            // mboundView9 drawable below, so both are always recomputed together.
                            if (doorBellDetailMDeviceInfoIsAlarm != null) {
                                // read doorBellDetail.mDeviceInfo.isAlarm.get()
                                doorBellDetailMDeviceInfoIsAlarmGet = doorBellDetailMDeviceInfoIsAlarm.get();
                            }


                            // read DynamicUtil.safeUnbox(doorBellDetail.mDeviceInfo.isAlarm.get())
                            boolean androidDatabindingDynamicUtilSafeUnboxDoorBellDetailMDeviceInfoIsAlarmGet = android.databinding.DynamicUtil.safeUnbox(doorBellDetailMDeviceInfoIsAlarmGet);
                        if((dirtyFlags & 0x30200L) != 0) {
                            if(androidDatabindingDynamicUtilSafeUnboxDoorBellDetailMDeviceInfoIsAlarmGet) {
                                    dirtyFlags |= 0x8000000L;
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                                    dirtyFlags |= 0x10000000L;
                            }
                        }


                            // read DynamicUtil.safeUnbox(doorBellDetail.mDeviceInfo.isAlarm.get()) ? @string/already_open : @string/already_close
                            doorBellDetailMDeviceInfoIsAlarmMboundView8AndroidStringAlreadyOpenMboundView8AndroidStringAlreadyClose = ((androidDatabindingDynamicUtilSafeUnboxDoorBellDetailMDeviceInfoIsAlarmGet) ? (mboundView8.getResources().getString(R.string.already_open)) : (mboundView8.getResources().getString(R.string.already_close)));


                            // read DynamicUtil.safeUnbox(doorBellDetail.mDeviceInfo.isAlarm.get()) ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                            doorBellDetailMDeviceInfoIsAlarmMboundView9AndroidDrawableManageBoxBtnOnMboundView9AndroidDrawableManageBoxBtnOff = ((androidDatabindingDynamicUtilSafeUnboxDoorBellDetailMDeviceInfoIsAlarmGet) ? (getDrawableFromResource(mboundView9, R.drawable.manage_box_btn_on)) : (getDrawableFromResource(mboundView9, R.drawable.manage_box_btn_off)));
                    }
                    // 0x32000 is the doorRing bit plus the model and invalidate bits; the field is
                    // registered as local id 13.
                    if ((dirtyFlags & 0x32000L) != 0) {


                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.doorRing
                                doorBellDetailMDeviceInfoDoorRing = doorBellDetailMDeviceInfo.doorRing;
                            }
                            updateRegistration(13, doorBellDetailMDeviceInfoDoorRing);


                            if (doorBellDetailMDeviceInfoDoorRing != null) {
                                // read doorBellDetail.mDeviceInfo.doorRing.get()
                                doorBellDetailMDeviceInfoDoorRingGet = doorBellDetailMDeviceInfoDoorRing.get();
                            }
                    }
                    // 0x34000 is the doorPersonText bit plus the model and invalidate bits; the
                    // field is registered as local id 14.
                    if ((dirtyFlags & 0x34000L) != 0) {


                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.doorPersonText
                                doorBellDetailMDeviceInfoDoorPersonText = doorBellDetailMDeviceInfo.doorPersonText;
                            }
                            updateRegistration(14, doorBellDetailMDeviceInfoDoorPersonText);


                            if (doorBellDetailMDeviceInfoDoorPersonText != null) {
                                // read doorBellDetail.mDeviceInfo.doorPersonText.get()
                                doorBellDetailMDeviceInfoDoorPersonTextGet = doorBellDetailMDeviceInfoDoorPersonText.get();
                            }
                    }
                    // 0x38000 is the doorLightText bit plus the model and invalidate bits; the
                    // field is registered as local id 15.
                    if ((dirtyFlags & 0x38000L) != 0) {


                            if (doorBellDetailMDeviceInfo != null) {
                                // read doorBellDetail.mDeviceInfo.doorLightText
                                doorBellDetailMDeviceInfoDoorLightText = doorBellDetailMDeviceInfo.doorLightText;
                            }
                            updateRegistration(15, doorBellDetailMDeviceInfoDoorLightText);


                            if (doorBellDetailMDeviceInfoDoorLightText != null) {
                                // read doorBellDetail.mDeviceInfo.doorLightText.get()
                                doorBellDetailMDeviceInfoDoorLightTextGet = doorBellDetailMDeviceInfoDoorLightText.get();
                            }
                    }
            }
        }
        // Write phase. Each block repeats the mask of the group that computed its value, so a view
        // is written only when that value was recomputed in this pass.
        if ((dirtyFlags & 0x30010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.aleradyBindDevice, doorBellDetailMDeviceInfoSwitchStateAleradyBindDeviceAndroidStringIsOpenAleradyBindDeviceAndroidStringIsClose);
        }
        // The same name goes both to deviceName and to the nested binding's deviceName variable.
        if ((dirtyFlags & 0x30001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, doorBellDetailMDeviceInfoDeviceNameGet);
            this.mboundView21.setDeviceName(doorBellDetailMDeviceInfoDeviceNameGet);
        }
        // icDevice gets the unboxed resource id, which is 0 when no icon is available.
        if ((dirtyFlags & 0x30800L) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.icDevice, androidDatabindingDynamicUtilSafeUnboxDoorBellDetailIconGet);
        }
        // All click targets and the loading frame's retry commands are rebound together, because
        // their values change only on model replacement or full invalidation.
        if ((dirtyFlags & 0x30000L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.llRingSettingDeviceDoorbellRing, doorBellDetailMDeviceInfoOnAlarmRingClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.llRingSettingDeviceRingSetting, doorBellDetailMDeviceInfoOnAlarmClick);
            // The loading frame in slot 1 receives the error-retry command first and the
            // empty-retry command second.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, doorBellDetailOnErrorRetryCommand, doorBellDetailOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView11, doorBellDetailMDeviceInfoDoorPersonClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView13, doorBellDetailMDeviceInfoDoorLightClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView18, doorBellDetailMDeviceInfoOnUpdateClick);
            this.mboundView21.setEditDeviceName(doorBellDetailMDeviceInfoEditDeviceName);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView9, doorBellDetailMDeviceInfoClickAlarm);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // Passes the unboxed page status, 0 when absent, to the loading frame.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, androidDatabindingDynamicUtilSafeUnboxDoorBellDetailPageStatusGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, doorBellDetailMDeviceInfoDoorPersonMboundView11AndroidDrawableManageBoxBtnOnMboundView11AndroidDrawableManageBoxBtnOff);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13, doorBellDetailMDeviceInfoDoorLightMboundView13AndroidDrawableManageBoxBtnOnMboundView13AndroidDrawableManageBoxBtnOff);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, doorBellDetailMDeviceInfoUpdateTextGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, doorBellDetailMDeviceInfoUpdateVersionGet);
        }
        // The device id reaches the screen only through the nested binding.
        if ((dirtyFlags & 0x30004L) != 0) {

            this.mboundView21.setDeviceId(doorBellDetailMDeviceInfoDeviceIdGet);
        }
        // mboundView8's text and mboundView9's drawable are written together because both come
        // from the same isAlarm value.
        if ((dirtyFlags & 0x30200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, doorBellDetailMDeviceInfoIsAlarmMboundView8AndroidStringAlreadyOpenMboundView8AndroidStringAlreadyClose);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, doorBellDetailMDeviceInfoIsAlarmMboundView9AndroidDrawableManageBoxBtnOnMboundView9AndroidDrawableManageBoxBtnOff);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ringSettingDeviceCheckState, doorBellDetailMDeviceInfoDoorPersonTextGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ringSettingDeviceDoorbellRing, doorBellDetailMDeviceInfoDoorRingGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ringSettingDeviceLightState, doorBellDetailMDeviceInfoDoorLightTextGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ringSettingDeviceWifi, doorBellDetailMDeviceInfoWifiNameGet);
        }
        // The color int is turned into a drawable before it is set as the background; a missing
        // color unboxes to 0.
        if ((dirtyFlags & 0x31000L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rlControllerDetailInfo, android.databinding.adapters.Converters.convertColorToDrawable(android.databinding.DynamicUtil.safeUnbox(doorBellDetailDeviceBgGet)));
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceState, doorBellDetailMDeviceInfoIsOnlineTvDeviceStateAndroidStringOnlineTvDeviceStateAndroidStringOffline);
        }
        // Runs the nested binding last, after this pass has pushed deviceName, editDeviceName and
        // deviceId into it, so it binds with the fresh values.
        executeBindingsOn(mboundView21);
    }

    /**
     * Same as the four-argument inflate, using the app-wide default DataBindingComponent.
     */
    @NonNull
    public static FragmentDoorbellDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_doorbell_detail, attaching it to root when attachToRoot is true, and
     * returns its binding. The cast relies on that layout mapping to this class.
     */
    @NonNull
    public static FragmentDoorbellDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDoorbellDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_doorbell_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless inflate using the default DataBindingComponent.
     */
    @NonNull
    public static FragmentDoorbellDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then goes through bind so the root tag is
     * checked.
     */
    @NonNull
    public static FragmentDoorbellDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_doorbell_detail, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default DataBindingComponent.
     */
    @NonNull
    public static FragmentDoorbellDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not layout/fragment_doorbell_detail_0, so only a root inflated
     * from that layout gets bound. A null tag also fails the equals check, and the exception
     * message shows the tag that was found.
     */
    @NonNull
    public static FragmentDoorbellDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_doorbell_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoorbellDetailBinding(bindingComponent, view);
    }

}
