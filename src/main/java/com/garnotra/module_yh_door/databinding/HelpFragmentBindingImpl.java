/*
 * Binds the yh_door_add_help_fragment layout, whose container holds an included yh_door_add_step
 * layout. The two setters store a HelpFragment or StepStyle model, raise flag 0 or flag 1 and
 * request a rebind. executeBindings snapshots and clears the flags, attaches the model's
 * helpCommand to btnNext when flag 0 or 2 is set, and passes the StepStyle model to the included
 * DoorAddStepBinding when flag 1 or 2 is set. It then runs the included binding's pending work.
 */
package com.garnotra.module_yh_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_yh_door.BR;

public class HelpFragmentBindingImpl extends HelpFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root is 0, the container 1, btnNext 2 and the include's binding 3, with
        // the include placed inside slot 1. No view is found by id alone, so sViewsWithIds is
        // null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"yh_door_add_step"},
            new int[] {3},
            new int[] {com.garnotra.module_yh_door.R.layout.yh_door_add_step});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.garnotra.module_yh_door.databinding.DoorAddStepBinding stepBinding;
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.LinearLayout llContainer;

    public HelpFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HelpFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
        // The base constructor has already assigned btnNext, so its mapping tag can be cleared
        // here.
        this.btnNext.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[1];
        this.llContainer.setTag(null);
        this.stepBinding = (com.garnotra.module_yh_door.databinding.DoorAddStepBinding) bindings[3];
        setContainedBinding(this.stepBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 lies in both masks 0x5 and 0x6, so the next pass rebinds both the button
                // and the step model.
                mDirtyFlags = 0x4L;
        }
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
        // The included binding's own pending work counts as well.
        if (stepBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.VIEW_MODEL and BR.STEP_VM; a wrong object type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.VIEW_MODEL == variableId) {
            setHelpViewModel((com.garnotra.module_yh_door.view.adddevice.HelpFragment) variable);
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
    public void setStepViewModel(@Nullable com.garnotra.module_yh_door.view.adddevice.StepStyle StepViewModel) {
        this.mStepViewModel = StepViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.STEP_VM);
        super.requestRebind();
    }
    @Override
    public void setHelpViewModel(@Nullable com.garnotra.module_yh_door.view.adddevice.HelpFragment HelpViewModel) {
        this.mHelpViewModel = HelpViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit that a setter raises during the pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.module_yh_door.view.adddevice.HelpFragment helpViewModel = mHelpViewModel;
        com.garnotra.module_yh_door.view.adddevice.StepStyle stepViewModel = mStepViewModel;
        com.kelin.mvvmlight.command.ReplyCommand helpViewModelNextCommand = null;

        // Example: after only setHelpViewModel, dirtyFlags is 0x1. Then 0x1 & 0x5 is 0x1, so
        // btnNext gets the command, while 0x1 & 0x6 is 0, so the step binding is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves the command null, and that null is still passed to btnNext.
                if (helpViewModel != null) {
                    // read helpViewModel.nextCommand
                    helpViewModelNextCommand = helpViewModel.helpCommand;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnNext, helpViewModelNextCommand);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read stepViewModel
                this.stepBinding.setViewModel(stepViewModel);
        }
        // Runs the included binding's pending work in this same pass.
        executeBindingsOn(stepBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helpViewModel
        flag 1 (0x2L): stepViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
