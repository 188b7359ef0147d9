/*
 * Abstract binding base holding a CameraFragment as its view model. Subclasses such as
 * RecyclerPanelBinding implement setViewModel to store it, mark it dirty and request a rebind.
 */
package com.garnotra.module_camera.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class PanelBinding extends ViewDataBinding {

    // variables
    protected com.garnotra.module_camera.view.CameraFragment viewModel;

    protected PanelBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.garnotra.module_camera.view.CameraFragment ViewModel);
}
