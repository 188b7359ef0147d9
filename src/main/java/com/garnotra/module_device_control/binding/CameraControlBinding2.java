/*
 * Abstract binding base that keeps a ControlStoneFragment in viewModel and leaves setViewModel to
 * its implementation, which in CameraControlBindingImpl stores the fragment and requests a rebind.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_device_control.view.control.ControlStoneFragment;

public abstract class CameraControlBinding2 extends ViewDataBinding {
protected ControlStoneFragment viewModel;

protected CameraControlBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
super(_bindingComponent, _root, _localFieldCount);
}

public abstract void setViewModel(@Nullable ControlStoneFragment viewModel);

}
