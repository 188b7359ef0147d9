/*
 * Declares the typed view field and the variable setter for the camera_bind_fragment layout.
 * CameraBindFragmentBindingImpl passes the RecyclerView found in the inflated tree up through this
 * constructor and implements the setter.
 */
package com.garnotra.lib_common.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnotra.lib_common.base.camera.CameraBindFragment;

public abstract class CameraBindFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView deviceCameraList;

    protected CameraBindFragmentBinding(Object bindingComponent, View root_, int localFieldCount,
        RecyclerView deviceCameraList
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.deviceCameraList = deviceCameraList;
    }

  public abstract void setViewModel(@Nullable CameraBindFragment viewModel);
}
