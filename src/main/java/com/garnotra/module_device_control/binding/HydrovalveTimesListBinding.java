/*
 * Binds a ControlHydrovalveTimesVM to a LinearLayout holding a RecyclerView of
 * ControlSocketCountDown items. setViewModel and changes to the view model's observable item list
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, re-registers the list listener and hands the item view and list to the RecyclerView
 * adapter. Bit 0x1 means the list changed, 0x2 the view model was replaced and 0x4 a full
 * invalidation, the only case that also installs the layout manager.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_device_control.BindingIds;

public class HydrovalveTimesListBinding extends HydrovalveTimesBinding {

    /**
     * Both are empty, so the two bound views are found through their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout container;

    @NonNull
    private final android.support.v7.widget.RecyclerView timesRecyclerView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public HydrovalveTimesListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.garnotra.module_device_control.model.ControlHydrovalveTimesVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // Assigns rather than ORs: 0x4 matches both the 0x7 and 0x4 masks in executeBindings,
            // so the next pass redoes both the adapter and the layout manager.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private HydrovalveTimesListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.timesRecyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.timesRecyclerView.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass sets the layout manager and adapter even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_device_control.model.ControlHydrovalveTimesVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimesList((android.databinding.ObservableList<com.garnotra.module_device_control.model.ControlSocketCountDown>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimesList(android.databinding.ObservableList<com.garnotra.module_device_control.model.ControlSocketCountDown> timesList, int fieldId) {
        // Only BindingIds._all marks the list dirty with 0x1; any other field id returns false and
        // causes no rebind.
        if (fieldId == BindingIds._all) {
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
            // Snapshot and clear under the lock, so a change arriving while bindings run sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.collectionadapter.ItemView itemTimesListViewArgsItemView = null;
        android.databinding.ObservableList<com.garnotra.module_device_control.model.ControlSocketCountDown> timesList = null;
        com.garnotra.module_device_control.model.ControlHydrovalveTimesVM vm = viewModel;

        // Any of the three bits re-reads the view model; with a null view model both values stay
        // null, and registering null on slot 0 drops the listener from the old list.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.itemView
                itemTimesListViewArgsItemView = vm.itemView;
                // read vm.itemViewModel
                timesList = vm.itemViewModel;
            }
            updateRegistration(0, timesList);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Example: a list change gives dirtyFlags 0x1, which fails this 0x4 test, so the
            // layout manager is only installed after invalidateAll.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.timesRecyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.timesRecyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(itemTimesListViewArgsItemView), timesList, null, null, null, null);
        }
    }
}
