/*
 * Sends a bind request for the camera whose serial number, verification code and type earlier
 * steps stored in Hawk. The values are read in onBeforeCreateView. The layout's addCommand calls
 * addDevice, which checks the network and then calls CameraRepository.bindDevice. On success it
 * writes the serial and type back with a from_page marker before starting DeviceActionViewModel
 * with false.
 */
package com.garnotra.module_camera.view.autowifi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.videogo.util.ConnectionDetector;
import com.garnotra.lib_common.api.CameraRepository;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.garnotra.module_camera.R;
import com.garnotra.module_camera.binding.WidgetBinding;

public class AddDoorFragment extends ToolbarFragment {
    protected WidgetBinding binding;
    /**
     * Starts empty and is replaced by the stored serial in onBeforeCreateView, where a missing key
     * leaves it null.
     */
    private String serialNo = "";
    private String verifyCode = null;
    private String deviceType;
    public ReplyCommand addCommand = new ReplyCommand(() -> {
        addDevice();
    });

    private void addDevice() {
        boolean result = ConnectionDetector.isNetworkAvailable(_mActivity);
        // Without a network no request is made, and only the failure toast is shown.
        if (!result) {
            ToastUtils.showErrorToastRes(R.string.camera_add_camera_fail_network_exception);
        } else {
            // The first argument is passed empty, while serialNo and verifyCode are sent exactly
            // as read from Hawk.
            CameraRepository.INSTANCE.bindDevice("", serialNo, verifyCode)
                    .compose(bindToLifecycle())
                    .safeSubscribe(new HttpDialigSubscriber<Object>(_mActivity) {
                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable error) {
                            // Every bind failure shows the same toast without the error details,
                            // and the user stays on this screen.
                            ToastUtils.showErrorToast("添加失败");
                        }

                        @Override
                        protected void onSuccess(Object data) {
                            Hawk.put("camera_serialno", serialNo);
                            Hawk.put("camera_device_type", deviceType);
                            // These three keys are written before navigating, so they hold this
                            // device's values when DeviceActionViewModel opens.
                            Hawk.put("from_page", 1);
                            start(DeviceActionViewModel.newInstance(false));
                        }
                    });
        }
    }

    public static AddDoorFragment newInstance() {
        Bundle args = new Bundle();
        AddDoorFragment fragment = new AddDoorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onBeforeCreateView() {
        // The reads happen before the view is built, so the add command sends the values the
        // previous steps last stored.
        serialNo = (String) Hawk.get("camera_serialno");
        verifyCode = (String) Hawk.get("camera_very_code");
        deviceType = (String) Hawk.get("camera_device_type");
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getString(R.string.camera_add_door_title));
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.camera_door_tip_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }
}
