/*
 * Shows the configuration-mode guide for a device before it is bound, and then routes on to the
 * matching setup screen. It works in one of two modes, chosen by its arguments. With a scanned
 * barcode it fetches the device info, fills the guide fields and sets up the confirm button from
 * that info. With only an actuator type it maps the type to a box-list type, fetches the center
 * list for most types and fills the guide from the two numbers. Choosing a center enables the
 * confirm button, and nextCommand picks the next fragment from the barcode, the actuator or the
 * scanned info.
 */
package com.garnotra.module_device_add.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import android.databinding.ObservableField;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.CenterInfo;
import com.garnotra.module_device_add.R;
import com.garnotra.module_device_add.binding.TagBaseBinding;
import com.garnotra.module_device_add.helper.DeviceAddNavigator;
import com.garnotra.module_device_add.model.DeviceQRDeviceInfo;
import com.garnotra.module_device_add.remote.DeviceRepository;
import com.garnotra.module_device_add.view.actuator.ActuatorFragment;
import com.garnotra.module_device_add.view.actuator.WifiActuatorFragment;
import com.garnotra.module_device_add.view.panel.DeviceFrequencyResultFragment;
import com.garnotra.module_device_add.view.panel.DevicePanelFragment;
import com.garnotra.module_device_add.view.q.AirSwitchFragment;
import com.garnotra.module_device_add.view.r.ClothesFragment;
import com.garnotra.module_device_add.view.smartconfig.WifiInfoInputFragment;

import java.util.List;

@Route(path = "/deviceadd/DeviceHintFragment")
public class DeviceHintFragment extends ToolbarFragment {

    /**
     * 0 after a success or a retry, otherwise the error code of the last failed scan-info request.
     * A successful center fetch also resets it to 0.
     */
    public ObservableField<Integer> loadingState = new ObservableField<>(0);
    public ObservableField<String> errorMessage = new ObservableField<>("");
    public ObservableField<String> statusText = new ObservableField<>("");
    /**
     * Resets the state and fetches the scanned-code info again, using the stored barcode.
     */
    public ReplyCommand retryCommand = new ReplyCommand(() -> {
        loadingState.set(0);
        loadDeviceInfo();
    });

    /**
     * Filled by DeviceAddNavigator. Only the barcode path passes guideLine3 and guideFlag1; the
     * actuator path fills the other guide fields.
     */
    public ObservableField<String> guideTitle = new ObservableField<>("");
    public ObservableField<String> guideLine1 = new ObservableField<>("");
    public ObservableField<String> guideLine2 = new ObservableField<>("");
    public ObservableField<String> guideLine3 = new ObservableField<>("");
    public ObservableField<Boolean> guideFlag1 = new ObservableField<>(false);
    public ObservableField<String> guideLine4 = new ObservableField<>("");
    public ObservableField<Boolean> guideFlag2 = new ObservableField<>(false);
    public ObservableField<String> buttonText = new ObservableField<>("");
    public ObservableField<Integer> guideIcon = new ObservableField<>(0);

    /**
     * With no barcode, the route depends on the actuator. The listed types open ActuatorFragment
     * with the chosen center, 39 opens WifiActuatorFragment, 55 opens DevicePanelFragment, and any
     * other value does nothing. With a barcode, the route depends on the scanned info: goodstype 1
     * opens WifiInfoInputFragment; otherwise typeid 57 opens ClothesFragment, 58 opens
     * AirSwitchFragment, and anything else opens DeviceFrequencyResultFragment. For example,
     * actuator 129 starts ActuatorFragment with centerInfo and 129.
     */
    public ReplyCommand nextCommand = new ReplyCommand(() -> {
        if (TextUtils.isEmpty(this.barcode)) {
            switch (this.actuator) {
                case 24:
                case 44:
                case 129:
                case 132:
                case 161:
                case 34:
                case 35:
                case 47:
                case 48:
                case 49:
                case 50:
                case 51:
                case 40:
                    start(ActuatorFragment.newInstance(this.centerInfo, this.actuator));
                    break;
                case 39:
                    start(WifiActuatorFragment.newInstance());
                    break;
                case 55:
                    start(DevicePanelFragment.newInstance(this.centerInfo));
                    break;
            }
        } else {
            // deviceInfo is set only by a successful loadDeviceInfo, so the barcode branch depends
            // on that fetch having succeeded.
            if (this.deviceInfo.getGoodstype() != 1) {
                if (this.deviceInfo.getTypeid() == 57) {
                    start(ClothesFragment.newInstance(this.deviceInfo));
                } else if (this.deviceInfo.getTypeid() == 58) {
                    start(AirSwitchFragment.newInstance(this.deviceInfo));
                } else {
                    start(DeviceFrequencyResultFragment.newInstance(this.deviceInfo));
                }
            } else {
                start(WifiInfoInputFragment.newInstance(this.deviceInfo));
            }
        }
    });

