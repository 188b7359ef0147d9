/*
 * Declares a binding base that holds one MessageListInfo for a list row; no setter or
 * layout-specific views are declared.
 */
package com.garnotra.module_message.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnotra.module_message.bean.MessageListInfo;

public abstract class MessageListItemBinding extends ViewDataBinding {
  protected MessageListInfo item;

  protected MessageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
