/*
 * Binds a SystemImgViewModel to a loading layout and a RecyclerView of ModeSystemImg items. The
 * loading layout gets a page state from viewState, the tip and emptyText strings and the refresh
 * command. The RecyclerView gets a linear layout manager and an adapter built from itemView and
 * the systemImgs list. Setters and observable callbacks set bits in mDirtyFlags and request a
 * rebind, and executeBindings clears them and refreshes only the parts whose mask they hit.
 */
package com.garnotra.module_mode.binding;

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
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_mode.BR;
import com.garnotra.module_mode.bean.ModeSystemImg;
import com.garnotra.module_mode.viewmodel.SystemImgViewModel;

public class ModeSystemImgListBinding extends ModeListBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout linearContainer;
    @NonNull
    private final LoadingLayout loadingLayout;
    // Bit set of pending binding updates; -1 marks everything dirty until the first bind.
    private long mDirtyFlags = -1L;

    public ModeSystemImgListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: index 0 is the container, 1 the loading layout and 2 the RecyclerView
        // handed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ModeSystemImgListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 tip, 1 systemImgs, 2 viewState, 3 emptyText.
        super(bindingComponent, root, 4, (RecyclerView) bindings[2]);
        this.linearContainer = (LinearLayout) bindings[0];
        this.linearContainer.setTag(null);
        this.loadingLayout = (LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable SystemImgViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in both the page-state mask (61) and the list mask (50), so a new model,
            // or null, rebinds both.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is the only bit that reapplies the layout manager, and it is also part of
            // masks 63, 61 and 50, so invalidation refreshes everything.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((SystemImgViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateRegistration in executeBindings: a change on tip, systemImgs,
        // viewState or emptyText sets bit 1, 2, 4 or 8.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelImgs((android.databinding.ObservableList<ModeSystemImg>) object, fieldId);
            case 2:
                return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImgs(android.databinding.ObservableList<ModeSystemImg> viewModelImgs, int fieldId) {
        // Only a change reported with BR._all marks the list dirty; others are ignored and return
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(ObservableField<Integer> viewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so updates arriving during the pass set bits for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String stateViewModelTitle = null;
        SystemImgViewModel viewModel = this.viewModel;
        int pageState = 0;
        String stateViewModelSubtitle = null;
        ReplyCommand callbackRefresh = null;
        ItemView objectItemView = null;
        android.databinding.ObservableList<ModeSystemImg> objectViewModelImgs = null;
        if ((dirtyFlags & 63L) != 0) {
            // Mask 61 leaves out bit 2, so a change in the image list alone does not touch the
            // loading layout.
            if ((dirtyFlags & 61L) != 0) {
                ObservableField<String> viewModelTitle;
                ObservableField<Integer> viewModelCount;
                ObservableField<String> viewModelSubtitle;
                // The refresh command is read only here, so it is rebound along with the page
                // state and not on a list change.
                if (viewModel != null) {
                    viewModelTitle = viewModel.tip;
                    viewModelCount = viewModel.viewState;
                    viewModelSubtitle = viewModel.emptyText;
                    callbackRefresh = viewModel.refreshCommand;
                } else {
                    viewModelTitle = null;
                    viewModelCount = null;
                    viewModelSubtitle = null;
                }
                // Re-registers slots 0, 2 and 3 on the current fields; with a null model they are
                // unregistered and the strings stay null.
                updateRegistration(0, viewModelTitle);
                updateRegistration(2, viewModelCount);
                updateRegistration(3, viewModelSubtitle);
                if (viewModelTitle != null) {
                    stateViewModelTitle = viewModelTitle.get();
                }
                Integer countViewModelCount = null;
                if (viewModelCount != null) {
                    countViewModelCount = viewModelCount.get();
                }

                if (viewModelSubtitle != null) {
                    stateViewModelSubtitle = viewModelSubtitle.get();
                }
                // A null viewState field or value unboxes to 0.
                pageState = ViewDataBinding.safeUnbox(countViewModelCount);
            }
            // Mask 50 covers a list change, a new model or invalidation; example: flags 2 from a
            // list change fails 61 but passes 50, so only the adapter is reset.
            if ((dirtyFlags & 50L) != 0) {
                if (viewModel != null) {
                    objectItemView = viewModel.itemView;
                    objectViewModelImgs = viewModel.systemImgs;
                }
                updateRegistration(1, objectViewModelImgs);
            }
        }
        if ((dirtyFlags & 61L) != 0) {
            // Passes the page state, emptyText, tip and refresh command in that order, with the
            // other two arguments null.
            ViewBindingAdapter.setPageState(this.loadingLayout, pageState, stateViewModelSubtitle, stateViewModelTitle, null, callbackRefresh, null);
        }
        if ((dirtyFlags & 32L) != 0) {
            // Set only on invalidation, so a new view model keeps the existing linear layout
            // manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 50L) != 0) {
            // Rebuilds the adapter binding from itemView and the systemImgs list; a null model
            // passes null for both.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(objectItemView), objectViewModelImgs, null, null, null, null);
        }

    }
}
