/*
 * Guides the user through pairing an actuator or alarm with the hub passed as CenterInfo, which
 * arrives under the "box" argument key together with the actuator code. onViewCreated uses that
 * code to pick the instruction image and text, the press count and the device type. startScan
 * sends a search request through SocketManager2 and starts a spinning status icon. Replies arrive
 * on the RxBus tag socket_search_info, and the third one ends the scan; the binding is then
 * submitted by the user or, when pressTimes is not 1, at once. After submitBinding stores the
 * device, the flow either returns to DeviceAddFragment or shows a naming step that
 * submitDeviceList completes.
 */
package com.garnotra.module_device_add.view.actuator;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.orhanobut.logger.Logger;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.CenterInfo;
import com.garnotra.lib_common.model.socket.SocketSearchActuatorEvent;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device_add.R;
import com.garnotra.module_device_add.binding.ImageTextPanelBinding;
import com.garnotra.module_device_add.helper.DeviceAddNavigator;
import com.garnotra.module_device_add.remote.DeviceRepository;
import com.garnotra.module_device_add.view.DeviceAddFragment;

import java.util.ArrayList;
import java.util.List;

public class ActuatorFragment extends ToolbarFragment {
    /**
     * Counts search events since the last successful startScan; counts 1 to 3 light the lamps, and
     * configResult drops any event past 3.
     */
    private int configCount;
    /**
     * Set per actuator code in onViewCreated: 4 for 132, 1 for the other listed codes, and 0 for
     * unlisted ones. It is sent with the binding and decides whether the third event submits by
     * itself.
     */
    private int pressTimes;
    /**
     * Fixed at 3 and only passed through to updateDeviceDetails.
     */
    private int retryTimes = 3;
    private int actuatorType;
    /**
     * Equals actuatorType for most codes, but 129 and 132 both map to 40 and 161 maps to 41; it
     * stays 0 for codes that onViewCreated does not list.
     */
    private int deviceType;
    private CenterInfo centerInfo;

    protected ImageTextPanelBinding binding;
    protected String eqmsn;
    private RotateAnimation scanAnimation;
    public final ObservableField<Boolean> searching = new ObservableField<>(false);
    public final ReplyCommand searchCommand = new ReplyCommand(this::startScan);
    /**
     * Set to 0 by resetCommand, 1 after a failed binding (with errorMessage), 2 for the naming
     * step, and 3 when three events have come in and the user must press submit.
     */
    public ObservableField<Integer> resultState = new ObservableField<>(0);
    public ObservableField<String> errorMessage = new ObservableField<>("配置绑定失败");
    public ReplyCommand resetCommand = new ReplyCommand(() -> {
        resetUi();
        resultState.set(0);
    });

    public ObservableField<String> deviceName = new ObservableField<>("");
    public ObservableField<String> deviceNameHint = new ObservableField<>("");
    public ReplyCommand editNameCommand = new ReplyCommand(() -> showRenameDialog(deviceName.get()));
    public ObservableField<Integer> addStep = new ObservableField<>(0);
    public ReplyCommand confirmCommand = new ReplyCommand(() -> submitDeviceName());
    /**
     * Used in the resultState 3 case: it sends control state 2 over the socket before storing the
     * binding, which is the same order handleSearchEvent uses when it submits on its own.
     */
    public ReplyCommand submitCommand = new ReplyCommand(() -> {
        sendControlCode(2);
        submitBinding();
    });

    /**
     * Rejects a null or empty name with a toast. Otherwise it wraps the single name in a list, so
     * submitDeviceList sends a one-element JSON array.
     */
    private void submitDeviceName() {
        if (TextUtils.isEmpty(deviceName.get())) {
            ToastUtils.showErrorToast("请输入设备名称");
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(deviceName.get());
        submitDeviceList(list);
    }

    /**
     * Passes the hub's eqmsn, the logged-in user's appid, the state and both type codes to the
     * socket manager, and the boolean reply gates startScan. State 1 is sent when scanning starts,
     * 2 before a binding is stored, and 0 once the server answers either way. It needs centerInfo
     * from the arguments.
     */
    private boolean sendControlCode(int state) {
        return SocketManager2.getInstance().searchController(centerInfo.getEqmsn(), UserConstants.getUser().getAppid(), state, "", actuatorType, deviceType);
    }

    /**
     * Opens an input dialog prefilled with the current name. On confirm, the entered value's
     * toString replaces deviceName; cancel leaves the name as it is.
     */
    private void showRenameDialog(String name) {
        DialogBuilder builder = DialogFactory.createInputDialog(_mActivity);
        builder.setTitle("设备名称");
        builder.setContent(name);
        builder.setListener(new DialogListener() {
            @Override
            public void onSure(Dialog dialog, Object messageInfo) {
                Logger.i(messageInfo.toString());
                deviceName.set(messageInfo.toString());
            }

            @Override
            public void onCancle(Dialog dialog, Object messageInfo) {
            }

        });
        builder.show();
    }

    /**
     * Sends the serial from the last search event, the hub's eqmid, the type, the press count, the
     * retry count and the name. Unlike submitDeviceList, this request is not composed with
     * bindToLifecycle.
     */
    private void submitBinding() {
        DeviceRepository.INSTANCE.updateDeviceDetails(eqmsn, centerInfo.getEqmid(), deviceType, pressTimes, retryTimes, deviceName.get())
                .safeSubscribe(new HttpSubscriber<Object>() {

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        // Control state 0 goes out on failure as well as on success, before the
                        // error text and resultState 1 are shown.
                        ActuatorFragment.this.sendControlCode(0);
                        errorMessage.set(e.message);
                        resultState.set(1);
                    }

                    @Override
                    protected void onSuccess(Object response) {
                        sendControlCode(0);
                        // These codes finish right after binding: the device list is told to
                        // refresh with the name, and the stack pops back to DeviceAddFragment.
                        // Other codes, such as 129, 132 and 161, go on to the naming step instead.
                        if (actuatorType == 34 || actuatorType == 44 || actuatorType == 35
                                || actuatorType == 24 || actuatorType == 47 || actuatorType == 48
                                || actuatorType == 49 || actuatorType == 50 || actuatorType == 51) {
                            RxBus.get().post("device_list_update", deviceName.get());
                            ToastUtils.showSuccessToast2("添加成功");
                            popTo(DeviceAddFragment.class, true);
                        } else {
                            // Fills addStep, the name hint and the default name for this type
                            // before resultState 2 shows the naming step.
                            DeviceAddNavigator.applyActuatorInfo(deviceType, actuatorType, addStep, deviceNameHint, deviceName);
                            resultState.set(2);
                        }
                    }

                });
    }

