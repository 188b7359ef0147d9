/*
 * Base type of the binding for yh_door_add_config_fragment. It exposes one non-null ImageView set
 * by the subclass constructor and keeps the StepStyle model in a protected field. Its abstract
 * setters, for that model and for a ConfigFragment, are implemented by ConfigFragmentBindingImpl.
 */
package com.garnotra.module_yh_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.garnotra.module_yh_door.view.adddevice.ConfigFragment;
import com.garnotra.module_yh_door.view.adddevice.StepStyle;

public abstract class ConfigFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgWifiGif;
  protected StepStyle mStepViewModel;

  protected ConfigFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgWifiGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWifiGif = imgWifiGif;
  }
  public abstract void setStepViewModel(@Nullable StepStyle stepViewModel);

  public abstract void setConfigViewModel(@Nullable ConfigFragment configViewModel);
}
