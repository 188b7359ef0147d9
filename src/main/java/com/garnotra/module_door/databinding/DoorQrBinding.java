/*
 * Declares the public side of a QR-step layout binding. A subclass supplies a confirm Button and
 * an ImageView through the constructor, and implements the two model setters, which store into the
 * protected fields.
 */
package com.garnotra.module_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.garnotra.module_door.view.add.DoorQrFragment;
import com.garnotra.module_door.view.add.NetworkConfigStyle;

public abstract class DoorQrBinding extends ViewDataBinding {

  protected DoorQrBinding(Object bindingComponent, View root, int localFieldCount,
      Button confirmButton, ImageView qrImage) {
    super(bindingComponent, root, localFieldCount);
    this.confirmButton = confirmButton;
    this.qrImage = qrImage;
  }

  /**
   * These fields are stored by the setters and read on each rebind. Null is allowed for both.
   */
  protected DoorQrFragment qrViewModel;
  protected NetworkConfigStyle footerViewModel;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView qrImage;

  public abstract void setQrViewModel(@Nullable DoorQrFragment qrViewModel);

  public abstract void setFooterViewModel(@Nullable NetworkConfigStyle footerViewModel);
}
