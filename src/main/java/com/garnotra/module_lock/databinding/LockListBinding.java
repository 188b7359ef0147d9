/*
 * Binds an UnlockRecordViewModel to a list screen made of a LoadingLayout showing page state and a
 * SmartRefreshLayout around a RecyclerView. Five ObservableFields of the view model are watched in
 * local slots 0 to 4: emptyHint, loadingMore, emptyText, refreshing and loadState. Each one sets
 * its own dirty bit, from 0x1 to 0x10, when it changes; 0x20 marks a new view model and 0x40 a
 * full invalidate. executeBindings snapshots and clears these bits, then re-reads and re-registers
 * only the groups they touch. It then hands the values to the mvvmlight binding adapters. Fields
 * are registered only inside executeBindings, so they are observed only after a pass has run with
 * the view model set.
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
import com.garnotra.module_lock.viewmodel.UnlockRecordViewModel;

public class LockListBinding extends LockListBindingBase {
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
        sViewsWithIds.put(R.id.lockrecyclerView, 3);
    }

    public LockListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: content layout at 0, loading layout at 1, refresh layout at 2
        // and recycler view at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LockListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per watched ObservableField. Slots 3 and 2 become the base
        // class's public recyclerView and refreshLayout.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
        );
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        // The recycler view, placed by id through sViewsWithIds, keeps its tag.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies in every group mask executeBindings tests (0x75, 0x62, 0x60, 0x68). The
            // first pass therefore reads every field, registers every observable and sets every
            // adapter.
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
            setViewModel((UnlockRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 emptyHint, 1
        // loadingMore, 2 emptyText, 3 refreshing, 4 loadState. The unchecked casts rely on that
        // match.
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
     * Only a whole-field change (BR._all) marks the field dirty. Any other id returns false and
     * requests no rebind.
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
     * Among the group masks, 0x2 appears only in 0x62, so a loadingMore change re-reads that field
     * and calls setLoadMore without touching page state or refresh.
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
     * 0x4 lies in 0x75, so a new message also re-reads title and state and calls setPageState with
     * all three.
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
     * 0x8 appears only in 0x68, so this drives setRefresh alone.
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
     * 0x10 shares the 0x75 group with the title and message bits.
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
    public void setViewModel(@Nullable UnlockRecordViewModel viewModel) {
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
            // Snapshot and reset happen together under the lock, so a change arriving mid-pass
            // keeps its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ViewModelStateJavaLangInteger = 0;
        java.lang.String ViewModelTitleGet = null;
        java.lang.String ViewModelMessageGet = null;
        boolean ViewModelRefreshingGet = false;
        ReplyCommand ViewModelOnRefresh = null;
        boolean viewModelLoadingGet = false;
        ReplyCommand ViewModelOnLoadMore = null;
        ObservableField<String> ViewModelTitle = null;
        ObservableField<String> ViewModelMessage = null;
        ObservableField<Integer> ViewModelState = null;
        ObservableField<Boolean> ViewModelLoading = null;
        ObservableField<Boolean> ViewModelRefreshing = null;
        UnlockRecordViewModel viewModel = this.viewModel;
        // 0x7f is the union of all seven bits.
        if ((0x7fL & dirtyFlags) != 0) {

            // 0x75 is 0x40, 0x20, 0x10, 0x4 and 0x1 combined: a full invalidate, a new view model,
            // or a change to state, message or title.
            if ((dirtyFlags & 0x75L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    ViewModelTitle = viewModel.emptyHint;
                    // read viewModel.emptyText
                    ViewModelMessage = viewModel.emptyText;
                    // read viewModel.loadState
                    ViewModelState = viewModel.loadState;
                }
                // These calls run even when viewModel is null, so clearing or replacing the view
                // model drops the listeners on the old fields.
                updateRegistration(0, ViewModelTitle);
                updateRegistration(2, ViewModelMessage);
                updateRegistration(4, ViewModelState);

                if (ViewModelTitle != null) {
                    ViewModelTitleGet = ViewModelTitle.get();
                }
                if (ViewModelMessage != null) {
                    ViewModelMessageGet = ViewModelMessage.get();
                }
                // A null field or a null value unboxes to 0.
                ViewModelStateJavaLangInteger = ViewDataBinding.safeUnbox(ViewModelState != null ? ViewModelState.get() : null);
            }
            // 0x62 covers a full invalidate, a new view model or a loadingMore change; a null
            // field gives false.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingMore
                    ViewModelLoading = viewModel.loadingMore;
                }
                updateRegistration(1, ViewModelLoading);
                viewModelLoadingGet = ViewDataBinding.safeUnbox(ViewModelLoading != null ? ViewModelLoading.get() : null);
            }
            // The commands are plain fields, not observables, so they are re-read only for a new
            // view model or a full invalidate.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // read viewModel.onRefreshCommand
                ViewModelOnRefresh = viewModel.onRefreshCommand;
                // read viewModel.onLoadMoreCommand
                ViewModelOnLoadMore = viewModel.onLoadMoreCommand;
            }
            // 0x68 covers a full invalidate, a new view model or a refreshing change; a null field
            // gives false.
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
            // The message is passed before the title, and the last three arguments are always null
            // here.
            ViewBindingAdapter.setPageState(this.loadingLayout, ViewModelStateJavaLangInteger, ViewModelMessageGet, ViewModelTitleGet, null, null, null);
        }
        if ((0x60L & dirtyFlags) != 0) {
            // With a null view model, both commands reach the refresh layout as null.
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
