/*
 * Base for device detail screens. Before the view is created it reads the Device from the
 * "device_info" argument and the current HouseInfo. It then builds the toolbar from the device's
 * resolved style. On lazy init it fetches the DeviceDetail, fills the observable name, serial and
 * status fields, and passes the detail to the subclass through onDetailLoaded. Rename, delete,
 * Wi-Fi config and send are exposed as ReplyCommands for data binding, and the first three run
 * only after checkHouseOwner2 passes. Removal picks one of three paths by type id: door-manager
 * calls, a token delete, or an unbind that also removes a stored remote and sends a socket reboot.
 */
package com.garnotra.module_device.view.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.orhanobut.logger.Logger;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.tiqiaa.remote.impl.RemoteManager;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.door.DoorConnectionManager;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigNSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.CenterInfo;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.lib_common.model.socket.SocketNoWifiEvent;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.device.DeviceCommands;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.navigation.MenuTypes;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.view.TagView;
import com.garnotra.module_device.R;
import com.garnotra.module_device.helper.DeviceTypeHelper;
import com.garnotra.module_device.repository.DeviceRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractDeviceFragment extends ToolbarFragment {
    /**
     * Assigned in onBeforeCreateView from the fragment arguments; createConfig, the commands and
     * the removal paths read it without a null check.
     */
    public Device device;
    public ObservableField<String> nameField = new ObservableField<>("");
    public ObservableField<String> snField = new ObservableField<>("");
    /**
     * Filled by DeviceTypeHelper.resolveDeviceStyle in createConfig and then read as the toolbar
     * background resource.
     */
    public ObservableField<Integer> toolbarColor = new ObservableField<>();
    public ObservableField<Integer> statusIcon = new ObservableField<>(0);
    public ObservableField<Integer> workStatus = new ObservableField<>(0);
    /**
     * Starts as the off label; updateStatusText and onSocketNoWifi overwrite it.
     */
    public ObservableField<String> statusText = new ObservableField<>("已关闭");
    public String deviceName;
    /**
     * Null until loadDeviceInfo or loadDeviceDetail succeeds; bindCenterTag, sendRebootCommand and
     * deleteRemoteControl read it.
     */
    public DeviceDetail deviceDetail;
    public HouseInfo houseInfo;

    /**
     * Opens the rename dialog only for the house owner; a non-owner gets the no-permission toast,
     * and nothing happens when no house is loaded.
     */
    public final ReplyCommand renameCommand = new ReplyCommand(() -> {
        if (checkHouseOwner2()) {
            showRenameDialog();
        }
    });
    /**
     * Asks for confirmation first; only the sure button reaches handleDeviceRemoval, and cancel
     * does nothing here.
     */
    public ReplyCommand deleteCommand = new ReplyCommand(() -> {
        if (checkHouseOwner2()) {
            DialogBuilder builder = DialogFactory.createConfirmDialog(_mActivity);
            builder.setContent("删除提示");
            builder.setListener(new DialogListener() {

                @Override
                public void onCancle(Dialog dialog, Object data) {

                }

                @Override
                public void onSure(Dialog dialog, Object data) {
                    handleDeviceRemoval();
                }
            });
            builder.show();
        }
    });

    /**
     * Sends deleteDevice2 with the detail's eqmid and the chosen center's eqmid. The tag at
     * position is marked checked only after the server accepts the request, so a failure leaves
     * the selection as it was and shows the error toast.
     */
    protected void bindCenterTag(TagView tag, CenterInfo bean, int position) {
        if (checkHouseOwner2()) {
            DeviceRepository.INSTANCE.deleteDevice2(String.valueOf(deviceDetail.getEqmid()), String.valueOf(bean.getEqmid()))
                    .compose(this.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .safeSubscribe(new HttpDialigSubscriber<Object>(_mActivity) {
                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable rt) {
                            ToastUtils.showErrorToast(rt.message);
                        }

                        @Override
                        protected void onSuccess(Object bean) {
                            tag.setChecked(position);
                        }
                    });
        }
    }

    /**
     * Acts only for layouts that MenuTypes.isWbLayout accepts. It sends the reboot command built
     * from the device serial over SocketManager2, addressed by the detail's type id and serial.
     */
    private void sendRebootCommand() {
        if (MenuTypes.isWbLayout(device.getTypeid(), device.getPtype())) {
            SocketManager2.getInstance().sendMessage(deviceDetail.getTypeid(), deviceDetail.getEqmsn(), 4, DeviceCommands.buildRebootCommand(device.getEqmsn()));
        }
    }

    /**
     * Type id 28 branches on ptype, type id 33 uses the token delete, and every other type is
     * unbound. For example, typeid 28 with ptype "UB" deletes through DoorConnectionManager by
     * remark when already connected to the house's user id; otherwise it only switches house, and
     * nothing is deleted on this tap. Under 28, a ptype other than "UB" or "CUB" does nothing.
     */
    private void handleDeviceRemoval() {
        if (device.getTypeid() == 28) {
            String ptype = device.getPtype();
            switch (ptype) {
                case "UB":
                    if (DoorConnectionManager.getInstance().isConnectedTo(houseInfo.getUserid())) {
                        DoorConnectionManager.getInstance().deleteDevice(device.getRemark());
                    } else {
                        DoorConnectionManager.getInstance().switchHouse(houseInfo.getUserid());
                    }
                    break;
                case "CUB":
                    deleteDevice();
                    break;
            }
        } else if (device.getTypeid() == 33) {
            deleteDevice();
        } else {
            unbindDevice();
        }
    }

    private void deleteDevice() {
        // On success it posts device_list_delete on RxBus and then pops this screen.
        DeviceRepository.INSTANCE.deleteDeviceWithToken(device.getEqmid())
                .compose(this.bindToLifecycle())
                .safeSubscribe(new HttpDialigNSubscriber<Object>(_mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                        ToastUtils.showErrorToast(responseThrowable.message);
                    }

                    @Override
                    protected void onSuccess(Object object) {
                        RxBus.get().post("device_list_delete", "");
                        pop();
                    }
                });
    }

    /**
     * Prefills the input with the current name. On confirm the entered text is stored in
     * deviceName and saved through the server. The exception is a type id 28 device whose ptype is
     * not "CUB": that device is renamed only through DoorConnectionManager, using its remark.
     */
    private void showRenameDialog() {
        DialogBuilder builder = DialogFactory.createInputDialog(_mActivity);
        builder.setTitle("设备名称");
        builder.setContent(nameField.get());
        builder.setListener(new DialogListener() {
            @Override
            public void onSure(Dialog dialog, Object data) {
                deviceName = data.toString();
                if (device.getTypeid() == 28) {
                    if (device.getPtype().equals("CUB")) {
                        updateDeviceName();
                    } else {
                        DoorConnectionManager.getInstance().setDeviceNick(device.getRemark(), deviceName);
                    }
                } else {
                    updateDeviceName();
                }
            }

            @Override
            public void onCancle(Dialog dialog, Object data) {

            }
        });
        builder.show();
    }

    public ObservableField<Integer> getWorkStatus() {
        return workStatus;
    }

    public ObservableField<String> getName() {
        return nameField;
    }

    public ObservableField<String> getStatusText() {
        return statusText;
    }

    public ObservableField<Integer> getStatusIcon() {
        return statusIcon;
    }

    public ReplyCommand getRenameCommand() {
        return renameCommand;
    }

    /**
     * True only for type id 42 with an empty title; onAddClicked uses it to send the user back
     * into the add flow.
     */
    protected boolean isUnnamedDevice() {
        return device.getTypeid() == 42 && TextUtils.isEmpty(device.getTitle());
    }

    /**
     * Returns false with no toast when houseInfo is null; a loaded non-owner gets the
     * no-permission toast and false.
     */
    protected boolean checkHouseOwner2() {
        if (houseInfo == null) {
            return false;
        }

        boolean houseOwner = houseInfo.isHouseOwer();

        if (!houseOwner) {
            ToastUtils.showErrorToastRes2(R.string.house_no_has_power_);
        }

        return houseOwner;
    }

    /**
     * 加载设备详细信息
     */
    protected void loadDeviceDetail() {
        // Runs the same fill sequence as loadDeviceInfo, but with a plain HttpSubscriber and no
        // pop on error, so the screen stays open if a refresh fails.
        DeviceRepository.INSTANCE.loadDeviceDetail(device.getEqmid())
                .compose(this.bindToLifecycle())
                .safeSubscribe(new HttpSubscriber<DeviceDetail>() {
                    @Override
                    protected void onSuccess(DeviceDetail bean) {
                        // deviceDetail is assigned before onDetailLoaded, so subclass code can use
                        // the field as well as the argument.
                        deviceDetail = bean;
                        nameField.set(bean.getTitle());
                        snField.set(bean.getEqmsn());

                        updateStatusText(bean);

                        onDetailLoaded(bean);
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable rt) {
                        ToastUtils.showErrorToast(rt.message);
                    }
                });
    }

    public ReplyCommand getSendCommand() {
        return sendCommand;
    }

    public ObservableField<String> getSnField() {
        return snField;
    }

    /**
     * Pushes the box config for this device's serial with no owner check; the outcome is only
     * reported by toast.
     */
    public final ReplyCommand sendCommand = new ReplyCommand(() -> {
        DeviceRepository.INSTANCE.updateBoxConfig(device.getEqmsn())
                .compose(bindToLifecycle())
                .safeSubscribe(new SendCommandSubscriber(this, _mActivity));
    });

    /**
     * Static nested subscriber that only toasts the success or error result of the send command.
     */
    private static class SendCommandSubscriber extends HttpDialigSubscriber<Object> {
        public SendCommandSubscriber(AbstractDeviceFragment abstractDeviceFragment, Context context) {
            super(context);
        }

        @Override
        protected void onError(ExceptionHandle.ResponseThrowable rt) {
            ToastUtils.showErrorToast(rt.message);
        }

        @Override
        protected void onSuccess(Object s) {
            ToastUtils.showSuccessToast2("指令发送成功");
        }
    }

    /**
     * Called after each successful detail load, once the name, serial and status text are already
     * set.
     */
    protected abstract void onDetailLoaded(DeviceDetail detail);

    /**
     * For an unnamed device it posts device_list_add and calls popTo with true for either the QR
     * scan screen or the add screen. UserConstants.isJumpInScanFragmentWithHome chooses which of
     * the two. Any other device just pops.
     */
    protected void onAddClicked() {
        if (isUnnamedDevice()) {
            RxBus.get().post("device_list_add", "");
            if (UserConstants.isJumpInScanFragmentWithHome()) {
                popTo("/deviceadd/DeviceQRScanFragment", true);
            } else {
                popTo("/deviceadd/DeviceAddFragment", true);
            }
        } else {
            pop();
        }
    }

    /**
     * Ignored while the fragment is not visible. statusText changes only when both the serial and
     * the channel match this device, and a state other than 88, 89 or 96 sets an empty label.
     */
    protected void onSocketNoWifi(SocketNoWifiEvent socketMessageEvent) {
        if (!isSupportVisible()) {
            return;
        }

        if (socketMessageEvent.getEqmsn().equals(device.getEqmsn()) && socketMessageEvent.getChannel() == device.getChannel()) {
            String temp = "";
            switch (socketMessageEvent.getState()) {
                case 88:
                    temp = "已开启";
                    break;
                case 89:
                    temp = "已关闭";
                    break;
                case 96:
                    temp = "已暂停";
                    break;
            }
            statusText.set(temp);
            Logger.i(temp);
        } else {
            Logger.i("不是同一个设备");
        }
    }

    @Override
    protected void onBeforeCreateView() {
        // Must run before createConfig, which reads device for the style and the title.
        device = getArguments().getParcelable("device_info");
        houseInfo = UserConstants.getHouseInfo();
    }

    @Override
    public ToolbarFragment.ToolbarConfig createConfig() {
        // Resolves the colour and icons into the observable fields first, because the toolbar
        // background is then read from toolbarColor.
        DeviceTypeHelper.resolveDeviceStyle(_mActivity, device, toolbarColor, statusIcon, workStatus);
        ToolbarFragment.ToolbarConfig config = new ToolbarFragment.ToolbarConfig();
        config.setTitle(device.getGroup());
        config.setBackgroundRes(toolbarColor.get());
        config.setNavigationListener(new ToolbarActivity.ToolbarOptions.OnNavigationClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back arrow follows the same route as the system back button.
                onAddClicked();
            }
        });
        config.setShowBack(true);
        return config;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The detail is requested on first lazy init rather than during view creation.
        loadDeviceInfo();
    }

    @Override
    public boolean onBackPressedSupport() {
        onAddClicked();
        // Returning true consumes the back press, so onAddClicked alone decides where to go.
        return true;
    }

    /**
     * Calls deleteDevice2 with an empty second id. After success it removes the stored remote,
     * sends the socket reboot, posts device_list_delete and pops, in that order.
     */
    public void unbindDevice() {
        DeviceRepository.INSTANCE.deleteDevice2(device.getEqmid(), "")
                .compose(this.bindToLifecycle())
                .safeSubscribe(new HttpDialigNSubscriber<Object>(_mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable rt) {
                        ToastUtils.showErrorToast(rt.message);
                    }

                    @Override
                    protected void onSuccess(Object s) {
                        deleteRemoteControl();
                        sendRebootCommand();
                        RxBus.get().post("device_list_delete", "");
                        pop();
                    }
                });

    }

    /**
     * Acts only for type ids that MenuTypes.isSpecialTypeId accepts. It deletes the remote stored
     * under the detail's rowcount through RemoteManager; a false result is only logged.
     */
    protected void deleteRemoteControl() {
        if (MenuTypes.isSpecialTypeId(deviceDetail.getTypeid())) {
            RemoteManager remoteManager = new RemoteManager();
            boolean result = remoteManager.deleteRemote(deviceDetail.getRowcount());
            if (result) {
                Logger.i("删除-" + deviceDetail.getTitle() + "-恬家遥控板成功");
            } else {
                Logger.i("删除-" + deviceDetail.getTitle() + "-恬家遥控板失败");
            }
        }
    }

    public ReplyCommand getWifiConfigCommand() {
        return wifiConfigCommand;
    }

    /**
     * Owner only: passes type id, serial, title and ptype under the device_ prefixed keys and
     * opens the Wi-Fi info input screen.
     */
    public final ReplyCommand wifiConfigCommand = new ReplyCommand(() -> {
        if (checkHouseOwner2()) {
            Bundle args = new Bundle();
            args.putInt("device_typeid", device.getTypeid());
            args.putString("device_eqmsn", device.getEqmsn());
            args.putString("device_name", device.getTitle());
            args.putString("device_ptype", device.getPtype());

            startFragment("/deviceadd/DeviceWifiInfoInputFragment", args);
        }
    });

    public ReplyCommand getDeleteCommand() {
        return deleteCommand;
    }

    /**
     * Initial load using the dialog subscriber; on error it toasts and pops, so the user is not
     * left on a screen with no detail.
     */
    protected void loadDeviceInfo() {
        DeviceRepository.INSTANCE.loadDeviceDetail(device.getEqmid())
                .compose(this.bindToLifecycle())
                .safeSubscribe(new HttpDialigSubscriber<DeviceDetail>(_mActivity) {
                    @Override
                    protected void onSuccess(DeviceDetail bean) {
                        deviceDetail = bean;
                        nameField.set(bean.getTitle());
                        snField.set(bean.getEqmsn());

                        updateStatusText(bean);

                        onDetailLoaded(bean);
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable rt) {
                        ToastUtils.showErrorToast(rt.message);
                        AbstractDeviceFragment.this.pop();
                    }
                });

    }


    /**
     * 88 gives the on label, 96 the paused label, and 89 or any unknown code the off label. For
     * example, status 96 sets the paused text. Unlike onSocketNoWifi, an unknown code never yields
     * an empty label here.
     */
    private void updateStatusText(DeviceDetail bean) {
        String statusName = "已关闭";
        switch (bean.getStatus()) {
            case 88:
                statusName = "已开启";
                break;
            case 89:
                statusName = "已关闭";
                break;
            case 96:
                statusName = "已暂停";
                break;
        }
        statusText.set(statusName);
    }

    /**
     * A workStatus of 1 counts as online and starts the animation; any other value, including 0,
     * shows offline.
     */
    protected void updateOnlineStatus(int workStatus, ImageView deviceOnline, ObservableField<String> onlineText) {
        if (workStatus == 1) {
            showWorkAnimation(true, deviceOnline);
            onlineText.set(getResources().getString(R.string.device_online));
        } else {
            showWorkAnimation(false, deviceOnline);
            onlineText.set(getResources().getString(R.string.device_offline));
        }
    }

    /**
     * The drawable is cast to AnimationDrawable before start, so that resource has to be an
     * animation list; the off branch sets the same resource without starting it.
     */
    private void showWorkAnimation(Boolean isWork, ImageView circle) {
        if (isWork) {
            circle.setImageResource(R.drawable.deivce_work_status);
            AnimationDrawable drawable = (AnimationDrawable) circle.getDrawable();
            drawable.start();
        } else {
            circle.setImageResource(R.drawable.deivce_work_status);
        }
    }

    /**
     * An empty deviceName is rejected with a toast before any request. The name is sent as a
     * one-element JSON array, so "Lamp" becomes ["Lamp"]. On success it posts device_list_update
     * and only then updates nameField.
     */
    public void updateDeviceName() {
        if (TextUtils.isEmpty(deviceName)) {
            ToastUtils.showErrorToast("请输入设备名称");
            return;
        }
        List<String> lists = new ArrayList<>();
        lists.add(deviceName);
        DeviceRepository.INSTANCE.renameDevice(device.getEqmsn(), new Gson().toJson(lists))
                .compose(this.bindToLifecycle())
                .safeSubscribe(new HttpDialigNSubscriber<Object>(_mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable rt) {
                        ToastUtils.showErrorToast(rt.message);
                    }

                    @Override
                    protected void onSuccess(Object s) {
                        ToastUtils.showSuccessToast2("修改成功");
                        RxBus.get().post("device_list_update", "");
                        nameField.set(deviceName);
                    }
                });
    }
}
