/*
 * Holds the Wi-Fi name and password for the mini box setup and controls whether the password is
 * visible. onNextCommand checks the Wi-Fi name first, then the password. Only when both are
 * present does it pass the device type, SSID and password to the connect-tip screen.
 */
package com.garnotra.ehomenew.ui.product.minibox;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.data.bean.DeviceType;
import com.garnotra.ehomenew.databinding.FragmentMiniBoxConfigWifiBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;

import rx.functions.Action0;

public class MiniBoxConfigWifiVm {

    private static final String TAG = MiniBoxConfigWifiVm.class.getSimpleName();

    /**
     * Filled by the fragment's network-change handler, not by the user; "" means no Wi-Fi has been
     * seen yet.
     */
    public ObservableField<String> wifiName = new ObservableField<>("");
    public ObservableField<String> wifiPassWord = new ObservableField<>("");

    private BaseFragment mFragment;
    private FragmentMiniBoxConfigWifiBinding mBinding;
    private final DeviceType mDeviceType;

    public MiniBoxConfigWifiVm(BaseFragment fragment, FragmentMiniBoxConfigWifiBinding binding, DeviceType deviceType) {
        this.mFragment = fragment;
        this.mBinding = binding;
        mDeviceType = deviceType;
    }

    public final ReplyCommand onNextCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            if (wifiName.get().equals("")) {
                mFragment.showMessage("请连接到Wifi网络！");
            } else if (wifiPassWord.get().equals("")) {
                mFragment.showMessage("请输入Wifi密码！");
            } else {
                mFragment.hideKeyboard();
                // Hides the keyboard before pushing the next screen, so it does not stay over the
                // new fragment.
                mFragment.addFragment(MiniBoxTipConnectFragment.newInstance(mDeviceType, wifiName.get(), wifiPassWord.get()));
            }
        }
    });

    public final ReplyCommand onShowPasswordCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            // Flips the visibility flag that the layout binds to.
            viewStyle.isShowPassWord.set(!viewStyle.isShowPassWord.get());
        }
    });

    public final ViewStyle viewStyle = new ViewStyle();

    public class ViewStyle {
        public final ObservableField<Boolean> isShowPassWord = new ObservableField<>(false);
    }
}
