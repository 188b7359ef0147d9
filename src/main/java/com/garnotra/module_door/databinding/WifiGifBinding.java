/*
 * Declares a layout binding that exposes one ImageView and two bindable variables, a
 * DoorConfigFragment and a NetworkConfigStyle, and leaves both setters to a concrete subclass.
 * Only the step object gets a stored field here.
 */
package com.garnotra.module_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.garnotra.module_door.view.add.DoorConfigFragment;
import com.garnotra.module_door.view.add.NetworkConfigStyle;

public abstract  class WifiGifBinding extends ViewDataBinding {
  @NonNull
  public final ImageView wifiGifImage;
  /**
   * The subclass passes this to the included step layout.
   */
  protected NetworkConfigStyle mStepViewModel;
  protected WifiGifBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView wifiGifImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wifiGifImage = wifiGifImage;
  }
  public abstract void setWifiGifViewModel(@Nullable DoorConfigFragment wifiGifViewModel);
  public abstract void setStepViewModel(@Nullable NetworkConfigStyle stepViewModel);
}