    TagBaseBinding binding;
    private String barcode;
    /**
     * barcode and actuator are read from the arguments in onBeforeCreateView, with defaults of ""
     * and 0.
     */
    private int actuator;
    /**
     * The type sent to fetchBoxList. It stays 0 unless onLazyInitView maps the actuator to a
     * value.
     */
    private int boxListType = 0;
    protected DeviceQRDeviceInfo deviceInfo;
    /**
     * Set by the center picker only when actuator is non-zero. Otherwise the chosen center goes
     * into deviceInfo.
     */
    private CenterInfo centerInfo;

    /**
     * Only the actuator is stored, so barcode reads back as "" and the fragment runs in actuator
     * mode.
     */
    public static DeviceHintFragment newInstanceByActuator(int actuator) {
        Bundle args = new Bundle();

        DeviceHintFragment fragment = new DeviceHintFragment();
        args.putInt("device_add_qr_actuator", actuator);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * actuator reads back as 0, which sends a picked center into deviceInfo. An empty barcode
     * switches the fragment to actuator mode with 0, which matches no case, so nothing is loaded.
     */
    public static DeviceHintFragment newInstanceByBarcode(String barcode) {
        Bundle args = new Bundle();

        DeviceHintFragment fragment = new DeviceHintFragment();
        args.putString("device_add_qr_barcode", barcode);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * On success, deviceInfo is stored before updateBindButton runs, because that method reads it.
     * The guide fields are filled from the same response.
     */
    private void loadDeviceInfo() {
        DeviceRepository.INSTANCE.fetchScanCodeInfo(barcode)
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigSubscriber<DeviceQRDeviceInfo>(_mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        loadingState.set(e.code);
                        errorMessage.set(e.message);
                    }

                    @Override
                    protected void onSuccess(DeviceQRDeviceInfo deviceQRDeviceInfo) {
                        loadingState.set(0);

                        deviceInfo = deviceQRDeviceInfo;

                        DeviceAddNavigator.applyDeviceGuide(
                                deviceQRDeviceInfo,
                                guideTitle,
                                guideLine1,
                                guideLine2,
                                guideIcon,
                                guideLine3,
                                guideFlag1,
                                guideLine4,
                                guideFlag2);

                        updateBindButton();
                    }
                });
    }

