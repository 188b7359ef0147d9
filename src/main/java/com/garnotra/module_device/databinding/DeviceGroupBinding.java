/*
 * Binds the device group page to a DeviceManagerFragment, driving a LoadingLayout's page state and
 * a SmartRefreshLayout's refresh command and indicator. Four observable fields are registered in
 * slots 0 to 3 (status, titleText, headerText, refreshing), and onFieldChange maps them to dirty
 * bits 1, 2, 4 and 8. setViewModel adds bit 16, and invalidateAll sets 32. Change callbacks only
 * mark bits and request a rebind; executeBindings later consumes the bits and updates only the
 * affected views.
 */
package com.garnotra.module_device.databinding;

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
import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;
import com.garnotra.module_device.view.DeviceManagerFragment;

public class DeviceGroupBinding extends DeviceGroupBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final LoadingLayout loadingLayout;
    /**
     * -1 marks all work pending until the constructor's invalidateAll reduces it to 32.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final SmartRefreshLayout refreshLayout;

    static {
        // Only the group RecyclerView is located by id. It is mapped to slot 3 and handed to the
        // base class.
        sViewsWithIds.put(R.id.device_group_recycler, 3);
    }

    public DeviceGroupBinding(@Nullable DataBindingComponent iBind, @NonNull View view) {
        // Four slots: the root, loading layout and refresh layout come from binding tags at 0 to
        // 2, and the recycler comes from its id at 3.
        this(iBind, view, ViewDataBinding.mapBindings(iBind, view, 4, sIncludes, sViewsWithIds));
    }

    private DeviceGroupBinding(DataBindingComponent iBind, View view, Object [] objArr) {
        // 4 is the number of observable fields this binding can register.
        super(iBind, view, 4, (RecyclerView) objArr[3]);
        this.llRoot = (LinearLayout) objArr[0];
        this.llRoot.setTag(null);
        this.loadingLayout = (LoadingLayout) objArr[1];
        this.loadingLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) objArr[2];
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included layouts, so only this binding's own flags decide.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers follow the updateRegistration slots in executeBindings: slot 0 holds
        // status, 1 titleText, 2 headerText and 3 refreshing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelMessage((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelRefreshing((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCount(ObservableField<Integer> viewModelCount, int fieldId) {
        // Any specific property id is ignored. Only BR._all marks the bit, and returning true asks
        // the framework to schedule a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            DeviceGroupBinding deviceGroupBinding = DeviceGroupBinding.this;
            deviceGroupBinding.mDirtyFlags = deviceGroupBinding.mDirtyFlags | 1;
        }
        return true;
    }

    private boolean onChangeViewModelMessage(ObservableField<String> viewModelMessage, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            DeviceGroupBinding deviceGroupBinding = DeviceGroupBinding.this;
            deviceGroupBinding.mDirtyFlags = deviceGroupBinding.mDirtyFlags | 2;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            DeviceGroupBinding deviceGroupBinding = DeviceGroupBinding.this;
            deviceGroupBinding.mDirtyFlags = deviceGroupBinding.mDirtyFlags | 4;
        }
        return true;
    }

    private boolean onChangeViewModelRefreshing(ObservableField<Boolean> viewModelRefreshing, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            DeviceGroupBinding deviceGroupBinding = DeviceGroupBinding.this;
            deviceGroupBinding.mDirtyFlags = deviceGroupBinding.mDirtyFlags | 8;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // The view model is bound under the variable id fragment. Other ids return false, and a
        // value that is not a DeviceManagerFragment fails the cast.
        if (BR.fragment != variableId) {
            return false;
        }
        setViewModel((DeviceManagerFragment) value);
        return true;
    }

    @Override
    public void setViewModel(@Nullable DeviceManagerFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings, so a new model refreshes all views.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ReplyCommand reloadCommand;
        int pageStatus;
        ReplyCommand addCommand;
        String headerText;
        ReplyCommand refreshCommand;
        String titleText;
        boolean viewModelRefreshingA;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taken and cleared under the lock, so changes arriving mid-pass mark new work.
            this.mDirtyFlags = 0;
        }
        DeviceManagerFragment viewModel = this.mViewModel;
        if ((63 & dirtyFlags) != 0) {
            // 55 = 32 + 16 + 4 + 2 + 1. Any change to status, titleText or headerText, or a model
            // swap, re-reads all three together with addCommand and refreshCommand, because
            // setPageState takes them in one call.
            if ((dirtyFlags & 55) != 0) {
                ObservableField<Integer> viewModelStatus;
                ObservableField<String> viewModelTitle;
                ObservableField<String> viewModelHeader;
                if (viewModel != null) {
                    viewModelStatus = viewModel.status;
                    addCommand = viewModel.addCommand;
                    viewModelTitle = viewModel.titleText;
                    viewModelHeader = viewModel.headerText;
                    refreshCommand = viewModel.refreshCommand;
                } else {
                    viewModelStatus = null;
                    addCommand = null;
                    viewModelHeader = null;
                    refreshCommand = null;
                    viewModelTitle = null;
                }
                updateRegistration(0, viewModelStatus);
                updateRegistration(1, viewModelTitle);
                updateRegistration(2, viewModelHeader);
                Integer viewModelCountA = viewModelStatus != null ? viewModelStatus.get() : null;
                if (viewModelTitle != null) {
                    titleText = viewModelTitle.get();
                } else {
                    titleText = null;
                }
                if (viewModelHeader != null) {
                    headerText = viewModelHeader.get();
                } else {
                    headerText = null;
                }
                // A null status unboxes to 0 for the page state.
                pageStatus = ViewDataBinding.safeUnbox(viewModelCountA);
            } else {
                pageStatus = 0;
                addCommand = null;
                headerText = null;
                refreshCommand = null;
                titleText = null;
            }
            // reloadCommand is a plain field, so it is refreshed only on bits 32 or 16 (mask 48).
            // It is null when there is no model.
            reloadCommand = (dirtyFlags & 48) != 0 && viewModel != null ? viewModel.reloadCommand : null;
            if ((dirtyFlags & 56) != 0) {
                ObservableField<Boolean> viewModelRefreshing;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.refreshing;
                } else {
                    viewModelRefreshing = null;
                }
                updateRegistration(3, viewModelRefreshing);
                // A null field or null value is passed on as false.
                viewModelRefreshingA = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.get() : null);
            } else {
                viewModelRefreshingA = false;
            }
        } else {
            viewModelRefreshingA = false;
            reloadCommand = null;
            pageStatus = 0;
            headerText = null;
            titleText = null;
            addCommand = null;
            refreshCommand = null;
        }
        if ((dirtyFlags & 55) != 0) {
            // For example, if only status changes (flags 1), this call still runs with all values
            // re-read. The two refresh calls below are skipped, since 1 & 48 and 1 & 56 are both
            // 0.
            ViewBindingAdapter.setPageState(this.loadingLayout, pageStatus, headerText, null, titleText, addCommand, refreshCommand);
        }
        if ((dirtyFlags & 48) != 0) {
            // Rebinds the refresh action to reloadCommand, which is passed as null when there is
            // no model.
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.onRefreshCommand(this.refreshLayout, reloadCommand);
        }
        if ((dirtyFlags & 56) != 0) {
            com.kelin.mvvmlight.bindingadapter.smartrefresh.ViewBindingAdapter.setRefresh(this.refreshLayout, viewModelRefreshingA);
        }
    }
}
