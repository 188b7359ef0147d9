/*
 * Holds the RecyclerView and SmartRefreshLayout of a refreshable list, plus the
 * RemoteSearchFragment that a subclass binds through setViewModel.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.module_infrared.view.match.RemoteSearchFragment;

public abstract class RefreshListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass's setViewModel and read when its bindings execute.
   */
  protected RemoteSearchFragment mViewModel;

  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable RemoteSearchFragment viewModel);
}
