/*
 * Declares the binding for a screen whose list lives in a RecyclerView, exposing that view to
 * callers and holding the NotificationSetViewModel that MessageFragmentBindingImpl reads when it
 * rebinds.
 */
package com.garnotra.module_message.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnotra.module_message.viewmodel.NotificationSetViewModel;

public abstract class MessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  protected NotificationSetViewModel viewModel;

  protected MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * MessageFragmentBindingImpl stores the model and schedules a rebind rather than updating views
   * immediately.
   */
  public abstract void setViewModel(@Nullable NotificationSetViewModel viewModel);
}
