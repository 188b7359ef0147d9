/*
 * Abstract binding base whose constructor receives the two views from a subclass, forwards the
 * binding component, root and observer slot count to ViewDataBinding, and stores both views in
 * public final fields.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.garnotra.lib_common.view.airview.PanelBoardView;
import com.garnotra.module_infrared.view.HlAirFragment;

/**
 * Exposes the panel board view and the power button. Subclasses implement setViewModel and keep the
 * HlAirFragment in mViewModel.
 */
public abstract class HlFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView powerButton;
  @NonNull
  public final PanelBoardView panelBoard;
  /**
   * Null until a subclass's setViewModel stores a fragment.
   */
  protected HlAirFragment mViewModel;

  /**
   * The panel board comes before the power button, so a subclass's casts must follow that order.
   */
  protected HlFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PanelBoardView panelBoard, ImageView powerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelBoard = panelBoard;
    this.powerButton = powerButton;
  }

  public abstract void setViewModel(@Nullable HlAirFragment viewModel);
}
