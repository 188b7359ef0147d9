/*
 * Edits a door device's detection settings and sends them to the cloud. newInstance packs a device
 * status and a device id, onBeforeCreateView reads them, and onLazyInitView copies the status's
 * person_check values into six int fields, Hawk storage and the screen labels. Each command opens
 * SoundSettingFragment with a title string. The chosen value comes back on the RxBus tag
 * yh_door_alarm_set_back, where the title picks the setter to apply. The toolbar save item shows a
 * loading dialog and sends the settings through CloudApi, and the yh_door_update_device event then
 * closes the dialog and pops this fragment.
 */
package com.garnotra.module_yh_door.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.hawk.Hawk;
import com.drarolin.net.library.device.bean.DeviceStatusChangeEntity;
import com.drarolin.net.library.device.bean.GetDeviceStatusEntity;
import com.drarolin.net.library.device.bean.SetDeviceSettingEntity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.device.CloudApi;
import com.garnotra.module_yh_door.R;
import com.garnotra.module_yh_door.databinding.DoorSettingBinding;
import com.garnotra.module_yh_door.view.model.DeviceInfo;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

public class YhDoorSettingFragment extends ToolbarFragment {
    protected DoorSettingBinding binding;
    /**
     * Snapshot taken from the arguments. refreshSettings and saveSettings both read its
     * person_check, so that object and its person_check must be non-null.
     */
    private GetDeviceStatusEntity deviceStatus;
    private String deviceId;

    public ReplyCommand autoAlarmTimeCommand = new ReplyCommand(() -> {
        //自动报警时间
        start(SoundSettingFragment.newInstance(deviceStatus, "\u81ea\u52a8\u62a5\u8b66\u65f6\u95f4",deviceId));
    });
    public ReplyCommand shootNumberCommand = new ReplyCommand(() -> {
        start(SoundSettingFragment.newInstance(deviceStatus, "",deviceId));
    });
    public ReplyCommand alarmModeCommand = new ReplyCommand(() -> {
        start(SoundSettingFragment.newInstance(deviceStatus, "",deviceId));
    });
    public ReplyCommand sensitivityCommand = new ReplyCommand(() -> {
        start(SoundSettingFragment.newInstance(deviceStatus, "",deviceId));
    });
    public ReplyCommand alarmBellCommand = new ReplyCommand(() -> {
        //自动报警铃声选择
        start(SoundSettingFragment.newInstance(deviceStatus, "\u81ea\u52a8\u62a5\u8b66\u94c3\u58f0\u9009\u62e9",deviceId));
    });
    public ReplyCommand outdoorSoundCommand = new ReplyCommand(() -> {
        start(SoundSettingFragment.newInstance(deviceStatus, "",deviceId));
    });
    /**
     * These six fields hold the edited values; only the setters below write them, and saveSettings
     * reads them.
     */
    private int autoAlarmTime;
    private int shootNumber;
    private int sensitivity;
    private int alarmBell;
    private int alarmMode;
    private int outdoorSound;
    private ZLoadingDialog loadingDialog;

    @Override
    public void onLazyInitView(Bundle state) {
        super.onLazyInitView(state);
        // Fills the fields from the device before any edit, so a save with no changes sends back
        // the device's own values.
        refreshSettings();
    }

    /**
     * Builds a full settings entity from the nickname, the ring index and five person_check values
     * copied unchanged from deviceStatus, plus the six edited fields. Nothing is returned here;
     * the reply arrives through doorUpdateDevice.
     */
    private void saveSettings() {
        SetDeviceSettingEntity entity = new SetDeviceSettingEntity();
        entity.setDeviceNickName(deviceStatus.getDeviceNickName());
        DeviceStatusChangeEntity.Ring ring = new DeviceStatusChangeEntity.Ring();
        ring.setIndex(deviceStatus.getRing());
        entity.setRing(ring);
        GetDeviceStatusEntity.Person_Check person_check = new GetDeviceStatusEntity.Person_Check();
        person_check.setRing_light_switch(deviceStatus.getPerson_check().getRing_light_switch());
        person_check.setOutside_alarm_switch(deviceStatus.getPerson_check().getOutside_alarm_switch());
        person_check.setOut_door_alarm(deviceStatus.getPerson_check().getOut_door_alarm());
        person_check.setSwitch_check(deviceStatus.getPerson_check().getSwitch_check());
        person_check.setAlarm_interval_num(deviceStatus.getPerson_check().get_alarm_interval_num());
        // These six come from the fields, so edits made on this screen override the values in the
        // snapshot.
        person_check.setAuto_pic(autoAlarmTime);
        person_check.setSensitive(sensitivity);
        person_check.setAlarm_mode(alarmMode);
        person_check.setTack_pic_num(shootNumber);
        person_check.setOut_door_ring(alarmBell);
        person_check.setOut_door_sound(outdoorSound);
        person_check.setOut_door_duration(deviceStatus.getPerson_check().getOut_door_duration());
        entity.setPerson_check(person_check);
        CloudApi.setDeviceSetting(deviceId, entity);
    }

