/*
 * Abstract binding that holds an AlarmDeviceInfo for a subclass, which implements setDeviceInfo
 * and decides how the stored value reaches the views.
 */
package com.garnotra.module_alarm.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_alarm.bean.AlarmDeviceInfo;

public abstract class AlarmDeviceBinding extends ViewDataBinding {
    protected AlarmDeviceInfo deviceInfo;

    protected AlarmDeviceBinding(Object bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    public abstract void setDeviceInfo(@Nullable AlarmDeviceInfo deviceInfo);
}
