/*
 * Binds a DeviceControlFragment to a list page. A LoadingLayout's page state is set from a loading
 * state, an empty title, a hint, button text and two commands. A SmartRefreshLayout gets a reload
 * command and a refreshing flag. Five observable fields registered in slots 0 to 4 mark bits 0x1
 * to 0x10 when they change; 0x20 marks a new view model and 0x40 a full invalidation.
 * executeBindings takes and clears the bits and calls each adapter only when one of its bits is
 * set.
 */
package com.garnotra.module_device_control.binding;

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
import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.view.DeviceControlFragment;

/**
 * The RecyclerView, found by its id at index 3, goes to AbstractRecyclerBinding; the other three
 * views are kept here.
 */
public class ControlListBinding extends AbstractRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            null;
    /**
     * Only control_recyclerview is looked up by id; the other views are found through their
     * binding tags, and there are no included layouts.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.control_recyclerview, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LoadingLayout pageLayout;
    @NonNull
    private final SmartRefreshLayout refreshLayout;

    /**
     * Guarded by synchronized (this); the constructor's invalidateAll replaces the -1 start value
     * with 0x40.
     */
    private long dirtyFlags = -1L;

    public ControlListBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ControlListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one per case in onFieldChange.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageLayout = (LoadingLayout) bindings[1];
        this.pageLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; under this id the value must be a DeviceControlFragment or
        // null.
        if (BindingIds.viewModel == variableId) {
            setViewModel((DeviceControlFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceControlFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmptyText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPageIndex((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelRefreshing((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets 0x1 for a whole-object notification from ObservableField.set; any other property id
     * returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelEmptyText(ObservableField<String> viewModelEmptyText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPageIndex(ObservableField<Integer> viewModelPageIndex, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContent(ObservableField<String> viewModelContent, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRefreshing(ObservableField<Boolean> viewModelRefreshing, int fieldId) {
        if (fieldId == BindingIds._all) {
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
        // Snapshot and reset under one lock, so a change arriving during this pass sets bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field variables
        String viewModelEmptyHintGet = null;
        String viewModelEmptyText = null;
        Integer viewModelLoadingStateGet = null;
        ReplyCommand viewModelShopCommand = null;
        Boolean viewModelRefreshingGet = null;
        ObservableField<String> viewModelEmptyHint = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGet = false;
        DeviceControlFragment viewModel = this.viewModel;
        ObservableField<Boolean> viewModelRefreshing = null;
        ObservableField<Integer> viewModelLoadingState = null;
        ReplyCommand viewModelRefreshCommand = null;
        String viewModelBtnTextGet = null;
        ObservableField<String> viewModelTitle = null;
        ReplyCommand viewModelReloadCommand = null;
        ObservableField<String> viewModelBtnText = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // The page-state inputs form one group because setPageState takes them all in a single
            // call; the two commands here are plain fields refreshed whenever the group runs.
            if ((dirtyFlags & 0x6fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyHint
                    viewModelEmptyHint = viewModel.emptyHint;
                    // read viewModel.emptyTitle
                    viewModelTitle = viewModel.emptyTitle;
                    // read viewModel.shopCommand
                    viewModelShopCommand = viewModel.shopCommand;
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                    // read viewModel.actionText
                    viewModelBtnText = viewModel.actionText;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
                // All four slots are re-registered together, so a replaced view model moves every
                // listener to its fields or, when null, drops them.
                updateRegistration(0, viewModelEmptyHint);
                updateRegistration(1, viewModelTitle);
                updateRegistration(2, viewModelLoadingState);
                updateRegistration(3, viewModelBtnText);


                if (viewModelEmptyHint != null) {
                    // read viewModel.emptyHint.get()
                    viewModelEmptyHintGet = viewModelEmptyHint.get();
                }

                if (viewModelTitle != null) {
                    // read viewModel.emptyTitle.get()
                    viewModelEmptyText = viewModelTitle.get();
                }
                if (viewModelLoadingState != null) {
                    // read viewModel.loadingState.get()
                    viewModelLoadingStateGet = viewModelLoadingState.get();
                }

                if (viewModelBtnText != null) {
                    // read viewModel.actionText.get()
                    viewModelBtnTextGet = viewModelBtnText.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.loadingState.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGet = ViewDataBinding.safeUnbox(viewModelLoadingStateGet);
            }
            // 0x70 joins the loading bit with 0x20 and 0x40, so the refreshing flag is re-read
            // only when that field changes or the view model or whole binding is refreshed.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelRefreshing = viewModel.loading;
                }
                updateRegistration(4, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.loading.get()
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.loading.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGet = ViewDataBinding.safeUnbox(viewModelRefreshingGet);
            }
            // The reload command has no observable, so only a new view model or invalidateAll
            // re-reads it.
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reloadCommand
                    viewModelReloadCommand = viewModel.reloadCommand;
                }
            }
        }
        if ((dirtyFlags & 0x6fL) != 0) {

            // With no view model, every text and command argument is null and the state is 0.
            ViewBindingAdapter.setPageState(this.pageLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGet, viewModelEmptyText, viewModelEmptyHintGet, viewModelBtnTextGet, viewModelShopCommand, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The pull-to-refresh layout receives reloadCommand; refreshCommand goes only to the
            // page layout.
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, viewModelReloadCommand);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingGet);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
