/*
 * Abstract binding base that keeps a ControlSocketRecord in item and forwards its constructor
 * arguments to ViewDataBinding; it declares no setter of its own.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnotra.module_device_control.model.ControlSocketRecord;

public abstract class SocketRecordBinding extends ViewDataBinding {
protected ControlSocketRecord item;

protected SocketRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
super(_bindingComponent, _root, _localFieldCount);
}

}
