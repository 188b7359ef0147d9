/*
 * Base for a binding over a layout with a LoadingLayout and two WaveView views, left and right.
 * The constructor stores each once as a public final field, so callers reach the views directly.
 * Its view model is an InfraredControlFragment.
 */
package com.garnotra.module_infrared.binding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class AbstractLoadingBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.weavey.loading.lib.LoadingLayout loadingLayout;
    @NonNull
    public final com.garnotra.module_infrared.weight.WaveView waveLeft;
    @NonNull
    public final com.garnotra.module_infrared.weight.WaveView waveRight;
    /**
     * Protected, so only subclasses write it. Nothing in this class sets it.
     */
    protected com.garnotra.module_infrared.view.InfraredControlFragment viewModel;

    protected AbstractLoadingBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , com.weavey.loading.lib.LoadingLayout loadingLayout
            , com.garnotra.module_infrared.weight.WaveView waveLeft
            , com.garnotra.module_infrared.weight.WaveView waveRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.waveLeft = waveLeft;
        this.waveRight = waveRight;
    }
}
