/*
 * Dual-control setting screen for one switch channel. It reads the channel KeyBean and the
 * DeviceDetail from its arguments, then loads the modules whose keys can be paired with that
 * channel and shows them in an expandable list. Tapping a key shows a loading dialog, remembers
 * the key and sends socket command 6 with a pairing parameter. The answer arrives as a
 * "device_translink" event, which marks the key selected or unselected and sets linkReady. A
 * "socket_errot_info" event for the same box closes the dialog. When the view is destroyed after
 * any reply, it posts "device_switch_channel" so the detail screen reloads.
 */
package com.garnotra.module_device.view.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.device.SocketCommandBuilder;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.KeyBean;
import com.garnotra.lib_common.model.socket.SocketErrorEvent;
import com.garnotra.lib_common.model.socket.SocketTransLinkEvent;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device.R;
import com.garnotra.module_device.adapter.DeviceModuleExpandableAdapter;
import com.garnotra.module_device.databinding.ModuleListBaseBinding;
import com.garnotra.module_device.model.DeviceModule;
import com.garnotra.module_device.model.DeviceModuleKeyBean;
import com.garnotra.module_device.repository.DeviceRepository;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.List;

@Route(path = "/device/DeviceSwitchDualControlSettingFragment")
public class DeviceSwitchDualControlSettingFragment extends ToolbarFragment implements DeviceModuleExpandableAdapter.OnKeyClickListener {
    ModuleListBaseBinding binding;
    protected DeviceModuleExpandableAdapter groupAdapter;
    /**
     * channelBean and deviceDetail are filled in onLazyInitView. loadModules, onKeyClick and both
     * event handlers dereference them, so they rely on lazy init having run.
     */
    protected KeyBean channelBean;
    protected DeviceDetail deviceDetail;
    /**
     * Turns true on the first matching translink reply and is never reset. It decides whether
     * onDestroyView posts the refresh event.
     */
    protected boolean linkReady = false;
    public ObservableField<Integer> pageState = new ObservableField<>(4);
    public ObservableField<String> errorMessage = new ObservableField<>("");
    /**
     * Retry resets the page to state 4 before reloading, while a failed load sets state 1.
     */
    public ReplyCommand retryCommand = new ReplyCommand(() -> {
        pageState.set(4);
        loadModules();
    });
    public ObservableField<String> hintText = new ObservableField<>("");
    protected ZLoadingDialog loadingDialog;
    /**
     * The key whose command was sent last; translink replies are applied to this key.
     */
    protected DeviceModuleKeyBean selectedKey;

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void loadModules() {
        // Modules are requested by the channel's serial, channel number and type id.
        DeviceRepository.INSTANCE.loadModules(channelBean.getEqmsn(), channelBean.getChannel(), channelBean.getTypeid())
                .compose(bindToLifecycle())
                .safeSubscribe(new HttpSubscriber<List<DeviceModule>>() {
                    @Override
                    protected void onSuccess(List<DeviceModule> data) {
                        setModules(data);
                        pageState.set(0);
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable rt) {
                        errorMessage.set(rt.message);
                        // Every load failure maps to state 1, whatever rt.code is.
                        pageState.set(1);
                    }
                });
    }

    private void notifyAdapter() {
        if (null != groupAdapter) groupAdapter.notifyDataSetChanged();
    }

