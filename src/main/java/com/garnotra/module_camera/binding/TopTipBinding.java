/*
 * Declares a tip screen's left and right buttons, background image and tip text, plus its
 * PrepareStepFragment variable. TopTipBindingImpl fills these views and wires both buttons.
 */
package com.garnotra.module_camera.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garnotra.module_camera.view.autowifi.PrepareStepFragment;

public abstract class TopTipBinding extends ViewDataBinding {
  @NonNull
  public final Button leftButton;
  @NonNull
  public final Button rightButton;
  @NonNull
  public final ImageView backgroundImage;
  @NonNull
  public final TextView topTipText;
  protected PrepareStepFragment viewModel;

  /**
   * The parameter order is left, right, image, text. The implementation passes slots 2, 1, 4 and
   * 3, so the left button comes from slot 2 and the right button from slot 1.
   */
  protected TopTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton, Button rightButton, ImageView backgroundImage, TextView topTipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.backgroundImage = backgroundImage;
    this.topTipText = topTipText;
  }
  /**
   * The implementation stores the fragment, sets its dirty bit and schedules a rebind. Null gives
   * both buttons a null command.
   */
  public abstract void setViewModel(@Nullable PrepareStepFragment viewModel);
}
