/*
 * Drives a temperature panel by sending match commands through SocketManager2 and redrawing only
 * from replies that arrive on the "device_teml_panel_update" bus tag. Outgoing commands carry the
 * control's remark plus a value. Replies are split on "|", and only those whose first two fields
 * equal that remark are applied. A status reply on channel 51 creates panelState, and later
 * single-channel replies patch one field and redraw through applyPanelState, which sets the board,
 * the enable flags, the mode display and the fan label. No command changes the fragment's fields;
 * they change only when a reply is applied.
 */
package com.garnotra.module_infrared.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.socket.SocketTempPanelEvent;
import com.garnotra.lib_common.view.airview.PanelBoardView;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.binding.PanelBoardBaseBinding;
import com.garnotra.module_infrared.model.PanelState;

import java.util.ArrayList;

@Route(path = "/infrared/FrequencyMDTempPanelFragment")
public class FrequencyMdTempPanelFragment extends ToolbarFragment {

    protected PanelBoardBaseBinding binding;
    /**
     * Last mode stored by applyPanelDisplay, including while the panel is off; nothing in this
     * class reads it.
     */
    public int mode;

    @Override public ToolbarConfig createConfig() {
        ToolbarConfig toolbarConfig = new ToolbarConfig();
        // Reads controlInfo, so onBeforeCreateView must already have filled it.
        toolbarConfig.setTitle(controlInfo.getTitle());
        toolbarConfig.setShowBack(true);
        return toolbarConfig;
    }

    @Override protected boolean usesEventBus() {
        return true;
    }

