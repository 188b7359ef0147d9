/*
 * Shows a window opener's speed, intensity, open mode and manual flag and lets the house owner
 * change them over the socket link. onDetailLoaded fills the bound fields from the device detail's
 * kaichuang parameters. The three list commands build choices from string-array resources and hand
 * them to subscribers; ModeListSubscriber stores the picked title in pendingValue and calls
 * sendCommand, and manualCommand stores the expected state in pendingManual. Fields change only
 * when updateDeviceMenu gets an "81" reply from this device and handleResponse copies pendingValue
 * or pendingManual into the field for that channel id, so a reply applies whatever was pending
 * last.
 */
package com.garnotra.module_device.view.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.device.DeviceCommands;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.DialogListInfo;
import com.garnotra.lib_common.model.WindowParam;
import com.garnotra.lib_common.model.socket.SocketTransLinkEvent;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.ItemConfirmBinding;
import com.garnotra.module_device.view.DeviceUpdateFragment;

import io.reactivex.Observable;

/**
 * Settings page of a window opener: speed, opening intensity, open mode and manual mode.
 */
@Route(path = "/device/DeviceWindowOpenerlFragment")
public class WindowOpenerFragment extends AbstractDeviceFragment {


    /**
     * Filled from the detail's wifi value, but only when kaichuang is present.
     */
    public ObservableField<String> wifi = new ObservableField<>("");
    public ObservableField<String> speed = new ObservableField<>("");
    public ObservableField<String> intensity = new ObservableField<>("");
    public ObservableField<String> openMode = new ObservableField<>("");
    public ObservableField<Boolean> manual = new ObservableField<>(false);
    /**
     * Owner only; TimeChoiceSubscriber receives the speed choices.
     */
    public ReplyCommand speedCommand = new ReplyCommand<>(() -> {
        if (houseInfo.isHouseOwer()) {
            // Each array item is "title,vals": "a,b" becomes DialogListInfo("a", "b"); every item
            // needs a comma, or ss[1] throws, and text after a second comma is dropped.
            Observable.just(getResources().getStringArray(R.array.device_win_speed))
                    .flatMap(Observable::fromArray)
                    .map(s -> {
                        String[] ss = s.split(",");
                        return new DialogListInfo(ss[0], ss[1]);
                    })
                    .toList()
                    .toObservable()
                    .safeSubscribe(new TimeChoiceSubscriber(this));
        } else {
            ToastUtils.showErrorToastRes2(R.string.house_no_has_power_);
        }
    });
    /**
     * Owner only; same pipeline over the intensity array, handed to DaysChoiceSubscriber.
     */
    public ReplyCommand intensityCommand = new ReplyCommand<>(() -> {
        if (houseInfo.isHouseOwer()) {
            Observable.just(getResources().getStringArray(R.array.device_win_intensityb))
                    .flatMap(Observable::fromArray)
                    .map(s -> {
                        String[] ss = s.split(",");
                        return new DialogListInfo(ss[0], ss[1]);
                    })
                    .toList()
                    .toObservable()
                    .safeSubscribe(new DaysChoiceSubscriber(this));
        } else {
            ToastUtils.showErrorToastRes2(R.string.house_no_has_power_);
        }
    });
    /**
     * Owner only; same pipeline over the mode array, handed to ModeListSubscriber.
     */
    public ReplyCommand modeCommand = new ReplyCommand<>(() -> {
        if (houseInfo.isHouseOwer()) {
            Observable.just(getResources().getStringArray(R.array.device_win_mode))
                    .flatMap(Observable::fromArray)
                    .map(s -> {
                        String[] ss = s.split(",");
                        return new DialogListInfo(ss[0], ss[1]);
                    })
                    .toList()
                    .toObservable()
                    .safeSubscribe(new ModeListSubscriber(this));
        } else {
            ToastUtils.showErrorToastRes2(R.string.house_no_has_power_);
        }
    });
    /**
     * Sends the opposite of the shown state: lock-off when manual is true, lock-on when false;
     * manual itself flips only on the "6c" reply.
     */
    public ReplyCommand manualCommand = new ReplyCommand<>(() -> {
        if (houseInfo.isHouseOwer()) {
            if (manual.get()) {
                pendingManual = false;
                sendCommand(4, DeviceCommands.buildLockOffCommand(deviceDetail.getEqmsn()));
            } else {
                pendingManual = true;
                sendCommand(4, DeviceCommands.buildLockOnCommand(deviceDetail.getEqmsn()));
            }
        } else {
            ToastUtils.showErrorToastRes2(R.string.house_no_has_power_);
        }
    });
    /**
     * The device from the arguments; only passed on to DeviceUpdateFragment.
     */
    private Device device3;
    private ItemConfirmBinding binding;
    /**
     * Package-private so ModeListSubscriber can set it; one slot serves speed, intensity and mode,
     * so a later choice overwrites an unanswered one.
     */
    String pendingValue = "";
    /**
     * State manual should take once the "6c" reply arrives.
     */
    private boolean pendingManual = false;
    /**
     * Reads the house info afresh instead of the field, then opens DeviceUpdateFragment for
     * device3.
     */
    public final ReplyCommand submitCommand = new ReplyCommand<>(() -> {
        if (UserConstants.getHouseInfo().isHouseOwer()) {
            if (!canControl()) {
                return;
            }
            start(DeviceUpdateFragment.newInstance(device3));
        } else {
            ToastUtils.showErrorToastRes2(R.string.house_no_has_power_);
        }
    });

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        device3 = getArguments().getParcelable("device_info");
        // houseInfo is taken once here; the owner checks in the commands read this copy.
        houseInfo = UserConstants.getHouseInfo();

    }

    @Subscribe(tags = {@Tag("device_translink")}, thread = EventThread.MAIN_THREAD)
    public void updateDeviceMenu(SocketTransLinkEvent event) {
        // Handles only replies for this device's serial with type id 11, and only while the page
        // is visible and the detail is loaded.
        if (deviceDetail != null
                && isSupportVisible()
                && event.getBoxsn().equals(deviceDetail.getEqmsn())
                && event.getTypeid() == 11) {
            String cmdType = DeviceCommands.getCommandType(event.getCmd());
            switch (cmdType) {
                // "81" replies update fields, "82" goes to DeviceCommands.handleLinkEvent, and
                // other types are ignored.
                case "81":
                    handleResponse(event);
                    break;
                case "82":
                    DeviceCommands.handleLinkEvent(event);
                    break;
            }
        }
    }

    @Subscribe(tags = {@Tag("device_wifi_config_back")}, thread = EventThread.MAIN_THREAD)
    public void wifiConfigBack(String message) {
        // The message content is unused; any post on this tag reloads the device info.
        loadDeviceInfo();
    }

    public static WindowOpenerFragment newInstance(Device device) {
        Bundle args = new Bundle();
        WindowOpenerFragment fragment = new WindowOpenerFragment();
        args.putParcelable("device_info", device);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_window_opener, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    protected void onDetailLoaded(DeviceDetail d) {
        // Without kaichuang parameters no field changes, wifi included.
        WindowParam kaichuang = d.getKaichuang();
        if (kaichuang == null) {
            return;
        }
        wifi.set(d.getWifi());
        speed.set(kaichuang.getSpeed());
        intensity.set(kaichuang.getIntensity());
        openMode.set(kaichuang.getOpenmode());
        manual.set(kaichuang.isManual());
    }

    // applies the value chosen before the command once the device confirms it
    private void handleResponse(SocketTransLinkEvent event) {
        // Ids 68, 69, 6a and 6c map to speed, intensity, open mode and manual; other ids change
        // nothing and show no toast.
        String id = DeviceCommands.getChannelId(event.getCmd());
        switch (id) {
            case "68":
                speed.set(pendingValue);
                ToastUtils.showSuccessToast2("执行成功");
                break;
            case "69":
                intensity.set(pendingValue);
                ToastUtils.showSuccessToast2("执行成功");
                break;
            case "6a":
                openMode.set(pendingValue);
                ToastUtils.showSuccessToast2("执行成功");
                break;
            case "6c":
                manual.set(pendingManual);
                ToastUtils.showSuccessToast2("执行成功");
                break;
        }
    }

    /**
     * Package-private so ModeListSubscriber can call it; needs deviceDetail to be loaded, since
     * its type id and serial address the command.
     */
    void sendCommand(int type, String command) {
        if (!canControl()) {
            return;
        }
        SocketManager2.getInstance().transLink(deviceDetail.getTypeid(),
                deviceDetail.getEqmsn(),
                type,
                command);
    }

    private boolean canControl() {
        return true;
    }
}
