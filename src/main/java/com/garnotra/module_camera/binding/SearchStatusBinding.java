/*
 * Declares a status screen with a cancel button, an animation image and a status text, bound to an
 * ApWifiTipFragment variable. SearchStatusBindingImpl fills these views and wires the button.
 */
package com.garnotra.module_camera.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.module_camera.view.autowifi.ApWifiTipFragment;

public abstract class SearchStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;
  @NonNull
  public final ImageView animImage;
  @NonNull
  public final TextView statusText;
  protected ApWifiTipFragment viewModel;

  /**
   * Stores the three views once. The implementation passes them from slots 1, 2 and 3 of its
   * mapped array.
   */
  protected SearchStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, ImageView animImage, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.animImage = animImage;
    this.statusText = statusText;
  }
  /**
   * The implementation stores the fragment, sets its dirty bit and schedules a rebind. Null leaves
   * cancelButton with a null command.
   */
  public abstract void setViewModel(@Nullable ApWifiTipFragment viewModel);
}
