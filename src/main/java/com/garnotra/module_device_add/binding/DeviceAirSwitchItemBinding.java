/*
 * Abstract binding for one air switch row that exposes the row's RelativeLayout and icon ImageView
 * as public fields and keeps the bound DeviceAirSwitchData item for the subclass to set and read.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garnotra.module_device_add.model.DeviceAirSwitchData;

public abstract class DeviceAirSwitchItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rl_root_at_device_add_item;
    @NonNull
    public final ImageView iv_icon;
    /**
     * Stored by the subclass setter and read in each binding pass.
     */
    protected DeviceAirSwitchData deviceAirSwitch;

    protected DeviceAirSwitchItemBinding(Object bindingComponent, View root, int
            localFieldCount, RelativeLayout rl_root_at_device_add_item, ImageView iv_icon) {
        super(bindingComponent, root, localFieldCount);
        this.rl_root_at_device_add_item = rl_root_at_device_add_item;
        this.iv_icon = iv_icon;
    }
}
