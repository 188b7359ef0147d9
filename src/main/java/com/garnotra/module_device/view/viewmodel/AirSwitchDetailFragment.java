/*
 * Shows and edits one air-switch device. onDetailLoaded copies a loaded DeviceDetail into
 * observable fields and into the airSwitches list that the layout binds to, and the ReplyCommands
 * react to taps. Every command first checks houseInfo2.isHouseOwer() and shows an error toast for
 * non-owners. The schedule and testing commands save a value through postSetting, which sends one
 * key/value pair over HTTP. The power command sends a socket command through sendPower. device2
 * and houseInfo2 are only set in onViewCreated, so the commands depend on that having run.
 */
package com.garnotra.module_device.view.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.lib_common.model.KeyBean;
import com.garnotra.lib_common.protocol.packet.CommandEncoder;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.view.WheelDialog;
import com.garnotra.module_device.BR;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.DeviceControlBindingBase;
import com.garnotra.module_device.model.DeviceAirSwitch;
import com.garnotra.module_device.repository.DeviceRepository;

@Route(path = "/device/DeviceAirSwitchDetailFragment")
public class AirSwitchDetailFragment extends AbstractDeviceFragment {
    private DeviceControlBindingBase binding;
    /**
     * Schedule start time as "HH:mm"; set from the profile in onDetailLoaded and from the time
     * picker.
     */
    public ObservableField<String> startTime = new ObservableField<>("00:00");
    /**
     * Label for the monthly day; it is always rebuilt from days with the same prefix and suffix as
     * this initial value.
     */
    public ObservableField<String> daysText = new ObservableField<>("每月"+"1号");
    /**
     * True exactly when the profile's testing value is "1"; a tap changes it only in postSetting's
     * success callback.
     */
    public ObservableField<Boolean> testingEnabled = new ObservableField<>(false);
    public ObservableField<Boolean> stestingEnabled = new ObservableField<>(false);
    /**
     * Box serial used by sendPower; it stays empty until onDetailLoaded sets it.
     */
    private String boxsn = "";

    private Device device2;
    /**
     * 房主信息
     */
    private HouseInfo houseInfo2;
    /**
     * Day of month, 1-based; the days picker writes index + 1, so wheel index 0 gives day 1.
     */
    private int days = 1;
    /**
     * Channel of the key whose main flag is 1; if several keys have it, the last one wins, and it
     * stays 0 when none does.
     */
    private int mainChannel = 0;

    /**
     * Binds each DeviceAirSwitch in airSwitches to the item layout through the deviceAirSwitch
     * binding variable.
     */
    public final ItemView itemView = ItemView.of(BR.deviceAirSwitch, R.layout.device_item_air);
    public final ObservableList<DeviceAirSwitch> airSwitches = new ObservableArrayList<>();


    public ReplyCommand timesCommand = new ReplyCommand(() -> {
        if (houseInfo2.isHouseOwer()) {
            showTimesPicker();
        } else {
            ToastUtils.showErrorToastRes(R.string.house_no_has_power_);
        }
    });
    public ReplyCommand daysCommand = new ReplyCommand(() -> {

        if (houseInfo2.isHouseOwer()) {
            showDaysPicker();
        } else {
            ToastUtils.showErrorToastRes(R.string.house_no_has_power_);
        }

    });
    public ReplyCommand testCommand = new ReplyCommand(() -> {
        if (houseInfo2.isHouseOwer()) {
            // Sends the opposite of the current flag: "0" when testing is on, "1" when it is off.
            postSetting("testing", testingEnabled.get() ? "0" : "1");
        } else {
            ToastUtils.showErrorToastRes(R.string.house_no_has_power_);
        }
    });

    public ReplyCommand powerCommand = new ReplyCommand(() -> {

        if (houseInfo2.isHouseOwer()) {
            // Uses mainChannel from the last loaded detail; before any detail is loaded it is 0.
            sendPower(4, CommandEncoder.encodeAlternate(device2.getEqmsn(), mainChannel, 0));
        } else {
            ToastUtils.showErrorToastRes(R.string.house_no_has_power_);
        }

    });


    /**
     * Stores the device under "device_info", the key onViewCreated reads back.
     */
    public static AirSwitchDetailFragment newInstance(Device deviceInfo) {
        Bundle args = new Bundle();
        AirSwitchDetailFragment fragment = new AirSwitchDetailFragment();
        args.putParcelable("device_info", deviceInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is set here because onDetailLoaded reads binding.tagView.
        binding = DataBindingUtil.inflate(inflater, R.layout.device_airswitch_detail, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    private void showDaysPicker() {
        WheelDialog wheelView = new WheelDialog(getActivity(), 1);
        wheelView.show();
        wheelView.setOnCancelListener(new WheelDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                wheelView.dismiss();
            }
        });

        wheelView.setOnSelectListener(new WheelDialog.OnSelectListener() {
            @Override
            public void onSelect(int index, int increase) {
                // Wheel indices start at 0 while days start at 1, so index 14 selects day 15.
                days = index + 1;
                wheelView.dismiss();
                daysText.set("每月"+days+"号");
                // days and daysText are updated before the request, so they keep the new value
                // whatever the request returns.
                postSetting("days", "" + days);

            }
        });

    }


    private void showTimesPicker() {
        WheelDialog wheelView = new WheelDialog(getActivity(), 2);
        wheelView.show();
        wheelView.setOnCancelListener(new WheelDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                wheelView.dismiss();
            }
        });

