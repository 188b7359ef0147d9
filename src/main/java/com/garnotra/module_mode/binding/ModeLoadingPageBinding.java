/*
 * Binds a page made of a `LoadingLayout` and a `RecyclerView` to a `ModeLinkageViewModel`. Setting
 * the view model or changing one of its four observed fields sets bits in `mDirtyFlags` and
 * requests a rebind. `executeBindings` then consumes those bits. The page state, empty text and
 * hint go to the `LoadingLayout`. The item layout and `linkageList` become the recycler's adapter.
 * `confirmCommand` becomes the click handler of the content layout. The recycler's linear layout
 * manager is set only on a full invalidation.
 */
package com.garnotra.module_mode.binding;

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
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_mode.BR;
import com.garnotra.module_mode.bean.ModeLinkageIf;
import com.garnotra.module_mode.viewmodel.ModeLinkageViewModel;

public class ModeLoadingPageBinding extends ModePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout layoutTop;
    @NonNull
    private final LoadingLayout loadingLayout;
    @NonNull
    private final LinearLayout layoutContent;

    /**
     * All bits are set until the constructor's `invalidateAll` replaces them with `0x20`.
     */
    private long mDirtyFlags = -1;

    public ModeLoadingPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `sViewsWithIds` is null because all 4 bound views carry binding tags; the array is
        // indexed by those tag numbers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ModeLoadingPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable local field slots: 0 is `hint`, 1 is `linkageList`, 2 is `viewState` and
        // 3 is `emptyText`.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[2]
            );
        this.layoutTop = (LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.layoutContent = (LinearLayout) bindings[3];
        this.layoutContent.setTag(null);
        // `recyclerView` is slot 2 and is stored by the superclass, so its tag is cleared here
        // after `super` returns.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // `0x20` is contained in each mask that `executeBindings` tests, so a full
                // invalidation rebinds every view.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only `BR.viewModel` is accepted; any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ModeLinkageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModeLinkageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit `0x10` is in every view-model-derived mask, so a new view model rereads all
            // fields and commands.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the `updateRegistration` slots in `executeBindings`; an unknown id
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItems((ObservableList<ModeLinkageIf>) object, fieldId);
            case 2 :
                return onChangeState((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeEmptyText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<java.lang.String> Title, int fieldId) {
        // Only a `BR._all` change marks the slot dirty; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(ObservableList<ModeLinkageIf> Items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(ObservableField<java.lang.Integer> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyText(ObservableField<java.lang.String> EmptyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change made during binding schedules another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ModeLinkageViewModel viewModel = this.viewModel;
        java.lang.String titleGet = null;
        java.lang.String emptyTextGet = null;
        int stateGetViewDataBindingSafeUnboxInteger = 0;
        java.lang.Integer stateGet = null;
        ItemView itemView = null;
        ReplyCommand jumpCommand = null;

        ObservableList<ModeLinkageIf> viewModelItems = null;
        ObservableField<java.lang.String> viewModelEmptyText = null;
        ObservableField<java.lang.Integer> viewModelState = null;
        ObservableField<java.lang.String> viewModelTitle = null;

        // `0x3d` is hint, state, empty text, view model and full bind; the list bit `0x2` is left
        // out because the list does not feed the loading layout.
        if ((dirtyFlags & 0x3dL) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.hint;
                    viewModelState = viewModel.viewState;
                    viewModelEmptyText = viewModel.emptyText;
                }
            // The three fields are re-registered together, so a change to any one of them
            // recomputes all three values for the `setPageState` call.
            updateRegistration(0, viewModelTitle);
            updateRegistration(2, viewModelState);
            updateRegistration(3, viewModelEmptyText);

            if (viewModelTitle != null) {
                titleGet = viewModelTitle.get();
            }

            if (viewModelState != null) {
                stateGet = viewModelState.get();
            }

            if (viewModelEmptyText != null) {
                emptyTextGet = viewModelEmptyText.get();
            }

            // A null view model, field or value unboxes to 0, and 0 is passed to `setPageState` as
            // the state.
            stateGetViewDataBindingSafeUnboxInteger = ViewDataBinding.safeUnbox(stateGet);
        }
        // The item view and the list are read together because both feed the same `setAdapter`
        // call below.
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    itemView = viewModel.itemView;
                    viewModelItems = viewModel.linkageList;
                }
            updateRegistration(1, viewModelItems);
        }
        // The confirm command changes only with the view model or on a full bind; with a null view
        // model, the click handler is cleared.
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    jumpCommand = viewModel.confirmCommand;
                }
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            // Receives the state, then the empty text, then the hint; the three remaining
            // arguments are passed as null.
            ViewBindingAdapter.setPageState(this.loadingLayout, stateGetViewDataBindingSafeUnboxInteger, emptyTextGet, titleGet, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.layoutContent, jumpCommand);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The layout manager is set once per full invalidation and is not replaced when the
            // view model changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null view model passes a null item view and a null list to the adapter setter.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(itemView), viewModelItems, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewModel.linkageList
        flag 2 (0x4L): viewModel.viewState
        flag 3 (0x8L): viewModel.emptyText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
