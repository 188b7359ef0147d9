/*
 * Abstract data-binding base that keeps a protected DeviceUpgradeFragment reference as its view
 * model; subclasses implement setViewModel, and the constructor passes its arguments unchanged to
 * ViewDataBinding.
 */
package com.garnotra.module_door.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.garnotra.module_door.view.yingshi.DeviceUpgradeFragment;

public abstract class YingshiBaseBinding extends android.databinding.ViewDataBinding {

    protected YingshiBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable DeviceUpgradeFragment ViewModel);

    protected DeviceUpgradeFragment yingshiViewModel;

}
