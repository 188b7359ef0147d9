/*
 * Holds eight views of the remote control layout (four WaveViews, the LoadingLayout, the root
 * RelativeLayout and the control LinearLayout) together with an InfraredControlFragment view
 * model, all of which a subclass supplies through the protected constructor.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_infrared.view.InfraredControlFragment;
import com.garnotra.module_infrared.weight.WaveView;

public abstract class RemoteControlBinding extends ViewDataBinding {
  @NonNull
  public final WaveView powerWave;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final WaveView modeWave;

  @NonNull
  public final WaveView windWave;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final WaveView timeWave;

  @NonNull
  public final WaveView hotWave;

  /**
   * Kept for the subclass's binding code; no code in this class reads it.
   */
  protected InfraredControlFragment mViewModel;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields the subclass
   * watches; every view is stored exactly as passed.
   */
  protected RemoteControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WaveView powerWave, LoadingLayout loadingLayout,
      RelativeLayout rootLayout, WaveView modeWave, WaveView windWave, LinearLayout controlLayout,
      WaveView timeWave, WaveView hotWave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.powerWave = powerWave;
    this.loadingLayout = loadingLayout;
    this.rootLayout = rootLayout;
    this.modeWave = modeWave;
    this.windWave = windWave;
    this.controlLayout = controlLayout;
    this.timeWave = timeWave;
    this.hotWave = hotWave;
  }
}
