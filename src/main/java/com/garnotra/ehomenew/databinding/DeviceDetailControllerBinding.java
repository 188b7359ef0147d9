/*
 * Binds a RecyclerView to an observable item list and an ItemView that the caller supplies.
 * Setting the list registers it as observable slot 0. List changes and either setter then set bits
 * in mDirtyFlags and request a rebind. executeBindings clears those bits, installs a four-span
 * vertical staggered grid layout manager only on a full invalidation, and rebuilds the adapter
 * from the current list and item view whenever any bit is set.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;

public class DeviceDetailControllerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views need lookup by id; both bound views are found by their binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    // variables
    @Nullable
    private ObservableList mItemViewModel;
    @Nullable
    private ItemView mItemView;
    /**
     * Bit 0x1 means the list was replaced or changed, 0x2 means the item view changed, and 0x4
     * means full invalidation.
     */
    private long mDirtyFlags = -1L;

    public DeviceDetailControllerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used by the item list.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 lets executeBindings install the layout manager, so the grid is set up
            // after construction or invalidateAll.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false and changes nothing.
        if (89 == variableId) {
            setItemViewModel((ObservableList) variable);
        }
        else if (88 == variableId) {
            setItemView((ItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable ObservableList ItemViewModel) {
        // Registering before storing moves the observer from the old list to the new one; a null
        // list simply drops the old observer.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Nullable
    public ObservableList getItemViewModel() {
        return mItemViewModel;
    }

    public void setItemView(@Nullable ItemView ItemView) {
        // The item view is not registered for changes. It is reapplied only when this setter, the
        // list, or invalidateAll sets a bit.
        this.mItemView = ItemView;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Nullable
    public ItemView getItemView() {
        return mItemView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(ObservableList ItemViewModel, int fieldId) {
        // Only field id 0 marks the list dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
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
            // Copying and clearing under the lock means that changes made during the pass set new
            // bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null, so the adapter gets no binding factory, item ids, view holder factory,
        // click command or long-click command.
        com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds ItemViewModelItemIdsNull = null;
        com.kelin.mvvmlight.command.ReplyItemCommand ItemViewModelItemClickNull = null;
        android.databinding.ObservableList ItemViewModel = mItemViewModel;
        com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory ItemViewModelOnCreateViewHolderNull = null;
        com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory ItemViewModelBindingFactoryNull = null;
        com.kelin.mvvmlight.collectionadapter.ItemView itemView = mItemView;
        com.kelin.mvvmlight.command.ReplyItemCommand ItemViewModelItemLongClickNull = null;

        // Example: adding an item sets only 0x1, and 0x1 & 0x4 is 0. The layout manager from the
        // first bind is kept, while the adapter below is reapplied because 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x4L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.staggeredGrid(4, StaggeredGridLayoutManager.VERTICAL));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The ItemView is wrapped by toItemViewArg and passed to the adapter together with the
            // current list, which may be null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, BindingCollectionAdapters.toItemViewArg(itemView), ItemViewModel, ItemViewModelBindingFactoryNull, ItemViewModelItemIdsNull, ItemViewModelOnCreateViewHolderNull, ItemViewModelItemClickNull, ItemViewModelItemLongClickNull);
        }
    }
    @NonNull
    public static DeviceDetailControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceDetailControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DeviceDetailControllerBinding)DataBindingUtil.<DeviceDetailControllerBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.device_detail_controller, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceDetailControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceDetailControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the root to bind for the tag
        // check.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.device_detail_controller, null, false), bindingComponent);
    }
    @NonNull
    public static DeviceDetailControllerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceDetailControllerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without exactly this layout tag fails with a RuntimeException instead of being
        // bound to the wrong views.
        if (!"layout/device_detail_controller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceDetailControllerBinding(bindingComponent, view);

    }
}
