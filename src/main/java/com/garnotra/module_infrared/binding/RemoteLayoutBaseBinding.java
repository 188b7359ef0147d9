/*
 * Declares the seven views a remote-layout binding exposes and the protected
 * InfraredControlFragment slot it binds to. A subclass passes the mapped views to the constructor,
 * which stores them as final fields and forwards the root and observable-slot count to
 * ViewDataBinding. Unlike AirPanelBaseBinding and PanelBoardBaseBinding, it declares no setter for
 * the fragment, so assigning it is left to subclasses.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_infrared.view.InfraredControlFragment;
import com.garnotra.module_infrared.weight.WaveView;

public abstract class RemoteLayoutBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView settingsButton;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageView infoButton;
    @NonNull
    public final WaveView modeButton;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final WaveView backButton;
    /**
     * Protected and not set here; it stays null until a subclass assigns it.
     */
    protected InfraredControlFragment viewModel;

    protected RemoteLayoutBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                      ImageView closeButton, ImageView settingsButton, RelativeLayout contentLayout, ImageView infoButton, WaveView modeButton, LoadingLayout loadingLayout, WaveView backButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.settingsButton = settingsButton;
        this.contentLayout = contentLayout;
        this.infoButton = infoButton;
        this.modeButton = modeButton;
        this.loadingLayout = loadingLayout;
        this.backButton = backButton;
    }
}
