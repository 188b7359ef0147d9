/*
 * Abstract base binding that declares no views or variables and passes its constructor arguments
 * straight to ViewDataBinding.
 */
package com.garnotra.module_alarm.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class AlarmBaseBinding extends ViewDataBinding {
    protected AlarmBaseBinding(Object bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
}
