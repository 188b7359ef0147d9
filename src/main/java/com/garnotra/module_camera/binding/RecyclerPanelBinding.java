/*
 * Binds a CameraFragment to a panel holding a RecyclerView, filling the list from the fragment's
 * observable models list with its itemView layout choice. The single observed slot 0 tracks that
 * list, so changes to it come back through onFieldChange and mark a rebind, while setViewModel and
 * invalidateAll set their own bits. executeBindings snapshots the bits, re-registers the current
 * list and applies a linear layout manager only on full invalidation. It resets the adapter for
 * any change.
 */
package com.garnotra.module_camera.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garnotra.module_camera.CameraBr;

public class RecyclerPanelBinding extends PanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;

    public RecyclerPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for watching the models list.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (CameraBr.viewModel == variableId) {
            setViewModel((com.garnotra.module_camera.view.CameraFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_camera.view.CameraFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(CameraBr.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.kelin.mvvmlight.collectionadapter.ItemView itemBinding = null;
        android.databinding.ObservableList<com.garnotra.module_camera.model.CameraModel> models = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.module_camera.view.CameraFragment viewModel = this.viewModel;

        // Bits 0x1 (list changed), 0x2 (view model replaced) and 0x4 (full invalidation) all lead
        // here, since the list and the item view both come from the view model.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.models
                models = viewModel.models;
                // read viewModel.itemView
                itemBinding = viewModel.itemView;
            }
            // updateRegistration moves the slot 0 listener to the list just read, so a replaced
            // list is the one watched. With a null view model, models is null here.
            updateRegistration(0, models);
        }
        // Only bit 0x4 applies the layout manager. After invalidateAll the flags are 0x4 and this
        // runs, while a later setViewModel gives 0x2 and skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(itemBinding), models, null, null, null, null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered field, so its object is the models list.
            case 0:
                return onChangeItems((android.databinding.ObservableList<com.garnotra.module_camera.model.CameraModel>) object, fieldId);
        }
        return false;
    }

    /**
     * A notification with fieldId CameraBr._all sets bit 0x1 and returns true, so ViewDataBinding
     * schedules a rebind. Any other field id is ignored and returns false.
     */
    private boolean onChangeItems(android.databinding.ObservableList<com.garnotra.module_camera.model.CameraModel> items, int fieldId) {
        if (fieldId == CameraBr._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): viewModel.models
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
