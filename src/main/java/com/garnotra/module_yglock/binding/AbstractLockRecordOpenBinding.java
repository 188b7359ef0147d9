/*
 * Base binding that holds a LockRecordOpenInfo in item for subclasses. It declares no views and no
 * setter of its own.
 */
package com.garnotra.module_yglock.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garnotra.module_yglock.bean.LockRecordOpenInfo;

public abstract class AbstractLockRecordOpenBinding extends ViewDataBinding {

    protected LockRecordOpenInfo item;

    protected AbstractLockRecordOpenBinding(Object bindingComponent, View root, int localFieldCount ) {
        super(bindingComponent, root, localFieldCount);
    }
}
