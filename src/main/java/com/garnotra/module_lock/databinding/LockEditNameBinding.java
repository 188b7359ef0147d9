package com.garnotra.module_lock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.garnotra.module_lock.BR;
import com.garnotra.module_lock.viewmodel.RenameDeviceViewModel;

/**
 * Binds RenameDeviceViewModel to lock_fragment_edit_name: the name field both ways (title) and
 * the clear button. Dirty bits: 0x1 title, 0x2 viewModel, 0x4 full rebind.
 */
public class LockEditNameBinding extends EditNameBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView clearImage;
    private final InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            RenameDeviceViewModel vm = viewModel;
            if (vm != null && vm.title != null) {
                vm.title.set(TextViewBindingAdapter.getTextString(nameEdit));
            }
        }
    };
    private long mDirtyFlags = -1L;

    public LockEditNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LockEditNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EditText) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit.setTag(null);
        this.clearImage = (ImageView) bindings[2];
        this.clearImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((RenameDeviceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RenameDeviceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RenameDeviceViewModel viewModel = this.viewModel;
        ObservableField<String> title = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                title = viewModel.title;
            }
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(nameEdit, title != null ? title.get() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.clickCommand(clearImage, viewModel != null ? viewModel.clearTitleCommand : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(nameEdit, null, null, null, nameListener);
        }
    }
}
