package com.garnotra.module_camera.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.module_camera.view.autowifi.DeviceActionViewModel;

/**
 * Three buttons, an animation image and a status text. Only the buttons take commands from
 * DeviceActionViewModel.
 */
public abstract class DeviceActionBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;
  @NonNull
  public final Button secondButton;
  @NonNull
  public final Button thirdButton;
  @NonNull
  public final ImageView animImage;
  @NonNull
  public final TextView statusText;
  protected DeviceActionViewModel viewModel;

  /**
   * Each view is assigned once here and stays fixed for the life of the binding.
   */
  protected DeviceActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, ImageView animImage,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.animImage = animImage;
    this.statusText = statusText;
  }
  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable DeviceActionViewModel viewModel);
}
