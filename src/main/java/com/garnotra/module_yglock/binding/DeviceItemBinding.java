/*
 * Abstract binding for a device list item that hands callers the root LinearLayout and keeps the
 * bound YgLockDevice in a protected field for the generated subclass to read when it binds.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.garnotra.lib_common.model.yglock.ygbean.YgLockDevice;

public abstract class DeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;
  protected YgLockDevice device;

  protected DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
