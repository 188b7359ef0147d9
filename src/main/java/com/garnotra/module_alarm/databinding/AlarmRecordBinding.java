/*
 * Abstract binding that holds an AlarmRecordInfo field for a subclass and declares no setter, so
 * the subclass supplies one.
 */
package com.garnotra.module_alarm.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnotra.module_alarm.bean.AlarmRecordInfo;

public abstract class AlarmRecordBinding extends ViewDataBinding {
    protected AlarmRecordInfo recordInfo;

    protected AlarmRecordBinding(Object bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }
}
