/*
 * View model for pairing a device, whose kind is given by eqmId, with a controller. The
 * constructor picks the display name, background icon and two hint texts from eqmId, then loads
 * controllers from DeviceRepo. setControllers fills the radio group and the shared list in the
 * same order. Checking an online item stores either the whole ControllerDevice (eqmId 55) or its
 * serial in boxsn and enables next. onNextClick then opens the matching next fragment, or shows a
 * toast if nothing usable was picked.
 */
package com.garnotra.ehomenew.ui.device.add.wifi;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.ControllerDevice;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddAlarmInfoBinding;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.view.MultiLineRadioMiniGroup;
import com.garnotra.ehomenew.ui.device.add.ftt.DeviceAddMatchTempPanelFragment;
import com.garnotra.ehomenew.ui.product.actuator.AddActuatorFragment;

import java.util.List;

public class DeviceAddWifiAlarmVM implements ViewModel, MultiLineRadioMiniGroup.OnCheckedChangedListener {
    private DeviceAddWifiAlarmFragment mFragment;
    private FragmentDeviceAddAlarmInfoBinding mBinding;
    /**
     * Static, so every instance shares it. Its positions match the radio group's item order
     * because both are filled from the same list in setControllers, and onItemChecked indexes it
     * by the checked position.
     */
    public static final ObservableList<ControllerDevice> mDeviceList = new ObservableArrayList<>();
    public final ObservableField<String> deviceId = new ObservableField<>();
    /**
     * Kept as the name when eqmId matches none of the switch cases.
     */
    public final ObservableField<String> mDeviceName = new ObservableField<>("小禾智能开关");
    public final ObservableField<Integer> deviceBg = new ObservableField<>();
    /**
     * Set true when the loaded controller list is empty and false otherwise.
     */
    public final ObservableField<Boolean> controllertext = new ObservableField<>();


    /**
     * Starts false and becomes true only after an online controller is checked; nothing here sets
     * it back to false.
     */
    public final ObservableField<Boolean> nextBg = new ObservableField<>(false);
    /**
     * Used only when eqmid is 55; other ids use boxsn instead.
     */
    private ControllerDevice device;
    private int eqmid;

    private DeviceRepo deviceRepo;

    public ObservableField<String> errorText = new ObservableField<>();
    public DeviceAddWifiAlarmVM(DeviceAddWifiAlarmFragment fragment, FragmentDeviceAddAlarmInfoBinding dataBinding, int eqmId) {
        this.mFragment = fragment;
        this.mBinding = dataBinding;
        this.eqmid = eqmId;
        deviceRepo = Injection.provideDeviceRepo();

        // Each listed id sets the same three kinds of value. An unlisted id keeps the default
        // name, leaves deviceBg unset and keeps the layout's own hint texts.
        switch (eqmId) {
            case 24://燃气报警器
                mDeviceName.set("燃气报警器");
                deviceBg.set(Device.getDeviceBgIcon(eqmId));
                dataBinding.textWifiOne.setText("确保此燃气报警器与即将绑定的中控设备处于同一环境。");
                dataBinding.textWifiTwo.setText("请确保选择中控设备处于在线状态。");
                break;
            case 51://红外报警
                mDeviceName.set("红外报警器");
                deviceBg.set(Device.getDeviceBgIcon(eqmId));
                dataBinding.textWifiOne.setText("确保此红外报警器与即将绑定的中控设备处于同一环境。");
                dataBinding.textWifiTwo.setText("请确保选择中控设备处于在线状态。");
                break;
            case 47: //震动报警
                mDeviceName.set("震动报警器");
                deviceBg.set(Device.getDeviceBgIcon(eqmId));
                dataBinding.textWifiOne.setText("确保此震动报警器与即将绑定的中控设备处于同一环境。");
                dataBinding.textWifiTwo.setText("请确保选择中控设备处于在线状态。");
                break;
            case 34://烟雾报警
                mDeviceName.set("烟雾报警器");
                deviceBg.set(Device.getDeviceBgIcon(eqmId));
                dataBinding.textWifiOne.setText("确保此烟雾报警器与即将绑定的中控设备处于同一环境。");
                dataBinding.textWifiTwo.setText("请确保选择中控设备处于在线状态。");
                break;
            case 35://水浸报警器
                mDeviceName.set("水浸报警器");
                deviceBg.set(Device.getDeviceBgIcon(eqmId));
                dataBinding.textWifiOne.setText("确保此水浸报警器与即将绑定的中控设备处于同一环境。");
                dataBinding.textWifiTwo.setText("请确保选择中控设备处于在线状态。");
                break;
            case 48://一氧化碳报警器
                mDeviceName.set("一氧化碳报警器");
                deviceBg.set(Device.getDeviceBgIcon(eqmId));
                dataBinding.textWifiOne.setText("确保此一氧化碳报警器与即将绑定的中控设备处于同一环境。");
                dataBinding.textWifiTwo.setText("请确保选择中控设备处于在线状态。");
                break;
            case 49://应急报警器
                mDeviceName.set("应急报警器");
                deviceBg.set(Device.getDeviceBgIcon(eqmId));
                dataBinding.textWifiOne.setText("确保此应急报警器与即将绑定的中控设备处于同一环境。");
                dataBinding.textWifiTwo.setText("请确保选择中控设备处于在线状态。");
                break;
            case 50://玻璃破碎报警器
                mDeviceName.set("玻璃破碎报警器");
                deviceBg.set(Device.getDeviceBgIcon(eqmId));
                dataBinding.textWifiOne.setText("确保此玻璃破碎报警器与即将绑定的中控设备处于同一环境。");
                dataBinding.textWifiTwo.setText("请确保选择中控设备处于在线状态。");
                break;
            case 55://温控面板
                mDeviceName.set("温控面板");
                deviceBg.set(Device.getDeviceBgIcon(eqmId));
                dataBinding.textWifiOne.setText("确保此温控面板与即将绑定的中控设备处于同一环境。");
                dataBinding.textWifiTwo.setText("请确保选择中控设备处于在线状态。");
                break;
            default:
                break;
        }

        // Runs after the switch so eqmid is already stored for the controlType choice.
        initControllers();

    }

