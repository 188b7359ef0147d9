package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnotra.ehomenew.ui.family.FamilyMemberRelationVM;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.weavey.loading.lib.LoadingLayout;

/**
 * Binds fragment_family_member_relation to a FamilyMemberRelationVM: the page state and its retry
 * on the loading layout, the relations in the list. Dirty bits: 1 pageStatus, 2 itemViewModel,
 * 4 the view model, 8 full rebind.
 */
public class FragmentFamilyMemberRelationBinding extends ViewDataBinding {
    @NonNull
    private final LoadingLayout mboundView1;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private FamilyMemberRelationVM mViewModel;
    private long mDirtyFlags = -1L;

    public FragmentFamilyMemberRelationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (LoadingLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (variableId == 143) {
            setViewModel((FamilyMemberRelationVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable FamilyMemberRelationVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FamilyMemberRelationVM viewModel = mViewModel;
        ObservableField<Integer> pageStatus = viewModel == null ? null : viewModel.pageStatus;
        ObservableList items = viewModel == null ? null : viewModel.itemViewModel;
        updateRegistration(0, pageStatus);
        updateRegistration(1, items);
        if ((dirtyFlags & 0xdL) != 0) {
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(mboundView1,
                    DynamicUtil.safeUnbox(pageStatus == null ? null : pageStatus.get()));
        }
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(mboundView1,
                    viewModel.onErrorRetryCommand, viewModel.onEmptyRetryCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0 && viewModel != null) {
            BindingRecyclerViewAdapters.setAdapter(recyclerView, BindingCollectionAdapters.toItemViewArg(viewModel.itemView),
                    items, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
    }
}
