/*
 * Shows firmware version information for one device and lets the user start an update. On view
 * creation it reads the serial and ptype from its arguments, subscribes to firmware events for
 * that serial, then publishes a query through SocketService. Version events fill the labels and
 * store the type, ptype and utype that the update command later sends back, while events with
 * action "W" report the result of an update. The fragment itself is the binding variable, so its
 * observable fields drive the layout.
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
import com.garnotra.ehomenew.databinding.FragmentDeviceNewUpdateBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.FirmwareEvent;
import com.garnotra.ehomenew.support.util.DeviceUpdateUtil;

public class DeviceNewUpdatFragment extends BaseFragment {

    private static final String EQM_SN = "eqm_sn";
    private static final String PTYPE = "ptype";

    /**
     * Both values travel in the arguments bundle and are read back in onViewCreated.
     */
    public static DeviceNewUpdatFragment newInstance(final String eqmsn, final String ptype) {
        Bundle args = new Bundle();
        args.putString(EQM_SN, eqmsn);
        args.putString(PTYPE, ptype);
        DeviceNewUpdatFragment fragment = new DeviceNewUpdatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentDeviceNewUpdateBinding mBinding;

    public final ObservableField<String> version = new ObservableField<>("");
    public final ObservableField<String> newVersion = new ObservableField<>("");
    public final ObservableField<Boolean> isLast = new ObservableField<>(true);
    public final ObservableField<String> updateText = new ObservableField<>("已是最新版本");
    public final ObservableField<Boolean> isEnable = new ObservableField<>(false);
    public final ObservableField<String> updateContent = new ObservableField<>("暂无更新说明");

    /**
     * key starts as "2" and is replaced by the type of each version event; the update command
     * parses it, so it must stay a decimal integer string.
     */
    private String key = "2", eqmsn, ptype, utype;

    /**
     * Disables the button and sends an update request with the last reported type, ptype and
     * utype; before any version event arrives, key is still "2" and utype is null, and the button
     * starts disabled.
     */
    public final ReplyCommand updateCommand = new ReplyCommand<>(() -> {
        updateText.set("正在更新...");
        isEnable.set(false);
        SocketService.getInstance().
                pubNewFirmware(eqmsn, true, Integer.parseInt(key), ptype, utype);
    });

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_new_update, container, false);
        mBinding.setDeviceNewUpdate(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "检查升级");
        eqmsn = getArguments().getString(EQM_SN);
        ptype = getArguments().getString(PTYPE);
        // Subscribed before the query at the end of this method is published, so events posted
        // after this point reach the handler.
        RxBus.getDefault().toObserverable(FirmwareEvent.class)
                .compose(bindToLifecycle())
                .filter(firmwareEvent -> firmwareEvent.getBoxsn().equals(eqmsn))
                .subscribe(new NextErrorSubscriber<FirmwareEvent>() {
                    @Override
                    public void onNext(FirmwareEvent firmwareEvent) {
                        // Action W carries an update result: state 1 means up to date, and any
                        // other state re-enables the button and passes the code to
                        // DeviceUpdateUtil.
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
                            // The numeric type is kept as a string, e.g. type 3 becomes "3" and is
                            // parsed back to 3 when updating.
                            key = firmwareEvent.getType() + "";
                            ptype = firmwareEvent.getPtype();
                            utype = firmwareEvent.getUtype();
                            // Only isupdate 1 enables updating; any other value shows a no-update
                            // label with the button disabled.
                            if (firmwareEvent.getIsupdate() == 1) {
                                updateText.set("更新固件");
                                isLast.set(false);
                                isEnable.set(true);
                            } else {
                                updateText.set("不需要更新");
                                isEnable.set(false);
                                isLast.set(false);
                            }
                        }
                    }
                });
        // The initial query passes false, 8, the argument ptype and an empty utype.
        SocketService.getInstance().pubNewFirmware(eqmsn, false, 8, ptype, "");
    }
}
