/*
 * Binds one group of lock records: a group title, a divider, and a RecyclerView listing the
 * group's records with the group's own item view. setRecord stores the LockRecordinfo in the
 * inherited lockRecord field and sets bit 2. executeBindings registers the record's isFirst
 * ObservableBoolean as local field 0, so toggling it later sets bit 1 through onFieldChange. Bit 4
 * is set only by invalidateAll and installs a linear layout manager. The constructor calls
 * invalidateAll, so this happens on the first pass.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.bean.LockRecordinfo;

public class RecordGroupBinding extends LockRecordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The constructor's invalidateAll replaces this value with 4, so the first pass sees only bit
     * 4, which every mask below includes.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final RecyclerView recyclerView;

    public RecordGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views and no id map: index 0 is the container, 1 the divider, 2 the title
        // and 3 the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.record == variableId) {
            setRecord((LockRecordinfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private RecordGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    public void setRecord(@Nullable LockRecordinfo record) {
        this.lockRecord = record;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 holds isFirst, so this is the only slot whose changes can trigger a
                // rebind.
                return onChangeIsFirst(((android.databinding.ObservableBoolean) object), fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIsFirst(android.databinding.ObservableBoolean IsFirst, int fieldId) {
        // ObservableBoolean.set reports BR._all, the only id that marks bit 1. Other ids return
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a change arriving mid-pass sets bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.garnotra.module_yglock.bean.LockRecordinfo record = this.lockRecord;
        java.util.List recordRecordList = null;
        java.lang.String recordGroupname = null;
        int dividerVisibility = 0;
        boolean isFirst1 = false;
        com.kelin.mvvmlight.collectionadapter.ItemView recordItemView = null;
        android.databinding.ObservableBoolean isFirst = null;

        if ((dirtyFlags & 7L) != 0) {

            // List, group name and item view are read only when the record was replaced or
            // everything was invalidated (6 = 4|2), not on an isFirst toggle.
            if ((dirtyFlags & 6L) != 0) {
                if (record != null) {
                    // read record.list
                    recordRecordList = record.getList();
                    // read record.groupname
                    recordGroupname = record.getGroupname();
                    // read record.itemView
                    recordItemView = record.itemView;
                }
            }
            // isFirst is re-read on any dirty bit so that the registration follows the current
            // record. With a null record or field, slot 0 is cleared and isFirst1 stays false.
            if (record != null) {
                // read record.isFirst
                isFirst = record.isFirst;
            }
            updateRegistration(0, isFirst);

            if (isFirst != null) {
                // read record.isFirst.get()
                isFirst1 = isFirst.get();
            }
            if ((dirtyFlags & 7L) != 0) {
                if(isFirst1) {
                        dirtyFlags |= 16L;
                }
                else {
                        dirtyFlags |= 8L;
                }
            }
            // the divider is hidden above the first group
            dividerVisibility = isFirst1 ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 7L) != 0) {

            // Example: isFirst true gives View.INVISIBLE, which keeps the divider's space, while
            // false gives View.VISIBLE.
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, recordGroupname);
            // The record's list and item view reach the adapter binding together, so replacing the
            // record swaps both in one pass.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(recordItemView),
                    recordRecordList,
                    null, null, null, null);
        }
        if ((dirtyFlags & 4L) != 0) {

            // This runs only when bit 4 is set, so record replacement and isFirst changes never
            // reset the layout manager.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView,
                    com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
    }
}
