/*
 * Abstract base that exposes the recyclerView supplied by the subclass constructor and declares
 * setViewModel for a SetLanguageFragment; unlike the other bases it keeps no viewModel field, so
 * any storage of the model is up to the subclass.
 */
package com.garnotra.module_setting.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnotra.module_setting.view.SetLanguageFragment;

public abstract class RecyclerViewBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  public abstract void setViewModel(@Nullable SetLanguageFragment viewModel);

  protected RecyclerViewBinding(Object bindingComponent, View root, int localFieldCount
    , RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

}
