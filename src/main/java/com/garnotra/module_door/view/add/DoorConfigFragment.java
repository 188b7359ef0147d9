package com.garnotra.module_door.view.add;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.a.a.c_2;
import c.a.a.g_2;
import c.a.a.n.i.b_2;
import c.h.b.e_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.door.DoorConnectionManager;
import com.garnotra.lib_common.socket.JsonConverter;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.module_door.R;
import com.garnotra.module_door.api.DoorRepository;
import com.garnotra.module_door.databinding.WifiGifBinding;
import com.garnotra.module_door.model.DoorScanQrBackInfo;
import com.garnotra.module_door.model.DoorSuccesInfo;

import org.json.JSONObject;

@Route(path = "/door/DoorConfigFragment")
public class DoorConfigFragment extends ToolbarFragment {

    WifiGifBinding binding;
    DoorScanQrBackInfo qrInfo ;
    DoorSuccesInfo successInfo;

    public DoorConfigFragment() {
    }

    public static DoorConfigFragment newInstance() {
        Bundle bundle = new Bundle();
        DoorConfigFragment fragment = new DoorConfigFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.door_add_config_fragment, container, false);
        binding.setWifiGifViewModel(this);
        binding.setStepViewModel(new NetworkConfigStyle(activity,1));
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        c_2 request = g_2.a(activity).a(Integer.valueOf(R.drawable.door_wifi_img_gf));
        request.a_10(b_2.RESULT);
        request.a(binding.wifiGifImage);
    }

    @c.f.a.c.b_2(tags = {@c.f.a.c.c_2("door_config_back")}  ,thread = EventThread.MAIN_THREAD)
    public void doorQrback(JSONObject jsonObject){
        if (qrInfo != null){
            return;
        }
        qrInfo = JsonConverter.fromJsonObject(jsonObject, DoorScanQrBackInfo.class);
        if (qrInfo.getExtra() == null){
            e_2.b("同意提添加设备");
            DoorConnectionManager.getInstance().confirmAddDevice(qrInfo.getReqid());
        }else{
            e_2.b("设备绑定在："+qrInfo.getExtra().getOldbdy());
            start(DoorCompleteFragment.newInstance(3));
        }
    }

    @c.f.a.c.b_2(tags = {@c.f.a.c.c_2("door_add_back")}  ,thread = EventThread.MAIN_THREAD)
    public void doorAddBack(JSONObject jsonObject){
        if (successInfo != null){
            return;
        }
        successInfo = JsonConverter.fromJsonObject(jsonObject, DoorSuccesInfo.class);
        if (DoorConnectionManager.ResultCodes.isSuccessCode(successInfo.getCode())){
            bindDevice(successInfo);
        }else{
            start(DoorCompleteFragment.newInstance(successInfo.getCode()));
        }
    }

    private void bindDevice(DoorSuccesInfo doorSuccesInfo) {
        String ssid = doorSuccesInfo.getAdded_bdy().getName();
        String ssidPwd = DoorConnectionManager.getInstance().getWifiPassword(ssid);
        DoorRepository.INSTANCE.bindDevice(ssidPwd,doorSuccesInfo.getAdded_bdy().getName(), doorSuccesInfo.getAdded_bdy().getBid())
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpSubscriber<Object>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        DoorConfigFragment.this.start(DoorCompleteFragment.newInstance(e.code));
                    }

                    @Override
                    protected void onSuccess(Object object) {
                        DoorConfigFragment.this.start(DoorCompleteFragment.newInstance(4000));
                    }
                });
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("");
        config.setShowBack(true);
        return config;
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
