/*
 * Abstract ViewDataBinding that holds a protected ModeLinkageIf and passes the observable slot
 * count through to ViewDataBinding.
 */
package com.garnotra.module_mode.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnotra.module_mode.bean.ModeLinkageIf;

public abstract class ModeLinkageIfBinding extends ViewDataBinding {
  protected ModeLinkageIf linkageIf;

  protected ModeLinkageIfBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
