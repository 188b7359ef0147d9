/*
 * Runs a ZBar camera scanner and handles each decoded QR string according to its content. A JSON
 * code with DEVICEID, VERSION, TYPE and NAME opens the terminal-authorization screen. With type
 * argument 1, the text is read as SN/TYPE/BarCode pairs and checked with the server, then leads to
 * a Wi-Fi configuration, Wi-Fi switch or controller-based setup screen. Any other code is parsed
 * as QrCodeMusic and posted on RxBus. Scanning runs from onStart to onStop and stops as soon as a
 * code is decoded, so each scan handles one result.
 */
package com.garnotra.ehomenew.ui.device.add;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.BarcodeResult;
import com.garnotra.ehomenew.data.bean.ControllerDevice;
import com.garnotra.ehomenew.data.bean.QRBean;
import com.garnotra.ehomenew.data.bean.QRInfo;
import com.garnotra.ehomenew.data.bean.QrCodeMusic;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.AlarmSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.util.VibrateUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.support.widget.qrcode.core.QRCodeView;
import com.garnotra.ehomenew.support.widget.qrcode.zbar.ZBarView;
import com.garnotra.ehomenew.ui.device.add.ftt.DeviceAddFttInfoFragment;
import com.garnotra.ehomenew.ui.device.add.wifi.DeviceAddNewWifiConfigFragment;
import com.garnotra.ehomenew.ui.device.add.wifi.DeviceAddNewWifiSwitchFragment;

import java.util.List;

/**
 * 二维码扫描
 */
public class QrCodeSacnFragment extends BaseFragment implements QRCodeView.Delegate {

    /**
     * Argument keys; a value of 1 under EXTRA_TYPE selects the barcode-verification path.
     */
    public static final String EXTRA_ETYPE = "etype";
    public static final String EXTRA_TYPE = "type";

    private ZBarView mZBarView;
    private int mEtype;
    private DeviceRepo deviceRepo;


