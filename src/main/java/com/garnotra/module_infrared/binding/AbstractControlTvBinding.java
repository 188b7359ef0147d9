/*
 * Holds references to the TV remote layout's views for data binding: two menu containers, a
 * background RelativeLayout, a loading layout and seven WaveView buttons, plus the
 * InfraredControlFragment used as view model. A subclass looks the views up and passes them to the
 * constructor, which stores each one once in a public final field.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garnotra.module_infrared.view.InfraredControlFragment;
import com.garnotra.module_infrared.weight.WaveView;

public abstract class AbstractControlTvBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout menuBackground;
  @NonNull
  public final com.weavey.loading.lib.LoadingLayout loadingLayout;
  @NonNull
  public final LinearLayout rightMenu;
  @NonNull
  public final WaveView backButton;
  @NonNull
  public final WaveView powerButton;
  @NonNull
  public final WaveView okButton;
  @NonNull
  public final LinearLayout leftMenu;
  @NonNull
  public final WaveView upButton;
  @NonNull
  public final WaveView openButton;
  @NonNull
  public final WaveView reloadButton;
  /**
   * Set by the subclass's setViewModel and read by its executeBindings; null until a view model is
   * set.
   */
  protected InfraredControlFragment viewModel;

  /**
   * The parameters are in a different order from the field declarations. A subclass must pass its
   * casts in this parameter order, not in field order.
   */
  protected AbstractControlTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WaveView powerButton, WaveView backButton, LinearLayout leftMenu,
      com.weavey.loading.lib.LoadingLayout loadingLayout,
      RelativeLayout menuBackground, WaveView openButton, WaveView reloadButton, LinearLayout rightMenu, WaveView okButton, WaveView upButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.powerButton = powerButton;
    this.backButton = backButton;
    this.leftMenu = leftMenu;
    this.loadingLayout = loadingLayout;
    this.menuBackground = menuBackground;
    this.openButton = openButton;
    this.reloadButton = reloadButton;
    this.rightMenu = rightMenu;
    this.okButton = okButton;
    this.upButton = upButton;
  }
}
