/*
 * Abstract binding that exposes two RecyclerViews, createRecyclerView and shareRecyclerView, and
 * holds a HouseManageFragment as viewModel, which a subclass assigns through setViewModel.
 */
package com.garnotra.module_house.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnotra.module_house.view.HouseManageFragment;

public abstract class HouseListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView createRecyclerView;
  @NonNull
  public final RecyclerView shareRecyclerView;
  protected HouseManageFragment viewModel;

  /**
   * The subclass supplies both lists after locating them, plus localFieldCount, its number of
   * observable slots.
   */
  protected HouseListFragmentBinding(Object bindingComponent, View root,
      int localFieldCount, RecyclerView createRecyclerView, RecyclerView shareRecyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.createRecyclerView = createRecyclerView;
    this.shareRecyclerView = shareRecyclerView;
  }

  public abstract void setViewModel(@Nullable HouseManageFragment viewModel);
}
