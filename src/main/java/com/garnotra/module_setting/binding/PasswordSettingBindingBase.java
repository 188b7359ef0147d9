/*
 * Abstract data-binding base for a layout bound to a SetUserUpdatePassFragment. It keeps the
 * confirm button and the title view that a concrete subclass looks up and passes in. It also holds
 * that fragment in viewModel, and filling viewModel is left to setViewModel implementations.
 */
package com.garnotra.module_setting.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garnotra.module_setting.view.SetUserUpdatePassFragment;

public abstract class PasswordSettingBindingBase extends ViewDataBinding {

    protected SetUserUpdatePassFragment viewModel;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final TextView tvTitle;

    protected PasswordSettingBindingBase(Object bindingComponent, View root, int localFieldCount, Button btnConfirm, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.tvTitle = tvTitle;

    }

    public abstract void setViewModel(@Nullable SetUserUpdatePassFragment ViewModel);
}
