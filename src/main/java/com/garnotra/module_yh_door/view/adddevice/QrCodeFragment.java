/*
 * Runs the QR step of adding a door device: opening the page asks CloudApi for an aid, and two
 * event bus handlers carry the flow on from there. The aid handler stores the aid and requests a
 * barcode using the Wi-Fi name and password from the arguments. The barcode handler turns the
 * barcode into a bitmap shown in the image view. The credentials are read in onBeforeCreateView,
 * so they are set before any bus event can use them.
 */
package com.garnotra.module_yh_door.view.adddevice;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.device.CloudApi;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_yh_door.R;
import com.garnotra.module_yh_door.databinding.QrFragmentBinding;

/**
 * 获取aid，获取二维码
 */

@Route(path = "/ykhl/YHDoorQrFragment")
public class QrCodeFragment extends ToolbarFragment {
    /**
     * Read from the arguments in onBeforeCreateView, defaulting to "" when a key is absent.
     */
    protected String wifiName;
    protected String wifiPass;
    /**
     * Null until the "yh_create_device_aid" event arrives, which is what qrCommand checks.
     */
    protected String deviceAid;

    QrFragmentBinding binding;

    /**
     * Only the aid is checked, so the user can move on once the aid has arrived even if the QR
     * image has not rendered yet.
     */
    public ReplyCommand qrCommand = new ReplyCommand<>(() -> {
        if (!TextUtils.isEmpty(this.deviceAid)) {
            start(ConfigFragment.newInstance(this.deviceAid));
        } else {
            ToastUtils.showWarningToast("请先生成二维码");
        }
    });

    /**
     * The keys written here must match the ones onBeforeCreateView reads.
     */
    public static QrCodeFragment newInstance(String wifiName, String wifiPass) {
        Bundle args = new Bundle();
        args.putString("wifiName", wifiName);
        args.putString("wifiPass", wifiPass);

        QrCodeFragment fragment = new QrCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the aid before requesting the barcode, so qrCommand accepts it as soon as this event
     * is handled.
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = { @Tag("yh_create_device_aid") })
    public void appAidReqResult(String aid) {
        this.deviceAid = aid;
        CloudApi.requestBarcode(aid, this.wifiName, this.wifiPass);
    }

    /**
     * The image view is passed to createQrCode as well as receiving the result bitmap; on failure
     * the view is left unchanged and an error toast is shown.
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = { @Tag("yh_create_device_qr") })
    public void appBarcodeReqResult(String barcode) {
        CloudApi.createQrCode(barcode, this.binding.ivQrCode)
                .subscribe(new HttpSubscriber<Bitmap>() {
                    @Override
                    protected void onSuccess(Bitmap qrCode) {
                        binding.ivQrCode.setImageBitmap(qrCode);
                    }

                    @Override protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                        ToastUtils.showErrorToast("二维码生成失败");
                    }
                });
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    /**
     * Starts the aid, barcode and QR chain once the page is first shown.
     */
    @Override public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        CloudApi.requestAid();
    }

    @Override protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        this.wifiName = getArguments().getString("wifiName", "");
        this.wifiPass = getArguments().getString("wifiPass", "");
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("扫描设备二维码");
        config.setShowBack(true);
        return config;
    }
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yh_door_add_qr_fragment, container, false);
        binding.setQrViewModel(this);
        // Step index 1 marks this as the step after the Wi-Fi input page, which uses 0.
        binding.setStepViewModel(new StepStyle(_mActivity, 1));
        return binding.getRoot();
    }
}
