/*
 * Abstract player-screen binding exposing eleven views (six images, two linear layouts, a seek bar
 * and two time texts) and holding a PlayerViewModel variable, whose setter subclasses implement so
 * that setting it leads to a rebind.
 */
package com.garnotra.module_music.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garnotra.module_music.viewmodel.PlayerViewModel;

public abstract class MusicPlayerBinding extends android.databinding.ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivBackground;
  @NonNull
  public final ImageView ivPrevious;
  @NonNull
  public final ImageView ivNext;
  @NonNull
  public final ImageView ivPlay;
  @NonNull
  public final ImageView ivMode;
  @NonNull
  public final ImageView ivMenu;
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final LinearLayout llMenu;
  @NonNull
  public final SeekBar seekBar;
  @NonNull
  public final TextView tvCurrentTime;
  @NonNull
  public final TextView tvTotalTime;
  // variables
  protected PlayerViewModel viewModel;

  /**
   * Receives views already resolved from the root and stores each once in a final field;
   * localFieldCount goes to the base class as the number of observable slots.
   */
  protected MusicPlayerBinding(Object bindingComponent, View root, int localFieldCount
      , ImageView ivBackground
      , ImageView ivPrevious
      , ImageView ivNext
      , ImageView ivPlay
      , ImageView ivMode
      , ImageView ivMenu
      , LinearLayout llContent
      , LinearLayout llMenu
      , SeekBar seekBar
      , TextView tvCurrentTime
      , TextView tvTotalTime
      ) {
    super(bindingComponent, root, localFieldCount);
    this.ivBackground = ivBackground;
    this.ivPrevious = ivPrevious;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivMode = ivMode;
    this.ivMenu = ivMenu;
    this.llContent = llContent;
    this.llMenu = llMenu;
    this.seekBar = seekBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }
  /**
   * Accepts null; MusicPlayerBindingImpl stores the value in viewModel, sets its dirty bit and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PlayerViewModel ViewModel);
}
