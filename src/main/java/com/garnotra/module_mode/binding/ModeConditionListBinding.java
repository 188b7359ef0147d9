/*
 * Binds a ModeConditionViewModel to a layout with a retry button, a RecyclerView of condition
 * items and two LoadingLayouts. setViewModel2 and the callbacks from five observed view-model
 * fields only OR bits into dirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and pushes into the views only the values whose bits are set. Each
 * pass re-registers listeners on the observables of the current view model, so swapping the model
 * moves observation to its fields, and the constructor's invalidateAll makes the first pass a full
 * one.
 */
package com.garnotra.module_mode.binding;

import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_mode.BR;
import com.garnotra.module_mode.R;
import com.garnotra.module_mode.bean.ModeConditionListInfo;
import com.garnotra.module_mode.viewmodel.ModeConditionViewModel;

public class ModeConditionListBinding extends ModeConditionBaseBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Button retryButton;
    @NonNull
    private final com.weavey.loading.lib.LoadingLayout loadingLayout;
    @NonNull
    private final android.support.v7.widget.RecyclerView conditionRecyclerView;
    @NonNull
    private final com.weavey.loading.lib.LoadingLayout emptyLoadingLayout;
    // One bit per observed field (0x1..0x10), 0x20 for the view model, 0x40 for a full rebind.
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        // mapBindings places the view with id rv_device at index 5, the same element handed to the
        // superclass as recyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_device, 5);
    }

    public ModeConditionListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ModeConditionListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, ids 0 through 4, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 5
                , (android.support.v7.widget.RecyclerView) bindings[5]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, leaving the tag null for other use.
        this.rootLayout.setTag(null);
        this.retryButton = (android.widget.Button) bindings[4];
        this.retryButton.setTag(null);
        this.loadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        this.conditionRecyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.conditionRecyclerView.setTag(null);
        this.emptyLoadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[3];
        this.emptyLoadingLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass pushes every value, including the layout
        // manager, which is set on that bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits: 0x40 alone is enough because every mask tested in
            // executeBindings contains it.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after invalidateAll, setViewModel2 or a field callback until
            // executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel2 is accepted; any other id returns false, and a value that is not a
        // ModeConditionViewModel fails the cast.
        if (BR.viewModel2 == variableId) {
            setViewModel2((ModeConditionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 hint, 1 conditionList, 2
        // emptyText, 3 conditionEmptyState, 4 deviceEmptyState; each handler sets bit 1 << id.
        switch (localFieldId) {
            case 0:
                return onTextChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onConditionListChanged((android.databinding.ObservableList<ModeConditionListInfo>) object, fieldId);
            case 2:
                return onSubtitleChanged((android.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onPageChanged((android.databinding.ObservableField<Integer>) object, fieldId);
            case 4:
                return onStateChanged((android.databinding.ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onTextChanged(android.databinding.ObservableField<String> ModeConditionViewModel2Hint, int fieldId) {
        // As in every handler below, only a whole-object notification (BR._all) sets the bit and
        // returns true; other field ids schedule no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onConditionListChanged(android.databinding.ObservableList<ModeConditionListInfo> ModeConditionViewModel2ConditionList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(android.databinding.ObservableField<String> ModeConditionViewModel2EmptyText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onPageChanged(android.databinding.ObservableField<Integer> ModeConditionViewModel2ConditionEmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onStateChanged(android.databinding.ObservableField<Integer> ModeConditionViewModel2DeviceEmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel2(@Nullable ModeConditionViewModel ViewModel2) {
        // The field is set before the bit so the scheduled pass reads the new model; 0x20 is in
        // every data mask, so everything refreshes except the layout manager.
        this.viewModel2 = ViewModel2;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while views are updated sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ModeConditionViewModel viewModel2 = this.viewModel2;
        String ViewModel2ErrorTextGet = null;
        String ViewModel2EmptyTextGet = null;
        ObservableList<ModeConditionListInfo> ViewModel2ConditionList = null;
        ItemView ViewModel2ItemView = null;
        ReplyCommand ViewModel2ConfirmCommand = null;
        int ViewModel2DeviceEmptyStateInt = 0;
        int ViewModel2ConditionEmptyStateInt = 0;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x7d is both text bits plus both state bits (0x8, 0x10), because both setPageState
            // calls take the texts. For example, dirtyFlags 0x8 means only conditionEmptyState
            // changed, yet hint and emptyText are still fetched here for the 0x6d block.
            if ((dirtyFlags & 0x7dL) != 0) {
                ObservableField<String> ViewModel2ErrorText = null;
                ObservableField<String> ViewModel2EmptyText = null;
                if (viewModel2 != null) {
                    ViewModel2ErrorText = viewModel2.hint;
                    ViewModel2EmptyText = viewModel2.emptyText;
                }
                // Moves observation of slots 0 and 2 onto the current model's fields; with a null
                // model the old registrations are dropped and the texts stay null.
                updateRegistration(0, ViewModel2ErrorText);
                updateRegistration(2, ViewModel2EmptyText);
                if (ViewModel2ErrorText != null) {
                    ViewModel2ErrorTextGet = ViewModel2ErrorText.get();
                }
                if (ViewModel2EmptyText != null) {
                    ViewModel2EmptyTextGet = ViewModel2EmptyText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel2 != null) {
                    ViewModel2ConditionList = viewModel2.conditionList;
                    ViewModel2ItemView = viewModel2.addItemView;
                }
                updateRegistration(1, ViewModel2ConditionList);
            }
            // confirmCommand is not observed, so it is re-read only for a new model or a full
            // rebind.
            if ((dirtyFlags & 0x60L) != 0 && viewModel2 != null) {
                ViewModel2ConfirmCommand = viewModel2.confirmCommand;
            }
            if ((dirtyFlags & 0x6dL) != 0) {
                ObservableField<Integer> ViewModel2ConditionEmptyState = null;
                if (viewModel2 != null) {
                    ViewModel2ConditionEmptyState = viewModel2.conditionEmptyState;
                }
                updateRegistration(3, ViewModel2ConditionEmptyState);
                // safeUnbox turns a null model, field or value into state 0.
                ViewModel2ConditionEmptyStateInt = ViewDataBinding.safeUnbox(ViewModel2ConditionEmptyState != null ? ViewModel2ConditionEmptyState.get() : null);
            }
            // 0x75 leaves out the conditionEmptyState bit 0x8, so a change to that field alone
            // does not touch emptyLoadingLayout.
            if ((dirtyFlags & 0x75L) != 0) {
                ObservableField<Integer> ViewModel2DeviceEmptyState = null;
                if (viewModel2 != null) {
                    ViewModel2DeviceEmptyState = viewModel2.deviceEmptyState;
                }
                updateRegistration(4, ViewModel2DeviceEmptyState);
                ViewModel2DeviceEmptyStateInt = ViewDataBinding.safeUnbox(ViewModel2DeviceEmptyState != null ? ViewModel2DeviceEmptyState.get() : null);
            }
        }

        if ((dirtyFlags & 0x60L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.retryButton, ViewModel2ConfirmCommand);
        }
        // The staggered-grid layout manager is installed only on a full rebind, so swapping the
        // model keeps the existing one.
        if ((dirtyFlags & 0x40L) != 0) {
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.conditionRecyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.staggeredGrid(2, 1));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The list and its ItemView are re-read together and the adapter is rebuilt on a list
            // change, a new model or a full rebind.
            com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setAdapter(this.conditionRecyclerView, com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters.toItemViewArg(ViewModel2ItemView), ViewModel2ConditionList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6dL) != 0) {
            // Both LoadingLayouts take the same two texts but a different state:
            // conditionEmptyState here, deviceEmptyState below.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, ViewModel2ConditionEmptyStateInt, ViewModel2EmptyTextGet, ViewModel2ErrorTextGet, null, null, null);
        }
        if ((dirtyFlags & 0x75L) != 0) {
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.emptyLoadingLayout, ViewModel2DeviceEmptyStateInt, ViewModel2EmptyTextGet, ViewModel2ErrorTextGet, null, null, null);
        }
    }

}
