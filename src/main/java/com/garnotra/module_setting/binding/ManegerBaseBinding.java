/*
 * Base binding that exposes confirmButton, supplied by the subclass constructor from its bindings
 * array, and keeps the SettingFragment view model that the subclass's setViewModel stores and its
 * executeBindings reads.
 */
package com.garnotra.module_setting.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.garnotra.module_setting.view.SettingFragment;

public abstract class ManegerBaseBinding extends ViewDataBinding {

  @NonNull
  public final Button confirmButton;

  protected SettingFragment viewModel;

  public abstract void setViewModel(@Nullable SettingFragment viewModel);

  protected ManegerBaseBinding(Object bindingComponent, View root, int localFieldCount
    , Button confirmButton) {
    super(bindingComponent, root, localFieldCount);
    this.confirmButton = confirmButton;
  }

}
