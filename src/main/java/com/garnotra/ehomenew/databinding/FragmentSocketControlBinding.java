/*
 * Binds the socket control screen's views to a DeviceSocketControlVM and keeps them in step with
 * that view model's observable fields. The constructor maps the inflated view tree into fields and
 * schedules a first bind. setSocketControl and the per-field change handlers only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * only the view-model values whose bits are set, and re-registers listeners on the
 * ObservableFields it reads. It then pushes text, drawables, visibility, background color, loading
 * state and click commands onto the views, while the static inflate and bind methods create
 * instances from the fragment_socket_control layout.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.control.socket.DeviceSocketControlVM;

/**
 * Public fields give callers direct access to the layout's named views. The private mboundView
 * fields hold views that are bound but not exposed, reached only through their slot number in the
 * binding array.
 */
public class FragmentSocketControlBinding extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views that are needed by id but carry no binding
     * expression. The static block fills it with slots 21 to 27.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * May be null; executeBindings then passes null commands and null text and falls back to
     * unboxed defaults of 0 or false.
     */
    private DeviceSocketControlVM mSocketControl;
    public final ImageView chazuoTimeClose;
    public final TextView deviceBatteryValue;
    public final TextView deviceState;
    public final FrameLayout flZxt;
    public final ImageView icDevice;
    public final ImageView ivHotState;
    public final ImageView ivLoadState;
    public final ImageView ivOnlineState;
    private final LinearLayout mboundView0;
    /**
     * The loading frame that receives the unboxed pageStatus and both retry commands.
     */
    private final LoadingFrameLayout mboundView1;
    private final ImageView mboundView13;
    private final ImageView mboundView14;
    private final TextView mboundView15;
    private final ImageView mboundView18;
    private final RelativeLayout mboundView19;
    private final RelativeLayout mboundView20;
    public final TextView openTime;
    public final RelativeLayout rlControllerDetailInfo;
    public final LinearLayout socketElectric;
    public final TextView textView2;
    public final TextView time;
    public final TextView today;
    public final TextView todayElectro;
    public final TextView tvDeviceState;
    public final TextView tvHotState;
    public final TextView tvLoadState;
    public final TextView usb;
    public final TextView usbElectrity;
    /**
     * Holds one bit per tracked input. Bits 0 to 12 match the local observable slots in
     * onFieldChange, bit 13 (8192) is the socketControl variable and bit 14 (16384) is a full
     * invalidate. It starts at -1, with all bits set, until the constructor's invalidateAll
     * replaces it with 16384. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // These slot numbers follow the bound slots 0 to 20, so the array that mapBindings returns
        // needs 28 entries in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.socket_electric, 21);
        sViewsWithIds.put(R.id.usb, 22);
        sViewsWithIds.put(R.id.today, 23);
        sViewsWithIds.put(R.id.time, 24);
        sViewsWithIds.put(R.id.device_state, 25);
        sViewsWithIds.put(R.id.iv_online_state, 26);
        sViewsWithIds.put(R.id.fl_zxt, 27);
    }

    public FragmentSocketControlBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the number of observable local field slots, matching cases 0 to 12 in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 13);
        // Walks the inflated tree once and returns the views indexed by slot. Bound views are
        // found through their layout tags, and slots 21 to 27 are found through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.chazuoTimeClose = (ImageView) bindings[16];
        // Clearing the tag removes the binding marker so the view's tag is free again. Views in
        // slots 21 to 27, such as deviceState, are not cleared here.
        this.chazuoTimeClose.setTag(null);
        this.deviceBatteryValue = (TextView) bindings[12];
        this.deviceBatteryValue.setTag(null);
        this.deviceState = (TextView) bindings[25];
        this.flZxt = (FrameLayout) bindings[27];
        this.icDevice = (ImageView) bindings[6];
        this.icDevice.setTag(null);
        this.ivHotState = (ImageView) bindings[8];
        this.ivHotState.setTag(null);
        this.ivLoadState = (ImageView) bindings[10];
        this.ivLoadState.setTag(null);
        this.ivOnlineState = (ImageView) bindings[26];
        // Slot 0 is the layout root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.openTime = (TextView) bindings[5];
        this.openTime.setTag(null);
        this.rlControllerDetailInfo = (RelativeLayout) bindings[2];
        this.rlControllerDetailInfo.setTag(null);
        this.socketElectric = (LinearLayout) bindings[21];
        this.textView2 = (TextView) bindings[17];
        this.textView2.setTag(null);
        this.time = (TextView) bindings[24];
        this.today = (TextView) bindings[23];
        this.todayElectro = (TextView) bindings[4];
        this.todayElectro.setTag(null);
        this.tvDeviceState = (TextView) bindings[7];
        this.tvDeviceState.setTag(null);
        this.tvHotState = (TextView) bindings[9];
        this.tvHotState.setTag(null);
        this.tvLoadState = (TextView) bindings[11];
        this.tvLoadState.setTag(null);
        this.usb = (TextView) bindings[22];
        this.usbElectrity = (TextView) bindings[3];
        this.usbElectrity.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 14 rather than ORing it in. Every mask in executeBindings
     * includes 16384, so every read and write block runs on the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16384;
        }
        // Asks the base class to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    /**
     * Returns true from any change mark until the start of the next executeBindings, which resets
     * the flags to zero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that set variables by id. 131 is the same id that
     * setSocketControl passes to notifyPropertyChanged. Any other id leaves the binding unchanged
     * and returns false, so the caller can tell that this layout has no such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (131 == variableId) {
            setSocketControl((DeviceSocketControlVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 13 (8192). Every command and view-model read in executeBindings is gated by a mask
     * of 24576 or more, and every such mask contains 8192. A new view model therefore refreshes
     * every bound view and moves every listener registration to the new model's fields.
     */
    public void setSocketControl(DeviceSocketControlVM SocketControl) {
        // The reference is written outside the lock; only the flag update is synchronized.
        mSocketControl = SocketControl;
        synchronized (this) {
            mDirtyFlags |= 8192;
        }
        // Notifies observers of this binding that variable 131 changed, before the rebind is
        // requested.
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    public DeviceSocketControlVM getSocketControl() {
        return mSocketControl;
    }

    /**
     * The base class calls this when a registered ObservableField fires; localFieldId is the slot
     * the field was registered under in executeBindings. Each case casts to the type that slot
     * holds and delegates to a handler that sets bit 1 << localFieldId, so slot 4 sets 16.
     * Returning true makes the base class request a rebind, and unknown slots return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSocketControlMDeviceInfoIsUsbCDOpen((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeSocketControlMDeviceInfoIsLoad((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeSocketControlPageStatus((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeSocketControlMDeviceInfoIsOnline((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeSocketControlMDeviceInfoTodayUsePower((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeSocketControlMDeviceInfoIsSocketCDOpen((ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeSocketControlDeviceBg((ObservableField<Integer>) object, fieldId);
            case 7:
                return onChangeSocketControlMDeviceInfoSocketElec((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeSocketControlMDeviceInfoIsHot((ObservableField<Boolean>) object, fieldId);
            case 9:
                return onChangeSocketControlMDeviceInfoIsUsbOpen((ObservableField<Boolean>) object, fieldId);
            case 10:
                return onChangeSocketControlIcon((ObservableField<Integer>) object, fieldId);
            case 11:
                return onChangeSocketControlMDeviceInfoIsSocketOpen((ObservableField<Boolean>) object, fieldId);
            case 12:
                return onChangeSocketControlMDeviceInfoUsbElec((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 is the id ObservableField.set reports when the whole value changes, and only then
     * is bit 1 set. That bit later runs the isUsbCDOpen block (mask 24577) and redraws
     * mboundView18. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeSocketControlMDeviceInfoIsUsbCDOpen(ObservableField<Boolean> SocketControlMDeviceInfoIsUsbCDOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 drives the isLoad block (mask 24578), which sets the visibility of ivLoadState and
     * tvLoadState together.
     */
    private boolean onChangeSocketControlMDeviceInfoIsLoad(ObservableField<Boolean> SocketControlMDeviceInfoIsLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 drives the pageStatus block (mask 24580), whose value feeds changeLoadingStatus on the
     * loading frame.
     */
    private boolean onChangeSocketControlPageStatus(ObservableField<Integer> SocketControlPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 drives the isOnline block (mask 24584), which picks the online or offline string for
     * tvDeviceState.
     */
    private boolean onChangeSocketControlMDeviceInfoIsOnline(ObservableField<Boolean> SocketControlMDeviceInfoIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 drives mask 24592, which copies todayUsePower into todayElectro unchanged.
     */
    private boolean onChangeSocketControlMDeviceInfoTodayUsePower(ObservableField<String> SocketControlMDeviceInfoTodayUsePower, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 drives mask 24608, which switches the chazuoTimeClose image between the on and off
     * drawables.
     */
    private boolean onChangeSocketControlMDeviceInfoIsSocketCDOpen(ObservableField<Boolean> SocketControlMDeviceInfoIsSocketCDOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 64 drives mask 24640, which repaints the background of rlControllerDetailInfo from the
     * deviceBg value.
     */
    private boolean onChangeSocketControlDeviceBg(ObservableField<Integer> SocketControlDeviceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 128 drives mask 24704, which shows socketElec in the openTime text view.
     */
    private boolean onChangeSocketControlMDeviceInfoSocketElec(ObservableField<String> SocketControlMDeviceInfoSocketElec, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 256 drives mask 24832, which sets the visibility of ivHotState and tvHotState together.
     */
    private boolean onChangeSocketControlMDeviceInfoIsHot(ObservableField<Boolean> SocketControlMDeviceInfoIsHot, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 512 drives mask 25088, where one isUsbOpen read updates both the mboundView14 image and
     * the deviceBatteryValue text.
     */
    private boolean onChangeSocketControlMDeviceInfoIsUsbOpen(ObservableField<Boolean> SocketControlMDeviceInfoIsUsbOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1024 drives mask 25600, which sets the icDevice image resource from the icon value.
     */
    private boolean onChangeSocketControlIcon(ObservableField<Integer> SocketControlIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2048 drives mask 26624, which switches the mboundView13 image between the on and off
     * drawables.
     */
    private boolean onChangeSocketControlMDeviceInfoIsSocketOpen(ObservableField<Boolean> SocketControlMDeviceInfoIsSocketOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4096 drives mask 28672, which copies usbElec into usbElectrity unchanged.
     */
    private boolean onChangeSocketControlMDeviceInfoUsbElec(ObservableField<String> SocketControlMDeviceInfoUsbElec, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads from the view model only the values whose dirty bits are
     * set, then writes to views under the same masks, so a view is touched only when one of its
     * inputs changed or on a full invalidate. Each mask is 24576 (variable or invalidate) plus the
     * bit of one slot. For example, a todayUsePower change sets bit 16; 16 & 24592 is nonzero, so
     * only that read and the todayElectro write run.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a field change arriving during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceSocketControlVM.DeviceInfo deviceInfo = null;
        DeviceSocketControlVM socketControl = mSocketControl;
        Integer socketControlPageStatus = null;
        Integer socketControlIcon = null;
        Integer socketControlDeviceBg = null;
        // These defaults hold when a block is skipped. When a block runs, a null view model, field
        // or value also unboxes to 0 or false.
        int safeUnboxPageStatus = 0;
        int safeUnboxIcon = 0;
        int deviceInfoIsHotVisibility = 0;
        int deviceInfoIsLoadVisibility = 0;
        String deviceInfoSocketElec = null;
        String deviceInfoTodayUsePower = null;
        String deviceInfoUsbElec = null;
        String deviceStateGetResourcesGetString = null;
        String deviceBatteryValueGetResourcesGetString = null;
        Boolean localFieldMDeviceInfoIsUsbCDOpenGet = null;
        Boolean localFieldMDeviceInfoIsLoadGet = null;
        Boolean localFieldMDeviceInfoIsOnlineGet = null;
        Boolean localFieldMDeviceInfoIsSocketCDOpenGet = null;
        Boolean localFieldMDeviceInfoIsHotGet = null;
        Boolean localFieldMDeviceInfoIsUsbOpenGet = null;
        Boolean localFieldMDeviceInfoIsSocketOpenGet = null;
        ObservableField<Integer> localFieldSocketControlPageStatus = null;
        ObservableField<Integer> localFieldSocketControlDeviceBg = null;
        ObservableField<Integer> localFieldSocketControlIcon = null;
        ObservableField<Boolean> localFieldMDeviceInfoIsUsbCDOpen = null;
        ObservableField<Boolean> localFieldMDeviceInfoIsLoad = null;
        ObservableField<Boolean> localFieldMDeviceInfoIsOnline = null;
        ObservableField<String> localFieldMDeviceInfoTodayUsePower = null;
        ObservableField<Boolean> localFieldMDeviceInfoIsSocketCDOpen = null;
        ObservableField<String> localFieldMDeviceInfoSocketElec = null;
        ObservableField<Boolean> localFieldMDeviceInfoIsHot = null;
        ObservableField<Boolean> localFieldMDeviceInfoIsUsbOpen = null;
        ObservableField<Boolean> localFieldMDeviceInfoIsSocketOpen = null;
        ObservableField<String> localFieldMDeviceInfoUsbElec = null;
        Drawable chazuoTimeCloseAndroidDrawableManageBoxBtnOnChazuoTimeCloseAndroidDrawableManageBoxBtnOff = null;
        Drawable mboundView13AndroidDrawableManageBoxBtnOnMboundView13AndroidDrawableManageBoxBtnOff = null;
        Drawable mboundView14AndroidDrawableManageBoxBtnOnMboundView14AndroidDrawableManageBoxBtnOff = null;
        Drawable mboundView18AndroidDrawableManageBoxBtnOnMboundView18AndroidDrawableManageBoxBtnOff = null;
        ReplyCommand socketControlOnUsbClick = null;
        ReplyCommand socketControlOnUsbTimeClick = null;
        ReplyCommand socketControlOnEmptyRetryCommand = null;
        ReplyCommand socketControlOnUsbCDSwitchClick = null;
        ReplyCommand socketControlOnSocketClick = null;
        ReplyCommand socketControlOnSocketTimeClick = null;
        ReplyCommand socketControlOnSocketCountdClick = null;
        ReplyCommand socketControlOnUsbCountdClick = null;
        ReplyCommand socketControlOnErrorRetryCommand = null;
        ReplyCommand socketControlOnSocketCDSwitchClick = null;
        // 32767 covers bits 0 to 14, every input bit. A pass with none of them set reads nothing,
        // and every write mask below misses as well.
        if ((32767 & dirtyFlags) != 0) {
            // Commands are read only when the variable or a full invalidate is dirty. With a null
            // view model they stay null, and null is handed to every click and retry adapter
            // below.
            if ((24576 & dirtyFlags) != 0 && socketControl != null) {
                socketControlOnUsbClick = socketControl.onUsbClick;
                socketControlOnUsbTimeClick = socketControl.onUsbTimeClick;
                socketControlOnEmptyRetryCommand = socketControl.onEmptyRetryCommand;
                socketControlOnUsbCDSwitchClick = socketControl.onUsbCDSwitchClick;
                socketControlOnSocketClick = socketControl.onSocketClick;
                socketControlOnSocketTimeClick = socketControl.onSocketTimeClick;
                socketControlOnSocketCountdClick = socketControl.onSocketCountdClick;
                socketControlOnUsbCountdClick = socketControl.onUsbCountdClick;
                socketControlOnErrorRetryCommand = socketControl.onErrorRetryCommand;
                socketControlOnSocketCDSwitchClick = socketControl.onSocketCDSwitchClick;
            }
            // 24580 adds bit 4, the pageStatus slot, to the variable and invalidate bits.
            if ((24580 & dirtyFlags) != 0) {
                if (socketControl != null) {
                    localFieldSocketControlPageStatus = socketControl.pageStatus;
                }
                // updateRegistration runs even when the field is null, so slot 2's listener moves
                // to the current model's field or is dropped. It comes before get(), so any later
                // set() on this field raises bit 4.
                updateRegistration(2, localFieldSocketControlPageStatus);
                if (localFieldSocketControlPageStatus != null) {
                    socketControlPageStatus = localFieldSocketControlPageStatus.get();
                }
                // A null value or missing field unboxes to 0, which becomes the loading status
                // written below.
                safeUnboxPageStatus = DynamicUtil.safeUnbox(socketControlPageStatus);
            }
            // 31675 is 24576 plus the bits of the ten slots read from mDeviceInfo
            // (1+2+8+16+32+128+256+512+2048+4096 = 7099). deviceInfo is therefore fetched once if
            // any of those fields changed.
            if ((31675 & dirtyFlags) != 0) {
                if (socketControl != null) {
                    // If mDeviceInfo is null, every field below stays null and its registration is
                    // cleared. The booleans then unbox to false, giving off drawables, the offline
                    // string, INVISIBLE markers and the already_close text.
                    deviceInfo = socketControl.mDeviceInfo;
                }
                if ((24577 & dirtyFlags) != 0) {
                    if (deviceInfo != null) {
                        localFieldMDeviceInfoIsUsbCDOpen = deviceInfo.isUsbCDOpen;
                    }
                    // Registers slot 0 on the current isUsbCDOpen field, so a later set() on it
                    // reaches onFieldChange with localFieldId 0.
                    updateRegistration(0, localFieldMDeviceInfoIsUsbCDOpen);
                    if (localFieldMDeviceInfoIsUsbCDOpen != null) {
                        localFieldMDeviceInfoIsUsbCDOpenGet = localFieldMDeviceInfoIsUsbCDOpen.get();
                    }
                    boolean safeUnboxIsUsbCDOpen = DynamicUtil.safeUnbox(localFieldMDeviceInfoIsUsbCDOpenGet);
                    if ((24577 & dirtyFlags) != 0) {
                        if (safeUnboxIsUsbCDOpen) {
                            dirtyFlags |= 268435456;
                        } else {
                            dirtyFlags |= 134217728;
                        }
                    }
                    // true maps to manage_box_btn_on, and false or null maps to
                    // manage_box_btn_off. The drawable is loaded through the target view's own
                    // resources.
                    if (safeUnboxIsUsbCDOpen) {
                        mboundView18AndroidDrawableManageBoxBtnOnMboundView18AndroidDrawableManageBoxBtnOff = getDrawableFromResource(this.mboundView18, R.drawable.manage_box_btn_on);
                    } else {
                        mboundView18AndroidDrawableManageBoxBtnOnMboundView18AndroidDrawableManageBoxBtnOff = getDrawableFromResource(this.mboundView18, R.drawable.manage_box_btn_off);
                    }
                }
                if ((24578 & dirtyFlags) != 0) {
                    if (deviceInfo != null) {
                        localFieldMDeviceInfoIsLoad = deviceInfo.isLoad;
                    }
                    updateRegistration(1, localFieldMDeviceInfoIsLoad);
                    if (localFieldMDeviceInfoIsLoad != null) {
                        localFieldMDeviceInfoIsLoadGet = localFieldMDeviceInfoIsLoad.get();
                    }
                    boolean safeUnboxIsLoad = DynamicUtil.safeUnbox(localFieldMDeviceInfoIsLoadGet);
                    if ((24578 & dirtyFlags) != 0) {
                        if (safeUnboxIsLoad) {
                            dirtyFlags |= 16777216;
                        } else {
                            dirtyFlags |= 8388608;
                        }
                    }
                    // VISIBLE when loaded, INVISIBLE otherwise
                    if (safeUnboxIsLoad) {
                        deviceInfoIsLoadVisibility = 0;
                    } else {
                        deviceInfoIsLoadVisibility = 4;
                    }
                }
                if ((24584 & dirtyFlags) != 0) {
                    if (deviceInfo != null) {
                        localFieldMDeviceInfoIsOnline = deviceInfo.isOnline;
                    }
                    updateRegistration(3, localFieldMDeviceInfoIsOnline);
                    if (localFieldMDeviceInfoIsOnline != null) {
                        localFieldMDeviceInfoIsOnlineGet = localFieldMDeviceInfoIsOnline.get();
                    }
                    boolean safeUnboxIsOnline = DynamicUtil.safeUnbox(localFieldMDeviceInfoIsOnlineGet);
                    if ((24584 & dirtyFlags) != 0) {
                        if (safeUnboxIsOnline) {
                            dirtyFlags |= 4194304;
                        } else {
                            dirtyFlags |= 2097152;
                        }
                    }
                    // The string comes from tvDeviceState's resources. For example, a null
                    // isOnline unboxes to false and yields R.string.offline.
                    if (safeUnboxIsOnline) {
                        deviceStateGetResourcesGetString = this.tvDeviceState.getResources().getString(R.string.online);
                    } else {
                        deviceStateGetResourcesGetString = this.tvDeviceState.getResources().getString(R.string.offline);
                    }
                }
                if ((24592 & dirtyFlags) != 0) {
                    if (deviceInfo != null) {
                        localFieldMDeviceInfoTodayUsePower = deviceInfo.todayUsePower;
                    }
                    // Text values are copied as-is, and a null String reaches setText unchanged.
                    updateRegistration(4, localFieldMDeviceInfoTodayUsePower);
                    if (localFieldMDeviceInfoTodayUsePower != null) {
                        deviceInfoTodayUsePower = localFieldMDeviceInfoTodayUsePower.get();
                    }
                }
                if ((24608 & dirtyFlags) != 0) {
                    if (deviceInfo != null) {
                        localFieldMDeviceInfoIsSocketCDOpen = deviceInfo.isSocketCDOpen;
                    }
                    updateRegistration(5, localFieldMDeviceInfoIsSocketCDOpen);
                    if (localFieldMDeviceInfoIsSocketCDOpen != null) {
                        localFieldMDeviceInfoIsSocketCDOpenGet = localFieldMDeviceInfoIsSocketCDOpen.get();
                    }
                    boolean safeUnboxIsSocketCDOpen = DynamicUtil.safeUnbox(localFieldMDeviceInfoIsSocketCDOpenGet);
                    if ((24608 & dirtyFlags) != 0) {
                        if (safeUnboxIsSocketCDOpen) {
                            dirtyFlags |= 65536;
                        } else {
                            dirtyFlags |= 32768;
                        }
                    }
                    if (safeUnboxIsSocketCDOpen) {
                        chazuoTimeCloseAndroidDrawableManageBoxBtnOnChazuoTimeCloseAndroidDrawableManageBoxBtnOff = getDrawableFromResource(this.chazuoTimeClose, R.drawable.manage_box_btn_on);
                    } else {
                        chazuoTimeCloseAndroidDrawableManageBoxBtnOnChazuoTimeCloseAndroidDrawableManageBoxBtnOff = getDrawableFromResource(this.chazuoTimeClose, R.drawable.manage_box_btn_off);
                    }
                }
                if ((24704 & dirtyFlags) != 0) {
                    if (deviceInfo != null) {
                        localFieldMDeviceInfoSocketElec = deviceInfo.socketElec;
                    }
                    updateRegistration(7, localFieldMDeviceInfoSocketElec);
                    if (localFieldMDeviceInfoSocketElec != null) {
                        deviceInfoSocketElec = localFieldMDeviceInfoSocketElec.get();
                    }
                }
                if ((24832 & dirtyFlags) != 0) {
                    if (deviceInfo != null) {
                        localFieldMDeviceInfoIsHot = deviceInfo.isHot;
                    }
                    updateRegistration(8, localFieldMDeviceInfoIsHot);
                    if (localFieldMDeviceInfoIsHot != null) {
                        localFieldMDeviceInfoIsHotGet = localFieldMDeviceInfoIsHot.get();
                    }
                    boolean safeUnboxIsHot = DynamicUtil.safeUnbox(localFieldMDeviceInfoIsHotGet);
                    if ((24832 & dirtyFlags) != 0) {
                        if (safeUnboxIsHot) {
                            dirtyFlags |= 262144;
                        } else {
                            dirtyFlags |= 131072;
                        }
                    }
                    // VISIBLE when hot, INVISIBLE otherwise
                    if (safeUnboxIsHot) {
                        deviceInfoIsHotVisibility = 0;
                    } else {
                        deviceInfoIsHotVisibility = 4;
                    }
                }
                // 25088 is 24576 plus 512, the isUsbOpen slot; one boolean here drives two
                // outputs.
                if ((25088 & dirtyFlags) != 0) {
                    if (deviceInfo != null) {
                        localFieldMDeviceInfoIsUsbOpen = deviceInfo.isUsbOpen;
                    }
                    updateRegistration(9, localFieldMDeviceInfoIsUsbOpen);
                    if (localFieldMDeviceInfoIsUsbOpen != null) {
                        localFieldMDeviceInfoIsUsbOpenGet = localFieldMDeviceInfoIsUsbOpen.get();
                    }
                    boolean safeUnboxIsUsbOpen = DynamicUtil.safeUnbox(localFieldMDeviceInfoIsUsbOpenGet);
                    if ((25088 & dirtyFlags) != 0) {
                        if (safeUnboxIsUsbOpen) {
                            dirtyFlags |= 67108864 | 1073741824;
                        } else {
                            dirtyFlags |= 33554432 | 536870912;
                        }
                    }
                    if (safeUnboxIsUsbOpen) {
                        mboundView14AndroidDrawableManageBoxBtnOnMboundView14AndroidDrawableManageBoxBtnOff = getDrawableFromResource(this.mboundView14, R.drawable.manage_box_btn_on);
                    } else {
                        mboundView14AndroidDrawableManageBoxBtnOnMboundView14AndroidDrawableManageBoxBtnOff = getDrawableFromResource(this.mboundView14, R.drawable.manage_box_btn_off);
                    }
                    // true shows R.string.socket_open, and false or null shows
                    // R.string.already_close, both read from deviceBatteryValue's resources.
                    if (safeUnboxIsUsbOpen) {
                        deviceBatteryValueGetResourcesGetString = this.deviceBatteryValue.getResources().getString(R.string.socket_open);
                    } else {
                        deviceBatteryValueGetResourcesGetString = this.deviceBatteryValue.getResources().getString(R.string.already_close);
                    }
                }
                // 26624 is 24576 plus 2048, the isSocketOpen slot.
                if ((26624 & dirtyFlags) != 0) {
                    if (deviceInfo != null) {
                        localFieldMDeviceInfoIsSocketOpen = deviceInfo.isSocketOpen;
                    }
                    updateRegistration(11, localFieldMDeviceInfoIsSocketOpen);
                    if (localFieldMDeviceInfoIsSocketOpen != null) {
                        localFieldMDeviceInfoIsSocketOpenGet = localFieldMDeviceInfoIsSocketOpen.get();
                    }
                    boolean safeUnboxLocalFieldMDeviceInfoIsSocketOpenGet = DynamicUtil.safeUnbox(localFieldMDeviceInfoIsSocketOpenGet);
                    if ((26624 & dirtyFlags) != 0) {
                        if (safeUnboxLocalFieldMDeviceInfoIsSocketOpenGet) {
                            dirtyFlags |= 1048576;
                        } else {
                            dirtyFlags |= 524288;
                        }
                    }
                    if (safeUnboxLocalFieldMDeviceInfoIsSocketOpenGet) {
                        mboundView13AndroidDrawableManageBoxBtnOnMboundView13AndroidDrawableManageBoxBtnOff = getDrawableFromResource(this.mboundView13, R.drawable.manage_box_btn_on);
                    } else {
                        mboundView13AndroidDrawableManageBoxBtnOnMboundView13AndroidDrawableManageBoxBtnOff = getDrawableFromResource(this.mboundView13, R.drawable.manage_box_btn_off);
                    }
                }
                // 28672 is 24576 plus 4096, the usbElec slot.
                if ((28672 & dirtyFlags) != 0) {
                    if (deviceInfo != null) {
                        localFieldMDeviceInfoUsbElec = deviceInfo.usbElec;
                    }
                    updateRegistration(12, localFieldMDeviceInfoUsbElec);
                    if (localFieldMDeviceInfoUsbElec != null) {
                        deviceInfoUsbElec = localFieldMDeviceInfoUsbElec.get();
                    }
                }
            }
            // deviceBg and icon are read straight from the view model, not from mDeviceInfo, so
            // they are still read when mDeviceInfo is null.
            if ((24640 & dirtyFlags) != 0) {
                if (socketControl != null) {
                    localFieldSocketControlDeviceBg = socketControl.deviceBg;
                }
                updateRegistration(6, localFieldSocketControlDeviceBg);
                if (localFieldSocketControlDeviceBg != null) {
                    socketControlDeviceBg = localFieldSocketControlDeviceBg.get();
                }
            }
            if ((25600 & dirtyFlags) != 0) {
                if (socketControl != null) {
                    localFieldSocketControlIcon = socketControl.icon;
                }
                updateRegistration(10, localFieldSocketControlIcon);
                if (localFieldSocketControlIcon != null) {
                    socketControlIcon = localFieldSocketControlIcon.get();
                }
                // A null icon unboxes to 0, and 0 is passed on as the resource id.
                safeUnboxIcon = DynamicUtil.safeUnbox(socketControlIcon);
            }
        }
        // In the write phase, each mask repeats the one used to compute its value, so a value is
        // pushed only in a pass where it was just computed.
        if ((24608 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.chazuoTimeClose, chazuoTimeCloseAndroidDrawableManageBoxBtnOnChazuoTimeCloseAndroidDrawableManageBoxBtnOff);
        }
        if ((24576 & dirtyFlags) != 0) {
            ViewBindingAdapter.clickCommand(this.chazuoTimeClose, socketControlOnSocketCDSwitchClick);
            // The loading frame gets both retry commands in one call, the error command first and
            // the empty command second.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, socketControlOnErrorRetryCommand, socketControlOnEmptyRetryCommand);
            ViewBindingAdapter.clickCommand(this.mboundView13, socketControlOnSocketClick);
            ViewBindingAdapter.clickCommand(this.mboundView14, socketControlOnUsbClick);
            ViewBindingAdapter.clickCommand(this.mboundView15, socketControlOnSocketCountdClick);
            ViewBindingAdapter.clickCommand(this.mboundView18, socketControlOnUsbCDSwitchClick);
            ViewBindingAdapter.clickCommand(this.mboundView19, socketControlOnSocketTimeClick);
            ViewBindingAdapter.clickCommand(this.mboundView20, socketControlOnUsbTimeClick);
            ViewBindingAdapter.clickCommand(this.textView2, socketControlOnUsbCountdClick);
        }
        if ((25088 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.deviceBatteryValue, deviceBatteryValueGetResourcesGetString);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView14, mboundView14AndroidDrawableManageBoxBtnOnMboundView14AndroidDrawableManageBoxBtnOff);
        }
        if ((25600 & dirtyFlags) != 0) {
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.icDevice, safeUnboxIcon);
        }
        if ((24832 & dirtyFlags) != 0) {
            // The hot icon and its label share one visibility value, so they appear and hide
            // together.
            this.ivHotState.setVisibility(deviceInfoIsHotVisibility);
            this.tvHotState.setVisibility(deviceInfoIsHotVisibility);
        }
        if ((24578 & dirtyFlags) != 0) {
            this.ivLoadState.setVisibility(deviceInfoIsLoadVisibility);
            this.tvLoadState.setVisibility(deviceInfoIsLoadVisibility);
        }
        if ((24580 & dirtyFlags) != 0) {
            // Pushes the unboxed pageStatus into the loading frame; what each number shows is
            // decided inside changeLoadingStatus.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, safeUnboxPageStatus);
        }
        if ((26624 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, mboundView13AndroidDrawableManageBoxBtnOnMboundView13AndroidDrawableManageBoxBtnOff);
        }
        if ((24577 & dirtyFlags) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView18, mboundView18AndroidDrawableManageBoxBtnOnMboundView18AndroidDrawableManageBoxBtnOff);
        }
        if ((24704 & dirtyFlags) != 0) {
            // openTime receives the socketElec string.
            TextViewBindingAdapter.setText(this.openTime, deviceInfoSocketElec);
        }
        if ((24640 & dirtyFlags) != 0) {
            // deviceBg is treated as a color int and wrapped in a drawable. A null value unboxes
            // to 0, and that is used as the color.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rlControllerDetailInfo, Converters.convertColorToDrawable(DynamicUtil.safeUnbox(socketControlDeviceBg)));
        }
        if ((24592 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.todayElectro, deviceInfoTodayUsePower);
        }
        if ((24584 & dirtyFlags) != 0) {
            // tvDeviceState, not deviceState, receives the online or offline string; deviceState
            // is only looked up by id.
            TextViewBindingAdapter.setText(this.tvDeviceState, deviceStateGetResourcesGetString);
        }
        if ((28672 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.usbElectrity, deviceInfoUsbElec);
        }
    }

    /**
     * Uses the default component registered with DataBindingUtil.
     */
    @NonNull
    public static FragmentSocketControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and builds this binding for it. root and attachToRoot
     * are forwarded, so the caller decides whether the view joins root.
     */
    @NonNull
    public static FragmentSocketControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSocketControlBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_socket_control, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSocketControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSocketControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check applies.
        return bind(inflater.inflate(R.layout.fragment_socket_control, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSocketControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag is exactly layout/fragment_socket_control_0, the marker on
     * this layout's root. Any other tag, including null, throws a RuntimeException whose message
     * contains the tag.
     */
    @NonNull
    public static FragmentSocketControlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_socket_control_0".equals(view.getTag())) {
            return new FragmentSocketControlBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
