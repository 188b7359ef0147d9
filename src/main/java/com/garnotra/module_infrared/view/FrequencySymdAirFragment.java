/*
 * Shows a fixed-button remote that sends infrared commands through SocketManager2 and keeps no
 * device state. Each of the nine ReplyCommand fields, bound to the layout through setViewModel,
 * sends type 88 with its own code from 97 to 105 for this control's box serial and order value.
 * Nothing here reads or reacts to a reply.
 */
package com.garnotra.module_infrared.view;

import android.databinding.DataBindingUtil;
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
import com.garnotra.module_infrared.binding.AbstractPanelBinding;

@Route(path = "/infrared/FrequencySYMDAirFragment")
public class FrequencySymdAirFragment extends ToolbarFragment {

    protected AbstractPanelBinding binding;
    protected MainMenu controlInfo;


    @Override protected void onBeforeCreateView() {
        controlInfo = getArguments().getParcelable("control_info");
    }

    @Override public ToolbarConfig createConfig() {
        ToolbarConfig toolbarConfig = new ToolbarConfig();
        toolbarConfig.setTitle(controlInfo.getTitle());
        // Sets the toolbar background from a module color resource as well as the title and back
        // button.
        toolbarConfig.setBackgroundRes(R.color.infrared_12b9f6);
        toolbarConfig.setShowBack(true);
        return toolbarConfig;
    }

    @Override protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.infrared_sy_meidi_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    /**
     * Each field name carries the code it sends; the declaration order (97, 99, 100, 98, ...) does
     * not follow the numbers.
     */
    public ReplyCommand cmd97Command = new ReplyCommand<>(() -> sendCommand(88, 97));

    public ReplyCommand cmd99Command = new ReplyCommand<>(() -> sendCommand(88, 99));

    public ReplyCommand cmd100Command = new ReplyCommand<>(() -> sendCommand(88, 100));

    public ReplyCommand cmd98Command = new ReplyCommand<>(() -> sendCommand(88, 98));

    public ReplyCommand cmd103Command = new ReplyCommand<>(() -> sendCommand(88, 103));

    public ReplyCommand cmd104Command = new ReplyCommand<>(() -> sendCommand(88, 104));

    public ReplyCommand cmd105Command = new ReplyCommand<>(() -> sendCommand(88, 105));

    public ReplyCommand cmd101Command = new ReplyCommand<>(() -> sendCommand(88, 101));

    public ReplyCommand cmd102Command = new ReplyCommand<>(() -> sendCommand(88, 102));

    private void sendCommand(int type, int code) {
        // The order value is passed as text; the type and code pass through unchanged.
        SocketManager2.getInstance().sendIrCommandSimple(controlInfo.getBoxsn(), String.valueOf(controlInfo.getOrderby()), type, code);
    }
}
