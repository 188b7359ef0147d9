/*
 * Shows one multifunction panel: the layout is inflated with this fragment as its view model, and
 * each loaded detail fills a tag view of central-controller choices and a non-scrolling key list.
 * The clear-binding command checks ownership, asks for confirmation, shows a loading dialog and
 * sends a socket command. Results come back as RxBus events on the main thread; each handler
 * dismisses the loading dialog and shows a toast. The loaded flag blocks key taps from the detail
 * reload until onDetailLoaded runs again.
 */
package com.garnotra.module_device.view.viewmodel;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.util.decoration.ItemDividerDecoration;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.KeyBean;
import com.garnotra.lib_common.model.socket.SocketErrorEvent;
import com.garnotra.lib_common.model.socket.SocketMultfutionSocketEvent;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.DeviceFragmentBaseBinding;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.List;

/**
 * 多功能面板控制器
 */
@Route(path = "/device/DeviceMultfutionSwitchDetailFragment")
public class DeviceMultfutionSwitchDetailFragment extends AbstractDeviceFragment {

    /**
     * Stops silently when checkHouseOwner2 returns false; otherwise it opens the confirmation
     * dialog.
     */
    public ReplyCommand clearBindCommand = new ReplyCommand<>(() -> {
        if (!checkHouseOwner2()) {
            return;
        }
        handleDeviceRemoval();
    });
    /**
     * Starts false and stays false until a detail with at least one key arrives.
     */
    public ObservableField<Boolean> hasKeys = new ObservableField<>(false);

    /**
     * Package-visible so KeyClickListener can read it. It is set true only at the end of
     * onDetailLoaded and cleared by a channel-switch event.
     */
    boolean loaded = false;
    private DeviceFragmentBaseBinding binding;

    /**
     * Does nothing before the detail is loaded, because the command needs its box sn, eqm sn and
     * channel.
     */
    private void handleDeviceRemoval() {
        if (deviceDetail == null) return;
        DialogBuilder dialog = DialogFactory.createTitleConfirmDialog(_mActivity);

        dialog.setCancelable(true, true);
        dialog.setTitle("是否清除所有绑定信息");
        dialog.setContent("清除此面板的绑定信息的同时，请清除与此面板对应的绑定面板的绑定信息");
        dialog.setAutoDismiss(true);
        dialog.setListener(new DialogListener() {
            @Override
            public void onSure(Dialog dialog1, Object obj) {
                // The loading dialog is shown before sending. It stays up until a matching panel
                // event or box-error event calls deleteDevice, or the user cancels it.
                showLoadingDialog();
                SocketManager2.getInstance().sendIrCommandSimple(deviceDetail.getBoxsn(), deviceDetail.getEqmsn(), deviceDetail.getChannel(), 0);
            }

            @Override
            public void onCancle(Dialog dialog1, Object obj) {
            }
        });
        dialog.show();
    }


    /**
     * Dismisses the loading dialog if one was ever created; every socket result path calls it.
     */
    private void deleteDevice() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Created lazily on first use and reused afterwards.
     */
    protected ZLoadingDialog loadingDialog;

    /**
     * The first call builds, styles and shows the dialog; later calls reshow the same instance. It
     * is cancelable and closes on an outside touch, so the user can leave it if no reply comes.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ZLoadingDialog(_mActivity);
            loadingDialog
                    .setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)//设置类型
                    .setHintText("请稍候...")
                    .setHintTextColor(getResources().getColor(R.color.colorPrimary))
                    .setLoadingColor(getResources().getColor(R.color.colorPrimary))//颜色
                    .setHintTextSize(12)// 设置字体大小
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .show();
        } else {
            loadingDialog.show();
        }
    }

    /**
     * 获取设备连接状态
     */
    @Override
    public ObservableField<Integer> getWorkStatus() {
        return super.getWorkStatus();
    }

    /**
     * 获取设备名称
     */
    @Override
    public ObservableField<String> getName() {
        return super.getName();
    }

    @Override
    public ObservableField<Integer> getStatusIcon() {
        return super.getStatusIcon();
    }

    /**
     * 重命名
     */
    @Override
    public ReplyCommand getRenameCommand() {
        return super.getRenameCommand();
    }

