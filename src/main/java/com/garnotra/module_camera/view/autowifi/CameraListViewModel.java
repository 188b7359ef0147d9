package com.garnotra.module_camera.view.autowifi;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZProbeDeviceInfoResult;
import com.videogo.openapi.bean.EZProbeDeviceInfo;
import com.videogo.util.LocalValidate;
import com.garnotra.lib_common.api.CameraRepository;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.device.EzDeviceRepository;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_camera.R;
import com.garnotra.module_camera.binding.CameraListBinding;
import com.garnotra.module_camera.model.DeviceModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 按序列号查找萤石设备: the serial, verify code and type the scan stored (camera_serialno,
 * camera_very_code, camera_device_type) are probed with the EZviz cloud. A device on line that
 * nobody has added is added here (a DP1 doorbell through AddDoorFragment); one off line is put on the
 * Wi-Fi first (PrepareStepFragment); one already added says whose it is.
 */
@Route(path = "/camera/CameraSeriesSearchFragment")
public class CameraListViewModel extends ToolbarFragment {
    private CameraListBinding binding;
    private String serialNo;
    private String verifyCode;
    private String deviceType;
    /** 1: opened by a scan, which searches at once. */
    private int codeType;
    private boolean online;
    /** The camera takes its Wi-Fi only through its own hotspot. */
    private boolean apOnly;
    private Disposable searching;

    public ReplyCommand searchCameraCommand = new ReplyCommand(() -> search());
    public ReplyCommand stopSearchCameraCommand = new ReplyCommand(() -> {
        stopSearch();
        show(null);
    });
    public ReplyCommand addCameraCommand = new ReplyCommand(() -> addCamera());
    public ReplyCommand skipCommand = new ReplyCommand(() -> start(PrepareStepFragment.newInstance(false)));
    public ReplyCommand backOnclickCommand = new ReplyCommand(() -> pop());
    public ReplyCommand retryCommand = new ReplyCommand(() -> search());

    @Override
    protected void onBeforeCreateView() {
        codeType = getArguments() == null ? 0 : getArguments().getInt("camera_code_type", 0);
        serialNo = Hawk.get("camera_serialno", "");
        verifyCode = Hawk.get("camera_very_code", "");
        deviceType = Hawk.get("camera_device_type", "");
        // DeviceActionViewModel shows the result alone only after AddDoorFragment's bind.
        Hawk.put("from_page", 0);
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getString(R.string.camera_auto_wifi_title_add_device));
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.camera_add_camera_by_series_number_page, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.seriesNumberEdit.setText(serialNo);
        if (codeType == 1) {
            search();
        }
    }

    /** Shows one of the pages (querying, device, error), or only the input when null. */
    private void show(View page) {
        for (View v : new View[]{binding.queryingLayout, binding.cameraListLayout, binding.errorPageLayout}) {
            v.setVisibility(v == page ? View.VISIBLE : View.GONE);
        }
        if (page == binding.queryingLayout) {
            ((AnimationDrawable) binding.searchAnimImage.getDrawable()).start();
        }
    }

    private void search() {
        String serial = binding.seriesNumberEdit.getText().toString().trim();
        try {
            new LocalValidate().localValidatSerialNo(serial);
        } catch (BaseException e) {
            ToastUtils.showWarningToast(e.getErrorCode() == 410026 ? "请输入设备序列号" : "设备序列号格式不正确");
            return;
        }
        hideSoftInput();
        stopSearch();
        if (!serial.equals(serialNo)) {
            Hawk.put("camera_serialno", serial);
        }
        serialNo = serial;
        show(binding.queryingLayout);
        // The probe needs the account's EZviz token, which is fetched first.
        searching = CameraRepository.INSTANCE.fetchAccessToken()
                .flatMap(token -> EzDeviceRepository.probeDeviceInfo(serialNo, deviceType))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::showProbed, throwable -> showError(getString(R.string.camera_add_camera_fail_network_exception)));
    }

    private void stopSearch() {
        if (searching != null) {
            searching.dispose();
            searching = null;
        }
    }

    private void showProbed(EZProbeDeviceInfoResult result) {
        EZProbeDeviceInfo info = result.getEZProbeDeviceInfo();
        Hawk.put("camera_wifi_type", info != null && info.getSupportAP() == 1);
        apOnly = info != null && info.getSupportAP() == 1 && info.getSupportSoundWave() == 0;
        int code = result.getBaseException() == null ? 0 : result.getBaseException().getErrorCode();
        online = code == 0;
        String status;
        switch (code) {
            case 0:
                status = "设备在线，可以添加";
                break;
            case 120023:
                status = "设备未连接网络，请先为设备配置网络";
                break;
            case 120020:
            case 120029:
                status = getString(R.string.camera_auto_wifi_device_you_added_already);
                break;
            case 120022:
            case 120024:
                status = getString(R.string.camera_auto_wifi_device_added_by_others);
                break;
            case 120002:
                showError(getString(R.string.camera_auto_wifi_device_not_exist));
                return;
            default:
                showError(getString(R.string.camera_add_camera_fail_server_exception));
                return;
        }
        DeviceModel model = DeviceModel.getDeviceModel(deviceType == null ? "" : deviceType);
        binding.deviceIcon.setImageResource(model.getDrawable1ResId());
        binding.deviceName.setText(serialNo);
        binding.statusText.setText(status);
        binding.addButton.setVisibility(code == 0 || code == 120023 ? View.VISIBLE : View.GONE);
        show(binding.cameraListLayout);
    }

    private void showError(String message) {
        binding.failedMessage.setText(message);
        show(binding.errorPageLayout);
    }

    /** On line: added (a DP1 doorbell is bound by AddDoorFragment); off line: to the Wi-Fi steps. */
    private void addCamera() {
        if (!online) {
            start(PrepareStepFragment.newInstance(apOnly));
        } else if (DeviceModel.DP1.getKey().equals(deviceType)) {
            start(AddDoorFragment.newInstance());
        } else {
            CameraRepository.INSTANCE.addCamera("", serialNo, verifyCode).compose(bindToLifecycle())
                    .safeSubscribe(new HttpDialigSubscriber<Object>(_mActivity) {
                        @Override
                        protected void onSuccess(Object data) {
                            Hawk.put("from_page", 1);
                            start(DeviceActionViewModel.newInstance(false));
                        }

                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable e) {
                            ToastUtils.showErrorToast(e.message);
                        }
                    });
        }
    }
}
