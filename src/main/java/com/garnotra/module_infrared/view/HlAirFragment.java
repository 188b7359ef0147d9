/*
 * Presents an on/off, temperature and fan-speed control panel for one device described by the
 * "control_info" argument, sending every command through the socket manager with instruction 4 and
 * redrawing from status replies. On lazy init it wires the panel board's temperature picker and
 * asks the device for its status. Replies arriving on the "device_translink" bus tag for the same
 * box are parsed into the shared panelState, which then drives refreshPanel and the touchable
 * flags bound in the layout. The data-bound ReplyCommands build power, temperature and mode
 * commands from panelState and send nothing while panelState.isNUll() is true.
 */
package com.garnotra.module_infrared.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.socket.SocketTransLinkEvent;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.view.airview.PanelBoardView;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.binding.HlFragmentBinding;
import com.garnotra.module_infrared.codec.RemoteCodec;
import com.garnotra.module_infrared.model.HlPanelState;

@Route(path = "/infrared/FrequencyHLAirFragment")
public class HlAirFragment extends ToolbarFragment {

    protected HlFragmentBinding binding;

    protected MainMenu controlInfo;
    /**
     * Written in place by deviceStatus and read by the click listener and every command, so all of
     * them act on the last reported status.
     */
    protected HlPanelState panelState = new HlPanelState();


    /**
     * Starts at 4 and is set to 0 by refreshPanel once a usable status has been parsed; the layout
     * reads it through binding.
     */
    public final ObservableField<Integer> modeState = new ObservableField<>(4);
    /**
     * These three start with a null value and are only ever set together by setTouchEnabled.
     */
    public ObservableField<Boolean> tempTouchable = new ObservableField<>();
    public ObservableField<Boolean> modeTouchable = new ObservableField<>();
    public ObservableField<Boolean> windTouchable = new ObservableField<>();

    @Override
    protected void onBeforeCreateView() {
        // Runs before the view and toolbar are built, so createConfig and sendCommand can read
        // controlInfo without further checks.
        controlInfo = getArguments().getParcelable("control_info");
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(controlInfo.getTitle());
        config.setBackgroundRes(R.color.infrared_12b9f6);
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.infrared_hl_fragment, container, false);
        // Layout expressions bind straight to this fragment, reading the observable fields and
        // ReplyCommands declared here.
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    protected boolean usesEventBus() {
        // Returning true opts this fragment into the event bus that delivers deviceStatus.
        return true;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        binding.panelBoard.setStart("17");
        binding.panelBoard.setOnAirClickListener(new PanelBoardView.OnAirClickListener() {
            @Override
            public void onAirClick(String string) {
                // The picked value arrives as text and is parsed with Integer.valueOf, so a
                // non-numeric string would throw here.
                Logger.i(string);
                if (!panelState.isNUll()) {
                    sendCommand(4,
                            RemoteCodec.buildTempCommand(controlInfo.getEqmsn(), Integer.valueOf(string)));
                }
            }
        });

        // The reply comes back through deviceStatus, and only that fills panelState and lets the
        // commands start sending.
        sendCommand(4, RemoteCodec.buildStatusCommand(controlInfo.getEqmsn()));
    }

    @Subscribe(tags = {
            @Tag("device_translink")
    }, thread = EventThread.MAIN_THREAD)
    public void deviceStatus(SocketTransLinkEvent event) {
        // Events while the fragment is hidden or for another box are dropped, so a hidden panel
        // stays stale until the next matching status.
        if (!isSupportVisible() || !controlInfo.getBoxsn().equals(event.getBoxsn())) {
            return;
        }

        RemoteCodec.parseStatus(event.getCmd(), panelState);
        refreshPanel(panelState);
    }

    private void sendCommand(int instruction, String command) {
        SocketManager2.getInstance().transLink(controlInfo.getTypeid(), controlInfo.getBoxsn(),
                instruction, command);
    }