    /**
     * typeId is stored under EXTRA_ETYPE and type under EXTRA_TYPE.
     */
    public static QrCodeSacnFragment newInstance(int typeId, int type) {

        Bundle args = new Bundle();
        args.putInt(EXTRA_ETYPE, typeId);
        args.putInt(EXTRA_TYPE, type);
        QrCodeSacnFragment fragment = new QrCodeSacnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qrcode_scan, container, false);
        mZBarView = (ZBarView) view.findViewById(R.id.zbarview);
        // Registers this fragment for the decode and camera-error callbacks.
        mZBarView.setDelegate(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.qrcode_Scan);
        mEtype = getArguments().getInt(EXTRA_ETYPE);
        deviceRepo = Injection.provideDeviceRepo();
    }

    @Override
    public void onStart() {
        // The camera is started before spotting begins, and onStop undoes the two steps in reverse
        // order.
        mZBarView.startCamera();
        mZBarView.startSpot();
        super.onStart();
    }

    @Override
    public void onStop() {
        mZBarView.stopSpot();
        mZBarView.stopCamera();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the scanner after the fragment's own teardown has run.
        mZBarView.onDestroy();
    }

    private boolean flot = false;
    private BarcodeResult barcodeResult;

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Scanning stops first so a code still in view is not decoded again while this one is
        // handled.
        mZBarView.stopSpot();
        mZBarView.stopCamera();
        Logger.d("二维码扫描结果result:%s", result);
        if (!TextUtils.isEmpty(result)) {
            VibrateUtil.vibrate(mActivity, 200);//震动一下
            // These are plain substring checks, so any text containing all four words is parsed as
            // QRInfo.
            if (result.contains("DEVICEID") && result.contains("VERSION") && result.contains("TYPE") && result.contains("NAME")) {
                QRInfo info = new Gson().fromJson(result, QRInfo.class);
                addFragment(DeviceHDFragment.newInstance(info));
            } else if (getArguments().getInt(EXTRA_TYPE) == 1) {
                BarcodeResult barcodeResult = new BarcodeResult();
                // Expects semicolon-separated key:value pairs: "SN:A1;TYPE:T;BarCode:99" gives SN
                // A1, TYPE T and BarCode 99. Each segment is matched by the first of SN, TYPE or
                // BarCode it contains, and the value is the text between the first and second
                // colon.
                for (String str : result.split(";")) {
                    if (str.contains("SN")) {
                        String[] snArray = str.split(":");
                        if (snArray.length > 1) barcodeResult.setSN(snArray[1]);
                    } else if (str.contains("TYPE")) {
                        String[] typeArray = str.split(":");
                        if (typeArray.length > 1) barcodeResult.setTYPE(typeArray[1]);
                    } else if (str.contains("BarCode")) {
                        String[] codeArray = str.split(":");
                        if (codeArray.length > 1) barcodeResult.setBarCode(codeArray[1]);
                    }
                }
                // Only BarCode and SN are required; a missing TYPE does not stop verification.
                if (TextUtils.isEmpty(barcodeResult.getBarCode()) || TextUtils.isEmpty(barcodeResult.getSN())) {
                    ToastUtil.INSTANCE.toast("请扫描正确的设备二维码");
                    removeFragment();
                } else {
                    // Verification runs under a progress dialog and is unsubscribed when the
                    // fragment's lifecycle ends.
                    deviceRepo.getErCode(barcodeResult.getBarCode(), barcodeResult.getSN())
                            .compose(bindToLifecycle())
                            .subscribe(new ProgressSubscriber<>(
                                    new SubscriberOnNextErrorListener<Abs<QRBean>>() {
                                        @Override
                                        public void onError(Throwable e, LoadingProgressDialog pd) {
                                            // A failed request only shows a toast and stays on
                                            // this screen.
                                            ToastUtil.INSTANCE.toast("验证数据失败");
                                        }

                                        @Override
                                        public void onNext(Abs<QRBean> objectAbs, LoadingProgressDialog pd) {
                                            if (objectAbs.isSuccess()) {
                                                // Protocol 1 goes straight to Wi-Fi configuration.
                                                // Otherwise etype 58 first needs the box list from
                                                // AlarmSource, and every other etype, 57 included,
                                                // loads controller devices first.
                                                if (objectAbs.getResult().getProtocolid()==1) {
                                                    addFragment(DeviceAddNewWifiConfigFragment.newInstance(objectAbs.getResult()));
                                                } else {
                                                    switch (objectAbs.getResult().getEtype()) {
                                                        case 57:
                                                            initControllers(1, objectAbs);
                                                            break;
                                                        case 58:
                                                            getBoxList(objectAbs.getResult().getEtype(), objectAbs);
                                                            break;
                                                        default:
                                                            initControllers(1, objectAbs);
                                                            break;
                                                    }
                                                }
                                            } else {
                                                // A rejected code shows the server's message and
                                                // removes two fragments.
                                                ToastUtil.INSTANCE.toast(objectAbs.getMessage());
                                                removeFragment();
                                                removeFragment();
                                            }
                                        }

                                    }, mActivity, "正在验证数据..."));
                }
            } else {
                try {
                    // A code that matches neither format above is tried as QrCodeMusic; the
                    // fragment is removed whether or not parsing succeeds.
                    QrCodeMusic qrCodeBean = new Gson().fromJson(result, QrCodeMusic.class);
                    RxBus.getDefault().post(qrCodeBean);
                } catch (JsonSyntaxException e) {
                    ToastUtil.INSTANCE.toast("请扫描正确的二维码");
                }
                removeFragment();
            }
        }
    }

    /**
     * Fetches the boxes for the given etype and opens the Wi-Fi switch setup with them; an error
     * shows its message.
     */
    private void getBoxList(int etype, final Abs<QRBean> objectAbs) {
        AlarmSource.INSTANCE.getBoxList(etype).compose(bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<ControllerDevice>>() {
                    @Override
                    public void onNext(List<ControllerDevice> centerInfos) {
                        addFragment(DeviceAddNewWifiSwitchFragment.newInstance(objectAbs.getResult(),centerInfos));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }
                });
    }

    /**
     * Loads controller devices, passing count on to getControlDevices, then chooses the setup
     * screen by the verified etype.
     */
    private void initControllers(int count, final Abs<QRBean> objectAbs) {
        deviceRepo.getControlDevices(count).compose(bindToLifecycle()).subscribe(new NextErrorSubscriber<List<ControllerDevice>>() {

            @Override
            public void onNext(List<ControllerDevice> controllerDevices) {
                switch (objectAbs.getResult().getEtype()) {
                    // These etypes go to Wi-Fi switch setup even when the controller list is null
                    // or empty.
                    case 1:
                    case 26:
                    case 31:
                    case 38:
                    case 52:
                    case 57:
                    case 58:
                        addFragment(DeviceAddNewWifiSwitchFragment.newInstance(objectAbs.getResult(),controllerDevices));
                        break;
                    default:
                        // Every other etype needs at least one controller. Without one the whole
                        // activity is closed, and the return stops the setup screen from being
                        // added.
                        if (controllerDevices == null || controllerDevices.size() == 0) {
                            ToastUtil.INSTANCE.toast("暂无中控设备无法完成配置");
                            getActivity().finish();
                            return;
                        }

                        addFragment(DeviceAddFttInfoFragment.newInstance(objectAbs.getResult(), controllerDevices));
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtil.INSTANCE.toast(e.getMessage());
            }
        });
    }

    /**
     * A camera failure is only logged, and no message reaches the user.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        Logger.d("打开相机出错");
    }
}