    private void initControllers() {
        // Passed to getControlDevices: 5 for eqmid 55, 3 for every other id.
        int controlType = 3;
        if(eqmid == 55) { //选择温控面板更新中控设备列表
            controlType = 5;
        }
        deviceRepo.getControlDevices(controlType).compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<ControllerDevice>>() {
                    @Override
                    public void onNext(List<ControllerDevice> controllerDevices) {
                        setControllers(controllerDevices);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, then the error message is shown as a
                        // toast.
                        super.onError(e);
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }
                });
    }

    private void setControllers(List<ControllerDevice> controllerDevices) {
        // An empty list only sets controllertext, and the previous radio items and mDeviceList are
        // left in place.
        if (controllerDevices.size() > 0) {
            controllertext.set(false);
            // Clearing before appending keeps item indexes equal to list indexes; for example, the
            // third controller becomes position 2 in both.
            mBinding.multiRadioAddDevice.removeAll();
            mBinding.multiRadioAddDevice.setOnCheckChangedListener(this);
            for (int i = 0; i < controllerDevices.size(); i++) {
                ControllerDevice device = controllerDevices.get(i);
                mBinding.multiRadioAddDevice.append(device.getTitle());
                // Items whose getOnline() is 0 still get appended and are passed to setItemOnline
                // by index.
                if (device.getOnline() == 0) {
                    mBinding.multiRadioAddDevice.setItemOnline(i);
                }
            }
            // The static list is replaced only after the radio group is rebuilt.
            mDeviceList.clear();
            mDeviceList.addAll(controllerDevices);
        } else {
            controllertext.set(true);
        }
    }

    public final ReplyCommand onNextClick = new ReplyCommand<>(() -> {
        // eqmid 55 needs a stored ControllerDevice; every other id needs a non-empty boxsn.
        if (eqmid == 55){
            if(device != null) {
                mFragment.addFragment(DeviceAddMatchTempPanelFragment.newInstance(device,mDeviceName.get()));
            } else {
                ToastUtil.INSTANCE.toast("请选择中控设备");
            }
        } else {
            if(!TextUtils.isEmpty(this.boxsn)) {
                mFragment.addFragment(AddActuatorFragment.newInstance(this.boxsn,eqmid));
            } else {
                ToastUtil.INSTANCE.toast("请选择中控设备");
            }
        }
    });

    /**
     * Empty until an online controller is checked for an id other than 55; the isEmpty check in
     * onNextClick relies on this.
     */
    private String boxsn = "";
    @Override
    public void onItemChecked(MultiLineRadioMiniGroup group, int position) {
        // A checked item whose getOnline() is not 1 is ignored, so any earlier selection and
        // nextBg stay as they were.
        if (mDeviceList.get(position).getOnline() == 1) {
            if(eqmid == 55) {
                device = mDeviceList.get(position);
            } else {
                boxsn = mDeviceList.get(position).getEqmsn();
            }
            nextBg.set(true);
        }
    }
}
