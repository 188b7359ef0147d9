/*
 * Declares the seven typed views of a device action screen and its DeviceActionViewModel variable.
 * DeviceActionBindingImpl fills the views from its slot array and sets the variable.
 */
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
 * Three buttons, an animation image, a status text and the success and failure panels. Only the
 * buttons take commands from DeviceActionViewModel.
 */
public abstract class DeviceActionBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;
  /**
   * Holds slot 3 of the mapped array, which the implementation wires to the model's openApCommand.
   */
  @NonNull
  public final Button apConfigView;
  @NonNull
  public final Button thirdButton;
  @NonNull
  public final ImageView statusImage;
  @NonNull
  public final TextView statusText;
  /**
   * Typed as plain View, so any widget or layout fits these slots, but using anything beyond View
   * methods needs a cast.
   */
  @NonNull
  public final View successLayout;
  @NonNull
  public final View failedLayout;
  protected DeviceActionViewModel viewModel;

  /**
   * The argument order is first button, AP config view, third button. The implementation passes
   * slots 1, 3 and 2 in that order.
   */
  protected DeviceActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button apConfigView, Button thirdButton, ImageView statusImage,
      TextView statusText, View successLayout, View failedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.apConfigView = apConfigView;
    this.thirdButton = thirdButton;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.successLayout = successLayout;
    this.failedLayout = failedLayout;
  }
  /**
   * The implementation stores the model, sets its dirty bit and schedules a rebind. A null model
   * leaves all three buttons with null commands.
   */
  public abstract void setViewModel(@Nullable DeviceActionViewModel viewModel);
}
