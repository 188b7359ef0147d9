/*
 * Binds the fragment_mode_switch_detail layout to a DeviceModeSwitchDetailFragment that serves as
 * its data source. The static factories inflate or wrap a view, and the constructor caches the
 * nine mapped views and the included device-info binding. setDeviceModeSwitch then supplies the
 * source object. Changes are recorded as bits in mDirtyFlags by the setter, by invalidateAll and
 * by onFieldChange when one of six watched observables fires, and each path requests a rebind.
 * executeBindings snapshots and clears those bits, rereads only the values they cover, moves
 * listeners to the current observables, and pushes results into the loading frame, the header
 * views, the recycler and the included binding.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.ModeSwitchInfo;
import com.garnotra.ehomenew.support.view.MultiLineRadioGroup;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.detail.ftt.DeviceModeSwitchDetailFragment;

public class FragmentModeSwitchDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine view slots in total; slot 2, the inner LinearLayout, hosts the
        // device_detail_device_info include, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[]{"device_detail_device_info"}, new int[]{7}, new int[]{R.layout.device_detail_device_info});
        sViewsWithIds = new SparseIntArray();
        // The radio group is the only view found by its id rather than by a binding tag, placed in
        // slot 8; executeBindings never writes to it.
        sViewsWithIds.put(R.id.multiRadio_control_device, 8);
    }

    @NonNull
    public final MultiLineRadioGroup multiRadioControlDevice;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LoadingFrameLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @Nullable
    private final DeviceDetailDeviceInfoBinding mboundView21;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final RecyclerView mboundView6;
    /**
     * Dirty bits: 0x1 deviceId, 0x2 pageStatus, 0x4 deviceBg, 0x8 the item list, 0x10 deviceName
     * and 0x20 icon, matching local field ids 0 to 5. 0x40 marks a new source object and 0x80 a
     * full invalidation. So a mask such as 0xc2 means pageStatus changed, a source was set, or
     * everything is pending.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private DeviceModeSwitchDetailFragment mDeviceModeSwitch;

    public FragmentModeSwitchDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 passed on is the number of observable local field slots, ids 0 to 5, that
        // onFieldChange and updateRegistration address.
        super(bindingComponent, root, 6);
        // Returns the views indexed by slot; the setTag(null) calls that follow clear the binding
        // tags those views carried.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (DeviceDetailDeviceInfoBinding) bindings[7];
        // Registers the include as a child of this binding so it takes part in this binding's
        // lifecycle.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.multiRadioControlDevice = (MultiLineRadioGroup) bindings[8];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Leaves every bit pending (0x80), so the first executeBindings applies all values,
        // including the one-time layout manager.
        invalidateAll();
    }

    @NonNull
    public static FragmentModeSwitchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentModeSwitchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentModeSwitchDetailBinding>inflate(inflater, R.layout.fragment_mode_switch_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentModeSwitchDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentModeSwitchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.fragment_mode_switch_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentModeSwitchDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentModeSwitchDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this exact layout carries this tag; any other view, or one with no tag,
        // throws instead of producing a binding with wrong casts.
        if (!"layout/fragment_mode_switch_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentModeSwitchDetailBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: every mask in executeBindings includes 0x80, so any field
            // bits this overwrites are still covered.
            mDirtyFlags = 0x80L;
        }
        // The include is invalidated as well, so it also redraws every value on the next pass.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters use; pending work in the include also counts.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 35 is the id this class uses for deviceModeSwitch, also passed to notifyPropertyChanged.
        // Any other id leaves state untouched and returns false, and a value of another type
        // throws ClassCastException at the cast.
        if (35 == variableId) {
            setDeviceModeSwitch((DeviceModeSwitchDetailFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDeviceModeSwitch(@Nullable DeviceModeSwitchDetailFragment DeviceModeSwitch) {
        // A null source is accepted: executeBindings then reads nulls and zeros and drops every
        // listener registration.
        this.mDeviceModeSwitch = DeviceModeSwitch;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding's property are told first, then a rebind is scheduled that
        // will see bit 0x40.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public DeviceModeSwitchDetailFragment getDeviceModeSwitch() {
        return mDeviceModeSwitch;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each slot
        // maps to one dirty bit; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeDeviceModeSwitchMDeviceInfoDeviceId((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDeviceModeSwitchPageStatus((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeDeviceModeSwitchDeviceBg((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeDeviceModeSwitchItemSenceViewModel((ObservableList<ModeSwitchInfo>) object, fieldId);
            case 4:
                return onChangeDeviceModeSwitchMDeviceInfoDeviceName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeDeviceModeSwitchIcon((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDeviceModeSwitchMDeviceInfoDeviceId(ObservableField<String> DeviceModeSwitchMDeviceInfoDeviceId, int fieldId) {
        // Only field id 0, a change of the whole observable, sets the bit. Returning true makes
        // the base class schedule a rebind, while false ignores the event.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceModeSwitchPageStatus(ObservableField<Integer> DeviceModeSwitchPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceModeSwitchDeviceBg(ObservableField<Integer> DeviceModeSwitchDeviceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceModeSwitchItemSenceViewModel(ObservableList<ModeSwitchInfo> DeviceModeSwitchItemSenceViewModel, int fieldId) {
        // List change callbacks are reported with field id 0, so inserts, removals and moves all
        // set bit 0x8 and rebind the recycler adapter.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceModeSwitchMDeviceInfoDeviceName(ObservableField<String> DeviceModeSwitchMDeviceInfoDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceModeSwitchIcon(ObservableField<Integer> DeviceModeSwitchIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer deviceModeSwitchDeviceBgGet = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceModeSwitchOnErrorRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceModeSwitchMDeviceInfoEditDeviceName = null;
        com.garnotra.ehomenew.ui.device.detail.ftt.DeviceModeSwitchDetailFragment.DeviceInfo deviceModeSwitchMDeviceInfo = null;
        java.lang.Integer deviceModeSwitchPageStatusGet = null;
        java.lang.String deviceModeSwitchMDeviceInfoDeviceIdGet = null;
        android.databinding.ObservableField<java.lang.String> deviceModeSwitchMDeviceInfoDeviceId = null;
        java.lang.Integer deviceModeSwitchIconGet = null;
        int deviceModeSwitchPageStatusInt0 = 0;
        android.databinding.ObservableField<java.lang.Integer> deviceModeSwitchPageStatus = null;
        java.lang.String deviceModeSwitchMDeviceInfoDeviceNameGet = null;
        // Read once into a local, so every value in this pass comes from the same source object
        // even if the setter runs concurrently.
        com.garnotra.ehomenew.ui.device.detail.ftt.DeviceModeSwitchDetailFragment deviceModeSwitch = mDeviceModeSwitch;
        android.databinding.ObservableField<java.lang.Integer> deviceModeSwitchDeviceBg = null;
        com.kelin.mvvmlight.collectionadapter.ItemView deviceModeSwitchItemSenceView = null;
        android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.ModeSwitchInfo> deviceModeSwitchItemSenceViewModel = null;
        com.kelin.mvvmlight.command.ReplyCommand deviceModeSwitchOnEmptyRetryCommand = null;
        int deviceModeSwitchIconInt0 = 0;
        android.databinding.ObservableField<java.lang.Integer> deviceModeSwitchIcon = null;
        android.databinding.ObservableField<java.lang.String> deviceModeSwitchMDeviceInfoDeviceName = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // A null source or a null field value unboxes to 0, so the loading frame still
            // receives a status.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (deviceModeSwitch != null) {
                        // read DeviceModeSwitch.pageStatus
                        deviceModeSwitchPageStatus = deviceModeSwitch.pageStatus;
                    }
                    // updateRegistration moves slot 1's listener to the current observable; with
                    // null it only removes the old one, so a replaced field object stops being
                    // watched.
                    updateRegistration(1, deviceModeSwitchPageStatus);


                    if (deviceModeSwitchPageStatus != null) {
                        // read DeviceModeSwitch.pageStatus.get()
                        deviceModeSwitchPageStatusGet = deviceModeSwitchPageStatus.get();
                    }


                    // read safeUnbox(DeviceModeSwitch.pageStatus.get())
                    deviceModeSwitchPageStatusInt0 = android.databinding.DynamicUtil.safeUnbox(deviceModeSwitchPageStatusGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (deviceModeSwitch != null) {
                        // read DeviceModeSwitch.deviceBg
                        deviceModeSwitchDeviceBg = deviceModeSwitch.deviceBg;
                    }
                    // deviceBg stays boxed here and is unboxed only where the background is
                    // applied.
                    updateRegistration(2, deviceModeSwitchDeviceBg);


                    if (deviceModeSwitchDeviceBg != null) {
                        // read DeviceModeSwitch.deviceBg.get()
                        deviceModeSwitchDeviceBgGet = deviceModeSwitchDeviceBg.get();
                    }
            }
            // The retry commands are plain fields with no listener, so they are reread only when a
            // source is set or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (deviceModeSwitch != null) {
                        // read DeviceModeSwitch.onErrorRetryCommand
                        deviceModeSwitchOnErrorRetryCommand = deviceModeSwitch.onErrorRetryCommand;
                        // read DeviceModeSwitch.onEmptyRetryCommand
                        deviceModeSwitchOnEmptyRetryCommand = deviceModeSwitch.onEmptyRetryCommand;
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (deviceModeSwitch != null) {
                        // read DeviceModeSwitch.itemSenceViewModel
                        deviceModeSwitchItemSenceViewModel = deviceModeSwitch.itemSenceViewModel;
                        // read DeviceModeSwitch.itemSenceView
                        deviceModeSwitchItemSenceView = deviceModeSwitch.itemSenceView;
                    }
                    // Only the list is watched; itemSenceView is plain and is reread only on this
                    // mask, which covers a source change, a full pass or any list change.
                    updateRegistration(3, deviceModeSwitchItemSenceViewModel);
            }

            // 0xd1 joins every bit that depends on device info. mDeviceInfo itself is plain, so
            // replacing it on an already bound source goes unseen until the next 0x40 or 0x80.
            if ((dirtyFlags & 0xd1L) != 0) {


                    if (deviceModeSwitch != null) {
                        // read DeviceModeSwitch.mDeviceInfo
                        deviceModeSwitchMDeviceInfo = deviceModeSwitch.mDeviceInfo;
                    }


                    // editDeviceName is likewise a plain field, reread only on a new source or a
                    // full pass.
                    if ((dirtyFlags & 0xc0L) != 0) {

                            if (deviceModeSwitchMDeviceInfo != null) {
                                // read DeviceModeSwitch.mDeviceInfo.editDeviceName
                                deviceModeSwitchMDeviceInfoEditDeviceName = deviceModeSwitchMDeviceInfo.editDeviceName;
                            }
                    }

                if ((dirtyFlags & 0xc1L) != 0) {


                        if (deviceModeSwitchMDeviceInfo != null) {
                            // read DeviceModeSwitch.mDeviceInfo.deviceId
                            deviceModeSwitchMDeviceInfoDeviceId = deviceModeSwitchMDeviceInfo.deviceId;
                        }
                        // Slot 0 follows the current deviceId observable, so a later set() on it
                        // arrives as bit 0x1.
                        updateRegistration(0, deviceModeSwitchMDeviceInfoDeviceId);


                        if (deviceModeSwitchMDeviceInfoDeviceId != null) {
                            // read DeviceModeSwitch.mDeviceInfo.deviceId.get()
                            deviceModeSwitchMDeviceInfoDeviceIdGet = deviceModeSwitchMDeviceInfoDeviceId.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {


                        if (deviceModeSwitchMDeviceInfo != null) {
                            // read DeviceModeSwitch.mDeviceInfo.deviceName
                            deviceModeSwitchMDeviceInfoDeviceName = deviceModeSwitchMDeviceInfo.deviceName;
                        }
                        // Slot 4 follows deviceName; the one value feeds both the include and the
                        // header text below.
                        updateRegistration(4, deviceModeSwitchMDeviceInfoDeviceName);


                        if (deviceModeSwitchMDeviceInfoDeviceName != null) {
                            // read DeviceModeSwitch.mDeviceInfo.deviceName.get()
                            deviceModeSwitchMDeviceInfoDeviceNameGet = deviceModeSwitchMDeviceInfoDeviceName.get();
                        }
                }
            }
            // A null icon field or value gives resource id 0.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (deviceModeSwitch != null) {
                        // read DeviceModeSwitch.icon
                        deviceModeSwitchIcon = deviceModeSwitch.icon;
                    }
                    updateRegistration(5, deviceModeSwitchIcon);


                    if (deviceModeSwitchIcon != null) {
                        // read DeviceModeSwitch.icon.get()
                        deviceModeSwitchIconGet = deviceModeSwitchIcon.get();
                    }


                    // read safeUnbox(DeviceModeSwitch.icon.get())
                    deviceModeSwitchIconInt0 = android.databinding.DynamicUtil.safeUnbox(deviceModeSwitchIconGet);
            }
        }
        // The apply phase tests the same masks as the read phase, so each view receives a value
        // only when the value was recomputed above.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, deviceModeSwitchPageStatusInt0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, deviceModeSwitchOnErrorRetryCommand, deviceModeSwitchOnEmptyRetryCommand);
            // Shares bit mask 0xc0 with the retry commands because every value applied here is a
            // plain field.
            this.mboundView21.setEditDeviceName(deviceModeSwitchMDeviceInfoEditDeviceName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView21.setDeviceId(deviceModeSwitchMDeviceInfoDeviceIdGet);
        }
        // Example: deviceName.set() calls onFieldChange(4), setting 0x10. The pass then reads
        // mDeviceInfo under 0xd1 and deviceName under 0xd0, skips every other block, and here
        // updates only the include and mboundView4.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView21.setDeviceName(deviceModeSwitchMDeviceInfoDeviceNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deviceModeSwitchMDeviceInfoDeviceNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null color unboxes to 0 before it is converted to a drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, android.databinding.adapters.Converters.convertColorToDrawable(android.databinding.DynamicUtil.safeUnbox(deviceModeSwitchDeviceBgGet)));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter.setImageViewResource(this.mboundView5, deviceModeSwitchIconInt0);
        }
        // Runs only on full passes, from the constructor or a later invalidateAll;
        // setDeviceModeSwitch alone does not replace the layout manager.
        if ((dirtyFlags & 0x80L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView6, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The item layout and the list come from the source; the adapter factory, item ids,
            // view holder factory and both item commands are passed as null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView6, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(deviceModeSwitchItemSenceView), deviceModeSwitchItemSenceViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds) null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null, (com.kelin.mvvmlight.command.ReplyItemCommand) null);
        }
        // Flushes the include's pending values now, after its setters above, so it updates in this
        // same pass.
        executeBindingsOn(mboundView21);
    }
}
