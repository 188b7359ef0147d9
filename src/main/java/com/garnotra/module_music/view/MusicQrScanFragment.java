/*
 * Scans a QR code with the camera preview and scan box supplied by this fragment's own binding,
 * then reads the scanned text as JSON into a MusicQrCode. On success it posts the object on RxBus
 * under "music_scan_add" and pops back to MusicDeviceFragment. On any exception it opens an error
 * screen that carries the raw text. The fragment is its own data-binding view model, so the layout
 * reads flashOn and calls toggleFlashCommand directly.
 */
package com.garnotra.module_music.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.orhanobut.logger.Logger;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.CaptureFragment;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.qrcode.ScanBoxView;
import com.garnotra.module_music.R;
import com.garnotra.module_music.bean.MusicQrCode;
import com.garnotra.module_music.binding.QrScanBinding;

/**
 * 二维码扫描界面
 */

@SuppressWarnings("ALL")
public class MusicQrScanFragment extends CaptureFragment {

    /**
     * Torch state as the layout sees it; toggleFlashCommand changes it together with setTorch,
     * while onSupportInvisible only resets this field.
     */
    public ObservableField<Boolean> flashOn = new ObservableField<>(false);
    public QrScanBinding binding;
    /**
     * Raw text of the most recent scan, kept so the error screen can show it; starts empty.
     */
    private String lastScanResult = "";

    public ReplyCommand toggleFlashCommand = new ReplyCommand(() -> {
        if (flashOn.get() == false) {
            setTorch(true);
            flashOn.set(true);
        } else {
            setTorch(false);
            flashOn.set(false);
        }
    });

    public static MusicQrScanFragment startScanning() {
        Bundle bundle = new Bundle();
        MusicQrScanFragment fragment = new MusicQrScanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getScanBoxView and getSurfaceView both read binding, so it has to be assigned here
        // before they are used.
        binding = DataBindingUtil.inflate(inflater, R.layout.music_add_qrscan_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        flashOn.set(false);
    }

    /**
     * 解析扫描结果，解析失败时跳转到错误页面
     */
    @Override
    public void onScanResult(String result) {
        // Stored before parsing so the failure path still has the raw text.
        lastScanResult = result;
        try {
            Logger.d("扫描到的数据：" + result);
            Gson gson = new Gson();
            MusicQrCode musicQrCode = gson.fromJson(result, MusicQrCode.class);
            RxBus.get().post("music_scan_add", musicQrCode);
            // Passing false keeps MusicDeviceFragment itself on the stack and removes only the
            // fragments above it.
            popTo(MusicDeviceFragment.class, false);
        } catch (Exception e) {
            // Catches every exception in the block, including any thrown by the bus post or popTo,
            // not only parse errors.
            initFramingRect();
        }
    }

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarFragment.ToolbarConfig config = new ToolbarFragment.ToolbarConfig();
        config.setTitle("");
        config.setShowBack(true);
        return config;
    }

    @Override
    public ScanBoxView getScanBoxView() {
        return binding.zbarview;
    }

    @Override
    public SurfaceView getSurfaceView() {
        return binding.capturePreview;
    }

    /**
     * Sends the last raw scan text under "scan_qr_error" to the fragment at the route path
     * "/deviceadd/DeviceQRErrorFragment".
     */
    private void initFramingRect() {
        Bundle data = new Bundle();
        data.putString("scan_qr_error", lastScanResult);
        startFragment("/deviceadd/DeviceQRErrorFragment", data);
    }
}
