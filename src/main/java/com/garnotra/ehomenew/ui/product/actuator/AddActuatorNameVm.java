/*
 * Collects a name for the found actuator and saves it. Construction publishes a search command for
 * the box and device serial, with the user id, channel and tips type. onSaveCommand then checks
 * the name, maps the tips type to a device type id and calls the repository's add method. On
 * success it shows the success screen and publishes an init command for the box.
 */
package com.garnotra.ehomenew.ui.product.actuator;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentAddActuatorNameBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.event.SearchActuatorEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.device.add.ftt.DeviceAddFttSucFragment;

import rx.functions.Action0;

public class AddActuatorNameVm {

    private static final String TAG = "AddActuatorNameVm";
    public ObservableField<String> deviceName = new ObservableField<>("");
    public final ReplyCommand onSaveCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            addDevice(mSearchEvent);
        }
    });

    private BaseFragment mContext;
    private FragmentAddActuatorNameBinding mBinding;
    private final SearchActuatorEvent mSearchEvent;
    private int tipstype;
    private int channel;

    public AddActuatorNameVm(BaseFragment context, FragmentAddActuatorNameBinding binding, SearchActuatorEvent rxEvent, int channel, int tipstype) {
        mContext = context;
        mBinding = binding;
        mSearchEvent = rxEvent;
        this.tipstype = tipstype;
        this.channel = channel;
        // The user id is parsed as an int, so a non-numeric id throws NumberFormatException before
        // anything is published.
        int uid = Integer.parseInt(Injection.provideUserRepo().getUid());
        SocketService.getInstance().pubSearchCon(mSearchEvent.getBoxsn(), uid, 2,
                mSearchEvent.getEqmsn(), channel, tipstype);
    }

    private void addDevice(SearchActuatorEvent rxEvent) {
        // Empty input only shows a toast; no request is sent.
        if (deviceName == null || TextUtils.isEmpty(deviceName.get())) {
            ToastUtil.INSTANCE.toast("请输入设备名称");
            return;
        }
        // map the tips type to the device type id
        int typeId;
        // Examples: tips type 132 or 129 gives type id 40, 161 gives 41, and 50 passes through
        // unchanged as 50. The raw tips type is also sent as the last argument.
        if (tipstype == 132 || tipstype == 129) {
            typeId = 40;
        } else if (tipstype == 161) {
            typeId = 41;
        } else {
            typeId = tipstype;
        }
        Injection.provideDeviceRepo().addActuatorDevice(deviceName.get(), "0", rxEvent.getBoxsn(), typeId,
                "", "", "", "40", "0", "0", rxEvent.getEqmsn(), tipstype)
                .subscribe(new ProgressSubscriber<>((o, pd) -> {
                    // The progress dialog is dismissed before navigating, and the init command
                    // goes to the same box only after the save succeeds.
                    pd.dismiss();
                    mContext.addFragment(new DeviceAddFttSucFragment());
                    SocketService.getInstance().pubInit(rxEvent.getBoxsn());
                }, mContext.getActivity(), false, "正在保存..."));
    }
}
