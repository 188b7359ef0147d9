/*
 * Abstract base for a binding that shows one SituationEnv, holding the upload-time and title
 * TextViews that a subclass receives from its view mapping.
 */
package com.garnotra.module_house_situation.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.garnotra.module_house_situation.model.SituationEnv;

public abstract class SituationEnvBinding extends ViewDataBinding {

    @NonNull
    public final TextView uploadTimeView;
    @NonNull
    public final TextView titleView;

    protected SituationEnvBinding(Object bindingComponent, View root, int localFieldCount
        , TextView uploadTimeView
        , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.uploadTimeView = uploadTimeView;
        this.titleView = titleView;
    }

    /**
     * Set by SituationEnvDetailBinding.setEnv and read in its executeBindings.
     */
    protected SituationEnv mEnv;

}
