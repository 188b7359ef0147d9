/*
 * Binds a ControlHydrovalveTimeVM to a layout with three tappable rows and a confirm button. The
 * startTime, endTime and repeatTime observable strings fill three TextViews, and four
 * ReplyCommands from the view model become click handlers. setViewModel, the field-change
 * callbacks and invalidateAll only OR bits into dirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits, then refreshes only the views whose
 * bits are set. Observable fields are tracked in numbered slots 0 to 2, so the slot given to
 * updateRegistration must match the onFieldChange case that handles it.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device_control.BR;
import com.garnotra.module_device_control.model.ControlHydrovalveTimeVM;

public class HydrovalveTimeBinding extends ControlHydrovalveTimeBinding {

    /**
     * Both are null: this layout includes no other layouts, and no view is looked up by id, so
     * every view is found by its index in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout repeatLayout;
    @NonNull
    private final TextView repeatText;
    @NonNull
    private final RelativeLayout endLayout;
    @NonNull
    private final TextView endText;
    @NonNull
    private final RelativeLayout startLayout;
    @NonNull
    private final TextView startText;
    @NonNull
    private final Button sureButton;
    // dirty bits: 0x1 startTime, 0x2 endTime, 0x4 repeatTime, 0x8 view model, 0x10 everything
    private long dirtyFlags = -1;

    public HydrovalveTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 8 matches the eight views read at indices 0 to 7 in the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Only a change reported for BR._all marks repeatTime dirty and returns true; any other
     * fieldId returns false and schedules nothing. onChangeStartTime and onChangeEndTime follow
     * the same rule for their own bits.
     */
    private boolean onChangeRepeatTime(ObservableField<String> repeatTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStartTime(ObservableField<String> startTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id other than BR.viewModel is rejected with false, and nothing is stored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ControlHydrovalveTimeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1 and is zeroed by each executeBindings, so this is true from
            // construction until a pass has run with no change arriving since.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This replaces the bits instead of OR-ing them, which is enough because 0x10 is
                // part of every mask tested in executeBindings, so every branch runs.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private HydrovalveTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching ids 0 to 2 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is reset to null after the view has been taken from the bindings array.
        this.rootLayout.setTag(null);
        this.repeatLayout = (RelativeLayout) bindings[1];
        this.repeatLayout.setTag(null);
        this.repeatText = (TextView) bindings[2];
        this.repeatText.setTag(null);
        this.startLayout = (RelativeLayout) bindings[3];
        this.startLayout.setTag(null);
        this.startText = (TextView) bindings[4];
        this.startText.setTag(null);
        this.endLayout = (RelativeLayout) bindings[5];
        this.endLayout.setTag(null);
        this.endText = (TextView) bindings[6];
        this.endText.setTag(null);
        this.sureButton = (Button) bindings[7];
        this.sureButton.setTag(null);
        setRootTag(root);
        // Running invalidateAll here makes the first pass write every view even before a view
        // model is set, leaving texts and click commands null.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ControlHydrovalveTimeVM ViewModel) {
        // The field is stored before bit 0x8 is set, so the pass that the rebind triggers reads
        // the new view model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 startTime, 1
        // endTime, 2 repeatTime.
        switch (localFieldId) {
            case 0 :
                return onChangeStartTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeEndTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeRepeatTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEndTime(ObservableField<String> endTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String startTimeTimeVMStartTimeGet = null;
        ObservableField<String> endTime = null;
        ReplyCommand startWeekCommand = null;
        String startTimeTimeVMStartTime = null;
        ReplyCommand sureCommand = null;
        ReplyCommand endCommand = null;
        ReplyCommand startCommand = null;
        String endTimeTimeVMEndTimeGet = null;
        String repeatTimeTimeVMRepeatTimeGet = null;
        ObservableField<String> repeatTime = null;
        ControlHydrovalveTimeVM viewModel = this.viewModel;
        ObservableField<String> startTime = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is startTime, view model or everything. When only startTime changes, the flags
            // are 0x1: 0x1 & 0x19 is nonzero, so startText is refreshed, while 0x1 & 0x18 is zero,
            // so the click commands are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read vm.startTime
                        startTime = viewModel.startTime;
                    }
                    // When the view model is null, startTime stays null here, and the listener
                    // held in slot 0 is dropped, so the old field no longer triggers rebinds.
                    updateRegistration(0, startTime);


                if (startTime != null) {
                    // read vm.startTime.get()
                    startTimeTimeVMStartTime = startTime.get();
                }


                    // read vm.startTime.get()
                    startTimeTimeVMStartTimeGet = startTimeTimeVMStartTime;
            }
            // The commands have no bit of their own, so they are reread only when the view model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read vm.onEndClick
                        endCommand = viewModel.onEndClick;
                        // read vm.onSureClick
                        sureCommand = viewModel.onSureClick;
                        // read vm.onStartClick
                        startCommand = viewModel.onStartClick;
                        // read vm.onStartWeekClick
                        startWeekCommand = viewModel.onStartWeekClick;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read vm.endTime
                        endTime = viewModel.endTime;
                    }
                    updateRegistration(1, endTime);


                if (endTime != null) {
                    // read vm.endTime.get()
                    endTimeTimeVMEndTimeGet = endTime.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read vm.repeatTime
                        repeatTime = viewModel.repeatTime;
                    }
                    updateRegistration(2, repeatTime);


                if (repeatTime != null) {
                    // read vm.repeatTime.get()
                    repeatTimeTimeVMRepeatTimeGet = repeatTime.get();
                }
            }
        }
        // Views are written after all values are read. Each write repeats the mask of the read
        // that produced its value, so a view is never set from a value that was skipped and left
        // null.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapter.clickCommand(this.repeatLayout, startWeekCommand);
            ViewBindingAdapter.clickCommand(this.startLayout, startCommand);
            ViewBindingAdapter.clickCommand(this.endLayout, endCommand);
            ViewBindingAdapter.clickCommand(this.sureButton, sureCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.repeatText, repeatTimeTimeVMRepeatTimeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.startText, startTimeTimeVMStartTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.endText, endTimeTimeVMEndTimeGet);
        }
    }
}
