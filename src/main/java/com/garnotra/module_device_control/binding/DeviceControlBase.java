/*
 * Abstract binding for an air-switch control screen. It holds ten view references: a top bar with
 * a back image and title, and a content area with a list and hint, time, status, value and unit
 * texts. It also holds an AirSwitchControlFragment variable that a concrete subclass fills through
 * setViewModel.
 */
package com.garnotra.module_device_control.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnotra.module_device_control.view.control.AirSwitchControlFragment;

public abstract class DeviceControlBase extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView unitText;
    // variables
    protected AirSwitchControlFragment viewModel;
    /**
     * Concrete bindings implement this to store the fragment in viewModel. This class never
     * assigns that field, so it stays null until this is called.
     */
    public abstract void setViewModel(@Nullable AirSwitchControlFragment viewModel);
    // methods
    protected DeviceControlBase(Object bindingComponent, View root, int localFieldCount
        , ImageView backImage
        , TextView titleText
        , RecyclerView recyclerView
        , RelativeLayout topBar
        , LinearLayout contentLayout
        , TextView hintText
        , TextView timeText
        , TextView statusText
        , TextView valueText
        , TextView unitText
        ) {
        // localFieldCount is passed to ViewDataBinding and fixes how many observable slots the
        // subclass can register. The views are stored in parameter order.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.topBar = topBar;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.valueText = valueText;
        this.unitText = unitText;
    }
}
