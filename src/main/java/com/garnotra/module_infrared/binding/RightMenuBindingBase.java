/*
 * Abstract base for the right-menu binding. It holds the InfraredControlFragment view model and
 * three views that the subclass locates in the layout, and exposes those views as public final
 * fields.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.garnotra.module_infrared.view.InfraredControlFragment;

public abstract class RightMenuBindingBase extends ViewDataBinding {
    /**
     * Assigned by the subclass's setViewModel and read in executeBindings.
     */
    protected InfraredControlFragment viewModel;
            @NonNull
        public final com.weavey.loading.lib.LoadingLayout loadingLayout;
                @NonNull
        public final com.garnotra.module_infrared.weight.WaveView waveView;
                @NonNull
        public final android.widget.LinearLayout contentLayout;

        /**
         * The views are final and set only here, from the arguments the subclass passes in.
         */
        protected RightMenuBindingBase(Object bindingComponent, View root, int localFieldCount
    , com.weavey.loading.lib.LoadingLayout loadingLayout, com.garnotra.module_infrared.weight.WaveView waveView, android.widget.LinearLayout contentLayout
    ) {
        super(bindingComponent, root, localFieldCount);
                this.loadingLayout = loadingLayout;
                this.waveView = waveView;
                this.contentLayout = contentLayout;
            }
}
