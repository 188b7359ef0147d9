/*
 * Backs the Wi-Fi step. wifiName and wifiPass are bound to the inputs, and setWifiName refills the
 * name when the network changes. onNextClick needs both fields non-empty and then opens
 * DeviceAddFttSucFragment1 with the etype.
 */
package com.garnotra.ehomenew.ui.device.add.ftt;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.support.util.NetUtil;

public class DeviceAddFttConfigWifiVM implements ViewModel {
    private DeviceAddFttConfigWifiFragment mFragment;

    private int etype;



    /**
     双向绑定到WIFI名称输入框和WIFI密码输入框的字段。
     */
    public final ObservableField<String> wifiName = new ObservableField<>();
    public final ObservableField<String> wifiPass = new ObservableField<>();

    public final ObservableField<Integer> etLength = new ObservableField<>();
    public DeviceAddFttConfigWifiVM(DeviceAddFttConfigWifiFragment deviceAddFttConfigWifiFragment, int etype) {
        this.mFragment = deviceAddFttConfigWifiFragment;
        this.etype = etype;
        // The layout reads this value of 16 from etLength.
        etLength.set(16);
    }
    public ReplyCommand onNextClick = new ReplyCommand<>(() -> {
        // The name is checked before the password, so only the first missing field is reported.
        if (TextUtils.isEmpty(wifiName.get())) {
            mFragment.showMessage("请输入WIFI名称");
        } else if (TextUtils.isEmpty(wifiPass.get())) {
            mFragment.showMessage("请输入WIFI密码");
        } else {
            DeviceAddFttSucFragment1 deviceAddFttSucFragment1 = new DeviceAddFttSucFragment1();
            Bundle mbundle = new Bundle();
            // Reuses the Wi-Fi fragment's key ("etype"). The entered name and password are not
            // added to the bundle.
            mbundle.putInt(DeviceAddFttConfigWifiFragment.EXTRA_ETYPE, this.etype);
            deviceAddFttSucFragment1.setArguments(mbundle);
            this.mFragment.addFragment(deviceAddFttSucFragment1);
        }

    });

    /**
     * Overwrites wifiName only while on Wi-Fi. Otherwise the last value, including anything the
     * user typed, is kept.
     */
    public void setWifiName() {
        boolean connectedWifi = NetUtil.isConnectedWifi(mFragment.getActivity());
        if (connectedWifi) {
            wifiName.set(NetUtil.INSTANCE.getWifiName(mFragment.mActivity));
        }

    }

}
