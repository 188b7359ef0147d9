/*
 * Lets the user switch a socket box's environment mode on or off. The DeviceDetail passed in is
 * read before the view is built and sets the initial switch state. enableCommand and
 * disableCommand send "2" or "1" through SocketManager2 under setting 13 and remember the value in
 * sentValue. The switch moves only when a matching acknowledgement arrives on the event bus; the
 * handler reads sentValue, so a send must come before its reply.
 */
package com.garnotra.module_device.view.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.socket.SockeCentetEvent;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.SelectItemBinding;

//环境模式设置
public class EnvironmentModeFragment extends ToolbarFragment {
    private SelectItemBinding binding;
    private DeviceDetail deviceDetail;

    /**
     * Bound to the layout's switch; true means mode value 2.
     */
    public ObservableField<Boolean> checked = new ObservableField<>();
    // The value last sent, or the loaded one; an acknowledgement sets the switch to it.
    private String sentValue;

    public static EnvironmentModeFragment newInstance(DeviceDetail detail) {
        Bundle data = new Bundle();
        data.putParcelable("device_detail", detail);
        EnvironmentModeFragment fragment = new EnvironmentModeFragment();
        fragment.setArguments(data);
        return fragment;
    }

    public final ReplyCommand enableCommand = new ReplyCommand(() -> sendCommand("2"));

    public final ReplyCommand disableCommand = new ReplyCommand(() -> sendCommand("1"));

    private void sendCommand(String typeId) {
        // Without a detail nothing is sent and sentValue stays as it was.
        if (null != deviceDetail) {
            sentValue = typeId;
            SocketManager2.getInstance().setSetting(deviceDetail.getEqmsn(), 13, typeId);
        }
    }

    @Override
    protected void onBeforeCreateView() {
        deviceDetail = getArguments().getParcelable("device_detail");
        // Seeds the value with the loaded status; for example, a config status of 2 becomes "2",
        // so a reply that arrives before any tap keeps the switch as loaded.
        sentValue = String.valueOf(deviceDetail.getConfig_status());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only status 2 shows the switch on; 1 or any other value shows it off.
        if (deviceDetail.getConfig_status() == 2) {
            checked.set(true);
        } else {
            checked.set(false);
        }
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getString(R.string.device_environmental_parameters));
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_box_evnmode_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Subscribe(tags = {@Tag("socket_centerdevice_setting")}, thread = EventThread.MAIN_THREAD)
    public void updateDeviceList(SockeCentetEvent event) {
        // The reply must name this box and carry state 13, the same setting number the command was
        // sent under.
        if (event.getBoxsn().equals(deviceDetail.getEqmsn())
                && event.getState() == 13) {
            // Sets the switch to the commanded value, so a repeated reply leaves it as it is.
            checked.set("2".equals(sentValue));
        }
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
