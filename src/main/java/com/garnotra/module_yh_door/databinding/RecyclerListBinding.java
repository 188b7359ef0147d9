/*
 * Base for a binding that exposes one RecyclerView and keeps a YhDoorListFragment in viewModel,
 * which subclasses set through setFragment. The constructor only stores the RecyclerView after
 * ViewDataBinding's own setup.
 */
package com.garnotra.module_yh_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnotra.module_yh_door.view.YhDoorListFragment;

public abstract class RecyclerListBinding extends ViewDataBinding {
  protected YhDoorListFragment viewModel;
  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setFragment(@Nullable YhDoorListFragment ViewModel);
}
