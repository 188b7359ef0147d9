/*
 * Abstract base for a binding that holds one ControlHydrovalveRecord in a protected field, which
 * the subclass sets and binds.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnotra.module_device_control.model.ControlHydrovalveRecord;

public abstract class HydrovalveRecordBaseBinding extends ViewDataBinding {
    protected ControlHydrovalveRecord record;

    protected HydrovalveRecordBaseBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
