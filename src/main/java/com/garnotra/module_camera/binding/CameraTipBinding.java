/*
 * Binds a ResetFragment to a tip layout whose inherited action button fires the fragment's
 * nextCommand when clicked. setViewModel or invalidateAll raises a dirty bit and requests a
 * rebind. executeBindings later snapshots and clears the bits under the lock and reattaches the
 * command. The layout holds three views: the root, the button, and a text view that is only looked
 * up and handed to the superclass.
 */
package com.garnotra.module_camera.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garnotra.module_camera.CameraBr;
import com.garnotra.module_camera.R;

public class CameraTipBinding extends ActionButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The topTip view is located by its resource id and placed in slot 2 of the array that
        // mapBindings returns.
        sViewsWithIds.put(R.id.topTip, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public CameraTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CameraTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 1 and the text view from slot 2 go to the ActionButtonBinding
        // constructor with a local field count of 0, since nothing observable is watched.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.actionButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This sets the flags to bit 1 alone, replacing the all-ones start value, so the first
        // pass binds the button.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than CameraBr.viewModel returns false.
        if (CameraBr.viewModel == variableId) {
            setViewModel((com.garnotra.module_camera.view.autowifi.ResetFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_camera.view.autowifi.ResetFragment ViewModel) {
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
        com.kelin.mvvmlight.command.ReplyCommand nextCommand = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.module_camera.view.autowifi.ResetFragment viewModel = this.viewModel;

        // Mask 0x3 covers both bits, so either a new view model or a full invalidation re-reads
        // nextCommand. With a null view model, a null command is attached.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.nextCommand
                nextCommand = viewModel.nextCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.actionButton, nextCommand);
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