    @Override protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.infrared_meidi_temp_panel_fragment, container, false);
        binding.setPanelViewModel(this);
        return binding.getRoot();
    }

    @Override public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        binding.panelBoard.setStart("16");
        binding.panelBoard.setOnAirClickListener(new PanelBoardView.OnAirClickListener() {
            @Override public void onAirClick(String msg) {
                Logger.i(msg);
                // Each board click sends the value as a target temperature; the stored state
                // changes only if a matching channel 15 reply is handled.
                sendTargetTemp(Integer.valueOf(msg));
            }
        });
        // Requests data for this control; panelState stays null until a channel 51 reply with a
        // matching key is handled.
        SocketManager2.getInstance().sendIrDataCmd(controlInfo.getBoxsn(), controlInfo.getControlsn(), controlInfo.getRemark());
    }

    private void sendTargetTemp(int code) {
        // Uses command 116 on channel 15, the same pair the dispatcher accepts for set-temperature
        // replies; with remark "A|B" and value 24 the payload is "A|B|24".
        SocketManager2.getInstance().matchIrCtk(1,
                controlInfo.getBoxsn(), controlInfo.getControlsn(),
                116, 15, controlInfo.getRemark()
                        + "|"
                        + code);

    }

    protected MainMenu controlInfo;
    protected PanelState panelState;
    /**
     * Fan level from the last applied state, starting at 0; windLevelCommand reads it to pick the
     * next level, and only applyWindCount writes it, which runs only while the panel is on.
     */
    protected int windLevel = 0;

    @Override
    protected void onBeforeCreateView() {
        controlInfo = getArguments().getParcelable("control_info");
    }

    /**
     * Starts at 4 and is set to 0 by a status reply or by a busy reply that arrives before any
     * status, and to 2 by an empty status reply.
     */
    public final ObservableField<Integer> houseTempValue = new ObservableField<>(4);
    /**
     * Five flags that setTempControlsEnabled always sets together with the board's touch flag.
     */
    public ObservableField<Boolean> tempCanTouch = new ObservableField<>();
    public ObservableField<Boolean> modeEnabled = new ObservableField<>();
    public ObservableField<Boolean> windEnabled = new ObservableField<>();
    public ObservableField<Boolean> timerEnabled = new ObservableField<>();
    public ObservableField<Boolean> powerEnabled = new ObservableField<>();


    /**
     * Asks for the opposite of the board's current open flag on channel 48, matching the value 1
     * that applyPanelState treats as on.
     */
    public ReplyCommand togglePowerCommand = new ReplyCommand<>(() ->
            sendCommand(48, !binding.panelBoard.isOpen()
                    ? 1
                    : 0));
    public ReplyCommand cool1Command = new ReplyCommand<>(() ->
            sendCommand(49, 1));
    public ReplyCommand cool0Command = new ReplyCommand<>(() ->
            sendCommand(49, 0));
    public ReplyCommand dryCommand = new ReplyCommand<>(() ->
            sendCommand(49, 2));
    public ReplyCommand windCommand = new ReplyCommand<>(() ->
            sendCommand(49, 3));
    /**
     * Cycles 0 to 1 to 2 and back to 0. Because windLevel changes only when a reply is applied,
     * two presses before a reply send the same level twice.
     */
    public ReplyCommand windLevelCommand = new ReplyCommand<>(() -> {
        int level = 0;
        switch (windLevel) {
            case 0:
                level = 1;
                break;
            case 1:
                level = 2;
                break;
            default:
                level = 0;
                break;
        }
        sendCommand(50, level);
    });

    /**
     * Sends command 88 on the given channel with payload remark|code; channels 48, 49 and 50 match
     * the dispatch cases for power, mode and fan replies.
     */
    private void sendCommand(int channel, int code) {
        SocketManager2.getInstance().matchIrCtk(1,
                controlInfo.getBoxsn(),
                controlInfo.getControlsn(),
                88,
                channel,
                controlInfo.getRemark()
                        + "|"
                        + code);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(tags = {@Tag("device_teml_panel_update")},
            thread = EventThread.MAIN_THREAD)
    public void updatestate(SocketTempPanelEvent event) {
        int cmd = event.getCmd();
        // Accepts replies for commands 88, 96 and 116; any other cmd is ignored.
        if (cmd == 88 || cmd == 96 || cmd == 116) {
            dispatchChannel(event);
        }
    }

    private void dispatchChannel(SocketTempPanelEvent event) {
        // Channels with no case are ignored.
        switch (event.getChannel()) {
            case 15: // 设定温度
                handleTempUpdate(event.getData1());
                break;
            case 48: // 开机,关机
                handlePowerUpdate(event.getData1());
                break;
            case 49: // 模式
                handleModeUpdate(event.getData1());
                break;
            case 50: // 风级
                handleWindLevelUpdate(event.getData1());
                break;
            case 51: // 面板状态
                handlePanelQuery(event.getData1());
                break;
            case 63: // 空调面板繁忙
                handleBusyReply(event.getData1());
                break;
            case 255: // 环境温度
                handleEnvTempList(event.getData1());
                break;
        }
    }


    // 环境温度列表：数量|...|位置1|位置2|温度|...
    private void handleEnvTempList(String data) {
        try {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            // Example: "1|x|A|B|25" splits into five fields with count 1, so the loop reads index
            // 2 only, giving location "A|B" and temperature 25.
            String[] strs = data.split("\\|");
            int count = Integer.valueOf(strs[0]);
            ArrayList<Evn> evns = new ArrayList<>();
            // Triples start at index 2; with count 2 the loop runs for i = 2 and 5. A missing
            // field or non-numeric temperature throws, and the catch below drops the whole list.
            for (int i = 2; i < 3 * count; i += 3) {
                String location = strs[i] + "|" + strs[i + 1];
                String temp = strs[i + 2];
                evns.add(new Evn(location, temp));
            }

            for (Evn evn : evns) {
                // Only the first entry whose location equals the remark is used, and it has effect
                // only once a status reply has created panelState.
                if (controlInfo.getRemark().equals(evn.location)) {
                    panelState.setEvnTemp(evn.temp);
                    applyPanelState(panelState);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One parsed environment entry, a two-field location key with an integer temperature; the
     * constructor throws on a non-numeric temperature.
     */
    public class Evn {
        public Evn(String location, String temp) {
            this.location = location;
            this.temp = Integer.valueOf(temp);
        }

        public String location;
        public int temp;

        @Override public String toString() {
            return "Evn{" + "location='" + location + '\'' + ", temp=" + temp + '}';
        }
    }


    // 查询面板状态
    public void handlePanelQuery(String data) {
        // Field layout: 0..1 key, 2 mode, 3 wind, 4 power, 5 set temperature, 6 room temperature.
        // This is the only place panelState is created. Parse errors here are not caught in this
        // method.
        if (TextUtils.isEmpty(data)) {
            ToastUtils.showWarningToast("未查询到空调状态");
            houseTempValue.set(2);
            return;
        }
        String[] strs = data.split("\\|");
        // Replies for other controls are ignored and leave houseTempValue as it was.
        if (buildRemarkKey(strs).equals(controlInfo.getRemark())) {
            // Example: "A|B|2|1|1|26|24" gives mode 2, fan 1, power 1, set temperature 26 and room
            // temperature 24.
            int power = Integer.valueOf(strs[4]);
            int settemperature = Integer.valueOf(strs[5]);
            int evnTemp = Integer.valueOf(strs[6]);
            int mode = Integer.valueOf(strs[2]);
            int windspeed = Integer.valueOf(strs[3]);

            // Replaces any earlier state, so later single-channel replies patch this snapshot.
            panelState = new PanelState(power, settemperature, evnTemp, mode, windspeed);
            applyPanelState(panelState);
            houseTempValue.set(0);
        }
    }

    private void handleBusyReply(String data) {
        try {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            String[] strs = data.split("\\|");
            if (buildRemarkKey(strs).equals(controlInfo.getRemark())) {
                // With a known state the board is redrawn from the last reply-confirmed values;
                // before any status only the flag moves to 0.
                if (panelState != null) {
                    ToastUtils.showErrorToast("设备繁忙，请稍候再试");
                    // 数据复位
                    applyPanelState(panelState);
                } else {
                    houseTempValue.set(0);
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 风档回调
    private void handleWindLevelUpdate(String data) {
        try {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            // Replies on channels 50, 49, 48 and 15 share the layout key|key|value, and each
            // handler overwrites one field of panelState before a full redraw.
            String[] strs = data.split("\\|");
            if (buildRemarkKey(strs).equals(controlInfo.getRemark())) {
                int fengdang = Integer.valueOf(strs[2]);
                panelState.setFengdang(fengdang);
                applyPanelState(panelState);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 工作模式回调
    private void handleModeUpdate(String data) {
        try {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            String[] strs = data.split("\\|");
            if (buildRemarkKey(strs).equals(controlInfo.getRemark())) {
                int mode = Integer.valueOf(strs[2]);
                panelState.setMode(mode);
                applyPanelState(panelState);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 开关机回调
    private void handlePowerUpdate(String data) {
        try {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            String[] strs = data.split("\\|");
            if (buildRemarkKey(strs).equals(controlInfo.getRemark())) {
                int power = Integer.valueOf(strs[2]);
                // Any value other than 1 is treated as off by applyPanelState.
                panelState.setOpen(power);
                applyPanelState(panelState);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 设定温度更新
    private void handleTempUpdate(String data) {
        try {
            if (TextUtils.isEmpty(data)) {
                return;
            }
            String[] strs = data.split("\\|");
            if (buildRemarkKey(strs).equals(controlInfo.getRemark())) {
                int settemperature = Integer.valueOf(strs[2]);
                panelState.setTemp(settemperature);
                applyPanelState(panelState);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String buildRemarkKey(String[] strs) {
        // Needs at least two fields; a shorter reply throws ArrayIndexOutOfBoundsException, which
        // each caller except handlePanelQuery catches.
        return strs[0] + "|" + strs[1];
    }

    private void applyPanelState(PanelState mPanelState) {
        // Only 1 counts as on. The fan label and windLevel are refreshed only while on, so
        // windLevel keeps its last value while off.
        if (mPanelState.getOpen() == 1) {
            binding.panelBoard.setOpen(true);
            setTempControlsEnabled(true);
            applyPanelDisplay(mPanelState);
            applyWindCount(mPanelState);
        } else {
            binding.panelBoard.setOpen(false);
            setTempControlsEnabled(false);
            applyPanelDisplay(mPanelState);
        }
    }

    private void applyWindCount(PanelState panelState) {
        windLevel = panelState.getFengdang();
        // Values 0, 1 and 2 pick the low, middle and high labels; any other value shows the low
        // label but stays stored in windLevel, and windLevelCommand then sends 0 next.
        switch (windLevel) {
            case 0:
                binding.panelBoard.setWindCount("低风档");
                break;
            case 1:
                binding.panelBoard.setWindCount("中风档");
                break;
            case 2:
                binding.panelBoard.setWindCount("高风档");
                break;
            default:
                binding.panelBoard.setWindCount("低风档");
                break;
        }
    }

    private void applyPanelDisplay(PanelState mPanelState) {
        mode = mPanelState.getMode();
        String setTemp = String.valueOf(mPanelState.getTemp());
        String houseTemp = String.valueOf(mPanelState.getEvnTemp());
        // When off, the room temperature is shown whatever the mode, and setPercent is not called.
        if (mPanelState.getOpen() != 1) {
            binding.panelBoard.setModeDisplay(PanelBoardView.PanelMode.HOUSETEMP, R.drawable.infrared_house_temp,
                    houseTemp, false, true);
            return;
        }
        // Modes 0 to 3 show the set temperature and update the percent, mode 4 shows the room
        // temperature, and any other mode leaves the display unchanged.
        switch (mode) {
            case 0:
                binding.panelBoard.setModeDisplay(PanelBoardView.PanelMode.COOL,
                        R.drawable.infrared_cold_status,
                        setTemp,
                        true, false);
                binding.panelBoard.setPercent(setTemp);
                break;
            case 1:
                binding.panelBoard.setModeDisplay(PanelBoardView.PanelMode.CHOUSHI, R.drawable.infrared_dry_status, setTemp, true, false);
                binding.panelBoard.setPercent(setTemp);
                break;
            case 2:
                binding.panelBoard.setModeDisplay(PanelBoardView.PanelMode.HOT,
                        R.drawable.infrared_hot_status,
                        setTemp,
                        true, false);
                binding.panelBoard.setPercent(setTemp);
                break;
            case 3:
                binding.panelBoard.setModeDisplay(PanelBoardView.PanelMode.SONGFENG, R.drawable.infrared_wind_status, setTemp, true, false);
                binding.panelBoard.setPercent(setTemp);
                break;
            case 4:
                binding.panelBoard.setModeDisplay(PanelBoardView.PanelMode.HOUSETEMP, R.drawable.infrared_house_temp,
                        houseTemp, false, true);
                break;
        }
    }

    private void setTempControlsEnabled(boolean isEnable) {
        // The board's touch flag and all five flags move together, so the controls are enabled
        // exactly when the last applied state was on.
        binding.panelBoard.setTempCanTouch(isEnable);
        tempCanTouch.set(isEnable);
        modeEnabled.set(isEnable);
        windEnabled.set(isEnable);
        powerEnabled.set(isEnable);
        timerEnabled.set(isEnable);
    }
}
