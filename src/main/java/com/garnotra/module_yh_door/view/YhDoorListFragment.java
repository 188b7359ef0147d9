/*
 * Lists the user's door devices and leads to playback, alarm and call records, and settings. It
 * requests the device list from the cloud on lazy init, on refresh, and on the yh_device_on and
 * yh_updeta_device_list tags. Each list reply subscribes to every device and queries its status.
 * Status replies are matched to devices by uid, mark them online and rebuild the adapter, so each
 * row shows the latest nickname, online state and battery. The devices field is the list these
 * handlers share.
 */
package com.garnotra.module_yh_door.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.drarolin.net.library.device.bean.GetDeviceStatusEntity;
import com.drarolin.net.library.phone.bean.DeviceEntity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.device.CloudApi;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_yh_door.R;
import com.garnotra.module_yh_door.databinding.RecyclerListBinding;
import com.garnotra.module_yh_door.view.adddevice.WifiInputFragment;
import com.garnotra.module_yh_door.view.play.YHDoorPlayActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so the page can be opened by path instead of by class.
 */
@Route(path = "/ykhl/YHDoorFragment")
public class YhDoorListFragment extends ToolbarFragment {

    public RecyclerListBinding binding;

    /**
     * Set to 0 when the list reply has devices and to 1 when it is empty.
     */
    public ObservableField<Integer> listState = new ObservableField<>(0);

    protected BaseQuickAdapter adapter;
    public ObservableField<String> emptyText = new ObservableField<>("暂无数据");
    public ReplyCommand refreshCommand = new ReplyCommand<>(() -> {
        CloudApi.queryDeviceList();
    });
    /**
     * Created empty in onLazyInitView and replaced by each list reply; getDeviceMsg updates its
     * entries in place.
     */
    private ArrayList<DeviceEntity> devices;

