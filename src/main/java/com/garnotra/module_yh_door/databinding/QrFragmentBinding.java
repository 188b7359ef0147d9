/*
 * Base type of a binding that exposes a non-null Button and ImageView, set once by a subclass
 * constructor. It keeps a StepStyle and a QrCodeFragment model in protected fields, with an
 * abstract setter for each model.
 */
package com.garnotra.module_yh_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.garnotra.module_yh_door.view.adddevice.QrCodeFragment;
import com.garnotra.module_yh_door.view.adddevice.StepStyle;

public abstract class QrFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnScan;
  @NonNull
  public final ImageView ivQrCode;
  protected StepStyle mStepViewModel;
  protected QrCodeFragment mQrViewModel;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks, passed straight to
   * ViewDataBinding.
   */
  protected QrFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button btnScan, ImageView ivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.ivQrCode = ivQrCode;
  }
  public abstract void setStepViewModel(@Nullable StepStyle stepViewModel);

  public abstract void setQrViewModel(@Nullable QrCodeFragment qrViewModel);
}
