/*
 * Declares the twelve views that settings bindings such as RingSettingBinding fill in: six
 * clickable rows and six text views, all passed in through the constructor and kept as final
 * fields. A subclass implements setViewModel, stores the fragment in viewModel and binds from it.
 */
package com.garnotra.module_yh_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnotra.module_yh_door.view.YhDoorSettingFragment;

public abstract class DoorSettingBinding extends ViewDataBinding {
  /**
   * This is set by the subclass's setViewModel and read during executeBindings, and stays null
   * until a fragment is given.
   */
  protected YhDoorSettingFragment viewModel;
  @NonNull
  public final LinearLayout llCheckAll;
  @NonNull
  public final LinearLayout llRingAll;
  @NonNull
  public final LinearLayout llRingLight;
  @NonNull
  public final LinearLayout llRingMode;
  @NonNull
  public final LinearLayout llRingVoice;
  @NonNull
  public final LinearLayout llOutDoorSound;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvLing;
  @NonNull
  public final TextView tvMode;
  @NonNull
  public final TextView tvNumber;
  @NonNull
  public final TextView tvVoice;
  @NonNull
  public final TextView tvOutDoorSound;

  /**
   * localFieldCount is the number of observable slots the subclass registers; RingSettingBinding
   * passes 0.
   */
  protected DoorSettingBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout llCheckAll, LinearLayout llRingAll, LinearLayout llRingLight,
      LinearLayout llRingMode, LinearLayout llRingVoice, LinearLayout llOutDoorSound,
      TextView tvTime, TextView tvLing, TextView tvMode, TextView tvNumber, TextView tvVoice,
      TextView tvOutDoorSound) {
    super(bindingComponent, root, localFieldCount);
    this.llCheckAll = llCheckAll;
    this.llRingAll = llRingAll;
    this.llRingLight = llRingLight;
    this.llRingMode = llRingMode;
    this.llRingVoice = llRingVoice;
    this.llOutDoorSound = llOutDoorSound;
    this.tvTime = tvTime;
    this.tvLing = tvLing;
    this.tvMode = tvMode;
    this.tvNumber = tvNumber;
    this.tvVoice = tvVoice;
    this.tvOutDoorSound = tvOutDoorSound;
  }

  public abstract void setViewModel(@Nullable YhDoorSettingFragment ViewModel);
}
