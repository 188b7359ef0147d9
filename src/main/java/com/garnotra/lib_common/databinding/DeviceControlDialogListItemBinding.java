/*
 * Declares the views of the device_control_dialog_list_item layout.
 * DeviceControlDialogListItemBindingImpl fills them from the inflated tree.
 */
package com.garnotra.lib_common.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class DeviceControlDialogListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgDuanxinPush;
    @NonNull
    public final TextView itemName;
    /**
     * The item's own root LinearLayout, slot 0 in the bindings array, not a child view.
     */
    @NonNull
    public final LinearLayout root;

    protected DeviceControlDialogListItemBinding(Object bindingComponent, View root_, int localFieldCount,
        ImageView imgDuanxinPush,
        TextView itemName,
        LinearLayout root
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imgDuanxinPush = imgDuanxinPush;
        this.itemName = itemName;
        this.root = root;
    }
}
