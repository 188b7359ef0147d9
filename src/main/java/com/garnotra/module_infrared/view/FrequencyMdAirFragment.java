/*
 * Shows an air-conditioner remote panel whose board is redrawn from a stored AirState and whose
 * buttons send infrared commands through SocketManager2. Each button first sends a raw command
 * with the box serial and order value. It then passes a type and code to InfraredCommandHelper,
 * whose returned AirState replaces the field and, except for type 4, is redrawn. applyAirState
 * drives both the AirBoardView and nine observable flags bound to the layout; when the unit is on,
 * it decodes mode, temperature and fan level from binary strings in the state. controlInfo must be
 * read from the arguments before createConfig or any command runs.
 */
package com.garnotra.module_infrared.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.model.AirState;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.view.airview.AirBoardView;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.binding.AirPanelBaseBinding;
import com.garnotra.module_infrared.command.InfraredCommandHelper;

@Route(path = "/infrared/FrequencyMDAirFragment")
public class FrequencyMdAirFragment extends ToolbarFragment {

    protected AirPanelBaseBinding binding;
    /**
     * Parcelable read from the "control_info" argument; it supplies the title, the serial passed
     * to UserConstants and the helper, and the box serial and order value used for every raw send.
     */
    protected MainMenu controlInfo;
    /**
     * Set in onLazyInitView and replaced after every sendAirCommand; it must be set before
     * togglePowerCommand runs, since powering on parses its temp and channel.
     */
    protected AirState airState;

    @Override protected void onBeforeCreateView() {
        controlInfo = getArguments().getParcelable("control_info");
    }

    @Override public ToolbarConfig createConfig() {
        ToolbarConfig toolbarConfig = new ToolbarConfig();
        // Reads controlInfo, so onBeforeCreateView must already have filled it.
        toolbarConfig.setTitle(controlInfo.getTitle());
        toolbarConfig.setShowBack(true);
        return toolbarConfig;
    }

