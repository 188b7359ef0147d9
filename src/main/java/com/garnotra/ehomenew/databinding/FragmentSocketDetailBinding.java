/*
 * Binds the socket-detail fragment layout to a DeviceSocketDetailVM. The constructor collects 25
 * view slots, one of which holds the binding of an included device-info layout. Each change is
 * recorded as a bit in mDirtyFlags: setSocketDetail sets 0x2000, invalidateAll sets 0x4000, and
 * each of the 13 observed ObservableFields sets its own bit through onFieldChange. executeBindings
 * takes and clears those bits under the object's lock, reads only the values whose mask matches,
 * and re-registers listeners on the fields it reads. It then writes the results into text,
 * visibility, image, background, loading-state and click-command adapters; the static inflate and
 * bind methods create instances from the fragment_socket_detail layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.detail.wifi.DeviceSocketDetailVM;

/**
 * Holds final references to the layout's views, the current view model and a 64-bit dirty mask.
 * Every read and write of the mask happens inside synchronized(this), so a bit set by a listener
 * while executeBindings runs is either taken by that pass or left for the next one.
 */
public class FragmentSocketDetailBinding extends ViewDataBinding {

  /**
   * Describes which slot hosts an included layout; mapBindings reads it once in the constructor.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to slots 18 to 24, for views that are captured by id only and receive no bound
   * value.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    // 25 is the total slot count and must match the count passed to mapBindings. Slot 2, kept as
    // mboundView2, hosts device_detail_device_info, and that layout's binding lands in slot 17.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(2, 
            new String[] {"device_detail_device_info"},
            new int[] {17},
            new int[] {R.layout.device_detail_device_info});
    sViewsWithIds = new SparseIntArray();
    // Each id here gets a slot above 17, the last tagged slot, so the constructor never clears the
    // tag of these views.
    sViewsWithIds.put(R.id.socket_electric, 18);
    sViewsWithIds.put(R.id.usb, 19);
    sViewsWithIds.put(R.id.today, 20);
    sViewsWithIds.put(R.id.time, 21);
    sViewsWithIds.put(R.id.device_state, 22);
    sViewsWithIds.put(R.id.iv_online_state, 23);
    sViewsWithIds.put(R.id.fl_zxt, 24);
  }
  // views
  @NonNull
  public final TextView deviceBatteryValue;
  /**
   * Slot 22, found by id only; no binding writes to it, while tvDeviceState is the view that gets
   * the online text.
   */
  @NonNull
  public final TextView deviceState;
  @NonNull
  public final FrameLayout flZxt;
  @NonNull
  public final ImageView icDevice;
  @NonNull
  public final ImageView ivHotState;
  @NonNull
  public final ImageView ivLoadState;
  @NonNull
  public final ImageView ivOnlineState;
  /**
   * Slot 0, the layout root. Its tag is cleared in the constructor, and setRootTag then links this
   * binding to the root view.
   */
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Slot 1; receives the page status and the two retry commands through the loading adapter in
   * executeBindings.
   */
  @NonNull
  private final LoadingFrameLayout mboundView1;
  /**
   * mboundView14 shows the Wi-Fi name and runs the changeWifi command on click; 15 and 16 only get
   * click commands, alarm history and update.
   */
  @NonNull
  private final TextView mboundView14;
  @NonNull
  private final TextView mboundView15;
  @NonNull
  private final TextView mboundView16;
  /**
   * Slot 2, the container that hosts the included device-info layout.
   */
  @NonNull
  private final LinearLayout mboundView2;
  /**
   * Assigned from slot 17 in the constructor. invalidateAll, hasPendingBindings and
   * executeBindings then use it without a null check, so it must be set before invalidateAll first
   * runs.
   */
  @Nullable
  private final DeviceDetailDeviceInfoBinding mboundView17;
  @NonNull
  public final TextView openTime;
  /**
   * Its background follows socketDetail.deviceBg, converted from a color int to a drawable.
   */
  @NonNull
  public final RelativeLayout rlControllerDetailInfo;
  @NonNull
  public final LinearLayout socketElectric;
  @NonNull
  public final TextView time;
  @NonNull
  public final TextView today;
  @NonNull
  public final TextView todayElectro;
  @NonNull
  public final TextView tvDeviceState;
  @NonNull
  public final TextView tvHotState;
  @NonNull
  public final TextView tvLoadState;
  @NonNull
  public final TextView usb;
  @NonNull
  public final TextView usbElectrity;
  
