/*
 * Binds the product screen's layout to a ProductVM: a loading frame, a pull-to-refresh container
 * and a list. Setting a view model marks a dirty bit and asks for a rebind. executeBindings then
 * reads the bits under the object's lock, clears them, and pushes only the affected values into
 * the views through static binding adapters. The view model's refreshing flag, item list and page
 * status are registered as observed fields, so a change to any of them sets its own bit through
 * onFieldChange and triggers the same partial rebind. Instances come from the inflate and bind
 * factories, which check the root view's layout tag.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.ProductInfo;
import com.garnotra.ehomenew.ui.product.ProductVM;

public class FramentProductBinding extends ViewDataBinding {
    /**
     * With both tables null, mapBindings is given no included layouts and no extra id-indexed
     * views to collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout loadingLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    // variables
    @Nullable
    private ProductVM mViewModel;

    /**
     * Bits: 0x1 refreshing flag, 0x2 item list, 0x4 page status, 0x8 view model replaced, 0x10
     * full invalidation; the starting value of -1 is overwritten with 0x10 by the constructor's
     * invalidateAll call.
     */
    private long mDirtyFlags = -1L;
    public FramentProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 3);
        // Four views are collected, and the array slots used below are 0 root, 1 loading frame, 2
        // refresh layout, 3 list.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings apply every binding, including
        // the layout manager, which runs only on the 0x10 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings (0x1f,
                // 0x18, 0x1a, 0x19, 0x1c, 0x10) contains 0x10, so this one bit makes every block
                // run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether from a full invalidation or a single
            // observed field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 143 is the only variable id this binding accepts; any other id returns false and leaves
        // the view model unchanged.
        if (143 == variableId) {
            setViewModel((ProductVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProductVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x18, 0x1a, 0x19 and 0x1c masks but not in 0x10, so a new view
            // model re-reads and rebinds everything except the layout manager.
            mDirtyFlags |= 0x8L;
        }
        // Listeners on the binding itself are told that variable 143 changed.
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Nullable
    public ProductVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used by updateRegistration in executeBindings: 0 refreshing
        // flag, 1 item list, 2 page status; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItemViewModel((ObservableList<ProductInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemViewModel(ObservableList<ProductInfo> ViewModelItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(ObservableField<Integer> ViewModelPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing the flags inside the lock means changes arriving
            // during this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsRefreshingBoolean0 = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsRefreshing = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnErrorRetryCommand = null;
        int viewModelPageStatusJavaLangObjectNull0 = 0;
        com.kelin.mvvmlight.collectionadapter.ItemView viewModelItemView = null;
        android.databinding.ObservableList<com.garnotra.ehomenew.data.bean.ProductInfo> viewModelItemViewModel = null;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        java.lang.Boolean viewModelIsRefreshingJavaLangObject = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnRefreshCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelOnEmptyRetryCommand = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStatus = null;
        java.lang.Integer viewModelPageStatusJavaLangObject = null;
        // The field is read once, so every block in this pass works on the same view model even if
        // setViewModel runs meanwhile.
        com.garnotra.ehomenew.ui.product.ProductVM viewModel = mViewModel;

        // 0x1f covers all five bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands are re-read only when the view model is replaced or everything is
            // invalidated; a list or flag change alone skips them.
            if((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onErrorRetryCommand
                    viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onEmptyRetryCommand
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    // read viewModel.onScrollChangeCommand
                    viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                }


            }
            if((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.itemViewModel
                    viewModelItemViewModel = viewModel.itemViewModel;
                }
                // Registration runs even when the view model is null, so slot 1 always follows the
                // list that was just read, null included.
                updateRegistration(1, viewModelItemViewModel);
            }
            if((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                updateRegistration(0, viewModelIsRefreshing);


                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.get()
                    viewModelIsRefreshingJavaLangObject = viewModelIsRefreshing.get();
                }


                // read safeUnbox(viewModel.isRefreshing.get())
                viewModelIsRefreshingBoolean0 = android.databinding.DynamicUtil.safeUnbox(viewModelIsRefreshingJavaLangObject);
            }
            if((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                updateRegistration(2, viewModelPageStatus);


                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusJavaLangObject = viewModelPageStatus.get();
                }


                // read safeUnbox(viewModel.pageStatus.get())
                viewModelPageStatusJavaLangObjectNull0 = android.databinding.DynamicUtil.safeUnbox(viewModelPageStatusJavaLangObject);
            }
        }
        // The write phase reuses the read masks, so each adapter gets values read in this same
        // pass. For example, dirty bits 0x4 alone match only 0x1c, so only changeLoadingStatus
        // runs.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.loadingLayout, viewModelPageStatusJavaLangObjectNull0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // One call hands both the error-retry command and the empty-retry command to the
            // loading frame.
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.loadingLayout, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            // Only the scroll-change command is bound; the second command argument is always null.
            com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (com.kelin.mvvmlight.command.ReplyCommand)null);
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the 0x10 bit, which is set after construction or by invalidateAll, so
            // replacing the view model keeps the current layout manager.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The item view and the list are passed together. The adapter factory, item ids,
            // view-holder factory and both item commands are always null.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ItemIds)null, (com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter.ViewHolderFactory)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null, (com.kelin.mvvmlight.command.ReplyItemCommand)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on 0x19, so the refresh indicator follows both a new view model and a change of
            // the observed flag.
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, viewModelIsRefreshingBoolean0);
        }
    }
    public static FramentProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FramentProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.frament_product through DataBindingUtil.
        return (FramentProductBinding)android.databinding.DataBindingUtil.<FramentProductBinding>inflate(inflater, R.layout.frament_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FramentProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FramentProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, so the tag check below
        // applies.
        return bind(inflater.inflate(R.layout.frament_product, null, false), bindingComponent);
    }
    @NonNull
    public static FramentProductBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FramentProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/frament_product_0"; a view from any other
        // layout fails here with a RuntimeException quoting the tag it found.
        if (!"layout/frament_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FramentProductBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): viewModel.itemViewModel
        flag 2 (0x4L): viewModel.pageStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
