/*
 * Backs a screen where the user picks one trigger for a mode: either another mode from a condition
 * list, or a single device action (open, close, or a command learned from an infrared control
 * screen) from a device list shown in a RecyclerView. The constructor wires the adapter and starts
 * one request whose result fills both lists, restores the server-side selection, and attaches
 * click listeners that keep at most one item checked across both lists. The flags conditionChecked
 * and deviceChecked record which side holds the choice, and onInfraredEvent updates the device
 * that onItemClick last opened. confirm reads those flags, posts either the mode string or a
 * ModeEqment on RxBus, and pops the host.
 */
package com.garnotra.module_mode.viewmodel;

import com.hwangjr.rxbus.RxBus;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.ModeLnfraRedEvent;
import com.garnotra.lib_common.device.DeviceCommands;
import com.garnotra.module_mode.BR;
import com.garnotra.module_mode.R;
import com.garnotra.module_mode.adapter.ModeLinkageDeviceAdapter;
import com.garnotra.module_mode.api.ModeRepository;
import com.garnotra.module_mode.bean.ModeConditionGroup;
import com.garnotra.module_mode.bean.ModeConditionListInfo;
import com.garnotra.module_mode.bean.ModeEqment;
import com.garnotra.module_mode.bean.ModeLinkageDeviceControl;
import com.garnotra.module_mode.binding.ModeConditionBaseBinding;
import com.garnotra.module_mode.view.ModeActionFragment;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ModeConditionViewModel implements ViewModel {

    public ItemView addItemView = ItemView.of(BR.conditionInfo, R.layout.mode_item_condition_add);
    public final ObservableList<ModeConditionListInfo> conditionList = new ObservableArrayList<>();
    private List<ModeLinkageDeviceControl> deviceList = new ArrayList<>();
    /**
     * conditionChecked and deviceChecked are kept mutually exclusive by the click handlers;
     * confirm uses conditionChecked to decide which of the two posts to send.
     */
    public ObservableField<Boolean> conditionChecked = new ObservableField<>(false);
    public ObservableField<Boolean> deviceChecked = new ObservableField<>(false);
    /**
     * Set to 0 when the loaded list has items and to 1 when it is empty or the request fails; it
     * stays at 4 until the request returns.
     */
    public final ObservableField<Integer> conditionEmptyState = new ObservableField<>(4);
    public final ObservableField<Integer> deviceEmptyState = new ObservableField<>(4);
    public final ObservableField<String> emptyText = new ObservableField<>("暂无数据");
    public final ObservableField<String> hint = new ObservableField<>("");
    private ModeLinkageDeviceAdapter adapter;
    private ModeActionFragment host;
    private ModeConditionBaseBinding binding;
    private int modeId = 0;
    /**
     * Holds "modeid|title" of the checked condition, for example modeid 12 and title "Home" give
     * "12|Home"; it is posted as-is by confirm.
     */
    private String selectedMode = "";
    public ObservableField<Integer> selectedIndex = new ObservableField<>();
    /**
     * Eqmid of the device whose control screen was opened last; onInfraredEvent uses it to find
     * which device receives the returned command.
     */
    private String selectedEqmId = "";

    /**
     * Confirms only when either list holds a selection; with nothing checked the tap does nothing.
     */
    public ReplyCommand confirmCommand = new ReplyCommand(() -> {
        if (conditionChecked.get() || deviceChecked.get()) {
            confirm();
        }
    });

    public ModeConditionViewModel(ModeActionFragment host, ModeConditionBaseBinding binding, int modeType, int modeId) {
        // The mode type passed in becomes the initial selectedIndex value.
        selectedIndex.set(modeType);
        this.modeId = modeId;
        this.host = host;
        this.binding = binding;
        // The layout manager and adapter are set before initData, because the request callbacks
        // call adapter.notifyDataSetChanged and rely on the adapter already holding deviceList.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(host._mActivity));
        binding.recyclerView.setNestedScrollingEnabled(false);
        // The adapter is given deviceList itself, so devices later added to that list appear
        // without a new adapter.
        adapter = new ModeLinkageDeviceAdapter(deviceList);
        binding.recyclerView.setAdapter(adapter);
        initData();
    }

    private void initData() {
        loadConditionGroup();
    }

    private void loadConditionGroup() {
        // modeId is sent as a string. Binding to the host's lifecycle ties the subscription to the
        // fragment, and observeOn moves the callbacks to the main thread, where they change bound
        // fields and the adapter.
        ModeRepository.INSTANCE.getConditionGroup(modeId + "").compose(host.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<ModeConditionGroup>() {
                    @Override
                    protected void onSuccess(@NonNull ModeConditionGroup group) {
                        if (group.getList().getModelist().size() > 0) {
                            conditionEmptyState.set(0);
                            conditionList.addAll(group.getList().getModelist());
                        } else {
                            conditionEmptyState.set(1);
                        }
                        if (group.getList().getEqmlist().size() > 0) {
                            deviceEmptyState.set(0);
                            // addAll places the same device objects in deviceList that the
                            // listeners below reach through group.getList().getEqmlist(), so
                            // changes made through either list show in the adapter.
                            deviceList.addAll(group.getList().getEqmlist());
                        } else {
                            deviceEmptyState.set(1);
                        }
                        // Restores the saved choice: an item with selected == 1 is checked and
                        // becomes selectedMode. If several come back selected, the last one in the
                        // list sets selectedMode.
                        for (int i = 0; i < group.getList().getModelist().size(); i++) {
                            ModeConditionListInfo info = group.getList().getModelist().get(i);
                            if (info.getSelected() == 1) {
                                conditionChecked.set(true);
                                info.isChecked.set(true);
                                selectedMode = info.getModeid() + "|" + info.getTitle();
                            } else {
                                info.isChecked.set(false);
                            }
                            // Each listener keeps its own index so the click loop can tell the
                            // tapped row from the others.
                            final int position = i;
                            info.setOnItemClickListener(new ModeConditionListInfo.OnItemClickListener() {
                                @Override
                                public void onItemOnClick(ModeConditionListInfo modeConditionListInfo) {
                                    // Acts like a radio group that may also be emptied. Tapping
                                    // the checked row unchecks it and clears conditionChecked,
                                    // leaving selectedMode as it was. Tapping another row checks
                                    // only that row, records selectedMode, and clears
                                    // deviceChecked and every device's open, close and set-command
                                    // flags, so the device side loses its choice.
                                    for (int j = 0; j < group.getList().getModelist().size(); j++) {
                                        if (j == position) {
                                            if (modeConditionListInfo.isChecked.get() == true) {
                                                group.getList().getModelist().get(j).setSelected(0);
                                                group.getList().getModelist().get(j).isChecked.set(false);
                                                conditionChecked.set(false);
                                            } else {
                                                group.getList().getModelist().get(j).setSelected(1);
                                                group.getList().getModelist().get(j).isChecked.set(true);
                                                conditionChecked.set(true);
                                                deviceChecked.set(false);
                                                selectedMode = modeConditionListInfo.getModeid() + "|" + modeConditionListInfo.getTitle();
                                                for (ModeLinkageDeviceControl deviceControl : group.getList().getEqmlist()) {
                                                    deviceControl.isOpen.set(false);
                                                    deviceControl.isClose.set(false);
                                                    deviceControl.isSetCommand.set(false);
                                                }
                                            }
                                        } else {
                                            group.getList().getModelist().get(j).setSelected(0);
                                            group.getList().getModelist().get(j).isChecked.set(false);
                                        }
                                    }
                                    // Device flags may have changed, so the whole device list is
                                    // redrawn; condition rows update through their own isChecked
                                    // fields.
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                        for (int i = 0; i < group.getList().getEqmlist().size(); i++) {
                            ModeLinkageDeviceControl deviceControl = group.getList().getEqmlist().get(i);
                            // The visibility flag is turned on for devices with vender id 2 or
                            // type id 59, and off for all others.
                            if (deviceControl.getVenderid() == 2 || Integer.valueOf(deviceControl.getTypeid()) == 59) {
                                deviceControl.isVisiable.set(true);
                            } else {
                                deviceControl.isVisiable.set(false);
                            }
                            // A saved status of "88" restores the open state and "89" restores the
                            // closed state, each with the matching command; either one marks the
                            // device side as chosen.
                            if (deviceControl.getStatus().equals("88")) {
                                deviceControl.isOpen.set(true);
                                deviceControl.isClose.set(false);
                                deviceControl.setCommand("88");
                                deviceChecked.set(true);
                            } else if (deviceControl.getStatus().equals("89")) {
                                deviceControl.isOpen.set(false);
                                deviceControl.isClose.set(true);
                                deviceControl.setCommand("89");
                                deviceChecked.set(true);
                            } else {
                                deviceControl.isOpen.set(false);
                                deviceControl.isClose.set(false);
                            }
                            // This check runs after the 88/89 check, so for these devices it
                            // overrides those flags. A status type other than 0, 1 or 2 keeps the
                            // flags from above, and deviceChecked is set only when one is on.
                            if (11 == deviceControl.getTypeid()) {
                                // WBH / WBV devices derive their open/close state from the status string
                                switch (deviceControl.getPtype()) {
                                    case "WBH":
                                    case "WBV":
                                        switch (DeviceCommands.getStatusType(deviceControl.getStatus())) {
                                            case 0:
                                                deviceControl.isOpen.set(false);
                                                deviceControl.isClose.set(false);
                                                break;
                                            case 1:
                                                deviceControl.isOpen.set(true);
                                                deviceControl.isClose.set(false);
                                                break;
                                            case 2:
                                                deviceControl.isOpen.set(false);
                                                deviceControl.isClose.set(true);
                                                break;
                                        }
                                        if (deviceControl.isOpen.get() || deviceControl.isClose.get()) {
                                            deviceChecked.set(true);
                                        }
                                        break;
                                }
                            }
                            // A device saved with selected == 1 shows as having a set command.
                            if (deviceControl.getSelected() == 1) {
                                deviceControl.isSetCommand.set(true);
                            } else {
                                deviceControl.isSetCommand.set(false);
                            }
                            // Each listener keeps the index of its own device for the loop below.
                            final int position = i;
                            deviceControl.setOnItemClickListener(new ModeLinkageDeviceControl.OnItemClickListener() {
                                @Override
                                public void onItemOpenClick(ModeLinkageDeviceControl modeLinkageDeviceControl) {
                                    // Toggles the open action of the tapped device. If it is
                                    // already open, the device is unset and its status cleared.
                                    // Otherwise it becomes open and not closed, and clears the
                                    // condition side. Type 11 devices with ptype WBH or WBV get a
                                    // stop command built from their eqmsn, WB gets "88", any other
                                    // ptype keeps its previous command, and all other types get
                                    // "88". Every other device is reset, so at most one device
                                    // holds an action.
                                    for (int j = 0; j < group.getList().getEqmlist().size(); j++) {
                                        if (j == position) {
                                            if (modeLinkageDeviceControl.isOpen.get() == true) {
                                                modeLinkageDeviceControl.isOpen.set(false);
                                                deviceChecked.set(false);
                                                modeLinkageDeviceControl.setStatus("");
                                            } else {
                                                modeLinkageDeviceControl.isOpen.set(true);
                                                modeLinkageDeviceControl.isClose.set(false);
                                                deviceChecked.set(true);
                                                if (11 == modeLinkageDeviceControl.getTypeid()) {
                                                    switch (modeLinkageDeviceControl.getPtype()) {
                                                        case "WBH":
                                                        case "WBV":
                                                            modeLinkageDeviceControl.setCommand(DeviceCommands.buildStopCommand(modeLinkageDeviceControl.getEqmsn()));
                                                            break;
                                                        case "WB":
                                                            modeLinkageDeviceControl.setCommand("88");
                                                            break;
                                                    }
                                                } else {
                                                    modeLinkageDeviceControl.setCommand("88");
                                                }
                                                conditionChecked.set(false);
                                                modeLinkageDeviceControl.setStatus("打开");
                                                for (ModeConditionListInfo info : group.getList().getModelist()) {
                                                    info.isChecked.set(false);
                                                }
                                            }
                                        } else {
                                            group.getList().getEqmlist().get(j).setStatus("");
                                            group.getList().getEqmlist().get(j).isOpen.set(false);
                                            group.getList().getEqmlist().get(j).isClose.set(false);
                                            group.getList().getEqmlist().get(j).isSetCommand.set(false);
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onItemCheckedClick(ModeLinkageDeviceControl modeLinkageDeviceControl) {
                                    for (int j = 0; j < group.getList().getEqmlist().size(); j++) {
                                        if (j == position) {
                                            if (modeLinkageDeviceControl.isClose.get() == true) {
                                                modeLinkageDeviceControl.isClose.set(false);
                                                deviceChecked.set(false);
                                                modeLinkageDeviceControl.setStatus("");
                                            } else {
                                                modeLinkageDeviceControl.isOpen.set(false);
                                                modeLinkageDeviceControl.isClose.set(true);
                                                if (11 == modeLinkageDeviceControl.getTypeid()) {
                                                    switch (modeLinkageDeviceControl.getPtype()) {
                                                        case "WBH":
                                                        case "WBV":
                                                            modeLinkageDeviceControl.setCommand(DeviceCommands.buildStartCommand(modeLinkageDeviceControl.getEqmsn()));
                                                            break;
                                                        case "WB":
                                                            modeLinkageDeviceControl.setCommand("89");
                                                            break;
                                                    }
                                                } else {
                                                    modeLinkageDeviceControl.setCommand("89");
                                                }
                                                deviceChecked.set(true);
                                                conditionChecked.set(false);
                                                modeLinkageDeviceControl.setStatus("关闭");
                                                for (ModeConditionListInfo info : group.getList().getModelist()) {
                                                    info.isChecked.set(false);
                                                }
                                            }
                                        } else {
                                            group.getList().getEqmlist().get(j).setStatus("");
                                            group.getList().getEqmlist().get(j).isOpen.set(false);
                                            group.getList().getEqmlist().get(j).isClose.set(false);
                                            group.getList().getEqmlist().get(j).isSetCommand.set(false);
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onItemClick(ModeLinkageDeviceControl modeLinkageDeviceControl) {
                                    // Records which device was opened so that the command sent
                                    // back later through onInfraredEvent lands on this row.
                                    selectedEqmId = modeLinkageDeviceControl.getEqmid();
                                    Integer typeId = modeLinkageDeviceControl.getTypeid();
                                    Bundle bundle = new Bundle();
                                    // The bundle passes the device's identity along with its
                                    // current status and command, so the control screen can open
                                    // on the existing choice; infrared_device_type is always 5
                                    // from this screen.
                                    bundle.putInt("infrared_device_typeid", typeId);
                                    bundle.putString("infrared_device_controlid", modeLinkageDeviceControl.getRowcount());
                                    bundle.putInt("infrared_device_type", 5);
                                    bundle.putString("infrared_device_boxsn", modeLinkageDeviceControl.getBoxsn());
                                    bundle.putString("infrared_device_name", modeLinkageDeviceControl.getTitle());
                                    bundle.putString("infrared_device_eqmid", modeLinkageDeviceControl.getEqmid());
                                    bundle.putString("infrared_device_command_title", modeLinkageDeviceControl.getStatus());
                                    bundle.putString("infrared_device_command", modeLinkageDeviceControl.getCommand());
                                    // Type id 7 opens the air control screen, 59 opens the study
                                    // control screen, and every other type opens the generic
                                    // infrared control screen.
                                    switch (typeId) {
                                        case 7:
                                            host.startFragment("/infrared/InfraredAirControlFragment", bundle);
                                            break;
                                        case 59:
                                            host.startFragment("/study/StudyControlFragment", bundle);
                                            break;
                                        default:
                                            host.startFragment("/infrared/InfraredControlFragment", bundle);
                                            break;
                                    }
                                }
                            });
                        }
                        // Runs once after every flag and listener is in place, so the first
                        // drawing of the list already shows the restored state.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable throwable) {
                        // On failure both sections show their empty state with the value 1, and
                        // the lists stay empty.
                        conditionEmptyState.set(1);
                        deviceEmptyState.set(1);
                    }
                });
    }

    /**
     * Applies a command returned from a control screen to the device recorded in selectedEqmId.
     * That device gets the event's st as status and actionkey, its cmd as command, and is marked
     * open and set. Every other device is cleared, and all conditions are unchecked, so the device
     * side holds the single choice.
     */
    public void onInfraredEvent(ModeLnfraRedEvent event) {
        deviceChecked.set(true);
        conditionChecked.set(false);
        for (int i = 0; i < deviceList.size(); i++) {
            if (selectedEqmId.equals(deviceList.get(i).getEqmid())) {
                // List.set returns the element that was at index i, which is the same object being
                // stored, so the list is unchanged and each setter acts on that device.
                deviceList.set(i, deviceList.get(i)).setStatus(event.getSt());
                deviceList.set(i, deviceList.get(i)).setCommand(event.getCmd());
                deviceList.set(i, deviceList.get(i)).setActionkey(event.getSt());
                deviceList.set(i, deviceList.get(i)).isOpen.set(true);
                deviceList.set(i, deviceList.get(i)).isSetCommand.set(true);
                // The matching row is refreshed at once. The full refresh below also redraws the
                // rows that were cleared.
                adapter.notifyItemChanged(i);
            } else {
                deviceList.set(i, deviceList.get(i)).isOpen.set(false);
                deviceList.set(i, deviceList.get(i)).isClose.set(false);
                deviceList.set(i, deviceList.get(i)).isSetCommand.set(false);
                deviceList.set(i, deviceList.get(i)).setStatus("");
            }
        }
        for (ModeConditionListInfo info : conditionList) {
            info.isChecked.set(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Posts the chosen trigger and closes the screen. The mode branch sends the "modeid|title"
     * string on "mode_condition_mode". The device branch sends a ModeEqment on
     * "mode_condition_device".
     */
    public void confirm() {
        // a selected mode takes precedence over device commands
        if (conditionChecked.get()) {
            RxBus.get().post("mode_condition_mode", selectedMode);
        } else {
            ModeEqment modeEqment = new ModeEqment();
            // Fields are copied from each device with open or close set. If more than one matches,
            // the last one in list order supplies the values; if none match, the ModeEqment is
            // posted with its fields unset.
            for (ModeLinkageDeviceControl deviceControl : deviceList) {
                if (deviceControl.isOpen.get() || deviceControl.isClose.get()) {
                    modeEqment.setE(deviceControl.getEqmid());
                    modeEqment.setC(deviceControl.getChannel());
                    modeEqment.setSt(deviceControl.getStatus());
                    modeEqment.setT(deviceControl.getTitle());
                    modeEqment.setCmd(deviceControl.getCommand());
                }
            }
            RxBus.get().post("mode_condition_device", modeEqment);
        }
        // The host is popped on both branches, after the post.
        host.pop();
    }

}
