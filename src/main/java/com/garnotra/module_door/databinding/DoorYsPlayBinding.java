/*
 * Declares the public side of the playback layout binding. Ten views located by a subclass are
 * handed to the constructor and published as final fields. One DoorYsPlayActivity is stored
 * through the abstract setter for use during binding. Callers reach the surface, loading
 * indicator, chronometer, buttons and texts through these fields, not through lookups of their
 * own.
 */
package com.garnotra.module_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.lib_common.view.avi.AVLoadingIndicatorView;
import com.garnotra.module_door.view.yingshi.DoorYsPlayActivity;

public abstract class DoorYsPlayBinding extends ViewDataBinding {

  /**
   * The parameter order differs from the field order below. A subclass must pass each view in the
   * position its parameter names. The three ImageView parameters share a type, as do the three
   * TextView ones, so a swap would still compile.
   */
  protected DoorYsPlayBinding(Object bindingComponent, View root, int localFieldCount
      , AVLoadingIndicatorView loadingIndicator, Chronometer chronometer, ImageView snapshotButton
      , ImageView voiceButton, RelativeLayout relativeLayout, ImageView recordButton, SurfaceView
      surfaceView, TextView fullscreenButton, TextView errorText, TextView voiceText) {
    super(bindingComponent, root, localFieldCount);
    this.loadingIndicator = loadingIndicator;
    this.chronometer = chronometer;
    this.snapshotButton = snapshotButton;
    this.voiceButton = voiceButton;
    this.relativeLayout = relativeLayout;
    this.recordButton = recordButton;
    this.surfaceView = surfaceView;
    this.fullscreenButton = fullscreenButton;
    this.errorText = errorText;
    this.voiceText = voiceText;
  }

  /**
   * This field is set through setActivity and may be null.
   */
  protected DoorYsPlayActivity activity;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView snapshotButton;

  @NonNull
  public final ImageView voiceButton;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView recordButton;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView fullscreenButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView voiceText;

  public abstract void setActivity(@Nullable DoorYsPlayActivity activity);
}
