/*
 * Binds the login layout to a LoginViewModel in both directions. executeBindings pushes five click
 * commands and the phone and password text into the views. It also registers the two
 * ObservableFields in slots 0 and 1 so their changes reach onFieldChange. Text watchers installed
 * on a full rebind run the inverse listeners, which copy typed text back into those fields.
 * mDirtyFlags uses 0x1 for phone, 0x2 for password, 0x4 for a new view model and 0x8 for
 * invalidateAll, and each view group is refreshed only when a bit it depends on is set.
 */
package com.garnotra.module_login.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_login.BR;
import com.garnotra.module_login.e.LoginViewModel;

public class LoginFragmentBindingImpl extends LoginFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null because every view comes from the layout's binding markers at indices 0 to
        // 8, none by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout phoneLayout;
    @NonNull
    private final LinearLayout passwordLayout;
    @NonNull
    private final TextView registerText;
    @NonNull
    private final TextView forgetPasswordText;

    // Inverse Binding Event Handlers
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            String viewModelPasswordJavaLangString = TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            com.garnotra.module_login.e.LoginViewModel viewModel = LoginFragmentBindingImpl.this.viewModel;

            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(viewModelPasswordJavaLangString);
                }
            }
        }
    };
    /**
     * Same as passwordListener, but for phoneEdit and viewModel.phone.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            String viewModelPhoneJavaLangString = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            com.garnotra.module_login.e.LoginViewModel viewModel = LoginFragmentBindingImpl.this.viewModel;

            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.set(viewModelPhoneJavaLangString);
                }
            }
        }
    };
    // runtime
    private long mDirtyFlags = -1L;

    public LoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 are reserved for phone and password. The views are bindings[6]
        // loginButton, [4] passwordEdit, [2] phoneEdit, [5] passwordToggle and [3] policyImage;
        // [0], [1], [7] and [8] are kept as private fields here.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[6]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
        );
        this.loginButton.setTag(null);
        this.passwordEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.phoneLayout = (android.widget.LinearLayout) bindings[0];
        this.phoneLayout.setTag(null);
        this.passwordLayout = (android.widget.LinearLayout) bindings[1];
        this.passwordLayout.setTag(null);
        this.registerText = (android.widget.TextView) bindings[7];
        this.registerText.setTag(null);
        this.forgetPasswordText = (android.widget.TextView) bindings[8];
        this.forgetPasswordText.setTag(null);
        this.passwordToggle.setTag(null);
        this.policyImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, yet the masks 0xc, 0xd and 0xe all include it. A full rebind
            // therefore refreshes the commands and both texts and also reinstalls the text
            // watchers.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 falls inside 0xc, 0xd and 0xe but is not 0x8. A new view model rebinds commands
            // and texts without reinstalling the watchers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for phone and 1 for password.
        // Only ObservableField<String> values are registered in those slots, so the casts hold.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPhone(ObservableField<String> viewModelPhone, int fieldId) {
        // ObservableField.set notifies with BR._all, so that is the id acted on. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> viewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kelin.mvvmlight.command.ReplyCommand viewModelRegisterCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelPolicyCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelLoginCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelTogglePasswordCommand = null;
        com.kelin.mvvmlight.command.ReplyCommand viewModelForgetPasswordCommand = null;
        com.garnotra.module_login.e.LoginViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelPasswordGet = null;

        // 0xf covers every bit, so this block is skipped only when no flag was set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.registerCommand
                    viewModelRegisterCommand = viewModel.registerCommand;
                    // read viewModel.policyCommand
                    viewModelPolicyCommand = viewModel.policyCommand;
                    // read viewModel.loginCommand
                    viewModelLoginCommand = viewModel.loginCommand;
                    // read viewModel.togglePasswordCommand
                    viewModelTogglePasswordCommand = viewModel.togglePasswordCommand;
                    // read viewModel.forgetPasswordCommand
                    viewModelForgetPasswordCommand = viewModel.forgetPasswordCommand;
                }
            }
            // For example, the user types in phoneEdit, phoneListener sets viewModel.phone, and
            // onChangeViewModelPhone sets 0x1. On the next pass dirtyFlags 0x1 matches 0xd but not
            // 0xc or 0xe, so only phoneEdit's text is set again.
            if ((dirtyFlags & 0xdL) != 0) {


                // read viewModel.phone
                viewModelPhone = (viewModel != null) ? viewModel.phone : null;

                // Runs even when viewModelPhone is null, so a listener on the previous view
                // model's field is removed and one on the new field is added.
                updateRegistration(0, viewModelPhone);

                // read viewModelPhone.get()
                viewModelPhoneGet = (viewModelPhone != null) ? viewModelPhone.get() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {


                // read viewModel.password
                viewModelPassword = (viewModel != null) ? viewModel.password : null;

                // Same registration step as for phone, in slot 1 for the password field.
                updateRegistration(1, viewModelPassword);

                // read viewModelPassword.get()
                viewModelPasswordGet = (viewModelPassword != null) ? viewModelPassword.get() : null;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.loginButton, viewModelLoginCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.registerText, viewModelRegisterCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.forgetPasswordText, viewModelForgetPasswordCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.passwordToggle, viewModelTogglePasswordCommand);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.policyImage, viewModelPolicyCommand);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        // Only a full invalidation sets 0x8, so the watchers are reattached once per invalidateAll
        // and not on each field change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText leaves the view alone when its text already matches, so text just copied
            // back by phoneListener is not written into phoneEdit again.
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
    }
}
