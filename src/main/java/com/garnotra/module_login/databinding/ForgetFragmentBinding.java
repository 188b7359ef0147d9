/*
 * Declares the view fields and the ForgetFragment slot for the forgotten-password layout, leaving
 * setViewModel to the concrete binding. The constructor stores its six view arguments into public
 * final fields by position. ForgetFragmentBindingImpl decides which mapped view fills each one.
 */
package com.garnotra.module_login.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.module_login.view.ForgetFragment;

public abstract class ForgetFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button nextButton;
    @NonNull
    public final LinearLayout agreementLayout;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextView sendCodeText;
    @NonNull
    public final RelativeLayout sendCodeLayout;
    @NonNull
    public final EditText codeEdit;
    /**
     * A ForgetFragment serves as the view model; executeBindings in the subclass reads its three
     * command fields.
     */
    protected ForgetFragment viewModel;

    /**
     * Fields are filled by argument position, and the parameter names differ from the field names.
     * submitButton becomes nextButton, verificationLayout becomes agreementLayout, clauseText
     * becomes sendCodeText, phoneLayout becomes sendCodeLayout and verificationEdit becomes
     * codeEdit.
     */
    protected ForgetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Button submitButton, LinearLayout verificationLayout, EditText phoneEdit,
                                    TextView clauseText, RelativeLayout phoneLayout, EditText verificationEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = submitButton;
        this.agreementLayout = verificationLayout;
        this.phoneEdit = phoneEdit;
        this.sendCodeText = clauseText;
        this.sendCodeLayout = phoneLayout;
        this.codeEdit = verificationEdit;
    }

    public abstract void setViewModel(@Nullable ForgetFragment viewModel);
}
