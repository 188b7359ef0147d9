/*
 * Drives the Wi-Fi configuration. The constructor sets step 1 and starts
 * EqmentAsyncTask.startUDPconfig with the SSID, current BSSID, password and eqmsn, reporting to
 * mCallBackResultS. The callbacks move step from 1 to 4 and move the spinner along. onFinish then
 * either posts the Wi-Fi name or adds the device through DeviceRepo before reaching step 5. onFail
 * shows a toast and pops the fragment. confirmClick posts DataUpdateEvent and leaves, either by
 * popping twice or by finishing the activity.
 */
package com.garnotra.ehomenew.ui.device.add.wifi;

import android.databinding.ObservableField;
import android.support.annotation.DrawableRes;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentDeviceWifiAddConfigBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.esptouch.helper.EqmentAsyncTask;
import com.garnotra.ehomenew.support.widget.esptouch.task.CallBackResultS;

public class DeviceAddWifiConfigVM implements ViewModel {
    private DeviceAddWifiConfigFragment mFragment;
    private final String mWifiName;
    private final String mEqmsn;
    private final String mBarcode;
    private final String mDeviceName;
    private FragmentDeviceWifiAddConfigBinding mBinding;
    /**
     * Holds values from 1 to 5. It is compared against in getImgResourse and read by stopConfig.
     */
    public final ObservableField<Integer> step = new ObservableField<>();
    private int mEtype;
    private final DeviceRepo mDeviceRepo;
    public DeviceAddWifiConfigVM(DeviceAddWifiConfigFragment deviceAddWifiConfigFragment, FragmentDeviceWifiAddConfigBinding dataBinding,
                                 int etype, final String wifiName, String wifiPwd, String deviceName, String eqmsn, String barcode, final boolean isDetailJump) {
        mFragment = deviceAddWifiConfigFragment;
        mDeviceName = deviceName;
        mEtype = etype;
        mWifiName = wifiName;
        mDeviceRepo = Injection.provideDeviceRepo();
        mEqmsn = eqmsn;
        mBarcode = barcode;
        mBinding = dataBinding;

        // Field initializers such as isDetail = false run before this constructor body, so the
        // value assigned here is the one kept.
        this.isDetail = isDetailJump;
        // Set before the task starts so stopConfig always has a value to compare.
        step.set(1);
        Logger.i("%s,%s", wifiName, eqmsn);
        // mCallBackResultS is declared further down, but field initializers run before the
        // constructor body, so it is already assigned here.
        EqmentAsyncTask.startUDPconfig(deviceAddWifiConfigFragment.mActivity,
                wifiName, NetUtil.INSTANCE.getWifiConnectedBssid(), wifiPwd, "YES", "1", eqmsn, mCallBackResultS);
    }

    public final ReplyCommand confirmClick = new ReplyCommand<>(() -> {
        Logger.i("wifi设备配置成功");
        RxBus.getDefault().post(new DataUpdateEvent());
        // When isDetail is true, two fragments are popped; otherwise the whole activity is
        // finished.
        if(this.isDetail) {
            Logger.e("详情进来");
            mFragment.removeFragment();
            mFragment.removeFragment();
        }else{
            Logger.e("扫码进来");
            mFragment.mActivity.finish();
        }
    });

    private boolean isDetail = false; //是否来自添加后的详情

    @DrawableRes
    public int getImgResourse(int imgIndex, int step) {
        return step < imgIndex ? R.drawable.smtj5_icon_buzr_off : R.drawable.smtj5_icon_buzr_over;
    }


    private final CallBackResultS mCallBackResultS = new CallBackResultS() {

        @Override
        public void onStart(String message) {
            Logger.i("第一步");
            step.set(1);
            mFragment.initTweenAnnimation(mBinding.ivConfigRunning1);
        }

        @Override
        public void onScan(String message) {
            Logger.i("第二步");
            step.set(2);
            mFragment.cancelTweenAnnimation(mBinding.ivConfigRunning1);
            mFragment.initTweenAnnimation(mBinding.ivConfigRunning2);
        }

        @Override
        public void onConfig(String message) {
            step.set(3);
            mFragment.cancelTweenAnnimation(mBinding.ivConfigRunning2);
            mFragment.initTweenAnnimation(mBinding.ivConfigRunning3);
            Logger.i("第三步");
        }

        @Override
        public void onFinish(String user, String pass, String type, String message) {
            // Step 4 is set before the server add, so from here on stopConfig no longer stops the
            // task.
            step.set(4);
            mFragment.cancelTweenAnnimation(mBinding.ivConfigRunning3);
            mFragment.initTweenAnnimation(mBinding.ivConfigRunning4);
            Logger.i("网关添加设备");
            // With no device name, the Wi-Fi name is posted on RxBus and the flow goes to step 5
            // without a server add. Spinner 4 is stopped there as well.
            if (mDeviceName == null) {
                // The Wi-Fi name string itself is the event posted on RxBus.
                RxBus.getDefault().post(mWifiName);
                step.set(5);
                mFragment.cancelTweenAnnimation(mBinding.ivConfigRunning4);
                mBinding.setWifiAddStep(new DeviceAddWifiStepVM(3));
            } else {
                // Only the name, type, barcode and Wi-Fi name vary; the other arguments are fixed
                // values.
                mDeviceRepo.addDevice(mDeviceName, "0", "", mEtype, mBarcode, mWifiName, "", "", "", "")
                        .compose(mFragment.bindToLifecycle())
                        .subscribe(new NextErrorSubscriber<Object>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                ToastUtil.INSTANCE.toast(e.getMessage());
                                // On failure step stays at 4 and the fragment is removed.
                                mFragment.removeFragment();
                            }

                            @Override
                            public void onNext(Object o) {
                                Logger.d("添加wifi设备");
                                step.set(5);
                                mFragment.cancelTweenAnnimation(mBinding.ivConfigRunning4);
                                mBinding.setWifiAddStep(new DeviceAddWifiStepVM(3));
                            }
                        });
            }
        }

        @Override
        public void onFail(String message) {
            // step is left unchanged before the fragment is removed.
            ToastUtil.INSTANCE.toast("配置失败，请重新配置");
            mFragment.removeFragment();

        }

    };

    public void stopConfig() {
     // For example, at step 3 the shouldStop flag is set and stopE is called; at step 4 or 5
     // nothing happens.
     if (step.get()<4) {
       EqmentAsyncTask.shouldStop = true;
         EqmentAsyncTask.stopE();
     }
    }
}