    /**
     * On error the tag view is hidden, but showCenters(null) still runs. This shows the tag layout
     * with no tags and leaves the button disabled. loadingState is not changed on error.
     */
    private void loadCenters() {
        DeviceRepository.INSTANCE.fetchBoxList(boxListType)
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpDialigSubscriber<List<CenterInfo>>(_mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        binding.tagView.setVisibility(View.GONE);
                        showCenters(null);
                    }

                    @Override
                    protected void onSuccess(List<CenterInfo> centerInfos) {
                        loadingState.set(0);
                        showCenters(centerInfos);
                    }
                });
    }

    /**
     * When goodstype is not 1, the picker is filled from the scanned info's own box list, and the
     * button stays grey and disabled until a center is picked. When goodstype is 1, no picker is
     * shown and the button is enabled at once; its text depends on whether typeid is 12.
     */
    private void updateBindButton() {
        if (deviceInfo.getGoodstype() != 1) {
            setupCenterPicker(deviceInfo.getBoxlist());
            buttonText.set("配置绑定  >");
            binding.confirmButton.setBackgroundColor(getResources().getColor(R.color.device_add_d4d4d4));
            binding.confirmButton.setEnabled(false);
        } else {
            if (deviceInfo.getTypeid() == 12) {
                buttonText.set("已进入联网模式  >");
            } else {
                buttonText.set("出现蓝色呼吸灯  >");
            }
            binding.confirmButton.setBackgroundColor(getResources().getColor(R.color.device_add_57c4c7));
            binding.confirmButton.setEnabled(true);
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // An empty barcode means actuator mode.
        if (TextUtils.isEmpty(barcode)) {
            // Some actuator types query the box list of another type
            switch (actuator) {
                // Most types query their own box list, but 129 and 132 use 40, and 161 uses 41.
                // Type 39 loads no centers and enables the button at once. Any unlisted actuator
                // leaves boxListType at 0 and loads nothing.
                case 24:
                case 44:
                case 55:
                    boxListType = actuator;
                    loadCenters();
                    break;
                case 129:
                case 132:
                    boxListType = 40;
                    loadCenters();
                    break;
                case 161:
                    boxListType = 41;
                    loadCenters();
                    break;
                case 34:
                case 35:
                    boxListType = actuator;
                    loadCenters();
                    break;
                case 47:
                case 48:
                case 49:
                case 50:
                case 51:
                    boxListType = actuator;
                    loadCenters();
                    break;
                case 39:
                    boxListType = 39;
                    buttonText.set("出现蓝色呼吸灯  >");
                    binding.confirmButton.setBackgroundColor(getResources().getColor(R.color.device_add_57c4c7));
                    binding.confirmButton.setEnabled(true);
                    break;
                case 40:
                    boxListType = actuator;
                    loadCenters();
                    break;
            }
            // Runs for every actuator after the mapping, so the guide sees the mapped type; for
            // example, 132 is passed as (40, 132).
            DeviceAddNavigator.applyActuatorGuide(boxListType,
                    actuator,
                    guideTitle,
                    guideLine1,
                    guideLine2,
                    guideIcon,
                    guideLine4,
                    guideFlag2);
        } else {
            loadDeviceInfo();
        }
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // Read before the view is built, so both values are ready for onLazyInitView and
        // nextCommand. Each factory stores only one key, and the other falls back to its default.
        barcode = getArguments().getString("device_add_qr_barcode", "");
        actuator = getArguments().getInt("device_add_qr_actuator", 0);
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("进入配置模式");
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_add_qr_result_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    /**
     * Shows the center choices and keeps the button grey and disabled until the listener in
     * setupCenterPicker reports a pick.
     */
    private void showCenters(List<CenterInfo> centerInfos) {
        setupCenterPicker(centerInfos);
        buttonText.set("配置绑定  >");
        binding.confirmButton.setBackgroundColor(getResources().getColor(R.color.device_add_d4d4d4));
        binding.confirmButton.setEnabled(false);
    }

    /**
     * Makes the tag layout visible and installs the list of choices. Every selection change stores
     * the center and enables the button.
     */
    private void setupCenterPicker(List<CenterInfo> centerInfos) {
        binding.tagLayout.setVisibility(View.VISIBLE);
        binding.tagView.setTags(centerInfos, 0);
        binding.tagView.setOnCheckedChangedListener((v, centerInfo, position) -> {
            // Without an actuator type the chosen center belongs to the scanned device
            if (actuator == 0) {
                // In barcode mode the center is attached to the scanned info, which nextCommand
                // then passes on whole, for example to ClothesFragment.
                deviceInfo.setDeviceBox(centerInfo);
            } else {
                this.centerInfo = centerInfo;
            }

            binding.confirmButton.setBackgroundColor(getResources().getColor(R.color.device_add_57c4c7));
            binding.confirmButton.setEnabled(true);
        });
    }
}
