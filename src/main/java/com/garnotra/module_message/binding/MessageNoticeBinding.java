/*
 * Declares the binding for one notice option row, exposing its clickable container and check icon
 * and holding the MessageNoticeInfo that MessageNoticeBindingImpl reads.
 */
package com.garnotra.module_message.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garnotra.module_message.bean.MessageNoticeInfo;

public abstract class MessageNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final ImageView checkIcon;
  protected MessageNoticeInfo messageNotice;

  protected MessageNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView checkIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.checkIcon = checkIcon;
  }

  /**
   * MessageNoticeBindingImpl stores the value, flags bit 1 and schedules a rebind rather than
   * touching views here.
   */
  public abstract void setMessageNotice(@Nullable MessageNoticeInfo messageNotice);
}