        wheelView.setOnSelectListener(new WheelDialog.OnSelectListener() {
            @Override
            public void onSelect(int index, int increase) {
                // index is the hour and increase counts 5-minute steps; steps 0 and 1 give
                // single-digit minutes that need a leading zero. For example, index 7 with
                // increase 1 gives "07:05", and index 14 with increase 3 gives "14:15".
                if (increase < 2) {
                    if (index < 10) {
                        startTime.set("0" + index + ":"
                                + "0" + increase * 5);
                    } else {
                        startTime.set("" + index + ":"
                                + "0" + increase * 5);
                    }
                } else {
                    if (index < 10) {
                        startTime.set("0" + index + ":"
                                + increase * 5);
                    } else {
                        startTime.set("" + index + ":"
                                + increase * 5);
                    }
                }
                wheelView.dismiss();
                postSetting("times", startTime.get());
            }
        });
    }

    /**
     * The posted channel name is not used; any event with this tag reloads the device detail
     * through loadDeviceInfo.
     */
    @Subscribe(tags = {@Tag("air_switch_channel_name")}, thread = EventThread.MAIN_THREAD)
    public void updateChannel(String channel) {
        loadDeviceInfo();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the Device that newInstance stored under the same key.
        device2 = getArguments().getParcelable("device_info");
        // The ownership check in every command reads this value.
        houseInfo2 = UserConstants.getHouseInfo();
    }

    @Override
    protected void onDetailLoaded(DeviceDetail detail) {
        // Fills the box tags and marks the current box; picking another tag is handled by
        // bindCenterTag.
        binding.tagView.setTags(detail.getBoxlist(), detail.getBoxid());
        binding.tagView.setOnCheckedChangedListener((view, checkedBox, position) -> {
            bindCenterTag(view, checkedBox, position);
        });
        boxsn = detail.getBoxsn();
        startTime.set(detail.getProfile().getTimes());
        // The profile's days value must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException.
        days = Integer.parseInt(detail.getProfile().getDays());
        daysText.set("每月"+days+"号");
        testingEnabled.set(detail.getProfile().getTesting().equals("1"));
        stestingEnabled.set(detail.getProfile().getStesting().equals("1"));
        // The list is cleared first, so a reload such as the one from updateChannel replaces it
        // instead of appending to it.
        airSwitches.clear();
        for (KeyBean keyBean : detail.getAnkey()) {
            DeviceAirSwitch airSwitch = new DeviceAirSwitch();
            airSwitch.setChannel(keyBean.getChannel());
            airSwitch.setTitle(keyBean.getTitle());
            airSwitch.setImageurl(keyBean.getIcon());
            airSwitch.setCurrent(keyBean.getCurrent());
            airSwitch.setMain(keyBean.getMain());
            // A key whose status is "89" gets visible 0; every other status gets 1.
            if (keyBean.getStatus().equals("89")) {
                airSwitch.setVisible(0);
            } else {
                airSwitch.setVisible(1);
            }
            if (keyBean.getMain() == 1) {
                mainChannel = keyBean.getChannel();
            }

            airSwitch.setImageurl(keyBean.getIcon());
            airSwitches.add(airSwitch);
        }
        // Listeners are attached in a second pass over the finished list. Each click opens
        // AirWayDetailFragment for that switch's channel and current, using this detail's box
        // serial.
        for (DeviceAirSwitch airSwitch : airSwitches) {
            airSwitch.setOnItemClickListener(new DeviceAirSwitch.OnItemClickListener() {
                @Override
                public void onSwitchClick(DeviceAirSwitch airSwitch) {
                    AirWayDetailFragment airWayDetailFragment = null;

                    airWayDetailFragment = AirWayDetailFragment.newInstance(device2, "" + airSwitch.getChannel(), detail.getBoxsn(), airSwitch.getCurrent());

                    start(airWayDetailFragment);
                }
            });
        }

    }

    /**
     * Sends one setting for device2's eqmsn. The subscription is bound to the fragment lifecycle,
     * and an error shows its message as a toast.
     */
    private void postSetting(String key, String value) {
        DeviceRepository.INSTANCE.editDeviceKeyValue(device2.getEqmsn(),
                key, value)
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigSubscriber<Object>(_mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showErrorToast(e.message);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        // Only the testing and stesting flags change on success; days and times
                        // were set locally before the call.
                        if (key.equals("testing")) {
                            testingEnabled.set(value.equals("1"));
                        } else if (key.equals("stesting")) {
                            stestingEnabled.set(value.equals("1"));
                        }
                        ToastUtils.showSuccessToast("设置成功");

                    }
                });
    }

    /**
     * These overrides only delegate to the base class and return its values unchanged.
     */
    @Override
    public ObservableField<Integer> getWorkStatus() {
        return super.getWorkStatus();
    }

    @Override
    public ObservableField<String> getName() {
        return super.getName();
    }

    @Override
    public ObservableField<Integer> getStatusIcon() {
        return super.getStatusIcon();
    }

    @Override
    public ReplyCommand getRenameCommand() {
        return super.getRenameCommand();
    }

    @Override
    public ReplyCommand getDeleteCommand() {
        return super.getDeleteCommand();
    }

    @Override
    public ObservableField<String> getSnField() {
        return super.getSnField();
    }

    /**
     * Sends the command string over the socket link with the device type id and the box serial
     * from the last loaded detail.
     */
    private void sendPower(int type, String command) {
        SocketManager2.getInstance().transLink(device2.getTypeid(), boxsn, type, command);
    }

}
