/*
 * Shows and edits one door device's alarm settings. When first shown, it asks the device for its
 * current values and fills the screen from the reply. Each row opens a picker, and the toolbar's
 * save item sends the edited values back. Each setter writes its int field, stores the value in
 * Hawk and updates its row label, so a device reply and a picker result take the same path. Three
 * event-bus tags drive the flow: the settings reply, the picker result, and the save
 * acknowledgement, which closes the screen.
 */
package com.garnotra.module_door.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.door.DoorConnectionManager;
import com.garnotra.lib_common.socket.JsonConverter;
import com.garnotra.module_door.R;
import com.garnotra.module_door.databinding.DoorSettingBinding;
import com.garnotra.module_door.model.DoorAlarmRingInfo;
import com.garnotra.module_door.model.DoorDate;
import com.garnotra.module_door.model.DoorListInfo;

import org.json.JSONObject;

public class DoorAlarmSettingFragment extends ToolbarFragment {


    protected DoorSettingBinding binding;
    protected DoorListInfo.BdylistBean device;
    protected DoorAlarmRingInfo alarmRingInfo;
    /**
     * Current values sent by the save item. They stay 0 until the settings reply or a picker
     * result sets them.
     */
    private int autoAlarmTime;
    private int alarmMode;
    private int alarmBell;
    private int sensitivity;
    private int shootNum;
    /**
     * Written directly by refreshSettings and also by the seek bar listener, which turns a 0 into
     * 1.
     */
    private int volume;

    private void setAlarmTime(int time) {
        Hawk.put("hawk_auto_alarm_time", time);
        autoAlarmTime = time;
        binding.fourthValueText.setText(time + "秒");
    }

    /**
     * Applies a settings reply through the same setters a picker result uses. Volume has no
     * setter: the field is written first and then the bar is moved, and setProgress may fire the
     * listener, which writes volume again. Example: the bar is at 5 and the reply holds 0, so
     * volume becomes 0 and then 1 from the listener; if the bar was already at 0, no callback
     * fires and volume stays 0.
     */
    private void refreshSettings() {
        setAlarmTime(alarmRingInfo.getSense_time());
        setSensitivity(alarmRingInfo.getSense_sensitivity());
        setAlarmBell(alarmRingInfo.getRingtone());
        setShootNum(alarmRingInfo.getCapture_num());
        setAlarmMode(alarmRingInfo.getFormat());
        int currentVolume = alarmRingInfo.getVolume();
        volume = currentVolume;
        binding.volumeSeekBar.setProgress(currentVolume);
    }

    @Subscribe(tags = {
            @Tag("door_alarm_back")}, thread = EventThread.MAIN_THREAD)
    public void doorRingBack(JSONObject jsonObject) {
        // Replaces the held settings with the device's reply; refreshSettings then overwrites any
        // picker choices not yet saved.
        alarmRingInfo = JsonConverter.fromJsonObject(jsonObject, DoorAlarmRingInfo.class);
        refreshSettings();
    }


    @Subscribe(tags = {
            @Tag("door_alarm_setting_back")}, thread = EventThread.MAIN_THREAD)
    public void doorRingSettingBack(JSONObject jsonObject) {
        // The device acknowledged the save sent from the toolbar, so the screen closes; the JSON
        // content is not read.
        pop();
    }


    @Subscribe(tags = {
            @Tag("door_alarm_set_back")}, thread = EventThread.MAIN_THREAD)
    public void doorSetBack(DoorDate doorDate) {
        String title_name = doorDate.getTitle_name();
        // Picker results are told apart only by title, which must equal the title the matching
        // command passed to DoorSoundFragment; a title matching none of the five is ignored, and
        // the code carries the chosen value.
        if (title_name.equals("自动报警时间")) {
            setAlarmTime(doorDate.getCode());
        } else if (title_name.equals("监控灵敏度")) {
            setSensitivity(doorDate.getCode());
        } else if (title_name.equals("连拍张数")) {
            setShootNum(doorDate.getCode());
        } else if (title_name.equals("报警模式")) {
            setAlarmMode(doorDate.getCode());
        } else if (title_name.equals("自动报警铃声选择")) {
            setAlarmBell(doorDate.getCode());
        }
    }


    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();

