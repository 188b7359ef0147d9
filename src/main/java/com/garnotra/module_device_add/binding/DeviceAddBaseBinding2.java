/*
 * Abstract base that holds the TabletAuthFragment view model; the concrete binding stores into
 * viewModel through setViewModel and reads it during its binding pass.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_device_add.view.TabletAuthFragment;

public abstract class DeviceAddBaseBinding2 extends ViewDataBinding {
    protected TabletAuthFragment viewModel;

    protected DeviceAddBaseBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable TabletAuthFragment viewModel);
}
