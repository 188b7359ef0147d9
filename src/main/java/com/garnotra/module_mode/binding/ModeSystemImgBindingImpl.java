/*
 * Binds a ModeSystemImg to a row with a group name and a photo grid. A new item (bit 0x1) or a
 * full refresh (bit 0x2) resets the text and rebuilds the RecyclerView adapter from the item's
 * itemView and photoEntities. The three-column grid layout manager is installed only on a full
 * refresh. No observable fields are tracked, so changes inside the item show only after setItem is
 * called again.
 */
package com.garnotra.module_mode.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garnotra.module_mode.BR;

public class ModeSystemImgBindingImpl extends ModeSystemImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ModeSystemImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three views map as 0 root LinearLayout, 1 group name text and 2 photo RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModeSystemImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.groupNameText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit installs the layout manager, so the grid is set up once, from the
                // constructor call, and not on each setItem.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.systemImg == variableId) {
            setItem((com.garnotra.module_mode.bean.ModeSystemImg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.garnotra.module_mode.bean.ModeSystemImg item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x1 refreshes the text and adapter but leaves the existing layout manager in
            // place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.systemImg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the zero observable slots leave nothing to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnotra.module_mode.bean.ModeSystemImg item = this.item;
        java.lang.String itemGroupname = null;
        com.kelin.mvvmlight.collectionadapter.ItemView systemImgItemView = null;
        java.util.List<com.garnotra.module_mode.bean.ModePhotoEntity> itemPhotoEntities = null;

        // A null item leaves the group name, item view and list all null before they are applied.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.itemView
                    systemImgItemView = item.itemView;
                    // read item.groupname
                    itemGroupname = item.getGroupname();
                    // read item.photoEntities
                    itemPhotoEntities = item.getPhotoEntities();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameText, itemGroupname);
            // Feeds photoEntities to the adapter, not the photo list. Each entry is inflated with
            // the item's itemView, and the other adapter arguments are passed as null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.photoRecycler, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(systemImgItemView), itemPhotoEntities, null, null, null, null);
        }
        // Example: the constructor's invalidateAll sets 0x2, so the first pass gives a grid of 3
        // columns in vertical order; a later setItem sets only 0x1 and skips this step.
        if ((dirtyFlags & 0x2L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.photoRecycler, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.grid(3, false));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: invalidateAll
      flag mapping end*/
}
