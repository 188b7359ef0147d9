/*
 * Drives a window opener from a panel of buttons and two linked seek bars. Every command is built
 * by DeviceCommands from the device's eqmsn and sent by sendWindowCommand through
 * SocketManager2.transLink with the device typeid and command id 4. Tapping the safe or lock
 * buttons only sends a request; safeState, lockState and their icons change when a matching
 * device_translink reply arrives, or when onDeviceDetailLoaded reads the stored WindowParam.
 * Progress replies and the stored percent both feed updateProgress, which keeps the seek bars and
 * the reversed progress bar in step, while releasing a seek bar sends the chosen position.
 */
package com.garnotra.module_device_control.view.control;

import com.orhanobut.logger.Logger;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.WindowParam;
import com.garnotra.lib_common.model.socket.SocketTransLinkEvent;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.device.DeviceCommands;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.ControlSeekBarBinding;
import com.garnotra.module_device_control.view.DeviceControlBaseFragment;
import com.garnotra.module_device_control.view.windowtime.WindowTimeFragment;

@Route(path = "/control/ControlWindowOpenerFragment")
public class ControlWindowOpenerFragment extends DeviceControlBaseFragment {

    protected ControlSeekBarBinding binding;

    /**
     * State as last confirmed; its value picks which of the two commands toggleSafeCommand sends,
     * and true pairs with the withdrawal _g and fortification _b images.
     */
    public ObservableField<Boolean> safeState = new ObservableField<>(false);
    public ObservableField<Integer> withdrawalIcon = new ObservableField<>(R.drawable.device_control_win_withdrawal_b);
    public ObservableField<Integer> fortificationIcon = new ObservableField<>(R.drawable.device_control_win_fortification_g);
    /**
     * Same role for the lock toggle: true pairs lock _b with unlock _g, false the reverse.
     */
    public ObservableField<Boolean> lockState = new ObservableField<>(false);
    public ObservableField<Integer> lockIcon = new ObservableField<>(R.drawable.device_control_win_lock_b);
    public ObservableField<Integer> unlockIcon = new ObservableField<>(R.drawable.device_control_win_unlock_g);

    /**
     * canSend is checked inside the lambda because building the argument reads
     * deviceDetail.getEqmsn() before sendWindowCommand's own check could run.
     */
    public ReplyCommand stopCommand = new ReplyCommand<>(
            () -> { if (canSend()) sendWindowCommand(4, DeviceCommands.buildStopCommand(deviceDetail.getEqmsn())); }
    );

    public ReplyCommand resetCommand = new ReplyCommand<>(
            () -> { if (canSend()) sendWindowCommand(4, DeviceCommands.buildResetCommand(deviceDetail.getEqmsn())); }
    );

    public ReplyCommand startCommand = new ReplyCommand<>(
            () -> { if (canSend()) sendWindowCommand(4, DeviceCommands.buildStartCommand(deviceDetail.getEqmsn())); }
    );

    /**
     * Sends only; safeState is flipped later by handleWindowEvent when the device replies with 06,
     * so a lost reply leaves the icons unchanged.
     */
    public ReplyCommand toggleSafeCommand = new ReplyCommand<>(
            () -> {
                // 安防 切换
                if (!canSend()) return;
                if (safeState.get()) {
                    sendWindowCommand(4, DeviceCommands.buildQueryCommand(deviceDetail.getEqmsn()));
                } else {
                    sendWindowCommand(4, DeviceCommands.buildQueryExtendedCommand(deviceDetail.getEqmsn()));
                }
            }
    );

    /**
     * Sends only; lockState flips when the device replies with 67. With lockState true the disable
     * command is built, otherwise the enable command.
     */
    public ReplyCommand toggleLockCommand = new ReplyCommand<>(
            () -> {
                // 锁窗 切换
                if (!canSend()) return;
                if (lockState.get()) {
                    sendWindowCommand(4, DeviceCommands.buildDisableCommand(deviceDetail.getEqmsn()));
                } else {
                    sendWindowCommand(4, DeviceCommands.buildEnableCommand(deviceDetail.getEqmsn()));
                }
            }
    );

