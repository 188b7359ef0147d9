/*
 * Binds a PwdUserListViewModel to a list screen: a LoadingLayout page state, a RecyclerView of
 * YgLockPwdUser.ListBean items, and the inherited SmartRefreshLayout's refresh command and
 * spinner. Five observables of the view model are watched. Each change handler only sets its bit
 * in mDirtyFlags. executeBindings later takes and clears those bits and updates only the view
 * groups whose mask they touch. Bits 1 to 16 belong to local slots 0 to 4, bit 32 to a new view
 * model and bit 64 to a full invalidation.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockPwdUser;
import com.garnotra.module_yglock.BR;
import com.garnotra.module_yglock.viewmodel.PwdUserListViewModel;

public class PwdUserListBinding extends RefreshLayoutBinding {

    /**
     * No included layouts and no views found by id, so mapBindings locates all four views by their
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LoadingLayout loadingLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView3;
    private long mDirtyFlags = -1L;

    /**
     * Maps the four tagged views of the layout into an array indexed 0 to 3 and hands it to the
     * private constructor, which casts each slot to its view type.
     */
    public PwdUserListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding
                .mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Handler for slot 2, which executeBindings registers to viewModel.emptyText. Only BR._all,
     * the id an ObservableField reports when set, marks bit 4. Any other id returns false, so no
     * rebind follows.
     */
    private boolean onChangeViewModelName(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (viewModel.loading) marks bit 16, which feeds the refresh spinner and the loading
     * registration.
     */
    private boolean onChangeViewModelRefreshing(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel, and any other id returns false. A value of another type under
     * that id makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PwdUserListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * True while any bit is set, which covers the time between a change and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Replaces rather than ORs the flags with 64. Since 64 is in every group mask (0x67, 0x68,
     * 0x60, 0x70) and also in 0x40, the next pass rewrites every view and installs the layout
     * manager again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * bindings[0] is the root LinearLayout, 1 the LoadingLayout, 2 the SmartRefreshLayout passed
     * to the superclass and 3 the RecyclerView. The 5 is the number of observable slots that
     * onFieldChange switches over.
     */
    private PwdUserListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5, (SmartRefreshLayout) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings matched on to find this view.
        this.mboundView0.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        // Links this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full pass, which runs while viewModel is still null.
        invalidateAll();
    }

    /**
     * Stores the model, then marks bit 32. That bit is in all four data masks but not in 0x40, so
     * a new model rewrites the page state, adapter, refresh command and spinner without resetting
     * the layout manager. requestRebind schedules the pass rather than running it at once.
     */
    @Override
    public void setViewModel(@Nullable PwdUserListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 1 (viewModel.emptyViewVisibility) marks bit 2, part of the page-state mask 0x67.
     */
    private boolean onChangeViewModelPageState(ObservableField<Integer> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called by the listeners that updateRegistration attached. localFieldId is the slot passed
     * there: 0 searchText, 1 emptyViewVisibility, 2 emptyText, 3 pwdUsers, 4 loading. An unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTitle(
                        (ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelPageState(
                        (ObservableField<Integer>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelName(
                        (ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelList(
                        (ObservableList<YgLockPwdUser.ListBean>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelRefreshing(
                        (ObservableField<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Slot 0 (viewModel.searchText) marks bit 1, which only the page-state mask 0x67 contains.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (viewModel.pwdUsers) marks bit 8, which only the adapter mask 0x68 contains.
     */
    private boolean onChangeViewModelList(ObservableList<YgLockPwdUser.ListBean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that lands during this pass
        // then sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelName = null;
        java.lang.Integer viewModelPageStateGet = null;
        int viewModelPageStateValue = 0;
        ObservableField<Boolean> viewModelRefreshing = null;
        ItemView viewModelItemView = null;
        java.lang.String viewModelPageStateViewModelEmptyText = null;
        java.lang.String viewModelName_viewModelTitleGet = null;
        boolean viewModelRefreshingGet = false;
        PwdUserListViewModel viewModel = this.viewModel;
        ObservableField<Integer> viewModelPageState = null;
        ReplyCommand viewModelOnReloadCommand = null;
        ObservableField<java.lang.String> viewModelPageStateViewModelEmptyText1 = null;
        ObservableList<YgLockPwdUser.ListBean> viewModelList = null;
        ReplyCommand viewModelOnRefreshCommand = null;

        // 0x7f covers all seven bits. With none set, nothing is read and every view step below is
        // skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: emptyText changes, so dirtyFlags is 4. 4 & 0x67 is nonzero and this block
            // runs, while 4 & 0x68, 0x60 and 0x70 are all zero, so the adapter and refresh views
            // are left as they are.
            if ((dirtyFlags & 0x67L) != 0) {

                // With a null model all four stay null. The registrations below then drop their
                // listeners, and the page state gets state 0 and null strings.
                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelName = viewModel.searchText;
                    // read viewModel.emptyViewVisibility
                    viewModelPageState = viewModel.emptyViewVisibility;

                    // read viewModel.emptyText
                    viewModelPageStateViewModelEmptyText1 = viewModel.emptyText;
                    // read viewModel.reloadCommand
                    viewModelOnReloadCommand = viewModel.reloadCommand;
                }

                // updateRegistration moves a slot's listener to the given observable, or removes
                // it for null, so the slots follow the current model's fields.
                updateRegistration(0, viewModelName);
                updateRegistration(1, viewModelPageState);
                updateRegistration(2, viewModelPageStateViewModelEmptyText1);

                if (viewModelName != null) {
                    // read viewModel.searchText.get()
                    viewModelName_viewModelTitleGet = viewModelName.get();
                }
                if (viewModelPageState != null) {
                    // read viewModel.emptyViewVisibility.get()
                    viewModelPageStateGet = viewModelPageState.get();
                }

                if (viewModelPageStateViewModelEmptyText1 != null) {
                    // read viewModel.emptyText.get()
                    viewModelPageStateViewModelEmptyText = viewModelPageStateViewModelEmptyText1.get();
                }
                // safeUnbox turns a null Integer into 0.
                viewModelPageStateValue = ViewDataBinding.safeUnbox(viewModelPageStateGet);
            }

            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.pwdUsers
                    viewModelList = viewModel.pwdUsers;
                }

                // Re-registers slot 3 so later list edits mark bit 8 again.
                updateRegistration(3, viewModelList);
            }

            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelOnRefreshCommand = viewModel.refreshCommand;
                }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelRefreshing = viewModel.loading;
                }

                // A null loading field and a null value both unbox to false, so the spinner is
                // told to stop.
                updateRegistration(4, viewModelRefreshing);

                // read viewModel.loading.get()
                viewModelRefreshingGet = ViewDataBinding.safeUnbox(
                        viewModelRefreshing != null ? viewModelRefreshing.get() : null);
            }
        }
        // batch finished
        if ((0x67L & dirtyFlags) != 0) {
            // Passes the unboxed page state, the emptyText value, the searchText value and
            // reloadCommand to the LoadingLayout. The other two arguments are null.
            ViewBindingAdapter
                    .setPageState(this.loadingLayout
                            , viewModelPageStateValue
                            , viewModelPageStateViewModelEmptyText
                            , viewModelName_viewModelTitleGet, null,
                            viewModelOnReloadCommand
                            , null);
        }
        // Only bit 64 is in 0x40, so the linear layout manager is set on invalidateAll and never
        // on a model or data change.
        if ((0x40L & dirtyFlags) != 0) {

            BindingRecyclerViewAdapters
                    .setLayoutManager(this.mboundView3, LayoutManagers.linear());
        }
        if ((0x68L & dirtyFlags) != 0) {

            // Sets the adapter from the item view and the list. With a null model both arguments
            // are null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, BindingCollectionAdapters
                            .toItemViewArg(viewModelItemView), viewModelList, null, null, null,
                    null);
        }
        // Attaches refreshCommand to the refresh layout again whenever the model changes or
        // everything is invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter
                    .onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        // Shows or hides the refresh spinner from the unboxed loading value computed above.
        if ((dirtyFlags & 0x70L) != 0) {

            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter
                    .setRefresh(this.refreshLayout, viewModelRefreshingGet);
        }
    }
}
