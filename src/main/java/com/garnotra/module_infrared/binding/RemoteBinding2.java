/*
 * Declares the view references and the view-model slot for a layout binding. A subclass finds the
 * views, passes them into the constructor and later fills mViewModel. The view fields are public
 * and final, so callers reach the views directly, and each is assigned once here.
 */
package com.garnotra.module_infrared.binding;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * Being abstract, this class can only be built through a subclass that supplies every view.
 */
public abstract class RemoteBinding2 extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.garnotra.module_infrared.weight.WaveView leftCornerButton;
    @NonNull
    public final com.garnotra.module_infrared.weight.WaveView powerButton;
    @NonNull
    public final android.widget.LinearLayout leftMenu;
    @NonNull
    public final com.garnotra.module_infrared.weight.WaveView rightCornerButton;
    @NonNull
    public final android.widget.RelativeLayout menuBackground;
    @NonNull
    public final com.weavey.loading.lib.LoadingLayout loadingLayout;
    @NonNull
    public final com.garnotra.module_infrared.weight.WaveView upButton;
    @NonNull
    public final com.garnotra.module_infrared.weight.WaveView okButton;
    @NonNull
    public final android.widget.LinearLayout rightMenu;
    @NonNull
    public final com.garnotra.module_infrared.weight.WaveView backButton;
    // variables
    protected com.garnotra.module_infrared.view.InfraredControlFragment mViewModel;

    /**
     * The parameters come in a different order from the field declarations. A subclass must follow
     * this order when casting its bindings array, because two swapped WaveViews would still
     * compile but bind the wrong buttons.
     */
    protected RemoteBinding2(Object bindingComponent, View root, int localFieldCount
        , com.garnotra.module_infrared.weight.WaveView powerButton
        , com.garnotra.module_infrared.weight.WaveView backButton
        , android.widget.LinearLayout leftMenu
        , com.weavey.loading.lib.LoadingLayout loadingLayout
        , android.widget.RelativeLayout menuBackground
        , com.garnotra.module_infrared.weight.WaveView leftCornerButton
        , com.garnotra.module_infrared.weight.WaveView rightCornerButton
        , android.widget.LinearLayout rightMenu
        , com.garnotra.module_infrared.weight.WaveView okButton
        , com.garnotra.module_infrared.weight.WaveView upButton
        ) {
        // localFieldCount tells ViewDataBinding how many observable slots to reserve, so it must
        // cover every slot index the subclass passes to updateRegistration.
        super(bindingComponent, root, localFieldCount);
        this.powerButton = powerButton;
        this.backButton = backButton;
        this.leftMenu = leftMenu;
        this.loadingLayout = loadingLayout;
        this.menuBackground = menuBackground;
        this.leftCornerButton = leftCornerButton;
        this.rightCornerButton = rightCornerButton;
        this.rightMenu = rightMenu;
        this.okButton = okButton;
        this.upButton = upButton;
    }
}
