/*
 * Settings screen for one doorbell device: it shows the device's getFrom value, Wi-Fi config,
 * software version, light, human-detection and ring settings, and offers rename, ringtone, alarm
 * settings and delete. Requests go out through DoorConnectionManager, and the replies come back as
 * bus events that the @Subscribe methods handle on the main thread to update the view.
 * lightEnabled and alarmEnabled mirror the device and are written only by bindSetInfo and the
 * reply handlers, never by the commands that send a change. Renaming takes two steps:
 * DoorNameListener stores newDeviceName and sends it, then doorUpdateNick shows it and saves it to
 * the server.
 */
package com.garnotra.module_door.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.orhanobut.hawk.Hawk;
import com.google.gson.Gson;

import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.door.DoorConnectionManager;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.socket.JsonConverter;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_door.R;
import com.garnotra.module_door.databinding.SettingBindingBase;
import com.garnotra.module_door.api.DoorRepository;
import com.garnotra.module_door.model.DoorListInfo;
import com.garnotra.module_door.model.DoorManagerSetInfo;
import com.garnotra.module_door.model.DoorStatus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DoorSettingFragment extends ToolbarFragment {
    SettingBindingBase binding;
    /**
     * Read from the arguments Parcelable in onBeforeCreateView; bid addresses control and delete
     * commands, uid the info request, and name yields devNo for renaming.
     */
    protected DoorListInfo.BdylistBean device;
    /**
     * Holds the last device info reply; it is null until doorDetailBack runs, so bindSetInfo and
     * showDoorbellRing depend on that reply having arrived.
     */
    protected DoorManagerSetInfo setInfo;
    protected boolean lightEnabled;
    protected boolean alarmEnabled;
    // 0 = content, 4 = loading
    public ObservableField<Integer> loadState = new ObservableField<>(4);
    public ObservableField<String> tip = new ObservableField<>("");
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Written by DoorNameListener before the nick request is sent, and read when the reply
     * arrives.
     */
    protected String newDeviceName;


    public static DoorSettingFragment newInstance(DoorListInfo.BdylistBean device) {
        Bundle args = new Bundle();
        args.putParcelable("DOOR_DEVICE", device);
        DoorSettingFragment fragment = new DoorSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        loadState.set(4);
        // The nick wins over the name; TextUtils.isEmpty treats null and empty alike, so either
        // falls back to the name. loadState stays loading until the info reply arrives.
        if (TextUtils.isEmpty(device.getNick())) {
            title.set(device.getName());
        } else {
            title.set(device.getNick());
        }
        DoorConnectionManager.getInstance().getDeviceInfo(device.getUid());
    }

    @Subscribe(tags = {@Tag("door_setting_back")}, thread = EventThread.MAIN_THREAD)
    public void doorDetailBack(JSONObject json) {
        // Parses the info reply into setInfo and binds it; this handler is what moves the screen
        // from loading to content.
        setInfo = JsonConverter.fromJsonObject(json, DoorManagerSetInfo.class);
        bindSetInfo();
        loadState.set(0);
    }

    @Subscribe(tags = {@Tag("door_light_back")}, thread = EventThread.MAIN_THREAD)
    public void doorLightBack(JSONObject json) {
        DoorStatus status = JsonConverter.fromJsonObject(json, DoorStatus.class);
        // Result 1 means the change was applied. The handler flips the local flag instead of
        // reading a state from the reply, so it matches the device only while the flag matches
        // what lightCommand sent: lightEnabled true, so 0 is sent, the reply gives 1, and the flag
        // becomes false with the closed label. Any other result shows a toast and leaves the flag
        // as it was.
        if (status.getResult() == 1) {
            if (lightEnabled) {
                lightEnabled = false;
                binding.arrowIcon2.setImageResource(R.drawable.door_set_close);
                binding.labelText1.setText("已关闭");
            } else {
                lightEnabled = true;
                binding.arrowIcon2.setImageResource(R.drawable.door_set_open);
                binding.labelText1.setText("已开启");
            }
        } else {
            ToastUtils.showErrorToast("门铃灯设置失败");
        }
    }

    @Subscribe(tags = {@Tag("door_pic_back")}, thread = EventThread.MAIN_THREAD)
    public void doorPicBack(JSONObject json) {
        DoorStatus status = JsonConverter.fromJsonObject(json, DoorStatus.class);
        // Uses the same flip-on-success scheme as doorLightBack, for human detection with
        // arrowIcon and valueText1.
        if (status.getResult() == 1) {
            if (alarmEnabled) {
                alarmEnabled = false;
                binding.arrowIcon.setImageResource(R.drawable.door_set_close);
                binding.valueText1.setText("已关闭");
            } else {
                alarmEnabled = true;
                binding.arrowIcon.setImageResource(R.drawable.door_set_open);
                binding.valueText1.setText("已开启");
            }
        } else {
            ToastUtils.showErrorToast("人体检测设置失败");
        }
    }

    @Subscribe(tags = {@Tag("door_setting_update")}, thread = EventThread.MAIN_THREAD)
    public void doorUpdateBack(String device) {
        // The event argument is unused and shadows the field, hence this.device; any update event
        // refetches the info for this screen's device.
        DoorConnectionManager.getInstance().getDeviceInfo(this.device.getUid());
    }

    @Subscribe(tags = {@Tag("door_update_device_name")}, thread = EventThread.MAIN_THREAD)
    public void doorUpdateNick(JSONObject json) {
        // The reply content is ignored; the name comes from newDeviceName, which DoorNameListener
        // set before sending. The title is set before saveDeviceName checks for an empty name.
        title.set(newDeviceName);
        saveDeviceName();
    }

    // Sends the new device name as a JSON list to the server.
    private void saveDeviceName() {
        if (TextUtils.isEmpty(newDeviceName)) {
            ToastUtils.showErrorToast("请输入设备名称");
            return;
        }
        List<String> nicks = new ArrayList<>();
        nicks.add(newDeviceName);

        // devNo comes from the code suffix of the device name, not from bid or uid. The nick is
        // sent as a one-element list, and only a failure of the request is reported.
        String devNo = DoorConnectionManager.getInstance().extractCodeSuffix(device.getName());
        DoorRepository.INSTANCE.updateDeviceTitle(devNo, new Gson().toJson(nicks))
                .subscribe(result -> { }, throwable -> ToastUtils.showErrorToast("设备名称修改失败"));
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        device = getArguments().getParcelable("DOOR_DEVICE");
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("管理设置");
        config.setShowBack(true);
        return config;
    }

    // The doorbell light can only be switched while human detection is on.
    public ReplyCommand lightCommand = new ReplyCommand(() -> {

        // Only sends the request, with 0 to turn the light off and 1 to turn it on, the opposite
        // of the current flag; lightEnabled changes later in doorLightBack.
        if (alarmEnabled) {
            if (lightEnabled) {
                DoorConnectionManager.getInstance().setDoorbellLight(device.getBid(), 0);
            } else {
                DoorConnectionManager.getInstance().setDoorbellLight(device.getBid(), 1);
            }
        } else {
            ToastUtils.showErrorToast("请开启智能人体检测");
        }
    });

    public ReplyCommand detectCommand = new ReplyCommand(() -> {
        // Sends the opposite of alarmEnabled, 0 to disable and 1 to enable, and doorPicBack
        // updates the flag on reply. Unlike lightCommand, it has no precondition.
        if (alarmEnabled) {
            DoorConnectionManager.getInstance().setPirEnable(device.getBid(), 0);
        } else {
            DoorConnectionManager.getInstance().setPirEnable(device.getBid(), 1);
        }
    });

    public ReplyCommand renameCommand = new ReplyCommand(() -> {
        // The input dialog is prefilled with the current title, and DoorNameListener handles
        // confirm.
        DialogBuilder builder = DialogFactory.createInputDialog(_mActivity);
        builder.setTitle("设备名称");
        builder.setContent(title.get());
        builder.setListener(new DoorNameListener(this));
        builder.show();
    });

    public ReplyCommand ringCommand = new ReplyCommand(() -> {
        // Opens the sound picker in ringtone mode for this device.
        start(DoorSoundFragment.newInstance(device, "门铃声设置", DoorSoundFragment.RINGTONE));
    });

    public ReplyCommand settingsCommand = new ReplyCommand(() -> {
        start(DoorAlarmSettingFragment.newInstance(device));
    });

    public ReplyCommand deleteCommand = new ReplyCommand(() -> {
        // On confirm, DoorDeleteListener deletes the device and pops this fragment.
        DialogBuilder builder = DialogFactory.createConfirmDialog(_mActivity);
        builder.setContent("删除提示");
        builder.setListener(new DoorDeleteListener(this));
        builder.show();
    });

    /**
     * Runs after setInfo is set. Each flag is off when the reported value is 0 and on for any
     * other value, and it sets the same label and icon pairs as the reply handlers, so both paths
     * show the state the same way.
     */
    public void bindSetInfo(){

        binding.valueText3.setText(setInfo.getFrom());
        binding.labelText3.setText(setInfo.getWifi_config());
        binding.labelText2.setText("当前设备版本号: "+setInfo.getSw_version());
        if (setInfo.getDb_light_enable() == 0) {
            lightEnabled = false;
            binding.labelText1.setText("已关闭");
            binding.arrowIcon2.setImageResource(R.drawable.door_set_close);
        } else {
            lightEnabled = true;
            binding.labelText1.setText("已开启");
            binding.arrowIcon2.setImageResource(R.drawable.door_set_open);
        }

        if (setInfo.getAlarm_enable() == 0) {
            alarmEnabled = false;
            binding.valueText1.setText("已关闭");
            binding.arrowIcon.setImageResource(R.drawable.door_set_close);
        } else {
            alarmEnabled = true;
            binding.valueText1.setText("已开启");
            binding.arrowIcon.setImageResource(R.drawable.door_set_open);
        }
        showDoorbellRing();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.door_setting, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    public void showDoorbellRing() {
        // Codes 0 to 2 are built-in rings shown with fixed labels; any other code, for example 5,
        // shows the device-reported doorbell_ring_name.
        int ring = setInfo.getDoorbell_ring();
        if (ring == 0) {
            binding.valueText2.setText("铃声一");
        } else if (ring == 1) {
            binding.valueText2.setText("铃声二");
        } else if (ring == 2) {
            binding.valueText2.setText("铃声三");
        } else {
            binding.valueText2.setText(setInfo.getDoorbell_ring_name());
        }
        // The raw code is stored in Hawk under door_ring_code whichever branch was taken.
        Hawk.put("door_ring_code", setInfo.getDoorbell_ring());
    }
}
