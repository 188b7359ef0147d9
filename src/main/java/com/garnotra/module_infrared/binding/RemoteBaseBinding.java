/*
 * Stores the eight views of the remote-control layout that RemoteBinding exposes publicly,
 * together with the InfraredControlFragment slot that RemoteBinding's setViewModel fills and its
 * executeBindings reads. RemoteBinding resolves these views from its mapped array and passes them
 * to this constructor. The constructor keeps them as final fields and forwards the root and local
 * field count to ViewDataBinding.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.module_infrared.view.InfraredControlFragment;
import com.garnotra.module_infrared.weight.WaveView;

public abstract class RemoteBaseBinding extends ViewDataBinding {
    @NonNull
    public final WaveView powerButton;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final RelativeLayout menuBgLayout;
    @NonNull
    public final WaveView leftArrowButton;
    @NonNull
    public final WaveView rightArrowButton;
    @NonNull
    public final LinearLayout rightMenuLayout;
    @NonNull
    public final WaveView menuOkButton;
    @NonNull
    public final WaveView menuUpButton;
    /**
     * No abstract setter is declared here; RemoteBinding.setViewModel writes this field and a null
     * value leaves every bound command unset.
     */
    protected InfraredControlFragment viewModel;

    protected RemoteBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                WaveView powerButton, LoadingLayout loadingLayout, RelativeLayout menuBgLayout, WaveView leftArrowButton, WaveView rightArrowButton, LinearLayout rightMenuLayout, WaveView menuOkButton, WaveView menuUpButton) {
        super(bindingComponent, root, localFieldCount);
        this.powerButton = powerButton;
        this.loadingLayout = loadingLayout;
        this.menuBgLayout = menuBgLayout;
        this.leftArrowButton = leftArrowButton;
        this.rightArrowButton = rightArrowButton;
        this.rightMenuLayout = rightMenuLayout;
        this.menuOkButton = menuOkButton;
        this.menuUpButton = menuUpButton;
    }
}
