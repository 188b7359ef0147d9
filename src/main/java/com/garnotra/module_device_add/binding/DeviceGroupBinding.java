/*
 * Connects a DeviceAddFragment view model to a LoadingLayout, whose page state is set from the
 * model's statusCode and message fields together with its load command. mDirtyFlags, guarded by
 * this, uses bit 1 for a message change, bit 2 for a status code change, bit 4 for a new view
 * model and bit 8 for a full invalidate. Both fields are observed in their own slots. Whichever
 * bit is set, executeBindings rereads all three values and makes one setPageState call.
 */
package com.garnotra.module_device_add.binding;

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
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_device_add.BindingIds;
import com.garnotra.module_device_add.R;
import com.garnotra.module_device_add.view.DeviceAddFragment;

public class DeviceGroupBinding extends DeviceGroupBaseBinding {
    private long mDirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout groupLayout;
    @NonNull
    private final LoadingLayout loadingLayout;

    static {
        // The group RecyclerView is found by its id and stored in slot 2, which the constructor
        // hands to the base class.
        sViewsWithIds.put(R.id.device_group_recycler, 2);
    }

    public DeviceGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 and 1 are tagged layouts, and 2 is the recycler found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeState(ObservableField<String> state, int fieldId) {
        // Bit 1 is set on the _all notification of the message field, held in slot 0.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This binding answers to groupViewModel, not viewModel, so setting the viewModel id on it
        // returns false.
        if (BindingIds.groupViewModel == variableId) {
            this.setViewModel((DeviceAddFragment) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the highest bit used and is inside mask 15, so the next pass rebinds the
            // loading layout.
            this.mDirtyFlags = 8;
        }

        this.requestRebind();
    }

    private DeviceGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for message and 1 for statusCode. The recycler keeps its tag
        // because it was located by id.
        super(bindingComponent, root, 2, (RecyclerView) bindings[2]);

        this.groupLayout = (LinearLayout) bindings[0];
        this.groupLayout.setTag(null);

        this.loadingLayout = (LoadingLayout) bindings[1];
        this.loadingLayout.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable DeviceAddFragment viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 4 makes the next pass reread the fields and command from the new model and
            // re-register both slots.
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(BindingIds.groupViewModel);
        super.requestRebind();
    }

    private boolean onChangeStatusCode(ObservableField<Integer> statusCode, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                // Bit 2 marks a statusCode change reported through slot 1.
                this.mDirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is message and 1
        // is statusCode.
        switch (localFieldId) {
            case 0:
                return this.onChangeState((ObservableField<String>) observable, fieldId);
            case 1:
                return this.onChangeStatusCode((ObservableField<Integer>) observable, fieldId);
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String stateInGetValue = null;
        ObservableField<String> stateInObservableField = null;
        ObservableField<Integer> statusCodeObservableField = null;
        int statusCodeInGetValue = 0;
        ReplyCommand retryCommand = null;
        DeviceAddFragment viewModel = this.viewModel;

        // Mask 15 is the union of bits 1, 2, 4 and 8, so any pending change rereads every value.
        long largeFlags = 15L & dirtyFlags;

        if (largeFlags != 0) {
            if (viewModel != null) {
                stateInObservableField = viewModel.message;
                statusCodeObservableField = viewModel.statusCode;
                retryCommand = viewModel.loadCommand;
            }

            // Registering null, as happens with no model, leaves both values at their defaults: a
            // null message and code 0.
            this.updateRegistration(0, stateInObservableField);
            this.updateRegistration(1, statusCodeObservableField);

            if (stateInObservableField != null) {
                stateInGetValue = stateInObservableField.get();
            }

            // safeUnbox turns a missing field or a null value into 0.
            statusCodeInGetValue = ViewDataBinding.safeUnbox(statusCodeObservableField != null ? statusCodeObservableField.get() : null);
        }

        if (largeFlags != 0) {
            // retryCommand is passed in both of the last two positions and null in the two before
            // them; with no model, both commands are null.
            ViewBindingAdapter.setPageState(this.loadingLayout, statusCodeInGetValue, stateInGetValue, null, null, retryCommand, retryCommand);
        }
    }
}