    /**
     * Opens the timer screen on top of this one, passing eqmid and channel as strings along with
     * eqmsn and typeid.
     */
    public ReplyCommand timerCommand = new ReplyCommand<>(
            () -> {
                if (!canSend()) return;
                start(WindowTimeFragment.newInstance("" + deviceDetail.getEqmid(),
                        deviceDetail.getEqmsn(),
                        "" + deviceDetail.getChannel(),
                        deviceDetail.getTypeid()));
            }
    );

    public ReplyCommand noopCommand = new ReplyCommand<>(() -> { });

    /**
     * Repeats the null check so direct callers are covered too; every caller in this class passes
     * 4 as cmdId.
     */
    private void sendWindowCommand(int cmdId, String cmdArg) {
        if (!canSend()) return;
        SocketManager2
                .getInstance()
                .transLink(deviceDetail.getTypeid(),
                        deviceDetail.getEqmsn(), cmdId, cmdArg);
    }

    /**
     * Called only after the device confirms; flips safeState and swaps the image pair to match the
     * mapping onDeviceDetailLoaded uses.
     */
    private void toggleSafe() {
        if (safeState.get()) {
            safeState.set(false);
            withdrawalIcon.set(R.drawable.device_control_win_withdrawal_b);
            fortificationIcon.set(R.drawable.device_control_win_fortification_g);
        } else {
            safeState.set(true);
            withdrawalIcon.set(R.drawable.device_control_win_withdrawal_g);
            fortificationIcon.set(R.drawable.device_control_win_fortification_b);
        }
    }

    /**
     * Called only after the device confirms; flips lockState and swaps its image pair, matching
     * onDeviceDetailLoaded's mapping.
     */
    private void toggleLock() {
        if (lockState.get()) {
            lockState.set(false);
            lockIcon.set(R.drawable.device_control_win_lock_g);
            unlockIcon.set(R.drawable.device_control_win_unlock_b);
        } else {
            lockState.set(true);
            lockIcon.set(R.drawable.device_control_win_lock_b);
            unlockIcon.set(R.drawable.device_control_win_unlock_g);
        }
    }

    /**
     * Runs only on release, so a drag sends one command with the final position, e.g. releasing at
     * 70 sends a time command built with 70.
     */
    private void onSeekBarStop(SeekBar seekBar) {
        if (!canSend()) return;
        Logger.i("开窗进度：" + Integer.valueOf(seekBar.getProgress()));
        sendWindowCommand(4,
                DeviceCommands.buildTimeCommand(deviceDetail.getEqmsn(), seekBar.getProgress()));
    }

    private boolean canSend() {
        return deviceDetail != null;
    }

