/*
 * Holds the views of a remote-control layout: WaveView buttons for power, back, navigation,
 * volume, zoom and menu, plus two side menus, a menu background, a title and a LoadingLayout. The
 * subclass picks each view out of the array that mapBindings fills and passes it to the
 * constructor, which stores it. The InfraredControlFragment view model is kept here, but the
 * subclass sets it and then requests the rebind.
 */
package com.garnotra.module_infrared.binding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class AbstractRemoteBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.garnotra.module_infrared.weight.WaveView powerButton;
    @NonNull
    public final com.garnotra.module_infrared.weight.WaveView backButton;
    @NonNull
    public final android.widget.LinearLayout leftMenu;
    @NonNull
    public final com.weavey.loading.lib.LoadingLayout loadingLayout;
    @NonNull
    public final android.widget.RelativeLayout menuBackground;
    @NonNull
    public final com.garnotra.module_infrared.weight.WaveView centerButton;
    @NonNull
    public final android.widget.LinearLayout rightMenu;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.garnotra.module_infrared.weight.WaveView okButton;
    @NonNull
    public final com.garnotra.module_infrared.weight.WaveView upButton;
    @NonNull
    public final com.garnotra.module_infrared.weight.WaveView volDownButton;
    @NonNull
    public final com.garnotra.module_infrared.weight.WaveView zoomInButton;
    @NonNull
    public final com.garnotra.module_infrared.weight.WaveView menuButton;
    @NonNull
    public final com.garnotra.module_infrared.weight.WaveView zoomOutButton;
    /**
     * Protected so the subclass's setViewModel and executeBindings can replace and read it. It
     * stays null until the subclass sets it.
     */
    protected com.garnotra.module_infrared.view.InfraredControlFragment viewModel;

    /**
     * The parameters are positional, and many share the WaveView type. Swapping two arguments in
     * the subclass still compiles but stores the wrong view in a field, so the argument order must
     * match the subclass's casts exactly.
     */
    protected AbstractRemoteBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , com.garnotra.module_infrared.weight.WaveView powerButton
            , com.garnotra.module_infrared.weight.WaveView backButton
            , android.widget.LinearLayout leftMenu
            , com.weavey.loading.lib.LoadingLayout loadingLayout
            , android.widget.RelativeLayout menuBackground
            , com.garnotra.module_infrared.weight.WaveView centerButton
            , android.widget.LinearLayout rightMenu
            , android.widget.TextView titleText
            , com.garnotra.module_infrared.weight.WaveView okButton
            , com.garnotra.module_infrared.weight.WaveView upButton
            , com.garnotra.module_infrared.weight.WaveView volDownButton
            , com.garnotra.module_infrared.weight.WaveView zoomInButton
            , com.garnotra.module_infrared.weight.WaveView menuButton
            , com.garnotra.module_infrared.weight.WaveView zoomOutButton
    ) {
        // _localFieldCount tells the base class how many observable slots to reserve. It must
        // cover every id the subclass passes to updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.powerButton = powerButton;
        this.backButton = backButton;
        this.leftMenu = leftMenu;
        this.loadingLayout = loadingLayout;
        this.menuBackground = menuBackground;
        this.centerButton = centerButton;
        this.rightMenu = rightMenu;
        this.titleText = titleText;
        this.okButton = okButton;
        this.upButton = upButton;
        this.volDownButton = volDownButton;
        this.zoomInButton = zoomInButton;
        this.menuButton = menuButton;
        this.zoomOutButton = zoomOutButton;
    }
}
