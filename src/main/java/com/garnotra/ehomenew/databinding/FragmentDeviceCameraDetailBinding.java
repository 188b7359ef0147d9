/*
 * Binds a DeviceCameraDetailVM to the views of the fragment_device_camera_detail layout and to its
 * included device_detail_device_info binding. The static factories inflate or accept a root view,
 * and the constructor finds and keeps each bound view. Every change source sets bits in one shared
 * dirty mask: setDeviceIrDetail sets the view-model bit, invalidateAll sets the full-refresh bit,
 * and onFieldChange sets the bit of the single observable that changed. executeBindings then takes
 * and clears that mask under the object lock, re-reads only the values whose bits are set,
 * re-subscribes to their observables and writes the results into the views and the included
 * binding.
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
import com.garnotra.ehomenew.support.view.MultiLineRadioGroup;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.detail.wifi.DeviceCameraDetailVM;

public class FragmentDeviceCameraDetailBinding extends ViewDataBinding  {

    /**
     * Describes the one included layout, so mapBindings can create its child binding instead of
     * treating its views as plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 10 view slots that mapBindings fills: indices 0 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside view slot 2, and its binding is placed at slot 8 of the bindings
        // array.
        sIncludes.setIncludes(2, 
            new String[] {"device_detail_device_info"},
            new int[] {8},
            new int[] {R.layout.device_detail_device_info});
        // Views with no binding expression are found by id instead; here multiRadio_control_device
        // goes to slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiRadio_control_device, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LoadingFrameLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Child binding for the included layout; it receives the device id, name and edit command, and
     * it is executed at the end of each pass of this binding.
     */
    @Nullable
    private final DeviceDetailDeviceInfoBinding mboundView21;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    public final TextView ringSettingDeviceCheckState;
    /**
     * Exposed by id only; no value in executeBindings is written to it.
     */
    @NonNull
    public final MultiLineRadioGroup multiRadioControlDevice;
    /**
     * Bit mask of pending work: bits 0 to 6 match the observable slots, bit 7 the view model and
     * bit 8 a full refresh. It starts with every bit set, and the constructor's invalidateAll
     * replaces that with 0x100.
     */
    private long mDirtyFlags = -1L;
    // variables
    @Nullable
    private DeviceCameraDetailVM mDeviceIrDetail;

    public FragmentDeviceCameraDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 passed here reserves the observable slots 0 to 6 that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 7);
        // Walks the view tree once and returns the views indexed by slot, with the include's
        // binding at index 8 and the id-only radio group at index 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view, so
        // the tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (DeviceDetailDeviceInfoBinding) bindings[8];
        // Registers the include as a child, so its lifecycle and pending state follow this
        // binding.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Unlike the other views, the radio group's tag is not cleared, because it was located by
        // id rather than by tag.
        this.multiRadioControlDevice = (MultiLineRadioGroup) bindings[9];
        this.ringSettingDeviceCheckState = (TextView) bindings[6];
        this.ringSettingDeviceCheckState.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 8 alone makes every check in executeBindings pass,
                // since each of them tests 0x100 along with its own bit.
                mDirtyFlags = 0x100L;
        }
        // The include is invalidated too, so its own views are rebound when executeBindingsOn runs
        // it at the end of the pass.
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work still to do if this binding has set bits or the included binding has its own
     * pending changes.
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
     * Variable id 31 goes to setDeviceIrDetail; any other id returns false, so a caller can tell
     * that this layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setDeviceIrDetail((DeviceCameraDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then finds no view model, every local stays null, unboxed
     * values fall back to false or 0, and all observable slots are unregistered.
     */
    public void setDeviceIrDetail(@Nullable DeviceCameraDetailVM DeviceIrDetail) {
        this.mDeviceIrDetail = DeviceIrDetail;
        synchronized(this) {
            // Bit 7 (0x80) is part of every branch mask in executeBindings, so a new view model
            // refreshes every view on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        // Posts a rebind instead of binding at once, so several changes made in a row are merged
        // into one executeBindings pass.
        super.requestRebind();
    }
    @Nullable
    public DeviceCameraDetailVM getDeviceIrDetail() {
        return mDeviceIrDetail;
    }

    /**
     * The localFieldId is the slot number given to updateRegistration during the last pass; each
     * slot maps to one bit below, for example slot 3 to 0x8.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceIrDetailMDeviceInfoDeviceName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDeviceIrDetailMDeviceInfoAction((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeDeviceIrDetailDeviceBg((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeDeviceIrDetailPageStatus((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeDeviceIrDetailMDeviceInfoActionText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDeviceIrDetailIcon((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeDeviceIrDetailMDeviceInfoDeviceId((ObservableField<String>) object, fieldId);
        }
        // An unknown slot sets no bit and reports no change.
        return false;
    }
    private boolean onChangeDeviceIrDetailMDeviceInfoDeviceName(ObservableField<String> DeviceIrDetailMDeviceInfoDeviceName, int fieldId) {
        // Reacts only to fieldId 0, the id an ObservableField sends when its whole value is
        // replaced by set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIrDetailMDeviceInfoAction(ObservableField<Boolean> DeviceIrDetailMDeviceInfoAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIrDetailDeviceBg(ObservableField<Integer> DeviceIrDetailDeviceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIrDetailPageStatus(ObservableField<Integer> DeviceIrDetailPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIrDetailMDeviceInfoActionText(ObservableField<String> DeviceIrDetailMDeviceInfoActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIrDetailIcon(ObservableField<Integer> DeviceIrDetailIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIrDetailMDeviceInfoDeviceId(ObservableField<String> DeviceIrDetailMDeviceInfoDeviceId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Binds in two phases: first reads every value whose mask bit is set, then writes to each view
     * whose mask bit is set, so a view whose bits are clear keeps its current content.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock; a change arriving while the views are
        // written sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default when the view model, mDeviceInfo or an observable is null,
        // and those defaults are what the write phase sends to the views.
        boolean androidDatabindingDynamicUtilSafeUnboxDeviceIrDetailMDeviceInfoAction = false;
        ObservableField<String> deviceIrDetailMDeviceInfoDeviceName = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceIrDetailMDeviceInfoEditDeviceName = null;
        int androidDatabindingDynamicUtilSafeUnboxDeviceIrDetailPageStatusGet = 0;
        int androidDatabindingDynamicUtilSafeUnboxDeviceIrDetailIconGet = 0;
        com.garnotra.ehomenew.ui.device.detail.wifi.DeviceCameraDetailVM deviceIrDetail = mDeviceIrDetail;
        java.lang.String deviceIrDetailMDeviceInfoDeviceNameGet = null;
        java.lang.Integer deviceIrDetailPageStatusGet = null;
        java.lang.Integer deviceIrDetailDeviceBgGet = null;
        java.lang.String deviceIrDetailMDeviceInfoActionTextGet = null;
        java.lang.Integer deviceIrDetailIconGet = null;
        android.graphics.drawable.Drawable deviceIrDetailMDeviceInfoActionMboundView7AndroidDrawableManageBoxBtnOnMboundView7AndroidDrawableManageBoxBtnOff = null;
        DeviceCameraDetailVM.DeviceInfo deviceIrDetailMDeviceInfo = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceIrDetailMDeviceInfoActionClick = null;
        android.databinding.ObservableField<java.lang.String> deviceIrDetailMDeviceInfoDeviceId = null;
        java.lang.Boolean deviceIrDetailMDeviceInfoActionGet = null;
        android.databinding.ObservableField<java.lang.Boolean> deviceIrDetailMDeviceInfoAction = null;
        android.databinding.ObservableField<java.lang.Integer> deviceIrDetailDeviceBg = null;
        android.databinding.ObservableField<java.lang.Integer> deviceIrDetailIcon = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceIrDetailOnErrorRetryCommand = null;
        android.databinding.ObservableField<java.lang.Integer> deviceIrDetailPageStatus = null;
        java.lang.String deviceIrDetailMDeviceInfoDeviceIdGet = null;
        android.databinding.ObservableField<java.lang.String> deviceIrDetailMDeviceInfoActionText = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceIrDetailOnEmptyRetryCommand = null;

        // 0x1ff covers bits 0 to 8; the local bits 0x200 and 0x400 set below are outside it.
        if (((dirtyFlags & 0x1ffL) != 0)) {


            // 0x1d3 joins bits 0, 1, 4 and 6, the fields read through mDeviceInfo, with bits 7 and
            // 8, so mDeviceInfo is fetched only when one of them needs it.
            if (((dirtyFlags & 0x1d3L) != 0)) {

                    if (deviceIrDetail != null) {
                        // read deviceIrDetail.mDeviceInfo
                        deviceIrDetailMDeviceInfo = deviceIrDetail.mDeviceInfo;
                    }


                    // 0x181 is bit 0 plus the view-model and full-refresh bits; a change to
                    // deviceName alone gives mask 0x1, which passes here and skips the other
                    // branches.
                    if (((dirtyFlags & 0x181L) != 0)) {

                            if (deviceIrDetailMDeviceInfo != null) {
                                // read deviceIrDetail.mDeviceInfo.deviceName
                                deviceIrDetailMDeviceInfoDeviceName = deviceIrDetailMDeviceInfo.deviceName;
                            }
                        // Re-subscribes slot 0 to the current deviceName observable, so a replaced
                        // observable is watched and the old one no longer triggers passes; a null
                        // argument drops the subscription.
                        updateRegistration(0, deviceIrDetailMDeviceInfoDeviceName);


                            if (deviceIrDetailMDeviceInfoDeviceName != null) {
                                // read deviceIrDetail.mDeviceInfo.deviceName.get()
                                deviceIrDetailMDeviceInfoDeviceNameGet = deviceIrDetailMDeviceInfoDeviceName.get();
                            }
                    }
                    if (((dirtyFlags & 0x182L) != 0)) {

                            if (deviceIrDetailMDeviceInfo != null) {
                                // read deviceIrDetail.mDeviceInfo.action
                                deviceIrDetailMDeviceInfoAction = deviceIrDetailMDeviceInfo.action;
                            }
                        // Slot 1 follows action, so toggling it updates only the button image.
                        updateRegistration(1, deviceIrDetailMDeviceInfoAction);


                            if (deviceIrDetailMDeviceInfoAction != null) {
                                // read deviceIrDetail.mDeviceInfo.action.get()
                                deviceIrDetailMDeviceInfoActionGet = deviceIrDetailMDeviceInfoAction.get();
                            }
                        // safeUnbox turns a null Boolean into false, so a missing action value
                        // shows the off image.
                        androidDatabindingDynamicUtilSafeUnboxDeviceIrDetailMDeviceInfoAction = android.databinding.DynamicUtil.safeUnbox(deviceIrDetailMDeviceInfoActionGet);
                        // This bit repeats the outer check; the true or false outcome is recorded
                        // as 0x400 or 0x200 in the local mask only.
                        if((dirtyFlags & 0x182L) != 0) {
                            if(androidDatabindingDynamicUtilSafeUnboxDeviceIrDetailMDeviceInfoAction) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // Chooses the button drawable from action: true gives manage_box_btn_on,
                        // while false or null gives manage_box_btn_off. Loading it against
                        // mboundView7 uses that view's resources.
                        deviceIrDetailMDeviceInfoActionMboundView7AndroidDrawableManageBoxBtnOnMboundView7AndroidDrawableManageBoxBtnOff = ((androidDatabindingDynamicUtilSafeUnboxDeviceIrDetailMDeviceInfoAction) ? (getDrawableFromResource(mboundView7, R.drawable.manage_box_btn_on)) : (getDrawableFromResource(mboundView7, R.drawable.manage_box_btn_off)));
                    }

                    // The two commands are plain fields with no observable slot, so they are read
                    // again only when the view model changes or a full refresh runs.
                    if ((dirtyFlags & 0x180L) != 0) {

                            if (deviceIrDetailMDeviceInfo != null) {
                                // read deviceIrDetail.mDeviceInfo.editDeviceName
                                deviceIrDetailMDeviceInfoEditDeviceName = deviceIrDetailMDeviceInfo.editDeviceName;
                                // read deviceIrDetail.mDeviceInfo.actionClick
                                deviceIrDetailMDeviceInfoActionClick = deviceIrDetailMDeviceInfo.actionClick;
                            }
                    }
                    if (((dirtyFlags & 0x190L) != 0)) {

                            if (deviceIrDetailMDeviceInfo != null) {
                                // read deviceIrDetail.mDeviceInfo.actionText
                                deviceIrDetailMDeviceInfoActionText = deviceIrDetailMDeviceInfo.actionText;
                            }
                        // Slot 4 follows actionText, whose value goes to
                        // ringSettingDeviceCheckState.
                        updateRegistration(4, deviceIrDetailMDeviceInfoActionText);


                            if (deviceIrDetailMDeviceInfoActionText != null) {
                                // read deviceIrDetail.mDeviceInfo.actionText.get()
                                deviceIrDetailMDeviceInfoActionTextGet = deviceIrDetailMDeviceInfoActionText.get();
                            }
                    }
                    if (((dirtyFlags & 0x1c0L) != 0)) {

                            if (deviceIrDetailMDeviceInfo != null) {
                                // read deviceIrDetail.mDeviceInfo.deviceId
                                deviceIrDetailMDeviceInfoDeviceId = deviceIrDetailMDeviceInfo.deviceId;
                            }
                        // Slot 6 follows deviceId, which only the included binding shows.
                        updateRegistration(6, deviceIrDetailMDeviceInfoDeviceId);


                            if (deviceIrDetailMDeviceInfoDeviceId != null) {
                                // read deviceIrDetail.mDeviceInfo.deviceId.get()
                                deviceIrDetailMDeviceInfoDeviceIdGet = deviceIrDetailMDeviceInfoDeviceId.get();
                            }
                    }
            }
                // These fields hang directly off the view model, so they are read even when
                // mDeviceInfo is null.
                if (((dirtyFlags & 0x184L) != 0)) {

                        if (deviceIrDetail != null) {
                            // read deviceIrDetail.deviceBg
                            deviceIrDetailDeviceBg = deviceIrDetail.deviceBg;
                        }
                    // Slot 2 follows deviceBg, which feeds the background of mboundView3.
                    updateRegistration(2, deviceIrDetailDeviceBg);


                        if (deviceIrDetailDeviceBg != null) {
                            // read deviceIrDetail.deviceBg.get()
                            deviceIrDetailDeviceBgGet = deviceIrDetailDeviceBg.get();
                        }
                }
                if (((dirtyFlags & 0x188L) != 0)) {

                        if (deviceIrDetail != null) {
                            // read deviceIrDetail.pageStatus
                            deviceIrDetailPageStatus = deviceIrDetail.pageStatus;
                        }
                    // Slot 3 follows pageStatus; a null value unboxes to 0 before it reaches the
                    // loading layout.
                    updateRegistration(3, deviceIrDetailPageStatus);


                        if (deviceIrDetailPageStatus != null) {
                            // read deviceIrDetail.pageStatus.get()
                            deviceIrDetailPageStatusGet = deviceIrDetailPageStatus.get();
                        }


                        // read DynamicUtil.safeUnbox(deviceIrDetail.pageStatus.get())
                        androidDatabindingDynamicUtilSafeUnboxDeviceIrDetailPageStatusGet = android.databinding.DynamicUtil.safeUnbox(deviceIrDetailPageStatusGet);
                }

                // Retry commands follow the same rule as the mDeviceInfo commands: refreshed only
                // on bits 7 and 8.
                if ((dirtyFlags & 0x180L) != 0) {

                        if (deviceIrDetail != null) {
                            // read deviceIrDetail.onErrorRetryCommand
                            deviceIrDetailOnErrorRetryCommand = deviceIrDetail.onErrorRetryCommand;
                            // read deviceIrDetail.onEmptyRetryCommand
                            deviceIrDetailOnEmptyRetryCommand = deviceIrDetail.onEmptyRetryCommand;
                        }
                }
                if (((dirtyFlags & 0x1a0L) != 0)) {

                        if (deviceIrDetail != null) {
                            // read deviceIrDetail.icon
                            deviceIrDetailIcon = deviceIrDetail.icon;
                        }
                    // Slot 5 follows icon; a null value unboxes to 0, which is passed as the
                    // resource id.
                    updateRegistration(5, deviceIrDetailIcon);


                        if (deviceIrDetailIcon != null) {
                            // read deviceIrDetail.icon.get()
                            deviceIrDetailIconGet = deviceIrDetailIcon.get();
                        }


                        // read DynamicUtil.safeUnbox(deviceIrDetail.icon.get())
                        androidDatabindingDynamicUtilSafeUnboxDeviceIrDetailIconGet = android.databinding.DynamicUtil.safeUnbox(deviceIrDetailIconGet);
                }
        }
        // From here on each mask matches the one that read the value, so a view is written only
        // when its source was read in this pass.
        if ((dirtyFlags & 0x188L) != 0) {

            // Hands the unboxed page status to the loading layout, whose adapter decides which
            // state to show.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, androidDatabindingDynamicUtilSafeUnboxDeviceIrDetailPageStatusGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Both retry commands are passed together, so one adapter call installs the handlers
            // for the error and empty states.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, deviceIrDetailOnErrorRetryCommand, deviceIrDetailOnEmptyRetryCommand);
            // The edit command is set on the include here; the include applies it when
            // executeBindingsOn runs at the end.
            this.mboundView21.setEditDeviceName(deviceIrDetailMDeviceInfoEditDeviceName);
            // Attaches the actionClick command as the click handler of the action button image.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView7, deviceIrDetailMDeviceInfoActionClick);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView21.setDeviceId(deviceIrDetailMDeviceInfoDeviceIdGet);
        }
        // One deviceName value feeds two targets: the include's name and the text of mboundView4.
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView21.setDeviceName(deviceIrDetailMDeviceInfoDeviceNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deviceIrDetailMDeviceInfoDeviceNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The color int becomes a ColorDrawable for the background; a null deviceBg unboxes to
            // 0, which is fully transparent in ARGB.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, android.databinding.adapters.Converters.convertColorToDrawable(android.databinding.DynamicUtil.safeUnbox(deviceIrDetailDeviceBgGet)));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mboundView5, androidDatabindingDynamicUtilSafeUnboxDeviceIrDetailIconGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, deviceIrDetailMDeviceInfoActionMboundView7AndroidDrawableManageBoxBtnOnMboundView7AndroidDrawableManageBoxBtnOff);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ringSettingDeviceCheckState, deviceIrDetailMDeviceInfoActionTextGet);
        }
        // Runs the include's own pass last, so the values set on it above appear on screen within
        // this same pass.
        executeBindingsOn(mboundView21);
    }

    /**
     * Uses the default binding component; with attachToRoot false the root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentDeviceCameraDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceCameraDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; the layout id must match
        // the one expected by bind.
        return DataBindingUtil.<FragmentDeviceCameraDetailBinding>inflate(inflater, R.layout.fragment_device_camera_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDeviceCameraDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then binds the detached root, so the caller must add the view to
     * a hierarchy itself.
     */
    @NonNull
    public static FragmentDeviceCameraDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_device_camera_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDeviceCameraDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeviceCameraDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from this layout; any other view, or a view with no
        // tag, is rejected before a binding is built on it.
        if (!"layout/fragment_device_camera_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which maps the views and schedules a full first pass
        // through invalidateAll.
        return new FragmentDeviceCameraDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): deviceIrDetail.mDeviceInfo.deviceName
        flag 1 (0x2L): deviceIrDetail.mDeviceInfo.action
        flag 2 (0x4L): deviceIrDetail.deviceBg
        flag 3 (0x8L): deviceIrDetail.pageStatus
        flag 4 (0x10L): deviceIrDetail.mDeviceInfo.actionText
        flag 5 (0x20L): deviceIrDetail.icon
        flag 6 (0x40L): deviceIrDetail.mDeviceInfo.deviceId
        flag 7 (0x80L): deviceIrDetail
        flag 8 (0x100L): null
        flag 9 (0x200L): deviceIrDetail.mDeviceInfo.action.get() is false
        flag 10 (0x400L): deviceIrDetail.mDeviceInfo.action.get() is true
    flag mapping end*/
}
