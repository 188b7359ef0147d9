/*
 * View model behind the scene-edit fragment. The constructor seeds observable fields from the
 * scene's picture, name, security status and arming mode, sets up a non-scrolling device list, and
 * loads the scene's devices from the repository. Each loaded device, and each child of a grouped
 * device, gets open/close/command flags and click callbacks that toggle those flags and status and
 * command strings, clearing the matching group or member selection. Bound commands edit the name,
 * pick a background, toggle arming and choose a security status through dialogs. Saving gathers
 * the flagged devices and hands them, with the scene fields, to the sort fragment; onInfraredEvent
 * writes a command back into the device last clicked.
 */
package com.garnotra.module_mode.viewmodel;

import android.app.Dialog;
import android.databinding.ObservableField;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.device.DeviceCommands;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.ScreenUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.ModeLnfraRedEvent;
import com.garnotra.module_mode.R;
import com.garnotra.module_mode.api.ModeRepository;
import com.garnotra.module_mode.adapter.ModeDeviceAdapter;
import com.garnotra.module_mode.bean.ModeDeviceControl;
import com.garnotra.module_mode.binding.ModeSelectBinding;
import com.garnotra.module_mode.view.ModeListSortFragment;
import com.garnotra.module_mode.view.ModeSceneAddFragment;
import com.garnotra.module_mode.view.ModeSelectImgFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ModeLinkageViewModel2 implements ViewModel {

    /**
     * Host fragment, used for lifecycle binding, context, dialogs and navigation;
     * showBackgroundDialog shadows it with a local and reaches it as this.view.
     */
    private ModeSceneAddFragment view;

    public ObservableField<String> sceneName = new ObservableField<>();
    public ObservableField<String> background = new ObservableField<>();
    /**
     * The default label is kept only when the constructor's status is outside 0–2; otherwise the
     * constructor switch replaces it.
     */
    public ObservableField<String> armingText = new ObservableField<>("未设置");
    /**
     * Parsed from the constructor's mode string and flipped between 0 and 1 by toggleModeCommand;
     * sent to the sort fragment as a string.
     */
    public ObservableField<Integer> armingMode = new ObservableField<>(0);
    /**
     * Security status as a string ("0", "1" or "2"), set by the arming dialog and used to
     * preselect its row on the next open.
     */
    public ObservableField<String> safeStatus = new ObservableField<>("0");

    /**
     * Top-level devices; grouped devices carry their children in getControll. The adapter wraps
     * this same list instance, so additions show after a notify.
     */
    private List<ModeDeviceControl> devices = new ArrayList<>();
    private ModeDeviceAdapter adapter;
    /**
     * Kept as a field so the background dialog's click listeners can dismiss it; each
     * showBackgroundDialog call replaces it.
     */
    private Dialog dialog = null;

    /**
     * Scene id, converted to a string for the device request and passed unchanged to the sort
     * fragment.
     */
    private int modeId = 0;
    public ObservableField<Integer> sceneType = new ObservableField<>();

    public ModeLinkageViewModel2(ModeSceneAddFragment activity, ModeSelectBinding binding,
            int sceneType, int modeId, String pic, String name, int status, String mode) {
        this.sceneType.set(sceneType);
        this.modeId = modeId;
        this.view = activity;
        this.background.set(pic);
        this.sceneName.set(name);
        this.safeStatus.set("" + status);
        // Integer.parseInt throws NumberFormatException if mode is null or not a plain integer, so
        // callers must pass a numeric string.
        this.armingMode.set(Integer.parseInt(mode));
        // A status other than 0, 1 or 2 leaves armingText at its default while safeStatus still
        // holds that number.
        switch (status) {
            case 0:
                this.armingText.set("不设置");
                break;
            case 1:
                this.armingText.set("布防");
                break;
            case 2:
                this.armingText.set("撤防");
                break;
        }
        // Vertical scrolling is turned off in the layout manager, so the list itself never
        // scrolls.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new ModeDeviceAdapter(devices);
        binding.recyclerView.setAdapter(adapter);
        // The device request starts during construction and is bound to the fragment's lifecycle,
        // so it ends if the fragment is destroyed first.
        initData();
    }

    private void initData() {
        loadDevices();
    }

    /**
     * 加载设备，分二种组合设备和单个设备
     */
    private void loadDevices() {
        // The id goes out as a string; results are observed on the main thread because onSuccess
        // touches device flags and the adapter.
        ModeRepository.INSTANCE.getModeDevices(modeId + "")
                .compose(view.<List<ModeDeviceControl>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<List<ModeDeviceControl>>() {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable ex) {
                        ToastUtils.showErrorToast(ex.message);
                    }

                    @Override
                    protected void onSuccess(@NonNull List<ModeDeviceControl> data) {
                        // Devices are appended, not replaced; loadDevices runs only once, from the
                        // constructor, so the list does not fill twice.
                        ModeLinkageViewModel2.this.devices.addAll(data);
                        for (ModeDeviceControl controlDevice : data) {
                            // A device with a non-empty control list is a group: it gets
                            // group-wide labels, and each child gets a back-reference to it so
                            // toggling a child can reset the group's flags through resetState.
                            if (controlDevice.getControll() != null && !controlDevice.getControll().isEmpty()) {//组合设备
                                controlDevice.setStrOpen("全开");
                                controlDevice.setStrClose("全关");
                                for (ModeDeviceControl child : controlDevice.getControll()) {
                                    child.setModeDeviceControl(controlDevice);
                                    bindDevice(child);
                                }
                            }
                            // Every top-level device is bound, groups included, after their
                            // children.
                            bindDevice(controlDevice);
                        }
                        // One full refresh after all devices and children are bound.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 更换背景
     */
    public ReplyCommand pickBackgroundCommand = new ReplyCommand(() -> {
        showBackgroundDialog();
    });

    /**
     * 点击布防，撤防状态
     */
    public ReplyCommand toggleModeCommand = new ReplyCommand(() -> {
        // Any value other than 0 becomes 0; for example 1 → 0 and 0 → 1.
        if (armingMode.get() == 0) {
            armingMode.set(1);
        } else {
            armingMode.set(0);
        }
    });

    /**
     * 场景名称
     */
    public ReplyCommand editNameCommand = new ReplyCommand(() -> {
        // The input dialog is prefilled with the current name; SceneNameDialogListener writes the
        // confirmed text back into sceneName.
        DialogBuilder builder = DialogFactory.createInputDialog(view.getActivity());
        builder.setTitle("情景模式名称");
        builder.setContent(sceneName.get());
        builder.setListener(new SceneNameDialogListener(this));
        builder.show();
    });

    /**
     * 点击保存命令
     */
    public ReplyCommand saveCommand = new ReplyCommand(() -> {
        save();
    });

    /**
     * 选择安防模式
     */
    public ReplyCommand safeModeCommand = new ReplyCommand(() -> {
        // With no security setup the user only sees a notice; otherwise the arming dialog opens
        // with the current safeStatus preselected.
        if (UserConstants.getSafeExist() == 0) {
            DialogBuilder builder = DialogFactory.createSingleDialog(view.getActivity());
            builder.setContent("无安保模式\n\n你可以在智能商城中购买门磁、智能盒子、门铃等安防设备，然后启用安保模式。");
            builder.setListener(new DismissOnSureListener(this));
            builder.show();
        } else {
            showArmingDialog(safeStatus.get());
        }
    });

    /**
     * 切换电动窗开状态
     */
    private void toggleOpenState(ModeDeviceControl controlDevice) {
        //set open
        if (controlDevice.isOpen.get()) {
            // Pressing open again on an open device clears it: status and command both become "0",
            // which bindDevice reads as unset and save skips.
            controlDevice.isOpen.set(false);
            controlDevice.setStatus("0");
            controlDevice.setCommand("0");
        } else {
            // Opening clears close so the pair never shows both; status "88" marks open and the
            // command is built by DeviceCommands from the device serial.
            controlDevice.isOpen.set(true);
            controlDevice.isClose.set(false);
            controlDevice.setStatus("88");
            controlDevice.setCommand(DeviceCommands.buildStartCommand(controlDevice.getEqmsn()));
        }
        // Choosing a group clears its members' flags and choosing a member clears its group's
        // flags; save depends on this, taking a flagged group or else its flagged members. Members
        // keep their status and command strings.
        clearSelection(controlDevice.getControll());
        resetState(controlDevice.getModeDeviceControl());
    }

    /**
     * 切换电动窗关状态
     */
    private void toggleCloseState(ModeDeviceControl controlDevice) {
        // Close counterpart of toggleOpenState: status "89" with a reset command built from the
        // serial, or "0"/"0" when closing again.
        if (controlDevice.isClose.get()) {
            controlDevice.isClose.set(false);
            controlDevice.setStatus("0");
            controlDevice.setCommand("0");
        } else {
            controlDevice.isOpen.set(false);
            controlDevice.isClose.set(true);
            controlDevice.setStatus("89");
            controlDevice.setCommand(DeviceCommands.buildResetCommand(controlDevice.getEqmsn()));
        }
        clearSelection(controlDevice.getControll());
        resetState(controlDevice.getModeDeviceControl());
    }

    /**
     * 重置父控件状态
     */
    private void resetState(ModeDeviceControl controlDevice) {
        // Top-level devices have no parent reference, so for them this does nothing.
        if (controlDevice != null) {
            controlDevice.isOpen.set(false);
            controlDevice.isClose.set(false);
        }
    }

    /**
     * 切换简单的开关状态
     */
    private void toggleCloseSimple(ModeDeviceControl controlDevice) {
        // Unlike toggleCloseState, the command is the literal status code "89" rather than a built
        // device command.
        if (controlDevice.isClose.get()) {
            controlDevice.isClose.set(false);
            controlDevice.setStatus("0");
            controlDevice.setCommand("0");
        } else {
            controlDevice.isOpen.set(false);
            controlDevice.isClose.set(true);
            controlDevice.setStatus("89");
            controlDevice.setCommand("89");
        }
        clearSelection(controlDevice.getControll());
        resetState(controlDevice.getModeDeviceControl());
    }

    /**
     * Open counterpart of toggleCloseSimple: command equals status "88", or both become "0" when
     * pressed again.
     */
    private void toggleOpenSimple(ModeDeviceControl controlDevice) {
        //set open
        if (controlDevice.isOpen.get()) {
            controlDevice.isOpen.set(false);
            controlDevice.setStatus("0");
            controlDevice.setCommand("0");
        } else {
            controlDevice.isOpen.set(true);
            controlDevice.isClose.set(false);
            controlDevice.setStatus("88");
            controlDevice.setCommand("88");
        }
        clearSelection(controlDevice.getControll());
        resetState(controlDevice.getModeDeviceControl());
    }

    /**
     * Derives UI flags from the stored status string, which must be non-null because equals is
     * called on it. Example: "88" → open, "89" → close, "0" → neither; any other value →
     * isSetCommand and isOpen both true.
     */
    private void bindDevice(ModeDeviceControl controlDevice) {
        controlDevice.isChecked.set(false);
        // Visibility depends only on vendor id 2 or type id 59.
        if (controlDevice.getVenderid() == 2 || controlDevice.getTypeid() == 59) {
            controlDevice.isVisiable.set(true);
        } else {
            controlDevice.isVisiable.set(false);
        }
        if (controlDevice.getStatus().equals("88")) {
            controlDevice.isOpen.set(true);
            controlDevice.isClose.set(false);
        } else if (controlDevice.getStatus().equals("89")) {
            controlDevice.isOpen.set(false);
            controlDevice.isClose.set(true);
        } else {
            controlDevice.isOpen.set(false);
            controlDevice.isClose.set(false);
        }
        // 状态不是 0/88/89 时表示已设置了具体命令
        if (controlDevice.getStatus().equals("0") || controlDevice.getStatus().equals("88") || controlDevice.getStatus().equals("89")) {
            controlDevice.isSetCommand.set(false);
        } else {
            // isOpen is forced on so that save, which only takes devices with open or close set,
            // includes a device carrying a specific command.
            controlDevice.isSetCommand.set(true);
            controlDevice.isOpen.set(true);
        }
        // Each callback gets the tapped device as its argument, which shadows the outer parameter
        // of the same name.
        controlDevice.setOnItemClickListener(new ModeDeviceControl.OnItemClickListener() {
            @Override
            public void onItemCheckedClick(ModeDeviceControl controlDevice) {
                // For type 11 the ptype picks the handler: WBH/WBV use a built command, WB uses
                // the literal status code, and any other ptype does nothing.
                if (controlDevice.getTypeid() == 11) {//电动窗
                    switch (controlDevice.getPtype()) {
                        case "WBH":
                        case "WBV":
                            toggleCloseState(controlDevice);
                            break;
                        case "WB":
                            toggleCloseSimple(controlDevice);
                            break;
                    }
                } else {//非电动窗
                    toggleCloseSimple(controlDevice);
                }
            }

            @Override
            public void onItemClick(ModeDeviceControl controlDevice) {
                // Remembered so onInfraredEvent can find this device when the control screen
                // reports a command back.
                lastEqmid = controlDevice.getEqmid();
                Bundle bundle = new Bundle();
                bundle.putInt("infrared_device_typeid", controlDevice.getTypeid());
                bundle.putString("infrared_device_controlid", controlDevice.getRowcount());
                bundle.putInt("infrared_device_type", 3);
                bundle.putString("infrared_device_boxsn", controlDevice.getBoxsn());
                bundle.putString("infrared_device_name", controlDevice.getTitle());
                bundle.putString("infrared_device_eqmid", controlDevice.getEqmid());
                bundle.putString("infrared_device_command_title", controlDevice.getStatus());
                bundle.putString("infrared_device_command", controlDevice.getCommand());
                // Type 59 opens the study screen, type 7 the air-control screen, and every other
                // type the generic infrared screen, all with the same bundle.
                switch (controlDevice.getTypeid()) {
                    case 59:
                        view.startFragment("/study/StudyControlFragment", bundle);
                        break;
                    case 7:
                        view.startFragment("/infrared/InfraredAirControlFragment", bundle);
                        break;
                    default:
                        view.startFragment("/infrared/InfraredControlFragment", bundle);
                        break;
                }
            }

            @Override
            public void onItemOpenClick(ModeDeviceControl controlDevice) {
                // Same dispatch as the checked click, using the open handlers.
                if (controlDevice.getTypeid() == 11) { //电动窗
                    switch (controlDevice.getPtype()) {
                        case "WBH":
                        case "WBV":
                            toggleOpenState(controlDevice);
                            break;
                        case "WB":
                            toggleOpenSimple(controlDevice);
                            break;
                    }
                } else { //非电动窗
                    toggleOpenSimple(controlDevice);
                }
            }
        });
    }

    /**
     * 保存前检测
     */
    private void save() {
        // Checks run in order — devices, background, name — and the first failure shows a warning
        // and stops.
        if (devices.size() < 1) {
            ToastUtils.showWarningToast("没有设备");
            return;
        }
        if (TextUtils.isEmpty(background.get())) {
            ToastUtils.showWarningToast("请添加情景模式背景");
            return;
        }
        if (TextUtils.isEmpty(sceneName.get())) {
            ToastUtils.showWarningToast("请输入情景模式名称");
            return;
        }
        ArrayList<ModeDeviceControl> list = new ArrayList<>();
        // A flagged device is added and its children skipped; otherwise its flagged children are
        // added. Example: group A unflagged with children B open and C unset gives [B].
        for (ModeDeviceControl controlDevice : devices) {
            if (controlDevice.isOpen.get() || controlDevice.isClose.get()) {
                list.add(controlDevice);
            } else {
                if (controlDevice.getControll() == null) {
                    continue;
                }
                for (ModeDeviceControl childDevice : controlDevice.getControll()) {
                    if (childDevice.isOpen.get() || childDevice.isClose.get()) {
                        list.add(childDevice);
                    }
                }
            }
        }
        // Navigation happens only when at least one device or child was chosen.
        if (!list.isEmpty()) {
            startLinkageRequest(list);
        } else {
            ToastUtils.showWarningToast("未选择参与设备");
        }
    }

    /**
     * Clears only the open/close flags; a null list is ignored.
     */
    private void clearSelection(List<ModeDeviceControl> devices) {
        if (devices == null) return;
        for (ModeDeviceControl device : devices) {
            device.isOpen.set(false);
            device.isClose.set(false);
        }
    }

    /**
     * 最近点击的设备 eqmid，用于匹配红外事件
     */
    private String lastEqmid = "";

    /**
     * Only top-level devices are searched, so a child's eqmid never matches here. The event's
     * command must be non-null because equals is called on it.
     */
    public void onInfraredEvent(ModeLnfraRedEvent event) {
        for (int i = 0; i < devices.size(); i++) {
            if (lastEqmid.equals(devices.get(i).getEqmid())) {
                // An empty command unmarks the device but leaves its status and command strings as
                // they were.
                if (event.getCmd().equals("")) {
                    // set(i, devices.get(i)) returns the element it replaces, which is the same
                    // object, so each of these lines just updates that device in place.
                    devices.set(i, devices.get(i)).isOpen.set(false);
                    devices.set(i, devices.get(i)).isSetCommand.set(false);
                } else {
                    // A non-empty command is stored with its status, and the device is marked open
                    // and set so save includes it.
                    devices.set(i, devices.get(i)).setStatus(event.getSt());
                    devices.set(i, devices.get(i)).setCommand(event.getCmd());
                    devices.set(i, devices.get(i)).isOpen.set(true);
                    devices.set(i, devices.get(i)).isSetCommand.set(true);
                    adapter.notifyItemChanged(i);
                }
            }
        }
        // A full refresh runs even when no device matched.
        adapter.notifyDataSetChanged();
    }

    /**
     * Bottom-anchored dialog stretched to the screen width with a transparent window background,
     * offering album, camera, built-in images or cancel.
     */
    private void showBackgroundDialog() {
        dialog = new Dialog(view.getActivity(), R.style.modeSelectorDialog);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = win.getAttributes();
        win.setGravity(Gravity.BOTTOM);
        Rect rect = new Rect();
        // This local shadows the fragment field, which is why the lines below use this.view.
        View view = win.getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        lp.width = ScreenUtils.getScreenWidth(this.view.getActivity());
        win.setBackgroundDrawableResource(android.R.color.transparent);
        win.setAttributes(lp);

        View contentView = LayoutInflater.from(this.view.getActivity()).inflate(R.layout.mode_dialog_bg, null);
        TextView albums = (TextView) contentView.findViewById(R.id.tv_album);
        TextView camera = (TextView) contentView.findViewById(R.id.tv_camera);
        TextView system = (TextView) contentView.findViewById(R.id.tv_system);
        TextView dismiss = (TextView) contentView.findViewById(R.id.tv_dismiss);
        // Album and camera both dismiss first and then ask the fragment for a large image, with
        // false for album and true for camera.
        albums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ModeLinkageViewModel2.this.view.pickLargeImage(false);
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ModeLinkageViewModel2.this.view.pickLargeImage(true);
            }
        });
        // Built-in images open ModeSelectImgFragment, then the dialog closes.
        system.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModeLinkageViewModel2.this.view.start(ModeSelectImgFragment.newInstance());
                dialog.dismiss();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(contentView);
        dialog.show();
    }

    /**
     * Passes the chosen devices with scene id, name, background, security status and arming mode
     * as a string to the sort fragment.
     */
    private void startLinkageRequest(ArrayList<ModeDeviceControl> devices) {
        ModeListSortFragment fragment = ModeListSortFragment.newInstance(devices, modeId, sceneName.get(),
                background.get(), safeStatus.get(), String.valueOf(armingMode.get() + ""));
        view.start(fragment);
    }

    /**
     * Three-row picker for security status; key_value preselects a row, and tapping a row updates
     * safeStatus and armingText and closes the dialog.
     */
    public void showArmingDialog(String key_value) {
        View armingView = LayoutInflater.from(view.getActivity()).inflate(R.layout.mode_dialog_linkage_add, null);
        // A new dialog each call, held locally and captured by the row listeners.
        Dialog armingDialog = new Dialog(view.getActivity(), R.style.modeSelectorDialog);
        armingDialog.setContentView(armingView);
        final RelativeLayout defenceLayout = (RelativeLayout) armingView.findViewById(R.id.dig_defence);
        final RelativeLayout disarmLayout = (RelativeLayout) armingView.findViewById(R.id.dig_disarm);
        final RelativeLayout linkageNoLayout = (RelativeLayout) armingView.findViewById(R.id.dig_linkage_no);
        final ImageView imgDefence = (ImageView) armingView.findViewById(R.id.img_defence);
        final ImageView imgDisarm = (ImageView) armingView.findViewById(R.id.img_disarm);
        final ImageView imgLinkageNo = (ImageView) armingView.findViewById(R.id.img_linkage_no);

        // Only "0", "1" and "2" map to a row; anything else stays -1 and no row is preselected.
        int value = -1;
        switch (key_value) {
            case "0":
                value = 0;
                break;
            case "1":
                value = 1;
                break;
            case "2":
                value = 2;
                break;
            default:
                break;
        }
        // Exactly one row gets the gou_on drawable and the other two gou_on_2.
        switch (value) {
            case 0:
                imgDefence.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.mode_sceneself_btn_gou_on_2));
                imgDisarm.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.mode_sceneself_btn_gou_on_2));
                imgLinkageNo.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.mode_sceneself_btn_gou_on));
                break;
            case 1:
                imgDefence.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.mode_sceneself_btn_gou_on));
                imgDisarm.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.mode_sceneself_btn_gou_on_2));
                imgLinkageNo.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.mode_sceneself_btn_gou_on_2));
                break;
            case 2:
                imgDefence.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.mode_sceneself_btn_gou_on_2));
                imgDisarm.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.mode_sceneself_btn_gou_on));
                imgLinkageNo.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.mode_sceneself_btn_gou_on_2));
                break;
            default:
                break;
        }
        // Defence row sets status "1"; disarm sets "2"; the no-linkage row sets "0", with the same
        // labels the constructor uses.
        defenceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgDefence.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.mode_sceneself_btn_gou_on));
                imgDisarm.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.mode_sceneself_btn_gou_on_2));
                imgLinkageNo.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.mode_sceneself_btn_gou_on_2));
                safeStatus.set("1");
                armingText.set("布防");
                armingDialog.dismiss();
            }
        });
        disarmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgDefence.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.mode_sceneself_btn_gou_on_2));
                imgDisarm.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.mode_sceneself_btn_gou_on));
                imgLinkageNo.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.mode_sceneself_btn_gou_on_2));
                safeStatus.set("2");
                armingText.set("撤防");
                armingDialog.dismiss();
            }
        });
        linkageNoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgDefence.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.mode_sceneself_btn_gou_on_2));
                imgDisarm.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.mode_sceneself_btn_gou_on_2));
                imgLinkageNo.setImageDrawable(view.getContext().getResources().getDrawable(R.drawable.mode_sceneself_btn_gou_on));
                safeStatus.set("0");
                armingText.set("不设置");
                armingDialog.dismiss();
            }
        });
        armingDialog.show();
    }
}
