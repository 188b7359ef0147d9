/*
 * Abstract base for the QR scan screen binding; it stores the camera preview surface, the flash
 * toggle button, the scan box overlay and the MusicQrScanFragment that drives them.
 */
package com.garnotra.module_music.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.SurfaceView;
import android.view.View;

import com.garnotra.lib_common.qrcode.ScanBoxView;
import com.garnotra.module_music.view.MusicQrScanFragment;

/**
 * 二维码扫码控制器绑定类
 */
public abstract class QrScanBinding extends ViewDataBinding {

    @NonNull
    public final SurfaceView capturePreview;
    @NonNull
    public final android.widget.ImageView flashButton;
    @NonNull
    public final ScanBoxView zbarview;

    // 布局上用到的实体
    protected MusicQrScanFragment viewModel;

    /**
     * The three views arrive resolved from the inflated layout. QrScanBindingImpl passes them in
     * and binds the flash button to the fragment.
     */
    protected QrScanBinding(Object bindingComponent, View root, int localFieldCount, SurfaceView capturePreview, android.widget.ImageView flashButton, ScanBoxView zbarview) {
        super(bindingComponent, root, localFieldCount);
        this.capturePreview = capturePreview;
        this.flashButton = flashButton;
        this.zbarview = zbarview;
    }

    public abstract void setViewModel(@Nullable MusicQrScanFragment viewModel);
}
