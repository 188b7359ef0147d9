/*
 * Binds the yh_door_add_complete_fragment layout, whose container holds an included
 * yh_door_add_step layout. Setters store a model, raise one bit in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits, attaches the CompleteFragment's back
 * and confirm commands to the two buttons, and hands the StepStyle model to the included
 * DoorAddStepBinding. It then runs that included binding's pending work, so the two update
 * together.
 */
package com.garnotra.module_yh_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_yh_door.BR;

public class CompleteFragmentBindingImpl extends CompleteFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 to 3 hold the root, the container and the two buttons, 4 holds the
        // include's binding, and 5 to 8 hold the views found by id. The yh_door_add_step include
        // sits inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"yh_door_add_step"},
            new int[] {4},
            new int[] {com.garnotra.module_yh_door.R.layout.yh_door_add_step});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garnotra.module_yh_door.R.id.ll_success, 5);
        sViewsWithIds.put(com.garnotra.module_yh_door.R.id.text_device_add_new, 6);
        sViewsWithIds.put(com.garnotra.module_yh_door.R.id.ll_fail, 7);
        sViewsWithIds.put(com.garnotra.module_yh_door.R.id.tv_fail, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.LinearLayout llContainer;
    @Nullable
    private final com.garnotra.module_yh_door.databinding.DoorAddStepBinding stepBinding;
    @NonNull
    private final android.widget.Button btnPrimary;
    @NonNull
    private final android.widget.Button btnSecondary;

    public CompleteFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CompleteFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes llFail, llSuccess, textDeviceAddNew and tvFail in that order,
        // hence slots 7, 5, 6 and 8, matching sViewsWithIds; the 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[1];
        this.llContainer.setTag(null);
        this.stepBinding = (com.garnotra.module_yh_door.databinding.DoorAddStepBinding) bindings[4];
        setContainedBinding(this.stepBinding);
        this.btnPrimary = (android.widget.Button) bindings[2];
        this.btnPrimary.setTag(null);
        this.btnSecondary = (android.widget.Button) bindings[3];
        this.btnSecondary.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after super returns, so this call replaces its all-ones
        // value with flag 2 alone and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is in both executeBindings masks, 0x5 and 0x6, so the next pass rebinds
                // every view.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately to rebind
        // in the same pass.
        stepBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stepBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only BR.VIEW_MODEL (36) and BR.STEP_VM (85) and returns false for any other id;
        // the cast throws ClassCastException if the object has the wrong type.
        boolean variableSet = true;
        if (BR.VIEW_MODEL == variableId) {
            setCompleteViewModel((com.garnotra.module_yh_door.view.adddevice.CompleteFragment) variable);
        }
        else if (BR.STEP_VM == variableId) {
            setStepViewModel((com.garnotra.module_yh_door.view.adddevice.StepStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompleteViewModel(@Nullable com.garnotra.module_yh_door.view.adddevice.CompleteFragment CompleteViewModel) {
        this.mCompleteViewModel = CompleteViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VIEW_MODEL);
        super.requestRebind();
    }
    @Override
    public void setStepViewModel(@Nullable com.garnotra.module_yh_door.view.adddevice.StepStyle StepViewModel) {
        this.mStepViewModel = StepViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.STEP_VM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so no field change is ever accepted here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setter that runs during the pass keeps its bit
        // for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.module_yh_door.view.adddevice.CompleteFragment completeViewModel = mCompleteViewModel;
        com.kelin.mvvmlight.command.ReplyCommand completeViewModelBackCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand completeViewModelIConfirmCommand = null;
        com.garnotra.module_yh_door.view.adddevice.StepStyle stepViewModel = mStepViewModel;

        // Mask 0x5 means flag 0 or flag 2. Example: after only setStepViewModel, dirtyFlags is
        // 0x2. Then 0x2 & 0x5 is 0, so the buttons keep their commands, while 0x2 & 0x6 is 0x2, so
        // the step binding gets the model.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model both commands stay null and are still passed to the buttons
                // below.
                if (completeViewModel != null) {
                    // read completeViewModel.backCommand
                    completeViewModelBackCommand = completeViewModel.backCommand;
                    // read completeViewModel.confirmCommand
                    completeViewModelIConfirmCommand = completeViewModel.confirmCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read stepViewModel
                this.stepBinding.setViewModel(stepViewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnPrimary, completeViewModelIConfirmCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnSecondary, completeViewModelBackCommand);
        }
        // Runs the included binding's pending work now, after it has received the model above.
        executeBindingsOn(stepBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): completeViewModel
        flag 1 (0x2L): stepViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
