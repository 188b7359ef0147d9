/*
 * Shows a one-button control screen for a device and acts as its own binding target: the layout is
 * bound to the fragment, which exposes icon, deviceBg and onBtnClick. The device's identity
 * strings come from the argument bundle built by newInstance and are read in onViewCreated, so a
 * click depends on that having run first. A click publishes command code 88 over SocketService and
 * waits for a ControlEvent from the same box and device, which it confirms with a toast. A
 * separate listener shows a warning toast when the box reports state 0 through an ErrorStateEvent.
 */
package com.garnotra.ehomenew.ui.device.control;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentDeviceContorlStoneBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.ControlEvent;
import com.garnotra.ehomenew.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class DeviceStoneContorlFragment extends BaseFragment {

    private FragmentDeviceContorlStoneBinding mBinding;

    /**
     * The current reply listener, which each click replaces; it stays null until the first click.
     */
    private Subscription mControlSubscription;

    public final ObservableField<Integer> icon = new ObservableField<>();
    public final ObservableField<Integer> deviceBg = new ObservableField<>();

    public String energy;
    public String channel;
    public String boxsn;
    public String orderby;
    public String title;
    private String etype;

    private String eqmid;

    /**
     * Bundle keys shared by newInstance and onViewCreated; a key changed in one place must be
     * changed in the other too.
     */
    private static final String EXTRA_ENERY = "energy";
    private static final String EXTRA_CHANNEL = "channel";
    private static final String EXTRA_ORDER_BY = "orderby";
    private static final String EXTRA_BOX_SN = "boxsn";
    private static String EXTRA_TITLE = "title";
    private static final String EXTRA_EQM_ID = "eqmid";
    public static final String EXTRA_ETYPE = "etype";


    /**
     * Every value is stored as a string argument and nothing is parsed here. A bad orderby,
     * channel, energy or etype therefore fails only later, in onViewCreated or on click.
     */
    public static DeviceStoneContorlFragment newInstance(final String energy, final String channel, final String orderby, final String boxsn, final String title, final String eqmid, final String etype) {
        final Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_EQM_ID, eqmid);
        args.putString(EXTRA_ETYPE, etype);

        args.putString(EXTRA_BOX_SN, boxsn);

        args.putString(EXTRA_ORDER_BY, orderby);
        args.putString(EXTRA_CHANNEL, channel);
        args.putString(EXTRA_ENERY, energy);

        final DeviceStoneContorlFragment fragment = new DeviceStoneContorlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout reads its bindings from this fragment rather than from a separate view model.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_contorl_stone, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // etype is read first because the toolbar title comes from Device.getDeviceName(etype);
        // the title argument is only kept in the title field.
        etype = getArguments().getString(EXTRA_ETYPE);
        final Toolbar toolbar = getToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.device_updown_bg));
        initToolbar(toolbar, Device.getDeviceName(etype));

        energy = getArguments().getString(EXTRA_ENERY);
        channel = getArguments().getString(EXTRA_CHANNEL);
        orderby = getArguments().getString(EXTRA_ORDER_BY);
        boxsn = getArguments().getString(EXTRA_BOX_SN);
        eqmid = getArguments().getString(EXTRA_EQM_ID);
        title = getArguments().getString(EXTRA_TITLE);


        /*主机掉线状态*/
        RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(boxsn))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<ErrorStateEvent>() {
                    @Override
                    public void onNext(ErrorStateEvent errorStateEvent) {
                        // Only state 0 for this box serial triggers the offline toast, and other
                        // states are ignored.
                        if (errorStateEvent.getState() == 0) {
                            ToastUtil.INSTANCE.toast("中控设备已离线");
                        }
                    }
                });

        // The background uses the same fixed color as the toolbar for every etype, while the icon
        // depends on the parsed etype.
        deviceBg.set(getResources().getColor(R.color.device_updown_bg));
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(etype)));
    }


    /**
     * The reply listener is subscribed before the command goes out, so a fast reply is not missed.
     * Each click replaces the previous listener, which otherwise lasts until the lifecycle ends,
     * so one matching event toasts once.
     */
    public ReplyCommand onBtnClick = new ReplyCommand(() -> {
        if (mControlSubscription != null) {
            mControlSubscription.unsubscribe();
        }
        // Matches on box serial and on eqmsn equal to this fragment's eqmid, not on channel.
        mControlSubscription = RxBus.getDefault().toObserverable(ControlEvent.class)
                .filter(controlEvent -> controlEvent.getBoxsn().equals(boxsn))
                .filter(controlEvent -> controlEvent.getEqmsn().equals(eqmid))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NextErrorSubscriber<ControlEvent>() {
            @Override
            public void onNext(ControlEvent controlEvent) {
                ToastUtil.INSTANCE.toast("执行成功");
            }
        });

        // Sent only after the listener is in place. orderby, channel and energy are parsed on each
        // click, so a non-numeric argument throws here.
        SocketService.getInstance().pubState(boxsn, Integer.parseInt(orderby), 88, Integer.parseInt(channel), Integer.parseInt(energy));

    });
}
