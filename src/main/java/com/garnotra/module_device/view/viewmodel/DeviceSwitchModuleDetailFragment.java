/*
 * Shows the detail of a switch-module device and lets a house owner send reset, close and open
 * commands to it through the central-controller socket, then reflects the replies on screen. Once
 * onDetailLoaded receives a DeviceDetail, it fills the box tag view, the key list, the type flags
 * and the two reset-state buttons, and wires their click handlers. A command click shows the
 * loading dialog, starts a 30-second timer and sends the command through SocketManager2. Replies
 * come back as RxBus events to deviceStatus or deviceNoOnline, which cancel the timer, hide the
 * loading dialog, and then either reload the detail or repaint the reset state. The handlers share
 * deviceDetail, loadingDialog, timeoutDisposable and bindingRequested.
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
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.KeyBean;
import com.garnotra.lib_common.model.socket.SocketErrorEvent;
import com.garnotra.lib_common.model.socket.SocketTransLinkEvent;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.device.SocketCommandBuilder;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.util.decoration.ItemDividerDecoration;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device.R;
import com.garnotra.module_device.databinding.DeviceInfoBindingBase;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Registered with ARouter under this path, so it can be looked up by that path string.
 */
@Route(path = "/device/DeviceSwitchModuleDetailFragment")
public class DeviceSwitchModuleDetailFragment extends AbstractDeviceFragment {

    /**
     * Assigned in createView, so updateResetState and onDetailLoaded must only run after the view
     * has been created.
     */
    private DeviceInfoBindingBase binding;
    /**
     * Created on the first showLoading call and reused after that.
     */
    protected ZLoadingDialog loadingDialog;
    /**
     * Set to true on the first reset-state button click and never cleared; while true,
     * onDestroyView posts "device_camera_binding_back".
     */
    protected boolean bindingRequested = false;
    /**
     * Holds the pending 30-second timer; startTimeout disposes any earlier one before replacing
     * it, so only the latest timer can fire.
     */
    protected Disposable timeoutDisposable;
    /**
     * Set from whether the detail's key list is empty; the layout reads it through
     * setViewModel(this).
     */
    public ObservableField<Boolean> hasKeys = new ObservableField<>(false);
    /**
     * Switched on in onDetailLoaded when typeid equals 64; hasType65 works the same way for 65.
     */
    public ObservableField<Boolean> hasType64 = new ObservableField<>(false);
    public ObservableField<Boolean> hasType65 = new ObservableField<>(false);
    /**
     * Clearing the pairing info is gated by checkHouseOwner2 and still goes through a confirmation
     * dialog in deleteDevice.
     */
    public ReplyCommand clearPairingCommand = new ReplyCommand<>(() -> {
        if (checkHouseOwner2()) {
            deleteDevice();
        }
    });


