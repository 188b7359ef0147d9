/*
 * Abstract binding base holding a ControlSocketRecordItem in item; SocketRecordItemBindingImpl
 * assigns it and writes its fields to the row's views.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnotra.module_device_control.model.ControlSocketRecordItem;

public abstract class SocketRecordItemBinding extends ViewDataBinding {
protected ControlSocketRecordItem item;

protected SocketRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
super(_bindingComponent, _root, _localFieldCount);
}

}
