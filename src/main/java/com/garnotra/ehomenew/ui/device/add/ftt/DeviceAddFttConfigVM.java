/*
 * Backs the naming step. deviceName and etLength are bound to the layout, and onNextClick refuses
 * an empty name, then pushes DeviceAddFttConfigWifiFragment carrying only the etype.
 */
package com.garnotra.ehomenew.ui.device.add.ftt;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.databinding.FragmentDeviceFttAddConfigBinding;

public class DeviceAddFttConfigVM implements ViewModel {
    private DeviceAddFttConfigFragment mFragment;

    private int etype;


    private DeviceRepo deviceRepo;

    public final ObservableField<String> deviceName = new ObservableField<>();
    public final ObservableField<String> deviceId = new ObservableField<>(); //设备Id
    public ObservableField<Integer> etLength = new ObservableField<>();
    public DeviceAddFttConfigVM(DeviceAddFttConfigFragment deviceAddFttConfigFragment,FragmentDeviceFttAddConfigBinding mBinding, int etype) {
        this.mFragment = deviceAddFttConfigFragment;
        this.etype = etype;
        deviceRepo = Injection.provideDeviceRepo();
        // The layout reads this value of 10 from etLength.
        etLength.set(10);
    }
    public ReplyCommand onNextClick = new ReplyCommand<>(() -> {
        // TextUtils.isEmpty treats both null, from a field never typed into, and "" as missing.
        if (TextUtils.isEmpty(deviceName.get())) {
            mFragment.showMessage("请输入设备名称");
        } else {
            DeviceAddFttConfigWifiFragment deviceFttAddConfigWifiFragment = new DeviceAddFttConfigWifiFragment();
            Bundle mbundle = new Bundle();
            // Only etype goes to the next fragment; the entered name stays in this view model.
            mbundle.putInt(DeviceAddFttConfigWifiFragment.EXTRA_ETYPE, etype);
            deviceFttAddConfigWifiFragment.setArguments(mbundle);
            this.mFragment.addFragment(deviceFttAddConfigWifiFragment);
        }
    });
}