    public static YhDoorSettingFragment newInstance(GetDeviceStatusEntity deviceStatus,String did) {
        Bundle args = new Bundle();
        args.putSerializable("", deviceStatus);
        args.putString("did", did);
        YhDoorSettingFragment fragment = new YhDoorSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void showLoading() {
        // A new dialog is made on each save and only the latest is kept, so doorUpdateDevice
        // dismisses just that one.
        loadingDialog = new ZLoadingDialog(getBaseActivity());
        loadingDialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)
                .setHintText("")
                .setHintTextColor(getResources().getColor(R.color.colorPrimary))
                .setLoadingColor(getResources().getColor(R.color.colorPrimary))
                .setHintTextSize(12)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .show();
    }


    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        this.deviceStatus = (GetDeviceStatusEntity) getArguments().getSerializable("");
        this.deviceId = getArguments().getString("did");
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yh_door_alarm_set, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Subscribe(tags = {@Tag("yh_door_alarm_set_back")}, thread = EventThread.MAIN_THREAD)
    public void doorSetBack(DeviceInfo info) {
        String name = info.getQrContent();
        // Branches are checked in order and the first title that matches wins; a title that
        // matches none changes nothing. The chosen value travels in deviceType.
        if (name.equals("\u81ea\u52a8\u62a5\u8b66\u65f6\u95f4")) {
            //自动报警时间
            setAutoAlarmTime(info.getDeviceType());
        } else if (name.equals("")) {
            setSensitivity(info.getDeviceType());
        } else if (name.equals("")) {
            setShootNumber(info.getDeviceType());
        } else if (name.equals("")) {
            setAlarmMode(info.getDeviceType());
        } else if (name.equals("\u81ea\u52a8\u62a5\u8b66\u94c3\u58f0\u9009\u62e9")) {
            setAlarmBell(info.getDeviceType());
        } else if (name.equals("")) {
            setOutdoorSound(info.getDeviceType());
        }
    }

    @Subscribe(tags = {@Tag("yh_door_update_device")}, thread = EventThread.MAIN_THREAD)
    public void doorUpdateDevice(SetDeviceSettingEntity device) {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
        // Pops after every update reply, whether or not a dialog was shown.
        pop();
    }

    private void refreshSettings() {
        setAutoAlarmTime(deviceStatus.getPerson_check().getAuto_pic());
        setSensitivity(deviceStatus.getPerson_check().getSensitive());
        setAlarmBell(deviceStatus.getPerson_check().getOut_door_ring());
        setShootNumber(deviceStatus.getPerson_check().getTack_pic_num());
        setAlarmMode(deviceStatus.getPerson_check().getAlarm_mode());
        setOutdoorSound(deviceStatus.getPerson_check().getOut_door_sound());
    }

    /**
     * Each setter stores the value in Hawk under its own key, keeps it in a field for
     * saveSettings, and updates a label, so binding must already exist when it runs.
     */
    private void setAutoAlarmTime(int type) {
        Hawk.put("hawk_auto_alarm_time", type);
        autoAlarmTime = type;
        // Shown as the plain number: a value of 30 displays "30".
        binding.tvVoice.setText(type + "");
    }

    private void setSensitivity(int type) {
        sensitivity = type;
        Hawk.put("hawk_monitoring_sensitivity", type);
        // Only 0 has its own label; every other value takes the second branch.
        if (type == 0) {
            binding.tvLing.setText("");
        } else {
            binding.tvLing.setText("");
        }
    }

    private void setAlarmBell(int type) {
        alarmBell = type;
        Hawk.put("hawk_alarm_bell_setting", type);
        // Values 0 to 3 set the label; any other value is still stored and saved, but the label
        // keeps its previous text.
        switch (type) {
            case 0:
                binding.tvOutDoorSound.setText("");
                break;
            case 1:
                binding.tvOutDoorSound.setText("");
                break;
            case 2:
                binding.tvOutDoorSound.setText("");
                break;
            case 3:
                binding.tvOutDoorSound.setText("");
                break;
            default:
                break;
        }
    }

    private void setOutdoorSound(int type) {
        outdoorSound = type;
        Hawk.put("hawk_alarm_volume", type);
        // Only 2 and 1 are checked; 0 and every other value fall to the last branch.
        if (type == 2) {
            binding.tvTime.setText("");
        } else if (type == 1) {
            binding.tvTime.setText("");
        } else {
            binding.tvTime.setText("");
        }
    }

    private void setAlarmMode(int type) {
        alarmMode = type;
        Hawk.put("hawk_alarm_mode_setting", type);
        // Only mode 0 enables the ring-mode row with a white background; any other mode disables
        // it and greys it out.
        if (type == 0) {
            binding.tvMode.setText("");
            binding.llRingMode.setEnabled(true);
            binding.llRingMode.setBackgroundResource(R.color.white);
        } else {
            binding.tvMode.setText("");
            binding.llRingMode.setEnabled(false);
            binding.llRingMode.setBackgroundResource(R.color.windowBackground_f4);
        }

    }

    private void setShootNumber(int num) {
        Hawk.put("hawk_number_of_shooting", num);
        shootNumber = num;
        // Shown as the plain number, like the auto alarm time.
        binding.tvNumber.setText(num + "");
    }


    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setMenuRes(R.menu.yh_door_action_save);
        config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
            @Override
            public void onMenuItemSelected(MenuItem menuItem) {
                // The dialog is shown before the request is sent, so it is already up when the
                // reply closes it.
                showLoading();
                saveSettings();
            }
        });
        // The title is set after the menu and its listener, alongside the back button.
        config.setTitle("");
        config.setShowBack(true);
        return config;
    }

    @Override
    protected boolean usesEventBus() {
        // Returning true registers the two @Subscribe handlers with the bus.
        return true;
    }

}