    private void refreshPanel(HlPanelState state) {
        // Nothing is redrawn until parseStatus has filled the state.
        if (state.isNUll()) {
            return;
        }
        modeState.set(0);
        // The two branches differ only in the open flag and touch state; renderState itself
        // handles the off display.
        if (state.isOpen()) {
            binding.panelBoard.setOpen(true);
            setTouchEnabled(true);
            renderState(state);
        } else {
            binding.panelBoard.setOpen(false);
            setTouchEnabled(false);
            renderState(state);
        }
    }

    /**
     * Keeps the board's own touch flag and the three bound flags in step, so the controls turn on
     * or off as one.
     */
    private void setTouchEnabled(boolean enabled) {
        binding.panelBoard.setTempCanTouch(enabled);
        tempTouchable.set(enabled);
        modeTouchable.set(enabled);
        windTouchable.set(enabled);
    }

    private void renderState(HlPanelState state) {
        // temperatures are reported as hex strings
        String temp = Integer.parseInt(state.getTemp(), 16) + "";
        // With radix 16 a reported "19" becomes "25"; both values are parsed before the open
        // check.
        String evnTemp = Integer.parseInt(state.getEvnTemp(), 16) + "";
        // When off, only the ambient temperature is shown, with the house-temperature icon.
        if (!state.isOpen()) {
            binding.panelBoard.setModeDisplay(PanelBoardView.PanelMode.HOUSETEMP, R.drawable.infrared_house_temp, evnTemp, false, true);
            return;
        }

        // Only the fan-speed label depends on the mode code: "01" high, "02" medium, "03" low, any
        // other code auto.
        switch (state.getMode()) {
            case "02": {
                binding.panelBoard.setModeDisplay(PanelBoardView.PanelMode.SONGFENG, R.drawable.infrared_wind_status, temp, true, false);
                binding.panelBoard.setPercent(temp);
                binding.panelBoard.setWindCount("中风速");
                break;
            }
            case "01": {
                binding.panelBoard.setModeDisplay(PanelBoardView.PanelMode.SONGFENG, R.drawable.infrared_wind_status, temp, true, false);
                binding.panelBoard.setPercent(temp);
                binding.panelBoard.setWindCount("高风速");
                break;
            }
            case "03": {
                binding.panelBoard.setModeDisplay(PanelBoardView.PanelMode.SONGFENG, R.drawable.infrared_wind_status, temp, true, false);
                binding.panelBoard.setPercent(temp);
                binding.panelBoard.setWindCount("低风速");
                break;
            }
            default: {
                binding.panelBoard.setModeDisplay(PanelBoardView.PanelMode.SONGFENG, R.drawable.infrared_wind_status, temp, true, false);
                binding.panelBoard.setPercent(temp);
                binding.panelBoard.setWindCount("自动");
                break;
            }
        }
    }

    public ReplyCommand powerCommand = new ReplyCommand<>(() -> {
        if (!panelState.isNUll()) {
            // The power command is built from the last reported open value, so a press reflects
            // the device's current state rather than the switch on screen.
            sendCommand(4,
                    RemoteCodec.buildPowerCommand(controlInfo.getEqmsn(), panelState.getOpen()));
        }
    });

    public ReplyCommand tempUpCommand = new ReplyCommand<>(() -> {
        if (!panelState.isNUll()) {
            String command = RemoteCodec.buildTempUpCommand(controlInfo.getEqmsn(), panelState.getTemp());
            // An empty string from the builder means there is no command to send for the current
            // temperature.
            if (!TextUtils.isEmpty(command)) {
                sendCommand(4, command);
            }
        }
    });

    public ReplyCommand tempDownCommand = new ReplyCommand<>(() -> {
        if (!panelState.isNUll()) {
            String command = RemoteCodec.buildTempDownCommand(controlInfo.getEqmsn(), panelState.getTemp());
            if (!TextUtils.isEmpty(command)) {
                sendCommand(4, command);
            }
        }
    });

    public ReplyCommand modeCommand = new ReplyCommand<>(() -> {
        if (!panelState.isNUll()) {
            sendCommand(4,
                    RemoteCodec.buildModeCommand(panelState.getMode(), controlInfo.getEqmsn()));
        }
    });
}
