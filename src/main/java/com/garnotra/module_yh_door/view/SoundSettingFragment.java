/*
 * Shows a single-choice list for one door-device setting, picked by the type string passed through
 * newInstance. onLazyInitView calls one of seven loaders. Each loader builds DeviceInfo rows on an
 * IO thread, giving every row its option value and the value stored in Hawk, then passes the list
 * to bindRingList on the main thread. Tapping a row either sends a new doorbell ring to the cloud
 * through pushDeviceSetting, or posts the row on the event bus and closes the screen. When the
 * update event arrives, doorUpdateDevice stores the ring index and reloads the list.
 */
package com.garnotra.module_yh_door.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.drarolin.net.library.device.bean.DeviceStatusChangeEntity;
import com.drarolin.net.library.device.bean.GetDeviceStatusEntity;
import com.drarolin.net.library.device.bean.SetDeviceSettingEntity;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.orhanobut.hawk.Hawk;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.util.decoration.ItemDividerDecoration;
import com.garnotra.lib_common.device.CloudApi;
import com.garnotra.module_yh_door.R;
import com.garnotra.module_yh_door.databinding.RecyclerViewBinding;
import com.garnotra.module_yh_door.view.model.DeviceInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SoundSettingFragment extends ToolbarFragment {
    protected RecyclerViewBinding binding;
    /**
     * Stays null until the first list arrives; bindRingList uses the null check to decide between
     * building the RecyclerView setup and only swapping data.
     */
    protected BaseQuickAdapter adapter = null;
    /**
     * Ring index from the most recent doorbell tap. It is written to Hawk only when the update
     * event arrives, not at tap time.
     */
    private int selectedIndex;
    protected String soundType;
    /**
     * Read once from the arguments; pushDeviceSetting copies its person-check values into every
     * ring request.
     */
    private GetDeviceStatusEntity deviceStatus;
    private String deviceUid;

    /**
     * Opts this fragment in to event-bus delivery, which the subscriber method below depends on.
     */
    @Override
    protected boolean usesEventBus() {
        return true;
    }

    /**
     * Indexed by option values 0 to 3 in loadRingTones, so it must keep at least four entries.
     */
    private String[] ringNames = {"传统", "鸟叫", "音乐", "人声"};
    private String[] alarmSounds = {"人声", "狗叫", "雷达", "警车"};
    /**
     * modeNames and descriptions are read in parallel by loadAlarmModes with indexes 0 and 1, so
     * both must stay the same length.
     */
    private String[] modeNames = {"拍照", "录像"};
    private String[] descriptions = {"根据您的设置拍3,5,7张照片", "开启监控录像，会比较耗电"};

    /**
     * Runs on the main thread, so it can touch the adapter through loadRingTones directly.
     */
    @Subscribe(tags = {@Tag("yh_door_update_device")}, thread = EventThread.MAIN_THREAD)
    public void doorUpdateDevice(SetDeviceSettingEntity event) {
        CloudApi.queryDeviceStatus(deviceUid);
        // The index is stored only after this event, so a failed request leaves the old check mark
        // in place. Example: tapping the third ring sets selectedIndex to 2, and this stores 2.
        Hawk.put("yh_door_ring_code", selectedIndex);
        // Reloads the ring rows whatever soundType is, so their check mark reflects the newly
        // stored code.
        loadRingTones();
    }

    @Override
    protected void onBeforeCreateView() {
        super.onBeforeCreateView();
        // Every argument is read here. The fragment must be built through newInstance, otherwise
        // getArguments() is null and these calls throw.
        this.deviceStatus = (GetDeviceStatusEntity) getArguments().getSerializable("YHDOOR_DEVICE");
        soundType = getArguments().getString("type");
        deviceUid = getArguments().getString("dev_uid");
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        // The type string doubles as the toolbar title and as the key that onLazyInitView switches
        // on.
        config.setTitle(soundType);
        config.setShowBack(true);
        return config;
    }

    /**
     * Only this loader sets a description, so only its rows show ring_content. An empty pass value
     * hides the ring icon.
     */
    public void loadAlarmModes() {
        Observable.just(0, 1).map(index -> {
            DeviceInfo data = new DeviceInfo();
            data.setDeviceType(index);
            data.setDescription(descriptions[index]);
            data.setWifiName(modeNames[index]);
            data.setQrContent(soundType);
            // Hawk falls back to -1 when nothing is stored. No option value is -1, so no row gets
            // a check mark.
            data.setStatus(Hawk.get("hawk_alarm_mode_setting", -1));
            data.setWifiPass("");
            return data;
        }).toList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataList -> {
                    bindRingList(dataList);
                });
    }

    /**
     * Uses the same row layout as loadRingTones, with pass value "true" so the ring icon shows.
     */
    public void loadAlarmBells() {
        Observable.just(0, 1, 2, 3).map(index -> {
            DeviceInfo data = new DeviceInfo();
            data.setDeviceType(index);
            data.setWifiName(alarmSounds[index]);
            data.setQrContent(soundType);
            data.setStatus(Hawk.get("hawk_alarm_bell_setting", -1));
            data.setWifiPass("true");
            return data;
        }).toList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataList -> {
                    bindRingList(dataList);
                });
    }

    /**
     * Option values 1 to 3 are both the stored number and the label, so a stored 2 checks the row
     * "2 张".
     */
    public void loadShotCounts() {
        Observable.just(1, 2, 3).map(index -> {
            DeviceInfo data = new DeviceInfo();
            data.setDeviceType(index);
            data.setWifiName(String.valueOf(index) + " 张");
            data.setQrContent(soundType);
            data.setStatus(Hawk.get("hawk_number_of_shooting", -1));
            data.setWifiPass("");
            return data;
        }).toList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataList -> {
                    bindRingList(dataList);
                });
    }

    /**
     * Maps the first label to 0 and any other to 1, so the stored sensitivity must be 0 or 1 to
     * mark a row.
     */
    public void loadSensitivityLevels() {
        Observable.just("低", "高").map(index -> {
            DeviceInfo data = new DeviceInfo();
            if (index.equals("低")) {
                data.setDeviceType(0);
            } else {
                data.setDeviceType(1);
            }
            data.setQrContent(soundType);
            data.setStatus(Hawk.get("hawk_monitoring_sensitivity", -1));
            data.setWifiName(index);
            data.setWifiPass("");
            return data;
        }).toList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataList -> {
                    bindRingList(dataList);
                });
    }

    public void loadRingTones() {
        Observable.just(0, 1, 2, 3).map(index -> {
            DeviceInfo data = new DeviceInfo();
            data.setDeviceType(index);
            data.setWifiName(ringNames[index]);
            // Reads the same key doorUpdateDevice writes, which lets a reload move the check mark.
            data.setStatus(Hawk.get("yh_door_ring_code", -1));
            data.setWifiPass("true");
            data.setQrContent(soundType);
            return data;
        }).toList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataList -> {
                    bindRingList(dataList);
                });
    }

    /**
     * Option values run opposite to display order. The first label gets 2, the middle 1 and the
     * last 0, so a stored 0 checks the last row.
     */
    public void loadAlarmVolumes() {
        Observable.just("低", "中", "高").map(index -> {
            DeviceInfo data = new DeviceInfo();
            if (index.equals("低")) {
                data.setDeviceType(2);
            } else if (index.equals("中")) {
                data.setDeviceType(1);
            } else {
                data.setDeviceType(0);
            }
            data.setQrContent(soundType);
            data.setStatus(Hawk.get("hawk_alarm_volume", -1));
            data.setWifiName(index);
            data.setWifiPass("");
            return data;
        }).toList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataList -> {
                    bindRingList(dataList);
                });
    }

    public void loadAlarmDurations() {
        // The option value is the duration in seconds, so a stored 10 checks "10 秒".
        Observable.just(3, 5, 10, 15).map(index -> {
            DeviceInfo data = new DeviceInfo();
            data.setDeviceType(index);
            data.setWifiName(String.valueOf(index) + " 秒");
            data.setQrContent(soundType);
            data.setStatus(Hawk.get("hawk_auto_alarm_time", -1));
            data.setWifiPass("");
            return data;
        }).toList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataList -> {
                    bindRingList(dataList);
                });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Compares against the exact type strings sent by the caller. An unmatched type loads
        // nothing and leaves the list empty. A null type throws here.
        if (soundType.equals("门铃声设置")) {
            loadRingTones();
        } else if (soundType.equals("自动报警时间")) {
            loadAlarmDurations();
        } else if (soundType.equals("监控灵敏度")) {
            loadSensitivityLevels();
        } else if (soundType.equals("连拍张数")) {
            loadShotCounts();
        } else if (soundType.equals("自动报警铃声选择")) {
            loadAlarmBells();
        } else if (soundType.equals("报警模式")) {
            loadAlarmModes();
        } else if (soundType.equals("报警音量")) {
            loadAlarmVolumes();
        }
    }

    /**
     * The bundle keys must match the ones onBeforeCreateView reads.
     */
    public static SoundSettingFragment newInstance(GetDeviceStatusEntity deviceStatus, String soundType, String uuid) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("YHDOOR_DEVICE", deviceStatus);
        bundle.putString("type", soundType);
        bundle.putString("dev_uid", uuid);
        SoundSettingFragment fragment = new SoundSettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a full settings request with the new ring index. All person-check values are copied
     * from the cached status, so the request carries the existing values next to the ring change.
     * getPerson_check() must be non-null.
     */
    private void pushDeviceSetting(int soundIndex) {
        SetDeviceSettingEntity setDeviceSettingEntity = new SetDeviceSettingEntity();
        setDeviceSettingEntity.setDeviceNickName(deviceStatus.getDeviceNickName());
        DeviceStatusChangeEntity.Ring ring = new DeviceStatusChangeEntity.Ring();
        ring.setIndex(soundIndex);
        setDeviceSettingEntity.setRing(ring);
        GetDeviceStatusEntity.Person_Check person_check = new GetDeviceStatusEntity.Person_Check();
        person_check.setRing_light_switch(deviceStatus.getPerson_check().getRing_light_switch());
        person_check.setOutside_alarm_switch(deviceStatus.getPerson_check().getOutside_alarm_switch());
        person_check.setAuto_pic(deviceStatus.getPerson_check().getAuto_pic());
        person_check.setOut_door_alarm(deviceStatus.getPerson_check().getOut_door_alarm());
        person_check.setSwitch_check(deviceStatus.getPerson_check().getSwitch_check());
        person_check.setAlarm_interval_num(deviceStatus.getPerson_check().get_alarm_interval_num());
        person_check.setSensitive(deviceStatus.getPerson_check().getSensitive());
        person_check.setAlarm_mode(deviceStatus.getPerson_check().getAlarm_mode());
        person_check.setTack_pic_num(deviceStatus.getPerson_check().getTack_pic_num());
        person_check.setOut_door_ring(deviceStatus.getPerson_check().getOut_door_ring());
        person_check.setOut_door_sound(deviceStatus.getPerson_check().getOut_door_sound());
        person_check.setOut_door_duration(deviceStatus.getPerson_check().getOut_door_duration());
        setDeviceSettingEntity.setPerson_check(person_check);
        // The response is not handled here; the list refreshes only when the update event reaches
        // doorUpdateDevice.
        CloudApi.setDeviceSetting(deviceUid, setDeviceSettingEntity);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yh_door_sound, container, false);
        // Binds this fragment as the layout's view model.
        binding.setViewModel(this);
        return binding.getRoot();
    }

    /**
     * Callers reach this only on the main thread through observeOn, as the RecyclerView requires.
     */
    private void bindRingList(List<DeviceInfo> dataList) {
        if (adapter == null) {
            adapter = new BaseQuickAdapter<DeviceInfo, BaseViewHolder>(R.layout.yh_door_item_sound, dataList) {
                @Override
                protected void convert(BaseViewHolder helper, DeviceInfo item) {
                    helper.setText(R.id.ring_name, item.getWifiName());
                    // A non-empty pass value shows the ring icon. Ring and alarm-bell rows use
                    // "true"; the other loaders use "".
                    if (TextUtils.isEmpty(item.getWifiPass())) {
                        helper.setVisible(R.id.ring_image, false);
                    } else {
                        helper.setVisible(R.id.ring_image, true);
                    }
                    // A row is checked when its option value equals the stored value. Every row in
                    // one list carries the same stored value, so at most one row matches.
                    if (item.getDeviceType() == item.getStatus()) {
                        helper.setVisible(R.id.ring_checked1, true);
                    } else {
                        helper.setVisible(R.id.ring_checked1, false);
                    }
                    // TextUtils.isEmpty also covers a null description, which is the case for
                    // every loader except loadAlarmModes.
                    if (TextUtils.isEmpty(item.getDescription())) {
                        helper.setText(R.id.ring_content, item.getDescription());
                        helper.setVisible(R.id.ring_content, false);
                    } else {
                        helper.setText(R.id.ring_content, item.getDescription());
                        helper.setVisible(R.id.ring_content, true);
                    }
                    // The doorbell ring is sent to the device; other choices are posted back to the caller
                    helper.setOnClickListener(R.id.rl_sound, v -> {
                        if ("门铃声设置".equals(item.getQrContent())) {
                            // Stored in the field so doorUpdateDevice can save it once the device
                            // confirms.
                            selectedIndex = item.getDeviceType();
                            pushDeviceSetting(selectedIndex);
                        } else {
                            // Posts the whole row, so a listener reads the chosen value from its
                            // device type and the setting from its QR content.
                            RxBus.get().post("yh_door_alarm_set_back", item);
                            pop();
                        }
                    });
                }
            };
            // Added only when the adapter is first built. Adding it again on every reload would
            // stack extra dividers.
            binding.recyclerView.addItemDecoration(new ItemDividerDecoration(_mActivity));

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
            binding.recyclerView.setAdapter(adapter);
        } else {
            // Later loads reuse the adapter and its click handling, swapping only the rows.
            adapter.replaceData(dataList);
        }
    }

}
