/*
 * Holds the DoorPersonFragment view model and five id-bearing views of the delete-select layout,
 * which DeleteSelectBinding supplies after mapping its views. The views are final public fields,
 * so callers can reach them directly but cannot replace them.
 */
package com.garnotra.module_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.module_door.view.DoorPersonFragment;

public abstract class DeleteSelectBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView selectAllIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final TextView selectAllText;

  /**
   * DeleteSelectBinding stores this field in setViewModel and reads it on each rebind; null
   * results in default values.
   */
  protected DoorPersonFragment viewModel;

  protected DeleteSelectBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIcon, ImageView selectAllIcon, RecyclerView recyclerView,
      RelativeLayout deleteLayout, TextView selectAllText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.selectAllIcon = selectAllIcon;
    this.recyclerView = recyclerView;
    this.deleteLayout = deleteLayout;
    this.selectAllText = selectAllText;
  }

  /**
   * The implementation records a dirty bit and schedules a rebind; views are not touched during
   * the call.
   */
  public abstract void setViewModel(@Nullable DoorPersonFragment viewModel);
}
