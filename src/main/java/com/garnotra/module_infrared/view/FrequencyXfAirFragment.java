/*
 * Shows a simple air-conditioner remote that sends one-byte codes under type 88 through
 * SocketManager2 and tracks power only locally. powerOn starts false, and createView applies it to
 * five observable flags, so those controls start disabled. The power command picks its code from
 * the current flag, then flips the flag and reapplies it without waiting for any reply. The other
 * commands send fixed codes and change no state.
 */
package com.garnotra.module_infrared.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.module_infrared.R;
import com.garnotra.module_infrared.binding.AbstractImageBinding;

@Route(path = "/infrared/FrequencyXFAirFragment")
public class FrequencyXfAirFragment extends ToolbarFragment {

    protected AbstractImageBinding binding;
    protected MainMenu controlInfo;

    @Override protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.infrared_xingeng_fragment, container, false);
        binding.setViewModel(this);
        // Applies the initial off state, so the five flags start false instead of null.
        setControlsEnabled(powerOn);
        return binding.getRoot();
    }

    @Override protected void onBeforeCreateView() {
        controlInfo = getArguments().getParcelable("control_info");
    }

    @Override public ToolbarConfig createConfig() {
        ToolbarConfig toolbarConfig = new ToolbarConfig();
        toolbarConfig.setTitle(controlInfo.getTitle());
        toolbarConfig.setShowBack(true);
        return toolbarConfig;
    }


    public ObservableField<Boolean> openState = new ObservableField<>();
    public ObservableField<Boolean> coolState = new ObservableField<>();
    public ObservableField<Boolean> heatState = new ObservableField<>();
    public ObservableField<Boolean> dryState = new ObservableField<>();
    public ObservableField<Boolean> windState = new ObservableField<>();

    /**
     * Local power flag, changed only by powerCommand and never by a device reply.
     */
    protected boolean powerOn = false;

    /**
     * 控制功能是否可用
     */
    private void setControlsEnabled(boolean isEnabled) {
        // The five flags always share one value.
        if (isEnabled) {
            openState.set(true);
            coolState.set(true);
            heatState.set(true);
            dryState.set(true);
            windState.set(true);
        } else {
            openState.set(false);
            coolState.set(false);
            heatState.set(false);
            dryState.set(false);
            windState.set(false);
        }
    }

    public ReplyCommand powerCommand = new ReplyCommand<>(() -> {
        // The code is chosen before the flag flips: the first press sends 0x01 and sets powerOn
        // true, and the next sends 0x02 and sets it false.
        sendCommand(powerOn ? 0x02 : 0x01);
        //1开，2关
        powerOn = !powerOn;
        setControlsEnabled(powerOn);
    });
    /**
     * These five send fixed codes and leave powerOn and the flags unchanged.
     */
    public ReplyCommand cmd5Command = new ReplyCommand<>(() -> sendCommand(0x05));
    public ReplyCommand cmd7Command = new ReplyCommand<>(() -> sendCommand(0x07));
    public ReplyCommand cmd6Command = new ReplyCommand<>(() -> sendCommand(0x06));
    public ReplyCommand cmd4Command = new ReplyCommand<>(() -> sendCommand(0x04));
    public ReplyCommand cmd3Command = new ReplyCommand<>(() -> sendCommand(0x03));

    private void sendCommand(int code) {
        // Every code is sent as type 88 with this control's box serial and its order value as
        // text.
        SocketManager2.getInstance().sendIrCommandSimple(controlInfo.getBoxsn(), String.valueOf(controlInfo.getOrderby()), 88, code);
    }
}
