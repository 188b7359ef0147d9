/*
 * Backs a screen for adding a device that must be bound to a controller device. The constructor
 * picks the device name, image and instruction text from the QR code's etype, then fills a
 * multi-line radio group with the given controllers. Choosing an online controller stores its
 * serial and id and sets nextBg to true. The next command then opens a follow-up fragment chosen
 * by etype, passing the QR data and the chosen serial. The controller list is kept in a static
 * observable list, so every instance shares it.
 */
package com.garnotra.ehomenew.ui.device.add.wifi;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.view.View;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.ControllerDevice;
import com.garnotra.ehomenew.data.bean.QRBean;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddNewswitchInfoBinding;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.view.MultiLineRadioNewGroup;
import com.garnotra.ehomenew.ui.device.add.ftt.DeviceAddClothesHangerFragment;
import com.garnotra.ehomenew.ui.device.control.airswitch.DeviceAirSwitchListFragment;

import java.util.List;

public class DeviceAddNewWifiSwitchVM implements ViewModel, MultiLineRadioNewGroup.OnCheckedChangedListener {

    /**
     * Static, so it is shared by all instances of this view model. onItemChecked indexes into it
     * with the radio group position, which lines up because initControllers appends the titles in
     * the same order as the list it copies here.
     */
    public static final ObservableList<ControllerDevice> mDeviceList = new ObservableArrayList<>();

    public final ObservableField<String> deviceId = new ObservableField<>();
    public final ObservableField<String> mDeviceName = new ObservableField<>("啟啟智能开关");
    public final ObservableField<Integer> deviceBg = new ObservableField<>();
    public final ObservableField<Boolean> controllertext = new ObservableField<>();
    public final ObservableField<Boolean> nextBg = new ObservableField<>(false);
    public ObservableField<String> errorText = new ObservableField<>();

    /**
     * Both stay empty until an online controller is chosen, and onNextClick treats an empty boxsn
     * as no selection.
     */
    private String boxsn = "", boxid = "";
    private DeviceAddNewWifiSwitchFragment mFragment;
    private QRBean qrBean;
    /**
     * Branches on etype: 57 opens the clothes hanger fragment and 58 the air switch list, which is
     * the only branch that also passes boxid. Any other type opens the wifi set fragment with the
     * QR fields, the current name and the fixed values 0, an empty string and false.
     */
    public final ReplyCommand onNextClick = new ReplyCommand<>(() -> {
        // Without a selected controller, a toast asks the user to pick one instead of navigating.
        if (!TextUtils.isEmpty(boxsn)) {
            if (qrBean.getEtype() == 57)
                mFragment.addFragment(DeviceAddClothesHangerFragment.newInstance(qrBean, boxsn));
            else if (qrBean.getEtype() == 58)
                mFragment.addFragment(DeviceAirSwitchListFragment.newInstance(qrBean, boxsn, boxid));
            else
                mFragment.addFragment(DeviceAddNewWifiSetFragment.newInstance(qrBean.getEtype(), mDeviceName.get(),
                        qrBean.getEqmsn(), qrBean.getBarcode(), boxsn, qrBean.getChannel(), 0, "", false));
        } else
            ToastUtil.INSTANCE.toast("请选择中控设备");
    });
    private FragmentDeviceAddNewswitchInfoBinding mBinding;
    private DeviceRepo deviceRepo = Injection.provideDeviceRepo();