        Bundle args = getArguments();
        // Expects the parcelable stored by newInstance; the save item and every command read
        // device, so the fragment must be created through newInstance.
        device = args.getParcelable("DOOR_DEVICE");
    }


    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setMenuRes(R.menu.door_action_save);
        config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
            @Override
            public void onMenuItemSelected(MenuItem item) {
                // Sends the fields in the order time, sensitivity, bell, volume, shot count, mode;
                // the screen stays open until door_alarm_setting_back arrives.
                DoorConnectionManager.getInstance().setPirInfo(device.getBid(), autoAlarmTime, sensitivity, alarmBell, volume, shootNum, alarmMode);
            }
        });
        config.setTitle("报警设置");
        config.setShowBack(true);
        return config;
    }


    private void setShootNum(int num) {
        Hawk.put("hawk_number_of_shooting", num);
        shootNum = num;
        binding.thirdValueText.setText(num + " 张");
    }

    private void setAlarmMode(int mode) {
        alarmMode = mode;
        Hawk.put("hawk_alarm_mode_setting", mode);
        // Mode 0 enables the shot-count row on a white background; any other mode disables and
        // greys it, while shootNum keeps its last value and is still sent on save.
        if (mode == 0) {
            binding.secondValueText.setText("拍照");
            binding.thirdRow.setEnabled(true);
            binding.thirdRow.setBackgroundResource(R.color.white);
        } else {
            binding.secondValueText.setText("录像");
            binding.thirdRow.setEnabled(false);
            binding.thirdRow.setBackgroundResource(R.color.windowBackground_f4);
        }
    }

    private void setAlarmBell(int bell) {
        alarmBell = bell;
        Hawk.put("hawk_alarm_bell_setting", bell);
        // Only 1 to 6 have a label; any other value is still kept in the field and in Hawk, but
        // the label keeps its previous text.
        switch (bell) {
            case 1:
                binding.fifthValueText.setText("你是谁呀");
                break;
            case 2:
                binding.fifthValueText.setText("嘟嘟声");
                break;
            case 3:
                binding.fifthValueText.setText("警报声");
                break;
            case 4:
                binding.fifthValueText.setText("尖啸声");
                break;
            case 5:
                binding.fifthValueText.setText("静音");
                break;
            case 6:
                binding.fifthValueText.setText("自定义");
                break;
            default:
                break;
        }
    }

    private void setSensitivity(int sensitiv) {
        sensitivity = sensitiv;
        Hawk.put("hawk_monitoring_sensitivity", sensitivity);
        // Exactly 1 selects the first label; every other value, 0 included, shows the second.
        if (sensitiv == 1) {
            binding.firstValueText.setText("高");
        } else {
            binding.firstValueText.setText("低");
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Attached before the settings request below, so the setProgress call in refreshSettings
        // already passes through this listener.
        binding.volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Logger.d("===onProgressChanged", progress + "");
                // a volume of 0 is stored as 1
                int storedVolume = progress;
                // Example: dragging to 0 leaves volume at 1, while 3 stays 3.
                if (storedVolume == 0) storedVolume++;
                volume = storedVolume;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The reply returns as door_alarm_back and fills the screen through doorRingBack.
        DoorConnectionManager.getInstance().getPirInfo(device.getBid());
    }

    /**
     * The layout reaches these commands because createView sets this fragment as its view model;
     * each passes the title that doorSetBack later matches.
     */
    public ReplyCommand alarmTimeCommand = new ReplyCommand<>(() -> {
        start(DoorSoundFragment.newInstance(device, "自动报警时间", DoorSoundFragment.ALARM_TIME));
    });

    public ReplyCommand alarmModeCommand = new ReplyCommand<>(() -> {
        start(DoorSoundFragment.newInstance(device, "报警模式", DoorSoundFragment.ALARM_MODE));
    });

    public ReplyCommand shootNumCommand = new ReplyCommand<>(() -> {
        start(DoorSoundFragment.newInstance(device, "连拍张数", DoorSoundFragment.SHOOT_COUNT));
    });

    public ReplyCommand sensitivityCommand = new ReplyCommand<>(() -> {
        start(DoorSoundFragment.newInstance(device, "监控灵敏度", DoorSoundFragment.SENSITIVITY));
    });

    public ReplyCommand bellCommand = new ReplyCommand<>(() -> {
        start(DoorSoundFragment.newInstance(device, "自动报警铃声选择", DoorSoundFragment.ALARM_BELL));
    });


    public static DoorAlarmSettingFragment newInstance(DoorListInfo.BdylistBean doorDevice) {
        Bundle args = new Bundle();
        args.putParcelable("DOOR_DEVICE", doorDevice);
        DoorAlarmSettingFragment fragment = new DoorAlarmSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.door_alarm_set, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }


    @Override
    protected boolean usesEventBus() {
        return true;
    }

}
