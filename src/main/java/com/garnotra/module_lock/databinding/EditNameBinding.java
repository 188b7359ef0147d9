package com.garnotra.module_lock.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.garnotra.module_lock.viewmodel.RenameDeviceViewModel;

/**
 * Base for the rename page (lock_fragment_edit_name): the name field and the bound
 * RenameDeviceViewModel.
 */
public abstract class EditNameBinding extends ViewDataBinding {
    @NonNull
    public final EditText nameEdit;

    protected RenameDeviceViewModel viewModel;

    protected EditNameBinding(Object bindingComponent, View root, int localFieldCount, EditText nameEdit) {
        super(bindingComponent, root, localFieldCount);
        this.nameEdit = nameEdit;
    }

    public abstract void setViewModel(@Nullable RenameDeviceViewModel viewModel);
}
