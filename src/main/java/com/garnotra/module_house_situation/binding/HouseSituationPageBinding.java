/*
 * Binds an EnvironmentViewModel to a page whose root LinearLayout holds a LoadingLayout, a
 * SmartRefreshLayout and a RecyclerView. Setting the view model, or a change in any of five
 * observed fields (title, items, page state, empty text, refreshing), ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the widgets whose mask matches. Each observed field has a registration slot from 0
 * to 4, which onFieldChange dispatches on. executeBindings re-registers a slot each time it reads
 * that field, so the listeners follow whichever ObservableField the current view model holds.
 */
package com.garnotra.module_house_situation.binding;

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
import com.garnotra.module_house_situation.BR;
import com.garnotra.module_house_situation.model.SituationEnv;
import com.garnotra.module_house_situation.view.EnvironmentViewModel;

/**
 * Extends SituationListBinding, which supplies the recyclerView, refreshLayout and viewModel
 * fields that this class writes to and reads from.
 */
public class HouseSituationPageBinding extends SituationListBinding {

    /**
     * Both are null, so mapBindings collects views only from their binding tags and finds no
     * included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_VIEWS = null;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final LoadingLayout mLoadingLayout;
    // 脏标记位：0x1 title，0x2 items，0x4 pageState，0x8 emptyText，0x10 refreshing，0x20 viewModel，0x40 全部刷新
    private long mDirtyFlags = -1L;

    public HouseSituationPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the four tagged views into an array that the private constructor casts by index: 0
        // is the root LinearLayout, 1 the LoadingLayout, 2 the SmartRefreshLayout and 3 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_VIEWS));
    }

    private HouseSituationPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, which matches the registration ids 0 to 4 used in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLoadingLayout = (LoadingLayout) bindings[1];
        this.mLoadingLayout.setTag(null);
        recyclerView.setTag(null);

        refreshLayout.setTag(null);

        setRootTag(root);
        // Marks everything dirty, so the first pass sets every widget, including the layout
        // manager that is set only under 0x40.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them; 0x40 is part of every mask tested in
            // executeBindings, so this bit alone forces every branch.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EnvironmentViewModel viewModel) {
        // The view model is stored before the flag is raised, so the rebind reads the new object.
        // Bit 0x20 is part of the 0x6d, 0x62, 0x60 and 0x70 masks, so a new view model refreshes
        // every widget except the layout manager.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Returns false for any id other than BR.viewModel, which tells the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EnvironmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // 对应的字段更新时，设置DirtyFlags
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 title, 1
        // items, 2 page state, 3 empty text, 4 refreshing. A true result tells the base class that
        // a rebind is needed.
        switch (localFieldId) {
        case 0:
            return onChangeTitle((ObservableField<String>) object, fieldId);
        case 1:
            return onChangeItems((ObservableList<SituationEnv>) object, fieldId);
        case 2:
            return onChangePageState((ObservableField<Integer>) object, fieldId);
        case 3:
            return onChangeEmptyText((ObservableField<String>) object, fieldId);
        case 4:
            return onChangeRefreshing((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(ObservableList<SituationEnv> items, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; any other fieldId
        // returns false and causes no rebind. The four handlers below follow the same rule with
        // their own bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePageState(ObservableField<Integer> pageState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyText(ObservableField<String> emptyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshing(ObservableField<Boolean> refreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        
        // 取出当前的标记位并清零
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when the view model or a field is null: page state 0, refreshing
        // false, and null for the rest. safeUnbox turns a null Integer or Boolean into those same
        // defaults.
        int viewModelPageStateGet = 0;
        ReplyCommand viewModelOnLoadMoreCommand = null;
        String viewModelEmptyTextGet = null;
        ObservableList<SituationEnv> viewModelItems = null;
        boolean viewModelRefreshingGet = false;
        ObservableField<Boolean> viewModelRefreshing = null;
        String viewModelTitleGet = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        ItemView viewModelItemView = null;
        EnvironmentViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelTitle = null;
        ObservableField<Integer> viewModelPageState = null;
        ObservableField<String> viewModelEmptyText = null;
        Integer viewModelPageStateBoxed = null;
        Boolean viewModelRefreshingBoxed = null;

        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x6d is 0x40|0x20|0x8|0x4|0x1, meaning a full refresh, a new view model, or a change
            // to empty text, page state or title. All three values are read together because
            // setPageState takes them in one call, so flags of 0x4 alone still re-read the title
            // and the empty text.
            if ((dirtyFlags & 0x6dL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.searchText;
                    // read viewModel.pageState
                    viewModelPageState = viewModel.pageState;
                    // read viewModel.emptyText
                    viewModelEmptyText = viewModel.emptyText;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.reloadCommand;
                }
                // Registering a null field drops the listener in that slot, so a null view model
                // stops observing the old fields.
                updateRegistration(0, viewModelTitle);
                updateRegistration(2, viewModelPageState);
                updateRegistration(3, viewModelEmptyText);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
                if (viewModelPageState != null) {
                    // read viewModel.pageState.get()
                    viewModelPageStateBoxed = viewModelPageState.get();
                }
                if (viewModelEmptyText != null) {
                    // read viewModel.emptyText.get()
                    viewModelEmptyTextGet = viewModelEmptyText.get();
                }

                viewModelPageStateGet = ViewDataBinding.safeUnbox(viewModelPageStateBoxed);
            }

            // 0x62 means items (0x2), a new view model or a full refresh. Only the items list is
            // observed; itemView is read as a plain value.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemView
                    viewModelItemView = viewModel.itemView;
                    // read viewModel.items
                    viewModelItems = viewModel.envList;
                }
                updateRegistration(1, viewModelItems);
            }
            // The refresh command is not observed, so only a new view model or a full refresh
            // (0x60) reads it again.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.refreshCommand;
                }
            }

            // 0x70 means refreshing (0x10), a new view model or a full refresh.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.loading;
                }
                updateRegistration(4, viewModelRefreshing);

                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.get()
                    viewModelRefreshingBoxed = viewModelRefreshing.get();
                }

                viewModelRefreshingGet = ViewDataBinding.safeUnbox(viewModelRefreshingBoxed);
            }
        }
        if ((dirtyFlags & 0x6dL) != 0) {
                // The title text comes from the view model's searchText and the command from
                // reloadCommand, as read above; a null view model passes state 0 and nulls.
                ViewBindingAdapter.setPageState(this.mLoadingLayout, viewModelPageStateGet, viewModelEmptyTextGet, viewModelTitleGet, null, viewModelOnLoadMoreCommand, null);
        }
        // The layout manager is set only on a full refresh, that is the first bind or
        // invalidateAll, and not when the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Rebuilds the adapter from the current item view and list; with no view model, both
            // arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Drives the refresh indicator from the loading field; the value is false when the
            // view model or the field is null.
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.refreshLayout, viewModelRefreshingGet);
        }
    }

}
