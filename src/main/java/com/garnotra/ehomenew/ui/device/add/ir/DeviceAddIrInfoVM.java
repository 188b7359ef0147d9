/*
 * Backs the form where the user picks a controller box and names a new infrared device before
 * matching starts. The constructor seeds deviceId and etLength, then loads controller devices from
 * the device repo. Each result fills the bound multi-line radio group and mDeviceList in the same
 * order, so a checked position indexes both. boxsn holds the eqmsn of the checked controller: it
 * is set to the first entry on load and updated by onItemChecked. startConfig checks boxsn, the
 * name and connectivity before opening the automatic match screen with the brand.
 */
package com.garnotra.ehomenew.ui.device.add.ir;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.ControllerDevice;
import com.garnotra.ehomenew.data.bean.NewBrand;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentDeviceAddIrInfoBinding;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.view.MultiLineRadioGroup;

import java.util.List;

public class DeviceAddIrInfoVM implements ViewModel, MultiLineRadioGroup.OnCheckedChangedListener {

    /**
     * Holds the same entries, in the same order, as the radio group, so onItemChecked can map a
     * checked position to a device.
     */
    public final ObservableList<ControllerDevice> mDeviceList = new ObservableArrayList<>();
    public final ObservableField<String> deviceName = new ObservableField<>();
    public final ObservableField<String> deviceId = new ObservableField<>();
    /**
     * Set to 10 in the constructor and not read elsewhere in this class.
     */
    public ObservableField<Integer> etLength = new ObservableField<>();
    private NewBrand newBrand;
    /**
     * eqmsn of the checked controller; stays null until a load returns at least one device.
     */
    private String boxsn;
    private final DeviceRepo mDeviceRepo;
    private FragmentDeviceAddIrInfoBinding mBinding;
    private DeviceAddIrInfoFragment mFragment;

    public DeviceAddIrInfoVM(DeviceAddIrInfoFragment fragment, NewBrand newBrand, FragmentDeviceAddIrInfoBinding mBinding) {
        mDeviceRepo = Injection.provideDeviceRepo();
        UserRepo userRepo = Injection.provideUserRepo();
        mFragment = fragment;
        this.mBinding = mBinding;
        this.newBrand = newBrand;

        etLength.set(10);
        // Concatenates the uid, the IR type and the current epoch seconds; for example uid "u1",
        // IR type "7" and 1700000000123 ms give "u171700000000".
        deviceId.set(userRepo.getUid() + newBrand.getIr_type() + System.currentTimeMillis() / 1000);
        // Runs last because its callback uses mBinding, mFragment and mDeviceRepo, which are
        // assigned above.
        initControllers();
    }

    /**
     * The checks run in order (controller, then name, then network), and only when all pass is the
     * match fragment added with boxsn, the name and the brand.
     */
    public final ReplyCommand startConfig = new ReplyCommand(() -> {
        Logger.d("点击开始配置");
        if (TextUtils.isEmpty(boxsn)) {
            mFragment.showMessage("未选择中控设备或中控设备不存在！");
        } else if (TextUtils.isEmpty(deviceName.get())) {
            mFragment.showMessage("请给设备设置一个名称");
        } else if (NetUtil.INSTANCE.isConnected()) {
            mFragment.addFragment(DeviceAddIrMatchAutoFragment.newInstance(boxsn, deviceName.get(), newBrand));
        } else {
            ToastUtil.INSTANCE.toast("请检查网络连接");
        }
    });

    public String getDeviceMatchName() {
        // With band_en "X" and an empty model_cn, this builds "配置X(其他型号)" followed by the device
        // type name for eqm_type.
        return "配置" + newBrand.getBand_en() + "(" + (TextUtils.isEmpty(newBrand.getModel_cn()) ? "其他型号" : newBrand.getModel_cn()) + ")" + Device.getDeviceName("" + newBrand.getEqm_type());
    }

    @DrawableRes
    public int getDeviceIcon() {
        // Returns the same drawable whatever the brand's device type.
        return R.drawable.infra_top_icon_aircondition;
    }

    private void initControllers() {
        // Requests controller devices with argument 2; the subscription is bound to the fragment
        // lifecycle, so it is dropped when the fragment ends.
        mDeviceRepo.getControlDevices(2)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<ControllerDevice>>() {

                    @Override
                    public void onNext(List<ControllerDevice> controllerDevices) {
                        // Clears old items first, so a repeated emission does not duplicate
                        // entries.
                        mBinding.multiRadioControlDevice.removeAll();
                        mBinding.multiRadioControlDevice.setOnCheckChangedListener(DeviceAddIrInfoVM.this);

                        for (int i = 0; i < controllerDevices.size(); i++) {
                            ControllerDevice controllerDevice = controllerDevices.get(i);
                            mBinding.multiRadioControlDevice.append(controllerDevice.getTitle());
                        }
                        // No controller yet: boxsn stays empty and startConfig reports it
                        if (!controllerDevices.isEmpty()) {
                            boxsn = controllerDevices.get(0).getEqmsn();
                            mBinding.multiRadioControlDevice.setItemChecked(0);
                        }
                        // Refilled after the radio group so that both lists stay in the same order
                        // for onItemChecked.
                        mDeviceList.clear();
                        mDeviceList.addAll(controllerDevices);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After the base handling, shows the error message as a toast.
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }
                });

    }

    public void onDestroy() {
        // Closes the Realm of the repo that was obtained in the constructor.
        mDeviceRepo.closeRealm();
    }


    @Override
    public void onItemChecked(MultiLineRadioGroup group, int position) {
        // position is the radio group index; it matches mDeviceList because both were filled from
        // the same list in the same order.
        boxsn = mDeviceList.get(position).getEqmsn();
    }
}
