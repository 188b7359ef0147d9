/*
 * Binds a LockRecordOpenInfo group to a row that holds a divider, a group-name text and a nested
 * RecyclerView of its LockRecordOpenInfoList entries. Setting the record, or a change to the
 * record's observable isFirst flag, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of those bits, clears them, and updates only the views
 * that the set bits cover. The divider is made INVISIBLE for the first group, the text and nested
 * list follow the record object, and the linear layout manager is installed only on a full
 * invalidation. The static inflate and bind methods build instances from item_yglock_record_open
 * and check the root view's tag first.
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
import com.garnotra.ehomenew.data.bean.f300.LockRecordOpenInfo;
import com.garnotra.ehomenew.data.bean.f300.LockRecordOpenInfoList;

import java.util.List;

public class ItemYglockRecordOpenBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null because the layout has no included layouts and no views that are
        // found only by id, so mapBindings locates all four views from their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView groupnameView;
    @NonNull
    private final RecyclerView recyclerView;
    /**
     * Bits of mDirtyFlags: 0x1 means isFirst changed, 0x2 means a new record was set, and 0x4 asks
     * for a full refresh. The field starts at -1, so every bit is set until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    @Nullable
    private LockRecordOpenInfo mLockRecordOpeninfo;
    // dirty flag
    private long mDirtyFlags = -1;

    public ItemYglockRecordOpenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved, and slot 0 is the isFirst ObservableBoolean that
        // updateRegistration watches and onFieldChange handles.
        super(bindingComponent, root, 1);
        // Four is the number of views, which fills bindings[0] to bindings[3].
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been captured, so the tag does not
        // stay behind on the view.
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.groupnameView = (TextView) bindings[2];
        this.groupnameView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        // Links this binding to the root view so the library can find it again from the view.
        setRootTag(root);
        // Forces the first executeBindings to write every view, including the one-time layout
        // manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With only 0x4 set, the tests against the masks 0x7, 0x6 and 0x4 in executeBindings
            // all pass, so every view is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 94 is taken, and the same id is sent to notifyPropertyChanged. Any
        // other id returns false, telling the caller that the variable does not belong to this
        // layout.
        if (94 == variableId) {
            setLockRecordOpeninfo((LockRecordOpenInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLockRecordOpeninfo(@Nullable LockRecordOpenInfo LockRecordOpeninfo) {
        this.mLockRecordOpeninfo = LockRecordOpeninfo;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread the list, itemView and groupname and re-register
            // isFirst on the new record.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Nullable
    public LockRecordOpenInfo getLockRecordOpeninfo() {
        return mLockRecordOpeninfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the isFirst observable that executeBindings registers; any other
            // slot is ignored.
            case 0:
                return onChangeLockRecordOpeninfoIsFirst((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLockRecordOpeninfoIsFirst(ObservableBoolean LockRecordOpeninfoIsFirst, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableBoolean reports when it is set.
        // Returning true after marking 0x1 lets the base class schedule a rebind that touches only
        // the divider.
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
            // Copying and zeroing under the lock means a change that arrives while the views are
            // being written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean lockRecordOpeninfoIsFirstGet = false;
        int lockRecordOpeninfoIsFirstViewINVISIBLEViewVISIBLE = 0;
        List<LockRecordOpenInfoList> lockRecordOpeninfoList = null;
        LockRecordOpenInfo lockRecordOpeninfo = mLockRecordOpeninfo;
        ItemView lockRecordOpeninfoItemView = null;
        java.lang.String lockRecordOpeninfoGroupname = null;
        ObservableBoolean lockRecordOpeninfoIsFirst = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The list, item layout and group name are read only when the record itself changed
            // (0x2) or on a full refresh (0x4), not when only isFirst flipped (0x1).
            if ((dirtyFlags & 0x6L) != 0) {

                if (lockRecordOpeninfo != null) {
                    // read lockRecordOpeninfo.list
                    lockRecordOpeninfoList = lockRecordOpeninfo.getList();
                    // read lockRecordOpeninfo.itemView
                    lockRecordOpeninfoItemView = lockRecordOpeninfo.itemView;
                    // read lockRecordOpeninfo.groupname
                    lockRecordOpeninfoGroupname = lockRecordOpeninfo.getGroupname();
                }
            }
            // isFirst is read for any dirty bit, because a flag-only change still needs its
            // current value.
            if (lockRecordOpeninfo != null) {
                // read lockRecordOpeninfo.isFirst
                lockRecordOpeninfoIsFirst = lockRecordOpeninfo.isFirst;
            }
            // Points slot 0 at the current record's isFirst, so a replaced record's old flag no
            // longer triggers rebinds.
            updateRegistration(0, lockRecordOpeninfoIsFirst);


            // If the record or its flag is null, the value stays false and the divider ends up
            // VISIBLE.
            if (lockRecordOpeninfoIsFirst != null) {
                // read lockRecordOpeninfo.isFirst.get()
                lockRecordOpeninfoIsFirstGet = lockRecordOpeninfoIsFirst.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (lockRecordOpeninfoIsFirstGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read lockRecordOpeninfoIsFirst.get() ? View.INVISIBLE : View.VISIBLE
            lockRecordOpeninfoIsFirstViewINVISIBLEViewVISIBLE = ((lockRecordOpeninfoIsFirstGet) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Example: isFirst true gives INVISIBLE, which hides the line above the first group while
        // keeping its space; false gives VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.divider.setVisibility(lockRecordOpeninfoIsFirstViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.groupnameView, lockRecordOpeninfoGroupname);
            // Gives the nested RecyclerView an adapter built from the record's itemView and list.
            // No factory, item ids, view-holder factory or item commands are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(lockRecordOpeninfoItemView)
                    , lockRecordOpeninfoList,
                    (BindingRecyclerViewAdapterFactory) null,
                    (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (ReplyItemCommand) null,
                    (ReplyItemCommand) null);
        }
        // The linear layout manager is set only on a full refresh, so setting a new record reuses
        // the existing one.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }

    @NonNull
    public static ItemYglockRecordOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYglockRecordOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_yglock_record_open under root and attaches it only when
        // attachToRoot is true.
        return DataBindingUtil.<ItemYglockRecordOpenBinding>inflate(inflater, R.layout.item_yglock_record_open, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemYglockRecordOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYglockRecordOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.item_yglock_record_open, null, false), bindingComponent);
    }

    @NonNull
    public static ItemYglockRecordOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemYglockRecordOpenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries the tag
        // "layout/item_yglock_record_open_0". Any other view, including one from a different
        // layout, throws a RuntimeException that reports the tag it found.
        if (!"layout/item_yglock_record_open_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYglockRecordOpenBinding(bindingComponent, view);
    }
}
