/*
 * Holds the DoorPhotoFragment view model and five id-bearing views of the select-all layout, which
 * AllSelectBinding passes in after mapping the layout. The view fields are final, so each view
 * reference is fixed for the life of the binding.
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

import com.garnotra.module_door.view.DoorPhotoFragment;

public abstract class AllSelectBindingBase extends ViewDataBinding {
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
   * AllSelectBinding assigns this field in setViewModel and reads it in executeBindings; null
   * there yields default values.
   */
  protected DoorPhotoFragment viewModel;

  protected AllSelectBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The implementation marks the view-model dirty bit and requests a rebind instead of updating
   * views at once.
   */
  public abstract void setViewModel(@Nullable DoorPhotoFragment viewModel);
}
