/*
 * Declares the binding for one message group row, holding the MessageGroupInfo that
 * MessageGroupBindingImpl turns into a title and a nested list.
 */
package com.garnotra.module_message.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_message.bean.MessageGroupInfo;

public abstract class MessageGroupBinding extends ViewDataBinding {
  protected MessageGroupInfo group;

  protected MessageGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGroup(@Nullable MessageGroupInfo group);
}
