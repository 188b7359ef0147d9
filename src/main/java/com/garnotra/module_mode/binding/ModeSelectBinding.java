/*
 * Base type for a selection screen binding. It exposes a title TextView and a RecyclerView, and it
 * holds a ModeLinkageViewModel2 set through the abstract setItem.
 */
package com.garnotra.module_mode.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garnotra.module_mode.viewmodel.ModeLinkageViewModel2;

public abstract class ModeSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;
  @NonNull
  public final RecyclerView recyclerView;
    protected ModeLinkageViewModel2 item;

  protected ModeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the view model and schedule a rebind, so views change on the next
   * binding pass.
   */
  public abstract void setItem(@Nullable ModeLinkageViewModel2 item);
}
