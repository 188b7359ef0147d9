package com.garnotra.module_infrared.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.garnotra.lib_common.view.airview.PanelBoardView;
import com.garnotra.module_infrared.view.HlAirFragment;

/**
 * Exposes the panel board view and the image view. Subclasses implement setViewModel and keep the
 * HlAirFragment in viewModel.
 */
public abstract class HlFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final PanelBoardView panelBoardView;
  protected HlAirFragment viewModel;

  protected HlFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PanelBoardView panelBoardView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelBoardView = panelBoardView;
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable HlAirFragment viewModel);
}
