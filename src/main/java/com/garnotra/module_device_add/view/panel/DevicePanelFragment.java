/*
 * Walks the user through pairing a temperature panel over the socket connection of a center box
 * taken from the "box" argument. The user picks a panel type with a radio group, and
 * onLazyInitView sends an initial control message. Replies arrive as bus events, are filtered to
 * this box and to commands 88, 113 and 117, then routed by channel: 255 gives matchCount, 254
 * gives matchKey and currentTemp, and 253 gives the bind outcome. matchCommand and nextCommand
 * send match requests built from matchKey, while the temperature and fan commands act on the
 * current candidate. A successful bind opens DeviceFrequencyResultFragment with type id 55.
 */
package com.garnotra.module_device_add.view.panel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.model.CenterInfo;
import com.garnotra.lib_common.model.socket.SocketTempPanelEvent;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device_add.R;
import com.garnotra.module_device_add.binding.DeviceAddRadioBaseBinding;
import com.garnotra.module_device_add.model.DeviceQRDeviceInfo;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

@Route(path = "/deviceadd/DevicePanelFragment")
public class DevicePanelFragment extends ToolbarFragment {

    DeviceAddRadioBaseBinding binding;
    private ZLoadingDialog loadingDialog;
    /**
     * Set in onBeforeCreateView from the arguments; every socket send and the event filter read
     * its box serial and eqmsn.
     */
    private CenterInfo centerInfo;

    /**
     * Stays 0 until a radio button is chosen, and matchCommand refuses to start while it is 0.
     */
    public int panelType;
    public int matchCount;
    /**
     * One-based position among matchCount candidates, shown in the title as matchIndex/matchCount,
     * for example 2/5.
     */
    public int matchIndex = 1;
    /**
     * Built in handleMatchResult from the first two reply fields, and every outgoing command
     * appends its own value to it. With a reply of X|Y|24 the key is X|Y, and raising the
     * temperature sends X|Y|25.
     */
    public String matchKey;
    public int currentTemp;

    /**
     * All six flags are set together by setAllSwitches: they are cleared before moving to the next
     * candidate and set again once its match result arrives.
     */
    public ObservableField<Boolean> powerOn = new ObservableField<>(false);
    public ObservableField<Boolean> modeOn = new ObservableField<>(false);
    public ObservableField<Boolean> fanOn = new ObservableField<>(false);
    public ObservableField<Boolean> heatOn = new ObservableField<>(false);
    public ObservableField<Boolean> timerOn = new ObservableField<>(false);
    public ObservableField<Boolean> lockOn = new ObservableField<>(false);

    public final ReplyCommand tempUpCommand = new ReplyCommand<>(() -> {
        // Raises the value only below 30, one degree per tap, then sends it. The local value
        // changes even if sendCommand then refuses because match data is missing.
        if (currentTemp < 30) {
            currentTemp = currentTemp + 1;
            sendCommand(113, 31, currentTemp);
        } else {
            Logger.i("温度超出可控范围16-30:   " + currentTemp);
            ToastUtils.showWarningToast("温度超出可控范围");
        }
    });
    public final ReplyCommand tempDownCommand = new ReplyCommand<>(() -> {
        if (currentTemp > 16) {
            currentTemp = currentTemp - 1;
            // Mirrors the raise command: it lowers only above 16 and sends on channel 15 instead
            // of 31.
            sendCommand(113, 15, currentTemp);
        } else {
            Logger.i("温度超出可控范围16-30:   " + currentTemp);
            ToastUtils.showWarningToast("温度超出可控范围");
        }
    });
    public final ReplyCommand fanOnCommand = new ReplyCommand<>(() -> sendCommand(88, 48, 1));
    public final ReplyCommand fanOffCommand = new ReplyCommand<>(() -> sendCommand(88, 48, 0));

    /**
     * The loading dialog opened here is closed when a bind result (channel 253) arrives, when the
     * send is refused for missing match info, or when the user cancels it.
     */
    public final ReplyCommand matchCommand = new ReplyCommand<>(() -> {
        // Starting is refused until a panel type is picked. This request sends key suffix 1, while
        // nextCommand sends 0.
        if (panelType == 0) {
            ToastUtils.showWarningToast("请选择面板类型");
            return;
        }
        showLoading();
        sendMatchCommand(1);
    });

