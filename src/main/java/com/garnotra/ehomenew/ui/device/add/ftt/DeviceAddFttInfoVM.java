/*
 * View model for the device-info step of adding a device from a scanned QR code. The constructor
 * fills the bound fields from the QRBean and loads the controller list into the multi-line radio
 * group, with the first controller selected. Radio changes keep boxsn in step with the selection.
 * onConfigClick checks the name and boxsn and then calls addDevice. On success it listens on RxBus
 * for this controller's SettingFileEvent, sends pubInit and opens either the mode-switch screen or
 * the success fragment.
 */
package com.garnotra.ehomenew.ui.device.add.ftt;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.ControllerDevice;
import com.garnotra.ehomenew.data.bean.QRBean;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddFttInfoBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.rxbus.event.SettingFileEvent;
import com.garnotra.ehomenew.support.view.MultiLineRadioGroup;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.device.detail.ftt.DeviceModeSwitchActivity;
import com.garnotra.ehomenew.ui.home.doorbell.add.DoorBellAddActivity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class DeviceAddFttInfoVM implements ViewModel, MultiLineRadioGroup.OnCheckedChangedListener {

    public final ObservableField<String> deviceId = new ObservableField<>();
    public final ObservableField<String> deviceName = new ObservableField<>();
    public final ObservableField<Integer> deviceBg = new ObservableField<>();
    public ObservableField<Integer> etLength = new ObservableField<>();

    private DeviceAddFttInfoFragment mFragment;
    private DeviceRepo mDeviceRepo;
    private FragmentDeviceAddFttInfoBinding mBinding;

    private QRBean qrBean;
    /**
     * Serial (getEqmsn) of the selected controller; set in initControllers and on every radio
     * change, sent to addDevice and used to filter SettingFileEvents.
     */
    private String boxsn;

    private int type = 0;

    /**
     * Holds the controllers in the same order as the radio items, so a checked index from the
     * group maps straight to an element here.
     */
    public final ObservableList<ControllerDevice> mDeviceList = new ObservableArrayList<>();

    public DeviceAddFttInfoVM(DeviceAddFttInfoFragment fragment, QRBean qrBean, FragmentDeviceAddFttInfoBinding binding, List<ControllerDevice> list) {
        mDeviceRepo = Injection.provideDeviceRepo();
        mFragment = fragment;
        mBinding = binding;
        this.qrBean = qrBean;
        etLength.set(10);
        // Products of type LB or YL share one fixed background; every other product looks up its
        // background by etype.
        if ("LB".equals(qrBean.getPtype()) || "YL".equals(qrBean.getPtype())) {
            deviceBg.set(R.drawable.bgm_img);
        } else {
            deviceBg.set(Device.getDeviceBgIcon(qrBean.getEtype()));
        }
        deviceId.set(String.valueOf(qrBean.getBarcode()));
        initControllers(list);
    }

    /**
     * Clears the group and sets the listener before appending titles, so calling this again does
     * not duplicate items. The list must hold at least one controller because element 0 is read;
     * boxsn is set directly rather than relying on setItemChecked(0) to fire the listener.
     */
    private void initControllers(List<ControllerDevice> list) {
        mBinding.multiRadioControlDevice.removeAll();
        mBinding.multiRadioControlDevice.setOnCheckChangedListener(this);
        for (int i = 0; i < list.size(); i++) {
            ControllerDevice controllerDevice = list.get(i);
            mBinding.multiRadioControlDevice.append(controllerDevice.getTitle());
        }
        boxsn = list.get(0).getEqmsn();
        mBinding.multiRadioControlDevice.setItemChecked(0);
        mDeviceList.clear();
        mDeviceList.addAll(list);
    }

    /**
     * Only etype 28 launches DoorBellAddActivity, with the name, boxsn, etype as a string and the
     * barcode as extras; returns true only when it was launched.
     */
    private boolean jumpAddDoor() {
        boolean result = false;
        if (qrBean.getEtype() == 28) {
            Intent intent = new Intent(mFragment.getActivity(), DoorBellAddActivity.class);
            intent.putExtra("NAME", deviceName.get());
            intent.putExtra("BOXSN", boxsn);
            intent.putExtra("ETYPE", String.valueOf(qrBean.getEtype()));
            intent.putExtra("BARCODE", qrBean.getBarcode());
            mFragment.startActivity(intent);
            result = true;
        }
        return result;
    }

    @Override
    public void onItemChecked(MultiLineRadioGroup group, int checkedId) {
        // checkedId is used as a list index, which relies on the radio items and mDeviceList
        // sharing the order set in initControllers.
        boxsn = mDeviceList.get(checkedId).getEqmsn();
    }

    /**
     * Returns early with a message if the name is empty or no controller serial is set; otherwise
     * submits the device under a "submitting" progress dialog bound to the fragment lifecycle.
     */
    public final ReplyCommand onConfigClick = new ReplyCommand(() -> {
        if (TextUtils.isEmpty(deviceName.get())) {
            mFragment.showMessage("请输入设备名称");
            return;
        }else if(TextUtils.isEmpty(boxsn)){
            mFragment.showMessage("请选择中控设备");
            return;
        }
        Logger.i("设备信息设置完毕，进入下一步");

        //wifi
        mDeviceRepo.addDevice(deviceName.get(), "0",
                boxsn, qrBean.getEtype(), qrBean.getBarcode(),
                "", "", "", "", "")
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String eqm_id, LoadingProgressDialog pd) {
                        Logger.d("添加wifi设备");

                        // Only events for this boxsn with a nonzero state pass. State 1 maps to
                        // true, while -128, -127 and -126 throw so the error handler shows the
                        // message. Any other nonzero state maps to false, which the empty onNext
                        // ignores. An error ends this subscription.
                        RxBus.getDefault().toObserverable(SettingFileEvent.class)
                                .compose(mFragment.bindToLifecycle())
                                .filter(event -> event.getBoxsn().equals(boxsn))
                                .filter(event -> event.getState() != 0)
                                .map(new Func1<SettingFileEvent, Boolean>() {
                                    @Override
                                    public Boolean call(SettingFileEvent event) {
                                        switch (event.getState()){
                                            case 1:
                                                Logger.d("更新配置文件成功");
                                                return true;
                                            case -128:
                                                Logger.d("固件更新中，请稍候更新配置文件");
                                                throw new RuntimeException("请稍候更新配置文件");
                                            case -127:
                                                throw new RuntimeException("前一次配置为文件下载未成功");
                                            case -126:
                                                throw new RuntimeException("配置文件下载错误");
                                        }
                                        return false;
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(success -> { },
                                        throwable -> mFragment.showMessage(throwable.getMessage()));

                        // pubInit for the chosen controller is sent only after the bus listener
                        // above is attached.
                        SocketService.getInstance().pubInit(boxsn);
                        // Only for product QJ with etype 42 does it post DataUpdateEvent, open
                        // DeviceModeSwitchActivity with eqm_id and type "42", and finish the host
                        // activity; every other device goes to the success fragment.
                        if ("QJ".equals(qrBean.getPtype()) && 42 == qrBean.getEtype()) {
                            RxBus.getDefault().post(new DataUpdateEvent());
                            Intent intent = new Intent(mFragment.getActivity(), DeviceModeSwitchActivity.class);
                            intent.putExtra("eqm_id", eqm_id);
                            intent.putExtra("type_id", "42");
                            mFragment.startActivity(intent);
                            mFragment.mActivity.finish();
                        } else {
                            mFragment.addFragment(new DeviceAddFttSucFragment());
                        }
                    }
                }, mFragment.mActivity, false, "正在提交..."));
    });

}
