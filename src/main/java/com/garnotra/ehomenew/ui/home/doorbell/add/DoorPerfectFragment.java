/*
 * Lets the user name the new doorbell and completes the binding. onViewCreated parses the device
 * JSON passed from the waiting step, reads the house id and subscribes to DoorEvents. Pressing
 * next acknowledges the add request through the device client and opens a progress display. The
 * next door_add event either saves the doorbell through the device repository or shows its failure
 * code. Each path after door_add ends on the result screen with the progress closed.
 */
package com.garnotra.ehomenew.ui.home.doorbell.add;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.UserInfo;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellQR;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellQROKInfo;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.databinding.FragmentDoorbellAddPerfectBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DoorEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.home.doorbell.client.DoorBellClient;

import rx.Subscriber;
import rx.Subscription;

public class DoorPerfectFragment extends BaseFragment {
    /**
     * House id from the user's profile, or 0 when the profile has none.
     */
    private int houseId;

    private DeviceRepo mDeviceRepo;
    private static final String QR = "qr";

    public ObservableField<String> deviceName = new ObservableField<>();
    /**
     * Starts at 10; nothing in this class changes or reads it.
     */
    public ObservableField<Integer> etLength = new ObservableField<>(10);

    private DoorBellQR qrResultInfo;

    /**
     * Wi-Fi name saved at step four, read again on each next press and passed to the save request.
     */
    private String name;

    public static DoorPerfectFragment newInstance(String qrResultInfo) {

        Bundle args = new Bundle();
        args.putString(QR, qrResultInfo);
        DoorPerfectFragment fragment = new DoorPerfectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ReplyCommand onNextClick = new ReplyCommand(() ->
    {
        name = Hawk.get("hawk_door_wifi_name", "");
        if (TextUtils.isEmpty(deviceName.get())) {
            ToastUtil.INSTANCE.toast("请输入设备名称");
        } else if (qrResultInfo == null) {//判断ewm是否解析出来了,如果没有解析出来,停止下列所有动作
            // An empty argument leaves qrResultInfo null, because Gson returns null for empty
            // input; the empty code then shows the generic failure.
            addFragment(DoorCompleteFragment.newInstance(""));
        } else {
            // Acknowledges the device's pending add request by its request id, then opens the
            // progress. It stays up until the door_add handler or the save request closes it.
            DoorBellClient.getInstance().brivaroAckAddResponse(qrResultInfo.getReqid());
            this.progressSubscriber.onStart();
        }
    });

    /**
     * Not subscribed to any request here; its onStart and onCompleted are called by hand to open
     * and close the progress around the add.
     */
    ProgressSubscriber progressSubscriber;

    Subscription subscribe;
    DoorBellQROKInfo qrokInfo;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentDoorbellAddPerfectBinding mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_add_perfect, container, false);
        mBidning.setDoorPerfect(this);
        return mBidning.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.doorbell_pipei);
        // Defaults to the empty string when the argument is missing, which Gson turns into a null
        // qrResultInfo that onNextClick checks.
        String resultInfo = getArguments().getString(QR, "");
        qrResultInfo = new Gson().fromJson(resultInfo, DoorBellQR.class);
        mDeviceRepo = Injection.provideDeviceRepo();
        UserInfo userInfo = Injection.provideUserRepo().getUserInfo();
        // An empty house id becomes 0; otherwise the string is parsed, for example "12" gives 12.
        houseId = TextUtils.isEmpty(userInfo.getHouseid()) ? 0 : Integer.valueOf(userInfo.getHouseid());

        progressSubscriber = new ProgressSubscriber(null, mActivity, "正在添加...");

        subscribe = RxBus.getDefault().toObserverable(DoorEvent.class)
                .compose(bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorEvent>() {
                    @Override
                    public void onNext(DoorEvent doorBellAddEvent) {
                        if ("door_add".equals(doorBellAddEvent.flag)) {
                            // Only the first door_add is handled, because the subscription ends
                            // before parsing.
                            subscribe.unsubscribe();
                            qrokInfo = new Gson().fromJson(doorBellAddEvent.data, DoorBellQROKInfo.class);
                            if (4000 == qrokInfo.getCode()) {
                                // Passes 28 as the type id, along with the Wi-Fi name read when
                                // next was pressed.
                                addDoorBell( qrokInfo, deviceName.get(),  houseId, 28, name);
                            } else {
                                progressSubscriber.onCompleted();
                                addFragment(DoorCompleteFragment.newInstance("" + qrokInfo.getCode()));
                            }

                        }

                    }
                });


    }


    /**
     * 调api添加到数据库
     */
    private void addDoorBell(DoorBellQROKInfo qrokInfo, String title, int houseid, int typeid,  String wifiname) {

        // DoorBellClient derives the serial number from the added device's name, and the record
        // stores it together with the device's bid.
        String doorBellSn = DoorBellClient.getDoorBellSN(qrokInfo.getAdded_bdy().getName());
        mDeviceRepo.addDoorBell(title, houseid, typeid, qrokInfo.getAdded_bdy().getBid(), wifiname,doorBellSn)
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Both error and success close the progress and show the result screen. On
                    // success it carries the device's code from door_add, on error no code.
                    @Override
                    public void onError(Throwable e) {
                        progressSubscriber.onCompleted();
                        addFragment(DoorCompleteFragment.newInstance(""));
                    }

                    @Override
                    public void onNext(Object o) {
                        progressSubscriber.onCompleted();
                        addFragment(DoorCompleteFragment.newInstance("" + qrokInfo.getCode()));
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscribe != null) {
            subscribe.unsubscribe();
        }

    }
}
