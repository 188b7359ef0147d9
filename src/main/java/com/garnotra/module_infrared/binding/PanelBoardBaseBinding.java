/*
 * Holds the two public views of the panel-board layout and the protected fragment slot its binding
 * works against. The constructor stores the views as final fields and forwards the root and
 * observable-slot count to ViewDataBinding. setPanelViewModel is left for a subclass to implement.
 */
package com.garnotra.module_infrared.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.garnotra.lib_common.view.airview.PanelBoardView;
import com.garnotra.module_infrared.view.FrequencyMdTempPanelFragment;

public abstract class PanelBoardBaseBinding extends ViewDataBinding {
    @NonNull
    public final PanelBoardView panelBoard;
    @NonNull
    public final ImageView closeButton;
    /**
     * Only a subclass can assign or read this field; no value is set here, so it stays null until
     * setPanelViewModel is implemented and called.
     */
    protected FrequencyMdTempPanelFragment panelViewModel;

    protected PanelBoardBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                    PanelBoardView panelBoard, ImageView closeButton) {
        super(bindingComponent, root, localFieldCount);
        this.panelBoard = panelBoard;
        this.closeButton = closeButton;
    }

    public abstract void setPanelViewModel(@Nullable FrequencyMdTempPanelFragment panelViewModel);

}
