/*
 * Binds one hydrovalve record group to a divider, a group-name text and a nested RecyclerView.
 * setRecord and the record's change notifications set bits in dirtyFlags, and executeBindings
 * reads and clears them to refresh only the affected views. The record is watched at local field 0
 * and its isFirst ObservableBoolean at local field 1, so toggling isFirst updates the divider
 * without rebuilding the list.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.garnotra.module_device_control.model.ControlHydrovalveRecord;

import java.util.List;

public class HydrovalveRecordBinding extends HydrovalveRecordBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because all four views are found through their binding tags in slots 0-3.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-update mask, guarded by this: 1 record, 2 isFirst, 4 full rebind.
     */
    private long dirtyFlags;
    private final View divider;
    private final TextView groupName;
    private final LinearLayout rootLayout;
    private final RecyclerView recyclerView;

    public HydrovalveRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private HydrovalveRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field ids: 0 for the record, 1 for its isFirst.
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.divider = (View) bindings[1];
        this.divider.setTag((Object) null);
        this.groupName = (TextView) bindings[2];
        this.groupName.setTag((Object) null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.hydrovalveRecord == variableId) {
            setRecord((ControlHydrovalveRecord) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new record at local field 0 before storing it, which moves the listener off
     * any previous record. Bit 1 rereads the group name, list, item view and isFirst; a null
     * record clears the text and passes a null list.
     */
    public void setRecord(@Nullable ControlHydrovalveRecord record) {
        updateRegistration(0, record);
        this.record = record;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.hydrovalveRecord);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRecord((ControlHydrovalveRecord) object, fieldId);
            case 1:
                return onChangeIsFirst((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (BindingIds._all) sets bit 1 and asks for a rebind.
     */
    private boolean onChangeRecord(@Nullable ControlHydrovalveRecord record, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Only a whole-object change sets bit 2, which refreshes the divider alone.
     */
    private boolean onChangeIsFirst(@Nullable ObservableBoolean isFirst, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean isFirstGet = false;
        ItemView recordItemView = null;
        // Starts at 0, which equals View.VISIBLE; only a true isFirst changes it.
        int isFirstDivider = 0;
        List recordList = null;
        ControlHydrovalveRecord record = null;
        String recordGroupname = null;
        ObservableBoolean isFirst = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        record = this.record;
        // 7 covers record, isFirst and full rebind; 5 covers record or full rebind only.
        if ((7 & dirtyFlags) != 0) {
            if ((5 & dirtyFlags) != 0) {
                if (record != null) {
                    recordItemView = record.itemView;
                    recordGroupname = record.getGroupname();
                    recordList = record.getList();
                }
            }
            // Reread on any of the three bits, so a new record moves registration 1 to its own
            // isFirst, and a null record removes it.
            if (record != null) {
                isFirst = record.isFirst;
            }
            updateRegistration(1, isFirst);
            if (isFirst != null) {
                isFirstGet = isFirst.get();
            }
            if ((7 & dirtyFlags) != 0) {
                if (isFirstGet) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // The first group hides its divider but keeps its space.
            if (isFirstGet) {
                isFirstDivider = View.INVISIBLE;
            }
        }
        if ((7 & dirtyFlags) != 0) {
            this.divider.setVisibility(isFirstDivider);
        }
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.groupName, recordGroupname);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(recordItemView), recordList, null, null, null, null);
        }
        // Bit 4 only, so setRecord never replaces the existing layout manager.
        if ((4 & dirtyFlags) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
