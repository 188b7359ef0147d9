/*
 * Binds a door-bell settings view model to the views of one inflated layout. The constructor maps
 * the layout's views into fields, marks everything dirty and asks for a rebind.
 * setDoorBellSettingVM and the three observable-field callbacks each set bits in mDirtyFlags under
 * the instance lock. executeBindings takes and clears those bits, reads only the view model
 * members that the set bits cover, re-registers the observed fields, and pushes click commands,
 * loading status, alarm text and the name into the views. The static inflate and bind methods
 * create instances, and bind rejects a root view whose tag does not match.
 */
package com.garnotra.ehomenew.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.ehomenew.R;

/**
 * Holds view references and the current view model, and tracks pending work as bit flags so each
 * rebind touches only the views whose sources changed.
 */
public class FragmentDoorBellSettingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so no included binding is created.
        sIncludes = null;
        // Maps view ids to bindings-array slots 8 to 16; these views have no expressions and are
        // located by id, while slots 0 to 7 come from tagged views, which is why only those get
        // setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garnotra.ehomenew.R.id.ring_setting_device_id, 8);
        sViewsWithIds.put(com.garnotra.ehomenew.R.id.ring_setting_device_vesion, 9);
        sViewsWithIds.put(com.garnotra.ehomenew.R.id.sv_disturb, 10);
        sViewsWithIds.put(com.garnotra.ehomenew.R.id.ring_setting_device_check_state, 11);
        sViewsWithIds.put(com.garnotra.ehomenew.R.id.ring_setting_device_check_sb, 12);
        sViewsWithIds.put(com.garnotra.ehomenew.R.id.ring_setting_device_light_state, 13);
        sViewsWithIds.put(com.garnotra.ehomenew.R.id.ring_setting_device_light_sb, 14);
        sViewsWithIds.put(com.garnotra.ehomenew.R.id.ring_setting_device_doorbell_ring, 15);
        sViewsWithIds.put(com.garnotra.ehomenew.R.id.ring_setting_device_wifi, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRingName;
    @NonNull
    public final android.widget.LinearLayout llRingSettingDeviceDoorbellRing;
    @NonNull
    public final android.widget.LinearLayout llRingSettingDeviceRingSetting;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout loadingLayout;
    @NonNull
    private final android.widget.TextView alarmStateText;
    @NonNull
    public final android.widget.TextView ringSettingDelteDevice;
    @NonNull
    public final com.garnotra.ehomenew.support.view.SwitchView ringSettingDeviceCheckSb;
    @NonNull
    public final android.widget.TextView ringSettingDeviceCheckState;
    @NonNull
    public final android.widget.TextView ringSettingDeviceDoorbellRing;
    @NonNull
    public final android.widget.TextView ringSettingDeviceId;
    @NonNull
    public final com.garnotra.ehomenew.support.view.SwitchView ringSettingDeviceLightSb;
    @NonNull
    public final android.widget.TextView ringSettingDeviceLightState;
    @NonNull
    public final android.widget.TextView ringSettingDeviceVesion;
    @NonNull
    public final android.widget.TextView ringSettingDeviceWifi;
    @NonNull
    public final android.widget.TextView ringSettingNick;
    @NonNull
    public final com.garnotra.ehomenew.support.view.SwitchView svDisturb;
    // variables
    @Nullable
    private com.garnotra.ehomenew.ui.home.doorbell.setting.DoorBellSettingVM mDoorBellSettingVM;

    // dirty bits: 0x1 pageStatus, 0x2 isAlarm, 0x4 name, 0x8 view model, 0x10 invalidate all
    private long mDirtyFlags = -1;

    /**
     * Needs a root view already inflated from this layout; the constructor's last step,
     * invalidateAll, leaves every dirty bit pending so the first pass binds all views.
     */
    public FragmentDoorBellSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots, matching local field ids 0 to 2 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 3);
        // 17 is the size of the bindings array, covering view indices 0 to 16 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.llRingName = (android.widget.LinearLayout) bindings[2];
        this.llRingName.setTag(null);
        this.llRingSettingDeviceDoorbellRing = (android.widget.LinearLayout) bindings[5];
        this.llRingSettingDeviceDoorbellRing.setTag(null);
        this.llRingSettingDeviceRingSetting = (android.widget.LinearLayout) bindings[6];
        this.llRingSettingDeviceRingSetting.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.alarmStateText = (android.widget.TextView) bindings[4];
        this.alarmStateText.setTag(null);
        this.ringSettingDelteDevice = (android.widget.TextView) bindings[7];
        this.ringSettingDelteDevice.setTag(null);
        this.ringSettingDeviceCheckSb = (com.garnotra.ehomenew.support.view.SwitchView) bindings[12];
        this.ringSettingDeviceCheckState = (android.widget.TextView) bindings[11];
        this.ringSettingDeviceDoorbellRing = (android.widget.TextView) bindings[15];
        this.ringSettingDeviceId = (android.widget.TextView) bindings[8];
        this.ringSettingDeviceLightSb = (com.garnotra.ehomenew.support.view.SwitchView) bindings[14];
        this.ringSettingDeviceLightState = (android.widget.TextView) bindings[13];
        this.ringSettingDeviceVesion = (android.widget.TextView) bindings[9];
        this.ringSettingDeviceWifi = (android.widget.TextView) bindings[16];
        this.ringSettingNick = (android.widget.TextView) bindings[3];
        this.ringSettingNick.setTag(null);
        this.svDisturb = (com.garnotra.ehomenew.support.view.SwitchView) bindings[10];
        // Tags the root view so the binding can later be found from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough, because every mask tested in executeBindings
                // includes 0x10, so all branches run on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is pending; the layout has no child bindings to check as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55, the view model, is accepted; any other id leaves state unchanged
        // and returns false. A value of the wrong type throws ClassCastException at the cast.
        if (55 == variableId) {
            setDoorBellSettingVM((com.garnotra.ehomenew.ui.home.doorbell.setting.DoorBellSettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next pass then sets every command and text to null, the page status to
     * 0 and the alarm text to the already_close string, because safeUnbox turns null into 0 or
     * false.
     */
    public void setDoorBellSettingVM(@Nullable com.garnotra.ehomenew.ui.home.doorbell.setting.DoorBellSettingVM DoorBellSettingVM) {
        this.mDoorBellSettingVM = DoorBellSettingVM;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read the commands and all three observable fields
            // from the new view model.
            mDirtyFlags |= 0x8L;
        }
        // Reports change under id 55, the same id setVariable accepts, before scheduling the
        // rebind.
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Nullable
    public com.garnotra.ehomenew.ui.home.doorbell.setting.DoorBellSettingVM getDoorBellSettingVM() {
        return mDoorBellSettingVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the slots that executeBindings registers for pageStatus,
        // isAlarm and name; a true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDoorBellSettingVMPageStatus((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDoorBellSettingVMIsAlarm((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDoorBellSettingVMName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoorBellSettingVMPageStatus(android.databinding.ObservableField<java.lang.Integer> DoorBellSettingVMPageStatus, int fieldId) {
        // ObservableField signals a whole-value change with BR._all; any other field id is ignored
        // and no rebind is requested.
        if (fieldId == com.garnotra.ehomenew.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoorBellSettingVMIsAlarm(android.databinding.ObservableField<java.lang.Boolean> DoorBellSettingVMIsAlarm, int fieldId) {
        // Same pattern as pageStatus, but sets bit 0x2 so only the isAlarm branch reruns.
        if (fieldId == com.garnotra.ehomenew.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDoorBellSettingVMName(android.databinding.ObservableField<java.lang.String> DoorBellSettingVMName, int fieldId) {
        // Sets bit 0x4, so only the name branch and the nickname text are refreshed.
        if (fieldId == com.garnotra.ehomenew.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer DoorBellSettingVMPageStatusGet = null;
        com.kelin.mvvmlight.command.ReplyCommand DoorBellSettingVMOnUpdateNameClick = null;
        com.kelin.mvvmlight.command.ReplyCommand DoorBellSettingVMOnErrorRetryCommand = null;
        java.lang.String DoorBellSettingVMNamingetValue = null;
        java.lang.Boolean DoorBellSettingVMIsAlarmGetValue = null;
        android.databinding.ObservableField<java.lang.Integer> DoorBellSettingVMPageStatus = null;
        com.kelin.mvvmlight.command.ReplyCommand DoorBellSettingVMOnDeleteClick = null;
        android.databinding.ObservableField<java.lang.Boolean> DoorBellSettingVMIsAlarm = null;
        com.kelin.mvvmlight.command.ReplyCommand DoorBellSettingVMOnEmptyRetryCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand DoorBellSettingVMOnAlarmRingClick = null;
        android.databinding.ObservableField<java.lang.String> DoorBellSettingVMName = null;
        java.lang.String alarmStateTextValue = null;
        com.kelin.mvvmlight.command.ReplyCommand DoorBellSettingVMOnAlarmClick = null;
        int DoorBellSettingVMPageStatusSafeUnbox = 0;
        com.garnotra.ehomenew.ui.home.doorbell.setting.DoorBellSettingVM DoorBellSettingVM = mDoorBellSettingVM;

        // 0x1f covers all five bits; with none set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are plain fields with no observer, so they are re-read only when the view
            // model or everything is dirty. Example: a name change sets 0x4, and 0x4 & 0x18 is 0,
            // so commands are skipped.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (DoorBellSettingVM != null) {
                        // read DoorBellSettingVM::onUpdateNameClick
                        DoorBellSettingVMOnUpdateNameClick = DoorBellSettingVM.onUpdateNameClick;
                        // read DoorBellSettingVM::onErrorRetryCommand
                        DoorBellSettingVMOnErrorRetryCommand = DoorBellSettingVM.onErrorRetryCommand;
                        // read DoorBellSettingVM::onDeleteClick
                        DoorBellSettingVMOnDeleteClick = DoorBellSettingVM.onDeleteClick;
                        // read DoorBellSettingVM::onEmptyRetryCommand
                        DoorBellSettingVMOnEmptyRetryCommand = DoorBellSettingVM.onEmptyRetryCommand;
                        // read DoorBellSettingVM::onAlarmRingClick
                        DoorBellSettingVMOnAlarmRingClick = DoorBellSettingVM.onAlarmRingClick;
                        // read DoorBellSettingVM::onAlarmClick
                        DoorBellSettingVMOnAlarmClick = DoorBellSettingVM.onAlarmClick;
                    }
            }
            // 0x19 reruns this branch for a pageStatus change, a new view model, or a full
            // invalidation.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (DoorBellSettingVM != null) {
                        // read DoorBellSettingVM.pageStatus
                        DoorBellSettingVMPageStatus = DoorBellSettingVM.pageStatus;
                    }
                    // Moves observation of slot 0 to the current field, or drops it when the field
                    // is null, so later changes reach onFieldChange case 0. This happens before
                    // the value is read.
                    updateRegistration(0, DoorBellSettingVMPageStatus);


                    // With a null view model or field, the boxed value stays null and safeUnbox
                    // yields 0.
                    if (DoorBellSettingVMPageStatus != null) {
                        // read DoorBellSettingVM.pageStatus.get()
                        DoorBellSettingVMPageStatusGet = DoorBellSettingVMPageStatus.get();
                    }


                    // read safeUnbox(DoorBellSettingVM.pageStatus.get())
                    DoorBellSettingVMPageStatusSafeUnbox = android.databinding.DynamicUtil.safeUnbox(DoorBellSettingVMPageStatusGet);
            }
            // 0x1a covers an isAlarm change, a new view model, or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (DoorBellSettingVM != null) {
                        // read DoorBellSettingVM.isAlarm
                        DoorBellSettingVMIsAlarm = DoorBellSettingVM.isAlarm;
                    }
                    // Re-registers slot 1 for isAlarm under the same rules as slot 0.
                    updateRegistration(1, DoorBellSettingVMIsAlarm);


                    // A null field or value unboxes to false, which selects the already_close
                    // text.
                    if (DoorBellSettingVMIsAlarm != null) {
                        // read DoorBellSettingVM.isAlarm.get()
                        DoorBellSettingVMIsAlarmGetValue = DoorBellSettingVMIsAlarm.get();
                    }


                    // read safeUnbox(DoorBellSettingVM.isAlarm.get())
                    boolean DoorBellSettingVMIsAlarmSafeUnbox = android.databinding.DynamicUtil.safeUnbox(DoorBellSettingVMIsAlarmGetValue);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(DoorBellSettingVMIsAlarmSafeUnbox) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read safeUnbox(DoorBellSettingVM.isAlarm.get()) ? (@string/already_open) : (@string/already_close)
                    if (DoorBellSettingVMIsAlarmSafeUnbox) {
                        // The string is looked up through the target view's resources, so it
                        // follows that view's current configuration.
                        alarmStateTextValue = alarmStateText.getResources().getString(R.string.already_open);
                    }
                    else {
                        alarmStateTextValue = alarmStateText.getResources().getString(R.string.already_close);
                    }
            }
            // 0x1c covers a name change, a new view model, or a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (DoorBellSettingVM != null) {
                        // read DoorBellSettingVM.name
                        DoorBellSettingVMName = DoorBellSettingVM.name;
                    }
                    // Re-registers slot 2 for name under the same rules as slot 0.
                    updateRegistration(2, DoorBellSettingVMName);


                    // A null field leaves the text value null, and the nickname view is set to
                    // null.
                    if (DoorBellSettingVMName != null) {
                        // read DoorBellSettingVM.name.get()
                        DoorBellSettingVMNamingetValue = DoorBellSettingVMName.get();
                    }
            }
        }
        // Applies the commands under the same condition used to read them; without a view model
        // each view receives a null command.
        if ((dirtyFlags & 0x18L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.llRingName, DoorBellSettingVMOnUpdateNameClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.llRingSettingDeviceDoorbellRing, DoorBellSettingVMOnAlarmRingClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.llRingSettingDeviceRingSetting, DoorBellSettingVMOnAlarmClick);
            // The loading layout gets both the error and empty retry commands in one call.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingLayout, DoorBellSettingVMOnErrorRetryCommand, DoorBellSettingVMOnEmptyRetryCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ringSettingDelteDevice, DoorBellSettingVMOnDeleteClick);
        }
        // Applies the unboxed page status, 0 when no value is available.
        if ((dirtyFlags & 0x19L) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingLayout, DoorBellSettingVMPageStatusSafeUnbox);
        }
        // The alarm text is written only when its inputs were re-read, so the value computed above
        // is current.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.alarmStateText, alarmStateTextValue);
        }
        // The nickname view follows the name field's value on every name change.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ringSettingNick, DoorBellSettingVMNamingetValue);
        }
    }
    @NonNull
    public static FragmentDoorBellSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorBellSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind, so the tag
        // check applies.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.fragment_door_bell_setting, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDoorBellSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorBellSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent and create the binding for
        // it.
        return android.databinding.DataBindingUtil.<FragmentDoorBellSettingBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.fragment_door_bell_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDoorBellSettingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDoorBellSettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the exact tag string this layout gives its root; any other view,
        // including one with no tag, throws RuntimeException instead of building a binding over
        // the wrong views.
        if (!"layout/fragment_door_bell_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoorBellSettingBinding(bindingComponent, view);
    }
}
