/*
 * Exposes six views of the air-conditioner control layout (the AirBoardView, the control
 * LinearLayout and four WaveViews) and holds the InfraredAirControlFragment that a subclass binds
 * to them.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.garnotra.lib_common.view.airview.AirBoardView;
import com.garnotra.module_infrared.view.InfraredAirControlFragment;
import com.garnotra.module_infrared.weight.WaveView;

public abstract class AirControlBinding extends ViewDataBinding {
  @NonNull
  public final AirBoardView airBoard;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final WaveView modeWave;

  @NonNull
  public final WaveView windWave;

  @NonNull
  public final WaveView powerWave;

  @NonNull
  public final WaveView timeWave;

  /**
   * Written by the subclass's setViewModel and read when its bindings execute.
   */
  protected InfraredAirControlFragment mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * AirControlBindingImpl passes 1.
   */
  protected AirControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AirBoardView airBoard, LinearLayout controlLayout, WaveView modeWave, WaveView windWave,
      WaveView powerWave, WaveView timeWave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airBoard = airBoard;
    this.controlLayout = controlLayout;
    this.modeWave = modeWave;
    this.windWave = windWave;
    this.powerWave = powerWave;
    this.timeWave = timeWave;
  }

  public abstract void setViewModel(@Nullable InfraredAirControlFragment viewModel);
}