    /**
     * The single layout variable, id 133. It may be null; every bound value then falls back to
     * null, false or 0 when the bindings run.
     */
    @Nullable
    private DeviceSocketDetailVM mSocketDetail;

    /**
     * Passes 13 to the superclass as the number of observable slots, matching the local field ids
     * 0 to 12 used by updateRegistration and onFieldChange. Order matters: every slot, including
     * mboundView17, is assigned before the final invalidateAll, which calls into the included
     * binding and schedules the first full pass.
     */
    public FragmentSocketDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 13);
        // Returns one object per slot 0 to 24: views for the tagged and id-only slots, and for
        // slot 17 the binding of the included layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.deviceBatteryValue = (TextView) bindings[13];
        // Tagged slots 0 to 16 get their tag cleared so the layout's marker tag does not stay on
        // the view; the id-only slots 18 to 24 are left as they are.
        this.deviceBatteryValue.setTag(null);
        this.deviceState = (TextView) bindings[22];
        this.flZxt = (FrameLayout) bindings[24];
        this.icDevice = (ImageView) bindings[7];
        this.icDevice.setTag(null);
        this.ivHotState = (ImageView) bindings[9];
        this.ivHotState.setTag(null);
        this.ivLoadState = (ImageView) bindings[11];
        this.ivLoadState.setTag(null);
        this.ivOnlineState = (ImageView) bindings[23];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView17 = (DeviceDetailDeviceInfoBinding) bindings[17];
        // Registers the included binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.mboundView17);
        this.openTime = (TextView) bindings[6];
        this.openTime.setTag(null);
        this.rlControllerDetailInfo = (RelativeLayout) bindings[3];
        this.rlControllerDetailInfo.setTag(null);
        this.socketElectric = (LinearLayout) bindings[18];
        this.time = (TextView) bindings[21];
        this.today = (TextView) bindings[20];
        this.todayElectro = (TextView) bindings[5];
        this.todayElectro.setTag(null);
        this.tvDeviceState = (TextView) bindings[8];
        this.tvDeviceState.setTag(null);
        this.tvHotState = (TextView) bindings[10];
        this.tvHotState.setTag(null);
        this.tvLoadState = (TextView) bindings[12];
        this.tvLoadState.setTag(null);
        this.usb = (TextView) bindings[19];
        this.usbElectrity = (TextView) bindings[4];
        this.usbElectrity.setTag(null);
        // Ties this binding to the root view so that DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Sets the mask to 0x4000 in place of its all-ones initial value and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Assigns the mask instead of OR-ing into it. 0x4000 is part of every compute and apply mask
     * in executeBindings, so the next pass refreshes every bound view no matter which bits were
     * set before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The included binding keeps its own dirty state, which this binding's mask does not
        // cover, so it is invalidated separately before the rebind is requested.
        mboundView17.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding reports
     * pending work; the lock covers only the read of this binding's own mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 133, so callers can tell the variable does not belong to
     * this layout. A value of the wrong type for id 133 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 133 is the id of the socketDetail variable
        if (133 == variableId) {
            setSocketDetail((DeviceSocketDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x2000, which every mask in executeBindings includes. The next
     * pass therefore re-reads every value from the new model and moves each field listener onto
     * the new model's fields.
     */
    public void setSocketDetail(@Nullable DeviceSocketDetailVM SocketDetail) {
        this.mSocketDetail = SocketDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Lets observers of this binding see that property 133 changed before the rebind is
        // requested.
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Nullable
    public DeviceSocketDetailVM getSocketDetail() {
        return mSocketDetail;
    }

    /**
     * Routes a change callback from an observed field to its handler by the slot id under which
     * updateRegistration registered that field. Slot n sets bit 1 << n, from 0x1 for slot 0 to
     * 0x1000 for slot 12. Returning true makes the superclass request a rebind, and unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSocketDetailMDeviceInfoUsbElec((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSocketDetailMDeviceInfoDeviceName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSocketDetailDeviceBg((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeSocketDetailMDeviceInfoIsUSBCharge((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeSocketDetailMDeviceInfoIsLoad((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeSocketDetailMDeviceInfoTodayUsePower((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeSocketDetailMDeviceInfoSocketElec((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeSocketDetailMDeviceInfoDeviceId((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeSocketDetailIcon((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeSocketDetailMDeviceInfoIsOnline((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeSocketDetailPageStatus((ObservableField<Integer>) object, fieldId);
            case 11 :
                return onChangeSocketDetailMDeviceInfoWifiName((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeSocketDetailMDeviceInfoIsHot((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when its value is set, marks the value
     * dirty; any other id leaves the mask alone and returns false. Bit 0x1 drives the openTime
     * text, and the handlers below follow the same pattern with their own bits.
     */
    private boolean onChangeSocketDetailMDeviceInfoUsbElec(ObservableField<String> SocketDetailMDeviceInfoUsbElec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives setDeviceName on the included device-info binding.
     */
    private boolean onChangeSocketDetailMDeviceInfoDeviceName(ObservableField<String> SocketDetailMDeviceInfoDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the background color of rlControllerDetailInfo.
     */
    private boolean onChangeSocketDetailDeviceBg(ObservableField<Integer> SocketDetailDeviceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the on/off text in deviceBatteryValue.
     */
    private boolean onChangeSocketDetailMDeviceInfoIsUSBCharge(ObservableField<Boolean> SocketDetailMDeviceInfoIsUSBCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of ivLoadState and tvLoadState.
     */
    private boolean onChangeSocketDetailMDeviceInfoIsLoad(ObservableField<Boolean> SocketDetailMDeviceInfoIsLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the todayElectro text.
     */
    private boolean onChangeSocketDetailMDeviceInfoTodayUsePower(ObservableField<String> SocketDetailMDeviceInfoTodayUsePower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the usbElectrity text.
     */
    private boolean onChangeSocketDetailMDeviceInfoSocketElec(ObservableField<String> SocketDetailMDeviceInfoSocketElec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives setDeviceId on the included binding.
     */
    private boolean onChangeSocketDetailMDeviceInfoDeviceId(ObservableField<String> SocketDetailMDeviceInfoDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the image resource of icDevice.
     */
    private boolean onChangeSocketDetailIcon(ObservableField<Integer> SocketDetailIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the online or offline text in tvDeviceState.
     */
    private boolean onChangeSocketDetailMDeviceInfoIsOnline(ObservableField<Boolean> SocketDetailMDeviceInfoIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the loading state of mboundView1.
     */
    private boolean onChangeSocketDetailPageStatus(ObservableField<Integer> SocketDetailPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the mboundView14 text.
     */
    private boolean onChangeSocketDetailMDeviceInfoWifiName(ObservableField<String> SocketDetailMDeviceInfoWifiName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the visibility of ivHotState and tvHotState.
     */
    private boolean onChangeSocketDetailMDeviceInfoIsHot(ObservableField<Boolean> SocketDetailMDeviceInfoIsHot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads values for each dirty group, then writes them to views
     * under the same masks. A group whose bits are clear leaves its views untouched, even though
     * its locals stay at their null, 0 or false defaults. Example: after only deviceName changes,
     * the mask is 0x2. It passes 0x7afb, so mDeviceInfo is read, then matches 0x6002, so slot 1 is
     * re-registered and the name is read. Only setDeviceName on the included binding then runs,
     * before executeBindingsOn.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> socketDetailMDeviceInfoUsbElec = null;
        ObservableField<java.lang.Boolean> socketDetailMDeviceInfoIsUSBCharge = null;
        DeviceSocketDetailVM.DeviceInfo socketDetailMDeviceInfo = null;
        ObservableField<java.lang.Integer> socketDetailDeviceBg = null;
        ObservableField<java.lang.String> socketDetailMDeviceInfoDeviceName = null;
        java.lang.String socketDetailMDeviceInfoDeviceNameGet = null;
        java.lang.String socketDetailMDeviceInfoSocketElecGet = null;
        ObservableField<java.lang.String> socketDetailMDeviceInfoTodayUsePower = null;
        java.lang.String socketDetailMDeviceInfoUsbElecGet = null;
        java.lang.Boolean socketDetailMDeviceInfoIsUSBChargeGet = null;
        ReplyCommand socketDetailOnErrorRetryCommand = null;
        java.lang.Integer socketDetailIconGet = null;
        java.lang.Integer socketDetailPageStatusGet = null;
        ReplyCommand socketDetailOnEmptyRetryCommand = null;
        int iconValue = 0;
        java.lang.String onlineText = null;
        ObservableField<java.lang.Boolean> socketDetailMDeviceInfoIsOnline = null;
        java.lang.String socketDetailMDeviceInfoTodayUsePowerGet = null;
        ReplyCommand socketDetailMDeviceInfoEditDeviceName = null;
        ReplyCommand socketDetailMDeviceInfoChangeWifi = null;
        ObservableField<java.lang.Integer> socketDetailPageStatus = null;
        ObservableField<java.lang.Boolean> socketDetailMDeviceInfoIsLoad = null;
        java.lang.Boolean socketDetailMDeviceInfoIsLoadGet = null;
        ReplyCommand socketDetailOnUpdateClick = null;
        boolean usbChargeValueJavaLangBooleanSocketDetailMDeviceInfoIsUSBChargeGet = false;
        int pageStatusValue = 0;
        ReplyCommand socketDetailMDeviceInfoClickAlarmHistory = null;
        java.lang.Boolean socketDetailMDeviceInfoIsHotGet = null;
        int hotVisibility = 0;
        int loadVisibility = 0;
        java.lang.Integer socketDetailDeviceBgGet = null;
        // Read once into a local so the whole pass works on one model; a replacement made
        // meanwhile sets 0x2000 again for the next pass.
        DeviceSocketDetailVM socketDetail = mSocketDetail;
        java.lang.String usbChargeText = null;
        ObservableField<java.lang.String> socketDetailMDeviceInfoSocketElec = null;
        ObservableField<java.lang.Integer> socketDetailIcon = null;
        java.lang.String socketDetailMDeviceInfoDeviceIdGet = null;
        ObservableField<java.lang.String> socketDetailMDeviceInfoWifiName = null;
        java.lang.String socketDetailMDeviceInfoWifiNameGet = null;
        ObservableField<java.lang.Boolean> socketDetailMDeviceInfoIsHot = null;
        java.lang.Boolean socketDetailMDeviceInfoIsOnlineGet = null;
        ObservableField<java.lang.String> socketDetailMDeviceInfoDeviceId = null;

        // 0x7fff covers every bit that a listener, setSocketDetail or invalidateAll can set; if
        // none is set, no value is read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x6000 is the variable bit plus the invalidate-all bit. These three commands are
            // plain fields that this binding does not observe, so they are re-read only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (socketDetail != null) {
                        // read SocketDetail.onUpdateClick
                        socketDetailOnUpdateClick = socketDetail.onUpdateClick;
                        // read SocketDetail.onErrorRetryCommand
                        socketDetailOnErrorRetryCommand = socketDetail.onErrorRetryCommand;
                        // read SocketDetail.onEmptyRetryCommand
                        socketDetailOnEmptyRetryCommand = socketDetail.onEmptyRetryCommand;
                    }
            }
            // deviceBg sits directly on the model, so it has its own mask outside the 0x7afb
            // device-info group.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (socketDetail != null) {
                        // read SocketDetail.deviceBg
                        socketDetailDeviceBg = socketDetail.deviceBg;
                    }
                    // Registering slot 2 even with null drops the listener on a previous model's
                    // field, so that stale field stops marking this binding dirty.
                    updateRegistration(2, socketDetailDeviceBg);


                    if (socketDetailDeviceBg != null) {
                        // read SocketDetail.deviceBg.get()
                        socketDetailDeviceBgGet = socketDetailDeviceBg.get();
                    }
            }
            // 0x7afb is every bit except 0x4, 0x100 and 0x400, so it covers every value read
            // through mDeviceInfo plus the two model bits. A null model or null mDeviceInfo leaves
            // every value of this group at its default.
            if ((dirtyFlags & 0x7afbL) != 0) {


                    // read SocketDetail.mDeviceInfo
                    socketDetailMDeviceInfo = socketDetail != null ? socketDetail.mDeviceInfo : null;

                    if ((dirtyFlags & 0x6001L) != 0) {


                            if (socketDetailMDeviceInfo != null) {
                                // read SocketDetail.mDeviceInfo.usbElec
                                socketDetailMDeviceInfoUsbElec = socketDetailMDeviceInfo.usbElec;
                            }
                            updateRegistration(0, socketDetailMDeviceInfoUsbElec);


                            if (socketDetailMDeviceInfoUsbElec != null) {
                                // read SocketDetail.mDeviceInfo.usbElec.get()
                                socketDetailMDeviceInfoUsbElecGet = socketDetailMDeviceInfoUsbElec.get();
                            }
                    }
                    if ((dirtyFlags & 0x6002L) != 0) {


                            if (socketDetailMDeviceInfo != null) {
                                // read SocketDetail.mDeviceInfo.deviceName
                                socketDetailMDeviceInfoDeviceName = socketDetailMDeviceInfo.deviceName;
                            }
                            updateRegistration(1, socketDetailMDeviceInfoDeviceName);


                            if (socketDetailMDeviceInfoDeviceName != null) {
                                // read SocketDetail.mDeviceInfo.deviceName.get()
                                socketDetailMDeviceInfoDeviceNameGet = socketDetailMDeviceInfoDeviceName.get();
                            }
                    }
                    if ((dirtyFlags & 0x6008L) != 0) {


                            if (socketDetailMDeviceInfo != null) {
                                // read SocketDetail.mDeviceInfo.isUSBCharge
                                socketDetailMDeviceInfoIsUSBCharge = socketDetailMDeviceInfo.isUSBCharge;
                            }
                            updateRegistration(3, socketDetailMDeviceInfoIsUSBCharge);


                            if (socketDetailMDeviceInfoIsUSBCharge != null) {
                                // read SocketDetail.mDeviceInfo.isUSBCharge.get()
                                socketDetailMDeviceInfoIsUSBChargeGet = socketDetailMDeviceInfoIsUSBCharge.get();
                            }

                                // safeUnbox turns a null Boolean into false, so a missing or unset
                                // isUSBCharge shows the already_close string instead of failing.
                                usbChargeValueJavaLangBooleanSocketDetailMDeviceInfoIsUSBChargeGet = DynamicUtil.safeUnbox(socketDetailMDeviceInfoIsUSBChargeGet);
                        if((dirtyFlags & 0x6008L) != 0) {
                            if(usbChargeValueJavaLangBooleanSocketDetailMDeviceInfoIsUSBChargeGet) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                            // read isUSBCharge ? @string/socket_open : @string/already_close
                            usbChargeText = usbChargeValueJavaLangBooleanSocketDetailMDeviceInfoIsUSBChargeGet ? deviceBatteryValue.getResources().getString(R.string.socket_open) : deviceBatteryValue.getResources().getString(R.string.already_close);
                    }
                    // The device-info commands, like the model commands, are read only when the
                    // model is replaced or everything is invalidated.
                    if ((dirtyFlags & 0x6000L) != 0) {

                            if (socketDetailMDeviceInfo != null) {
                                // read SocketDetail.mDeviceInfo.clickAlarmHistory
                                socketDetailMDeviceInfoClickAlarmHistory = socketDetailMDeviceInfo.clickAlarmHistory;
                                // read SocketDetail.mDeviceInfo.editDeviceName
                                socketDetailMDeviceInfoEditDeviceName = socketDetailMDeviceInfo.editDeviceName;
                                // read SocketDetail.mDeviceInfo.changeWifi
                                socketDetailMDeviceInfoChangeWifi = socketDetailMDeviceInfo.changeWifi;
                            }
                    }
                    if ((dirtyFlags & 0x6010L) != 0) {


                            if (socketDetailMDeviceInfo != null) {
                                // read SocketDetail.mDeviceInfo.isLoad
                                socketDetailMDeviceInfoIsLoad = socketDetailMDeviceInfo.isLoad;
                            }
                            updateRegistration(4, socketDetailMDeviceInfoIsLoad);


                            if (socketDetailMDeviceInfoIsLoad != null) {
                                // read SocketDetail.mDeviceInfo.isLoad.get()
                                socketDetailMDeviceInfoIsLoadGet = socketDetailMDeviceInfoIsLoad.get();
                            }

                                // A null isLoad becomes false, so the load icon and label become
                                // INVISIBLE, which keeps their layout space, rather than GONE.
                                boolean loadValue = DynamicUtil.safeUnbox(socketDetailMDeviceInfoIsLoadGet);
                        if((dirtyFlags & 0x6010L) != 0) {
                            if(loadValue) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }


                            // read isLoad ? View.VISIBLE : View.INVISIBLE
                            loadVisibility = loadValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                    }
                    if ((dirtyFlags & 0x6020L) != 0) {


                            if (socketDetailMDeviceInfo != null) {
                                // read SocketDetail.mDeviceInfo.todayUsePower
                                socketDetailMDeviceInfoTodayUsePower = socketDetailMDeviceInfo.todayUsePower;
                            }
                            updateRegistration(5, socketDetailMDeviceInfoTodayUsePower);


                            if (socketDetailMDeviceInfoTodayUsePower != null) {
                                // read SocketDetail.mDeviceInfo.todayUsePower.get()
                                socketDetailMDeviceInfoTodayUsePowerGet = socketDetailMDeviceInfoTodayUsePower.get();
                            }
                    }
                    // The socketElec text goes to usbElectrity, while usbElec under 0x6001 goes to
                    // openTime.
                    if ((dirtyFlags & 0x6040L) != 0) {


                            if (socketDetailMDeviceInfo != null) {
                                // read SocketDetail.mDeviceInfo.socketElec
                                socketDetailMDeviceInfoSocketElec = socketDetailMDeviceInfo.socketElec;
                            }
                            updateRegistration(6, socketDetailMDeviceInfoSocketElec);


                            if (socketDetailMDeviceInfoSocketElec != null) {
                                // read SocketDetail.mDeviceInfo.socketElec.get()
                                socketDetailMDeviceInfoSocketElecGet = socketDetailMDeviceInfoSocketElec.get();
                            }
                    }
                    if ((dirtyFlags & 0x6080L) != 0) {


                            if (socketDetailMDeviceInfo != null) {
                                // read SocketDetail.mDeviceInfo.deviceId
                                socketDetailMDeviceInfoDeviceId = socketDetailMDeviceInfo.deviceId;
                            }
                            updateRegistration(7, socketDetailMDeviceInfoDeviceId);


                            if (socketDetailMDeviceInfoDeviceId != null) {
                                // read SocketDetail.mDeviceInfo.deviceId.get()
                                socketDetailMDeviceInfoDeviceIdGet = socketDetailMDeviceInfoDeviceId.get();
                            }
                    }
                    if ((dirtyFlags & 0x6200L) != 0) {


                            if (socketDetailMDeviceInfo != null) {
                                // read SocketDetail.mDeviceInfo.isOnline
                                socketDetailMDeviceInfoIsOnline = socketDetailMDeviceInfo.isOnline;
                            }
                            updateRegistration(9, socketDetailMDeviceInfoIsOnline);


                            if (socketDetailMDeviceInfoIsOnline != null) {
                                // read SocketDetail.mDeviceInfo.isOnline.get()
                                socketDetailMDeviceInfoIsOnlineGet = socketDetailMDeviceInfoIsOnline.get();
                            }

                                // A null isOnline becomes false and shows the offline string,
                                // looked up through tvDeviceState's resources.
                                boolean onlineValue = DynamicUtil.safeUnbox(socketDetailMDeviceInfoIsOnlineGet);
                        if((dirtyFlags & 0x6200L) != 0) {
                            if(onlineValue) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }


                            // read isOnline ? @string/online : @string/offline
                            onlineText = onlineValue ? tvDeviceState.getResources().getString(R.string.online) : tvDeviceState.getResources().getString(R.string.offline);
                    }
                    if ((dirtyFlags & 0x6800L) != 0) {


                            if (socketDetailMDeviceInfo != null) {
                                // read SocketDetail.mDeviceInfo.wifiName
                                socketDetailMDeviceInfoWifiName = socketDetailMDeviceInfo.wifiName;
                            }
                            updateRegistration(11, socketDetailMDeviceInfoWifiName);


                            if (socketDetailMDeviceInfoWifiName != null) {
                                // read SocketDetail.mDeviceInfo.wifiName.get()
                                socketDetailMDeviceInfoWifiNameGet = socketDetailMDeviceInfoWifiName.get();
                            }
                    }
                    // isHot uses 0x7000: its own bit 0x1000 plus both model bits.
                    if ((dirtyFlags & 0x7000L) != 0) {


                            if (socketDetailMDeviceInfo != null) {
                                // read SocketDetail.mDeviceInfo.isHot
                                socketDetailMDeviceInfoIsHot = socketDetailMDeviceInfo.isHot;
                            }
                            updateRegistration(12, socketDetailMDeviceInfoIsHot);


                            if (socketDetailMDeviceInfoIsHot != null) {
                                // read SocketDetail.mDeviceInfo.isHot.get()
                                socketDetailMDeviceInfoIsHotGet = socketDetailMDeviceInfoIsHot.get();
                            }

                                // A null isHot becomes false and hides both hot-state views with
                                // INVISIBLE.
                                boolean hotValue = DynamicUtil.safeUnbox(socketDetailMDeviceInfoIsHotGet);
                        if((dirtyFlags & 0x7000L) != 0) {
                            if(hotValue) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                            // read isHot ? View.VISIBLE : View.INVISIBLE
                            hotVisibility = hotValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                    }
            }
            // icon and pageStatus are model fields outside mDeviceInfo, which is why they have
            // their own masks, 0x6100 and 0x6400.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (socketDetail != null) {
                        // read SocketDetail.icon
                        socketDetailIcon = socketDetail.icon;
                    }
                    updateRegistration(8, socketDetailIcon);


                    if (socketDetailIcon != null) {
                        // read SocketDetail.icon.get()
                        socketDetailIconGet = socketDetailIcon.get();
                    }


                        // read DynamicUtil.safeUnbox(SocketDetail.icon.get())
                        iconValue = DynamicUtil.safeUnbox(socketDetailIconGet);
            }
            // A null pageStatus field or value unboxes to 0 before it reaches the loading adapter.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (socketDetail != null) {
                        // read SocketDetail.pageStatus
                        socketDetailPageStatus = socketDetail.pageStatus;
                    }
                    updateRegistration(10, socketDetailPageStatus);


                    if (socketDetailPageStatus != null) {
                        // read SocketDetail.pageStatus.get()
                        socketDetailPageStatusGet = socketDetailPageStatus.get();
                    }


                        // read DynamicUtil.safeUnbox(SocketDetail.pageStatus.get())
                        pageStatusValue = DynamicUtil.safeUnbox(socketDetailPageStatusGet);
            }
        }
        // Apply phase: each mask repeats its compute mask, so a view is written only when its
        // value was just recomputed.
        if ((dirtyFlags & 0x6008L) != 0) {

            TextViewBindingAdapter.setText(this.deviceBatteryValue, usbChargeText);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // iconValue is 0 when the model, its icon field or that field's value is null.
            ViewBindingAdapter.setImageViewResource(this.icDevice, iconValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // The hot-state icon and label always get the same visibility.
            this.ivHotState.setVisibility(hotVisibility);
            this.tvHotState.setVisibility(hotVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.ivLoadState.setVisibility(loadVisibility);
            this.tvLoadState.setVisibility(loadVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, pageStatusValue);
        }
        // The commands are applied together each time the model changes, and they are null when
        // the model or mDeviceInfo is null.
        if ((dirtyFlags & 0x6000L) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, socketDetailOnErrorRetryCommand, socketDetailOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView14, socketDetailMDeviceInfoChangeWifi);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView15, socketDetailMDeviceInfoClickAlarmHistory);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView16, socketDetailOnUpdateClick);
            // Values pushed into the included binding here and below reach its views through
            // executeBindingsOn at the end of this pass.
            this.mboundView17.setEditDeviceName(socketDetailMDeviceInfoEditDeviceName);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, socketDetailMDeviceInfoWifiNameGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.mboundView17.setDeviceId(socketDetailMDeviceInfoDeviceIdGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.mboundView17.setDeviceName(socketDetailMDeviceInfoDeviceNameGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // openTime shows usbElec.
            TextViewBindingAdapter.setText(this.openTime, socketDetailMDeviceInfoUsbElecGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // A null or unset deviceBg unboxes to 0, and Converters wraps that color int in a
            // ColorDrawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rlControllerDetailInfo, Converters.convertColorToDrawable(DynamicUtil.safeUnbox(socketDetailDeviceBgGet)));
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            TextViewBindingAdapter.setText(this.todayElectro, socketDetailMDeviceInfoTodayUsePowerGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            TextViewBindingAdapter.setText(this.tvDeviceState, onlineText);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            TextViewBindingAdapter.setText(this.usbElectrity, socketDetailMDeviceInfoSocketElecGet);
        }
        // Runs the included binding's pending work last, after every setter above has updated it.
        executeBindingsOn(mboundView17);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the app-wide default DataBindingComponent; otherwise it behaves like the four-argument
     * form.
     */
    @NonNull
    public static FragmentSocketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSocketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_socket_detail into root and returns its binding; the
        // cast holds because this class is that layout's binding.
        return (FragmentSocketDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_socket_detail, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSocketDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSocketDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied,
        // then validates the root through bind.
        return bind(inflater.inflate(R.layout.fragment_socket_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSocketDetailBinding bind(@NonNull View view) {
        // Runs the same tag check as the method below, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSocketDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal the layout tag of fragment_socket_detail; a view from another
        // layout, or one with no tag, throws. Calling equals on the literal also handles a null
        // tag without a NullPointerException.
        if (!"layout/fragment_socket_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding over the given view tree.
        return new FragmentSocketDetailBinding(bindingComponent, view);
    }
}
