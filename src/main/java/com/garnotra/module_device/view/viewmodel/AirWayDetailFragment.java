/*
 * Shows one channel of an air switch box and edits its name, power limit and current limit.
 * onViewCreated loads the channel's stored values from the server into the observable fields the
 * layout binds to, and closes the page if that load fails. A limit edit is checked against the
 * rated current from the arguments, written into its field at once and sent to the box through
 * SocketManager2. The server copy is saved only when updateDeviceMenu later sees the same box echo
 * a value equal to that field. A rename skips the box and goes straight to the server through
 * submitKeyInfo.
 */
package com.garnotra.module_device.view.viewmodel;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.lib_common.model.socket.SocketTransLinkEvent;
import com.garnotra.lib_common.protocol.packet.CommandEncoder;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.SimpleViewBinding;
import com.garnotra.module_device.model.DeviceWayBean;
import com.garnotra.module_device.repository.DeviceRepository;

/**
 * Detail page of one air switch channel: energy usage, name, max power and max current.
 */
@Route(path = "/device/DeviceAirWayDetailFragment")
public class AirWayDetailFragment extends ToolbarFragment {

    /**
     * Channel name; replaced by the confirmed new name after a rename is saved.
     */
    public ObservableField<String> title = new ObservableField<>("");
    /**
     * Serial from the server reply; limit commands are encoded with it.
     */
    public ObservableField<String> eqmsn = new ObservableField<>("");
    /**
     * month, beforeMonth and years show server energy totals with 度 appended in onSuccess.
     */
    public ObservableField<String> month = new ObservableField<>("");
    public ObservableField<String> beforeMonth = new ObservableField<>("");
    public ObservableField<String> years = new ObservableField<>("");
    /**
     * Rated current from the "current" argument; it caps the current limit directly and the power
     * limit at 220 times its value.
     */
    public ObservableField<String> current = new ObservableField<>("");
    /**
     * Power limit text, edited under the 最大功率 title; set before the box answers and compared with
     * its echo.
     */
    public ObservableField<String> maxVoltage = new ObservableField<>("");
    /**
     * Current limit in whole amps; sent multiplied by 100 and compared with the echo divided by
     * 100.
     */
    public ObservableField<String> maxCurrent = new ObservableField<>("");
    private Device device;
    /**
     * Channel number as text; parsed to int for commands and passed unparsed to the server calls.
     */
    private String channel;
    /**
     * Serial of the box that receives commands; only events carrying this box serial are handled.
     */
    private String boxSn;
    /**
     * Stays empty until a rename is confirmed, so saves made before that leave title alone.
     */
    private String deviceName = "";
    private HouseInfo houseInfo;
    private SimpleViewBinding binding;

    /**
     * Unlike the limit commands, renaming has no house-owner check.
     */
    public final ReplyCommand renameCommand = new ReplyCommand<>(this::showRenameDialog);

    private void showRenameDialog() {
        // Input dialog prefilled with the current name; the confirmed text is saved as the "title"
        // key without any socket command.
        DialogBuilder builder = DialogFactory.createInputDialog(_mActivity);
        builder.setTitle("设备名称");
        builder.setContent(title.get());
        builder.setListener(new DialogListener() {
            @Override
            public void onSure(Dialog dialog, Object value) {
                deviceName = value.toString();
                submitKeyInfo("title", deviceName);
            }

            @Override
            public void onCancle(Dialog dialog, Object value) {

            }
        });
        builder.show();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must come from newInstance; device must be present because its serial is read
        // right below.
        device = getArguments().getParcelable("device_info");
        houseInfo = UserConstants.getHouseInfo();
        channel = getArguments().getString("channel");
        boxSn = getArguments().getString("boxsn");
        current.set(getArguments().getString("current"));
        DeviceRepository.INSTANCE
                .loadKeyInfo(device.getEqmsn(), getArguments().getString("channel"))
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigSubscriber<DeviceWayBean>(_mActivity) {
                    @Override
                    protected void onSuccess(DeviceWayBean bean) {
                        AirWayDetailFragment.this.title.set(bean.getTitle());
                        AirWayDetailFragment.this.eqmsn.set(bean.getEqmsn());
                        AirWayDetailFragment.this.month.set(bean.getMonth() + "度");
                        AirWayDetailFragment.this.beforeMonth.set(bean.getBefore_month() + "度");
                        AirWayDetailFragment.this.years.set(bean.getYears() + "度");
                        AirWayDetailFragment.this.maxVoltage.set(bean.getMax_voltage());
                        AirWayDetailFragment.this.maxCurrent.set(bean.getMax_current());
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showErrorToast(e.message);
                        // On failure the error is shown and the page is popped from the stack.
                        pop();
                    }
                });
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    /**
     * Argument keys must match the ones read in onViewCreated.
     */
    public static AirWayDetailFragment newInstance(Device device, String channel, String boxSn, String current) {
        Bundle args = new Bundle();
        AirWayDetailFragment airSwitchFragment = new AirWayDetailFragment();
        args.putParcelable("device_info", device);
        args.putString("channel", channel);
        args.putString("boxsn", boxSn);
        args.putString("current", current);
        airSwitchFragment.setArguments(args);
        return airSwitchFragment;
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("空气开关");
        config.setShowBack(true);
        config.setBackgroundRes(R.color.device_29a7e1);
        return config;
    }

