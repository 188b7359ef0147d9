/*
 * Binds a YhDoorSettingFragment to six clickable rows, each handed one of the fragment's command
 * fields through clickCommand. No observable fields are watched, so setViewModel (bit 0x1) and
 * invalidateAll (bit 0x2) are the only sources of dirty bits. Both lead to the same single block
 * in executeBindings. The six TextViews declared in DoorSettingBinding are mapped but not bound
 * here.
 */
package com.garnotra.module_yh_door.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.module_yh_door.BR;
import com.garnotra.module_yh_door.R;
import com.garnotra.module_yh_door.view.YhDoorSettingFragment;

public class RingSettingBinding extends DoorSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout llRoot;
    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ring_settting_time, 7);
        viewsWithIds.put(R.id.ring_settting_ling, 8);
        viewsWithIds.put(R.id.ring_settting_mode, 9);
        viewsWithIds.put(R.id.ring_settting_number, 10);
        viewsWithIds.put(R.id.ring_settting_voice, 11);
        viewsWithIds.put(R.id.out_door_sound, 12);
    }

    public RingSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, one for each view index 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private RingSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With no observable slots, onFieldChange has nothing to dispatch. The rows take slots 6,
        // 2, 3, 4, 1 and 5 in DoorSettingBinding's parameter order, from llCheckAll to
        // llOutDoorSound.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
        );
        this.llCheckAll.setTag(null);
        this.llRingAll.setTag(null);
        this.llRingLight.setTag(null);
        this.llRingMode.setTag(null);
        this.llRingVoice.setTag(null);
        this.llOutDoorSound.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls in mask 0x3, so the first pass binds all six commands.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.VIEW_MODEL == variableId) {
            setViewModel((YhDoorSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YhDoorSettingFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 alone rebinds every row. The previous fragment's commands are replaced, or
            // set to null when null is passed.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local names do not follow the row they feed. The one named viewModelCheckAllCommand
        // holds outdoorSoundCommand and goes to llOutDoorSound. The one named
        // viewModelSetRingSettingCommand holds shootNumberCommand and goes to llCheckAll.
        com.kelin.mvvmlight.command.ReplyCommand viewModelSetAlarmBellCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelCheckAllCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSetAlarmModeCommand = null;
        YhDoorSettingFragment viewModel = this.viewModel;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSetSensitivityCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSetRingSettingCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelSetAutoAlarmTimeCommand = null;

        // Both tests use mask 0x3, so reading the commands and attaching them always happen in the
        // same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelSetAlarmBellCommand = viewModel.alarmBellCommand;
                viewModelCheckAllCommand = viewModel.outdoorSoundCommand;
                viewModelSetAlarmModeCommand = viewModel.alarmModeCommand;
                viewModelSetSensitivityCommand = viewModel.sensitivityCommand;
                viewModelSetRingSettingCommand = viewModel.shootNumberCommand;
                viewModelSetAutoAlarmTimeCommand = viewModel.autoAlarmTimeCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The remaining rows get llRingAll alarmModeCommand, llRingLight alarmBellCommand,
            // llRingMode sensitivityCommand and llRingVoice autoAlarmTimeCommand.
            ViewBindingAdapter.clickCommand(this.llCheckAll, viewModelSetRingSettingCommand);
            ViewBindingAdapter.clickCommand(this.llRingAll, viewModelSetAlarmModeCommand);
            ViewBindingAdapter.clickCommand(this.llRingLight, viewModelSetAlarmBellCommand);
            ViewBindingAdapter.clickCommand(this.llRingMode, viewModelSetSensitivityCommand);
            ViewBindingAdapter.clickCommand(this.llRingVoice, viewModelSetAutoAlarmTimeCommand);
            ViewBindingAdapter.clickCommand(this.llOutDoorSound, viewModelCheckAllCommand);
        }
    }
}
