/*
 * Abstract data-binding base that holds a LockRecordinfo in lockRecord and passes its constructor
 * arguments on to ViewDataBinding. It declares no setter.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnotra.module_yglock.bean.LockRecordinfo;

public abstract class LockRecordBinding extends ViewDataBinding {

    protected LockRecordinfo lockRecord;

    protected LockRecordBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
