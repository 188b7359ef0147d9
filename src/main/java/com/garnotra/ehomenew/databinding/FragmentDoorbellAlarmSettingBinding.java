/*
 * Connects the doorbell alarm settings layout to a DoorBellAlarmRingVM: five setting rows get the
 * view model's click commands, and a LoadingFrameLayout gets its error and empty retry commands
 * and its page status. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates just the
 * views those bits cover. Bit 0x1 means pageStatus changed, 0x2 means a new view model was set and
 * 0x4 means everything was invalidated. Instances come from the static inflate and bind methods.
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
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.home.doorbell.setting.DoorBellAlarmRingVM;

public class FragmentDoorbellAlarmSettingBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound value;
     * slots 7 to 12 are found this way.
     */
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llRingSetttingLing;
    @NonNull
    public final LinearLayout llRingSetttingMode;
    @NonNull
    public final LinearLayout llRingSetttingNumber;
    @NonNull
    public final LinearLayout llRingSetttingTime;
    @NonNull
    public final LinearLayout llRingSetttingVoice;
    @NonNull
    public final TextView ringSetttingLing;
    @NonNull
    public final TextView ringSetttingMode;
    @NonNull
    public final TextView ringSetttingNumber;
    @NonNull
    public final TextView ringSetttingTime;
    @NonNull
    public final TextView ringSetttingVoice;
    @NonNull
    public final SeekBar skBarVoiceSeekbar;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ring_settting_time, 7);
        sViewsWithIds.put(R.id.ring_settting_ling, 8);
        sViewsWithIds.put(R.id.ring_settting_mode, 9);
        sViewsWithIds.put(R.id.ring_settting_number, 10);
        sViewsWithIds.put(R.id.ring_settting_voice, 11);
        sViewsWithIds.put(R.id.skBar_voice_seekbar, 12);
    }

    /**
     * Sits in slot 1 and receives both retry commands and the page status; it is private, so only
     * this class touches it.
     */
    private final LoadingFrameLayout loadingLayout;
    private DoorBellAlarmRingVM mDoorBellAlarmRingVM;
    /**
     * Bit set of pending view updates; the -1 start value is replaced by 0x4 as soon as the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentDoorbellAlarmSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding can listen to: the view model's
        // pageStatus, registered in slot 0.
        super(bindingComponent, root, 1);
        // Walks the view tree into 13 slots: slots 0 to 6 hold views that receive bound values
        // (their tags are cleared below), and slots 7 to 12 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.llRingSetttingLing = (LinearLayout) bindings[3];
        this.llRingSetttingLing.setTag(null);
        this.llRingSetttingMode = (LinearLayout) bindings[4];
        this.llRingSetttingMode.setTag(null);
        this.llRingSetttingNumber = (LinearLayout) bindings[5];
        this.llRingSetttingNumber.setTag(null);
        this.llRingSetttingTime = (LinearLayout) bindings[2];
        this.llRingSetttingTime.setTag(null);
        this.llRingSetttingVoice = (LinearLayout) bindings[6];
        this.llRingSetttingVoice.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (LoadingFrameLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.ringSetttingLing = (TextView) bindings[8];
        this.ringSetttingMode = (TextView) bindings[9];
        this.ringSetttingNumber = (TextView) bindings[10];
        this.ringSetttingTime = (TextView) bindings[7];
        this.ringSetttingVoice = (TextView) bindings[11];
        this.skBarVoiceSeekbar = (SeekBar) bindings[12];
        // Stores this binding as the root's tag so it can be found from the view; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough because both masks used in executeBindings (0x6 and 0x7) include
            // it, so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including the constructor's 0x4, counts as pending until executeBindings
            // clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 44 is the only variable id this layout accepts; any other id changes nothing and returns
        // false. A value of the wrong type fails the cast with ClassCastException.
        if (44 == variableId) {
            setDoorBellAlarmRingVM((DoorBellAlarmRingVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDoorBellAlarmRingVM(@Nullable DoorBellAlarmRingVM DoorBellAlarmRingVM) {
        this.mDoorBellAlarmRingVM = DoorBellAlarmRingVM;
        synchronized (this) {
            // 0x2 makes the next pass re-read all commands and move the pageStatus listener onto
            // the new view model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public DoorBellAlarmRingVM getDoorBellAlarmRingVM() {
        return mDoorBellAlarmRingVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the pageStatus field registered through updateRegistration(0, ...); no other
        // slot exists, so anything else returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDoorBellAlarmRingVMPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDoorBellAlarmRingVMPageStatus(ObservableField<Integer> DoorBellAlarmRingVMPageStatus, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pageStatusValue = 0;
        Integer pageStatusGet = null;
        ObservableField<Integer> pageStatus = null;
        DoorBellAlarmRingVM doorBellAlarmRingVM = mDoorBellAlarmRingVM;
        ReplyCommand doorBellAlarmRingVMOnCaptureNumClick = null;
        ReplyCommand doorBellAlarmRingVMOnErrorRetryCommand = null;
        ReplyCommand doorBellAlarmRingVMOnModeClick = null;
        ReplyCommand doorBellAlarmRingVMOnLingClick = null;
        ReplyCommand doorBellAlarmRingVMOnEmptyRetryCommand = null;
        ReplyCommand doorBellAlarmRingVMOnAutoRingClick = null;
        ReplyCommand doorBellAlarmRingVMOnTimeClick = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Commands are re-read only when the view model changed or everything was
                // invalidated (0x6); a pageStatus-only change (0x1) skips this. With a null view
                // model all seven stay null and are passed on as null.
                if ((dirtyFlags & 0x6L) != 0 && doorBellAlarmRingVM != null) {
                    // read doorBellAlarmRingVM.onCapture_numClick
                    doorBellAlarmRingVMOnCaptureNumClick = doorBellAlarmRingVM.onCapture_numClick;
                    // read doorBellAlarmRingVM.onErrorRetryCommand
                    doorBellAlarmRingVMOnErrorRetryCommand = doorBellAlarmRingVM.onErrorRetryCommand;
                    // read doorBellAlarmRingVM.onModeClick
                    doorBellAlarmRingVMOnModeClick = doorBellAlarmRingVM.onModeClick;
                    // read doorBellAlarmRingVM.onLingClick
                    doorBellAlarmRingVMOnLingClick = doorBellAlarmRingVM.onLingClick;
                    // read doorBellAlarmRingVM.onEmptyRetryCommand
                    doorBellAlarmRingVMOnEmptyRetryCommand = doorBellAlarmRingVM.onEmptyRetryCommand;
                    // read doorBellAlarmRingVM.onAutoRingClick
                    doorBellAlarmRingVMOnAutoRingClick = doorBellAlarmRingVM.onAutoRingClick;
                    // read doorBellAlarmRingVM.onTimeClick
                    doorBellAlarmRingVMOnTimeClick = doorBellAlarmRingVM.onTimeClick;
                }
            if (doorBellAlarmRingVM != null) {
                // read doorBellAlarmRingVM.pageStatus
                pageStatus = doorBellAlarmRingVM.pageStatus;
            }
            // Runs even when pageStatus is null, so a listener on an earlier view model's field is
            // dropped, and later changes arrive at onFieldChange slot 0.
            updateRegistration(0, pageStatus);


            if (pageStatus != null) {
                // read doorBellAlarmRingVM.pageStatus.get()
                pageStatusGet = pageStatus.get();
            }


            // read safeUnbox(doorBellAlarmRingVM.pageStatus.get())
            pageStatusValue = DynamicUtil.safeUnbox(pageStatusGet);
        }
        // Rows and loading layout are rebound together for 0x2 or 0x4; for the loading layout the
        // error retry command goes before the empty one.
        if ((dirtyFlags & 0x6L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.llRingSetttingLing, doorBellAlarmRingVMOnLingClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.llRingSetttingMode, doorBellAlarmRingVMOnModeClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.llRingSetttingNumber, doorBellAlarmRingVMOnCaptureNumClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.llRingSetttingTime, doorBellAlarmRingVMOnTimeClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.llRingSetttingVoice, doorBellAlarmRingVMOnAutoRingClick);
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingLayout, doorBellAlarmRingVMOnErrorRetryCommand, doorBellAlarmRingVMOnEmptyRetryCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingLayout, pageStatusValue);
        }
    }

    @NonNull
    public static FragmentDoorbellAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDoorbellAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDoorbellAlarmSettingBinding) DataBindingUtil.<FragmentDoorbellAlarmSettingBinding>inflate(inflater, R.layout.fragment_doorbell_alarm_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDoorbellAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDoorbellAlarmSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not applied, then goes through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_doorbell_alarm_setting, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDoorbellAlarmSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDoorbellAlarmSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, such as a view inflated
        // from another layout, with a RuntimeException naming the tag found.
        if (!"layout/fragment_doorbell_alarm_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDoorbellAlarmSettingBinding(bindingComponent, view);
    }
}
