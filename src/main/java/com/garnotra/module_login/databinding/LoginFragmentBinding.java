/*
 * Declares the login layout's view fields and the LoginViewModel slot that the concrete binding
 * reads. The constructor assigns its five view arguments in order. LoginFragmentBindingImpl passes
 * 2 as the local field count because it observes two fields of the view model.
 */
package com.garnotra.module_login.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.garnotra.module_login.e.LoginViewModel;

public abstract class LoginFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button loginButton;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final ImageView passwordToggle;
    @NonNull
    public final ImageView policyImage;


    /**
     * Read by the inverse listeners and by executeBindings. It may be null, in which case the
     * bindings push null commands and text.
     */
    protected LoginViewModel viewModel;

    protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button loginButton, EditText passwordEdit, EditText phoneEdit,
                                   ImageView passwordToggle,
                                   ImageView policyImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.passwordEdit = passwordEdit;
        this.phoneEdit = phoneEdit;
        this.passwordToggle = passwordToggle;
        this.policyImage = policyImage;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
