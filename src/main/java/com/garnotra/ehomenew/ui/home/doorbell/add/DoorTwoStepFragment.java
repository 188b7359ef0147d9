/*
 * Second step of adding a doorbell: shows the SSID of the phone's current WiFi network, takes a
 * WiFi password, saves both with Hawk and opens DoorThreeStepFragment. The layout binds to the
 * fragment itself, so the view reads and writes the two ObservableFields and triggers onNextClick.
 * While the fragment is resumed it listens for connectivity broadcasts and refreshes the SSID
 * through onNetChange.
 */
package com.garnotra.ehomenew.ui.home.doorbell.add;

import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.databinding.FragmentDoorbellAddTwoBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.receiver.NetBroadcastReceiver;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class DoorTwoStepFragment extends BaseFragment implements NetBroadcastReceiver.netEventHandler {

    public ObservableField<String> wifiPass = new ObservableField<>();
    public ObservableField<String> wifiName = new ObservableField<>();
    public final ObservableField<Integer> etLength = new ObservableField<>(16);

    private NetBroadcastReceiver mNetworkStateReceiver;
    /**
     * Only the password is checked. If onViewCreated found no SSID, wifiName may still be null,
     * and it is stored as it is.
     */
    public ReplyCommand onNextClick = new ReplyCommand<>(() -> {
        if (TextUtils.isEmpty(wifiPass.get())) {
            ToastUtil.INSTANCE.toast("WIFI密码不能为空");
            return;
        }
        // Both values are written before addFragment runs, so they are already in storage when the
        // next step is created.
        Hawk.put("hawk_door_wifi_name", wifiName.get());
        Hawk.put("door_wifi_pass", wifiPass.get());
        addFragment(DoorThreeStepFragment.newInstance());
    });

    public static DoorTwoStepFragment newInstance() {
        Bundle args = new Bundle();
        DoorTwoStepFragment fragment = new DoorTwoStepFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDoorbellAddTwoBinding mBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_doorbell_add_two, container, false);
        mBidning.setDoorTwoStep(this);
        return mBidning.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is created on every resume and unregistered in onPause, so each
        // registration is paired with exactly one unregistration.
        initBrocast();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), R.string.doorbell_pipei);
        // When no SSID comes back, a toast asks the user to check the connection, and wifiName
        // stays unset until onNetChange fills it.
        String wifi = NetUtil.INSTANCE.getWifiConnectedSsid();
        if (TextUtils.isEmpty(wifi)) {
            ToastUtil.INSTANCE.toast("请检查是否链接网络");
            return;
        }
        wifiName.set(wifi);
    }

    private void initBrocast() {
        mNetworkStateReceiver = new NetBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(mNetworkStateReceiver, filter);
        // mListeners is a static list shared through NetBroadcastReceiver, and onPause removes
        // this fragment from it again.
        NetBroadcastReceiver.mListeners.add(this);
    }

    @Override
    public void onNetChange() {
        // The update is posted to a main-thread worker. Only a WiFi connection replaces the name,
        // so switching to mobile data keeps the last SSID on screen.
        AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
            @Override
            public void call() {
                if (NetUtil.INSTANCE.isWifi(mActivity)) {
                    wifiName.set(NetUtil.INSTANCE.getWifiName(mActivity));
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
        // Unregisters the receiver that was created in the matching onResume.
        getActivity().unregisterReceiver(mNetworkStateReceiver);
        NetBroadcastReceiver.mListeners.remove(this);
    }
}
