/*
 * Single-channel key editor without the dual-control or main sections. On lazy init the KeyBean
 * from the arguments fills keyName and switchOn. Toggle flips the icon locally. Save, allowed only
 * for the house owner, sends the name and hidden flag, posts device_switch_channel and pops.
 */
package com.garnotra.module_device.view.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.RxBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.KeyBean;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.DeviceButtonBinding;
import com.garnotra.module_device.repository.DeviceRepository;

@Route(path = "/device/DeviceSwitchOCFragment")
public class SwitchOcFragment extends ToolbarFragment {

    public ObservableField<String> keyName = new ObservableField<>("");
    /**
     * Starts false and is replaced in onLazyInitView; until then iconRes stays 0.
     */
    public ObservableField<Boolean> switchOn = new ObservableField<>(false);
    public ObservableField<Integer> iconRes = new ObservableField<>(0);
    protected KeyBean channelBean;
    DeviceButtonBinding binding;

    /**
     * Stores the channel under the key that onLazyInitView reads back.
     */
    public static SwitchOcFragment newInstance(KeyBean channel) {
        Bundle bundle = new Bundle();
        SwitchOcFragment fragment = new SwitchOcFragment();
        bundle.putParcelable("DEVICE_SWITCH_CHANNEL", channel);
        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * Flips only the local state and icon; nothing is sent until saveCommand.
     */
    public final ReplyCommand toggleCommand = new ReplyCommand(() -> {
        switchOn.set(!switchOn.get());
        refreshSwitchView();
    });


    public final ReplyCommand saveCommand = new ReplyCommand(() -> {
        // Non-owners get the no-permission toast and no request is sent.
        if (UserConstants.getHouseInfo().isHouseOwer()) {
            sendSwitchRequest();
        } else {
            ToastUtils.showErrorToastRes2(R.string.house_no_has_power_);
        }
    });

    /**
     * A non-empty key name is required; switchOn false sends 1 and switchOn true sends 0.
     */
    private void sendSwitchRequest() {
        if (TextUtils.isEmpty(keyName.get())) {
            ToastUtils.showErrorToast("请输入按键名称");
            return;
        }
        // 0 表示显示，1 表示隐藏
        DeviceRepository.INSTANCE.setKeyDisabled(channelBean.getEqmid(), channelBean.getChannel(), !switchOn.get() ? 1 : 0, keyName.get())
                .compose(this.bindToLifecycle())
                .safeSubscribe(new HttpDialigNSubscriber<Object>(_mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable rt) {
                        ToastUtils.showErrorToast(rt.message);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        // Posts device_switch_channel so subscribers can reload, then pops this
                        // screen.
                        RxBus.get().post("device_switch_channel", "");
                        pop();
                    }
                });
    }

    private void refreshSwitchView() {
        if (switchOn.get()) {
            iconRes.set(R.drawable.device_open);
        } else {
            iconRes.set(R.drawable.device_close);
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Read on lazy init, unlike SwitchModuleOcFragment which reads in onViewCreated; a visible
        // value of 0 turns the switch on.
        channelBean = getArguments().getParcelable("DEVICE_SWITCH_CHANNEL");
        keyName.set(channelBean.getTitle());
        switchOn.set(channelBean.getVisible() == 0);

        refreshSwitchView();
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("按键管理");
        config.setBackgroundRes(R.color.device_29a7e1);
        config.setShowBack(true);
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds this fragment as the view model of device_switch_channel_oc, so the layout reads
        // its public fields and commands.
        binding = DataBindingUtil.inflate(inflater, R.layout.device_switch_channel_oc, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }
}
