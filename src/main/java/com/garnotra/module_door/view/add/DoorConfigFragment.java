/*
 * During device setup, waits for two replies from the door connection and turns each into the next
 * step. A door_config_back reply either acknowledges the add request with its reqid or, when it
 * carries extra data naming an old binding, ends the flow with result code 3. A door_add_back
 * reply with a success code leads to bindDevice, which registers the device through DoorRepository
 * and then opens DoorCompleteFragment, with 4000 on success or the error's code on failure. Any
 * other code opens that page directly. The qrInfo and successInfo fields make each handler act
 * only on its first reply.
 */
package com.garnotra.module_door.view.add;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.orhanobut.logger.Logger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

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
    /**
     * Set by the first door_config_back reply; later replies are ignored while it is non-null.
     */
    DoorScanQrBackInfo qrInfo ;
    /**
     * Set by the first door_add_back reply; later replies are ignored while it is non-null.
     */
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
        binding.setStepViewModel(new NetworkConfigStyle(_mActivity,1));
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loads the animated Wi-Fi drawable by resource id; RESULT keeps the transformed output in
        // Glide's disk cache rather than the source.
        DrawableTypeRequest request = Glide.with(_mActivity).load(Integer.valueOf(R.drawable.door_wifi_img_gf));
        request.diskCacheStrategy(DiskCacheStrategy.RESULT);
        request.into(binding.wifiGifImage);
    }

    @Subscribe(tags = {@Tag("door_config_back")}  ,thread = EventThread.MAIN_THREAD)
    public void doorQrback(JSONObject jsonObject){
        if (qrInfo != null){
            return;
        }
        qrInfo = JsonConverter.fromJsonObject(jsonObject, DoorScanQrBackInfo.class);
        // Without extra data, the request is acknowledged with its reqid, and door_add_back is the
        // reply handled next.
        if (qrInfo.getExtra() == null){
            Logger.i("同意提添加设备");
            DoorConnectionManager.getInstance().ackAddDevice(qrInfo.getReqid());
        }else{
            // With extra data, the old binding is logged and the flow ends on the failure page
            // with code 3.
            Logger.i("设备绑定在："+qrInfo.getExtra().getOldbdy());
            start(DoorCompleteFragment.newInstance(3));
        }
    }

    @Subscribe(tags = {@Tag("door_add_back")}  ,thread = EventThread.MAIN_THREAD)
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
        // The added device's name is used twice: as the name sent to addDevice, and as the source
        // that extractCodeSuffix reduces to the first argument.
        String ssid = doorSuccesInfo.getAdded_bdy().getName();
        String ssidPwd = DoorConnectionManager.getInstance().extractCodeSuffix(ssid);
        // bindToLifecycle disposes the request when the fragment's lifecycle ends, so no
        // navigation runs after that.
        DoorRepository.INSTANCE.addDevice(ssidPwd,doorSuccesInfo.getAdded_bdy().getName(), doorSuccesInfo.getAdded_bdy().getBid())
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpSubscriber<Object>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        // The failure's code becomes the result code, so the complete page shows
                        // the message for it.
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
