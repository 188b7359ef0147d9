/*
 * Abstract data-binding base for a layout bound to a SetUserInfoFragment. A concrete subclass such
 * as PhoneSettingBindingImpl locates the submit button and the top and bottom rows, then hands
 * them in through the constructor. The fragment is kept in mViewModel, which the subclass fills
 * through setViewModel.
 */
package com.garnotra.module_setting.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garnotra.module_setting.view.SetUserInfoFragment;

public abstract class PhoneSettingBindingBase extends ViewDataBinding {

    protected SetUserInfoFragment mViewModel;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llTop;

    protected PhoneSettingBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout llTop, Button btnSubmit, LinearLayout llBottom) {
        super(bindingComponent, root, localFieldCount);
        this.llTop = llTop;
        this.btnSubmit = btnSubmit;
        this.llBottom = llBottom;

    }

    public abstract void setViewModel(@Nullable SetUserInfoFragment ViewModel);
}
