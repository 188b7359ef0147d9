/*
 * Connects the device list layout, made of a root container, a loading frame, a pull-to-refresh
 * layout and a RecyclerView, to a DeviceControlVM. Only isRefreshing and pageStatus are observed,
 * in slots 0 and 1, and their changes set bits 0x1 and 0x2. setViewModel sets 0x4 and
 * invalidateAll sets 0x8. executeBindings takes and clears the bits under the lock, reads what the
 * set bits need and then writes the views. The grid layout manager is installed only on a full
 * rebind, which the constructor starts.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.widget.loading.LoadingFrameLayout;
import com.garnotra.ehomenew.ui.device.control.DeviceControlVM;

public class FragmentDeviceContrlBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LoadingFrameLayout llDevice;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;
    @NonNull
    private final LinearLayout container;

    /**
     * While null, the commands handed to the views stay null and both observed values unbox to
     * their defaults.
     */
    @Nullable
    private DeviceControlVM mViewModel;

    // Bits 0-1: isRefreshing, pageStatus; bit 2: view model; bit 3: full rebind
    private long mDirtyFlags = -1L;

    public FragmentDeviceContrlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots, matching localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // Index 0 is the root container, 1 the loading frame, 2 the refresh layout and 3 the
        // RecyclerView, which the casts below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llDevice = (LoadingFrameLayout) bindings[1];
        this.llDevice.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // The constructor's full pass is the only point where the grid layout manager is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone passes every mask in executeBindings, including the 0x8-only test for the
            // layout manager.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Same single variable id as the other bindings; any other id returns false and leaves the
        // model as it is.
        if (143 == variableId) {
            setViewModel((DeviceControlVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 refreshes the commands and both observed values, but not the layout manager, because
     * that block tests 0x8 only.
     */
    public void setViewModel(@Nullable DeviceControlVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public DeviceControlVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 come from the updateRegistration calls in executeBindings; any other slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangePageStatus((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsRefreshing(ObservableField<Boolean> isRefreshing, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField sends on set, marks the
        // refresh state dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageStatus(ObservableField<Integer> pageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together means a change during this pass queues
            // another pass with its own bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand emptyRetryCommand = null;
        boolean safeUnboxIsRefreshingGet = false;
        com.kelin.mvvmlight.command.ReplyCommand errorRetryCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> isRefreshing = null;
        android.databinding.ObservableField<java.lang.Integer> pageStatus = null;
        java.lang.Integer pageStatusGet = null;
        com.kelin.mvvmlight.command.ReplyCommand onRefreshCommand = null;
        com.garnotra.ehomenew.ui.device.control.DeviceControlVM viewModel = mViewModel;
        com.kelin.mvvmlight.command.ReplyCommand<com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = null;
        int safeUnboxPageStatusGet = 0;
        java.lang.Boolean isRefreshingGet = null;
        // 0xc is view model or full rebind; all four commands are plain fields, so they are picked
        // up only then.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    emptyRetryCommand = viewModel.onEmptyRetryCommand;
                    errorRetryCommand = viewModel.onErrorRetryCommand;
                    onRefreshCommand = viewModel.onRefreshCommand;
                    onScrollChangeCommand = viewModel.onScrollChangeCommand;
                }
        }
        // 0xd adds bit 0x1; for example a set on isRefreshing leaves flags at 0x1, which passes
        // this mask and the setRefresh block but not 0xc, 0xe or 0x8.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    isRefreshing = viewModel.isRefreshing;
                }
                // Re-registering slot 0 on each pass follows the current model's isRefreshing, and
                // a null field drops the listener.
                updateRegistration(0, isRefreshing);


                if (isRefreshing != null) {
                    isRefreshingGet = isRefreshing.get();
                }
                // A null field or value unboxes to false, so the refresh layout is told it is not
                // refreshing.
                safeUnboxIsRefreshingGet = DynamicUtil.safeUnbox(isRefreshingGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    pageStatus = viewModel.pageStatus;
                }
                updateRegistration(1, pageStatus);


                if (pageStatus != null) {
                    pageStatusGet = pageStatus.get();
                }
                // A missing page status unboxes to 0 before it reaches the loading frame.
                safeUnboxPageStatusGet = DynamicUtil.safeUnbox(pageStatusGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.changeLoadingStatus(this.llDevice, safeUnboxPageStatusGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // The retry pair, the scroll command and the refresh command are rebound together;
                // the scroll adapter gets null as its second argument.
                com.garnotra.ehomenew.support.widget.loading.ViewBindingAdapter.retryCommand(this.llDevice, errorRetryCommand, emptyRetryCommand);
                com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter.onScrollChangeCommand(this.recyclerView, onScrollChangeCommand, null);
                com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, onRefreshCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Tested against 0x8 only: setViewModel leaves 0x4, and 0x4 & 0x8 is 0, so a
                // three-column grid is installed once and kept across model changes.
                com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Runs on view-model or full passes as well, so a new model's refresh state is
                // applied even if it never changed.
                com.garnotra.ehomenew.support.view.refreshlayout.bindingadapter.ViewBindingAdapter.setRefresh(this.swipeRefreshLayout, safeUnboxIsRefreshingGet);
        }
    }

    @NonNull
    public static FragmentDeviceContrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and goes through DataBindingUtil with the given
        // parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceContrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDeviceContrlBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_device_contrl, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceContrlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceContrlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's own layout parameters are not applied, and then
        // bind checks its tag.
        return bind(inflater.inflate(R.layout.fragment_device_contrl, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDeviceContrlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceContrlBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws, so a binding is never built over the wrong view
        // tree.
        if (!"layout/fragment_device_contrl_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceContrlBinding(bindingComponent, view);
    }
}
