/*
 * Abstract binding base that holds a ControlSwitchFragment in viewModel and declares setViewModel
 * for a subclass to implement, passing the component, root and local field count straight to
 * ViewDataBinding.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_device_control.view.control.ControlSwitchFragment;

public abstract class ControlPanelBinding2 extends ViewDataBinding {
protected ControlSwitchFragment viewModel;

protected ControlPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
super(_bindingComponent, _root, _localFieldCount);
}

public abstract void setViewModel(@Nullable ControlSwitchFragment viewModel);

}
