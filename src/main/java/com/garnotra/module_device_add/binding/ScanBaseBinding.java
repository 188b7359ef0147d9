/*
 * Abstract base for a QR scan binding: it keeps a DeviceQRScanFragment view model slot for
 * subclasses and exposes the preview surface, the light toggle image and the scan box as public
 * final fields fixed at construction.
 */
package com.garnotra.module_device_add.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.garnotra.lib_common.qrcode.ScanBoxView;
import com.garnotra.module_device_add.view.DeviceQRScanFragment;

public abstract class ScanBaseBinding extends ViewDataBinding {
    protected DeviceQRScanFragment mViewModel;
    // views
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final ImageView lightView;
    @NonNull
    public final ScanBoxView scanBox;

    /**
     * The three views are stored as given, so a subclass resolves them from its layout before
     * calling this constructor.
     */
    protected ScanBaseBinding(Object bindingComponent, View root, int localFieldCount
        , SurfaceView surfaceView
        , ImageView lightView
        , ScanBoxView scanBox
    ) {
        super(bindingComponent, root, localFieldCount);
        this.surfaceView = surfaceView;
        this.lightView = lightView;
        this.scanBox = scanBox;
    }
    public abstract void setViewModel(@Nullable DeviceQRScanFragment viewModel);
}
