/*
 * Lets the user pick a controller box and name a new infrared device, then decides which setup
 * screen opens next. onViewCreated reads the DeviceType argument and loads the controller list
 * into a radio group, and onItemChecked keeps controllerDevice in step with the checked item.
 * startConfig checks the selection and the name. For typeid 12 it opens MatchFragment directly;
 * otherwise it publishes a firmware request over the socket and waits for the first matching RxBus
 * event. That event chooses between MatchFragment and DeviceAddIrBrandFragment, so onViewCreated
 * must run before startConfig can be used.
 */
package com.garnotra.ehomenew.ui.device.control.ir;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.ControllerDevice;
import com.garnotra.ehomenew.data.bean.DeviceType;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentControlDevicePutBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomenew.support.rxbus.event.FirmwareEvent;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.view.MultiLineRadioGroup;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.device.add.ir.DeviceAddIrBrandFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class DeviceIrPutInfoFragment extends BaseFragment implements MultiLineRadioGroup.OnCheckedChangedListener {
    /**
     * Built from the same list, in the same order, as the radio group items, so a checked position
     * indexes the matching controller.
     */
    public final ObservableList<ControllerDevice> mDeviceList = new ObservableArrayList<>();
    private DeviceRepo mDeviceRepo;
    private FragmentControlDevicePutBinding mBinding;

    public final ObservableField<String> deviceMatchName = new ObservableField<>();
    public ObservableField<Integer> deviceIcon = new ObservableField<>();
    /**
     * startConfig refuses to continue while this is empty, and it is passed as the device name to
     * whichever fragment opens next.
     */
    public final ObservableField<String> deviceName = new ObservableField<>();
    public final ObservableField<String> deviceId = new ObservableField<>();
    /**
     * The selected controller; it stays null until a non-empty list has loaded, and startConfig
     * stops on null.
     */
    private ControllerDevice controllerDevice;
    private DeviceType deviceType;

    /**
     * onViewCreated reads the "DeviceType" key back and dereferences it without a null check, so
     * the fragment must be created through this method.
     */
    public static DeviceIrPutInfoFragment newInstance(DeviceType deviceType) {
        Bundle args = new Bundle();
        args.putParcelable("DeviceType", deviceType);
        DeviceIrPutInfoFragment fragment = new DeviceIrPutInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_control_device_put, container, false);
        // Binding the fragment itself lets the layout reach the observable fields and the
        // startConfig command directly.
        mBinding.setDeviceIrPutInfo(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.device_config);
        deviceType = getArguments().getParcelable("DeviceType");
        deviceMatchName.set(Device.getDeviceName(deviceType.getEtype() + ""));

        UserRepo userRepo = Injection.provideUserRepo();
        // The timestamp is cut to whole seconds before it is combined with the uid.
        deviceId.set(userRepo.getUid() + System.currentTimeMillis() / 1000);
        //设备图标
        deviceIcon.set(Device.getDeviceTopTypeIcon(deviceType.getEtype()));

        mDeviceRepo = Injection.provideDeviceRepo();
        // Runs after mDeviceRepo is assigned, because initControllers uses it at once.
        initControllers();
    }

    private void initControllers() {
        // bindToLifecycle drops the result if the fragment is gone before the list arrives.
        mDeviceRepo.getControlDevices(2)
                .compose(bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<ControllerDevice>>() {
                    @Override
                    public void onNext(List<ControllerDevice> controllerDevices) {
                        // On a null or empty result the radio group is left untouched and
                        // controllerDevice stays null, so startConfig still refuses.
                        if (controllerDevices == null || controllerDevices.size() == 0) {
                            ToastUtil.INSTANCE.toast("未找到中控设备");
                            return;
                        }
                        // Clearing first stops a reload from appending duplicate items, and the
                        // listener is attached before items are added.
                        mBinding.multiRadioControlDevice.removeAll();
                        mBinding.multiRadioControlDevice.setOnCheckChangedListener(DeviceIrPutInfoFragment.this);
                        for (int i = 0; i < controllerDevices.size(); i++) {
                            ControllerDevice controllerDevice = controllerDevices.get(i);
                            mBinding.multiRadioControlDevice.append(controllerDevice.getTitle());
                        }
                        // The first controller is preselected, so startConfig has a target without
                        // a tap; with three controllers, index 0 is checked and its entry is
                        // stored.
                        controllerDevice = controllerDevices.get(0);
                        mBinding.multiRadioControlDevice.setItemChecked(0);
                        // mDeviceList is rebuilt from the same list so that positions reported by
                        // onItemChecked line up with it.
                        mDeviceList.clear();
                        mDeviceList.addAll(controllerDevices);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }
                });
    }

    @Override
    public void onItemChecked(MultiLineRadioGroup group, int position) {
        // This relies on the radio items and mDeviceList being filled from one list in one order.
        controllerDevice = mDeviceList.get(position);
    }

    //发现中控后，下一步
    public final ReplyCommand startConfig = new ReplyCommand<>(() -> {
        Logger.d("点击开始配置");
        if (controllerDevice == null) {
            showMessage("未选择中控设备或中控设备不存在！");
            return;
        }
        if (TextUtils.isEmpty(deviceName.get())) {
            showMessage("请给设备设置一个名称");
            return;
        }

        // Controllers with typeid 12 skip the firmware check and open MatchFragment with the box
        // serial and name.
        if (controllerDevice.getTypeid() == 12) {
            addFragment(MatchFragment.newInstance(deviceType.getEtype(), controllerDevice.getEqmsn(), deviceName.get()));

        } else {
            if (NetUtil.INSTANCE.isConnected()) {

                // Only events whose boxsn equals the selected controller's eqmsn count. Every
                // state becomes an exception, so any matching event fails the wait: states 0, 1
                // and 2 each have their own message, and any other state gets a generic one.
                Observable<Boolean> errorStateObservable = RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                        .compose(bindToLifecycle())
                        .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(controllerDevice.getEqmsn()))
                        .map(new Func1<ErrorStateEvent, Boolean>() {
                            @Override
                            public Boolean call(ErrorStateEvent errorStateEvent) {
                                switch (errorStateEvent.getState()) {
                                    case 0:
                                        throw new RuntimeException("设备已离线");
                                    case 1:
                                        throw new RuntimeException("正在更新配置文件，请稍等");
                                    case 2:
                                        throw new RuntimeException("指令错误");
                                    default:
                                        throw new RuntimeException("盒子异常");
                                }
                            }
                        });

                // Only firmware events with action "R" count. venderid 0 or 1 maps to false, 2 or
                // 3 maps to true, and any other value throws.
                Observable<Boolean> updateSettingFileObservable = RxBus.getDefault().toObserverable(FirmwareEvent.class)
                        .compose(bindToLifecycle())
                        .filter(firmwareEvent -> "R".equals(firmwareEvent.getAction()))
                        .map(firmwareEvent -> {
                            switch (firmwareEvent.getVenderid()) {
                                case 0:
                                case 1:
                                    return false;
                                case 2:
                                case 3:
                                    return true;
                                default:
                                    throw new RuntimeException("");
                            }
                        });

                // Both listeners are merged and subscribed before the request is published below.
                // timeout sits before take(1), so if no event arrives within 10 seconds the wait
                // fails with TimeoutException. take(1) lets only the first event decide, for
                // example a venderid-2 reply followed by an error event still opens MatchFragment.
                Observable.merge(errorStateObservable, updateSettingFileObservable).timeout(10, TimeUnit.SECONDS).take(1)
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Boolean>() {
                            @Override
                            public void onError(Throwable e, LoadingProgressDialog pd) {
                                // TimeoutException is a checked exception, not a RuntimeException,
                                // so it needs its own branch. In both branches the dialog stays
                                // open with the failure drawable and a message.
                                if (e instanceof TimeoutException) {
                                    pd.setProgressDrawable(R.drawable.progress_failure);
                                    pd.setMessage("检测设备固件类型超时，请稍后再试");
                                } else if (e instanceof RuntimeException) {
                                    pd.setProgressDrawable(R.drawable.progress_failure);
                                    pd.setMessage(e.getMessage());
                                }
                            }

                            @Override
                            public void onNext(Boolean b, LoadingProgressDialog pd) {
                                // The dialog is dismissed before navigating: true opens
                                // MatchFragment and false opens the brand list for this device
                                // type.
                                pd.dismiss();
                                if (b) {
                                    addFragment(MatchFragment.newInstance(deviceType.getEtype(), controllerDevice.getEqmsn(), deviceName.get()));
                                } else {
                                    addFragment(DeviceAddIrBrandFragment.newInstance(deviceType, controllerDevice.getEqmsn(), deviceName.get()));
                                }
                            }
                        }, mActivity, true, "检测设备固件类型，请稍后..."));

                //发送更新固件信息
                SocketService.getInstance().pubFirmware(controllerDevice.getEqmsn(), false, 8);
            } else {
                // Without a connection nothing is subscribed or published, only a toast is shown.
                ToastUtil.INSTANCE.toast("请检查网络连接");
            }
        }
    });
}
