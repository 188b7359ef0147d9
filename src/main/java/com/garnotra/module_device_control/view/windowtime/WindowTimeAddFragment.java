/*
 * Lets the user create or edit one window timer, then closes once the device confirms. newInstance
 * packs the mode, device ids and timer into the fragment arguments. createView unpacks them into a
 * ControlWindowTimeAddVM bound to the layout, and the toolbar's save item asks that view model to
 * save for the device serial. Replies arrive as "device_translink" bus events; on a confirming
 * reply the fragment posts "device_control_window_time" so the timer list reloads, then pops back.
 */
package com.garnotra.module_device_control.view.windowtime;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.device.DeviceCommands;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.model.socket.SocketTransLinkEvent;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.ControlWindowTimeAddBaseBinding;
import com.garnotra.module_device_control.model.ControlWindowTimeAddVM;
import com.garnotra.module_device_control.model.ControlWindowTimeData;

public class WindowTimeAddFragment extends ToolbarFragment {
    private ControlWindowTimeAddVM viewModel;
    /**
     * Copied from the "type" argument in createView; WindowTimeFragment passes 1 for a new timer
     * and 2 for editing an existing one.
     */
    private int type;
    private ControlWindowTimeData timeData;

    @Override protected boolean usesEventBus() {
        return true;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("定时设置");
        config.setShowBack(true);
        config.setMenuRes(R.menu.device_control_time_add);
        config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
            @Override public void onMenuItemSelected(MenuItem item) {
                // The serial is read from the arguments at click time rather than from a field, so
                // this fragment must have been created through newInstance.
                viewModel.save(getArguments().getString("eqmsn"));
            }
        });
        return config;
    }

    @Subscribe(tags = { @Tag("device_translink") }, thread = EventThread.MAIN_THREAD)
    public void updateWindowTime(SocketTransLinkEvent event) {
        // The bus event is shared by every listening screen, so replies from other devices and
        // from any type id other than 11 are ignored.
        if (!event.getBoxsn().equals(getArguments().getString("eqmsn")) || event.getTypeid() != 11) {
            return;
        }
        // A command type of "82" is not treated as a result: it goes to handleLinkEvent and the
        // screen stays open.
        if (DeviceCommands.getCommandType(event.getCmd()).equals("82")) {
            DeviceCommands.handleLinkEvent(event);
        } else {
            // Otherwise the command parameter decides the outcome: "00", "01" and "02" refresh the
            // list through the "device_control_window_time" tag, which
            // WindowTimeFragment.editWSccket reads, and close this screen, and "02" also shows a
            // deletion-success toast.
            switch (DeviceCommands.getCommandParam(event.getCmd())) {
                case "02":
                    ToastUtils.showSuccessToast2("删除成功");
                    RxBus.get().post("device_control_window_time", "");
                    pop();
                    break;
                case "00":
                case "01":
                    RxBus.get().post("device_control_window_time", "");
                    pop();
                    break;
                // "03" keeps the screen open with a limit warning, and any unlisted parameter
                // shows an operation-failed toast without closing.
                case "03":
                    ToastUtils.showWarningToast("定时器设置已达到最大上限");
                    break;
                default:
                    ToastUtils.showSuccessToast2("操作失败");
                    break;
            }
        }
    }

    /**
     * type, typeid and timeData are read back in createView and eqmsn by the save menu and the
     * reply filter; timeData goes in through putSerializable.
     */
    public static WindowTimeAddFragment newInstance(int type, int typeid, String eqmid, String eqmsn, ControlWindowTimeData timeData) {
        WindowTimeAddFragment fragment = new WindowTimeAddFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("eqmid", eqmid);
        args.putString("eqmsn", eqmsn);
        args.putInt("typeid", typeid);
        args.putSerializable("timeData", timeData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ControlWindowTimeAddBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.device_control_window_time_add, container, false);
        // The arguments are read before the view model is built, so it receives the mode, the
        // device type id and the timer before the binding is given it.
        type = getArguments().getInt("type");
        timeData = (ControlWindowTimeData) getArguments().getSerializable("timeData");
        viewModel = new ControlWindowTimeAddVM(this, binding, type, getArguments().getInt("typeid"), timeData);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }
}