    public final ReplyCommand nextCommand = new ReplyCommand<>(() -> {
        // Moves on only while candidates remain. With matchCount 3, presses take matchIndex from 1
        // to 2 to 3, and the next press only shows a warning.
        if (matchIndex < matchCount) {
            setAllSwitches(false);
            matchIndex++;
            sendMatchCommand(0);
        } else {
            Logger.i("匹配总数:" + matchCount);
            Logger.i("匹配当前位置:" + matchIndex);
            ToastUtils.showWarningToast("已经到尽头了");
        }
    });

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        binding.radioPanel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int id = checkedId;
                if (id == R.id.xinfeng) {
                    panelType = 54;
                } else if (id == R.id.zhongyang) {
                    panelType = 53;
                }
            }
        });
        // Sent once the radio listener is in place; replies come back through updatestate.
        unbindPanel();
    }

    private void unbindPanel() {
        SocketManager2.getInstance().sendIrControl(centerInfo.getBoxsn(), centerInfo.getEqmsn());
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        centerInfo = getArguments().getParcelable("box");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("设备配置");
        config.setShowBack(true);
        return config;
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    /**
     * Events for other boxes are dropped by comparing box serials. Delivery on the main thread
     * lets the handlers update views and show toasts directly.
     */
    @Subscribe(tags = {@Tag("device_teml_panel_update")}, thread = EventThread.MAIN_THREAD)
    public void updatestate(SocketTempPanelEvent event) {
        if (event.getBoxsn().equals(centerInfo.getBoxsn())) {
            dispatchEvent(event);
        }
    }

    /**
     * Commands other than 88, 113 and 117 are ignored.
     */
    private void dispatchEvent(SocketTempPanelEvent event) {
        int cmd = event.getCmd();
        switch (cmd) {
            case 88:
            case 113:
            case 117:
                handleEvent(event);
                break;
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_add_temp_panel_fragment, container,
                false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    /**
     * Each call creates a new dialog and keeps only the latest one in loadingDialog, which
     * sendMatchCommand and handleBindResult dismiss.
     */
    private void showLoading() {
        loadingDialog = new ZLoadingDialog(_mActivity);
        loadingDialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)
                .setHintText("请稍候...")
                .setHintTextColor(getResources().getColor(R.color.colorPrimary))
                .setLoadingColor(getResources().getColor(R.color.colorPrimary))
                .setHintTextSize(12)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .show();
    }

    /**
     * Commands need a match key and a non-zero count, both filled from earlier socket replies;
     * without them only a warning is shown.
     */
    private void sendCommand(int cmd, int channel, int out) {
        if (TextUtils.isEmpty(matchKey) || matchCount == 0) {
            ToastUtils.showWarningToast("匹配信息不全，请返回重试");
            return;
        }
        SocketManager2.getInstance().matchIrCtk(1, centerInfo.getBoxsn(), centerInfo.getEqmsn(), cmd, channel, matchKey + "|" + out);
    }

    public static DevicePanelFragment newInstance(CenterInfo centerInfo) {
        Bundle args = new Bundle();
        args.putParcelable("box", centerInfo);
        DevicePanelFragment fragment = new DevicePanelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Channel 63 only shows a warning, and channels not listed here are ignored.
     */
    private void handleEvent(SocketTempPanelEvent event) {
        int channel = event.getChannel();
        switch (channel) {
            case 63:
                ToastUtils.showWarningToast("请检查集控器是否插电,中控设备是否在线");
                break;
            case 255:
                handleMatchCount(event.getData1());
                break;
            case 254:
                handleMatchResult(event.getData1());
                break;
            case 253:
                handleBindResult(event.getData1());
                break;
        }
    }

    private void sendMatchCommand(int key) {
        // Unlike sendCommand, this also closes the loading dialog, because matchCommand opens it
        // just before calling here.
        if (TextUtils.isEmpty(matchKey) || matchCount == 0) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtils.showWarningToast("匹配信息不全，请返回重试");
            return;
        }
        // Always sent as command 117 on channel 253, the channel that handleEvent routes to
        // handleBindResult.
        SocketManager2.getInstance().matchIrCtk(1, centerInfo.getBoxsn(), centerInfo.getEqmsn(), 117, 253, matchKey + "|" + key);
    }

    /**
     * Only the first field is used, as the candidate count. An empty reply or a count of 0 stops
     * here; otherwise queryState asks for the next state.
     */
    private void handleMatchCount(String data) {
        if (TextUtils.isEmpty(data)) {
            ToastUtils.showWarningToast("没有搜索到温控面板");
            return;
        }
        String[] datas = splitData(data);
        matchCount = Integer.valueOf(datas[0]);
        if (matchCount == 0) {
            ToastUtils.showWarningToast("没有搜索到温控面板");
            return;
        }
        queryState();
    }

    /**
     * Expects at least three fields: the first two form matchKey and the third is the current
     * temperature. The title and switches are updated only when a count is already known.
     */
    private void handleMatchResult(String data) {
        if (TextUtils.isEmpty(data)) {
            ToastUtils.showWarningToast("没有搜索到温控面板");
            return;
        }
        String[] datas = splitData(data);
        matchKey = datas[0] + "|" + datas[1];
        currentTemp = Integer.valueOf(datas[2]);
        if (matchCount != 0) {
            setTitle2(matchIndex + "/" + matchCount);
            setAllSwitches(true);
        }
    }

    private void handleBindResult(String data) {
        // The dialog is closed before any check, so even an empty reply ends the wait.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (TextUtils.isEmpty(data)) return;
        String[] datas = splitData(data);
        String bindState = datas[2];
        // A third field of 1 builds the device info for DeviceFrequencyResultFragment, whose type
        // id 55 sends it through addControlledDevice with matchKey as the location. Any other
        // value queries the state again.
        if ("1".equals(bindState)) {
            DeviceQRDeviceInfo info = new DeviceQRDeviceInfo();
            info.setControlsn(centerInfo.getEqmsn());
            info.setBoxid(centerInfo.getBoxid());
            info.setBoxsn(centerInfo.getBoxsn());
            info.setType(panelType);
            info.setLoaction(matchKey);
            info.setTypeid(55);
            start(DeviceFrequencyResultFragment.newInstance(info));
        } else {
            queryState();
        }
    }

    private void setAllSwitches(boolean enable) {
        powerOn.set(enable);
        modeOn.set(enable);
        fanOn.set(enable);
        heatOn.set(enable);
        timerOn.set(enable);
        lockOn.set(enable);
    }

    private String[] splitData(String data) {
        // The pipe is escaped because split takes a regular expression.
        return data.split("\\|");
    }

    private void queryState() {
        SocketManager2.getInstance().sendIrControlAlt(centerInfo.getBoxsn(),
                centerInfo.getEqmsn());
    }
}
