/*
 * Binds the yh_door_add_config_fragment layout, whose root directly holds an included
 * yh_door_add_step layout. setStepViewModel stores the model, raises flag 1 and requests a rebind.
 * executeBindings snapshots and clears the flags and passes the model to the included
 * DoorAddStepBinding when flag 1 or 2 is set. It then runs the included binding's pending work;
 * invalidateAll and hasPendingBindings also reach into that binding.
 */
package com.garnotra.module_yh_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.garnotra.module_yh_door.BR;

public class ConfigFragmentBindingImpl extends ConfigFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root is 0, the include's binding is 1 and the ImageView is 2; the
        // include sits directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"yh_door_add_step"},
            new int[] {1},
            new int[] {com.garnotra.module_yh_door.R.layout.yh_door_add_step});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garnotra.module_yh_door.R.id.img_wifi_gif, 2);
    }
    // views
    @Nullable
    private final com.garnotra.module_yh_door.databinding.DoorAddStepBinding stepBinding;
    @NonNull
    private final android.widget.LinearLayout llRoot;

    public ConfigFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConfigFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is img_wifi_gif, mapped by id through sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.stepBinding = (com.garnotra.module_yh_door.databinding.DoorAddStepBinding) bindings[1];
        setContainedBinding(this.stepBinding);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is in mask 0x6, so the next pass hands the step binding its current
                // model, which is null if none was set.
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
        if (stepBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.VIEW_MODEL and BR.STEP_VM.
        boolean variableSet = true;
        if (BR.VIEW_MODEL == variableId) {
            setConfigViewModel((com.garnotra.module_yh_door.view.adddevice.ConfigFragment) variable);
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
    public void setConfigViewModel(@Nullable com.garnotra.module_yh_door.view.adddevice.ConfigFragment ConfigViewModel) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent setter's bit survives for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.module_yh_door.view.adddevice.StepStyle stepViewModel = mStepViewModel;
        // Mask 0x6 means flag 1 (setStepViewModel) or flag 2 (invalidateAll); for example,
        // dirtyFlags 0x4 gives 0x4 & 0x6 = 0x4, so the step binding gets the model.
        if ((dirtyFlags & 0x6L) != 0) {

                // read stepViewModel
                this.stepBinding.setViewModel(stepViewModel);
        }
        // Runs the included binding right after it receives the model, so both update in one pass.
        executeBindingsOn(stepBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): configViewModel
        flag 1 (0x2L): stepViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
