/*
 * Binds a clothes-device control layout whose buttons trigger ReplyCommands. Each fixed action
 * packs a frame for mainMenu's eqmsn with one CommandPacker method and sends it as command 4 over
 * the socket link. The two timed actions first open a dialog, then send the number typed in
 * through a value-taking packer. Bus handlers turn offline events and trans-link status codes into
 * toasts, and reload device detail on the camera-binding-back event. Every send is dropped until
 * deviceDetail is set.
 */
package com.garnotra.module_device_control.view.control;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.model.socket.SocketErrorEvent;
import com.garnotra.lib_common.model.socket.SocketTransLinkEvent;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.util.ScreenUtils;
import com.garnotra.lib_common.protocol.packet.CommandPacker;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.binding.DeviceControlBaseBinding;
import com.garnotra.module_device_control.view.DeviceControlBaseFragment;

@Route(path = "/control/ControlClothesFragment")
public class ClothesControlFragment extends DeviceControlBaseFragment {

    protected DeviceControlBaseBinding binding;

    /**
     * Each of these commands sends one fixed frame and keeps no state, so repeated taps send the
     * same frame again.
     */
    public ReplyCommand dryCommand = new ReplyCommand<>(() -> sendCommand(4,
            CommandPacker.packTypeTwo(mainMenu.getEqmsn())));

    public ReplyCommand dryStopCommand = new ReplyCommand<>(() ->
            sendCommand(4, CommandPacker.packTypeTwoAlt(mainMenu.getEqmsn())));

    public ReplyCommand windCommand = new ReplyCommand(() ->
            sendCommand(4, CommandPacker.packTypeTwoWithTwo(mainMenu.getEqmsn())));

    public ReplyCommand windStopCommand = new ReplyCommand(() ->
            sendCommand(4, CommandPacker.packTypeThreeAlt(mainMenu.getEqmsn())));

    public ReplyCommand sterilizeCommand = new ReplyCommand(() ->
            sendCommand(4, CommandPacker.packTypeThree(mainMenu.getEqmsn())));

    public ReplyCommand ironCommand = new ReplyCommand(() ->
            sendCommand(4, CommandPacker.packVariant(mainMenu.getEqmsn())));

    public ReplyCommand antiWrinkleCommand = new ReplyCommand<>(() ->
            sendCommand(4, CommandPacker.packStandard(mainMenu.getEqmsn())));

    /**
     * Type 2 selects the air-dry title, prompt and packer in showTimeInputDialog.
     */
    public ReplyCommand windTimeCommand = new ReplyCommand<>(() -> {
        showTimeInputDialog(2);
    });


    public ReplyCommand lightCommand = new ReplyCommand(() ->
            sendCommand(4, CommandPacker.packTypeSix(mainMenu.getEqmsn())));

    /**
     * Type 1 takes the non-2 branch everywhere in showTimeInputDialog: drying title, drying prompt
     * and packTypeFiveWithValue.
     */
    public ReplyCommand dryTimeCommand = new ReplyCommand<>(() -> {
        showTimeInputDialog(1);
    });


    public ReplyCommand heatCommand = new ReplyCommand<>(() ->
            sendCommand(4, CommandPacker.packTypeFive(mainMenu.getEqmsn())));


