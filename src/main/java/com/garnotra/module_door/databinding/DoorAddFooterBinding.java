/*
 * Declares the public side of a layout binding that exposes one confirm Button and accepts two
 * model objects. A subclass supplies the Button through the constructor and implements both
 * setters, which store into the protected fields below.
 */
package com.garnotra.module_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.garnotra.module_door.view.add.DoorHelpFragment;
import com.garnotra.module_door.view.add.NetworkConfigStyle;

public abstract class DoorAddFooterBinding extends ViewDataBinding {

  protected DoorAddFooterBinding(Object bindingComponent, View root,
      int localFieldCount, Button confirmButton) {
    super(bindingComponent, root, localFieldCount);
    this.confirmButton = confirmButton;
  }

  /**
   * These fields are written by the subclass setters and read during binding. Either one may be
   * null.
   */
  protected DoorHelpFragment stepViewModel;
  protected NetworkConfigStyle footerViewModel;

  @NonNull
  public final Button confirmButton;

  public abstract void setStepViewModel(@Nullable DoorHelpFragment stepViewModel);

  public abstract void setFooterViewModel(@Nullable NetworkConfigStyle footerViewModel);
}
