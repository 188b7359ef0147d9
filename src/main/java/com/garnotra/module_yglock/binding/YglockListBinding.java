/*
 * Binds a LockRecordViewModel to a list screen with a back button, two tab buttons, a
 * SmartRefreshLayout and a LoadingLayout, and keeps those views in step with the model. Five
 * ObservableFields of the model are watched through local slots 0 to 4. A change in one of them, a
 * new model from setViewModel, or invalidateAll each sets a bit in dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, rereads only
 * the model values whose bits are set, and pushes them to the views through mvvmlight binding
 * adapters. Click and refresh commands are rebound only when the model reference changes or
 * everything is invalidated.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.viewmodel.LockRecordViewModel;

public class YglockListBinding extends YglockTabBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id instead of by a binding tag; each number is the view's slot in
     * the bindings array, so slots 6 to 8 come from here and are not tag-cleared in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LoadingLayout loadingLayout;
    /**
     * Bits of pending work: 0x1 placeholder, 0x2 emptyViewState, 0x4 loadingMore, 0x8
     * emptyMessage, 0x10 loading, 0x20 the view model reference, 0x40 everything. Starting at -1
     * sets every bit, so work is reported as pending even before the constructor's invalidateAll
     * narrows the value to 0x40.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_toolbar, 6);
        sViewsWithIds.put(R.id.rg_tab, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    public YglockListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are mapped: slots 0 to 5 are views located by their binding tags and slots 6
        // to 8 are the id-located views above; the resulting array feeds the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private YglockListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots later used by updateRegistration and
        // onFieldChange; the base constructor receives slots 1, 6, 3, 2, 8, 5 and 7 in that order.
        super(bindingComponent, root, 5
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioButton) bindings[2]
                , (android.support.v7.widget.RecyclerView) bindings[8]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
                , (android.widget.RadioGroup) bindings[7]
        );
        // The binding tags were only needed by mapBindings to find these views, so they are
        // cleared once the references are held; the views in slots 6 to 8 are not touched.
        this.backButton.setTag(null);
        this.tabOne.setTag(null);
        this.tabTwo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[4];
        this.loadingLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes every value, even when
        // no model has been set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; any nonzero bit counts as pending, including
        // the initial -1.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x40 alone is enough, because every mask in
            // executeBindings includes it, so any narrower bits already set are covered.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout. A value under this id that is not a
        // LockRecordViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((LockRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LockRecordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 makes every section of executeBindings run. With a null model those
            // sections bind nulls, false and 0, which clears the commands and detaches the
            // observers.
            dirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged reports the new variable to listeners on this binding, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 placeholder, 1 emptyViewState, 2
        // loadingMore, 3 emptyMessage, 4 loading. A true result makes the base class request a
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCount((android.databinding.ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelLoadMore((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelMessage((android.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelRefreshing((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(android.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        // Only a whole-object change (BR._all), which is the id ObservableField.set reports, marks
        // the bit; any other field id is ignored and returns false, and the other four handlers
        // follow the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(android.databinding.ObservableField<Integer> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadMore(android.databinding.ObservableField<Boolean> ViewModelLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessage(android.databinding.ObservableField<String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRefreshing(android.databinding.ObservableField<Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        ReplyCommand viewModelLockRecordTabGetMDelReplyCommand = null;
        android.databinding.ObservableField<String> viewModelTitle = null;
        java.lang.Boolean viewModelRefreshingGetBoolean = null;
        ReplyCommand viewModelOpenRecordTabGetMDelReplyCommand = null;
        android.databinding.ObservableField<Integer> viewModelCount = null;
        ReplyCommand viewModelLoadMoreCommand = null;
        boolean viewModelRefreshingGetBoolean1 = false;
        java.lang.Integer viewModelCountGet = null;
        int viewModelCountGetViewDataBindingSafeUnboxViewModelCountGet = 0;
        ReplyCommand viewModelReloadCommand = null;
        android.databinding.ObservableField<Boolean> viewModelLoadMore = null;
        android.databinding.ObservableField<Boolean> viewModelRefreshing = null;
        LockRecordViewModel viewModel = this.viewModel;
        boolean viewModelLoadMoreGet = false;
        java.lang.String viewModelMessageGet = null;
        java.lang.Boolean viewModelLoadMoreGetBoolean = null;
        android.databinding.ObservableField<String> viewModelMessage = null;
        ReplyCommand viewModelRefreshCommand = null;
        ReplyCommand viewModelBackCommand = null;

        // 0x7f covers all seven bits, and each inner mask combines one or more field bits with
        // 0x20 and 0x40. Example: if only placeholder changed, dirtyFlags is 0x1, which matches
        // only 0x6b, so the page state is recomputed while the click, load-more and refresh
        // bindings are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x6bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.placeholder
                    viewModelTitle = viewModel.placeholder;
                    // read viewModel.emptyViewState
                    viewModelCount = viewModel.emptyViewState;
                    // read viewModel.emptyMessage
                    viewModelMessage = viewModel.emptyMessage;
                    // read viewModel.onReload
                    viewModelRefreshCommand = viewModel.onReload;
                }

                // Each registration moves this binding's listener in that slot to the current
                // field, or detaches it when the field is null, so a replaced model's fields no
                // longer reach onFieldChange.
                updateRegistration(0, viewModelTitle);
                updateRegistration(1, viewModelCount);
                updateRegistration(3, viewModelMessage);


                if (viewModelTitle != null) {
                    // read viewModel.placeholder.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
                if (viewModelCount != null) {
                    // read viewModel.emptyViewState.get()
                    viewModelCountGet = viewModelCount.get();
                }
                if (viewModelMessage != null) {
                    // read viewModel.emptyMessage.get()
                    viewModelMessageGet = viewModelMessage.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.count.get())
                viewModelCountGetViewDataBindingSafeUnboxViewModelCountGet = ViewDataBinding.safeUnbox(viewModelCountGet);
            }
            // The commands are plain fields, not observables, so they are reread only when the
            // model reference changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onLockRecordTab
                    viewModelLockRecordTabGetMDelReplyCommand = viewModel.onLockRecordTab;
                    // read viewModel.onRefresh
                    viewModelReloadCommand = viewModel.onRefresh;
                    // read viewModel.onLoadMore
                    viewModelLoadMoreCommand = viewModel.onLoadMore;
                    // read viewModel.onOpenRecordTab
                    viewModelOpenRecordTabGetMDelReplyCommand = viewModel.onOpenRecordTab;
                    // read viewModel.onBack
                    viewModelBackCommand = viewModel.onBack;
                }
            }
            // loadingMore has its own bit, 0x4, so toggling it updates only setLoadMore; a null
            // field or value unboxes to false.
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadingMore
                    viewModelLoadMore = viewModel.loadingMore;
                }

                updateRegistration(2, viewModelLoadMore);


                if (viewModelLoadMore != null) {
                    // read viewModel.loadingMore.get()
                    viewModelLoadMoreGetBoolean = viewModelLoadMore.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.loadMore.get())
                viewModelLoadMoreGet = ViewDataBinding.safeUnbox(viewModelLoadMoreGetBoolean);
            }
            // loading follows the same pattern under bit 0x10, and its unboxed value drives
            // setRefresh.
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelRefreshing = viewModel.loading;
                }

                updateRegistration(4, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.loading.get()
                    viewModelRefreshingGetBoolean = viewModelRefreshing.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.refreshing.get())
                viewModelRefreshingGetBoolean1 = ViewDataBinding.safeUnbox(viewModelRefreshingGetBoolean);
            }
        }
        // With no model every command here is null, so the click and refresh adapters receive
        // null.
        if ((dirtyFlags & 0x60L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.backButton, viewModelBackCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tabOne, viewModelLockRecordTabGetMDelReplyCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tabTwo, viewModelOpenRecordTabGetMDelReplyCommand);
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onLoadMoreCommand(this.refreshLayout, viewModelLoadMoreCommand);
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelReloadCommand);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

            // Passes emptyViewState as an int, then emptyMessage, placeholder, null, onReload and
            // null; all of them were gathered under the same 0x6b mask that guards this call.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, viewModelCountGetViewDataBindingSafeUnboxViewModelCountGet, viewModelMessageGet, viewModelTitleGet, null, viewModelRefreshCommand, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setLoadMore(this.refreshLayout, viewModelLoadMoreGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.refreshLayout, viewModelRefreshingGetBoolean1);
        }
    }
}
