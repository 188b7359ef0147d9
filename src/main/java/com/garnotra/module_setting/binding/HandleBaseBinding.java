/*
 * Base binding typed to a SetHandleFragment view model: it holds only the protected viewModel
 * field, exposes no views and leaves setViewModel to a subclass.
 */
package com.garnotra.module_setting.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_setting.view.SetHandleFragment;

public abstract class HandleBaseBinding extends ViewDataBinding {

  protected SetHandleFragment viewModel;

  public abstract void setViewModel(@Nullable SetHandleFragment viewModel);

  protected HandleBaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
    super(bindingComponent, root, localFieldCount);
  }

}
