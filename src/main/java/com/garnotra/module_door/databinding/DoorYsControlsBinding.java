/*
 * Declares the public side of a controls layout binding. An ImageView, two LinearLayouts and a
 * TextView are supplied through the constructor, along with one DeviceSettingFragment model that a
 * subclass stores and binds.
 */
package com.garnotra.module_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_door.view.yingshi.DeviceSettingFragment;

public abstract class DoorYsControlsBinding extends ViewDataBinding {

  /**
   * The four views arrive already located, in the order snapshotButton, controlLayout,
   * toolbarLayout, titleText, and are kept as final public fields for callers.
   */
  protected DoorYsControlsBinding(Object bindingComponent, View root,
      int localFieldCount, ImageView snapshotButton, LinearLayout controlLayout, LinearLayout
      toolbarLayout, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.snapshotButton = snapshotButton;
    this.controlLayout = controlLayout;
    this.toolbarLayout = toolbarLayout;
    this.titleText = titleText;
  }

  /**
   * This field is set through setPlayerViewModel and may be null.
   */
  protected DeviceSettingFragment playerViewModel;

  @NonNull
  public final ImageView snapshotButton;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView titleText;

  public abstract void setPlayerViewModel(@Nullable DeviceSettingFragment playerViewModel);
}
