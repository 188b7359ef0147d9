/*
 * Abstract binding for one hydrovalve list entry inside a SwipeLayout. It exposes title, content,
 * icon and name views, plus a ControlHydrovalveData variable that the concrete binding sets
 * through setHydrovalve.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.lib_common.view.SwipeLayout;
import com.garnotra.module_device_control.model.ControlHydrovalveData;

public abstract class HydrovalveControlBase extends ViewDataBinding {
    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    // variables
    protected ControlHydrovalveData hydrovalve;
    /**
     * The hydrovalve field is written only by implementations of this method, so this class leaves
     * it null.
     */
    public abstract void setHydrovalve(@Nullable ControlHydrovalveData hydrovalve);
    // methods
    protected HydrovalveControlBase(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , RelativeLayout contentLayout
        , SwipeLayout swipeLayout
        , ImageView iconImage
        , TextView nameText
        ) {
        // localFieldCount sets how many observable slots the subclass may register with
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.swipeLayout = swipeLayout;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }
}
