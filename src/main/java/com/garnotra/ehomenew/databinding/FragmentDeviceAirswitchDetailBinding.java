/*
 * Binds the air-switch device detail layout to a DeviceAirSwicthDetailVM. The view model's
 * observable fields and commands are pushed into text views, image views, click handlers, a
 * loading frame and an included device-info binding. Each observed field owns one dirty bit, which
 * onFieldChange sets. Replacing the view model sets bit 0x200 and invalidateAll sets 0x400.
 * requestRebind schedules executeBindings, which takes and clears the bits under the lock, rereads
 * only the fields whose masks match, moves listeners to the current field objects and updates only
 * the affected views. Instances come from the static inflate and bind methods, and the root view
 * must carry this layout's tag.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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
import com.garnotra.ehomenew.ui.device.detail.DeviceAirSwicthDetailVM;

public class FragmentDeviceAirswitchDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(16);
        // The included device_detail_device_info layout sits inside the view in slot 2, and its
        // binding object is stored in slot 14 of the 16-slot array that mapBindings fills.
        sIncludes.setIncludes(2, new String[]{"device_detail_device_info"}, new int[]{14}, new int[]{com.garnotra.ehomenew.R.layout.device_detail_device_info});
        sViewsWithIds = new SparseIntArray();
        // The radio group has an id but no binding expression, so it is mapped to slot 15 only so
        // that callers can reach it; executeBindings never updates it.
        sViewsWithIds.put(com.garnotra.ehomenew.R.id.multiRadio_control_device, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Loading container; executeBindings hands it the unboxed pageStatus and both retry commands.
     */
    @NonNull
    private final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout mboundView1;
    /**
     * Row that runs onMactimeClick when clicked.
     */
    @NonNull
    private final RelativeLayout mboundView10;
    /**
     * Shows the mactime string, or null text when the field or view model is missing.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Container that runs sdOpenCommand when clicked; its on/off image is mboundView13.
     */
    @NonNull
    private final LinearLayout mboundView12;
    /**
     * Shows manage_box_btn_on when sdopen is true and manage_box_btn_off otherwise, null included.
     */
    @NonNull
    private final ImageView mboundView13;
    /**
     * Host of the included device-info layout.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Included device-info binding; it receives deviceId, deviceName and editDeviceName and is
     * invalidated, polled and executed together with this binding.
     */
    @Nullable
    private final DeviceDetailDeviceInfoBinding mboundView21;
    /**
     * Background colour comes from deviceBg.
     */
    @NonNull
    private final RelativeLayout mboundView3;
    /**
     * Shows deviceName, the same value that is also sent to the included binding.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Image resource id comes from icon.
     */
    @NonNull
    private final ImageView mboundView5;
    /**
     * Container that runs zdOpenCommand when clicked; its on/off image is mboundView7.
     */
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * Shows the on or off switch drawable chosen from zdopen.
     */
    @NonNull
    private final ImageView mboundView7;
    /**
     * Row that runs onMacDayClick when clicked.
     */
    @NonNull
    private final RelativeLayout mboundView8;
    /**
     * Shows the macday string.
     */
    @NonNull
    private final TextView mboundView9;
    /**
     * Public so that callers can work with the radio group directly.
     */
    @NonNull
    public final com.garnotra.ehomenew.support.view.MultiLineRadioGroup multiRadioControlDevice;
    // variables
    @Nullable
    private DeviceAirSwicthDetailVM mDeviceAirDetail;
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 deviceId, 0x2 sdopen, 0x4 icon, 0x8
     * deviceName, 0x10 zdopen, 0x20 macday, 0x40 pageStatus, 0x80 mactime, 0x100 deviceBg, 0x200
     * view model replaced, 0x400 full invalidation. It starts as all ones, and the constructor's
     * invalidateAll then replaces it with 0x400.
     */
    private long mDirtyFlags = -1;
    public FragmentDeviceAirswitchDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed to the base class is the number of local observable slots, 0 to 8, that
        // onFieldChange switches on and updateRegistration fills.
        super(bindingComponent, root, 9);
        // One walk of the view tree fills the 16 slots: bound views by their binding tags, the
        // include by sIncludes and the radio group by its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it has been found, so the tag no longer carries
        // binding data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (DeviceDetailDeviceInfoBinding) bindings[14];
        // Links the included binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.multiRadioControlDevice = (com.garnotra.ehomenew.support.view.MultiLineRadioGroup) bindings[15];
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Without this, no view would be set until some field changed.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than OR-ing it in. Every mask tested in executeBindings contains 0x400,
     * so this one bit makes the next pass reread and reset everything, and any earlier bits add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately for its
        // views to be rebound as well.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setDeviceAirDetail((DeviceAirSwicthDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceAirDetail(@Nullable DeviceAirSwicthDetailVM DeviceAirDetail) {
        // The reference is written before the lock is taken. Bit 0x200 lies in every mask, so the
        // next pass rereads all fields and commands from the new view model. A null view model is
        // accepted and leaves the views with null, false or 0.
        this.mDeviceAirDetail = DeviceAirDetail;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells this binding's own property listeners that the variable under id 27 changed, then
        // schedules the pass that applies it.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public DeviceAirSwicthDetailVM getDeviceAirDetail() {
        return mDeviceAirDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceAirDetailMDeviceInfoDeviceId((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDeviceAirDetailSdopen((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeDeviceAirDetailIcon((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeDeviceAirDetailMDeviceInfoDeviceName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeDeviceAirDetailZdopen((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeDeviceAirDetailMacday((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeDeviceAirDetailPageStatus((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeDeviceAirDetailMactime((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeDeviceAirDetailDeviceBg((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceAirDetailMDeviceInfoDeviceId(ObservableField<String> DeviceAirDetailMDeviceInfoDeviceId, int fieldId) {
        // Only field id 0, the id that ObservableField reports when its whole value is set, marks
        // the bit, and other ids are ignored. The eight handlers below follow the same pattern
        // with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceAirDetailSdopen(ObservableField<Boolean> DeviceAirDetailSdopen, int fieldId) {
        // Bit 0x2 matches only the sdopen masks (0x602 and 0x7ff), so a toggle rereads sdopen
        // alone and swaps mboundView13's drawable without touching other views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceAirDetailIcon(ObservableField<Integer> DeviceAirDetailIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceAirDetailMDeviceInfoDeviceName(ObservableField<String> DeviceAirDetailMDeviceInfoDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceAirDetailZdopen(ObservableField<Boolean> DeviceAirDetailZdopen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceAirDetailMacday(ObservableField<String> DeviceAirDetailMacday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceAirDetailPageStatus(ObservableField<Integer> DeviceAirDetailPageStatus, int fieldId) {
        // Bit 0x40 reaches only the pageStatus read and the changeLoadingStatus call on
        // mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceAirDetailMactime(ObservableField<String> DeviceAirDetailMactime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceAirDetailDeviceBg(ObservableField<Integer> DeviceAirDetailDeviceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A field change that arrives while views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, and a missing view model or field leaves it at
        // that default for the setters below.
        java.lang.Integer deviceAirDetailIconGet = null;
        java.lang.Boolean deviceAirDetailSdopenGet = null;
        android.graphics.drawable.Drawable deviceAirDetailZdopenMboundView7AndroidDrawableManageBoxBtnOnMboundView7AndroidDrawableManageBoxBtnOff = null;
        java.lang.Boolean deviceAirDetailZdopenGet = null;
        java.lang.String deviceAirDetailMDeviceInfoDeviceNameGet = null;
        android.graphics.drawable.Drawable deviceAirDetailSdopenMboundView13AndroidDrawableManageBoxBtnOnMboundView13AndroidDrawableManageBoxBtnOff = null;
        java.lang.String deviceAirDetailMDeviceInfoDeviceIdGet = null;
        java.lang.Integer deviceAirDetailPageStatusGet = null;
        java.lang.String deviceAirDetailMacdayGet = null;
        java.lang.Integer deviceAirDetailDeviceBgGet = null;
        ObservableField<String> deviceAirDetailMDeviceInfoDeviceId = null;
        ObservableField<Boolean> deviceAirDetailSdopen = null;
        ObservableField<Integer> deviceAirDetailIcon = null;
        ObservableField<String> deviceAirDetailMDeviceInfoDeviceName = null;
        ObservableField<Boolean> deviceAirDetailZdopen = null;
        ObservableField<String> deviceAirDetailMacday = null;
        ObservableField<Integer> deviceAirDetailPageStatus = null;
        ObservableField<String> deviceAirDetailMactime = null;
        ObservableField<Integer> deviceAirDetailDeviceBg = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceAirDetailOnErrorRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceAirDetailOnMactimeClick = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceAirDetailSdOpenCommand = null;
        com.garnotra.ehomenew.ui.device.detail.DeviceAirSwicthDetailVM.DeviceInfo deviceAirDetailMDeviceInfo = null;
        com.garnotra.ehomenew.ui.device.detail.DeviceAirSwicthDetailVM deviceAirDetail = mDeviceAirDetail;
        boolean androidDatabindingDynamicUtilSafeUnboxDeviceAirDetailSdopenGet = false;
        int androidDatabindingDynamicUtilSafeUnboxDeviceAirDetailIconGet = 0;
        java.lang.String deviceAirDetailMactimeGet = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceAirDetailOnMacDayClick = null;
        boolean androidDatabindingDynamicUtilSafeUnboxDeviceAirDetailZdopenGet = false;
        com.kelin.mvvmlight.command.ReplyCommand deviceAirDetailOnEmptyRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceAirDetailMDeviceInfoEditDeviceName = null;
        int androidDatabindingDynamicUtilSafeUnboxDeviceAirDetailPageStatusGet = 0;
        com.kelin.mvvmlight.command.ReplyCommand deviceAirDetailZdOpenCommand = null;

        // 0x7ff covers bits 0 to 10, every source of change. The bits above it are only added
        // further down, inside this same pass.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Commands are plain fields, not observables, so they are reread only when the view
            // model is replaced or everything is invalidated (0x600).
            if ((dirtyFlags & 0x600L) != 0) {

                    if (deviceAirDetail != null) {
                        // read DeviceAirDetail.onMacDayClick
                        deviceAirDetailOnMacDayClick = deviceAirDetail.onMacDayClick;
                        // read DeviceAirDetail.sdOpenCommand
                        deviceAirDetailSdOpenCommand = deviceAirDetail.sdOpenCommand;
                        // read DeviceAirDetail.onErrorRetryCommand
                        deviceAirDetailOnErrorRetryCommand = deviceAirDetail.onErrorRetryCommand;
                        // read DeviceAirDetail.zdOpenCommand
                        deviceAirDetailZdOpenCommand = deviceAirDetail.zdOpenCommand;
                        // read DeviceAirDetail.onMactimeClick
                        deviceAirDetailOnMactimeClick = deviceAirDetail.onMactimeClick;
                        // read DeviceAirDetail.onEmptyRetryCommand
                        deviceAirDetailOnEmptyRetryCommand = deviceAirDetail.onEmptyRetryCommand;
                    }
            }
            // updateRegistration moves slot 1's listener to the current sdopen object, or drops it
            // when the view model is null, so a later set on a replaced field no longer marks this
            // binding.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (deviceAirDetail != null) {
                        // read DeviceAirDetail.sdopen
                        deviceAirDetailSdopen = deviceAirDetail.sdopen;
                    }
                    updateRegistration(1, deviceAirDetailSdopen);


                    if (deviceAirDetailSdopen != null) {
                        // read DeviceAirDetail.sdopen.get()
                        deviceAirDetailSdopenGet = deviceAirDetailSdopen.get();
                    }
            }
            // safeUnbox turns a null icon into 0. For example, a view model whose icon holds null
            // passes resource id 0 to mboundView5.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (deviceAirDetail != null) {
                        // read DeviceAirDetail.icon
                        deviceAirDetailIcon = deviceAirDetail.icon;
                    }
                    updateRegistration(2, deviceAirDetailIcon);


                    if (deviceAirDetailIcon != null) {
                        // read DeviceAirDetail.icon.get()
                        deviceAirDetailIconGet = deviceAirDetailIcon.get();
                    }


                    // read DeviceAirDetail.icon.get() == null ? 0 : DeviceAirDetail.icon.get().intValue()
                    androidDatabindingDynamicUtilSafeUnboxDeviceAirDetailIconGet = DynamicUtil.safeUnbox(deviceAirDetailIconGet);
            }
            // Reread on a zdopen change (0x10) or on 0x600. Its value is unboxed and turned into a
            // drawable after the batch.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (deviceAirDetail != null) {
                        // read DeviceAirDetail.zdopen
                        deviceAirDetailZdopen = deviceAirDetail.zdopen;
                    }
                    updateRegistration(4, deviceAirDetailZdopen);


                    if (deviceAirDetailZdopen != null) {
                        // read DeviceAirDetail.zdopen.get()
                        deviceAirDetailZdopenGet = deviceAirDetailZdopen.get();
                    }
            }
            // mDeviceInfo itself is not observed. It is reread whenever either of its observed
            // children changes (0x1 or 0x8) or on 0x600, because the children are reached through
            // it.
            if ((dirtyFlags & 0x609L) != 0) {

                    if (deviceAirDetail != null) {
                        // read DeviceAirDetail.mDeviceInfo
                        deviceAirDetailMDeviceInfo = deviceAirDetail.mDeviceInfo;
                    }


                // Registered in slot 0, so a deviceId change sets bit 0x1 and rebinds only the
                // included binding's device id.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (deviceAirDetailMDeviceInfo != null) {
                            // read DeviceAirDetail.mDeviceInfo.deviceId
                            deviceAirDetailMDeviceInfoDeviceId = deviceAirDetailMDeviceInfo.deviceId;
                        }
                        updateRegistration(0, deviceAirDetailMDeviceInfoDeviceId);


                        if (deviceAirDetailMDeviceInfoDeviceId != null) {
                            // read DeviceAirDetail.mDeviceInfo.deviceId.get()
                            deviceAirDetailMDeviceInfoDeviceIdGet = deviceAirDetailMDeviceInfoDeviceId.get();
                        }
                }
                // Registered in slot 3, so a deviceName change sets 0x8 and updates both
                // mboundView4 and the included binding.
                if ((dirtyFlags & 0x608L) != 0) {

                        if (deviceAirDetailMDeviceInfo != null) {
                            // read DeviceAirDetail.mDeviceInfo.deviceName
                            deviceAirDetailMDeviceInfoDeviceName = deviceAirDetailMDeviceInfo.deviceName;
                        }
                        updateRegistration(3, deviceAirDetailMDeviceInfoDeviceName);


                        if (deviceAirDetailMDeviceInfoDeviceName != null) {
                            // read DeviceAirDetail.mDeviceInfo.deviceName.get()
                            deviceAirDetailMDeviceInfoDeviceNameGet = deviceAirDetailMDeviceInfoDeviceName.get();
                        }
                }
                // editDeviceName is a command, so like the others it is read only on 0x600.
                if ((dirtyFlags & 0x600L) != 0) {

                        if (deviceAirDetailMDeviceInfo != null) {
                            // read DeviceAirDetail.mDeviceInfo.editDeviceName
                            deviceAirDetailMDeviceInfoEditDeviceName = deviceAirDetailMDeviceInfo.editDeviceName;
                        }
                }
            }
            // The macday string passes through as is, so null gives null text on mboundView9.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (deviceAirDetail != null) {
                        // read DeviceAirDetail.macday
                        deviceAirDetailMacday = deviceAirDetail.macday;
                    }
                    updateRegistration(5, deviceAirDetailMacday);


                    if (deviceAirDetailMacday != null) {
                        // read DeviceAirDetail.macday.get()
                        deviceAirDetailMacdayGet = deviceAirDetailMacday.get();
                    }
            }
            // A null pageStatus unboxes to 0, and that 0 is what changeLoadingStatus receives.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (deviceAirDetail != null) {
                        // read DeviceAirDetail.pageStatus
                        deviceAirDetailPageStatus = deviceAirDetail.pageStatus;
                    }
                    updateRegistration(6, deviceAirDetailPageStatus);


                    if (deviceAirDetailPageStatus != null) {
                        // read DeviceAirDetail.pageStatus.get()
                        deviceAirDetailPageStatusGet = deviceAirDetailPageStatus.get();
                    }


                    // read DeviceAirDetail.pageStatus.get() == null ? 0 : DeviceAirDetail.pageStatus.get().intValue()
                    androidDatabindingDynamicUtilSafeUnboxDeviceAirDetailPageStatusGet = DynamicUtil.safeUnbox(deviceAirDetailPageStatusGet);
            }
            // The mactime string is read here and applied to mboundView11 below.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (deviceAirDetail != null) {
                        // read DeviceAirDetail.mactime
                        deviceAirDetailMactime = deviceAirDetail.mactime;
                    }
                    updateRegistration(7, deviceAirDetailMactime);


                    if (deviceAirDetailMactime != null) {
                        // read DeviceAirDetail.mactime.get()
                        deviceAirDetailMactimeGet = deviceAirDetailMactime.get();
                    }
            }
            // deviceBg stays boxed here and is unboxed at the setter, where null becomes colour 0.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (deviceAirDetail != null) {
                        // read DeviceAirDetail.deviceBg
                        deviceAirDetailDeviceBg = deviceAirDetail.deviceBg;
                    }
                    updateRegistration(8, deviceAirDetailDeviceBg);


                    if (deviceAirDetailDeviceBg != null) {
                        // read DeviceAirDetail.deviceBg.get()
                        deviceAirDetailDeviceBgGet = deviceAirDetailDeviceBg.get();
                    }
            }
        }
        // batch finished


        if ((dirtyFlags & 0x602L) != 0) {

                // read DeviceAirDetail.sdopen.get() == null ? false : DeviceAirDetail.sdopen.get().booleanValue()
                androidDatabindingDynamicUtilSafeUnboxDeviceAirDetailSdopenGet = DynamicUtil.safeUnbox(deviceAirDetailSdopenGet);
            if((dirtyFlags & 0x602L) != 0) {
                if(androidDatabindingDynamicUtilSafeUnboxDeviceAirDetailSdopenGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read DeviceAirDetail.sdopen.get() == null ? false : DeviceAirDetail.sdopen.get().booleanValue() ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                deviceAirDetailSdopenMboundView13AndroidDrawableManageBoxBtnOnMboundView13AndroidDrawableManageBoxBtnOff = androidDatabindingDynamicUtilSafeUnboxDeviceAirDetailSdopenGet ? getDrawableFromResource(mboundView13, R.drawable.manage_box_btn_on) : getDrawableFromResource(mboundView13, R.drawable.manage_box_btn_off);
        }
        // A false or null zdopen yields manage_box_btn_off and a true one yields
        // manage_box_btn_on, both loaded through mboundView7's resources.
        if ((dirtyFlags & 0x610L) != 0) {

                // read DeviceAirDetail.zdopen.get() == null ? false : DeviceAirDetail.zdopen.get().booleanValue()
                androidDatabindingDynamicUtilSafeUnboxDeviceAirDetailZdopenGet = DynamicUtil.safeUnbox(deviceAirDetailZdopenGet);
            if((dirtyFlags & 0x610L) != 0) {
                if(androidDatabindingDynamicUtilSafeUnboxDeviceAirDetailZdopenGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read DeviceAirDetail.zdopen.get() == null ? false : DeviceAirDetail.zdopen.get().booleanValue() ? @drawable/manage_box_btn_on : @drawable/manage_box_btn_off
                deviceAirDetailZdopenMboundView7AndroidDrawableManageBoxBtnOnMboundView7AndroidDrawableManageBoxBtnOff = androidDatabindingDynamicUtilSafeUnboxDeviceAirDetailZdopenGet ? getDrawableFromResource(mboundView7, R.drawable.manage_box_btn_on) : getDrawableFromResource(mboundView7, R.drawable.manage_box_btn_off);
        }
        // Runs for a pageStatus change or on 0x600. With no view model it passes 0.
        if ((dirtyFlags & 0x640L) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, androidDatabindingDynamicUtilSafeUnboxDeviceAirDetailPageStatusGet);
        }
        // All command bindings run together. A null view model passes null for each command and
        // for editDeviceName.
        if ((dirtyFlags & 0x600L) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, deviceAirDetailOnErrorRetryCommand, deviceAirDetailOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView10, deviceAirDetailOnMactimeClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView12, deviceAirDetailSdOpenCommand);
            // The included binding only records this value here. Its views are updated by
            // executeBindingsOn at the end of this pass.
            this.mboundView21.setEditDeviceName(deviceAirDetailMDeviceInfoEditDeviceName);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, deviceAirDetailZdOpenCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView8, deviceAirDetailOnMacDayClick);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, deviceAirDetailMactimeGet);
        }
        // The drawable picked earlier from sdopen is applied only when sdopen or the view model
        // changed.
        if ((dirtyFlags & 0x602L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13, deviceAirDetailSdopenMboundView13AndroidDrawableManageBoxBtnOnMboundView13AndroidDrawableManageBoxBtnOff);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView21.setDeviceId(deviceAirDetailMDeviceInfoDeviceIdGet);
        }
        // One deviceName value feeds two targets, so a single bit 0x8 updates both.
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView21.setDeviceName(deviceAirDetailMDeviceInfoDeviceNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deviceAirDetailMDeviceInfoDeviceNameGet);
        }
        // For example, deviceBg holding null unboxes to 0, and the background becomes a
        // ColorDrawable of colour 0.
        if ((dirtyFlags & 0x700L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, android.databinding.adapters.Converters.convertColorToDrawable(DynamicUtil.safeUnbox(deviceAirDetailDeviceBgGet)));
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The unboxed icon id goes to the image view, which is 0 when icon is null.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mboundView5, androidDatabindingDynamicUtilSafeUnboxDeviceAirDetailIconGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, deviceAirDetailZdopenMboundView7AndroidDrawableManageBoxBtnOnMboundView7AndroidDrawableManageBoxBtnOff);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, deviceAirDetailMacdayGet);
        }
        // Runs after the setters above so that the included binding applies the values it just
        // received in this same pass.
        executeBindingsOn(mboundView21);
    }
    /**
     * Uses the application's default binding component.
     */
    public static FragmentDeviceAirswitchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and builds the binding for it. The cast holds because
     * the layout id is this class's own layout.
     */
    public static FragmentDeviceAirswitchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDeviceAirswitchDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_device_airswitch_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and without attaching, using the default binding component.
     */
    public static FragmentDeviceAirswitchDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceAirswitchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root's layout parameters from the XML are not
        // resolved against any parent. The tag check in bind still applies.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_device_airswitch_detail, null, false), bindingComponent);
    }
    public static FragmentDeviceAirswitchDetailBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDeviceAirswitchDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other tag, null included, throws
        // RuntimeException with the tag in the message.
        if (!"layout/fragment_device_airswitch_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceAirswitchDetailBinding(bindingComponent, view);
    }
}