    /**
     * Undoes the scanning look set by startScan: idle icon, spinner stopped, searching false and
     * the container clickable again. The lamp images stay lit until the next startScan.
     */
    private void resetUi() {
        binding.statusIcon.setImageResource(R.drawable.device_add_actuator_search);
        scanAnimation.cancel();
        searching.set(false);
        binding.container.setEnabled(true);
    }

    /**
     * Runs on the main thread for each socket_search_info event. The counter is raised before the
     * check, so events 1 to 3 are handled and the fourth and later are ignored until startScan
     * resets the count to 0. A failed send in startScan leaves the count unchanged.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("socket_search_info")})
    public void configResult(SocketSearchActuatorEvent event) {
        if (++configCount                       > 3) {
            return;
        }
        handleSearchEvent(event);
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // Read before the view exists so that the switch in onViewCreated sees the code; a missing
        // key gives 0, which that switch does not handle.
        actuatorType = getArguments().getInt("device_add_qr_actuator", 0);
        centerInfo = getArguments().getParcelable("box");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For example, code 132 gives pressTimes 4 and deviceType 40, so the third search event
        // submits the binding without waiting for the user. Code 129 gets the same deviceType 40
        // but pressTimes 1. For unlisted codes the image and text stay as the layout defines them.
        switch (actuatorType) {
            case 47:
                pressTimes = 1;
                deviceType = actuatorType;
                binding.iconView.setImageDrawable(getResources().getDrawable(R.drawable.device_add_zdbj_img));
                binding.titleText.setText("点击搜索后，按下报警器自检按钮，直到上方信号灯全亮为止。");
                break;
            case 24:
                pressTimes = 1;
                deviceType = actuatorType;
                binding.iconView.setImageDrawable(getResources().getDrawable(R.drawable.device_add_ranqibj_img));
                binding.titleText.setText("点击搜索后，按下报警器自检按钮，直到上方信号灯全亮为止。");
                break;
            case 34:
            case 44:
                pressTimes = 1;
                deviceType = actuatorType;
                binding.iconView.setImageDrawable(getResources().getDrawable(R.drawable.device_add_yw_img));
                binding.titleText.setText("点击搜索后，长按报警器自检按钮2-3秒，直到上方信号灯全亮为止。");
                break;
            case 35:
                pressTimes = 1;
                deviceType = actuatorType;
                binding.iconView.setImageDrawable(getResources().getDrawable(R.drawable.device_add_sq_img));
                binding.titleText.setText("点击搜索后，按下报警器自检按钮，直到上方信号灯全亮为止。");
                break;
            case 129:
                pressTimes = 1;
                deviceType = 40;
                binding.iconView.setImageDrawable(getResources().getDrawable(R.drawable.device_add_actuator_dan));
                binding.titleText.setText("请连续点击单路执行器的“CTRL”键,当信号灯全亮停止。(3-5次即可)");
                break;
            case 132:
                pressTimes = 4;
                deviceType = 40;
                binding.iconView.setImageDrawable(getResources().getDrawable(R.drawable.device_add_actuator_four));
                binding.titleText.setText("请连续点击四路执行器的“学习|确定”键,当信号灯全亮停止。(3-5次即可)");
                break;
            case 161:
                pressTimes = 1;
                deviceType = 41;
                binding.iconView.setImageDrawable(getResources().getDrawable(R.drawable.device_add_actuator_deng));
                binding.titleText.setText("请反复对调光灯泡进行通电和断电操作，当信号灯全亮停止。(3-5次即可)");
                break;
            case 48:
                pressTimes = 1;
                deviceType = actuatorType;
                binding.iconView.setImageDrawable(getResources().getDrawable(R.drawable.device_add_yyht_img));
                binding.titleText.setText("点击搜索后，按下报警器自检按钮，直到上方信号灯全亮为止。");
                break;
            case 49:
                pressTimes = 1;
                deviceType = actuatorType;
                binding.iconView.setImageDrawable(getResources().getDrawable(R.drawable.device_add_yj_img));
                binding.titleText.setText("点击搜索后，按下报警器自检按钮，直到上方信号灯全亮为止。");
                break;
            case 50:
                pressTimes = 1;
                deviceType = actuatorType;
                binding.iconView.setImageDrawable(getResources().getDrawable(R.drawable.device_add_glass_img));
                binding.titleText.setText("点击搜索后，按下报警器自检按钮，直到上方信号灯全亮为止。");
                break;
            case 51:
                pressTimes = 1;
                deviceType = actuatorType;
                binding.iconView.setImageDrawable(getResources().getDrawable(R.drawable.device_add_hw_img));
                binding.titleText.setText("点击搜索后，在设备红外探测位置晃动手掌，直到上方信号灯全亮为止。");
                break;
            default:
                break;
        }
    }

    @Override
    public ToolbarConfig createConfig() {
        final ToolbarConfig config = new ToolbarConfig();
        config.setTitle("手动添加设备");
        config.setShowBack(true);
        return config;
    }

    /**
     * Stores the hub and the actuator code under the keys that onBeforeCreateView reads back.
     */
    public static ActuatorFragment newInstance(CenterInfo centerInfo, int qrActuator) {
        final Bundle args = new Bundle();
        args.putInt("device_add_qr_actuator", qrActuator);
        args.putParcelable("box", centerInfo);
        final ActuatorFragment fragment = new ActuatorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * If the socket send returns false, nothing on screen changes. On success the three lamps get
     * their unlit image, counting restarts at 0, and the container is disabled while the search
     * runs.
     */
    public void startScan() {
        if (sendControlCode(1)) {
            configCount = 0;
            binding.leftIcon.setImageResource(R.drawable.device_add_actuator_lamp_img);
            binding.bottomIcon.setImageResource(R.drawable.device_add_actuator_lamp_img);
            binding.centerIcon.setImageResource(R.drawable.device_add_actuator_lamp_img);
            binding.container.setEnabled(false);
            searching.set(true);
            binding.statusIcon.setImageResource(R.drawable.device_add_actuator_scanning);
            // Turns from 359 to 0 degrees around the icon's centre, one turn per 500 ms, repeated
            // without end (repeat count -1) at constant speed until resetUi cancels it.
            scanAnimation = new RotateAnimation(359, 0, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
            scanAnimation.setDuration(500);
            scanAnimation.setRepeatCount(-1);
            scanAnimation.setInterpolator(new LinearInterpolator());
            binding.statusIcon.setAnimation(scanAnimation);
            scanAnimation.startNow();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // setViewModel(this) binds the layout directly to this fragment's observable fields and
        // commands.
        binding = DataBindingUtil.inflate(inflater, R.layout.device_add_actuator, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    // Each search event lights the next lamp; the third one finishes the search.
    private void handleSearchEvent(SocketSearchActuatorEvent event) {
        // Each event overwrites eqmsn, so the binding uses the serial carried by the last event
        // counted.
        eqmsn = event.getEqmsn();
        switch (configCount) {
            case 1:
                binding.leftIcon.setImageResource(R.drawable.device_add_actuator_light_img);
                break;
            case 2:
                binding.bottomIcon.setImageResource(R.drawable.device_add_actuator_light_img);
                break;
            case 3:
                binding.centerIcon.setImageResource(R.drawable.device_add_actuator_light_img);
                resetUi();
                // With pressTimes 1 the user confirms through submitCommand (resultState 3).
                // Otherwise, for example code 132 with pressTimes 4, state 2 is sent and the
                // binding is submitted at once.
                if (pressTimes == 1) {
                    resultState.set(3);
                } else {
                    sendControlCode(2);
                    submitBinding();
                }
                break;
            // Reached only for a count outside 1 to 3; it pins the counter at 3.
            default:
                configCount = 3;
                break;
        }
    }


    /**
     * Serialises the titles with Gson, for example ["Kitchen"], and sends them with eqmsn,
     * composed with bindToLifecycle. On success the device list is refreshed and the stack pops to
     * DeviceAddFragment; on error the message is only toasted, and the naming step stays.
     */
    private void submitDeviceList(List<String> titles) {
        DeviceRepository.INSTANCE.updateDeviceTitle(eqmsn, new com.google.gson.Gson().toJson(titles)).compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigSubscriber<Object>(_mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showErrorToast(e.message);
                    }

                    @Override
                    protected void onSuccess(Object response) {
                        RxBus.get().post("device_list_update", deviceName.get());
                        popTo(DeviceAddFragment.class, true);
                    }
                });
    }
}
