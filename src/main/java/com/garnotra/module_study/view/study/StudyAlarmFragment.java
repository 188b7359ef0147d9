/*
 * Drives the alarm-learning screen. Tapping scan sends a link-type 6 command through the socket
 * manager to the chosen center, and the fragment then listens on the "device_translink" bus tag
 * for the replies. An "81" reply with code "04" puts the view into its spinning scanning state. An
 * "FF" reply opens a dialog that passes the reported eqmsn to StudyNameFragment. The center, type
 * id and type must come through newInstance, because onBeforeCreateView reads them back before the
 * view exists.
 */
package com.garnotra.module_study.view.study;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.model.CenterInfo;
import com.garnotra.lib_common.model.socket.SocketTransLinkEvent;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.module_study.R;
import com.garnotra.module_study.binding.ScanItemBinding;
import com.garnotra.module_study.util.MeterCommandUtils;

public class StudyAlarmFragment extends ToolbarFragment {
    /**
     * Bound to the layout's scan button, and each run sends one learning command. The button stays
     * enabled until a "04" acknowledgement makes startScanAnimation disable it.
     */
    public final ReplyCommand scanCommand = new ReplyCommand<>(this::sendStudyCommand);

    /**
     * Observed by the layout. Only startScanAnimation sets it, and it sets it to true.
     */
    public final ObservableField<Boolean> isScanning = new ObservableField<>(false);
    public final ObservableField<String> hintText = new ObservableField<>("点击“开始搜索”后，触发设备报警进行指令复制(设备与网关距离不超过10米)");
    protected ScanItemBinding binding;
    protected CenterInfo centerInfo;
    protected int deviceTypeId;
    protected String deviceType;
    private RotateAnimation scanAnimation;

    /**
     * Packs the arguments under the same keys that onBeforeCreateView reads. The type id is also
     * the first argument of every transLink call made by sendCommand.
     */
    public static StudyAlarmFragment newInstance(CenterInfo centerInfo, int typeId, String type) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("device_box_info", centerInfo);
        bundle.putInt("device_typeid", typeId);
        bundle.putString("infrared_device_ptype", type);
        StudyAlarmFragment fragment = new StudyAlarmFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onBeforeCreateView() {
        Bundle bundle = getArguments();
        // sendCommand dereferences centerInfo to get the target eqmsn, so this entry must hold a
        // center before any command is sent.
        centerInfo = bundle.getParcelable("device_box_info");
        deviceTypeId = bundle.getInt("device_typeid");
        // A missing type becomes an empty string rather than null, and it is handed on unchanged
        // to StudyNameFragment.
        deviceType = bundle.getString("infrared_device_ptype", "");
    }

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("手动添加设备");
        config.setShowBack(true);
        return config;
    }

    public void sendStudyCommand() {
        sendCommand(6, MeterCommandUtils.getCommand04());
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Subscribe(tags = {@Tag("device_translink")}, thread = EventThread.MAIN_THREAD)
    public void updateDeviceMenu(SocketTransLinkEvent event) {
        // Replies that arrive while this fragment is not the visible one are dropped. This keeps a
        // fragment left under a newer screen from reacting to the same bus events.
        if (!isSupportVisible()) {
            return;
        }
        // Only the extracted type chooses the branch. Any type other than "FF" or "81" is ignored.
        String type = MeterCommandUtils.extractType(event.getCmd());
        switch (type) {
            case "FF":
                showAddDeviceDialog(MeterCommandUtils.extractEqmsn(event.getCmd()));
                break;
            case "81":
                handleAckCommand(event.getCmd());
                break;
            default:
                break;
        }
    }

    private void handleAckCommand(String cmd) {
        String code = MeterCommandUtils.extractCode(cmd);
        switch (code) {
            // Scanning starts only once the center acknowledges with code "04", not when the
            // button is tapped.
            case "04":
                startScanAnimation();
                break;
            case "05":
                break;
        }
    }

    private void showAddDeviceDialog(String eqmsn) {
        DialogBuilder builder = DialogFactory.createSingleDialog(_mActivity);
        builder.setContent("设备指令学习完成!");
        builder.setSureText("添加设备");
        // With auto-dismiss off, the dialog stays open until onSure dismisses it explicitly and
        // then navigates.
        builder.setAutoDismiss(false);
        builder.setListener(new DialogListener() {
            @Override
            public void onSure(Dialog dialog, Object obj) {
                dialog.dismiss();
                // The eqmsn from the "FF" reply becomes the new device's eqmsn. The four-argument
                // factory passes no key list.
                StudyAlarmFragment.this.start(StudyNameFragment.newInstance
                        (centerInfo, deviceTypeId, deviceType, eqmsn));
            }
        });
        builder.show();
    }

    private void startScanAnimation() {
        binding.scanButton.setEnabled(false);
        isScanning.set(true);
        binding.scanImage.setImageResource(R.drawable.study_actuator_scanning);
        // Rotating from 359 down to 0 degrees about the view's centre turns the image
        // counter-clockwise, once every 500 ms. A repeat count of -1 is Animation.INFINITE, so it
        // keeps spinning until the animation is cleared.
        scanAnimation = new RotateAnimation(359f, 0f, Animation.RELATIVE_TO_SELF
                , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scanAnimation.setDuration(500);
        scanAnimation.setRepeatCount(-1);
        scanAnimation.setInterpolator(new LinearInterpolator());
        binding.scanImage.setAnimation(scanAnimation);
        // setAnimation only attaches the animation to the view. startNow sets its start time to
        // the current moment, so the spin begins at once.
        scanAnimation.startNow();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.study_alarm_fragment, container, false);
        // Binding the fragment itself as the view model exposes scanCommand, isScanning and
        // hintText to the layout.
        binding.setViewModel(this);
        return binding.getRoot();
    }

    private void sendCommand(int linkType, String command) {
        // Sends through the shared SocketManager2 instance to the center identified by its eqmsn,
        // tagged with deviceTypeId and the given link type.
        SocketManager2.getInstance().transLink(deviceTypeId, centerInfo.getEqmsn(),
                linkType, command);
    }
}
