/*
 * Binds the fragment_lock_edit_name layout to an EditLockNameVm in both directions: the name
 * observable string fills the EditText, and text typed into it is written back into that same
 * observable. A clear icon is wired to the view model's clearCommand. setViewModel and
 * field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes those bits and decides which of the name text, the text watcher and the click command to
 * refresh. The static inflate and bind methods build instances from a view tagged for this layout.
 */
package com.garnotra.ehomenew.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.ui.product.ttlock.vm.EditLockNameVm;

public class FragmentLockEditNameBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout containerView;
    @NonNull
    private final EditText nameView;
    @NonNull
    private final ImageView clearView;
    // variables
    @Nullable
    private EditLockNameVm mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that executeBindings installs, after each edit. It reads the
        // current text of nameView and stores it in viewModel.name. Setting the field may notify
        // onChangeViewModelName, which marks bit 1 for the next pass.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.name
            String etNameString = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameView);
            com.garnotra.ehomenew.ui.product.ttlock.vm.EditLockNameVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or with a null name field, the typed text is dropped without
            // error.
            if (viewModelJavaLangObjectNull) {

                // viewModel.name != null
                boolean viewModelNameJavaLangObjectNull = false;
                // viewModel.name
                android.databinding.ObservableField<java.lang.String> viewModelName = null;
                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.set(((java.lang.String) (etNameString)));
                }
            }
        }
    };

    // OnChangeListeners
    private static final int VM_NAME = 0;

    /**
     * Bits of pending work: 1 means the name changed, 2 a new view model was set, 4 a full
     * invalidation. The field starts as all ones, and the constructor's invalidateAll narrows it
     * to 4.
     */
    private long mDirtyFlags = -1L;

    public FragmentLockEditNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot, used for the name field.
        super(bindingComponent, root, VM_NAME + 1);
        // Finds the layout's three views in index order: the container, the name EditText and the
        // clear icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.containerView = (LinearLayout) bindings[0];
        this.containerView.setTag(null);
        this.nameView = (EditText) bindings[1];
        this.nameView.setTag(null);
        this.clearView = (ImageView) bindings[2];
        this.clearView.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the text watcher and the click command get installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit that installs the text watcher, so a full invalidation is what
            // first connects edits to the view model.
            mDirtyFlags = 4L;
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
        boolean variableSet = true;
        // Only variable id 143 is accepted, matching the id passed to notifyPropertyChanged in
        // setViewModel; other ids return false.
        if (143 == variableId) {
            setViewModel((EditLockNameVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EditLockNameVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 re-reads clearCommand and name from the new model and re-registers the name
            // listener on it.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Nullable
    public EditLockNameVm getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case VM_NAME:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // Only fieldId 0 is taken as a change; returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and reset under the lock, so a change that arrives during the
            // pass is kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelClearCommand = null;
        com.garnotra.ehomenew.ui.product.ttlock.vm.EditLockNameVm viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelName = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x6 covers bits 2 and 4: clearCommand is re-read only for a new model or a full
            // pass. A name edit alone (flags 1) gives 1 & 0x6 = 0 and skips it.
            if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel.clearCommand
                viewModelClearCommand = viewModel != null ? viewModel.clearCommand : null;
            }

            // read viewModel.name
            viewModelName = viewModel != null ? viewModel.name : null;
            // Keeps the listener in slot VM_NAME on the current name field, or unregisters it when
            // the field is null.
            updateRegistration(VM_NAME, viewModelName);

            if (viewModelName != null) {
                // read viewModel.name.get()
                viewModelNameGet = viewModelName.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Writes the text on every pass, including passes started by the user's own typing
            // through the listener above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the after-change listener is given; the other three callbacks are null. It is
            // installed on full passes only, so it is not added again when the model is replaced.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the command, or null when there is no model, to the click adapter for the
            // clear icon.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.clearView, viewModelClearCommand);
        }
    }

    @NonNull
    public static FragmentLockEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLockEditNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLockEditNameBinding) DataBindingUtil.<FragmentLockEditNameBinding>inflate(inflater, R.layout.fragment_lock_edit_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLockEditNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLockEditNameBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_lock_edit_name, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLockEditNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLockEditNameBinding bind(@NonNull View view,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not tagged for this layout with a RuntimeException that names the tag
        // found.
        if (!"layout/fragment_lock_edit_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLockEditNameBinding(bindingComponent, view);
    }

}
