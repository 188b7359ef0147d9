/*
 * Abstract binding for the house-choose layout that exposes its RecyclerView and action Button and
 * holds a HouseChooseFragment as viewModel, set by the generated subclass through setViewModel.
 */
package com.garnotra.module_house.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.garnotra.module_house.view.HouseChooseFragment;

public abstract class HouseChooseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final Button actionButton;
  protected HouseChooseFragment viewModel;

  /**
   * Both views are handed in by the subclass constructor after it has located them in the inflated
   * layout.
   */
  protected HouseChooseFragmentBinding(Object bindingComponent, View root,
      int localFieldCount, RecyclerView recyclerView, Button actionButton) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable HouseChooseFragment viewModel);
}
