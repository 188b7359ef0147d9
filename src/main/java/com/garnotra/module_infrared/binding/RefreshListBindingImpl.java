/*
 * Binds a refreshable list screen to a RemoteSearchFragment. A LoadingLayout gets the page state
 * and message, and a SmartRefreshLayout gets the load-more flag and command. The fragment's
 * emptyState, title and isLoadingMore ObservableFields are watched as local fields 0 to 2, and
 * each sets its own bit in mDirtyFlags when it changes; setViewModel sets 0x8 and invalidateAll
 * sets 0x10. executeBindings takes and clears the bits, re-reads only the values whose masks they
 * hit and updates only the matching views.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_infrared.BR;
import com.garnotra.module_infrared.R;

public class RefreshListBindingImpl extends RefreshListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, in slot 3; the private constructor casts slots 0
        // to 2 to the root LinearLayout, the LoadingLayout and the SmartRefreshLayout.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    // views
    @NonNull
    private final LoadingLayout loadingLayout;
    @NonNull
    private final LinearLayout rootLayout;

    // state
    private long mDirtyFlags = -1L;

    public RefreshListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RefreshListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (android.support.v7.widget.RecyclerView) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every mask in executeBindings (0x1b, 0x1c and 0x18), so the whole
            // screen rebinds.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and its value must be a RemoteSearchFragment or the cast
        // throws; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.garnotra.module_infrared.view.match.RemoteSearchFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_infrared.view.match.RemoteSearchFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls: 0 is emptyState, 1 is title and 2 is
        // isLoadingMore.
        switch (localFieldId) {
            case 0:
                return onChangePageStateCode((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeLoadMore((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }


    private boolean onChangePageStateCode(android.databinding.ObservableField<java.lang.Integer> ViewModelPageStateCode, int fieldId) {
        // Only BR.all counts; bit 0x1 reruns the page-state step.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessage(android.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadMore(android.databinding.ObservableField<java.lang.Boolean> ViewModelLoadMore, int fieldId) {
        // Bit 0x4 reruns only the load-more flag step.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and reset under the lock, so changes that arrive during binding schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelLoadMoreGet = false;
        java.lang.Integer viewModelPageStateCodeGet = null;
        java.lang.String viewModelMessageGet = null;
        com.garnotra.module_infrared.view.match.RemoteSearchFragment viewModel = mViewModel;
        int viewModelPageStateCodeGetViewModelDatabindingPageStateLoading = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelPageStateCode = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelLoadMore = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelRefresh = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelLoadMoreCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelMessage = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b covers state, message, a new view model or a full rebind; state and message are
            // re-read together because setPageState takes both.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageStateCode
                        viewModelPageStateCode = viewModel.emptyState;
                        // read viewModel.message
                        viewModelMessage = viewModel.title;
                        // read viewModel.refresh
                        viewModelRefresh = viewModel.refreshCommand;
                    }
                    updateRegistration(0, viewModelPageStateCode);
                    updateRegistration(1, viewModelMessage);


                    // A null field or value leaves the code null, and safeUnbox then passes 0 as
                    // the page state.
                    if (viewModelPageStateCode != null) {
                        // read viewModel.pageStateCode.get()
                        viewModelPageStateCodeGet = viewModelPageStateCode.get();
                    }
                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.pageStateCode.get())
                    viewModelPageStateCodeGetViewModelDatabindingPageStateLoading = ViewDataBinding.safeUnbox(viewModelPageStateCodeGet);
            }
            // 0x1c covers load-more changes, a new view model or a full rebind; a null field or
            // value unboxes to false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMore
                        viewModelLoadMore = viewModel.isLoadingMore;
                    }
                    updateRegistration(2, viewModelLoadMore);


                    // read ViewDataBinding.safeUnbox(viewModel.loadMore.get())
                    viewModelLoadMoreGet = ViewDataBinding.safeUnbox(viewModelLoadMore != null ? viewModelLoadMore.get() : null);
            }
            // The load-more command is re-read only when the view model itself changes or
            // everything is rebound.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
        }
        // Example: a title change alone gives 0x2; 0x2 & 0x1b is nonzero, so setPageState reruns,
        // while 0x2 & 0x1c and 0x2 & 0x18 are zero, so the refresh layout is left alone.
        if ((dirtyFlags & 0x1bL) != 0) {

            // Passes the refresh command with the state code and message; the remaining arguments
            // are null.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, viewModelPageStateCodeGetViewModelDatabindingPageStateLoading, viewModelMessageGet, null, null, viewModelRefresh, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setLoadMore(this.refreshLayout, viewModelLoadMoreGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.pageStateCode
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel.loadMore
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
