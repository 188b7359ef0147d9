/*
 * Base type for the linkage row binding; it keeps the bound ModeLinkageInfo for the implementation
 * to read.
 */
package com.garnotra.module_mode.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ModeLinkageInfoBinding extends ViewDataBinding {
    protected com.garnotra.module_mode.bean.ModeLinkageInfo item;

  protected ModeLinkageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
