/*
 * Binds one group of socket records: a divider, a group-name label and a RecyclerView listing the
 * group's entries. setRecord registers the ControlSocketRecord itself as observed, and each
 * binding pass registers the record's isFirst ObservableBoolean. A change in either, or
 * invalidateAll, sets a bit in mDirtyFlags: 0x1 for isFirst, 0x2 for the record, 0x4 for a full
 * invalidation. executeBindings then updates the divider on any bit, and the name and list on 0x2
 * or 0x4. It installs the linear layout manager only on 0x4.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.model.ControlSocketRecord;

import java.util.List;

public class SocketRecordGroupBinding extends SocketRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views, so all four views are found through layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView groupName;
    @NonNull
    private final RecyclerView recyclerView;

    public SocketRecordGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SocketRecordGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes isFirst and slot 1 observes the record itself.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.groupName = (TextView) bindings[2];
        this.groupName.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending bits, but 0x4 lies in both masks 0x7 and 0x6, so
                // a full pass follows. It is also the only bit that installs the layout manager.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.controlSocketRecord == variableId) {
            // A non-ControlSocketRecord value throws ClassCastException; other ids return false
            // and change nothing.
            setRecord((ControlSocketRecord) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(@Nullable ControlSocketRecord record) {
        // Registering the record lets a later whole-object change reach onChangeRecord and set 0x2
        // again. A null record drops the previous listener.
        updateRegistration(1, record);
        this.item = record;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.controlSocketRecord);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecordFirst((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRecord((ControlSocketRecord) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (BindingIds._all) counts. Any other field id returns false.
     */
    private boolean onChangeRecordFirst(ObservableBoolean recordFirst, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecord(ControlSocketRecord record, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemView recyclerViewItemView = null;
        String groupNameGetGroupname = null;
        List recyclerViewItems = null;
        ControlSocketRecord record = this.item;
        int dividerVisibility = 0;
        boolean recordFirstGet = false;
        ObservableBoolean recordFirst = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Item view, list and name are read from the record only on 0x2 or 0x4. When only
            // isFirst changed (0x1), they stay null, but the 0x6 block below is skipped, so
            // nothing is overwritten.
            if ((dirtyFlags & 0x6L) != 0) {
                if(record != null) {
                    recyclerViewItemView = record.itemView;
                    recyclerViewItems = record.getList();
                    groupNameGetGroupname = record.getGroupname();
                }
            }
                // isFirst is re-read and re-registered on every pass that has any of bits 0x1–0x4,
                // so the listener always follows the ObservableBoolean held by the current record.
                recordFirst = record != null ? record.isFirst : null;
                updateRegistration(0, recordFirst);

                // A null record or null isFirst counts as not first, which leaves the divider
                // VISIBLE.
                recordFirstGet = recordFirst != null ? recordFirst.get() : false;
            if ((dirtyFlags & 0x7L) != 0) {
                if (recordFirstGet(recordFirstGet)) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the divider is hidden above the first group
                dividerVisibility = recordFirstGet ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, groupNameGetGroupname);
                // The last four adapter arguments are null. With a null record, the item view and
                // the list passed here are null too.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(recyclerViewItemView), recyclerViewItems, null,
                        null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Worked case: setRecord leaves 0x2, and 0x2 & 0x4 = 0, so a new record keeps the
                // existing layout manager. Only construction or invalidateAll installs it.
                BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }

    private static boolean recordFirstGet(boolean value) {
        return value;
    }
}
