/*
 * Declares the five public views and the protected fragment slot that the air panel binding fills
 * in. A subclass maps the inflated layout to views and passes these five to the constructor, which
 * keeps them as final fields and forwards the root and observable-slot count to ViewDataBinding.
 * setAirViewModel is left for the subclass to implement.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.garnotra.lib_common.view.airview.AirBoardView;
import com.garnotra.module_infrared.view.FrequencyMdAirFragment;

public abstract class AirPanelBaseBinding extends ViewDataBinding {
    @NonNull
    public final AirBoardView airBoard;
    @NonNull
    public final ImageView powerButton;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final ImageView upButton;
    @NonNull
    public final ImageView downButton;
    /**
     * AirPanelBinding's setter writes this field and its executeBindings reads it; null is
     * allowed, and then every command and state it reads stays unset.
     */
    protected FrequencyMdAirFragment airViewModel;

    protected AirPanelBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  AirBoardView airBoard, ImageView powerButton, ImageView menuButton, ImageView upButton,
                                  ImageView downButton) {
        super(bindingComponent, root, localFieldCount);
        this.airBoard = airBoard;
        this.powerButton = powerButton;
        this.menuButton = menuButton;
        this.upButton = upButton;
        this.downButton = downButton;
    }

    public abstract void setAirViewModel(@Nullable FrequencyMdAirFragment airViewModel);

}
