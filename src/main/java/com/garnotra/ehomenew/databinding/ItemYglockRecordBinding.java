/*
 * Binds one lock-record group row: a root LinearLayout holding a plain View, a TextView for the
 * group name and a RecyclerView listing the group's entries. Setting a LockRecordinfo, or a change
 * in its observable isFirst flag, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits, pulls values from the record and pushes only
 * the affected ones to the views. Bit 0x1 tracks isFirst, 0x2 the record itself and 0x4 a full
 * refresh. The static inflate and bind helpers build the binding over the item_yglock_record
 * layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemYglockRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView3;
    @Nullable
    private com.garnotra.ehomenew.data.bean.f300.LockRecordinfo mLockRecordinfo;
    /**
     * Starts with every bit set, but the constructor replaces it with 0x4 through invalidateAll.
     * It is read and cleared in executeBindings while setters and listeners OR bits into it, so
     * every access goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemYglockRecordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable-listener slot, used as slot 0 for the record's isFirst
        // field.
        super(bindingComponent, root, 1);
        // Collects the four bound views of the layout in index order 0 to 3; no included layouts
        // and no id-only views are passed.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply every binding, including the layout manager, which only
        // the 0x4 bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, whether from a setter, an isFirst change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 95 is accepted; any other id returns false so the caller knows nothing
        // was bound, and a value of the wrong type fails the cast with ClassCastException.
        if (95 == variableId) {
            setLockRecordinfo((com.garnotra.ehomenew.data.bean.f300.LockRecordinfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLockRecordinfo(@Nullable com.garnotra.ehomenew.data.bean.f300.LockRecordinfo LockRecordinfo) {
        this.mLockRecordinfo = LockRecordinfo;
        synchronized (this) {
            // Bit 0x2 marks the record as replaced. In executeBindings it refreshes visibility,
            // group name, list and item view, but not the layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Nullable
    public com.garnotra.ehomenew.data.bean.f300.LockRecordinfo getLockRecordinfo() {
        return mLockRecordinfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the isFirst observable registered in executeBindings; any other slot
                // reports no change.
                return onChangeLockRecordinfoIsFirst((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLockRecordinfoIsFirst(android.databinding.ObservableBoolean LockRecordinfoIsFirst, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which schedules a rebind; other field ids
        // are ignored.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int javaLangStringLockRecordinfolockRecordinfoIsFirstViewINVISIBLEViewVISIBLE = 0;
        java.util.List<com.garnotra.ehomenew.data.bean.f300.LockRecordInfoList> lockRecordinfoList = null;
        java.lang.String lockRecordinfoGroupname = null;
        boolean lockRecordinfoIsFirstGet = false;
        com.kelin.mvvmlight.collectionadapter.ItemView lockRecordinfoItemView = null;
        com.garnotra.ehomenew.data.bean.f300.LockRecordinfo lockRecordinfo = mLockRecordinfo;
        android.databinding.ObservableBoolean lockRecordinfoIsFirst = null;

        // For example, an isFirst change alone gives 0x1: this block runs, but the 0x6 block below
        // is skipped, so only the visibility of mboundView1 is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {

                        // With a null record, list, group name and item view stay null and are
                        // passed on to the views as null.
                        if (lockRecordinfo != null) {
                            // read LockRecordinfo.list
                            lockRecordinfoList = lockRecordinfo.getList();
                            // read LockRecordinfo.groupname
                            lockRecordinfoGroupname = lockRecordinfo.getGroupname();
                            // read LockRecordinfo.itemView
                            lockRecordinfoItemView = lockRecordinfo.itemView;
                        }
                }
                if (lockRecordinfo != null) {
                    // read LockRecordinfo.isFirst
                    lockRecordinfoIsFirst = lockRecordinfo.isFirst;
                }
                // Re-registers listener slot 0 on the current isFirst observable on every pass, so
                // replacing the record moves the listener to the new record's field; with a null
                // record the slot is given null.
                updateRegistration(0, lockRecordinfoIsFirst);


                if (lockRecordinfoIsFirst != null) {
                    // read LockRecordinfo.isFirst.get()
                    lockRecordinfoIsFirstGet = lockRecordinfoIsFirst.get();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (lockRecordinfoIsFirstGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read LockRecordinfo.isFirst.get() ? View.INVISIBLE : View.VISIBLE
                javaLangStringLockRecordinfolockRecordinfoIsFirstViewINVISIBLEViewVISIBLE = ((lockRecordinfoIsFirstGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // When isFirst is true, the View at index 1 becomes INVISIBLE and keeps its space; false,
        // or a null record or field, gives VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(javaLangStringLockRecordinfolockRecordinfoIsFirstViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lockRecordinfoGroupname);
            // Item view and list come from the same record read; the factory, item ids,
            // view-holder factory and both item commands are passed as null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(lockRecordinfoItemView), lockRecordinfoList, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null);
        }
        // Runs only on a full refresh (0x4), that is the constructor's invalidateAll or a later
        // invalidateAll call, so the linear layout manager is not reapplied when the record
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
    }

    @NonNull
    public static ItemYglockRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYglockRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemYglockRecordBinding>inflate(inflater, com.garnotra.ehomenew.R.layout.item_yglock_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemYglockRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYglockRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(com.garnotra.ehomenew.R.layout.item_yglock_record, null, false), bindingComponent);
    }
    @NonNull
    public static ItemYglockRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemYglockRecordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the tag layout/item_yglock_record_0; any other tag, including
        // null, throws a RuntimeException instead of binding a different layout.
        if (!"layout/item_yglock_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemYglockRecordBinding(bindingComponent, view);
    }
}