    /**
     * The dialog is built once and reused afterwards. It can be cancelled with back or an outside
     * touch, so it may close before any socket reply arrives.
     */
    private void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = new ZLoadingDialog(_mActivity);
            loadingDialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)
                    .setHintText("请稍候...")
                    .setHintTextColor(getResources().getColor(R.color.colorPrimary))
                    .setLoadingColor(getResources().getColor(R.color.colorPrimary))
                    .setHintTextSize(12)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .show();
        } else {
            loadingDialog.show();
        }
    }

    /**
     * is_main equal to 1 selects the main hint and shows the hint view. Any other value sets the
     * secondary hint text but hides the view. Both paths then start the module load, and this is
     * the only place the first load begins.
     */
    private void refreshHint() {
        if (channelBean.getIs_main() == 1) {
            hintText.set(getResources().getString(R.string.device_binding_akey_main));
            binding.hintView.setVisibility(View.VISIBLE);
        } else {
            hintText.set(getResources().getString(R.string.device_binding_akey_fu));
            binding.hintView.setVisibility(View.GONE);
        }
        loadModules();
    }


    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The argument keys must match those written in newInstance.
        channelBean = getArguments().getParcelable("DEVICE_SWITCH_CHANNEL");
        deviceDetail = getArguments().getParcelable("DEVICE_SWITCH_DETAIL");
        refreshHint();
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("socket_errot_info")})
    public void deviceNoOnline(SocketErrorEvent socketErrorEvent) {
        // Only handled while this screen is visible and the error names the same box serial as the
        // loaded detail.
        if (isSupportVisible()) {
            if (socketErrorEvent.getBoxsn().equals(deviceDetail.getBoxsn())) {
                dismissLoading();
                // State 0 also shows an offline toast; other states only close the dialog.
                if (socketErrorEvent.getState() == 0) {
                    ToastUtils.showErrorToast("中控设备不在线");
                }
            }
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("device_translink")})
    public void deviceStatus(SocketTransLinkEvent transLinkEvent) {
        // selectedKey is null until a key is tapped, so replies that arrive before any tap are
        // ignored.
        if (isSupportVisible() && selectedKey != null && transLinkEvent.getBoxsn().equals(deviceDetail.getBoxsn())) {
            dismissLoading();
            linkReady = true;
            // A result of 1 marks the key selected and 2 unselected. Any other value leaves the
            // key as it was, but the dialog is still closed and linkReady is still set. Example: a
            // reply parsed as 2 after tapping key K sets K to 0 and redraws the list.
            int state = SocketCommandBuilder.parseReturnValue(transLinkEvent);
            switch (state) {
                case 1:
                    selectedKey.setIs_selected(1);
                    notifyAdapter();
                    break;
                case 2:
                    selectedKey.setIs_selected(0);
                    notifyAdapter();
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Posted before the view is torn down, and only if at least one link reply was received.
        if (linkReady) {
            RxBus.get().post("device_switch_channel", "");
        }
        super.onDestroyView();
    }

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarFragment.ToolbarConfig config = new ToolbarFragment.ToolbarConfig();
        config.setTitle("双控设置");
        config.setBackgroundRes(R.color.device_29a7e1);
        config.setShowBack(true);
        return config;
    }

    public static DeviceSwitchDualControlSettingFragment newInstance(DeviceDetail device, KeyBean keyBean) {
        Bundle args = new Bundle();
        DeviceSwitchDualControlSettingFragment fragment = new DeviceSwitchDualControlSettingFragment();
        args.putParcelable("DEVICE_SWITCH_CHANNEL", keyBean);
        args.putParcelable("DEVICE_SWITCH_DETAIL", device);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_switch_dual_control_setting, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    /**
     * The first call creates the expandable adapter and sets group clicks to animate expand and
     * collapse. Returning true consumes the click so the list's default toggle does not also run.
     * Later calls hand the new data to updateModules.
     */
    private void setModules(List<DeviceModule> data) {
        if (null == groupAdapter) {
            groupAdapter = new DeviceModuleExpandableAdapter(_mActivity, this);
            groupAdapter.setModules(data);
            binding.listView.setAdapter(groupAdapter);
            binding.listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    if (binding.listView.isGroupExpanded(groupPosition)) {
                        binding.listView.collapseGroupAnimated(groupPosition);
                    } else {
                        binding.listView.expandGroupAnimated(groupPosition);
                    }
                    return true;
                }
            });
        } else {
            groupAdapter.updateModules(data);
        }
    }

    @Override
    public void onKeyClick(DeviceModuleKeyBean key) {
        // Logs the tapped key as JSON.
        Logger.i(new com.google.gson.Gson().toJson(key));
        showLoading();
        // Set before the command goes out, so the reply updates this key.
        selectedKey = key;
        // The main channel always goes first in the link command, the secondary one second.
        String param;
        // A key that is already selected uses buildParamCommandAlt and any other key uses
        // buildParamCommand, so tapping the same key alternates between the two. Example: on a
        // main channel with K selected, the call is buildParamCommandAlt(channel serial, channel,
        // K serial, K channel).
        if (channelBean.isMain()) {
            param = key.isSelected() ? SocketCommandBuilder.buildParamCommandAlt(channelBean.getEqmsn(), channelBean.getChannel(), key.getEqmsn(), key.getChannel()) :
                    SocketCommandBuilder.buildParamCommand(channelBean.getEqmsn(), channelBean.getChannel(), key.getEqmsn(), key.getChannel());
        } else {
            param = key.isSelected() ? SocketCommandBuilder.buildParamCommandAlt(key.getEqmsn(), key.getChannel(), channelBean.getEqmsn(), channelBean.getChannel()) :
                    SocketCommandBuilder.buildParamCommand(key.getEqmsn(), key.getChannel(), channelBean.getEqmsn(), channelBean.getChannel());
        }
        // The parameter is upper-cased and sent as command 6.
        sendCommand(6, param.toUpperCase());
    }

    /**
     * Sent with the device's type id and box serial, which is the same serial both event handlers
     * filter on.
     */
    private void sendCommand(int command, String param) {
        SocketManager2.getInstance().sendCommand(deviceDetail.getTypeid(), deviceDetail.getBoxsn(), command, param);
    }
}
