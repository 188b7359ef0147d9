/*
 * Base binding for a layout holding one RecyclerView. It exposes that view as a final field and
 * declares the view model setter that each concrete binding implements for DoorSoundFragment.
 */
package com.garnotra.module_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnotra.module_door.view.DoorSoundFragment;

public abstract class RecyclerViewBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView mRecyclerView;

  protected RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RecyclerView mRecyclerView
  ) {
    super( _bindingComponent, _root, _localFieldCount);

    this.mRecyclerView = mRecyclerView;
  }

  public abstract void setViewModel(@Nullable DoorSoundFragment viewModel);

}