    /**
     * The progress bar shows the complement: 30 sets both seek bars to 30 and the progress bar to
     * 70. Setting the seek bars fires their onProgressChanged with fromUser false, which repeats
     * the same values, but not onStopTrackingTouch, so no command goes back to the device.
     */
    public void updateProgress(int progress) {
        binding.numberSeekBar.setProgress(progress);
        binding.progressBar.setProgress(100 - progress);
        binding.seekBar.setProgress(progress);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Listeners are attached here because binding only exists once createView has inflated the
        // layout.
        super.onViewCreated(view, savedInstanceState);
        // 两个拖动条与进度条保持同步，松手时发送开窗进度
        binding.numberSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBar.setProgress(progress);
                // Each listener copies its value to the other seek bar and the complement to the
                // progress bar, e.g. 25 gives 75.
                binding.progressBar.setProgress(100 - progress);
                binding.seekBar.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing either seek bar sends its position through onSeekBarStop.
                onSeekBarStop(seekBar);
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBar.setProgress(progress);
                binding.numberSeekBar.setProgress(progress);
                binding.progressBar.setProgress(100 - progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                onSeekBarStop(seekBar);
            }
        });
    }

    /**
     * Pass-through overrides that expose the base class's title and background fields to the
     * layout.
     */
    @Override
    public ObservableField<String> getTitleText() {
        return super.getTitleText();
    }

    @Override
    public ObservableField<Integer> getBackgroundRes() {
        return super.getBackgroundRes();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_control_window_opener, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Subscribe(tags = @Tag("device_translink"), thread = EventThread.MAIN_THREAD)
    public void updateDeviceMenu(SocketTransLinkEvent event) {
        // Filters replies in order: a detail must be loaded, the fragment must be visible, the
        // event's boxsn must equal this device's eqmsn and its typeid must be 11; only then is the
        // command type read.
        if (deviceDetail == null) return;
        if (!isSupportVisible()) return;
        if (!event.getBoxsn().equals(deviceDetail.getEqmsn())) return;
        // 设备类型id 11
        if (!(event.getTypeid() == 11)) return;
        String cmd = DeviceCommands.getCommandType(event.getCmd());
        // Command types other than 81, 82 and 65 are ignored; 82 is handled entirely by
        // DeviceCommands.handleLinkEvent.
        switch (cmd) {
            case "81":
                handleWindowEvent(event);
                break;
            case "82":
                DeviceCommands.handleLinkEvent(event);
                break;
            case "65":
                handleProgressEvent(event);
                break;
        }
    }

    private void handleProgressEvent(SocketTransLinkEvent event) {
        if (DeviceCommands.isValidCmd(event.getCmd())) {
            // 数据位为十六进制的开窗进度
            Integer deviceUploadType = Integer.valueOf(
                    DeviceCommands.getCommandParam(event.getCmd()), 16);
            Logger.i("开窗进度：" + deviceUploadType);
            updateProgress(deviceUploadType);
        }
    }

    private void handleWindowEvent(SocketTransLinkEvent event) {
        String data = DeviceCommands.getCommandParam(event.getCmd());
        // Reply 06 flips safeState and 67 flips lockState, each with a toast; 66 and 65 only show
        // the toast; any other parameter is ignored.
        switch (data) {
            case "06":
                toggleSafe();
                ToastUtils.showToast("执行成功");
                break;
            case "67":
                toggleLock();
                ToastUtils.showToast("执行成功");
                break;
            case "66":
            case "65":
                ToastUtils.showToast("执行成功");
                break;
        }
    }

    @Override
    protected void onDeviceDetailLoaded(DeviceDetail deviceDetail) {
        super.onDeviceDetailLoaded(deviceDetail);
        WindowParam windowCurtainParam = deviceDetail.getKaichuang();
        // When the stored WindowParam is null the method returns after super, keeping the current
        // toggles and seek bars.
        if (windowCurtainParam == null) return;
        if (windowCurtainParam.isSafe()) {
            safeState.set(true);
            withdrawalIcon.set(R.drawable.device_control_win_withdrawal_g);
            fortificationIcon.set(R.drawable.device_control_win_fortification_b);
        } else {
            safeState.set(false);
            withdrawalIcon.set(R.drawable.device_control_win_withdrawal_b);
            fortificationIcon.set(R.drawable.device_control_win_fortification_g);
        }
        if (windowCurtainParam.isLock()) {
            lockState.set(true);
            lockIcon.set(R.drawable.device_control_win_lock_b);
            unlockIcon.set(R.drawable.device_control_win_unlock_g);
        } else {
            lockState.set(false);
            lockIcon.set(R.drawable.device_control_win_lock_g);
            unlockIcon.set(R.drawable.device_control_win_unlock_b);
        }
        // The stored percent goes through updateProgress, e.g. 40 sets the seek bars to 40 and the
        // progress bar to 60.
        updateProgress(windowCurtainParam.getPercent());
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
