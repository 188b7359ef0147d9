/*
 * Base for a binding that exposes one RecyclerView. Unlike RecyclerListBinding it keeps no view
 * model field, so subclasses such as RecyclerContentBinding decide what setViewModel does with the
 * SoundSettingFragment.
 */
package com.garnotra.module_yh_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnotra.module_yh_door.view.SoundSettingFragment;

public abstract class RecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerViewBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SoundSettingFragment ViewModel);
}
