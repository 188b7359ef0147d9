/*
 * Keeps the bulb's state for the control screen and sends commands over SocketService. The
 * brightness board, the open command and the close command each set state: to the tapped value, to
 * 100, or to 0. Each then calls senCommand, which triggers VibrateUtil and publishes a state
 * message built from the device's boxsn, orderby and energy fields. isOpen starts from the device
 * status and afterwards follows matching ControlEvents for as long as the fragment's lifecycle
 * lasts.
 */
package com.garnotra.ehomenew.ui.product.actuator;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.data.bean.DeviceControl;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentBulbControlBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.ControlEvent;
import com.garnotra.ehomenew.support.util.VibrateUtil;
import com.garnotra.ehomenew.support.view.airview.BulbBoardView;

import rx.functions.Action0;
import rx.functions.Action1;

public class BulbControlViewModel {
    private static final String TAG = "BulbControlViewModel";
    private BaseFragment mFragment;
    private FragmentBulbControlBinding mBinding;
    /**
     * The last value sent to the bulb, bound to the layout.
     */
    public ObservableField<Integer> state = new ObservableField<>(0);
    /**
     * Empty until the constructor sets it from the device status.
     */
    public final ObservableField<Boolean> isOpen = new ObservableField<>();


    /**
     * Fed by the fragment with the parsed brightness value. The value is stored in state first and
     * then sent.
     */
    public final ReplyCommand<Integer> onRefreshCommand = new ReplyCommand<Integer>(new Action1<Integer>() {
        @Override
        public void call(Integer integer) {
            state.set(integer);
            senCommand(state.get());
        }
    });
    private final DeviceControl mControllerDevice;
    private final int mTipType;

    public BulbControlViewModel(BaseFragment fragment, FragmentBulbControlBinding binding, DeviceControl controlDeviceIO, int type) {
        mFragment = fragment;
        mBinding = binding;
        mControllerDevice = controlDeviceIO;
        mTipType = type;
        // status 88 means the bulb is on
        isOpen.set(controlDeviceIO.getStatus().equals(String.valueOf(88)));
        binding.bulbboardview.setOnAirClickListener(new BulbBoardView.OnAirClickListener() {
            @Override
            public void onAirClick(String temp) {
                Logger.e("亮度："+temp);
            }
        });

        // Only events whose boxsn equals this device's eqmsn, and whose eqmsn equals its eqmid,
        // update isOpen.
        RxBus.getDefault().toObserverable(ControlEvent.class)
                .filter(controlEvent -> controlEvent.getBoxsn().equals(mControllerDevice.getEqmsn()))
                .filter(controlEvent -> controlEvent.getEqmsn().equals(mControllerDevice.getEqmid()))
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<ControlEvent>() {
                    @Override
                    public void onNext(ControlEvent controlEvent) {
                        Logger.d("收到灯泡开关控制更新消息");
                        // A state of 88 marks the bulb open; any other value marks it closed.
                        isOpen.set(controlEvent.getState() == 88);
                    }
                });
    }

    public final ReplyCommand onOpenCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            state.set(100);
            senCommand(state.get());
        }
    });

    public final ReplyCommand onCloseCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            state.set(0);
            senCommand(state.get());
        }
    });

    /**
     * Sending a command never changes isOpen; isOpen only changes when a ControlEvent reply
     * arrives. orderby and energy are stored as strings and must be decimal integers, or parseInt
     * throws before anything is published.
     */
    private void senCommand(int state) {
        VibrateUtil.vibrate(mFragment.mActivity, 100);
        SocketService.getInstance().pubStateCon(mControllerDevice.getBoxsn(), Integer.parseInt(mControllerDevice.getOrderby()), state, 1,
                Integer.parseInt(mControllerDevice.getEnergy()), mControllerDevice.getEqmsn());
    }
}
