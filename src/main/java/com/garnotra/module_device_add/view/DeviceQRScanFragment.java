/*
 * Handles camera and gallery QR scans for adding devices or joining a shared house. Every decoded
 * text enters through onScanResult and is routed by a scan type read from the fragment arguments.
 * House codes are JSON with appid and houseid and go to the share request. Device codes go through
 * startScanning, which sends tablet JSON and barcode text to their own pages and anything else to
 * parseScanText. That method fills the serial, verify code and device type, then requestDeviceInfo
 * validates the serial and fetches device info before navigateToCameraSearch passes the values on
 * through Hawk.
 */
package com.garnotra.module_device_add.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.RxBus;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jph.takephoto.model.TResult;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.videogo.exception.BaseException;
import com.videogo.util.LocalValidate;
import com.garnotra.lib_common.base.CaptureFragment;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.lib_common.model.HouseQR;
import com.garnotra.lib_common.qrcode.ScanBoxView;
import com.garnotra.lib_common.util.StringUtils2;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device_add.R;
import com.garnotra.module_device_add.binding.ScanBaseBinding;
import com.garnotra.module_device_add.model.DeviceQRDeviceInfo;
import com.garnotra.module_device_add.model.QRInfo;
import com.garnotra.module_device_add.remote.DeviceRepository;

import cn.bertsir.zbar.QRUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 说明:设备扫码添加fragment
 */
@Route(path = "/deviceadd/DeviceQRScanFragment")
public class DeviceQRScanFragment extends CaptureFragment {

    /**
     * Set in createView; getScanBoxView and getSurfaceView read it, so they depend on the view
     * having been created.
     */
    public ScanBaseBinding binding;
    /**
     * parseScanText clears the verify code and device type, then fills each one only when it finds
     * the matching line.
     */
    private String verifyCode = "";
    /**
     * Filled by parseScanText and read by requestDeviceInfo and navigateToCameraSearch; unlike the
     * verify code, it is not cleared at the start of a parse.
     */
    private String serialNumber = "";
    private String deviceType = "";
    /**
     * Latest raw scan text, replaced on every onScanResult call; the routing checks and the error
     * page both use it.
     */
    private String scanContent = "";
    /**
     * Read from the device_scantype argument (default 0) and used to pick the branch in
     * onScanResult; value 3 also lets requestDeviceInfo accept device type 28.
     */
    private int scanType;


    /**
     * Mirrors the torch state for the layout; toggleLightCommand changes the torch and this flag
     * together.
     */
    public ObservableField<Boolean> lightOn = new ObservableField<>(false);

    public ReplyCommand toggleLightCommand = new ReplyCommand(() -> {
        if (!lightOn.get()) {
            setTorch(true);
            lightOn.set(true);
        } else {
            setTorch(false);
            lightOn.set(false);
        }
    });

    /**
     * Runs only for a house owner; other users get an error toast. The checks run in order and the
     * first match wins: tablet JSON, then barcode text, then a code meant for another scan page.
     * Any other text goes to parseScanText.
     */
    private void startScanning() {

        if (UserConstants.getHouseInfo().isHouseOwer()) {
            if (scanContent.contains("DEVICEID") && scanContent.contains("VERSION")) {
                needReopen = true;
                try {
                    // Text that holds both keys but does not parse as QRInfo opens the error page
                    // instead.
                    start(TabletAuthFragment.newInstance(new com.google.gson.Gson().fromJson(scanContent, QRInfo.class)));
                } catch (com.google.gson.JsonSyntaxException e) {
                    showScanError(scanContent);
                }
                return;
            }
            if (scanContent.contains("TYPE") && scanContent.contains("BarCode") && scanContent.contains("SN")) {
                needReopen = true;
                // Whitespace is removed before splitting on colons, so "TYPE:X BarCode:Y SN:Z"
                // becomes "TYPE:XBarCode:YSN:Z" and splits into TYPE, XBarCode, YSN and Z; the
                // fourth part, Z, is the serial. Fewer than four parts throws and shows the error
                // page.
                String scanBarCode = StringUtils2.removeWhitespace(scanContent);
                String[] split = scanBarCode.split(":");
                try {
                    String serialNumber = split[3];
                    start(DeviceHintFragment.newInstanceByBarcode(serialNumber));
                } catch (Exception e) {
                    e.printStackTrace();
                    showScanError(scanContent);
                }
                return;
            }
            // This kind of code is not handled here: the user is told to scan from another page,
            // and the preview stops.
            if (scanContent.contains("comName") && scanContent.contains("deviceCata") && scanContent.contains("deviceSN")) {
                ToastUtils.showWarningToast("请进入背景音乐扫码");
                stopPreview();
                return;
            }
            parseScanText(scanContent);
        } else {
            ToastUtils.showErrorToastRes2(R.string.house_no_power);
        }
    }

