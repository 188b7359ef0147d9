/*
 * Waits for a device to bind to the account key aid, then opens CompleteFragment with a result
 * code. When the view is created it starts an animated Wi-Fi image and an RxJava interval that
 * calls CloudApi.queryBindStatus(aid) every 6 seconds on the main thread. A bus event tagged
 * "yh_bind_device" reports the binding, which cancels the poll and opens CompleteFragment with
 * 4000. If no event arrives, the poll cancels itself after about 96 seconds and opens
 * CompleteFragment with 4001. pollDisposable is shared by startPolling, cancelPolling, bindResult
 * and onDestroyView.
 */
package com.garnotra.module_yh_door.view.adddevice;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drarolin.net.library.phone.bean.AppQueryAidBindEntity;
import com.hwangjr.rxbus.thread.EventThread;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.device.CloudApi;
import com.garnotra.module_yh_door.R;
import com.garnotra.module_yh_door.databinding.ConfigFragmentBinding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@Route(path = "/ykhl/YHDoorConfigFragment")
public class ConfigFragment extends ToolbarFragment {

    protected ConfigFragmentBinding binding;
    protected String aid;


    /**
     * Delivered on the main thread, the same thread as the poll ticks, so cancelling here stops
     * any later tick from also opening the timeout page.
     */
    @Subscribe(tags = {@Tag("yh_bind_device")}, thread = EventThread.MAIN_THREAD)
    public void bindResult(AppQueryAidBindEntity entity) {
        cancelPolling();
        showResult(entity.getContent().getDev_uid());
    }

    /**
     * deviceUid is not used; every bind event leads to the same result code 4000.
     */
    private void showResult(String deviceUid) {
        start(CompleteFragment.newInstance(4000));

    }


    public static ConfigFragment newInstance(String aid) {
        Bundle args = new Bundle();
        ConfigFragment fragment = new ConfigFragment();
        args.putString("aid", aid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yh_door_add_config_fragment, container,
                false);
        binding.setConfigViewModel(this);
        binding.setStepViewModel(new StepStyle(_mActivity, 1));
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DrawableTypeRequest bld = Glide.with(_mActivity)
                .load(Integer.valueOf(R.drawable.yh_door_wifi_img_gf));
        bld.diskCacheStrategy(DiskCacheStrategy.RESULT);
        bld.into(binding.imgWifiGif);

        startPolling();
    }

    /**
     * Stays null until startPolling runs. cancelPolling disposes it but does not clear it, so a
     * second cancel disposes the same subscription again.
     */
    protected Disposable pollDisposable;

    private void cancelPolling() {
        Disposable disposable = this.pollDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void startPolling() {
        // interval(0, 6, SECONDS) ticks at once with aLong 0 and then every 6 seconds, and the
        // work is observed on the main thread so it can start fragments.
        pollDisposable = Flowable.interval(0, 6, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Elapsed time is estimated as aLong * 6. Ticks 0 to 15 (up to 90 s) query the
                    // bind status, which makes 16 queries. Tick 16 gives 96 > 90 and ends the wait
                    // with code 4001.
                    if (aLong * 6 > 90) {
                        cancelPolling();
                        start(CompleteFragment.newInstance(4001));
                    } else {
                        CloudApi.queryBindStatus(aid);
                    }
                });
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // A missing "aid" argument becomes "", and that value is what the poll sends to
        // queryBindStatus.
        aid = getArguments().getString("aid", "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing here stops the interval once the view is gone; without it, ticks would keep
        // querying and could start CompleteFragment from a destroyed view.
        cancelPolling();
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("扫描设备二维码");
        config.setShowBack(true);
        return config;
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

}
