/*
 * Gathers the name the user types and, on confirm, registers the mini box with the device
 * repository. The Wi-Fi name, BSSID and device type come from the previous step. onSureCommand
 * checks that a Wi-Fi name is present and addDevice checks that a device name is present. Only
 * after both checks pass is the request sent. On success the device-added screen is pushed.
 */
package com.garnotra.ehomenew.ui.product.minibox;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.DeviceType;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.databinding.FragmentMiniBoxConfigNameBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.device.add.ftt.DeviceAddFttSucFragment;

import rx.functions.Action0;

public class MiniBoxConfigNameVm {

    private static final String TAG = MiniBoxConfigNameVm.class.getSimpleName();

    /**
     * Two-way bound to the name input; it starts as "" so the emptiness check never sees null from
     * the view.
     */
    public ObservableField<String> deviceName = new ObservableField<>("");
    public ObservableField<String> bssid = new ObservableField<>("");
    public ObservableField<String> wifiName = new ObservableField<>("");
    public ObservableField<DeviceType> deviceType = new ObservableField<>();

    private BaseFragment mContext;
    private FragmentMiniBoxConfigNameBinding mBinding;

    public MiniBoxConfigNameVm(BaseFragment context, FragmentMiniBoxConfigNameBinding binding,
                               String bssid, String wifiName, DeviceType deviceType) {
        this.mContext = context;
        this.mBinding = binding;
        this.bssid.set(bssid);
        this.wifiName.set(wifiName);
        this.deviceType.set(deviceType);
    }

    public final ReplyCommand onSureCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // wifiName must not be null, because equals is called on it. An empty name stops here
            // with a message and nothing is sent.
            if (wifiName.get().equals("")) {
                mContext.showMessage("请连接到Wifi网络！");
            } else {
                mContext.hideKeyboard();
                addDevice();
            }
        }
    });

    private void addDevice() {
        if (TextUtils.isEmpty(deviceName.get())) {
            ToastUtil.INSTANCE.toast("请输入设备名称");
        } else {
            // The BSSID is upper-cased before sending, so "a4:cf:12" becomes "A4:CF:12"; a null
            // BSSID would throw here. The other arguments are fixed values passed by position.
            Injection.provideDeviceRepo().addActuatorDevice(deviceName.get(), "0", "", deviceType.get().getEtype(),
                    "", wifiName.get(), "", "", "", "", bssid.get().toUpperCase(), 0)
                    .compose(mContext.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>((o, pd) -> {
                        mContext.addFragment(new DeviceAddFttSucFragment());
                    }, mContext.getActivity(), false, "正在添加..."));
        }
    }


}
