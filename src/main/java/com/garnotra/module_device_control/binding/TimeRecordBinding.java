/*
 * Binds a SocketTimeListFragment to a layout whose LoadingLayout shows a page state, with a
 * RecyclerView passed to the base class. Changes to the fragment's emptyText, message and state
 * fields, a new view model, or a full invalidation each set a bit in mDirtyFlags and request a
 * rebind. Unlike a per-field update, any set bit makes executeBindings re-read all three fields
 * and the refresh command and push them together in one setPageState call.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.R;

public class TimeRecordBinding extends RecyclerViewBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by id in slot 2; slots 0 and 1 hold the tagged container and
        // LoadingLayout.
        sViewsWithIds.put(R.id.timeRecyclerView, 2);
    }

    @NonNull
    private final android.widget.LinearLayout container;

    @NonNull
    private final LoadingLayout loadingLayout;

    /**
     * Bits: 0x1 emptyText, 0x2 message, 0x4 state, 0x8 view model, 0x10 full invalidation; the
     * constructor's invalidateAll replaces the initial all-set value.
     */
    private long mDirtyFlags = -1L;

    public TimeRecordBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Handles slot 0, which executeBindings registers to the view model's emptyText field; only
     * BindingIds._all marks it dirty.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(ObservableField<Integer> viewModelState, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false and a wrong type fails
        // the cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.garnotra.module_device_control.view.socket.electricity.SocketTimeListFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private TimeRecordBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 emptyText, 1 message, 2 state.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[2]);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.loadingLayout = (com.weavey.loading.lib.LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the LoadingLayout receives state 0 and null texts if no view
        // model is set by then.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.garnotra.module_device_control.view.socket.electricity.SocketTimeListFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Any of the five bits leads to the same full setPageState call, so replacing the view
            // model refreshes everything.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order matches the updateRegistration calls in executeBindings; unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelState((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> viewModelMessage, int fieldId) {
        if (fieldId == BindingIds._all) {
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
            // Snapshot and clear under the lock so changes made during binding trigger a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStateGet = 0;
        android.databinding.ObservableField<String> viewModelTitle = null;
        android.databinding.ObservableField<String> viewModelMessage = null;
        android.databinding.ObservableField<Integer> viewModelState = null;
        String viewModelTitleGet = null;
        com.garnotra.module_device_control.view.socket.electricity.SocketTimeListFragment viewModel = this.viewModel;
        String viewModelMessageGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelRefreshCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // With a null view model all four values stay null; registering null on each slot
            // drops listeners on the previous fields.
            if (viewModel != null) {
                // read viewModel.emptyText
                viewModelTitle = viewModel.emptyText;
                // read viewModel.message
                viewModelMessage = viewModel.message;
                // read viewModel.refreshCommand
                viewModelRefreshCommand = viewModel.refreshCommand;
                // read viewModel.state
                viewModelState = viewModel.state;
            }
            updateRegistration(0, viewModelTitle);
            updateRegistration(1, viewModelMessage);
            updateRegistration(2, viewModelState);


            if (viewModelTitle != null) {
                // read viewModel.emptyText.get()
                viewModelTitleGet = viewModelTitle.get();
            }
            if (viewModelMessage != null) {
                // read viewModel.message.get()
                viewModelMessageGet = viewModelMessage.get();
            }
            // safeUnbox turns a null state into 0.
            if (viewModelState != null) {
                // read viewModel.state.get()
                viewModelStateGet = safeUnbox(viewModelState.get());
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: a message change sets 0x2, which passes the 0x1f test, so setPageState gets
            // the current state, emptyText, new message and refresh command; the two null
            // arguments are always passed as null.
            com.kelin.mvvmlight.bindingadapter.loadinglayout.ViewBindingAdapter.setPageState(this.loadingLayout, viewModelStateGet, viewModelTitleGet, viewModelMessageGet, null, null, viewModelRefreshCommand);
        }
    }
}
