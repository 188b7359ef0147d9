/*
 * Abstract binding for a firmware update info layout that hands callers four views and takes a
 * FirmwareUpdateFragment as its viewModel variable. LockInfoBindingImpl implements setViewModel
 * and fills the views from that fragment's observable fields.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garnotra.module_yglock.view.FirmwareUpdateFragment;

public abstract class LockInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView contentText;
  @NonNull
  public final Button confirmButton;
  /**
   * Read by LockInfoBindingImpl.executeBindings on each pass; it starts null.
   */
  protected FirmwareUpdateFragment viewModel;

  protected LockInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView contentText, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentText = contentText;
    this.confirmButton = confirmButton;
  }

  public abstract void setViewModel(@Nullable FirmwareUpdateFragment viewModel);
}
