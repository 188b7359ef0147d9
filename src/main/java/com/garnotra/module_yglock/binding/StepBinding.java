/*
 * Abstract binding for a step screen that hands callers a submit button, a code input, an icon, a
 * hint text and an error text. It declares two layout variables, a StepVM and a WifiConfigFragment
 * view model, whose setters a generated subclass implements.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.module_yglock.bean.StepVM;
import com.garnotra.module_yglock.view.WifiConfigFragment;

public abstract class StepBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;
  @NonNull
  public final EditText codeInput;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final TextView errorText;
  /**
   * These two protected fields hold the layout variables for a subclass to read when binding; both
   * start null.
   */
  protected StepVM stepVm;
  protected WifiConfigFragment viewModel;

  protected StepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText codeInput, ImageView iconView, TextView hintText,
      TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.codeInput = codeInput;
    this.iconView = iconView;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  /**
   * Abstract setter for the StepVM variable; the implementation decides which views are refreshed.
   */
  public abstract void setStep(@Nullable StepVM stepVm);

  public abstract void setViewModel(@Nullable WifiConfigFragment viewModel);
}
