/*
 * Abstract ViewDataBinding that holds a ModeLinkageDeviceControl. ModeLinkageDeviceItemBinding
 * implements setLinkageDeviceControl by storing the value and requesting a rebind.
 */
package com.garnotra.module_mode.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_mode.bean.ModeLinkageDeviceControl;

public abstract class ModeLinkageDeviceBinding extends ViewDataBinding {
  protected ModeLinkageDeviceControl linkageDevice;

  protected ModeLinkageDeviceBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
  public abstract void setLinkageDeviceControl(@Nullable ModeLinkageDeviceControl LinkageDevice);
}
