/*
 * Binds the door-bell list layout to a DoorBellVM. A loading frame shows the model's page status
 * and retry commands, a SmartRefreshLayout follows the model's refreshing flag and refresh
 * command, and a RecyclerView shows the model's item list and reports scrolls. The model arrives
 * through setViewModel, and listeners on three observables (refreshing flag, item list, page
 * status) each OR a bit into mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits and updates only the views whose mask matches. It sets the linear layout manager only
 * on a full invalidation.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapter;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.kelin.mvvmlight.collectionadapter.recyclerview.factories.BindingRecyclerViewAdapterFactory;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.home.doorbell.DoorBellVM;
import com.garnotra.ehomenew.ui.home.doorbell.ItemDoorBellNewVM;

public class FragmentDoorBellBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LoadingFrameLayout mboundView1;
    @Nullable
    private DoorBellVM mViewModel;
    /**
     * Bit 0x1 marks the refreshing flag as changed, 0x2 the item list, 0x4 the page status, 0x8 a
     * new view model and 0x10 a full refresh. The constructor's invalidateAll replaces the initial
     * all-ones value with 0x10.
     */
    private long mDirtyFlags = -1L;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout swipeRefreshLayout;

    public FragmentDoorBellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 declares three observable slots: 0 for the refreshing flag, 1 for the item list
        // and 2 for the page status. onFieldChange and updateRegistration use the same numbering.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LoadingFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The RecyclerView sits at index 3 and the refresh layout at index 2, following the
        // layout's binding tags rather than the order of these fields.
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches every mask in executeBindings, including the 0x10-only test that
            // installs the layout manager.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = this.mDirtyFlags != 0L;
            return z;
        }
    }

    public static FragmentDoorBellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDoorBellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDoorBellBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_door_bell, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDoorBellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDoorBellBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return FragmentDoorBellBinding.bind(inflater.inflate(R.layout.fragment_door_bell, null, false), bindingComponent);
    }

    public static FragmentDoorBellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDoorBellBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this tag, such as one from a different layout, is refused with a
        // RuntimeException.
        if ("layout/fragment_door_bell_0".equals(view.getTag())) {
            return new FragmentDoorBellBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 143 is known. Other ids return false and change nothing, and a value
        // that is not a DoorBellVM fails the cast.
        switch (variableId) {
            case 143: {
                setViewModel((DoorBellVM) variable);
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable DoorBellVM viewModel) {
        // Sets only 0x8, not 0x10. Replacing the model rebinds the adapter, commands, refresh
        // state and loading status, but keeps the layout manager already installed.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public DoorBellVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number assigned in executeBindings decides which handler runs and which dirty
        // bit it sets.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelItemViewModel((ObservableList<ItemDoorBellNewVM>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelPageStatus((ObservableField<Integer>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsRefreshing(ObservableField<Boolean> viewModelIsRefreshing, int fieldId) {
        // Only field id 0 sets the bit and returns true. Any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemViewModel(ObservableList<ItemDoorBellNewVM> viewModelItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPageStatus(ObservableField<Integer> viewModelPageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps changes that arrive during this
            // pass as new bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReplyCommand viewModelOnEmptyRetryCommand = null;
        // Stays false when there is no model or no flag, because safeUnbox turns a null Boolean
        // into false. setRefresh then receives false.
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelIsRefreshingGet = false;
        ItemView viewModelItemView = null;
        ReplyCommand viewModelOnErrorRetryCommand = null;
        ObservableField<Boolean> viewModelIsRefreshing = null;
        ObservableList<ItemDoorBellNewVM> viewModelItemViewModel = null;
        ObservableField<Integer> viewModelPageStatus = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        int androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet = 0;
        ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> viewModelOnScrollChangeCommand = null;
        Boolean viewModelIsRefreshingGet = null;
        DoorBellVM viewModel = mViewModel;
        Integer viewModelPageStatusGet = null;

        // 0x1f is the union of all five bits, and each inner test adds 0x8 and 0x10 to its own
        // bit. For example, a change to isRefreshing sets 0x1. Then 0x1&0x19 is nonzero, so only
        // the refresh layout is updated, while the 0x18, 0x1a, 0x1c and 0x10 tests all give zero.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The commands are plain fields without listeners, so they are re-read only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelOnEmptyRetryCommand = viewModel.onEmptyRetryCommand;
                    viewModelOnErrorRetryCommand = viewModel.onErrorRetryCommand;
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    viewModelOnScrollChangeCommand = viewModel.onScrollChangeCommand;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelItemView = viewModel.itemView;
                    viewModelItemViewModel = viewModel.itemViewModel;
                }
                // Points slot 1's listener at the current list, or drops it when the list is null,
                // so later list edits set bit 0x2 through onFieldChange.
                updateRegistration(1, viewModelItemViewModel);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.isRefreshing;
                }
                // Slot 0 follows the refreshing flag in the same way. A new model moves the
                // listener to that model's field.
                updateRegistration(0, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    viewModelIsRefreshingGet = viewModelIsRefreshing.get();
                }
                androidDatabindingDynamicUtilSafeUnboxViewModelIsRefreshingGet = DynamicUtil.safeUnbox(viewModelIsRefreshingGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelPageStatus = viewModel.pageStatus;
                }
                // Slot 2 follows the page status. With a null field the listener is removed and
                // the unboxed status becomes 0.
                updateRegistration(2, viewModelPageStatus);
                if (viewModelPageStatus != null) {
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }
                androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet = DynamicUtil.safeUnbox(viewModelPageStatusGet);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.mboundView1, androidDatabindingDynamicUtilSafeUnboxViewModelPageStatusGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.mboundView1, viewModelOnErrorRetryCommand, viewModelOnEmptyRetryCommand);
            // Scroll events go to the model's scroll command. With no model, null commands are
            // passed here and to the refresh and retry calls.
            ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, viewModelOnScrollChangeCommand, (ReplyCommand) null);
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on the first pass or after an explicit invalidateAll. On the first pass it
            // comes before the adapter call below, and later model changes leave the layout
            // manager as it is.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The adapter receives the model's item layout and item list. The factory, item-id,
            // holder-factory and both item-command slots are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (ReplyItemCommand) null, (ReplyItemCommand) null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs whenever the refreshing flag changes, the model is replaced, or everything is
            // invalidated. It passes the unboxed flag to the refresh layout.
            com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, androidDatabindingDynamicUtilSafeUnboxViewModelIsRefreshingGet);
        }
    }
}
