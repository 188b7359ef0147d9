/*
 * Binds a LockUserDetailViewModel to a list screen made of a LoadingLayout showing page state and
 * a SmartRefreshLayout around a RecyclerView. The view model's hintText, loadingMore, emptyText,
 * refreshing and pageState fields are observed in local slots 0 to 4. Each change sets a bit from
 * 0x1 to 0x10, while 0x20 marks a new view model and 0x40 a full invalidate. executeBindings takes
 * and clears the bits under the lock, reads only the field groups they name, and registers those
 * fields. It then passes page state to the loading layout and refresh, load-more and command
 * values to the refresh layout. Observation begins only once a pass has run after setViewModel.
 */
package com.garnotra.module_lock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_lock.BR;
import com.garnotra.module_lock.R;
import com.garnotra.module_lock.viewmodel.LockUserDetailViewModel;

public class RecyclerListBinding extends RecyclerListBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final LoadingLayout loadingLayout;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public RecyclerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds four views: content layout 0, loading layout 1, refresh layout 2 and
        // recycler view 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the five observed ObservableFields. The recycler view and
        // refresh layout are handed to the base class as public fields.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
        );
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        // Only the views located through marker tags are cleared; the recycler view was placed by
        // id.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every group mask in executeBindings contains 0x40, so this one bit makes the next
            // pass rebuild all bindings and registrations.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LockUserDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case must match the slot used in executeBindings: 0 hintText, 1 loadingMore, 2
        // emptyText, 3 refreshing, 4 pageState. The casts are unchecked.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelRefreshing((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelState((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to BR._all. Other property ids leave the flags untouched and return false.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x2 appears only in the 0x62 group, so only setLoadMore runs for a loadingMore change.
     */
    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x4 is in 0x75, so a changed message re-reads title, message and state together for one
     * setPageState call.
     */
    private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x8 is in 0x68 only, which updates just the refresh indicator.
     */
    private boolean onChangeViewModelRefreshing(ObservableField<Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x10 is in 0x75, so a new pageState value refreshes the whole page-state call.
     */
    private boolean onChangeViewModelState(ObservableField<Integer> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LockUserDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the same lock as the read keeps a concurrently set bit from being
            // wiped before it is seen.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ViewModelStateJavaLangInteger = 0;
        ReplyCommand ViewModelOnRefresh = null;
        java.lang.String ViewModelTitleGet = null;
        java.lang.String ViewModelMessageGet = null;
        boolean ViewModelRefreshingGet = false;
        ReplyCommand ViewModelOnLoadMore = null;
        boolean viewModelLoadingGet = false;
        ObservableField<String> ViewModelTitle = null;
        ObservableField<String> ViewModelMessage = null;
        ObservableField<Integer> ViewModelState = null;
        ObservableField<Boolean> ViewModelLoading = null;
        ObservableField<Boolean> ViewModelRefreshing = null;
        LockUserDetailViewModel viewModel = this.viewModel;
        // 0x7f covers every bit, so this skips all reads when nothing is dirty.
        if ((0x7fL & dirtyFlags) != 0) {

            // 0x75 covers a full invalidate, a new view model, and pageState, emptyText or
            // hintText changes.
            if ((dirtyFlags & 0x75L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hintText
                    ViewModelTitle = viewModel.hintText;
                    // read viewModel.emptyText
                    ViewModelMessage = viewModel.emptyText;
                    // read viewModel.pageState
                    ViewModelState = viewModel.pageState;
                }
                // Runs with null fields too, so a cleared view model stops the old fields from
                // triggering rebinds.
                updateRegistration(0, ViewModelTitle);
                updateRegistration(2, ViewModelMessage);
                updateRegistration(4, ViewModelState);

                if (ViewModelTitle != null) {
                    ViewModelTitleGet = ViewModelTitle.get();
                }
                if (ViewModelMessage != null) {
                    ViewModelMessageGet = ViewModelMessage.get();
                }
                // safeUnbox maps a missing pageState or a null value to 0.
                ViewModelStateJavaLangInteger = ViewDataBinding.safeUnbox(ViewModelState != null ? ViewModelState.get() : null);
            }
            // 0x62 covers a full invalidate, a new view model or a loadingMore change; missing
            // values become false.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingMore
                    ViewModelLoading = viewModel.loadingMore;
                }
                updateRegistration(1, ViewModelLoading);
                viewModelLoadingGet = ViewDataBinding.safeUnbox(ViewModelLoading != null ? ViewModelLoading.get() : null);
            }
            // The commands are not observed, so they only change with a new view model or a full
            // invalidate.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.refreshCommand
                ViewModelOnRefresh = viewModel.refreshCommand;
                // read viewModel.loadMoreCommand
                ViewModelOnLoadMore = viewModel.loadMoreCommand;
            }
            // 0x68 covers a full invalidate, a new view model or a refreshing change; missing
            // values become false.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    ViewModelRefreshing = viewModel.refreshing;
                }
                updateRegistration(3, ViewModelRefreshing);
                ViewModelRefreshingGet = ViewDataBinding.safeUnbox(ViewModelRefreshing != null ? ViewModelRefreshing.get() : null);
            }
        }

        if ((0x75L & dirtyFlags) != 0) {
            // Arguments go in the order state, message, title; the remaining three are always null
            // here.
            ViewBindingAdapter.setPageState(this.loadingLayout, ViewModelStateJavaLangInteger, ViewModelMessageGet, ViewModelTitleGet, null, null, null);
        }
        if ((0x60L & dirtyFlags) != 0) {
            // A null view model hands null commands to both refresh callbacks.
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, ViewModelOnRefresh);
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, ViewModelOnLoadMore);
        }
        if ((0x68L & dirtyFlags) != 0) {
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.refreshLayout, ViewModelRefreshingGet);
        }
        if ((0x62L & dirtyFlags) != 0) {
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setLoadMore(this.refreshLayout, viewModelLoadingGet);
        }
    }
}
