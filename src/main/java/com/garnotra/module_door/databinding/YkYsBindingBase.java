/*
 * Holds the DoorManagerFragment view model and two container-and-list pairs as final public
 * fields, which YkYsBinding fills from its mapped views.
 */
package com.garnotra.module_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.garnotra.module_door.view.DoorManagerFragment;

public abstract class YkYsBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout ykLayout;

  @NonNull
  public final LinearLayout ysLayout;

  @NonNull
  public final RecyclerView ykRecycler;

  @NonNull
  public final RecyclerView ysRecycler;

  /**
   * YkYsBinding sets this field in setViewModel; when it is null, executeBindings binds state 0,
   * null text and no refresh command.
   */
  protected DoorManagerFragment viewModel;

  protected YkYsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ykLayout, LinearLayout ysLayout, RecyclerView ykRecycler,
      RecyclerView ysRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ykLayout = ykLayout;
    this.ysLayout = ysLayout;
    this.ykRecycler = ykRecycler;
    this.ysRecycler = ysRecycler;
  }

  /**
   * The implementation records a dirty bit and schedules a rebind instead of updating views at
   * once.
   */
  public abstract void setViewModel(@Nullable DoorManagerFragment viewModel);
}
