/*
 * Abstract base for bindings that show a LockRecordViewModel. It exposes the back button, the
 * footer, two radio tabs inside a radio group, a RecyclerView and a SmartRefreshLayout as final
 * public views, and leaves storing the model to the subclass.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garnotra.module_yglock.viewmodel.LockRecordViewModel;

public abstract class YglockTabBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;
  @NonNull
  public final LinearLayout footerLayout;
  @NonNull
  public final RadioButton tabOne;
  @NonNull
  public final RadioButton tabTwo;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RadioGroup tabGroup;
  /**
   * Null until a subclass's setViewModel stores the model.
   */
  protected LockRecordViewModel viewModel;

  /**
   * Receives views the subclass has already located and passes the observable slot count on to
   * ViewDataBinding.
   */
  protected YglockTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, LinearLayout footerLayout, RadioButton tabOne, RadioButton tabTwo,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RadioGroup tabGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.footerLayout = footerLayout;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabGroup = tabGroup;
  }

  /**
   * A subclass stores the model here and is expected to schedule the pass that reads it.
   */
  public abstract void setViewModel(@Nullable LockRecordViewModel viewModel);
}
