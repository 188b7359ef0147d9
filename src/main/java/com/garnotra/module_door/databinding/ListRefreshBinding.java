/*
 * Declares the binding surface of a list screen: a RecyclerView and a SmartRefreshLayout found in
 * the layout, plus one bindable AlarmListFragment whose setter the concrete subclass implements.
 * The constructor stores the already-located views in final fields.
 */
package com.garnotra.module_door.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.module_door.view.yingshi.AlarmListFragment;

public abstract  class ListRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  /**
   * The subclass reads four observable fields and two commands from this fragment.
   */
  protected AlarmListFragment mViewModel;
  protected ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
  public abstract void setViewModel(@Nullable AlarmListFragment viewModel);
}
