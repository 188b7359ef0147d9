/*
 * Declares the views of the common_camera_paly layout and its cameraShow variable.
 * CommonCameraPlayBindingImpl supplies the views and reads cameraShow to show or hide container.
 */
package com.garnotra.lib_common.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import com.garnotra.lib_common.view.cameraloading.LoadingTextView;

public abstract class CommonCameraPlayBinding extends ViewDataBinding {
    /**
     * A nullable Boolean. A null value counts as false when the visibility is computed.
     */
    protected Boolean cameraShow;
    @NonNull
    public final LoadingTextView realplayLoading;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final SurfaceView surfaceview;

    protected CommonCameraPlayBinding(Object bindingComponent, View root_, int localFieldCount,
        LoadingTextView realplayLoading,
        RelativeLayout container,
        SurfaceView surfaceview
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.realplayLoading = realplayLoading;
        this.container = container;
        this.surfaceview = surfaceview;
    }

  public abstract void setCameraShow(@Nullable Boolean cameraShow);
}