    /**
     * Ignored while the fragment is not visible. It acts only when the event's box sn equals this
     * device's box sn and the state is 0, e.g. state 1 for the same box changes nothing.
     */
    @Subscribe(tags = {@Tag("socket_errot_info")}, thread = EventThread.MAIN_THREAD)
    public void deviceNoOnline(SocketErrorEvent event) {
        if (!isSupportVisible()) {
            return;
        }
        if (deviceDetail != null && event.getBoxsn().equals(deviceDetail.getBoxsn()) && event.getState() == 0) {
            deleteDevice();
            ToastUtils.showWarningToast("中控设备不在线");
        }
    }


    /**
     * Any payload triggers this. Clearing loaded first keeps key taps from opening screens with
     * stale keys while the detail reloads.
     */
    @Subscribe(tags = {@Tag("device_switch_channel")}, thread = EventThread.MAIN_THREAD)
    public void updateChannel(Object object) {
        loaded = false;
        loadDeviceDetail();
    }

    /**
     * 删除设备
     */
    @Override
    public ReplyCommand getDeleteCommand() {
        return super.getDeleteCommand();
    }

    /**
     * 获取sn字段值
     */
    @Override
    public ObservableField<String> getSnField() {
        return super.getSnField();
    }

    /**
     * The device goes into the arguments under the key "device_info".
     */
    public static DeviceMultfutionSwitchDetailFragment newInstance(Device device) {
        Bundle args = new Bundle();
        DeviceMultfutionSwitchDetailFragment fragment = new DeviceMultfutionSwitchDetailFragment();
        args.putParcelable("device_info", device);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Filtered by visibility and by this panel's eqm sn. State 1 with type 3 counts as success and
     * reloads the detail to refresh the keys. State 2 and state 3 give warnings. Any other
     * combination, such as state 1 with type 2, leaves the loading dialog open.
     */
    @Subscribe(tags = {@Tag("device_multifunction_panel")}, thread = EventThread.MAIN_THREAD)
    public void updateChannel(SocketMultfutionSocketEvent event) {
        if (!isSupportVisible()) {
            return;
        }
        if (event.getEqmsn().equals(deviceDetail.getEqmsn())) {
            if (event.getState() == 1 && event.getType() == 3) {
                deleteDevice();
                ToastUtils.showSuccessToast2("操作成功");
                loadDeviceDetail();
            } else if (event.getState() == 2) {
                deleteDevice();
                ToastUtils.showWarningToast("操作失败");
            } else if (event.getState() == 3) {
                deleteDevice();
                ToastUtils.showWarningToast("不支持该操作");
            }
        }
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    protected View createView(LayoutInflater inflater,
                              ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the returned root is attached by the caller.
        binding = DataBindingUtil.inflate(inflater, R.layout.device_multfutionswitch_detail, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    protected void onDetailLoaded(DeviceDetail deviceDetail) {
        //设置中控绑定
        binding.tagView.setTags(deviceDetail.getBoxlist(), deviceDetail.getBoxid());
        // The listener is set again on every load and hands the checked tag to bindCenterTag.
        binding.tagView.setOnCheckedChangedListener((tagView, id, position) -> bindCenterTag(tagView, id, position));
        List<KeyBean> keys = deviceDetail.getAnkey();
        // With no keys, setupKeyList is skipped, so an adapter from an earlier load stays on the
        // list; hasKeys alone marks the empty state.
        if (keys.isEmpty()) {
            hasKeys.set(false);
        } else {
            hasKeys.set(true);
            setupKeyList(keys);
        }
        // Set last, so taps are accepted only after both tags and keys are in place.
        loaded = true;
    }

    /**
     * A fresh adapter is built on every load.
     */
    private void setupKeyList(List<KeyBean> keys) {
        // The same list goes in as the row data and as keys, which KeyClickListener uses for its
        // count.
        KeyAdapter keyAdapter = new KeyAdapter(this, R.layout.device_item_key, keys, keys);
        // The count check adds the divider only once; without it, each reload would stack another
        // divider.
        if (binding.deviceList.getItemDecorationCount() == 0) {
            binding.deviceList.addItemDecoration(new ItemDividerDecoration(_mActivity));
        }
        // Vertical scrolling is disabled on the list itself.
        binding.deviceList.setLayoutManager(new LinearLayoutManager(_mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.deviceList.setAdapter(keyAdapter);
    }
}
