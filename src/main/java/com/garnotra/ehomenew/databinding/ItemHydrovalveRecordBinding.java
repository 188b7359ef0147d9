/*
 * Binds one hydrovalve record to its item layout. The layout has a root LinearLayout, a plain View
 * whose visibility follows the record's isFirst flag, a TextView for the group name and a nested
 * RecyclerView for the record's items. setHydrovalveRecord or setVariable stores the record,
 * registers it for change callbacks, sets a dirty bit and schedules a rebind. executeBindings
 * later takes and clears the dirty bits and pushes only the affected values to the views.
 * mDirtyFlags is the only state shared between setters, change callbacks and binding, and every
 * access to it locks on this.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.HydrovalveRecord;
import com.garnotra.ehomenew.data.bean.HydrovalveRecordItem;

import java.util.List;

public class ItemHydrovalveRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bitmask: bit 1 means the isFirst observable changed, bit 2 means the record was set or
     * notified a change, and bit 4 means a full refresh. The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RecyclerView mboundView3;
    @Nullable
    private HydrovalveRecord mHydrovalveRecord;

    public ItemHydrovalveRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 2 observable slots: slot 0 holds record.isFirst and slot 1 holds the record.
        // These indices are the localFieldId values that onFieldChange switches on.
        super(bindingComponent, root, 2);
        // Maps 4 tagged views, indices 0 to 3, into the fields below. Clearing each tag afterwards
        // leaves the views untagged once they are held directly.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView)bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        // Sets bit 4 so the first executeBindings pass fills every view and installs the layout
        // manager.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so only bit 4 is set. Bit 4 matches the 7, 6 and 4 masks
            // in executeBindings, so every block runs.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 80 is accepted. Any other id returns false so the caller knows this layout
     * has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            this.setHydrovalveRecord((HydrovalveRecord)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setHydrovalveRecord(@Nullable HydrovalveRecord HydrovalveRecord) {
        // Moves slot 1's listener from the previous record to this one, so that record's change
        // notifications reach onChangeHydrovalveRecord.
        this.updateRegistration(1, HydrovalveRecord);
        this.mHydrovalveRecord = HydrovalveRecord;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        // Notifies listeners of this binding that variable 80 changed. requestRebind schedules
        // executeBindings rather than running it here.
        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Nullable
    public HydrovalveRecord getHydrovalveRecord() {
        return this.mHydrovalveRecord;
    }

    /**
     * Routes a change callback by slot. A true result tells the base class that a rebind is
     * needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeHydrovalveRecordIsFirst;
        switch(localFieldId) {
            case 0:
                onChangeHydrovalveRecordIsFirst = this.onChangeHydrovalveRecordIsFirst((ObservableBoolean)object, fieldId);
                break;
            case 1:
                onChangeHydrovalveRecordIsFirst = this.onChangeHydrovalveRecord((HydrovalveRecord)object, fieldId);
                break;
            default:
                onChangeHydrovalveRecordIsFirst = false;
        }

        return onChangeHydrovalveRecordIsFirst;
    }

    private boolean onChangeHydrovalveRecordIsFirst(ObservableBoolean HydrovalveRecordIsFirst, int fieldId) {
        // Only fieldId 0 marks isFirst dirty. Any other field id returns false and leaves the
        // flags untouched.
        if(fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeHydrovalveRecord(HydrovalveRecord HydrovalveRecord, int fieldId) {
        // Same rule for the record: only fieldId 0 sets bit 2 and asks for a rebind.
        if(fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Copies and clears the bits under the lock. A change that arrives while the views are
            // being updated sets new bits and gets its own pass.
            this.mDirtyFlags = 0L;
        }

        boolean hydrovalveRecordIsFirstGet = false;
        ItemView hydrovalveRecordItemView = null;
        ObservableBoolean hydrovalveRecordIsFirst = null;
        String hydrovalveRecordGroupname = null;
        HydrovalveRecord hydrovalveRecord = this.mHydrovalveRecord;
        List<HydrovalveRecordItem> hydrovalveRecordList = null;
        int hydrovalveRecordIsFirstViewINVISIBLEViewVISIBLE = 0;
        // Mask 7 covers all three bits, so any pending change enters this block.
        if((7L & dirtyFlags) != 0L) {
            // Mask 6 is bit 2 or bit 4, meaning a new record or a full refresh. With a null
            // record, itemView, group name and list stay null and are passed to the views as null.
            if((6L & dirtyFlags) != 0L && hydrovalveRecord != null) {
                hydrovalveRecordItemView = hydrovalveRecord.itemView;
                hydrovalveRecordGroupname = hydrovalveRecord.getGroupname();
                hydrovalveRecordList = hydrovalveRecord.getList();
            }

            // isFirst is read on any dirty bit. Re-registering slot 0 ties the listener to the
            // current record's flag and drops the old one.
            if(hydrovalveRecord != null) {
                hydrovalveRecordIsFirst = hydrovalveRecord.isFirst;
            }

            this.updateRegistration(0, hydrovalveRecordIsFirst);
            if(hydrovalveRecordIsFirst != null) {
                hydrovalveRecordIsFirstGet = hydrovalveRecordIsFirst.get();
            }

            if((7L & dirtyFlags) != 0L) {
                if(hydrovalveRecordIsFirstGet) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // Example: if isFirst is true, the value is 4 (View.INVISIBLE), so the view keeps its
            // space but is hidden. If it is false or the record is null, the value is 0
            // (View.VISIBLE).
            if(hydrovalveRecordIsFirstGet) {
                hydrovalveRecordIsFirstViewINVISIBLEViewVISIBLE = 4;
            } else {
                hydrovalveRecordIsFirstViewINVISIBLEViewVISIBLE = 0;
            }
        }

        if((7L & dirtyFlags) != 0L) {
            this.mboundView1.setVisibility(hydrovalveRecordIsFirstViewINVISIBLEViewVISIBLE);
        }

        if((6L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, hydrovalveRecordGroupname);
            // Builds the RecyclerView adapter from the record's itemView and list. No factory,
            // item ids, holder factory or item commands are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, BindingCollectionAdapters.toItemViewArg(hydrovalveRecordItemView), hydrovalveRecordList, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (ReplyItemCommand)null, (ReplyItemCommand)null);
        }

        // Only bit 4 reaches here, so the linear layout manager is installed on a full
        // invalidation and not on every record change.
        if((4L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, LayoutManagers.linear());
        }

    }

    @NonNull
    public static ItemHydrovalveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. DataBindingUtil.inflate builds the binding from the
        // inflated layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHydrovalveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHydrovalveRecordBinding)DataBindingUtil.inflate(inflater, R.layout.item_hydrovalve_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHydrovalveRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHydrovalveRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_hydrovalve_record, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemHydrovalveRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHydrovalveRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the root tag "layout/item_hydrovalve_record_0". A view from any other layout,
        // or an untagged one, throws RuntimeException.
        if(!"layout/item_hydrovalve_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemHydrovalveRecordBinding(bindingComponent, view);
        }
    }
}