    /**
     * 这个代码只会拿appid+houseid 来做
     */
    private boolean initFramingRect() {
        // Returns true only when the text has both keys and parses as HouseQR, which means the
        // share request was sent; its outcome arrives later in addSharedHouse. A false result lets
        // scan type 0 fall back to the device flow.
        if (scanContent.contains("appid") && scanContent.contains("houseid")) {
            //房子二维码
            try {
                addSharedHouse(new com.google.gson.Gson().fromJson(scanContent, HouseQR.class));
            } catch (com.google.gson.JsonSyntaxException e) {
                return false;
            }
            return true;
        }
        return false;
    }

    private void requestDeviceInfo() {
        try {
            // The local serial check runs before any network call; a BaseException it throws goes
            // to handleErrorCode with its own error code.
            new LocalValidate().localValidatSerialNo(serialNumber);
            DeviceRepository.INSTANCE.fetchDeviceInfo(serialNumber)
                    .compose(bindToLifecycle())
                    .safeSubscribe(new HttpDialigSubscriber<DeviceQRDeviceInfo>(_mActivity) {
                        @Override
                        protected void onSuccess(DeviceQRDeviceInfo deviceInfo) {
                            int typeid = deviceInfo.getTypeid();
                            // Type 28 is accepted only when the page was opened with scan type 3;
                            // for other scan types the user gets a warning and the preview stops.
                            // Every other device type goes straight to camera search.
                            if (28 == typeid) {
                                if (3 == scanType) {
                                    //添加摄像头
                                    navigateToCameraSearch();
                                } else {
                                    ToastUtils.showWarningToast("请进入门铃界面扫码");
                                    stopPreview();
                                }
                                return;
                            }
                            navigateToCameraSearch();
                        }

                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable e) {
                            handleErrorCode(e.code, e.message);
                        }

                    });
        } catch (BaseException e) {
            handleErrorCode(e.getErrorCode(), scanContent);
        }
    }

    /**
     * Passes the parsed values to the next page through Hawk under fixed keys, so the camera
     * search page has to read those same keys; only the code type travels in the bundle.
     * Whitespace is stripped from the device type here, not in parseScanText.
     */
    private void navigateToCameraSearch() {
        // Every path in this class that opens another page sets needReopen first.
        needReopen = true;
        Hawk.put("camera_very_code", verifyCode);
        Hawk.put("camera_serialno", serialNumber);
        Hawk.put("camera_device_type", StringUtils2.removeWhitespace(deviceType));
        Bundle bundle = new Bundle();
        bundle.putInt("camera_code_type", 1);
        startFragment("/camera/CameraSeriesSearchFragment", bundle);
    }

    private void decodeQrImage(String imagePath) {
        // Decoding runs on the IO scheduler and the result comes back on the main thread, where it
        // joins the same onScanResult path as a camera scan; any failure only shows a toast.
        Observable.just(imagePath).map(path -> QRUtils.getInstance().decodeQRcode(path)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        onScanResult(result);
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showErrorToast("未能识别到二维码");
                    }
                });
    }

    /**
     * Opens the error page with the raw text; each caller sets needReopen before calling it.
     */
    private void showScanError(String scanContent) {
        Bundle bundle = new Bundle();
        bundle.putString("scan_qr_error", scanContent);
        startFragment("/deviceadd/DeviceQRErrorFragment", bundle);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Clears the light flag when the page is hidden, so the toggle shows as off when the page
        // returns.
        lightOn.set(false);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        Logger.i(result.getImage().getOriginalPath());
        // A picked gallery image is decoded from its original path; the menu action in
        // createConfig starts this pick.
        decodeQrImage(result.getImage().getOriginalPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public ScanBoxView getScanBoxView() {
        return binding.scanBox;
    }

    @Override
    public SurfaceView getSurfaceView() {
        return binding.surfaceView;
    }

    @Override
    public void onScanResult(String result) {
        Logger.i("扫描到的数据:%s", result);
        scanContent = result;
        // scanContent is updated before this check, so it holds null after such a result; the
        // parsed fields keep their old values.
        if (result == null) {
            Logger.i("未识别到摄像头二维码");
            stopPreview();
            return;
        }
        // Type 0 tries a house code first and falls back to the device flow, type 1 accepts only
        // house codes, and type 2 only device codes. Type 3 skips the owner check and the code
        // checks and parses the text as serial data directly. Any other value does nothing.
        switch (scanType) {
            case 0:
                if (!initFramingRect()) {
                    startScanning();
                }
                break;
            case 1:
                initFramingRect();
                break;
            case 2:
                startScanning();
                break;
            case 3:
                parseScanText(result);
                break;
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_add_qrscan_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    protected void onBeforeCreateView() {
        // Read before the view is built, so the first scan already sees it.
        scanType = getArguments().getInt("device_scantype", 0);
    }

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarFragment.ToolbarConfig config = new ToolbarFragment.ToolbarConfig();
        config.setTitle("二维码扫描");
        config.setMenuRes(R.menu.device_add_action_add);
        // The menu action opens the image picker, and its result comes back through takeSuccess.
        config.setMenuListener(item -> pickLargeImage(false));
        config.setShowBack(true);
        return config;
    }

    /**
     * Splits the text into lines: the first line is dropped, then come the serial number, the
     * verify code and the device type. For "ABC\nSN123\nCODE1\nTYPEX" the first break is at index
     * 3, so rest becomes "SN123\nCODE1\nTYPEX"; the serial is SN123, the code CODE1 and the type
     * TYPEX.
     */
    public void parseScanText(String result) {
        // Separators are tried in this order, and the first one present is used even if another
        // occurs earlier in the text.
        String[] separators = {"\n\r", "\r\n", "\r", "\n"};
        int firstBreak = -1;
        int separatorLen = 1;
        int serialEnd = -1;
        int codeEnd = -1;
        verifyCode = "";
        deviceType = "";
        for (String separator : separators) {
            if (firstBreak == -1) {
                firstBreak = result.indexOf(separator);
                // A first break in the last two characters is ignored, so for "SN1\n" the whole
                // text stays in rest and no line is dropped.
                if (firstBreak > result.length() - 2 - 1) {
                    firstBreak = -1;
                }
                if (firstBreak != -1) {
                    separatorLen = separator.length();
                }
            }
        }
        String rest;
        if (firstBreak != -1) {
            rest = result.substring(firstBreak + separatorLen);
        } else {
            rest = result;
        }
        for (String separator : separators) {
            if (serialEnd == -1) {
                serialEnd = rest.indexOf(separator);
                if (serialEnd != -1) {
                    serialNumber = rest.substring(0, serialEnd);
                    separatorLen = separator.length();
                }
            }
        }
        // separatorLen now holds the length of the separator found after the serial line.
        if (serialNumber != null && serialEnd != -1 && serialEnd + separatorLen <= rest.length()) {
            rest = rest.substring(serialEnd + separatorLen);
        }
        for (String separator : separators) {
            if (codeEnd == -1) {
                codeEnd = rest.indexOf(separator);
                if (codeEnd != -1) {
                    // Cutting past the verify-code line reuses separatorLen from the serial step.
                    verifyCode = rest.substring(0, codeEnd);
                }
            }
        }
        if (serialNumber != null && codeEnd != -1 && codeEnd + separatorLen <= rest.length()) {
            rest = rest.substring(codeEnd + separatorLen);
        }
        // Whatever remains becomes the device type. For "ABC\nSN123", rest is "SN123", so it
        // becomes both the device type and, just below, the serial number.
        if (rest != null && rest.length() > 0) {
            deviceType = rest;
        }

        // With no break after the serial line, the remaining text is taken as the serial.
        if (serialEnd == -1) {
            serialNumber = rest;
        }
        if (serialNumber == null) {
            serialNumber = result;
        }
        Logger.i("序列号,验证码，设备类型,%s,%s,%s", serialNumber, verifyCode, deviceType);
        requestDeviceInfo();
    }

    /**
     * The two listed codes keep the user on this page with a toast and a stopped preview. Every
     * other code opens the error page with the raw scan text.
     */
    private void handleErrorCode(int code, String msg) {
        Logger.i("错误码,%s", code);
        switch (code) {
            case 410030: //无法识别二维码
                ToastUtils.showErrorToast(getResources().getString(R.string.device_add_unable_identify_two_dimensional_code_tip));
                stopPreview();
                break;
            case 410026://序列号为空
                ToastUtils.showErrorToast(getResources().getString(R.string.device_add_serial_number_is_null));
                stopPreview();
                break;
            default:
                needReopen = true;
                showScanError(scanContent);
                break;
        }
    }

    /**
     * Sends the house id and parent appid to the share endpoint. On success it shows a toast and
     * posts the returned house info on RxBus under house_list_update; on error it shows the server
     * message. Both outcomes stop the preview.
     */
    private void addSharedHouse(HouseQR houseQR) {
        DeviceRepository.INSTANCE.fetchShareInfo(houseQR.getHouseId(), houseQR.getParentAppid())
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigNSubscriber<HouseInfo>(_mActivity) {
                    @Override
                    protected void onSuccess(HouseInfo houseInfo) {
                        ToastUtils.showSuccessToast("添加分享房子成功");
                        RxBus.get().post("house_list_update", houseInfo);
                        stopPreview();
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showErrorToast(e.message);
                        stopPreview();
                    }
                });
    }

}
