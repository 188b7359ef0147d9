/*
 * Binds a DoorAlarmSettingFragment to a settings layout of five clickable rows, attaching one of
 * the fragment's ReplyCommand fields to each row. No observable fields are watched, so the local
 * field count is 0 and onFieldChange returns false. Rows are rebound only when setViewModel or
 * invalidateAll sets a dirty bit. The twelve-slot view array holds the root at 0, the five rows at
 * 1 to 5 and six id-bearing views at 6 to 11, all passed to DoorSettingBinding.
 */
package com.garnotra.module_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_door.BR;
import com.garnotra.module_door.R;

public class RingSettingBinding extends com.garnotra.module_door.databinding.DoorSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids map to slots 6 to 11, so they stay below the 12 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ring_settting_time, 6);
        sViewsWithIds.put(R.id.ring_settting_ling, 7);
        sViewsWithIds.put(R.id.ring_settting_mode, 8);
        sViewsWithIds.put(R.id.ring_settting_number, 9);
        sViewsWithIds.put(R.id.ring_settting_voice, 10);
        sViewsWithIds.put(R.id.skBar_voice_seekbar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RingSettingBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RingSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows are passed in slot order 2, 3, 4, 1, 5, so the superclass parameter order, not
        // the slot number, decides which row field each view fills.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.SeekBar) bindings[11]
            );
        // Tags are cleared through the inherited row fields because the superclass now holds those
        // views.
        this.topRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        this.fourthRow.setTag(null);
        this.fifthRow.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs after all fields are assigned, so the first rebind can attach
        // commands to every row.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks invalidate-all and 0x1 marks the view model. Together they form the 0x3
            // mask, so either bit rebinds all five rows.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is accepted; other ids return false. A value of the wrong type fails
        // the DoorAlarmSettingFragment cast.
        if (BR.fragment == variableId) {
            setViewModel((com.garnotra.module_door.view.DoorAlarmSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_door.view.DoorAlarmSettingFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The view-model bit alone is enough to pass the 0x3 test and reattach all commands.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no listener slot can report a change, and false tells
        // the caller no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a concurrent setViewModel from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.module_door.view.DoorAlarmSettingFragment viewModel = this.viewModel;
        // field currentViewModelRingLines
        com.kelin.mvvmlight.command.ReplyCommand currentViewModelRingLines = null;
        // field currentViewModelRingNumber
        com.kelin.mvvmlight.command.ReplyCommand currentViewModelRingNumber = null;
        // field currentViewModelRingTime
        com.kelin.mvvmlight.command.ReplyCommand currentViewModelRingTime = null;
        // field currentViewModelRingMode
        com.kelin.mvvmlight.command.ReplyCommand currentViewModelRingMode = null;
        // field currentViewModelRingVoice
        com.kelin.mvvmlight.command.ReplyCommand currentViewModelRingVoice = null;

        // With a null view model, all five commands stay null and each row is bound to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read currentViewModelRingLines
                    currentViewModelRingLines = viewModel.sensitivityCommand;
                    // read currentViewModelRingNumber
                    currentViewModelRingNumber = viewModel.shootNumCommand;
                    // read currentViewModelRingTime
                    currentViewModelRingTime = viewModel.alarmTimeCommand;
                    // read currentViewModelRingMode
                    currentViewModelRingMode = viewModel.alarmModeCommand;
                    // read currentViewModelRingVoice
                    currentViewModelRingVoice = viewModel.bellCommand;
                }

        }

        if ((dirtyFlags & 0x3L) != 0) {

            // topRow gets sensitivityCommand, secondRow alarmModeCommand, thirdRow
            // shootNumCommand, fourthRow alarmTimeCommand and fifthRow bellCommand, following the
            // reads above.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.topRow, currentViewModelRingLines);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.secondRow, currentViewModelRingMode);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.thirdRow, currentViewModelRingNumber);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.fourthRow, currentViewModelRingTime);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.fifthRow, currentViewModelRingVoice);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
