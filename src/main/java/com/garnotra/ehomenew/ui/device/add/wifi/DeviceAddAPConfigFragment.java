/*
 * Runs the access-point configuration step for a device and then registers the device. newInstance
 * packs the wifi name and password, device name, serial, barcode and type into the fragment
 * arguments. Every later method reads those arguments back. onStart builds an ApClientHelper once,
 * using the arguments and the current user's appid, and starts configuration on each start. When
 * the helper reports success, addWifiDevice runs. If no device name was given, it posts the wifi
 * name on RxBus and closes fragments. Otherwise it calls the repository with a progress dialog,
 * posts a DataUpdateEvent and finishes the activity.
 */
package com.garnotra.ehomenew.ui.device.add.wifi;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.widget.ap.ApClientHelper;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.module_device_add.remote.DeviceRepository;
import com.zyao89.view.zloading.ZLoadingDialog;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;

/**
 * 近场配置相关Fragment
 */
@SuppressWarnings("CanBeFinal")
public class DeviceAddAPConfigFragment extends BaseFragment {

    /**
     * Bundle keys that newInstance writes and initBinding, onStart and addWifiDevice read back.
     */
    public static final String EXTRA_ETYPE="etype";
    private static final String WIFI_NAME = "wifi_name";
    private static final String DEVICE_NAME = "device_name";
    public static final String EQM_SN="eqm_sn";
    private static final String WIFI_PWD = "wifi_pwd";
    public static final String BARCODE = "barcode";
    private static final String DEVICE_BARCODE_RESULT = "device_barcode_result";
    /**
     * Serves as a status label rather than a real button: its text tracks configuration progress
     * and its click handler is empty.
     */
    private Button mAddDevice;
    private DeviceRepository mDeviceRepo;
    /**
     * Created on the first onStart and reused on later starts, so the listener and arguments are
     * bound only once.
     */
    private ApClientHelper mApClientHelper;

    /**
     * wifi_pwd:从上一个fragment获取到的wifi密码
     * @param wifi_name :从上一个fragment获取到的wifi名
     * @param deviceName:从上一个fragment获取到的手动输入的设备名字
     * @param barcode:从上个fragment获取到的url中拿到的条形码
     * @return DeviceAddAPConfigFragment
     */

    public static DeviceAddAPConfigFragment newInstance(int etype,String wifi_name,String wifi_pwd,String deviceName,String eqmsn,String barcode) {
        // etype is stored as an int and the rest as strings. A null string is stored as null, and
        // TextUtils.isEmpty later treats a null device name as empty.
        Bundle args = new Bundle();
        args.putString(WIFI_NAME, wifi_name);
        args.putString(WIFI_PWD,wifi_pwd);
        args.putString(DEVICE_NAME, deviceName);
        args.putInt(EXTRA_ETYPE, etype);
        args.putString(EQM_SN, eqmsn);
        args.putString(BARCODE, barcode);
        DeviceAddAPConfigFragment fragment = new DeviceAddAPConfigFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance or this throws.
        Logger.d("此为四代盒子，%s",getArguments().getString(EQM_SN));

        View view = inflater.inflate(R.layout.fragment_device_ap_add_config, container, false);
        mDeviceRepo = DeviceRepository.INSTANCE;
        mAddDevice = (Button) view.findViewById(R.id.btn_config_true);
        // Set before configuration starts and replaced only by onSuccess; a failure leaves this
        // text showing.
        mAddDevice.setText("正在配置盒子，请稍候……");
        mAddDevice.setBackgroundColor(getResources().getColor(R.color.black));
        // Taps are consumed and do nothing.
        mAddDevice.setOnClickListener(v -> {
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.d("onClick: 点击发送wifi信息");
        // Without this guard each return to the foreground would create a new helper;
        // startAPConfig below still runs on every onStart.
        if(mApClientHelper==null){
            mApClientHelper = new ApClientHelper(mActivity,getArguments().getString(BARCODE),UserConstants.getUser().getAppid(),getArguments().getString(EQM_SN),getArguments().getString(WIFI_NAME),getArguments().getString(WIFI_PWD), new ApClientHelper.OnApConfigListener() {

                @Override
                public void onSuccess() {
                    // The label is updated before registration so the user sees success even if
                    // the server call later fails.
                    mAddDevice.setText("盒子提示配置成功，点击此处");
                    addWifiDevice();
                    Logger.d("AP配置结束!!!");
                }

                @Override
                public void onFail(String reason) {
                    // Failure is only logged; the label and screen stay as they are.
                    Logger.d(reason);
                }
            });
        }
        // Called on every onStart, including after the fragment returns from the background.
        mApClientHelper.startAPConfig();
    }

    /***
     * 添加wifi设备
     */
    private void addWifiDevice(){
        // An empty or null device name skips the server call entirely.
        if(TextUtils.isEmpty(getArguments().getString(DEVICE_NAME))){
            RxBus.getDefault().post(getArguments().getString(WIFI_NAME));
            // Posts the bare wifi name on the bus, then calls removeFragment twice in a row.
            removeFragment();removeFragment();
        }else{
            // The RxJava 2 source is converted to an RxJava 1 Observable, buffering items the
            // subscriber can't take yet. bindToLifecycle ties the subscription to this fragment's
            // lifecycle.
            RxJavaInterop.toV1Observable(mDeviceRepo.addDeviceWithType(getArguments().getString(BARCODE),getArguments().getString(WIFI_NAME),getArguments().getInt(EXTRA_ETYPE)), BackpressureStrategy.BUFFER)
                    .compose(bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object response, ZLoadingDialog pd) {
                            Logger.d("添加wifi设备");
                            RxBus.getDefault().post(new DataUpdateEvent());
                            mActivity.finish();
                        }
                    }, mActivity,"正在添加..."));
        }
    }


    /**
     * Spins the image from 0 to 360 degrees with infinite repeats. The animator is not kept, so
     * nothing here can stop it later.
     */
    private void initAnnimation(ImageView ivConfigRunning){
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ivConfigRunning, "rotation", 0f, 360f);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar colour is set before initToolbar supplies the title.
        Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.tc_57c5c7));
        initToolbar(toolbar, R.string.device_config);
    }
}
