/*
 * Shows and edits the settings of one door device passed in through the fragment arguments. On
 * lazy init it requests the device status and leaves the page if none arrives within five seconds.
 * The status reply comes in over RxBus and fills the observable fields and views. Each edit
 * command runs only while the device is online and sends a complete settings object built by
 * saveSettings; when that update is acknowledged, the page queries status again and posts a
 * device-list refresh. Deleting goes through a confirm dialog, and once the cloud confirms, the
 * page pops back.
 */
package com.garnotra.module_yh_door.view;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.hawk.Hawk;
import com.drarolin.net.library.device.bean.DeviceStatusChangeEntity;
import com.drarolin.net.library.device.bean.GetDeviceStatusEntity;
import com.drarolin.net.library.device.bean.SetDeviceSettingEntity;
import com.drarolin.net.library.phone.bean.AppRemoveAidEntity;
import com.drarolin.net.library.phone.bean.DeviceEntity;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.device.CloudApi;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_yh_door.R;
import com.garnotra.module_yh_door.databinding.RingDeviceBinding;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class DoorSettingFragment extends ToolbarFragment {
    /**
     * Set in createView; refreshViews and updateRingText write to its views directly, so they need
     * the view to exist.
     */
    RingDeviceBinding binding;

    /**
     * Read from the arguments in onBeforeCreateView; supplies the dev uid for queries and the app
     * aid used for deletion.
     */
    DeviceEntity device;
    /**
     * Last status received on the yh_device_msg tag, null before that. deviceOnline only becomes
     * true in the same handler that sets this, so commands gated on deviceOnline can safely
     * dereference it.
     */
    GetDeviceStatusEntity status;

    /**
     * Mirror of the person-check switch (switch_check != 0), refreshed by refreshViews.
     */
    private boolean personCheckEnabled;
    /**
     * Derived from status.getRing_light() != 0 in refreshViews; personCheckCommand sends its
     * opposite.
     */
    private boolean ringLightEnabled;

    /**
     * Name sent with every saveSettings call; refreshViews resets it to the reported nickname, and
     * DeviceNameDialogListener replaces it just before a rename save.
     */
    String deviceName;

    private String deviceUid;
    /**
     * Replaced by each showLoading call; the update and delete handlers dismiss whichever dialog
     * was shown last.
     */
    private ZLoadingDialog loadingDialog;

    /**
     * Content stays hidden until the first status reply makes it visible.
     */
    public ObservableField<Integer> contentVisibility = new ObservableField<>(View.INVISIBLE);

    public ObservableField<String> nameText = new ObservableField<>("");
    /**
     * False until a status reply arrives, and set back to false on the yh_device_off tag; gates
     * every command except delete.
     */
    public ObservableField<Boolean> deviceOnline = new ObservableField<>(false);
    public ObservableField<String> summaryText = new ObservableField<>();

    /**
     * Only acts when person check is on: it flips the ring-light code sent (0 if ringLightEnabled,
     * else 1) and resends the current switch_check, e.g. ringLightEnabled true gives
     * saveSettings(0, current).
     */
    public ReplyCommand personCheckCommand = new ReplyCommand<>(() -> {
        if (deviceOnline.get()) {
            if (personCheckEnabled) {
                showLoading();
                if (ringLightEnabled) {
                    saveSettings(0, status.getPerson_check().getSwitch_check());
                } else {
                    saveSettings(1, status.getPerson_check().getSwitch_check());
                }
            } else {
                ToastUtils.showErrorToast("请开启智能人体检测");
            }
        } else {
            ToastUtils.showWarningToast("设备不在线");
        }

    });

    /**
     * Flips the switch_check code sent (0 when personCheckEnabled, else 1) while resending the
     * current ring_light_switch of person_check.
     */
    public ReplyCommand ringLightCommand = new ReplyCommand<>(() -> {
        if (deviceOnline.get()) {
            showLoading();
            if (personCheckEnabled) {
                saveSettings(status.getPerson_check().getRing_light_switch(), 0);
            } else {
                saveSettings(status.getPerson_check().getRing_light_switch(), 1);
            }

        } else {
            ToastUtils.showWarningToast("设备不在线");
        }
    });
    /**
     * Opens an input dialog prefilled with the current nickname; the save itself happens in
     * DeviceNameDialogListener.
     */
    public ReplyCommand renameCommand = new ReplyCommand<>(() -> {
        if (deviceOnline.get()) {
            DialogBuilder dialogBuilder = DialogFactory.createInputDialog(_mActivity);
            dialogBuilder.setTitle("设备名称");
            dialogBuilder.setContent(summaryText.get());
            dialogBuilder.setListener(new DeviceNameDialogListener(this));
            dialogBuilder.show();
        } else {
            ToastUtils.showWarningToast("设备不在线");
        }
    });

    /**
     * This and the next command pass the current status and dev uid to their sub-page, so both
     * need a status, which the online check guarantees.
     */
    public ReplyCommand ringSettingCommand = new ReplyCommand<>(() -> {
        if (deviceOnline.get()) {
            start(SoundSettingFragment.newInstance(status, "门铃声设置", deviceUid));
        } else {
            ToastUtils.showWarningToast("设备不在线");
        }

    });

    public ReplyCommand recordSettingCommand = new ReplyCommand<>(() -> {
        if (deviceOnline.get()) {
            start(YhDoorSettingFragment.newInstance(status, deviceUid));
        } else {
            ToastUtils.showWarningToast("设备不在线");
        }

    });

    /**
     * Not gated on deviceOnline, because deletion uses the device entity's app aid and never reads
     * status.
     */
    public ReplyCommand deleteCommand = new ReplyCommand<>(() -> {
        DialogBuilder dialogBuilder = DialogFactory.createConfirmDialog(_mActivity);
        dialogBuilder.setContent("删除提示");
        dialogBuilder.setListener(new DeleteDeviceDialogListener(this));
        dialogBuilder.show();
    });

    /**
     * Builds a new cancelable loading dialog on each call; back or an outside touch can dismiss it
     * before the cloud replies.
     */
    final void showLoading() {
        loadingDialog = new ZLoadingDialog(_mActivity);
        loadingDialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)//设置类型
                .setHintText("正在加载...")
                .setHintTextColor(getResources().getColor(R.color.colorPrimary))
                .setLoadingColor(getResources().getColor(R.color.colorPrimary))
                .setHintTextSize(12) // 设置字体大小 dp
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .show();

    }

    /**
     * Maps ring codes 0 to 3 to their labels; any other code leaves the previous text in place.
     * The code is stored with Hawk under yh_door_ring_code whatever its value.
     */
    public void updateRingText() {
        switch (status.getRing()) {
            case 0:
                binding.ringText.setText("传统");
                break;
            case 1:
                binding.ringText.setText("鸟叫");
                break;
            case 2:
                binding.ringText.setText("音乐");
                break;
            case 3:
                binding.ringText.setText("人声");
                break;
        }
        Hawk.put("yh_door_ring_code",status.getRing());
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = @Tag("yh_door_delete_device")
    )
    public void deleteDevice(AppRemoveAidEntity entity) {
        ToastUtils.showSuccessToast2("删除成功");
        loadingDialog.dismiss();
        RxBus.get().post("yh_updeta_device_list","");
        pop();
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = @Tag("yh_door_update_device")
    )
    public void doorUpdateDevice(SetDeviceSettingEntity entity) {
        CloudApi.queryDeviceStatus(deviceUid);
        RxBus.get().post("yh_updeta_device_list","");
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = @Tag("yh_device_msg")
    )
    public void getDeviceMsg(GetDeviceStatusEntity deviceStatusEntity) {
        status = deviceStatusEntity;

        contentVisibility.set(View.VISIBLE);
        deviceOnline.set(true);
        refreshViews();
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // The cast and the dev uid lookup need the argument that newInstance stores under this
        // key.
        device = (DeviceEntity) getArguments().getSerializable("YHDOOR_DEVICE");
        deviceUid = device.getBindDeviceData().getDev_uid();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("管理设置");
        config.setShowBack(true);
        return config;
    }


    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = @Tag("yh_device_off")
    )
    public void getDeviceMsg(String on) {
        deviceOnline.set(false);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yh_door_setting, container, false);
        // Lets the layout bind to this fragment's observable fields and commands.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Hidden again on each lazy init until the status query below is answered on the
        // yh_device_msg tag.
        contentVisibility.set(View.INVISIBLE);
        CloudApi.queryDeviceStatus(deviceUid);
        // Leave the page if the device has not reported its status after five seconds
        Observable.timer(5l, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .filter(o -> !deviceOnline.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Reached only when no status reply has set deviceOnline within the five
                    // seconds.
                    ToastUtils.showWarningToast("设备不在线");
                    pop();
                });
    }

    /**
     * Copies the status into the views and derives deviceName, ringLightEnabled and
     * personCheckEnabled, so it must run after every new status before the commands read those
     * flags. Any nonzero value counts as on, e.g. a switch_check of 2 shows as enabled.
     */
    public void refreshViews() {
        summaryText.set(status.getDeviceNickName());
        deviceName = summaryText.get();
        binding.deviceIdText.setText(status.getDeviceId());
        binding.wifiText.setText(status.getWifi());
        binding.versionText.setText("当前设备版本号: " + status.getDeviceInfo().getVersion_info());

        if (status.getRing_light() == 0) {
            ringLightEnabled = false;
            binding.ringLightText.setText("已关闭");
            binding.ringLightImage.setImageResource(R.drawable.yh_door_set_close);
        } else {
            ringLightEnabled = true;
            binding.ringLightText.setText("已开启");
            binding.ringLightImage.setImageResource(R.drawable.yh_door_set_open);
        }

        if (status.getPerson_check().getSwitch_check() == 0) {
            personCheckEnabled = false;
            binding.personCheckText.setText("已关闭");
            binding.personCheckImage.setImageResource(R.drawable.yh_door_set_close);
        } else {
            personCheckEnabled = true;
            binding.personCheckText.setText("已开启");
            binding.personCheckImage.setImageResource(R.drawable.yh_door_set_open);
        }
        updateRingText();
    }

    /**
     * Sends a complete settings object: the nickname comes from deviceName, and the ring index and
     * every other person-check field are copied from the current status. Only the ring-light
     * switch and the person-check switch come from the arguments, so status must already be set.
     */
    void saveSettings(int ringLightCode, int personCheckCode) {
        SetDeviceSettingEntity entity = new SetDeviceSettingEntity();
        entity.setDeviceNickName(deviceName);
        DeviceStatusChangeEntity.Ring ring = new DeviceStatusChangeEntity.Ring();
        ring.setIndex(status.getRing());
        entity.setRing(ring);
        GetDeviceStatusEntity.Person_Check personCheck = new GetDeviceStatusEntity.Person_Check();
        personCheck.setRing_light_switch(ringLightCode);
        personCheck.setOutside_alarm_switch(status.getPerson_check().getOutside_alarm_switch());
        personCheck.setAuto_pic(status.getPerson_check().getAuto_pic());
        personCheck.setOut_door_alarm(status.getPerson_check().getOut_door_alarm());
        personCheck.setSwitch_check(personCheckCode);
        personCheck.setAlarm_interval_num(status.getPerson_check().get_alarm_interval_num());
        personCheck.setSensitive(status.getPerson_check().getSensitive());
        personCheck.setAlarm_mode(status.getPerson_check().getAlarm_mode());
        personCheck.setTack_pic_num(status.getPerson_check().getTack_pic_num());
        personCheck.setOut_door_ring(status.getPerson_check().getOut_door_ring());
        personCheck.setOut_door_sound(status.getPerson_check().getOut_door_sound());
        personCheck.setOut_door_duration(status.getPerson_check().getOut_door_duration());
        entity.setPerson_check(personCheck);
        CloudApi.setDeviceSetting(deviceUid, entity);
    }

    /**
     * Stores the device under the key that onBeforeCreateView reads back.
     */
    public static DoorSettingFragment newInstance( DeviceEntity device) {
        Bundle args = new Bundle();
        args.putSerializable("YHDOOR_DEVICE", device);
        DoorSettingFragment fragment = new DoorSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }
}