    /**
     * The type chooses both the dialog text and the packer: 2 pairs with packTypeSixWithValue, and
     * any other value with packTypeFiveWithValue. The dialog is dismissed before the input is
     * checked, so an error appears only as a toast and the typed text is lost.
     */
    private void showTimeInputDialog(final int type) {
        final Dialog mDialog = new Dialog(getActivity());
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View mView = View.inflate(getActivity(), R.layout.device_control_clothes_dialog_time_edit, null);
        final EditText etContent = (EditText) mView.findViewById(R.id.et_content);
        // Puts the cursor after any text the layout fills in beforehand.
        etContent.setSelection(etContent.getText().length());
        Button btnConfirm = (Button) mView.findViewById(R.id.btn_confirm);
        TextView tv_title = (TextView) mView.findViewById(R.id.tv_title);
        if (type == 2) {
            tv_title.setText("风干时间");
        } else {
            tv_title.setText("烘干时间");
        }
        // For example, "120" passes both checks and is sent. "70000" is refused with a toast, and
        // "" gets the empty-input prompt.
        btnConfirm.setOnClickListener((View v) -> {
            mDialog.dismiss();
            try {
                String content = etContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    if (type == 2) {
                        ToastUtils.showWarningToast("请输入风干时间");
                    } else {
                        ToastUtils.showWarningToast("请输入烘干时间");
                    }
                    return;
                }
                // Non-numeric input throws here. The exception is printed and shown as a toast,
                // and nothing is sent. Negative numbers pass the check below, which caps the time
                // at 65535, the largest 16-bit unsigned value.
                Integer time = Integer.valueOf(content);
                if (time > 65535) {
                    ToastUtils.showWarningToast("输入时间不能大于65535");
                    return;
                }
                if (type == 2) {
                    sendCommand(4,
                            CommandPacker.packTypeSixWithValue(mainMenu.getEqmsn(), time));
                } else {
                    sendCommand(4,
                            CommandPacker.packTypeFiveWithValue(mainMenu.getEqmsn(), time));
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showWarningToast("输入时间格式不正确");
            }
        });

        mDialog.setContentView(mView);
        Window mWindow = mDialog.getWindow();
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);
        mWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // The dialog is centred, and its width is the screen width less 100 pixels.
        lp.width = ScreenUtils.getScreenWidth(_mActivity) - 100;
        mWindow.setAttributes(lp);
        mDialog.show();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_control_clothes, container,
                false);
        binding.setViewModel(this);

        return binding.getRoot();
    }

    @Subscribe(tags = {@Tag("socket_errot_info")}, thread = EventThread.MAIN_THREAD)
    public void deviceNoOnline(SocketErrorEvent event) {
        // Shows a toast only while the fragment is visible, the event's boxsn equals mainMenu's
        // eqmsn and the state is 0. updateDeviceMenu listens on the same tag without these checks,
        // so one such event shows both toasts.
        if (isSupportVisible()) {
            if (event.getBoxsn().equals(mainMenu.getEqmsn())) {
                if (event.getState() == 0) {
                    ToastUtils.showErrorToast("设备已离线");
                }
            }
        }
    }

    @Subscribe(tags = {@Tag("device_translink")}, thread = EventThread.MAIN_THREAD)
    public void deviceStatus(SocketTransLinkEvent translinkEvent) {
        if (isSupportVisible()) {
            // Characters 12 and 13 of the cmd string are parsed as a decimal code: 2 means the
            // data check failed and 3 means the device does not support the action, and other
            // codes are ignored. A string shorter than 14 characters throws
            // StringIndexOutOfBoundsException.
            switch (Integer.parseInt(translinkEvent.getCmd().substring(12, 14))) {
                case 2:
                    ToastUtils.showErrorToast("校验数据失败");
                    break;
                case 3:
                    ToastUtils.showErrorToast("设备不支持");
                    break;
            }
        }
    }

    @Subscribe(tags = {@Tag("socket_errot_info")}, thread = EventThread.MAIN_THREAD)
    public void updateDeviceMenu(SocketErrorEvent response) {
        if (response.getState() == 0) {
            ToastUtils.showWarningToast("设备不在线");
        }
    }

    @Subscribe(tags = {@Tag("device_camera_binding_back")}, thread = EventThread.MAIN_THREAD)
    public void getDetail(Object event) {
        // Reloads device detail, which resets deviceDetail for the send path.
        loadDeviceDetail();
    }

    @Override
    public ObservableField<Boolean> getShowMore() {
        return super.getShowMore();
    }

    @Override
    public ObservableField<Integer> getTitleColor() {
        return super.getTitleColor();
    }

    @Override
    public ObservableField<String> getTitle() {
        return super.getTitle();
    }

    @Override
    public ObservableField<Integer> getBackgroundColor() {
        return super.getBackgroundColor();
    }

    /**
     * Routing uses deviceDetail's typeid and boxsn, while the hex payload already holds mainMenu's
     * eqmsn.
     */
    private void sendCommand(int commandCode, String commandHex) {
        if (deviceDetail != null) {
            SocketManager2.getInstance()
                    .transLink(deviceDetail.getTypeid(), deviceDetail.getBoxsn(), commandCode, commandHex);
        }
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
