/*
 * Abstract binding that exposes the login layout's button, title text and form layout as public
 * views and keeps the bound RegisterFragment in a protected field, which subclasses set through
 * setViewModel.
 */
package com.garnotra.module_login.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_login.view.RegisterFragment;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout formLayout;

  /**
   * Null until setViewModel runs; LoginFormBindingImpl reads it on each binding pass and in its
   * edit listeners.
   */
  protected RegisterFragment viewModel;

  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, TextView titleText, LinearLayout formLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.titleText = titleText;
    this.formLayout = formLayout;
  }

  public abstract void setViewModel(@Nullable RegisterFragment viewModel);
}
