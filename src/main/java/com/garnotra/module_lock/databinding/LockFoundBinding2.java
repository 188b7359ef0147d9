package com.garnotra.module_lock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.kelin.mvvmlight.collectionadapter.BindingCollectionAdapters;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.collectionadapter.recyclerview.BindingRecyclerViewAdapters;
import com.kelin.mvvmlight.collectionadapter.recyclerview.LayoutManagers;
import com.garnotra.module_lock.BR;
import com.garnotra.module_lock.bean.LockBlueToothDevice;
import com.garnotra.module_lock.viewmodel.LockSearchViewModel;

/**
 * Binds LockSearchViewModel to lock_fragment_found: a progress bar while the scan has found
 * nothing yet, and the list of found locks. Dirty bits: 0x1 scanState.scanning, 0x2 deviceList,
 * 0x4 viewModel, 0x8 full rebind.
 */
public class LockFoundBinding2 extends LockFoundBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ProgressBar scanningBar;
    @NonNull
    private final RecyclerView deviceRecyclerView;
    private long mDirtyFlags = -1L;

    public LockFoundBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LockFoundBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scanningBar = (ProgressBar) bindings[1];
        this.scanningBar.setTag(null);
        this.deviceRecyclerView = (RecyclerView) bindings[2];
        this.deviceRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LockSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LockSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LockSearchViewModel viewModel = this.viewModel;
        ObservableBoolean scanning = null;
        ObservableArrayList<LockBlueToothDevice> devices = null;
        ItemView itemView = null;
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                scanning = viewModel.scanState.scanning;
            }
            updateRegistration(0, scanning);
            scanningBar.setVisibility(scanning != null && scanning.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                devices = viewModel.deviceList;
                itemView = viewModel.itemView;
            }
            updateRegistration(1, devices);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(deviceRecyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(deviceRecyclerView, BindingCollectionAdapters.toItemViewArg(itemView),
                    devices, null, null, null, null);
        }
    }
}
