/*
 * Drives an infrared temperature panel for the device described by controlInfo, which
 * onBeforeCreateView reads from the arguments before createConfig and onLazyInitView use it. On
 * lazy init it asks SocketManager2 for the device state. Replies arrive as bus events, and only
 * channel 0x33 replies reach parseStatus, which sets the power flag, the three enabled flags and
 * panelMode. The ReplyCommands send control codes through sendCommand.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.socket.SocketTempPanelEvent;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.binding.SwitchPanelLayoutBinding;

@Route(path = "/infrared/FrequencyXFTempPanelFragment")
public class FrequencyTempPanelFragment extends ToolbarFragment {

    /**
     * Supplies the box, control, remark and title for every socket call and the toolbar.
     */
    protected MainMenu controlInfo;

    protected SwitchPanelLayoutBinding binding;

    /**
     * Local power state, flipped at once by the toggle and overwritten by each parsed status
     * reply.
     */
    protected boolean on = false;

    public ObservableField<Boolean> primaryEnabled = new ObservableField<>();


    public ObservableField<Boolean> secondaryEnabled = new ObservableField<>();

    public ObservableField<Boolean> tertiaryEnabled = new ObservableField<>();

    /**
     * Starts at 4 until a status reply sets it to 0 or 2.
     */
    public final ObservableField<Integer> panelMode = new ObservableField<>(4);

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.infrared_xingeng_temp_panel_fragment, container, false);
        // The fragment itself is the layout's view model, so the layout binds to its public fields
        // and commands.
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The reply comes back through updatestate.
        SocketManager2.getInstance().queryDeviceState(controlInfo.getBoxsn(), controlInfo.getControlsn(), controlInfo.getRemark());
    }

    public void parseStatus(String data) {
        // Empty status warns, shows the error page and leaves the power flag and controls unchanged.
        if (TextUtils.isEmpty(data)) {
            ToastUtils.showWarningToast("为查询到空调状态");
            panelMode.set(2);
            return;
        }
        // Field 4 of the pipe-separated status holds the power flag
        String[] arr = data.split("\\|");
        // For "a|b|c|d|1", arr[4] is "1", so on becomes true. Fewer than five fields throws
        // ArrayIndexOutOfBoundsException, and a non-numeric field throws NumberFormatException.
        int powerFlag = Integer.valueOf(arr[4]);
        on = powerFlag == 1;
        applyPowerState(on);
        panelMode.set(0);
    }

    @Override
    protected void onBeforeCreateView() {
        controlInfo = getArguments().getParcelable("control_info");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(controlInfo.getTitle());
        config.setShowBack(true);
        return config;
    }

    public ReplyCommand togglePowerCommand = new ReplyCommand(() -> {
        // Sends the opposite of the current flag, so on=true sends 0. The flip comes after the
        // send, so the send uses the old value.
        sendCommand(0x30, on ? 0 : 1);
        // Flips on and applies the new value without waiting for a device reply.
        applyPowerState(on ^= true);
    });

    /**
     * The three mode commands share channel 0x32 and differ only in the value.
     */
    public ReplyCommand mode2Command = new ReplyCommand(() -> {
        sendCommand(0x32, 2);
    });

    public ReplyCommand mode0Command = new ReplyCommand(() -> {
        sendCommand(0x32, 0);
    });

    public ReplyCommand mode1Command = new ReplyCommand(() -> {
        sendCommand(0x32, 1);
    });

    /**
     * Delivered on the main thread, so the ObservableField updates happen on the UI thread.
     */
    @Subscribe(tags = {@Tag("device_teml_panel_update")}, thread = EventThread.MAIN_THREAD)
    public void updatestate(SocketTempPanelEvent event) {
        handleSocketEvent(event);
    }

    private void sendCommand(int channel, int data1) {
        // With remark "R1" and data1 1, the payload is "R1|1".
        SocketManager2.getInstance().matchIrCtk(1, controlInfo.getBoxsn(), controlInfo.getControlsn(), 0x58, channel, controlInfo.getRemark() + "|" + data1);
    }

    private void handleSocketEvent(SocketTempPanelEvent event) {
        // Events on any other channel are ignored.
        if (event.getChannel() == 0x33) {
            parseStatus(event.getData1());
        }
    }

    private void applyPowerState(boolean isOn) {
        if (isOn) {
            primaryEnabled.set(true);
            secondaryEnabled.set(true);
            tertiaryEnabled.set(true);
        } else {
            primaryEnabled.set(false);
            secondaryEnabled.set(false);
            tertiaryEnabled.set(false);
        }
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