    /**
     * Owner only: edits maxVoltage under the 最大功率 title, which selects the power branch of
     * sendSetting.
     */
    public ReplyCommand maxPowerCommand = new ReplyCommand<>(() -> {
        if (houseInfo.isHouseOwer()) {
            sendSetting(maxVoltage.get(), "最大功率");
        } else {
            ToastUtils.showErrorToastRes2(R.string.house_no_has_power_);
        }
    });
    /**
     * Owner only: any other title, here 最大电流, selects the current branch.
     */
    public ReplyCommand maxCurrentCommand = new ReplyCommand<>(() -> {
        if (houseInfo.isHouseOwer()) {
            sendSetting(maxCurrent.get(), "最大电流");
        } else {
            ToastUtils.showErrorToastRes2(R.string.house_no_has_power_);
        }
    });

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_airway_detail, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    /**
     * The title string picks the branch: "最大功率" handles the power limit, and any other title
     * handles the current limit. current must be a decimal integer, or parseInt throws. An entered
     * value that is not a decimal integer is refused with a warning toast.
     */
    public void sendSetting(String value, final String title) {
        DialogBuilder b = DialogFactory.createInputDialog(getActivity());
        b.setTitle(title);
        b.setContent(value);
        b.setListener(new DialogListener() {
            @Override
            public void onCancle(Dialog dialog, Object value) {
                dialog.dismiss();
            }

            @Override
            public void onSure(Dialog dialog, Object value) {
                // The dialog closes before validation, so a rejected entry needs a new dialog.
                dialog.dismiss();
                try {
                    // Parsed only to reject non-integers; the value is parsed again in each
                    // branch.
                    Integer.parseInt(value.toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showWarningToast("请输入整数");
                    return;
                }
                if (title.equals("最大功率")) {
                    // the power limit may not exceed the rated current at 220 V
                    if ((Integer.parseInt(current.get()) * 220) < Integer.parseInt(value.toString())) {
                        // Example: current "16" gives a cap of 16 × 220 = 3520 W, so 4000 shows
                        // this warning and 3000 goes on.
                        ToastUtils.showWarningToast("可设置最大功率为" + (Integer.parseInt(current.get()) * 220) + "W");
                    } else {
                        // Set before the box answers; updateDeviceMenu saves it only if the echo
                        // matches.
                        maxVoltage.set(value.toString());
                        // The power value is encoded as entered, without scaling.
                        sendCommand(4, CommandEncoder.encodeExtended(eqmsn.get(),
                                Integer.parseInt(channel),
                                Integer.parseInt(value.toString())));
                    }
                } else {
                    // Example: with current "16", an entry of 20 is refused and 10 is accepted.
                    if (Integer.parseInt(current.get()) < Integer.parseInt(value.toString())) {
                        ToastUtils.showWarningToast("可设置最大电流为" + current.get() + "A");
                    } else {
                        maxCurrent.set(value.toString());
                        // Scaled by 100: an entry of 10 is sent as 1000.
                        sendCommand(4, CommandEncoder.encodeLong(eqmsn.get(),
                                Integer.parseInt(channel),
                                Integer.parseInt(value.toString()) * 100));
                    }
                }
            }
        });
        b.show();
    }

    private void sendCommand(int type, String command) {
        // Commands go to the box serial, not the device serial, together with the device's type
        // id.
        SocketManager2.getInstance().transLink(device.getTypeid(), boxSn, type, command);
    }


    // once the box echoes the requested limit, it is saved on the server
    @Subscribe(tags = {@Tag("device_translink")}, thread = EventThread.MAIN_THREAD)
    public void updateDeviceMenu(SocketTransLinkEvent event) {
        // boxSn must be non-null here; events from other boxes are ignored.
        if (boxSn.equals(event.getBoxsn())) {
            // The frame's cmd field is parsed as decimal, so text "16" meets case 0x0010 (16),
            // "18" case 0x0012 and "31" case 0x001f.
            int value = Integer.parseInt(CommandEncoder.getFrameField("cmd", event.getCmd()));
            // Four characters at offsets 28 to 31 hold the echoed value as hex; cmd must be at
            // least 32 characters long.
            String dd = event.getCmd().substring(28, 32);
            switch (value) {
                case 0x0010://电压档
                    // Example: "0BB8" is 3000, which matches a maxVoltage of "3000" and saves it
                    // as max_voltage.
                    int echoedVoltage = Integer.parseInt(dd, 16);
                    if (maxVoltage.get().equals((echoedVoltage + ""))) {
                        submitKeyInfo("max_voltage", maxVoltage.get());
                    }
                    break;
                case 0x0012://电流档
                    // Example: "03E8" is 1000, divided by 100 gives 10; integer division drops any
                    // remainder.
                    int echoedCurrent = Integer.parseInt(dd, 16) / 100;
                    if (maxCurrent.get().equals((echoedCurrent + ""))) {
                        submitKeyInfo("max_current", maxCurrent.get());
                    }
                    break;
                case 0x001f:
                    // This case only warns; nothing is saved.
                    ToastUtils.showWarningToast("查询数据失败");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Saves one key of this channel on the server; type is "title", "max_voltage" or "max_current"
     * in this class.
     */
    public void submitKeyInfo(String type, String value) {
        DeviceRepository.INSTANCE
                .setKeyInfo(device.getEqmsn(), type, value, channel)
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigNSubscriber<Object>(_mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showErrorToast(e.message);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        ToastUtils.showSuccessToast2("设置成功");
                        // Any successful save, not only a rename, copies a non-empty deviceName
                        // into title.
                        if (!deviceName.equals("")) {
                            title.set(deviceName);
                        }
                        // Announces the change on the bus with an empty payload after every
                        // successful save.
                        RxBus.get().post("air_switch_channel_name", "");
                    }
                });
    }
}
