/*
 * Declares an input dialog's confirm button, editable field and title text, plus its
 * InputDialogViewModel variable. InputDialogBindingImpl keeps the title and the field text in step
 * with that model.
 */
package com.garnotra.module_camera.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garnotra.module_camera.view.autowifi.InputDialogViewModel;

public abstract class InputDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;
  @NonNull
  public final EditText inputEdit;
  @NonNull
  public final TextView titleText;
  protected InputDialogViewModel viewModel;

  /**
   * The local field count tells the base class how many observable fields the subclass will
   * register; InputDialogBindingImpl passes 2.
   */
  protected InputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, EditText inputEdit, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.inputEdit = inputEdit;
    this.titleText = titleText;
  }
  public abstract void setViewModel(@Nullable InputDialogViewModel viewModel);
}
