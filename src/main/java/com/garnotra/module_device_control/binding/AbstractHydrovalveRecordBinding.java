/*
 * Base type for a data binding that shows one hydrovalve record item; subclasses fill the
 * protected item field and bind it to views.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnotra.module_device_control.model.ControlHydrovalveRecordItem;

public abstract class AbstractHydrovalveRecordBinding extends ViewDataBinding {
    protected ControlHydrovalveRecordItem hydrovalveRecordItem;

    protected AbstractHydrovalveRecordBinding(Object component, View view, int id) {
        super(component, view, id);
    }
}
