/*
 * Binds a DeviceAirControlVM to the views of the fragment_airswitch_control layout so that the
 * view model's observable values show in text views, an icon, a background colour, a loading frame
 * and a RecyclerView. Each observable field gets a slot from 0 to 7 and a matching dirty bit. When
 * a field changes, onFieldChange sets that bit. requestRebind then schedules executeBindings,
 * which takes and clears the bits, rereads only the affected values, re-registers listeners and
 * pushes results to the views. setAirControl sets bit 0x100 and invalidateAll sets bit 0x200;
 * nearly every mask includes both, so either one refreshes all views. The static inflate and bind
 * methods are the entry points, and each one ends in the constructor.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.AirSwitchData;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.control.airswitch.DeviceAirControlVM;

public class FragmentAirswitchControlBinding extends ViewDataBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots 9 to 14 in the
     * bindings array; slots 0 to 8 are filled from tagged views instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.socket_electric, 9);
        sViewsWithIds.put(R.id.usb, 10);
        sViewsWithIds.put(R.id.today, 11);
        sViewsWithIds.put(R.id.time, 12);
        sViewsWithIds.put(R.id.device_state, 13);
        sViewsWithIds.put(R.id.iv_online_state, 14);
    }
    // views
    @NonNull
    public final android.widget.TextView deviceState;
    /**
     * Shows the view model's icon drawable resource; it gets resource id 0 when the icon or the
     * view model is null.
     */
    @NonNull
    public final android.widget.ImageView icDevice;
    @NonNull
    public final android.widget.ImageView ivOnlineState;
    /**
     * Root LinearLayout at slot 0; kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Loading frame at slot 1 that receives pageStatus and both retry commands.
     */
    @NonNull
    private final LoadingFrameLayout mboundView1;
    /**
     * Receives mDeviceInfo.yearPower as its text.
     */
    @NonNull
    public final android.widget.TextView openTime;
    /**
     * List of AirSwitchData items; its layout manager is set only on a full invalidation.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * Background comes from the deviceBg colour integer.
     */
    @NonNull
    public final android.widget.RelativeLayout rlControllerDetailInfo;
    @NonNull
    public final android.widget.LinearLayout socketElectric;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView today;
    /**
     * Receives mDeviceInfo.newPower as its text.
     */
    @NonNull
    public final android.widget.TextView todayElectro;
    /**
     * Shows the online or offline string resource chosen from mDeviceInfo.isOnline.
     */
    @NonNull
    public final android.widget.TextView tvDeviceState;
    @NonNull
    public final android.widget.TextView usb;
    /**
     * Receives mDeviceInfo.lastPower as its text.
     */
    @NonNull
    public final android.widget.TextView usbElectrity;
    // variables
    @Nullable
    private DeviceAirControlVM mAirControl;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Expects a root whose views match the layout's 15 slots; this is normally reached through
     * bind, which checks the root tag first.
     */
    public FragmentAirswitchControlBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 reserves listener slots 0 to 7, one for each observable that executeBindings
        // registers through updateRegistration.
        super(bindingComponent, root, 8);
        // Collects the 15 views: slots 0 to 8 by their binding tags and slots 9 to 14 through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.deviceState = (android.widget.TextView) bindings[13];
        this.icDevice = (android.widget.ImageView) bindings[6];
        // Clears the tag that was used to find this view so the tag is free for other use; views
        // found by id in sViewsWithIds keep their tags.
        this.icDevice.setTag(null);
        this.ivOnlineState = (android.widget.ImageView) bindings[14];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.openTime = (android.widget.TextView) bindings[5];
        this.openTime.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.recyclerView.setTag(null);
        this.rlControllerDetailInfo = (android.widget.RelativeLayout) bindings[2];
        this.rlControllerDetailInfo.setTag(null);
        this.socketElectric = (android.widget.LinearLayout) bindings[9];
        this.time = (android.widget.TextView) bindings[12];
        this.today = (android.widget.TextView) bindings[11];
        this.todayElectro = (android.widget.TextView) bindings[4];
        this.todayElectro.setTag(null);
        this.tvDeviceState = (android.widget.TextView) bindings[7];
        this.tvDeviceState.setTag(null);
        this.usb = (android.widget.TextView) bindings[10];
        this.usbElectrity = (android.widget.TextView) bindings[3];
        this.usbElectrity.setTag(null);
        // Attaches this binding to the root view so it can be looked up later from that view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show layout defaults until
        // something changed.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x200 instead of OR-ing. This is enough because every mask in
     * executeBindings includes 0x200.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it now, so several changes made in a row
        // fold into one pass.
        requestRebind();
    }

    /**
     * True while any bit is pending, including the 0x200 that the constructor sets before the
     * first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is airControl; any other id returns false so the caller knows it was not
     * handled. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAirControl((DeviceAirControlVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting a new view model, or null, sets bit 0x100. Every view-updating mask except the
     * layout-manager one contains that bit, so all values are reread and listeners move to the new
     * model's observables. With null, every read is skipped: texts become null, the icon and page
     * status become 0, and tvDeviceState shows the offline string.
     */
    public void setAirControl(@Nullable DeviceAirControlVM AirControl) {
        this.mAirControl = AirControl;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public DeviceAirControlVM getAirControl() {
        return mAirControl;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings. For example, slot
     * 4 is mDeviceInfo.isOnline, so a change there marks bit 0x10 through its handler.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 only ever holding mDeviceInfo.lastPower; the same
                // pairing holds for every case below.
                return onChangeAirControlMDeviceInfoLastPower((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAirControlIcon((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeAirControlItemViewModel((ObservableList<com.garnotra.ehomenew.data.bean.AirSwitchData>) object, fieldId);
            case 3 :
                return onChangeAirControlDeviceBg((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeAirControlMDeviceInfoIsOnline((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeAirControlMDeviceInfoNewPower((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeAirControlMDeviceInfoYearPower((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeAirControlPageStatus((ObservableField<Integer>) object, fieldId);
        }
        // An unknown slot leaves the flags untouched and reports no change.
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the bit and returns true; other ids
     * return false and cause no rebind. The seven handlers below follow the same rule with their
     * own bits.
     */
    private boolean onChangeAirControlMDeviceInfoLastPower(ObservableField<String> AirControlMDeviceInfoLastPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirControlIcon(ObservableField<Integer> AirControlIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes executeBindings hand the list back to the RecyclerView adapter.
     */
    private boolean onChangeAirControlItemViewModel(ObservableList<AirSwitchData> AirControlItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirControlDeviceBg(ObservableField<Integer> AirControlDeviceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirControlMDeviceInfoIsOnline(ObservableField<Boolean> AirControlMDeviceInfoIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirControlMDeviceInfoNewPower(ObservableField<String> AirControlMDeviceInfoNewPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirControlMDeviceInfoYearPower(ObservableField<String> AirControlMDeviceInfoYearPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirControlPageStatus(ObservableField<Integer> AirControlPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind scheduled by requestRebind and applies only the view updates whose masks
     * meet the pending bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the same lock that the handlers use. A change that
        // arrives during the pass then sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String airControlMDeviceInfoLastPowerGet = null;
        ObservableField<java.lang.String> airControlMDeviceInfoLastPower = null;
        java.lang.Boolean airControlMDeviceInfoIsOnlineGet = null;
        java.lang.String airControlMDeviceInfoNewPowerGet = null;
        com.garnotra.ehomenew.ui.device.control.airswitch.DeviceAirControlVM airControl = mAirControl;
        ObservableField<java.lang.Integer> airControlIcon = null;
        java.lang.Integer airControlIconGet = null;
        int androidDatabindingDynamicUtilSafeUnboxAirControlPageStatusGet = 0;
        int androidDatabindingDynamicUtilSafeUnboxAirControlIconGet = 0;
        ReplyCommand airControlOnEmptyRetryCommand = null;
        java.lang.String airControlMDeviceInfoYearPowerGet = null;
        com.kelin.mvvmlight.collectionadapter.ItemView airControlItemView = null;
        java.lang.String airControlMDeviceInfoIsOnlineTvDeviceStateAndroidStringOnlineTvDeviceStateAndroidStringOffline = null;
        java.lang.Integer airControlPageStatusGet = null;
        android.databinding.ObservableField<java.lang.Integer> airControlDeviceBg = null;
        android.databinding.ObservableField<java.lang.Integer> airControlPageStatus = null;
        ReplyCommand airControlOnErrorRetryCommand = null;
        com.garnotra.ehomenew.ui.device.control.airswitch.DeviceAirControlVM.DeviceInfo airControlMDeviceInfo = null;
        android.databinding.ObservableField<java.lang.String> airControlMDeviceInfoYearPower = null;
        android.databinding.ObservableField<java.lang.Boolean> airControlMDeviceInfoIsOnline = null;
        android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.AirSwitchData> airControlItemViewModel = null;
        android.databinding.ObservableField<java.lang.String> airControlMDeviceInfoNewPower = null;
        java.lang.Integer airControlDeviceBgGet = null;

        // 0x3ff covers bits 0 to 9, so this read phase is skipped only when no observable, no view
        // model change and no invalidation is pending.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x302 is the icon bit 0x2 plus the view-model bit 0x100 and the invalidate bit
            // 0x200. For example, a change of icon alone gives dirtyFlags 0x2, 0x2 & 0x302 is
            // non-zero, and only this block and the icDevice update run.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (airControl != null) {
                            // read airControl.icon
                            airControlIcon = airControl.icon;
                    }
                    // Moves the slot-1 listener to the current icon field. Passing null drops the
                    // old listener, so a replaced view model stops driving this binding.
                    updateRegistration(1, airControlIcon);


                    if (airControlIcon != null) {
                            // read airControl.icon.get()
                            airControlIconGet = airControlIcon.get();
                    }
                    // A null icon value unboxes to 0.
                    androidDatabindingDynamicUtilSafeUnboxAirControlIconGet = android.databinding.DynamicUtil.safeUnbox(airControlIconGet);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (airControl != null) {
                            // read airControl.itemViewModel
                            airControlItemViewModel = airControl.itemViewModel;
                            // read airControl.itemView
                            airControlItemView = airControl.itemView;
                    }
                    // Registers the list itself, so list changes set bit 0x4; itemView is a plain
                    // field and is reread only here.
                    updateRegistration(2, airControlItemViewModel);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (airControl != null) {
                            // read airControl.deviceBg
                            airControlDeviceBg = airControl.deviceBg;
                    }
                    // Colour is read raw here and unboxed only where the background is applied.
                    updateRegistration(3, airControlDeviceBg);


                    if (airControlDeviceBg != null) {
                            // read airControl.deviceBg.get()
                            airControlDeviceBgGet = airControlDeviceBg.get();
                    }
            }
            // 0x371 is the union of the four mDeviceInfo masks (0x301, 0x310, 0x320, 0x340).
            // mDeviceInfo is read once if any of them is pending; it is not observed itself, so
            // replacing it shows only when one of these bits is set.
            if ((dirtyFlags & 0x371L) != 0) {
                    if (airControl != null) {
                            // read airControl.mDeviceInfo
                            airControlMDeviceInfo = airControl.mDeviceInfo;
                    }

                    if((dirtyFlags & 0x301L) != 0) {
                            if (airControlMDeviceInfo != null) {
                                    // read airControl.mDeviceInfo.lastPower
                                    airControlMDeviceInfoLastPower = airControlMDeviceInfo.lastPower;
                            }
                            // Slot 0 watches lastPower, and its changes come back as bit 0x1.
                            updateRegistration(0, airControlMDeviceInfoLastPower);


                            if (airControlMDeviceInfoLastPower != null) {
                                    // read airControl.mDeviceInfo.lastPower.get()
                                    airControlMDeviceInfoLastPowerGet = airControlMDeviceInfoLastPower.get();
                            }
                    }
                    if((dirtyFlags & 0x310L) != 0) {
                            if (airControlMDeviceInfo != null) {
                                    // read airControl.mDeviceInfo.isOnline
                                    airControlMDeviceInfoIsOnline = airControlMDeviceInfo.isOnline;
                            }
                            updateRegistration(4, airControlMDeviceInfoIsOnline);


                            if (airControlMDeviceInfoIsOnline != null) {
                                    // read airControl.mDeviceInfo.isOnline.get()
                                    airControlMDeviceInfoIsOnlineGet = airControlMDeviceInfoIsOnline.get();
                            }
                            // A null online flag unboxes to false, so the offline string is
                            // chosen.
                            boolean androidDatabindingDynamicUtilSafeUnboxAirControlMDeviceInfoIsOnlineGet = android.databinding.DynamicUtil.safeUnbox(airControlMDeviceInfoIsOnlineGet);
                            if((dirtyFlags & 0x310L) != 0) {
                                if(androidDatabindingDynamicUtilSafeUnboxAirControlMDeviceInfoIsOnlineGet) {
                                        dirtyFlags |= 0x800L;
                                }
                                else {
                                        dirtyFlags |= 0x400L;
                                }
                            }

                            // pick @string/online or @string/offline from the online flag
                            if(androidDatabindingDynamicUtilSafeUnboxAirControlMDeviceInfoIsOnlineGet) {
                                // Uses tvDeviceState's resources, so the text follows the view's
                                // current configuration.
                                airControlMDeviceInfoIsOnlineTvDeviceStateAndroidStringOnlineTvDeviceStateAndroidStringOffline = tvDeviceState.getResources().getString(R.string.online);
                            }
                            else {
                                airControlMDeviceInfoIsOnlineTvDeviceStateAndroidStringOnlineTvDeviceStateAndroidStringOffline = tvDeviceState.getResources().getString(R.string.offline);
                            }
                    }
                    if((dirtyFlags & 0x320L) != 0) {
                            if (airControlMDeviceInfo != null) {
                                    // read airControl.mDeviceInfo.newPower
                                    airControlMDeviceInfoNewPower = airControlMDeviceInfo.newPower;
                            }
                            // Slot 5 watches newPower, and its changes come back as bit 0x20.
                            updateRegistration(5, airControlMDeviceInfoNewPower);


                            if (airControlMDeviceInfoNewPower != null) {
                                    // read airControl.mDeviceInfo.newPower.get()
                                    airControlMDeviceInfoNewPowerGet = airControlMDeviceInfoNewPower.get();
                            }
                    }
                    if((dirtyFlags & 0x340L) != 0) {
                            if (airControlMDeviceInfo != null) {
                                    // read airControl.mDeviceInfo.yearPower
                                    airControlMDeviceInfoYearPower = airControlMDeviceInfo.yearPower;
                            }
                            // Slot 6 watches yearPower, and its changes come back as bit 0x40.
                            updateRegistration(6, airControlMDeviceInfoYearPower);


                            if (airControlMDeviceInfoYearPower != null) {
                                    // read airControl.mDeviceInfo.yearPower.get()
                                    airControlMDeviceInfoYearPowerGet = airControlMDeviceInfoYearPower.get();
                            }
                    }
            }
            // The retry commands are not observable, so they are reread only when the view model
            // is set (0x100) or everything is invalidated (0x200).
            if ((dirtyFlags & 0x300L) != 0) {
                    if (airControl != null) {
                            // read airControl.onEmptyRetryCommand
                            airControlOnEmptyRetryCommand = airControl.onEmptyRetryCommand;
                            // read airControl.onErrorRetryCommand
                            airControlOnErrorRetryCommand = airControl.onErrorRetryCommand;
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (airControl != null) {
                            // read airControl.pageStatus
                            airControlPageStatus = airControl.pageStatus;
                    }
                    // Slot 7 watches pageStatus, and its changes come back as bit 0x80.
                    updateRegistration(7, airControlPageStatus);


                    if (airControlPageStatus != null) {
                            // read airControl.pageStatus.get()
                            airControlPageStatusGet = airControlPageStatus.get();
                    }
                    // A null status unboxes to 0 before it reaches the loading frame.
                    androidDatabindingDynamicUtilSafeUnboxAirControlPageStatusGet = android.databinding.DynamicUtil.safeUnbox(airControlPageStatusGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {

            // Applies the icon resource id, which is 0 when no icon value is available.
            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.icDevice, androidDatabindingDynamicUtilSafeUnboxAirControlIconGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Passes the unboxed pageStatus to the loading frame, which decides what to display.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, androidDatabindingDynamicUtilSafeUnboxAirControlPageStatusGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The error retry command is passed before the empty retry command; either may be null
            // when the view model is null.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, airControlOnErrorRetryCommand, airControlOnEmptyRetryCommand);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // openTime shows yearPower.
            TextViewBindingAdapter.setText(this.openTime, airControlMDeviceInfoYearPowerGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only on bit 0x200, so the linear layout manager is installed on the first pass
            // and on invalidateAll, not when the view model or list changes.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Passes the item view and list together, so a change to either refreshes the adapter.
            // The adapter factory, item ids, view-holder factory and both item commands are passed
            // as null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(airControlItemView), airControlItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // deviceBg is treated as a colour integer and wrapped in a drawable; a null value
            // unboxes to 0 and gives a transparent background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rlControllerDetailInfo, android.databinding.adapters.Converters.convertColorToDrawable(android.databinding.DynamicUtil.safeUnbox(airControlDeviceBgGet)));
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // todayElectro shows newPower.
            TextViewBindingAdapter.setText(this.todayElectro, airControlMDeviceInfoNewPowerGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Shows the online or offline string picked in the read phase; it is null only if the
            // 0x310 block did not run, which cannot happen when this mask matches.
            TextViewBindingAdapter.setText(this.tvDeviceState, airControlMDeviceInfoIsOnlineTvDeviceStateAndroidStringOnlineTvDeviceStateAndroidStringOffline);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // usbElectrity shows lastPower.
            TextViewBindingAdapter.setText(this.usbElectrity, airControlMDeviceInfoLastPowerGet);
        }
    }
    /**
     * Uses the default binding component; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentAirswitchControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAirswitchControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it; the cast holds
        // because the layout id is this binding's layout.
        return (FragmentAirswitchControlBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_airswitch_control, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAirswitchControlBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and the default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAirswitchControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then goes through bind, so the root tag check
        // below still applies.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_airswitch_control, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAirswitchControlBinding bind(@NonNull android.view.View view) {
        // Binds an existing view tree with the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAirswitchControlBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag; a null or different tag throws before any cast, so
        // a view from another layout cannot be bound.
        if (!"layout/fragment_airswitch_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, tags the root and schedules the first full bind.
        return new FragmentAirswitchControlBinding(bindingComponent, view);
    }
}
