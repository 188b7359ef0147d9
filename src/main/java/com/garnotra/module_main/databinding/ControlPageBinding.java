/*
 * Abstract data-binding base for a control page: it holds the layout's RecyclerView, LinearLayout
 * and ScrollLayout, plus a MenuUpdateFragment as its view model. A concrete subclass supplies
 * these views through the protected constructor and implements setViewModel.
 */
package com.garnotra.module_main.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.garnotra.module_main.MenuUpdateFragment;
import com.garnotra.module_main.weight.ScrollLayout;

public abstract class ControlPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView controlRecyclerview;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final ScrollLayout scrollLayout;

  protected MenuUpdateFragment mViewModel;

  protected ControlPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView controlRecyclerview, LinearLayout llPoint, ScrollLayout scrollLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass can watch; the
    // subclass shown passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.controlRecyclerview = controlRecyclerview;
    this.llPoint = llPoint;
    this.scrollLayout = scrollLayout;
  }

  public abstract void setViewModel(@Nullable MenuUpdateFragment viewModel);
}
