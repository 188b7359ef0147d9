/*
 * Binds an AddDoorFragment to a layout of a root LinearLayout and one button, so clicking the
 * button runs the fragment's addCommand. setViewModel raises bit 0x1 and invalidateAll sets bit
 * 0x2, and each requests a rebind. executeBindings then snapshots and clears the bits under the
 * lock and reattaches the command whenever either bit was set. Nothing observable is registered,
 * so a changed addCommand inside the same fragment is not picked up until the view model is set
 * again or everything is invalidated.
 */
package com.garnotra.module_camera.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garnotra.module_camera.CameraBr;

public class WidgetButtonBinding extends WidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button button;

    public WidgetButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views in fixed slots: 0 the root layout and 1 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WidgetButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button = (android.widget.Button) bindings[1];
        this.button.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones start value with bit 0x2 and requests the first bind.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only CameraBr.viewModel is handled; other ids return false.
        if (CameraBr.viewModel == variableId) {
            setViewModel((com.garnotra.module_camera.view.autowifi.AddDoorFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_camera.view.autowifi.AddDoorFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(CameraBr.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.kelin.mvvmlight.command.ReplyCommand addCommand = null;

        synchronized (this) {
            // Zeroing the flags inside the lock lets a setViewModel made during this pass leave a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.module_camera.view.autowifi.AddDoorFragment viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model leaves addCommand null, and that null is what gets attached to the
            // button.
            if (viewModel != null) {
                // read viewModel.addCommand
                addCommand = viewModel.addCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.button, addCommand);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
