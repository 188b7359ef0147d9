/*
 * Holds the state of the device control screen. The constructor copies the device ids from
 * DeviceControl, derives the background colour and icon from the type id, and assumes the device
 * is online. It then listens on RxBus for ErrorStateEvent and starts the first fetch.
 * getControlInfo sets pageStatus and the online flag from the server detail, and both paths push
 * the flag to the fragment through setOnlineAnim. Every subscription is bound to the fragment's
 * lifecycle and observed on the main thread, since the results touch views.
 */
package com.garnotra.ehomenew.ui.device.control.airswitch;

import android.app.AlertDialog;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.AirSwitchData;
import com.garnotra.ehomenew.data.bean.DeviceControl;
import com.garnotra.ehomenew.data.bean.DeviceControlDetail;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.ErrorStateEvent;

import rx.android.schedulers.AndroidSchedulers;

public class DeviceAirControlVM implements ViewModel {
    public final ObservableList<AirSwitchData> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(3, R.layout.item_device_air_control);

    public final ObservableField<Integer> deviceBg = new ObservableField<>();
    public ObservableField<Integer> icon = new ObservableField<>();
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    /**
     * Observable fields the layout can bind to; of these, only isOnline is written in this class.
     */
    public final DeviceInfo mDeviceInfo = new DeviceInfo();
    private String channel, eqmsn, eqmid, etype, boxsn;

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> getControlInfo());

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> getControlInfo());
    private DeviceRepo mDeviceRepo;

    public class DeviceInfo {
        public final ObservableField<String> lastPower = new ObservableField<>();
        public final ObservableField<String> newPower = new ObservableField<>();
        public final ObservableField<String> yearPower = new ObservableField<>();
        public final ObservableField<Boolean> isOnline = new ObservableField<>();
    }

    private DeviceAirControlFragment mFragment;

    public DeviceAirControlVM(DeviceAirControlFragment deviceContorlSocketFragment, DeviceControl item) {
        this.mFragment = deviceContorlSocketFragment;
        channel = item.getChannel();
        eqmsn = item.getEqmsn();
        eqmid = item.getEqmid();
        etype = item.getTypeid();
        boxsn = item.getBoxsn();
        mDeviceRepo = Injection.provideDeviceRepo();

        deviceBg.set(deviceContorlSocketFragment.getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(etype))));
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(etype)));
        // The device starts as online, so checkeSocketIsOnline passes before the first fetch or
        // event arrives.
        mDeviceInfo.isOnline.set(true);

        RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(eqmsn))
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ErrorStateEvent>() {
                    @Override
                    public void onNext(ErrorStateEvent errorStateEvent) {
                        // Only state 0 marks the device offline. Other states are ignored, and
                        // online status comes back only through getControlInfo.
                        if (errorStateEvent.getState() == 0) {
                            mDeviceInfo.isOnline.set(false);
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                        }
                    }
                });
        // The constructor fetches once, and the fragment fetches again whenever the page becomes
        // visible, so the request may run twice on first display.
        getControlInfo();
    }

    public void getControlInfo() {
        // pageStatus goes to 1 when the request starts, then 2 on success or 4 on error.
        mDeviceRepo.getDeviceControlInfo(eqmid).doOnSubscribe(() -> pageStatus.set(1))
                .compose(mFragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<DeviceControlDetail>() {

                    @Override
                    public void onError(Throwable e) {
                        pageStatus.set(4);
                    }

                    @Override
                    public void onNext(DeviceControlDetail deviceControlDetail) {
                        Logger.d("获取设备管理详情成功");
                        pageStatus.set(2);
                        // The device is online only when the online value is exactly "1"; "0" or
                        // any other string marks it offline.
                        boolean isOnline = deviceControlDetail.getControlInfo().getOnline().equals("1");
                        mDeviceInfo.isOnline.set(isOnline);
                        mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                    }

                });
    }

    /**
     * Returns the current online flag and, when it is false, shows the offline dialog before
     * returning.
     */
    private boolean checkeSocketIsOnline() {
        if (mDeviceInfo.isOnline.get()) {
            return true;
        } else {
            showScoketOutline();
            return false;
        }
    }

    private void showScoketOutline() {
        // The layout is inflated with no parent because it becomes the dialog's content view.
        View view = LayoutInflater.from(mFragment.getActivity())
                .inflate(R.layout.dialog_outline, null);
        AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity())
                .setView(view).create();
        TextView tvMsg = (TextView) view.findViewById(R.id.tv_msg);
        Button btnOk = (Button) view.findViewById(R.id.btn_isok);
        tvMsg.setText("插座已离线");
        btnOk.setText("知道了");
        btnOk.setOnClickListener(v -> alertDialog.dismiss());
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    private void sendTransLink(int translinktype, String cmd) {
        // Forwards the command through the SocketService singleton, with the type id parsed as an
        // int and the box serial as the target.
        SocketService.getInstance().pubTransLink(Integer.parseInt(etype), boxsn, translinktype, cmd);
    }
}
