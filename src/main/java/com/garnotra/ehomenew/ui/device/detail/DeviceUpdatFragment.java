/*
 * Shows firmware version information for one device and starts an update through
 * SocketService.pubFirmware. onViewCreated subscribes to firmware and error events for the device
 * serial taken from the arguments, then publishes a query. Version events fill the labels and
 * release notes, with the button enabled only when the server allows an update and the new version
 * is higher; action W events report an update's result. Error events with known states are turned
 * into toasts.
 */
package com.garnotra.ehomenew.ui.device.detail;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentDeviceUpdateBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomenew.support.rxbus.event.FirmwareEvent;
import com.garnotra.ehomenew.support.util.DeviceUpdateUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.lib_common.util.AppUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class DeviceUpdatFragment extends BaseFragment {

    private static final String EQM_SN = "eqm_sn";


    public static DeviceUpdatFragment newInstance(final String eqmsn, final String ptype) {
        Bundle args = new Bundle();
        args.putString(EQM_SN, eqmsn);
        DeviceUpdatFragment fragment = new DeviceUpdatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentDeviceUpdateBinding mBinding;

    public final ObservableField<String> version = new ObservableField<>("");
    public final ObservableField<String> newVersion = new ObservableField<>("");
    public final ObservableField<Boolean> isLast = new ObservableField<>(true);
    public final ObservableField<String> updateText = new ObservableField<>("已是最新版本");
    public final ObservableField<Boolean> isEnable = new ObservableField<>(false);
    public final ObservableField<String> updateContent = new ObservableField<>("暂无更新说明");

    /**
     * Read from the arguments in onViewCreated and used both to filter bus events and as the
     * target of every publish.
     */
    private String eqmsn;

    /**
     * Disables the button and shows an updating label before sending the update request with true
     * and 0.
     */
    public final ReplyCommand updateCommand = new ReplyCommand<>(() -> {
        updateText.set("正在更新...");
        isEnable.set(false);
        SocketService.getInstance().
                pubFirmware(eqmsn, true, 0);
    });

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_update, container, false);
        mBinding.setDeviceUpdate(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "检查升级");
        eqmsn = this.getArguments().getString(EQM_SN);
        // Subscribed before the query at the end of onViewCreated is published, so events posted
        // after it reach the handler; only events whose box serial matches eqmsn pass.
        RxBus.getDefault().toObserverable(FirmwareEvent.class)
                .compose(bindToLifecycle())
                .filter(firmwareEvent -> firmwareEvent.getBoxsn().equals(eqmsn))
                .subscribe(new NextErrorSubscriber<FirmwareEvent>() {
                    @Override
                    public void onNext(FirmwareEvent firmwareEvent) {
                        // Action W reports an update's result: state 1 returns to up to date, and
                        // other states re-enable the button and hand the code to DeviceUpdateUtil.
                        if ("W".equals(firmwareEvent.getAction())) {
                            if (firmwareEvent.getState() == 1) {
                                updateText.set("已是最新版本");
                                isEnable.set(false);
                                isLast.set(true);
                            } else {
                                updateText.set("更新固件");
                                isEnable.set(true);
                                isLast.set(false);
                                DeviceUpdateUtil.handleCode(firmwareEvent.getState());
                            }
                        } else {

                            version.set(firmwareEvent.getVersion());
                            newVersion.set(firmwareEvent.getNewversion());
                            // The release notes replace the default text only in this branch.
                            updateContent.set(firmwareEvent.getContent());
                            // isupdate 1 still needs a higher new version to enable the button;
                            // any other value is shown as an update in progress with the button
                            // disabled.
                            if (firmwareEvent.getIsupdate() == 1) {
                                // Versions are compared part by part, e.g. "1.10" > "1.9".
                                // Equal or lower versions show as up to date.
                                if (AppUtils.compareVersion(newVersion.get(), version.get()) > 0) {
                                    updateText.set("更新固件");
                                    isLast.set(false);
                                    isEnable.set(true);
                                } else {
                                    updateText.set("已是最新版本");
                                    isLast.set(true);
                                    isEnable.set(false);
                                }
                            } else {
                                updateText.set("正在更新...");
                                isEnable.set(false);
                                isLast.set(false);
                            }
                        }
                    }
                });

        // Maps device error states to exceptions whose messages become toasts: 0, 1 and 2 each
        // have their own message, while any other state maps to false and is ignored by onNext.
        RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                .compose(bindToLifecycle())
                .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(eqmsn))
                .map(new Func1<ErrorStateEvent, Boolean>() {
                    @Override
                    public Boolean call(final ErrorStateEvent errorStateEvent) {
                        switch (errorStateEvent.getState()) {
                            case 0:
                                throw new RuntimeException("设备已离线");
                            case 1:
                                throw new RuntimeException("正在更新配置文件，请稍等");
                            case 2:
                                throw new RuntimeException("指令错误");
                        }
                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }
                });


        // Initial version query, sent with false and 8 after both subscriptions exist.
        SocketService.getInstance().pubFirmware(eqmsn, false, 8);

    }


}