    public DeviceAddNewWifiSwitchVM(DeviceAddNewWifiSwitchFragment newwifiSwitchFragment,
                                    QRBean qr, FragmentDeviceAddNewswitchInfoBinding binding,
                                    List<ControllerDevice> list) {
        mFragment = newwifiSwitchFragment;
        mBinding = binding;
        qrBean = qr;
        // Only the listed types change the view; for any other etype, mDeviceName keeps its
        // default and deviceBg stays unset. Case 1 picks its image by channel: channel "2" gives
        // wifipz_znkg_2_img, and any value other than "1" or "2" gives the third image.
        switch (qrBean.getEtype()) {
            case 1:
                if (qr.getChannel().equals("1")) {
                    deviceBg.set(R.drawable.wifipz_znkg_1_img);
                } else if (qr.getChannel().equals("2")) {
                    deviceBg.set(R.drawable.wifipz_znkg_2_img);
                } else
                    deviceBg.set(R.drawable.wifipz_znkg_3_img);
                break;
            // Each of these types sets its own name, takes its image from Device.getDeviceBgIcon
            // and rewrites the two instruction lines in the layout.
            case 23:
                mDeviceName.set("红外报警器");
                deviceBg.set(Device.getDeviceBgIcon(qr.getEtype()));
                binding.text433One.setText("确保此红外报警器与即将绑定的中控设备处于同一环境。");
                binding.text433Two.setText("请确保选择中控设备处于在线状态。");
                break;
            case 26:
                mDeviceName.set("啟啟感应灯");
                deviceBg.set(Device.getDeviceBgIcon(qr.getEtype()));
                binding.text433One.setText("确保此感应灯与即将绑定的中控设备处于同一环境。");
                binding.text433Two.setText("请确保选择中控设备处于在线状态。");
                break;
            case 34:
                mDeviceName.set("烟雾报警器");
                deviceBg.set(Device.getDeviceBgIcon(qr.getEtype()));
                binding.text433One.setText("确保此烟雾报警器与即将绑定的中控设备处于同一环境。");
                binding.text433Two.setText("请确保选择中控设备处于在线状态。");
                break;
            case 35:
                mDeviceName.set("水浸报警器");
                deviceBg.set(Device.getDeviceBgIcon(qr.getEtype()));
                binding.text433One.setText("确保此水浸报警器与即将绑定的中控设备处于同一环境。");
                binding.text433Two.setText("请确保选择中控设备处于在线状态。");
                break;
            case 24:
                mDeviceName.set("燃气报警器");
                deviceBg.set(Device.getDeviceBgIcon(qr.getEtype()));
                binding.text433One.setText("确保此燃气报警器与即将绑定的中控设备处于同一环境。");
                binding.text433Two.setText("请确保选择中控设备处于在线状态。");
                break;
            case 38:  //空调控制器
                mDeviceName.set("空调控制器");
                deviceBg.set(Device.getDeviceBgIcon(qr.getEtype()));
                binding.text433One.setText("确保此空调控制器与即将绑定的中控设备处于同一环境。");
                binding.text433Two.setText("请确保选择中控设备处于在线状态。");
                break;
            case 31:   //新风控制器
                mDeviceName.set("新风控制器");
                deviceBg.set(Device.getDeviceBgIcon(qr.getEtype()));
                binding.text433One.setText("确保此新风控制器与即将绑定的中控设备处于同一环境。");
                binding.text433Two.setText("请确保选择中控设备处于在线状态。");
                break;
            case 52: //空调集控器
                mDeviceName.set("空调集控器");
                deviceBg.set(Device.getDeviceBgIcon(qr.getEtype()));
                binding.text433One.setText("确保此空调集控器与即将绑定的中控设备处于同一环境。");
                binding.text433Two.setText("请确保选择中控设备处于在线状态。");
                break;
            case 58:
                mDeviceName.set("智能空开");
                deviceBg.set(Device.getDeviceBgIcon(qr.getEtype()));
                binding.text433One.setText("确保此控制器与即将绑定的中控设备处于同一环境。");
                binding.text433Two.setText("请确保选择中控设备处于在线状态。");
                break;
            // Unlike the other types, this one also fills in and shows the third instruction line.
            case 57:
                mDeviceName.set("智能晾衣架");
                deviceBg.set(Device.getDeviceBgIcon(qr.getEtype()));
                binding.text433One.setText("请将智能晾衣架重新通断电，进行系统初始化。");
                binding.text433Two.setText("选择中控设备。");
                binding.text433Three.setText("初始化完成后10s内，进行设备配置。");
                binding.text433Three.setVisibility(View.VISIBLE);
                break;
        }
        deviceId.set(String.valueOf(qr.getBarcode()));
        // Needs mBinding, assigned earlier in the constructor, because initControllers fills the
        // binding's radio group.
        initControllers(list);
    }

    /**
     * An empty list only sets controllertext to true. Otherwise the group is cleared, this object
     * is registered as its listener, one item is appended per controller in list order, and the
     * shared mDeviceList is replaced with the same entries.
     */
    private void initControllers(List<ControllerDevice> list) {
        if (list.size() > 0) {
            controllertext.set(false);
            ControllerDevice vm;
            mBinding.multiRadioControlDevice.removeAll();
            mBinding.multiRadioControlDevice.setOnCheckChangedListener(this);
            for (int i = 0; i < list.size(); i++) {
                vm = list.get(i);
                mBinding.multiRadioControlDevice.append(vm.getTitle());
                // Items whose online value is 0 are passed to setItemOnline by their index.
                if (vm.getOnline() == 0)
                    mBinding.multiRadioControlDevice.setItemOnline(i);
            }
            mDeviceList.clear();
            mDeviceList.addAll(list);
        } else {
            controllertext.set(true);
        }
    }

    @Override
    public void onItemChecked(MultiLineRadioNewGroup group, int index) {
        // Only controllers with online equal to 1 become the selection; picking any other item
        // leaves boxsn, boxid and nextBg as they were.
        if (mDeviceList.get(index).getOnline() == 1) {
            boxsn = mDeviceList.get(index).getEqmsn();
            // eqmid is concatenated with an empty string to make the text that the air switch
            // branch of onNextClick passes on.
            boxid = mDeviceList.get(index).getEqmid() + "";
            nextBg.set(true);
        }
    }
}