    /**
     * 取消超时计时
     */
    private void handleDeviceRemoval() {
        // The null check covers calls made before any timer has started; disposing an already
        // finished Disposable does nothing.
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
        }
    }

    /**
     * 确认后清空配对信息
     */
    private void deleteDevice() {
        // Nothing is sent until onSure, so backing out of the dialog leaves the device untouched.
        DialogBuilder builder = DialogFactory.createTitleConfirmDialog(_mActivity);
        builder.setTitle("\u662f\u5426\u6e05\u7a7a\u914d\u5bf9\u4fe1\u606f");
        builder.setContent("\u5220\u9664\u6b64\u5f00\u5173\u7684\u914d\u5bf9\u4fe1\u606f\u7684\u540c\u65f6\uff0c\u8bf7\u5220\u9664\u4e0e\u6b64\u5f00\u5173\u5bf9\u5e94\u7684\u914d\u5bf9\u5f00\u5173\u7684\u914d\u5bf9\u4fe1\u606f");
        builder.setCancelable(true, false);
        builder.setListener(new DialogListener() {
            @Override
            public void onSure(Dialog dialog, Object o) {
                showLoading();
                // The command is built from the device's eqmsn and channel, and is sent with the
                // same ifLocal value 6 as the button commands.
                String commandString = SocketCommandBuilder.buildOpenCommand(deviceDetail.getEqmsn(),
                        deviceDetail.getChannel());
                sendCommand(6, commandString);
            }

            // The dialog is cancellable, and cancelling sends nothing and shows no loading.
            @Override
            public void onCancle(Dialog dialog, Object o) {
            }
        });
        builder.show();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示加载进度条
     */
    private void showLoading() {
        // On the first call the builder chain both configures and shows the dialog; later calls
        // only show it again.
        if (loadingDialog == null) {
            loadingDialog = new ZLoadingDialog(_mActivity);
            loadingDialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)//设置类型
                    .setHintText("\u8bf7\u7a0d\u5019...")
                    .setHintTextColor(getResources().getColor(R.color.colorPrimary))
                    .setLoadingColor(getResources().getColor(R.color.colorPrimary))//颜色
                    .setHintTextSize(12)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .show();
        } else {
            loadingDialog.show();
        }
    }

    /**
     * 检查是否发送超时
     */
    private void startTimeout() {
        // Disposing first means repeated clicks restart the 30-second window instead of stacking
        // several timeout toasts.
        handleDeviceRemoval();
        // Emits once after 30 seconds and is bound to the fragment lifecycle; it is observed on
        // the main thread because it shows a toast and dismisses the dialog.
        timeoutDisposable = Flowable.timer(30, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    ToastUtils.showWarningToast("\u8bbe\u7f6e\u8d85\u65f6,\u8bf7\u68c0\u6d4b\u4e2d\u63a7\u8bbe\u5907\u7f51\u7edc\u60c5\u51b5");
                    dismissLoading();
                });
    }

    /**
     * These overrides return the inherited fields and commands unchanged, so the layout can bind
     * them through this class.
     */
    @Override
    public ObservableField<Integer> getWorkStatus() {
        return super.getWorkStatus();
    }

    @Override
    public ObservableField<String> getName() {
        return super.getName();
    }

    @Override
    public ObservableField<Integer> getStatusIcon() {
        return super.getStatusIcon();
    }

    @Override
    public ReplyCommand getRenameCommand() {
        return super.getRenameCommand();
    }

    /**
     * 中控设备不在线时提示
     *
     * @param socketErrorEvent 事件
     */
    @Subscribe(tags = {@Tag("socket_errot_info")}, thread = EventThread.MAIN_THREAD)
    public void deviceNoOnline(SocketErrorEvent socketErrorEvent) {
        // Only reacts while the fragment is visible, for an event with this device's box serial
        // and state 0; errors from other boxes are ignored.
        if (isSupportVisible() && socketErrorEvent.getBoxsn().equals(deviceDetail.getBoxsn()) && socketErrorEvent.getState() == 0) {
            handleDeviceRemoval();
            dismissLoading();
            ToastUtils.showWarningToast("\u4e2d\u63a7\u8bbe\u5907\u4e0d\u5728\u7ebf");
        }
    }

    /**
     * 设备状态改变
     *
     * @param socketTransLinkEvent 事件
     */
    @Subscribe(tags = {@Tag("device_translink")}, thread = EventThread.MAIN_THREAD)
    public void deviceStatus(SocketTransLinkEvent socketTransLinkEvent) {
        // The event is not matched against this device, so any translink reply received while
        // visible stops the timer and hides the loading dialog.
        if (isSupportVisible()) {
            handleDeviceRemoval();
            dismissLoading();
            // For type "1C", only a success reply reloads the detail; for "13", the event is
            // parsed together with the current is_reset to get the new reset state.
            switch (SocketCommandBuilder.getReplyType(socketTransLinkEvent)) {
                case "1C":
                    if (SocketCommandBuilder.isSuccessReply(socketTransLinkEvent)) {
                        loadDeviceDetail();
                    }
                    break;
                case "13":
                    updateResetState(SocketCommandBuilder.parseValue(deviceDetail.getIs_reset(), socketTransLinkEvent));
                    break;
                // Other reply types only get the timer and the loading dialog cleared.
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The post happens before super.onDestroyView, and only if a reset-state button was
        // clicked during this view's life.
        if (bindingRequested) {
            RxBus.get().post("device_camera_binding_back", "");
        }
        // Stops a pending timeout so its toast cannot appear after the view is gone.
        handleDeviceRemoval();
        super.onDestroyView();
    }


    /**
     * Any event on this tag reloads the detail; the payload is ignored.
     */
    @Subscribe(tags = {@Tag("device_switch_channel")}, thread = EventThread.MAIN_THREAD)
    public void updateChannel(Object event) {
        loadDeviceDetail();
    }

    @Override
    public ReplyCommand getDeleteCommand() {
        return super.getDeleteCommand();
    }

    @Override
    public ObservableField<String> getSnField() {
        return super.getSnField();
    }

    /**
     * 更新按钮状态
     *
     * @param is_reset 当前设备重置状态
     */
    private void updateResetState(int is_reset) {
        // For example, is_reset 2 fills tvDeviceState green with white text and outlines tvSn, 1
        // does the reverse, and 0 outlines both; any other value changes neither the views nor
        // deviceDetail.
        switch (is_reset) {
            case 2:
                binding.tvDeviceState.setBackgroundResource(R.drawable.shape_rect_cor_green_selected);
                binding.tvSn.setBackgroundResource(R.drawable.shape_rect_cor_white_green_unselected);
                binding.tvDeviceState.setTextColor(getResources().getColor(R.color.white));
                binding.tvSn.setTextColor(getResources().getColor(R.color.env_bg_green));
                deviceDetail.setIs_reset(is_reset);
                break;
            case 1:
                binding.tvDeviceState.setBackgroundResource(R.drawable.shape_rect_cor_white_green_unselected);
                binding.tvSn.setBackgroundResource(R.drawable.shape_rect_cor_green_selected);
                binding.tvDeviceState.setTextColor(getResources().getColor(R.color.env_bg_green));
                binding.tvSn.setTextColor(getResources().getColor(R.color.white));
                deviceDetail.setIs_reset(is_reset);
                break;
            case 0:
                binding.tvDeviceState.setBackgroundResource(R.drawable.shape_rect_cor_white_green_unselected);
                binding.tvSn.setBackgroundResource(R.drawable.shape_rect_cor_white_green_unselected);
                binding.tvDeviceState.setTextColor(getResources().getColor(R.color.env_bg_green));
                binding.tvSn.setTextColor(getResources().getColor(R.color.env_bg_green));
                deviceDetail.setIs_reset(is_reset);
                break;
            default:
                break;
        }
    }


    /**
     * The Device travels as a Parcelable argument under "device_info", so it is kept when the
     * system recreates the fragment.
     */
    public static DeviceSwitchModuleDetailFragment newInstance(Device device) {
        Bundle args = new Bundle();
        DeviceSwitchModuleDetailFragment fragment = new DeviceSwitchModuleDetailFragment();
        args.putParcelable("device_info", device);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment returns the root
        // itself, and setViewModel(this) exposes this class's public fields and commands to the
        // layout.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.device_switch_module_detail, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    protected void onDetailLoaded(DeviceDetail deviceDetail) {
        // The tag view marks the current boxid among the box list, and a change calls
        // bindCenterTag only if checkHouseOwner2 passes.
        binding.tagView.setTags(deviceDetail.getBoxlist(), deviceDetail.getBoxid());
        binding.tagView.setOnCheckedChangedListener((tagView, tagInfo, position) -> {
            if (checkHouseOwner2()) {
                bindCenterTag(tagView, tagInfo, position);
            }
        });

        List<KeyBean> keyBeanList = deviceDetail.getAnkey();

        // An empty key list only clears hasKeys and leaves the recycler as it was.
        if (keyBeanList.isEmpty()) {
            hasKeys.set(false);
        } else {
            hasKeys.set(true);
            showKeyList(keyBeanList);
        }

        if (deviceDetail.getTypeid() == 64) {
            hasType64.set(true);
        }

        if (deviceDetail.getTypeid() == 65) {
            hasType65.set(true);
        }

        // Paints the buttons from the loaded is_reset before any reply arrives.
        updateResetState(deviceDetail.getIs_reset());
        binding.tvDeviceState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkHouseOwner2()) {
                    // The order is timer, flag, loading, then send, so a reply that arrives at
                    // once still finds the timer to cancel.
                    startTimeout();
                    bindingRequested = true;
                    showLoading();
                    String commandString = SocketCommandBuilder.buildResetCommand(deviceDetail.getEqmsn(),
                            deviceDetail.getChannel());
                    sendCommand(6, commandString);
                }
            }
        });
        // Same flow as the tvDeviceState button, but it sends the close command.
        binding.tvSn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkHouseOwner2()) {
                    startTimeout();
                    bindingRequested = true;
                    showLoading();
                    String commandString = SocketCommandBuilder.buildCloseCommand(deviceDetail.getEqmsn(),
                            deviceDetail.getChannel());
                    sendCommand(6, commandString);
                }
            }
        });
    }

    /**
     * 加载并显示可用按钮列表
     */
    private void showKeyList(List<KeyBean> list) {
        // A new adapter is built on each call, replacing any earlier one.
        BaseQuickAdapter<KeyBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<KeyBean, BaseViewHolder>(R.layout.device_item_key, list) {
                    @Override
                    protected void convert(final BaseViewHolder helper, final KeyBean item) {
                        helper.setText(R.id.key_name, item.getTitle());
                        // Main keys and sub keys get different prefixes before the enabled or
                        // disabled text.
                        if (item.isMain()) {
                            //主开
                            setKeyStatusText(helper, item, "(\u4e3b\u5f00) ");
                        } else {
                            //副开
                            setKeyStatusText(helper, item, "(\u526f\u5f00) ");
                        }
                        ImageView iconView = helper.getView(R.id.key_image);
                        Glide.with(_mActivity).load(item.getIcon()).into(iconView);
                        // The listener is set on every bind because the views are recycled, so the
                        // closure always holds this row's item.
                        helper.getView(R.id.key_ll).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (checkHouseOwner2()) {
                                    start(SwitchModuleOcFragment.newInstance(deviceDetail, item));
                                }
                            }
                        });
                    }
                };
        // showKeyList runs on every detail reload; without this check each reload would add one
        // more divider decoration.
        if (binding.deviceTagRecycler.getItemDecorationCount() == 0) {
            binding.deviceTagRecycler.addItemDecoration(new ItemDividerDecoration(_mActivity));
        }
        // Vertical scrolling is turned off for this list.
        binding.deviceTagRecycler.setLayoutManager(new LinearLayoutManager(_mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止RecyclerView滚动
            }
        });
        binding.deviceTagRecycler.setAdapter(adapter);
    }

    /**
     * 按键按钮状态文字设置
     *
     * @param helper key
     * @param item   key对象
     * @param header hearder
     */
    private void setKeyStatusText(BaseViewHolder helper, KeyBean item, String header) {
        // A visible value of 1 gets the first text in device_ff8e8e; any other value, such as 0,
        // gets the second text in device_999999.
        if (item.getVisible() == 1) {
            helper.setText(R.id.key_open, header + "\u5df2\u7981\u7528");
            helper.setTextColor(R.id.key_open, getResources().getColor(R.color.device_ff8e8e));
        } else {
            helper.setText(R.id.key_open, header + "\u5df2\u542f\u7528");
            helper.setTextColor(R.id.key_open, getResources().getColor(R.color.device_999999));
        }
    }


    /**
     * 发送中控Socket命令
     *
     * @param msg     信息
     */
    private void sendCommand(int ifLocal, String msg) {
        // Routes the command by the device's typeid and box serial through the SocketManager2
        // singleton; the answer comes back as a "device_translink" or "socket_errot_info" event.
        SocketManager2.getInstance().transLink(deviceDetail.getTypeid(),
                deviceDetail.getBoxsn(), ifLocal, msg);
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
