/*
 * Binds the fragment_device_mini_detail layout to a DeviceMiniDetailVM, copying its observable
 * fields into the layout's views and into an included device-info binding. Pending work is tracked
 * as bits in a dirty mask. Setting the view model, calling invalidateAll, or a change in any
 * observed field sets bits and requests a rebind. executeBindings then takes and clears the mask
 * under the lock, and recomputes and writes only the views whose bits are set. Field listeners are
 * re-registered under local ids 0 to 7 on each pass, and onFieldChange maps each id back to its
 * bit. Instances come from inflate or bind, which reach the constructor; it maps views by slot
 * index and calls invalidateAll to force a full first pass.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter;
import com.garnotra.ehomenew.ui.device.detail.DeviceMiniDetailVM;

public class FragmentDeviceMiniDetailBinding extends ViewDataBinding  {

    /**
     * Twelve slots in all. Slot 2, the LinearLayout, hosts an include of
     * device_detail_device_info, and that include's binding object lands in slot 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"device_detail_device_info"},
            new int[] {9},
            new int[] {R.layout.device_detail_device_info});
        // Slots 10 and 11 are views found only by their id, with no expression bound to them. They
        // are exposed as public fields, and their tags are never cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_state, 10);
        sViewsWithIds.put(R.id.iv_online_state, 11);
    }
    // views
    @NonNull
    public final TextView deviceState;
    /**
     * Slot 11, located through sViewsWithIds; no value is ever written to it here.
     */
    @NonNull
    public final ImageView ivOnlineState;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1. It receives the loading status and both retry commands, so page-level state is shown
     * through this view.
     */
    @NonNull
    private final LoadingFrameLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Binding of the included device_detail_device_info layout from slot 9. It receives device id,
     * name and the edit command, and is invalidated, polled and executed together with this
     * binding.
     */
    @Nullable
    private final DeviceDetailDeviceInfoBinding mboundView21;
    /**
     * Slot 3, whose background is painted from the view model's deviceBg value.
     */
    @NonNull
    private final RelativeLayout mboundView3;
    /**
     * Slot 4, which shows the same device name that is also passed to the include.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Slot 5, which shows the drawable resource given by the view model's icon value.
     */
    @NonNull
    private final ImageView mboundView5;
    /**
     * Slot 7, showing mDeviceInfo.deviceAdmin.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Slot 8, showing mDeviceInfo.deviceGJ.
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Slot 6, not 10: it shows the online or offline string derived from mDeviceInfo.isOnline.
     */
    @NonNull
    public final TextView tvDeviceState;
    // variables
    @Nullable
    private DeviceMiniDetailVM mDeviceminiDetail;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 8 passed to super is the number of local field ids (0 to 7) that updateRegistration and
     * onFieldChange use. mapBindings walks the root and fills a 12-slot array indexed as declared
     * in sIncludes and sViewsWithIds, so each cast below relies on that slot layout.
     */
    public FragmentDeviceMiniDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.deviceState = (TextView) bindings[10];
        this.ivOnlineState = (ImageView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find this view leaves the view's tag free; the
        // same is done for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (DeviceDetailDeviceInfoBinding) bindings[9];
        // Registers the include as a child, so its lifecycle and pending state are tied to this
        // binding.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDeviceState = (TextView) bindings[6];
        this.tvDeviceState.setTag(null);
        // Links the root view back to this binding, which lets the binding be looked up from the
        // view later.
        setRootTag(root);
        // Forces a complete first pass. With 0x200 set, every mask tested in executeBindings
        // matches, because each one contains 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Any pending field bits are dropped, which loses
                // nothing because 0x200 alone selects every branch.
                mDirtyFlags = 0x200L;
        }
        // Cascades the full refresh to the included binding so both layers redraw.
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has unprocessed bits or the include has pending work of its own.
     */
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

    /**
     * Only variable id 42 is accepted, and the value is cast to DeviceMiniDetailVM. An object of
     * another type under that id throws ClassCastException. Any other id returns false to tell the
     * caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            setDeviceminiDetail((DeviceMiniDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets 0x100, which every branch mask contains. Replacing the model
     * therefore recomputes all values and re-registers listeners on the new model's fields. With
     * null, all reads are skipped: texts become null and the unboxed numbers become 0, and
     * isOnline becomes false, so the offline string is shown.
     */
    public void setDeviceminiDetail(@Nullable DeviceMiniDetailVM deviceminiDetail) {
        this.mDeviceminiDetail = deviceminiDetail;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies property callbacks added to this binding that variable 42 changed.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public DeviceMiniDetailVM getDeviceminiDetail() {
        return mDeviceminiDetail;
    }

    /**
     * localFieldId is the slot given to updateRegistration, and each case sets bit 1 << slot; for
     * example, slot 5 (isOnline) sets 0x20. The cast chosen must match the field type registered
     * under that slot. An unknown slot returns false, which reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceminiDetailMDeviceInfoDeviceGJ((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDeviceminiDetailPageStatus((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeDeviceminiDetailIcon((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeDeviceminiDetailDeviceBg((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeDeviceminiDetailMDeviceInfoDeviceName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDeviceminiDetailMDeviceInfoIsOnline((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeDeviceminiDetailMDeviceInfoDeviceAdmin((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeDeviceminiDetailMDeviceInfoDeviceId((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the ObservableField's whole value changed. Only then is the bit set and true
     * returned, which makes the base class schedule a rebind. Every handler below follows this
     * pattern with its own bit.
     */
    private boolean onChangeDeviceminiDetailMDeviceInfoDeviceGJ(ObservableField<String> DeviceminiDetailmDeviceInfoDeviceGJ, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceminiDetailPageStatus(ObservableField<Integer> DeviceminiDetailPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceminiDetailIcon(ObservableField<Integer> DeviceminiDetailIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceminiDetailDeviceBg(ObservableField<Integer> DeviceminiDetailDeviceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceminiDetailMDeviceInfoDeviceName(ObservableField<String> DeviceminiDetailmDeviceInfoDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes both the isOnline value and the derived online or offline text.
     */
    private boolean onChangeDeviceminiDetailMDeviceInfoIsOnline(ObservableField<Boolean> DeviceminiDetailmDeviceInfoIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceminiDetailMDeviceInfoDeviceAdmin(ObservableField<String> DeviceminiDetailmDeviceInfoDeviceAdmin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceminiDetailMDeviceInfoDeviceId(ObservableField<String> DeviceminiDetailmDeviceInfoDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the mask inside the lock. A field change that arrives during this pass
     * then sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null for objects and 0 or false for numbers, are what the views receive
        // when the model or a field is null.
        String deviceminiDetailMDeviceInfoDeviceNameGet = null;
        String deviceminiDetailMDeviceInfoDeviceIdGet = null;
        ObservableField<Integer> deviceminiDetailDeviceBg = null;
        int deviceminiDetailIconGetInt0 = 0;
        ObservableField<String> deviceminiDetailMDeviceInfoDeviceAdmin = null;
        ObservableField<Integer> deviceminiDetailPageStatus = null;
        com.garnotra.ehomenew.ui.device.detail.DeviceMiniDetailVM.DeviceInfo deviceminiDetailMDeviceInfo = null;
        Integer deviceminiDetailPageStatusGet = null;
        ObservableField<Boolean> deviceminiDetailMDeviceInfoIsOnline = null;
        int deviceminiDetailPageStatusGetInt0 = 0;
        ReplyCommand deviceminiDetailOnErrorRetryCommand = null;
        Integer deviceminiDetailDeviceBgGet = null;
        Boolean deviceminiDetailMDeviceInfoIsOnlineGet = null;
        String deviceminiDetailMDeviceInfoDeviceGJGet = null;
        ObservableField<Integer> deviceminiDetailIcon = null;
        String deviceminiDetailMDeviceInfoDeviceAdminGet = null;
        Integer deviceminiDetailIconGet = null;
        int deviceminiDetailDeviceBgGetInt0 = 0;
        ObservableField<String> deviceminiDetailMDeviceInfoDeviceId = null;
        ReplyCommand deviceminiDetailOnEmptyRetryCommand = null;
        String deviceStateText = null;
        ObservableField<String> deviceminiDetailMDeviceInfoDeviceGJ = null;
        ObservableField<String> deviceminiDetailMDeviceInfoDeviceName = null;
        ReplyCommand deviceminiDetailMDeviceInfoEditDeviceName = null;
        DeviceMiniDetailVM deviceminiDetail = mDeviceminiDetail;

        // 0x3ff covers bits 0 to 9. When none is set, all reads are skipped and only the include
        // is executed.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x300 means a new model or a full invalidate. The retry commands are plain fields
            // with no listener, so they are re-read only in that case.
            if (((dirtyFlags & 0x300L) != 0)) {

                    if (deviceminiDetail != null) {
                        // read deviceminiDetail.onErrorRetryCommand
                        deviceminiDetailOnErrorRetryCommand = deviceminiDetail.onErrorRetryCommand;
                        // read deviceminiDetail.onEmptyRetryCommand
                        deviceminiDetailOnEmptyRetryCommand = deviceminiDetail.onEmptyRetryCommand;
                    }
            }
            // 0x302 is the pageStatus bit plus the two whole-model bits, so a pageStatus change
            // alone still reaches this block.
            if (((dirtyFlags & 0x302L) != 0)) {

                    if (deviceminiDetail != null) {
                        // read deviceminiDetail.pageStatus
                        deviceminiDetailPageStatus = deviceminiDetail.pageStatus;
                    }
                    // Moves the slot-1 listener onto the current pageStatus field, or drops it
                    // when the field is null, so later set() calls arrive as onFieldChange(1,
                    // ...).
                    updateRegistration(1, deviceminiDetailPageStatus);


                    if (deviceminiDetailPageStatus != null) {
                        // read deviceminiDetail.pageStatus.get()
                        deviceminiDetailPageStatusGet = deviceminiDetailPageStatus.get();
                    }


                    // A null Integer becomes 0 here, so a missing status still yields a valid int
                    // for the loading view.
                    deviceminiDetailPageStatusGetInt0 = DynamicUtil.safeUnbox(deviceminiDetailPageStatusGet);
            }
            // Same read, register and unbox sequence as pageStatus, for icon in slot 2 (bit 0x4).
            if (((dirtyFlags & 0x304L) != 0)) {

                    if (deviceminiDetail != null) {
                        // read deviceminiDetail.icon
                        deviceminiDetailIcon = deviceminiDetail.icon;
                    }
                    updateRegistration(2, deviceminiDetailIcon);


                    if (deviceminiDetailIcon != null) {
                        // read deviceminiDetail.icon.get()
                        deviceminiDetailIconGet = deviceminiDetailIcon.get();
                    }


                    // read DynamicUtil.safeUnbox(deviceminiDetail.icon.get())
                    deviceminiDetailIconGetInt0 = DynamicUtil.safeUnbox(deviceminiDetailIconGet);
            }
            // Same sequence for deviceBg in slot 3 (bit 0x8).
            if (((dirtyFlags & 0x308L) != 0)) {

                    if (deviceminiDetail != null) {
                        // read deviceminiDetail.deviceBg
                        deviceminiDetailDeviceBg = deviceminiDetail.deviceBg;
                    }
                    updateRegistration(3, deviceminiDetailDeviceBg);


                    if (deviceminiDetailDeviceBg != null) {
                        // read deviceminiDetail.deviceBg.get()
                        deviceminiDetailDeviceBgGet = deviceminiDetailDeviceBg.get();
                    }


                    // read DynamicUtil.safeUnbox(deviceminiDetail.deviceBg.get())
                    deviceminiDetailDeviceBgGetInt0 = DynamicUtil.safeUnbox(deviceminiDetailDeviceBgGet);
            }
            // 0x3f1 combines bits 0, 4, 5, 6 and 7 with the whole-model bits, so mDeviceInfo is
            // read once for all nested blocks. mDeviceInfo itself has no listener, so replacing it
            // on the same model is seen only at a 0x300 pass.
            if (((dirtyFlags & 0x3f1L) != 0)) {


                    if (deviceminiDetail != null) {
                        // read deviceminiDetail.mDeviceInfo
                        deviceminiDetailMDeviceInfo = deviceminiDetail.mDeviceInfo;
                    }
                // deviceGJ uses slot 0 (bit 0x1); the layout is the same as for pageStatus, but no
                // unboxing is needed for a String.
                if (((dirtyFlags & 0x301L) != 0)) {


                        if (deviceminiDetailMDeviceInfo != null) {
                            // read deviceminiDetail.mDeviceInfo.deviceGJ
                            deviceminiDetailMDeviceInfoDeviceGJ = deviceminiDetailMDeviceInfo.deviceGJ;
                        }
                        updateRegistration(0, deviceminiDetailMDeviceInfoDeviceGJ);


                        if (deviceminiDetailMDeviceInfoDeviceGJ != null) {
                            // read deviceminiDetail.mDeviceInfo.deviceGJ.get()
                            deviceminiDetailMDeviceInfoDeviceGJGet = deviceminiDetailMDeviceInfoDeviceGJ.get();
                        }
                }
                // editDeviceName is a plain field, refreshed only when the model changes or
                // everything is invalidated.
                if (((dirtyFlags & 0x300L) != 0)) {


                        if (deviceminiDetailMDeviceInfo != null) {
                            // read deviceminiDetail.mDeviceInfo.editDeviceName
                            deviceminiDetailMDeviceInfoEditDeviceName = deviceminiDetailMDeviceInfo.editDeviceName;
                        }
                }
                // deviceName uses slot 4 (bit 0x10); the value feeds both the include and
                // mboundView4.
                if (((dirtyFlags & 0x310L) != 0)) {


                        if (deviceminiDetailMDeviceInfo != null) {
                            // read deviceminiDetail.mDeviceInfo.deviceName
                            deviceminiDetailMDeviceInfoDeviceName = deviceminiDetailMDeviceInfo.deviceName;
                        }
                        updateRegistration(4, deviceminiDetailMDeviceInfoDeviceName);


                        if (deviceminiDetailMDeviceInfoDeviceName != null) {
                            // read deviceminiDetail.mDeviceInfo.deviceName.get()
                            deviceminiDetailMDeviceInfoDeviceNameGet = deviceminiDetailMDeviceInfoDeviceName.get();
                        }
                }
                // isOnline uses slot 5. A null Boolean unboxes to false below, so an unknown state
                // reads as offline.
                if (((dirtyFlags & 0x320L) != 0)) {


                        if (deviceminiDetailMDeviceInfo != null) {
                            // read deviceminiDetail.mDeviceInfo.isOnline
                            deviceminiDetailMDeviceInfoIsOnline = deviceminiDetailMDeviceInfo.isOnline;
                        }
                        updateRegistration(5, deviceminiDetailMDeviceInfoIsOnline);


                        if (deviceminiDetailMDeviceInfoIsOnline != null) {
                            // read deviceminiDetail.mDeviceInfo.isOnline.get()
                            deviceminiDetailMDeviceInfoIsOnlineGet = deviceminiDetailMDeviceInfoIsOnline.get();
                        }


                        // read DynamicUtil.safeUnbox(deviceminiDetail.mDeviceInfo.isOnline.get())
                        boolean deviceminiDetailMDeviceInfoIsOnlineGetBoolean = DynamicUtil.safeUnbox(deviceminiDetailMDeviceInfoIsOnlineGet);
                    // Records the branch taken as 0x800 (online) or 0x400 (offline) in the local
                    // copy of the mask.
                    if((dirtyFlags & 0x320L) != 0) {
                        if(deviceminiDetailMDeviceInfoIsOnlineGetBoolean) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // The string is looked up through tvDeviceState's resources. For example,
                        // isOnline holding true gives R.string.online, and holding null or false
                        // gives R.string.offline.
                        deviceStateText = ((deviceminiDetailMDeviceInfoIsOnlineGetBoolean) ? (tvDeviceState.getResources().getString(R.string.online)) : (tvDeviceState.getResources().getString(R.string.offline)));
                }
                // deviceAdmin uses slot 6 (bit 0x40).
                if (((dirtyFlags & 0x340L) != 0)) {


                        if (deviceminiDetailMDeviceInfo != null) {
                            // read deviceminiDetail.mDeviceInfo.deviceAdmin
                            deviceminiDetailMDeviceInfoDeviceAdmin = deviceminiDetailMDeviceInfo.deviceAdmin;
                        }
                        updateRegistration(6, deviceminiDetailMDeviceInfoDeviceAdmin);


                        if (deviceminiDetailMDeviceInfoDeviceAdmin != null) {
                            // read deviceminiDetail.mDeviceInfo.deviceAdmin.get()
                            deviceminiDetailMDeviceInfoDeviceAdminGet = deviceminiDetailMDeviceInfoDeviceAdmin.get();
                        }
                }
                // deviceId uses slot 7 (bit 0x80).
                if (((dirtyFlags & 0x380L) != 0)) {


                        if (deviceminiDetailMDeviceInfo != null) {
                            // read deviceminiDetail.mDeviceInfo.deviceId
                            deviceminiDetailMDeviceInfoDeviceId = deviceminiDetailMDeviceInfo.deviceId;
                        }
                        updateRegistration(7, deviceminiDetailMDeviceInfoDeviceId);


                        if (deviceminiDetailMDeviceInfoDeviceId != null) {
                            // read deviceminiDetail.mDeviceInfo.deviceId.get()
                            deviceminiDetailMDeviceInfoDeviceIdGet = deviceminiDetailMDeviceInfoDeviceId.get();
                        }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {

            // Applies the status int to the loading layout; the value is 0 when the model or
            // pageStatus is null.
            ViewBindingAdapter.changeLoadingStatus(this.mboundView1, deviceminiDetailPageStatusGetInt0);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Both retry commands are set together and may be null when no model is set.
            ViewBindingAdapter.retryCommand(this.mboundView1, deviceminiDetailOnErrorRetryCommand, deviceminiDetailOnEmptyRetryCommand);
            // Setting a value on the include only marks it dirty there. Its views are written by
            // executeBindingsOn at the end.
            this.mboundView21.setEditDeviceName(deviceminiDetailMDeviceInfoEditDeviceName);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView21.setDeviceId(deviceminiDetailMDeviceInfoDeviceIdGet);
        }
        // The same deviceName value goes to the include and to mboundView4, keeping both in step.
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView21.setDeviceName(deviceminiDetailMDeviceInfoDeviceNameGet);
            TextViewBindingAdapter.setText(this.mboundView4, deviceminiDetailMDeviceInfoDeviceNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The deviceBg int is treated as a color and wrapped in a ColorDrawable. A null value
            // becomes 0, which gives a fully transparent color.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(deviceminiDetailDeviceBgGetInt0));
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The icon int is passed as a drawable resource id. It is 0 when the model or icon is
            // null.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mboundView5, deviceminiDetailIconGetInt0);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, deviceminiDetailMDeviceInfoDeviceAdminGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, deviceminiDetailMDeviceInfoDeviceGJGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // deviceStateText is null when no model is set, which clears the text.
            TextViewBindingAdapter.setText(this.tvDeviceState, deviceStateText);
        }
        // Runs after all the setters above, so the include's views show this pass's values in the
        // same frame.
        executeBindingsOn(mboundView21);
    }

    /**
     * Uses the default binding component set through DataBindingUtil.
     */
    @NonNull
    public static FragmentDeviceMiniDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceMiniDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and builds this binding, ending in the
        // constructor. The cast relies on the layout id naming this class's layout.
        return (FragmentDeviceMiniDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_mini_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceMiniDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceMiniDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so layout params from a parent are not applied.
        // bind then checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_device_mini_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceMiniDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceMiniDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. A view from any other layout, or one whose
        // tag was already cleared, throws before the constructor runs.
        if (!"layout/fragment_device_mini_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceMiniDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): deviceminiDetail.mDeviceInfo.deviceGJ
        flag 1 (0x2L): deviceminiDetail.pageStatus
        flag 2 (0x4L): deviceminiDetail.icon
        flag 3 (0x8L): deviceminiDetail.deviceBg
        flag 4 (0x10L): deviceminiDetail.mDeviceInfo.deviceName
        flag 5 (0x20L): deviceminiDetail.mDeviceInfo.isOnline
        flag 6 (0x40L): deviceminiDetail.mDeviceInfo.deviceAdmin
        flag 7 (0x80L): deviceminiDetail.mDeviceInfo.deviceId
        flag 8 (0x100L): deviceminiDetail
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): deviceminiDetail.mDeviceInfo.isOnline == false
        flag 11 (0x800L): deviceminiDetail.mDeviceInfo.isOnline != false
    flag mapping end*/
}
