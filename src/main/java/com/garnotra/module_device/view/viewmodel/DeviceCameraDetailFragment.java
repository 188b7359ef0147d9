/*
 * Shows a camera's detail screen with an arm/disarm switch. When the base class reports that the
 * detail has loaded, onDetailLoaded calls loadDetail. That method fetches an access token, then
 * requests the camera detail by the device serial, and keeps the result in cameraDetail.
 * defenceCommand flips the stored state through setDefence. Both paths pass the numeric defence
 * value to updateSwitchIcon, which sets the switchIcon field that the layout binds to.
 */
package com.garnotra.module_device.view.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.camera.CameraDetail;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.DeviceInfoBaseBinding;
import com.garnotra.module_device.repository.DeviceRepository;

/**
 * 摄像机详情
 */
@Route(path = "/device/DeviceCameraDetailFragment")
public class DeviceCameraDetailFragment extends AbstractDeviceFragment {

    private DeviceInfoBaseBinding binding;
    private CameraDetail cameraDetail;

    /**
     * These overrides, down to getSnField, return the inherited value unchanged.
     */
    @Override
    public ObservableField<Integer> getWorkStatus() {
        return super.getWorkStatus();
    }

    @Override
    public ObservableField<String> getName() {
        return super.getName();
    }

    @Override
    public ObservableField<Integer> getStatusIcon() {
        return super.getStatusIcon();
    }

    @Override
    public ReplyCommand getRenameCommand() {
        return super.getRenameCommand();
    }

    @Override
    public ReplyCommand getDeleteCommand() {
        return super.getDeleteCommand();
    }

    @Override
    public ObservableField<String> getSnField() {
        return super.getSnField();
    }

    public static DeviceCameraDetailFragment newInstance(Device deviceInfo) {
        Bundle data = new Bundle();
        DeviceCameraDetailFragment fragment = new DeviceCameraDetailFragment();
        data.putParcelable("device_info", deviceInfo);
        fragment.setArguments(data);
        return fragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_camera_detail, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    protected void onDetailLoaded(DeviceDetail detail) {
        // The passed detail is not read; loadDetail takes the serial from the deviceDetail field
        // instead.
        loadDetail();
    }

    {
        new ObservableField<>("");
    }

    //切换布撤防
    public ObservableField<Integer> switchIcon = new ObservableField<>(R.drawable.device_btn_off);

    public final ReplyCommand defenceCommand = new ReplyCommand<>(() -> {
        if (UserConstants.getHouseInfo().isHouseOwer()) {//房屋所有者
            // Until loadDetail has succeeded there is no known state to flip, so taps are ignored.
            if (cameraDetail != null) {
                // Requests the opposite of the current state; for example, a camera that reports
                // disarmed is asked to arm.
                setDefence(!cameraDetail.isDefence());
            }
        } else {
            ToastUtils.showErrorToastRes2(R.string.house_no_has_power_);
        }
    });

    //查询布撤防状态
    private void loadDetail() {
        DeviceRepository.INSTANCE.fetchAccessToken()
                .flatMap(token -> DeviceRepository.INSTANCE.loadCameraDetail(deviceDetail.getEqmsn()))
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpSubscriber<CameraDetail>() {
                    @Override
                    protected void onSuccess(CameraDetail data) {
                        cameraDetail = data;
                        updateSwitchIcon(data.getDefence());
                    }

                    // Failures show a toast: the icon stays "off" and cameraDetail stays null.
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable error) {
                        ToastUtils.showErrorToast("操作失败");
                    }
                });
    }

    private void setDefence(boolean isDefence) {
        if (cameraDetail == null) {
            return;
        }
        DeviceRepository.INSTANCE.setDefenceWithToken(cameraDetail.getDeviceSerial(), isDefence)
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigNSubscriber<Boolean>(_mActivity) {
                    @Override
                    protected void onSuccess(Boolean data) {
                        // The local copy changes only after the server accepts, so a failed
                        // request leaves the stored state and icon as they were; true is stored as
                        // 1 and false as 0.
                        cameraDetail.setDefence(isDefence ? 1 : 0);
                        updateSwitchIcon(cameraDetail.getDefence());
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable error) {
                        ToastUtils.showErrorToast("操作失败");
                    }
                });
    }

    private void updateSwitchIcon(int defence) {
        // Only 1 counts as armed; 0 or any other value shows the off image.
        if (defence == 1) {//布防
            switchIcon.set(R.drawable.device_btn_on);
        } else {
            switchIcon.set(R.drawable.device_btn_off);
        }
    }

}
