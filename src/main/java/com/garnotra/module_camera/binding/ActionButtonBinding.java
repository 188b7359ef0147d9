/*
 * Declares the view contract for a layout with one button and one message text, bound to a
 * ResetFragment variable that an implementing subclass receives through setViewModel.
 */
package com.garnotra.module_camera.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garnotra.module_camera.view.autowifi.ResetFragment;

public abstract class ActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;
  @NonNull
  public final TextView messageText;
  protected ResetFragment viewModel;

  /**
   * Stores both views, already located in the inflated layout, exactly once. The base constructor
   * records the root and the number of observable fields the subclass will register.
   */
  protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.messageText = messageText;
  }
  public abstract void setViewModel(@Nullable ResetFragment viewModel);
}