    @Override protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.infrared_meidi_fragment, container, false);
        // Binds this fragment as the layout's view model, so the public observable and
        // ReplyCommand fields below are what the layout uses.
        binding.setAirViewModel(this);
        return binding.getRoot();
    }

    @Override public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loads the saved state for this device serial and draws it before the click listener is
        // attached, so the first draw happens before any click can arrive.
        airState = UserConstants.getMeidiCommod(controlInfo.getEqmsn());
        applyAirState(airState);
        binding.airBoard.setStart("17");
        binding.airBoard.setOnAirClickListener(new AirBoardView.OnAirClickListener() {
            @Override public void onAirClick(String msg) {
                Logger.i(msg);
                // A board click sends the value twice: raw with type 113, then to the helper as
                // type 4, which updates the stored state but skips the redraw. Integer.valueOf
                // throws on a non-numeric message.
                sendCommand(113, Integer.valueOf(msg));
                sendAirCommand(4, Integer.valueOf(msg));
            }
        });
    }

    private void applyAirState(AirState airState) {
        // When on, every flag is enabled and mode, temperature and fan level are decoded from the
        // channel and temp strings; when off, only the flags and the open state change and the
        // mode display is left as it was.
        if (airState.isIsopen()) {
            binding.airBoard.setOpen(true);
            openState.set(true);
            coolState.set(true);
            heatState.set(true);
            dryState.set(true);
            sleepState.set(true);
            windState.set(true);
            autoState.set(true);
            swingState.set(true);
            timerState.set(true);
            String temp = airState.getTemp();
            String status = airState.getChannel();
            applyModeDisplay(status, temp);
            updateWindCount(status);
        } else {
            binding.airBoard.setOpen(false);
            openState.set(false);
            coolState.set(false);
            heatState.set(false);
            dryState.set(false);
            sleepState.set(false);
            windState.set(false);
            autoState.set(false);
            swingState.set(false);
            timerState.set(false);
        }
    }

    private void applyModeDisplay(String status, String temp) {
        // Bits 5 to 7 of the channel string form the mode, and the left padding only adds zeros
        // without changing the value. Example: channel "00010001" gives "001", mode 1, COOL. The
        // string must be at least eight characters or substring throws.
        int mode = Integer.parseInt("00000" + status.substring(5, 8), 2);
        // temp is a binary string offset by 16: "0001" parses to 1 and is shown as 17.
        String percent = String.valueOf(Integer.parseInt(temp, 2) + 16);
        // Modes 1 and 3 show the temperature as the label and set the percent; mode 0 shows a
        // fixed label but still sets the percent; mode 2 and values 4 to 7 show a fixed label and
        // leave the percent unchanged.
        switch (mode) {
            case 0:
                binding.airBoard.setModeDisplay(AirBoardView.AirMode.AUTO, R.drawable.infrared_auto_status, "自动", false);
                binding.airBoard.setPercent(percent);
                break;
            case 1:
                binding.airBoard.setModeDisplay(AirBoardView.AirMode.COOL, R.drawable.infrared_cold_status, percent, true);
                binding.airBoard.setPercent(percent);
                break;
            case 2:
                binding.airBoard.setModeDisplay(AirBoardView.AirMode.CHOUSHI, R.drawable.infrared_dry_status, "抽湿", false);
                break;
            case 3:
                binding.airBoard.setModeDisplay(AirBoardView.AirMode.HOT, R.drawable.infrared_hot_status, percent, true);
                binding.airBoard.setPercent(percent);
                break;
            default:
                binding.airBoard.setModeDisplay(AirBoardView.AirMode.SONGFENG, R.drawable.infrared_wind_status, "送风", false);
                break;
        }
    }

    private void updateWindCount(String status) {
        // Bits 3 and 4 select the fan level, so "10" parses to 2 and picks the case 2 label; two
        // bits cannot exceed 3, so the default branch only repeats the case 0 label.
        int windCount = Integer.parseInt("000000" + status.substring(3, 5), 2);
        switch (windCount) {
            case 0:
                binding.airBoard.setWindCount("风量:自动");
                break;
            case 1:
                binding.airBoard.setWindCount("风量:一档");
                break;
            case 2:
                binding.airBoard.setWindCount("风量:二档");
                break;
            case 3:
                binding.airBoard.setWindCount("风量:三档");
                break;
            default:
                binding.airBoard.setWindCount("风量:自动");
                break;
        }
    }

    /**
     * Nine flags that applyAirState always sets together: all true when the unit is on, all false
     * when it is off.
     */
    public ObservableField<Boolean> openState = new ObservableField<>();
    public ObservableField<Boolean> coolState = new ObservableField<>();
    public ObservableField<Boolean> heatState = new ObservableField<>();
    public ObservableField<Boolean> dryState = new ObservableField<>();
    public ObservableField<Boolean> sleepState = new ObservableField<>();
    public ObservableField<Boolean> windState = new ObservableField<>();
    public ObservableField<Boolean> autoState = new ObservableField<>();
    public ObservableField<Boolean> swingState = new ObservableField<>();
    public ObservableField<Boolean> timerState = new ObservableField<>();

    public ReplyCommand togglePowerCommand = new ReplyCommand<>(() -> {
        // Chooses by the board's own open flag, not by airState. Powering on sends the saved temp
        // and channel, parsed from binary, as the type and code; powering off sends fixed 88 and
        // 17. Both then tell the helper with type 3, which redraws.
        if (!binding.airBoard.isOpen()) {
            // 开机时带上保存的温度和状态
            sendCommand(Integer.parseInt(airState.getTemp(), 2), Integer.parseInt(airState.getChannel(), 2));
            sendAirCommand(3, -1);
        } else {
            sendCommand(88, 17);
            sendAirCommand(3, 17);
        }
    });

    /**
     * The returned state replaces the airState field, so powering on sends the latest saved temp
     * and channel. Type 4 skips the redraw.
     */
    private void sendAirCommand(int type, int code) {
        airState = InfraredCommandHelper.applyAirCommand(controlInfo.getEqmsn(), type, code);
        if (type != 4) {
            applyAirState(airState);
        }
    }

    /**
     * Swing, timer, light and ion use helper type 0, mode, temperature and fan-up use type 1, and
     * fan-down uses type 2; all of them redraw, since only type 4 skips it.
     */
    public ReplyCommand swingCommand = new ReplyCommand<>(() -> {
        sendCommand(88, 19);
        sendAirCommand(0, 19);
    });

    public ReplyCommand timerCommand = new ReplyCommand<>(() -> {
        sendCommand(88, 20);
        sendAirCommand(0, 20);
    });

    public ReplyCommand lightCommand = new ReplyCommand<>(() -> {
        sendCommand(88, 22);
        sendAirCommand(0, 22);
    });

    public ReplyCommand ionCommand = new ReplyCommand<>(() -> {
        sendCommand(88, 23);
        sendAirCommand(0, 23);
    });

    public ReplyCommand modeCommand = new ReplyCommand<>(() -> {
        sendCommand(88, 25);
        sendAirCommand(1, 25);
    });

    public ReplyCommand tempUpCommand = new ReplyCommand<>(() -> {
        sendCommand(88, 26);
        sendAirCommand(1, 26);
    });

    public ReplyCommand tempDownCommand = new ReplyCommand<>(() -> {
        sendCommand(88, 27);
        sendAirCommand(1, 27);
    });

    public ReplyCommand windUpCommand = new ReplyCommand<>(() -> {
        sendCommand(88, 28);
        sendAirCommand(1, 28);
    });

    public ReplyCommand windDownCommand = new ReplyCommand<>(() -> {
        sendCommand(88, 32);
        sendAirCommand(2, 32);
    });

    private void sendCommand(int type, int code) {
        // Every raw send goes through here with the box serial and the order value as text; the
        // type and code pass through unchanged.
        SocketManager2.getInstance().sendIrCommandSimple(controlInfo.getBoxsn(), String.valueOf(controlInfo.getOrderby()), type, code);
    }
}