    public static YhDoorListFragment newInstance() {

        Bundle args = new Bundle();
        YhDoorListFragment fragment = new YhDoorListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = @Tag("yh_device_list")
    )
    public void deviceEntities(ArrayList<DeviceEntity> deviceEntities) {
        devices = deviceEntities;
        if (deviceEntities.size() > 0) {
            listState.set(0);
            showDeviceList(deviceEntities);
            for (DeviceEntity deviceEntity : deviceEntities
            ) {
                CloudApi.subscribeDevice(deviceEntity);
                CloudApi.queryDeviceStatus(deviceEntity.getBindDeviceData().getDev_uid());
            }
        } else {
            listState.set(1);
        }

    }
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = @Tag("yh_device_msg")
    )
    public void getDeviceMsg(GetDeviceStatusEntity deviceStatusEntity) {
        // Compares the status deviceId with each device's dev uid; every match is marked online
        // and given the status. A reply that matches none still rebuilds the list unchanged.
        for (int i = 0; i < devices.size(); i++) {
            if (deviceStatusEntity.getDeviceId().equals(devices.get(i).getBindDeviceData().getDev_uid())) {
                devices.get(i).setDeviceOnline(true);
                devices.get(i).setStatusEntity(deviceStatusEntity);

            }
        }
        showDeviceList(devices);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarFragment.ToolbarConfig config = new ToolbarFragment.ToolbarConfig();
        config.setTitle("门铃列表");
        config.setMenuRes(R.menu.action_add_icon);
        config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
            @Override
            public void onMenuItemSelected(MenuItem item) {
                // The add menu item opens the Wi-Fi input step of adding a device.
                start(WifiInputFragment.newInstance());
            }
        });
        config.setShowBack(true);
        return config;
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = @Tag("yh_updeta_device_list")
    )
    public void updateaEntities(String tag) {
        CloudApi.queryDeviceList();
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = @Tag("yh_device_on")
    )
    public void getDeviceMsg(String on) {
        // A device coming online triggers a fetch of the whole list, which in turn queries every
        // status again.
        CloudApi.queryDeviceList();
    }

    private void showDeviceList(List<DeviceEntity> deviceEntities) {
        // A new adapter and layout manager are created on every call, so each status reply redraws
        // all rows from the current entities.
        adapter = new BaseQuickAdapter<DeviceEntity, BaseViewHolder>(R.layout.yh_door_item_list, deviceEntities) {
            @Override
            protected void convert(BaseViewHolder helper, DeviceEntity item) {

                // Falls back to the dev uid as the row name when the nickname is empty or null.
                if (TextUtils.isEmpty(item.getStatusEntity().getDeviceNickName())) {
                    helper.setText(R.id.ring_name, item.getBindDeviceData().getDev_uid());
                } else {
                    helper.setText(R.id.ring_name, item.getStatusEntity().getDeviceNickName());
                }
                if (item.isDeviceOnline()) {
                    helper.setText(R.id.ring_work_state, "在线");
                } else {
                    helper.setText(R.id.ring_work_state, "离线");
                }
                // Battery is shown as the raw number with a percent sign, e.g. 45 gives 45%, and
                // setBatteryIcon picks the matching icon.
                helper.setText(R.id.yh_door_power, item.getStatusEntity().getBattery() + "%");
                setBatteryIcon(helper, item.getStatusEntity().getBattery());
                helper.setOnClickListener(R.id.item_detail, v -> {
                    // Live playback needs the device to be online and receives its dev uid as the
                    // did extra.
                    if (item.isDeviceOnline()) {
                        Intent intent = new Intent(_mActivity, YHDoorPlayActivity.class);
                        intent.putExtra("did",item.getBindDeviceData().getDev_uid());
                        startActivity(intent);
                    } else {
                        ToastUtils.showWarningToast("设备不在线");
                    }
                });
                helper.setOnClickListener(R.id.ring_alarm_record, v -> {
                    openAlarmRecords(item);
                });
                helper.setOnClickListener(R.id.ring_person_record, v -> {
                    openCallRecords(item);
                });
                helper.setOnClickListener(R.id.ring_pic_record, v -> {
                });
                helper.setOnClickListener(R.id.ring_setting, v -> {
                    // Settings are open only to the house owner, and then only for an online
                    // device. The owner check comes first, so a non-owner sees the permission
                    // toast even when the device is offline.
                    if (UserConstants.getHouseInfo().isHouseOwer()) {
                        if (item.isDeviceOnline()) {
                            openSettings(item);
                        } else {
                            ToastUtils.showWarningToast("设备不在线");
                        }
                    } else {
                        ToastUtils.showErrorToastRes(R.string.house_no_has_power);
                    }

                });
            }
        };

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.recyclerView.setAdapter(adapter);
    }

    private void openSettings(DeviceEntity device) {
        start(DoorSettingFragment.newInstance(device));
    }

    /**
     * Both record pages use YhDoorAlarmFragment; the second argument picks alarm or call records.
     */
    private void openAlarmRecords(DeviceEntity device) {
        start(YhDoorAlarmFragment.newInstance(device, "alarm"));
    }

    private void openCallRecords(DeviceEntity device) {
        start(YhDoorAlarmFragment.newInstance(device, "call"));
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Initialised before the query, so getDeviceMsg has a list to search even if a status
        // reply arrives before any list reply.
        devices = new ArrayList<>();
        CloudApi.queryDeviceList();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yh_doorlist_fragment, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    /**
     * Sorts the percentage into steps of ten and rounds up to the next icon: 0 shows the empty
     * icon, 1 to 9 the 10 icon, 45 the 50 icon and 85 the 90 icon. Values of 90 and above, and any
     * negative value, fall through to the 100 icon.
     */
    private void setBatteryIcon(BaseViewHolder helper, int power) {
        if (power == 0) {
            //图标显示0
            helper.setImageResource(R.id.yh_door_status_img, R.drawable.yh_door_power_0);
        } else if (power < 10 && power > 0) {
            helper.setImageResource(R.id.yh_door_status_img, R.drawable.yh_door_power_10);
        } else if (power < 20 && power >= 10) {
            helper.setImageResource(R.id.yh_door_status_img, R.drawable.yh_door_power_20);
        } else if (power < 30 && power >= 20) {
            helper.setImageResource(R.id.yh_door_status_img, R.drawable.yh_door_power_30);
        } else if (power < 40 && power >= 30) {
            helper.setImageResource(R.id.yh_door_status_img, R.drawable.yh_door_power_40);
        } else if (power < 50 && power >= 40) {
            helper.setImageResource(R.id.yh_door_status_img, R.drawable.yh_door_power_50);
        } else if (power < 60 && power >= 50) {
            helper.setImageResource(R.id.yh_door_status_img, R.drawable.yh_door_power_60);
        } else if (power < 70 && power >= 60) {
            helper.setImageResource(R.id.yh_door_status_img, R.drawable.yh_door_power_70);
        } else if (power < 80 && power >= 70) {
            helper.setImageResource(R.id.yh_door_status_img, R.drawable.yh_door_power_80);
        } else if (power < 90 && power >= 80) {
            helper.setImageResource(R.id.yh_door_status_img, R.drawable.yh_door_power_90);
        } else {
            helper.setImageResource(R.id.yh_door_status_img, R.drawable.yh_door_power_100);
        }
    }

}
