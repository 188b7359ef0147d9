/*
 * Declares the views and the view-model variable shared by the password-share bindings: six public
 * view references fixed at construction, and a LockPwdShareViewModel that subclasses store through
 * setViewModel.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_yglock.viewmodel.LockPwdShareViewModel;

public abstract class YglockShareBaseBinding extends ViewDataBinding {


    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView footerText;
    // variables
    protected LockPwdShareViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * register; each view argument is stored as given in its matching field.
     */
    protected YglockShareBaseBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, TextView firstText, TextView secondText, LinearLayout firstLayout, LinearLayout secondLayout, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.footerText = footerText;
    }

    public abstract void setViewModel(@Nullable LockPwdShareViewModel viewModel);
}
