/*
 * Firmware update screen for one device, which is passed in as a Parcelable argument. On view
 * creation it sets tips according to the device type id and sends a setNewFirmware request with
 * the flag false. Replies arrive as socket_firmware_info events: they either fill in version
 * details and remember the device type, product type and update type, or report the progress of an
 * update. updateCommand sends a setNewFirmware request with the flag true, using whatever values
 * the latest reply left, or the field defaults. Socket errors arrive as socket_errot_info events
 * and become toasts. Events for other devices, or that arrive while the screen is not visible, are
 * ignored.
 */
package com.garnotra.module_device.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.DeviceConstacts;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.socket.SocketErrorEvent;
import com.garnotra.lib_common.model.socket.SocketFirmwareEvent;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.ItemActionBinding;

@Route(path = "/device/DeviceUpdatFragment")
public class DeviceUpdateFragment extends ToolbarFragment {
    private Device device;
    protected ItemActionBinding binding;
    public final ObservableField<Boolean> updateEnabled = new ObservableField<>(true);
    /**
     * currentVersion, newVersion and updateContent are static, so their values are shared by all
     * instances and still hold a previous device's data until a new reply overwrites them.
     */
    public static ObservableField<String> currentVersion = new ObservableField<>("");
    public static ObservableField<String> newVersion = new ObservableField<>("");
    public static ObservableField<String> updateContent = new ObservableField<>("暂无更新说明");
    public final ObservableField<String> statusText = new ObservableField<>("已是最新版本");
    public final ObservableField<String> tipText = new ObservableField<>("");
    public final ObservableField<String> hintText = new ObservableField<>("");
    public final ObservableField<Boolean> updateLoading = new ObservableField<>(false);
    private String productType;
    public final ObservableField<Boolean> upgradeEnabled = new ObservableField<>(true);
    private String updateType;
    /**
     * Defaults to "2" until a firmware reply supplies the type. It is parsed with Integer.parseInt
     * in updateCommand, so it must stay numeric text.
     */
    private String deviceType = "2";
    public final ReplyCommand updateCommand = new ReplyCommand<>(() -> {
        statusText.set("");
        SocketManager2.getInstance().setNewFirmware(device.getEqmsn(), true, Integer.parseInt(deviceType), productType, updateType);
    });


    public static DeviceUpdateFragment newInstance(Device device) {
        Bundle args = new Bundle();
        args.putParcelable("device_info", device);
        DeviceUpdateFragment fragment = new DeviceUpdateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    //设备离线
    @Subscribe(tags = {@Tag("socket_errot_info")}, thread = EventThread.MAIN_THREAD)
    public void deviceNoOnline(SocketErrorEvent errorEntry) {
        // Reacts only while the screen is visible and the box serial matches this device; states
        // other than 0, 1 and 2 show nothing.
        if (isSupportVisible() && errorEntry.getBoxsn().equals(device.getEqmsn())) {
            switch (errorEntry.getState()) {
                case 0:
                    ToastUtils.showErrorToast("");
                    break;
                case 1:
                    ToastUtils.showErrorToast("正在更新配置文件，请稍等");
                    break;
                case 2:
                    ToastUtils.showErrorToast("");
                    break;
            }
        }
    }

    @Subscribe(tags = {@Tag("socket_firmware_info")}, thread = EventThread.MAIN_THREAD)
    public void updateDevice(SocketFirmwareEvent firmwareEvent) {
        if (isSupportVisible() && firmwareEvent.getBoxsn().equals(device.getEqmsn())) {
            // Events whose action equals the literal checked here report update progress by state;
            // all other events carry version details and the update flag.
            if ("".equals(firmwareEvent.getAction())) {
                // State 1 re-enables the button and stops loading. State 0 copies newVersion into
                // currentVersion and disables the button. Any other state keeps loading. For every
                // state except 1, the state is also passed to DeviceConstacts.handleCode.
                if (firmwareEvent.getState() == 1) {
                    statusText.set("");
                    updateLoading.set(false);
                    updateEnabled.set(true);
                } else {
                    if (firmwareEvent.getState() == 0) {
                        statusText.set("");
                        currentVersion.set(DeviceUpdateFragment.newVersion.get());
                        updateLoading.set(false);
                        updateEnabled.set(false);
                    } else {
                        statusText.set("");
                        updateLoading.set(true);
                        updateEnabled.set(false);
                    }
                    DeviceConstacts.handleCode(firmwareEvent.getState());
                }
            } else {
                // Versions and notes are replaced only when the content is non-empty, but the
                // type, product type and update type are always taken from the event.
                if (!firmwareEvent.getContent().equals("")) {
                    currentVersion.set(firmwareEvent.getVersion());
                    newVersion.set(firmwareEvent.getNewversion());
                    updateContent.set(firmwareEvent.getContent());
                }
                deviceType = firmwareEvent.getType() + "";
                productType = firmwareEvent.getPtype();
                updateType = firmwareEvent.getUtype();

                // An isupdate of 1 shows loading with the button disabled, 2 enables the button,
                // and any other value disables it without loading.
                if (firmwareEvent.getIsupdate() == 1) {
                    statusText.set("");
                    updateEnabled.set(false);
                    updateLoading.set(true);
                } else if (firmwareEvent.getIsupdate() == 2) {
                    statusText.set("");
                    updateLoading.set(false);
                    updateEnabled.set(true);
                } else {
                    statusText.set("");
                    updateLoading.set(false);
                    updateEnabled.set(false);
                }
            }
        }
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // The device is read before the view is created so that onViewCreated and the event
        // handlers can use it.
        device =  getArguments().getParcelable("device_info");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // productType starts from the device and may later be replaced by a firmware reply.
        productType = device.getPtype();
        hintText.set(getResources().getString(R.string.device_update_hints2));
        // Type ids 5, 4, 22 and 70 switch off upgradeEnabled and use the charging-mode tip and the
        // alternate hint; all other ids keep the hint set just above.
        switch (device.getTypeid()) {
            case 5: { // 盒子
                upgradeEnabled.set(false);
                tipText.set("1、盒子需在充电模式下才能进行升级");
                hintText.set(getResources().getString(R.string.device_update_hints));
                break;
            }
            case 4: {// 门磁
                upgradeEnabled.set(false);
                tipText.set("1、门磁需在充电模式下才能进行升级");
                hintText.set(getResources().getString(R.string.device_update_hints));
                break;
            }
            case 22:
            case 70: {
                upgradeEnabled.set(false);
                tipText.set("1、设备需在充电模式下才能进行升级");
                hintText.set(getResources().getString(R.string.device_update_hints));
                break;
            }
        }
        // Sent last, after the tips and hints are set; replies to it are handled by updateDevice
        // only while the screen is visible.
        SocketManager2.getInstance().setNewFirmware(device.getEqmsn(), false, 8, productType, "");
    }

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        final ToolbarConfig config = new ToolbarConfig();
        config.setTitle("");
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.device_new_update_fragment, container, false);
        this.binding.setViewModel(this);
        return binding.getRoot();
    }

}
