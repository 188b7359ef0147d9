/*
 * Lists the house's door devices and its cameras in two sections, and routes each row's buttons to
 * playback, record and settings screens. Door devices come through the connection manager. The
 * list arrives as door_list_back and is kept in doorListInfo, each entry is uploaded as a DoorF,
 * and only entries the server answers for are shown, with online state from the same list. Cameras
 * come from a separate HTTP request. Both loads start in onLazyInitView when a network is present
 * and again on refreshCommand; each request's callback resets loadingState to 0.
 */
package com.garnotra.module_door.view;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.door.DoorConnectionManager;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.DeviceCamera;
import com.garnotra.lib_common.model.HouseInfo;
import com.garnotra.lib_common.api.CameraRepository;
import com.garnotra.lib_common.socket.JsonConverter;
import com.garnotra.lib_common.util.WifiHelper;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.device.AlarmPopup;
import com.garnotra.module_door.R;
import com.garnotra.module_door.databinding.YkYsBindingBase;
import com.garnotra.module_door.model.DoorF;
import com.garnotra.module_door.model.DoorListInfo;
import com.garnotra.module_door.api.DoorRepository;
import com.garnotra.module_door.view.add.DoorWifiInputFragment;
import com.garnotra.module_door.view.play.DoorPlayActivity;
import com.garnotra.module_door.view.yingshi.AlarmListFragment;
import com.garnotra.module_door.view.yingshi.DeviceSettingFragment;
import com.garnotra.module_door.view.yingshi.DoorYsPlayActivity;
import com.garnotra.module_door.view.yingshi.VisitorRecordFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Can be opened by this route path as well as through newInstance.
 */
@Route(path = "/door/DoorFragment")
public class DoorManagerFragment extends ToolbarFragment {


    /**
     * Latest door list from the event bus; queryDeviceNames and matchDevices read it, and a newer
     * event replaces it even while an upload is pending.
     */
    protected DoorListInfo doorListInfo;
    /**
     * Set in createConfig; toggleSubscribe reads its user id.
     */
    protected HouseInfo houseInfo;

    public YkYsBindingBase binding;
    /**
     * Bound view state: 3 when no network is found at start, 4 when the loads begin, and 0 after
     * either request succeeds or fails.
     */
    public ObservableField<Integer> loadingState = new ObservableField<>(0);
    public ObservableField<String> keyword = new ObservableField<>("");
    /**
     * Each adapter is created on its first data and reused; later data only replaces its contents.
     */
    protected BaseQuickAdapter deviceAdapter;
    protected BaseQuickAdapter cameraAdapter;


    /**
     * The first call builds the adapter and a layout manager that refuses vertical scrolling;
     * later calls swap in the new list. The section is made visible on every call, even for an
     * empty list.
     */
    private void showCameras(List<DeviceCamera> devices) {
        if (cameraAdapter == null) {
            cameraAdapter = new BaseQuickAdapter<DeviceCamera, BaseViewHolder>(R.layout.door_item_list,
                    devices) {

                @Override
                protected void convert(BaseViewHolder helper, DeviceCamera item) {
                    helper.setText(R.id.ring_name, item.getTitle());
                    helper.setOnClickListener(R.id.item_detail, view -> {
                        // Camera playback needs microphone permission and does nothing if it is
                        // denied; unlike door rows, no online check is made.
                        new RxPermissions(_mActivity)
                                .request(Manifest.permission.RECORD_AUDIO)
                                .subscribe(granted -> {
                                    if (granted) {
                                        Intent intent = new Intent(_mActivity, DoorYsPlayActivity.class);
                                        intent.putExtra("DOOR_DEVICE", item);
                                        startActivity(intent);
                                    }
                                });

                    });
                    helper.setOnClickListener(R.id.ring_alarm_record, view -> {
                        start(AlarmListFragment.newInstance(item));
                    });
                    helper.setOnClickListener(R.id.ring_person_record, view -> {
                        start(VisitorRecordFragment.newInstance(item));
                    });
                    helper.setOnClickListener(R.id.ring_pic_record, view -> {
                        // Camera rows pass their eqmsn as the serial, while door rows pass their
                        // bid.
                        openPicRecords(item.getEqmsn());
                    });
                    helper.setOnClickListener(R.id.ring_setting, view -> {
                        start(DeviceSettingFragment.newInstance(item));
                    });
                }
            };

            binding.ysRecycler.setLayoutManager(new LinearLayoutManager(_mActivity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.ysRecycler.setAdapter(cameraAdapter);
        } else {
            cameraAdapter.replaceData(devices);
        }
        binding.ysLayout.setVisibility(View.VISIBLE);
    }

    private void openPicRecords(String sn) {
        start(DoorPhotoFragment.newInstance(sn));
    }

    private void toggleSubscribe() {
        // Already connected for this house's user id: ask for the device list directly; otherwise
        // switch the connection to that house.
        if (DoorConnectionManager.getInstance().isConnectedTo(houseInfo.getUserid())) {
            DoorConnectionManager.getInstance().getDeviceList();
        } else {
            DoorConnectionManager.getInstance().switchHouse(houseInfo.getUserid());
        }
    }

    private void loadCameras() {
        // Requests the camera list with argument 2, ending the subscription with the fragment's
        // lifecycle; on failure the camera list already on screen stays.
        CameraRepository.INSTANCE.getDeviceList(2).compose(bindToLifecycle())
                .safeSubscribe(new HttpSubscriber<List<DeviceCamera>>() {

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        loadingState.set(0);
                    }

                    @Override
                    protected void onSuccess(List<DeviceCamera> data) {
                        showCameras(data);
                        loadingState.set(0);
                    }
                });
    }


    /**
     * Repeats both loads as onLazyInitView does, but without its network check and without setting
     * loadingState to 4.
     */
    public ReplyCommand refreshCommand = new ReplyCommand<>(() -> {
        toggleSubscribe();
        loadCameras();
    });

    public static DoorManagerFragment newInstance() {
        Bundle args = new Bundle();
        DoorManagerFragment fragment = new DoorManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(tags = {
            @Tag("door_list_back")}, thread = EventThread.MAIN_THREAD)
    public void doorListBack(JSONObject jsonObject) {
        // Each list event replaces the field, so any upload still pending for the previous list
        // has its reply dropped in queryDeviceNames.
        doorListInfo = JsonConverter.fromJsonObject(jsonObject,
                DoorListInfo.class);
        handleDoorList(doorListInfo);
    }

    @Override
    public ToolbarConfig createConfig() {
        // House info is read again each time the toolbar is configured; only a house owner gets
        // the add menu item.
        houseInfo = UserConstants.getHouseInfo();
        ToolbarConfig config;
        if (houseInfo.isHouseOwer()) {
            config = new ToolbarConfig();
            config.setTitle("电子门铃");
            config.setMenuRes(R.menu.action_add_icon);
            config.setMenuListener(new ToolbarActivity.ToolbarOptions.OnMenuItemListener() {
                @Override
                public void onMenuItemSelected(MenuItem menuItem) {
                    showAddMenu();
                }
            });
            config.setShowBack(true);
        } else {
            config = new ToolbarConfig();
            config.setTitle("电子门铃");
            config.setShowBack(true);
        }
        return config;
    }

    public void showAddMenu() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.door_pop_menu_right, null);
        // A focusable popup; together with the background drawable and outside touch, a tap
        // outside closes it.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        TextView tvYinghsi = (TextView) contentView.findViewById(R.id.door_yinghsi);
        TextView tvYikang = (TextView) contentView.findViewById(R.id.door_yikang);
        tvYinghsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Bundle args = new Bundle();
                // Opens the QR scanner route with scan type 3 in its arguments.
                args.putInt("device_scantype", 3);
                startFragment("/deviceadd/DeviceQRScanFragment", args);
            }
        });

        tvYikang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                start(DoorWifiInputFragment.newInstance());
            }
        });

        // Dims the window to 0.6 while the popup shows; the dismiss listener restores full opacity
        // for every way the popup closes.
        popupWindow.showAsDropDown(initToolbar(), initToolbar().getWidth(), 0);
        AlarmPopup.setWindowAlpha(_mActivity.getWindow(), 0.6f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AlarmPopup.setWindowAlpha(_mActivity.getWindow(), 1.0f);
            }
        });
    }

    @Subscribe(tags = {
            @Tag("device_list_add")}, thread = EventThread.MAIN_THREAD)
    public void updateDeviceList(String data) {
        // Only the camera list is reloaded for this event; the door list is not requested again.
        loadCameras();
    }

    /**
     * Builds the door rows the same way showCameras builds camera rows. The name is the nick, or
     * the device name when the nick is empty; status 1 shows the online label, and any other value
     * shows offline.
     */
    private void showDevices(List<DoorListInfo.BdylistBean> doorDeviceList) {
        if (deviceAdapter == null) {
            deviceAdapter = new BaseQuickAdapter<DoorListInfo.BdylistBean, BaseViewHolder>(R.layout.door_item_list,
                    doorDeviceList) {

                @Override
                protected void convert(BaseViewHolder helper, DoorListInfo.BdylistBean item) {
                    if (TextUtils.isEmpty(item.getNick())) {
                        helper.setText(R.id.ring_name, item.getName());
                    } else {
                        helper.setText(R.id.ring_name, item.getNick());
                    }
                    if (item.getStatus() == 1) {
                        helper.setText(R.id.ring_work_state, "在线");
                    } else {
                        helper.setText(R.id.ring_work_state, "离线");
                    }

                    // Playback starts only for status 1; any other state shows a warning toast.
                    helper.setOnClickListener(R.id.item_detail, view -> {
                        if (item.getStatus() == 1)
                            startPlay(item);
                        else
                            ToastUtils.showWarningToast("设备不在线");
                    });
                    helper.setOnClickListener(R.id.ring_alarm_record, view -> {
                        openAlarmRecords(item);
                    });
                    helper.setOnClickListener(R.id.ring_person_record, view -> {
                        openPersonRecords(item);
                    });
                    helper.setOnClickListener(R.id.ring_pic_record, view -> {
                        openPicRecords(item.getBid());
                    });
                    helper.setOnClickListener(R.id.ring_setting, view -> {
                        // Two checks at click time: the current user must own the house, read
                        // fresh from UserConstants, and the device must be online. Each failed
                        // check shows its own toast.
                        if (UserConstants.getHouseInfo().isHouseOwer()) {
                            if (item.getStatus() == 1) {
                                openSettings(item);
                            } else {
                                ToastUtils.showWarningToast("设备不在线");
                            }
                        } else {
                            ToastUtils.showWarningToast(getString(R.string.house_no_has_power));
                        }
                    });
                }
            };

            binding.ykRecycler.setLayoutManager(new LinearLayoutManager(_mActivity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.ykRecycler.setAdapter(deviceAdapter);
        } else {
            deviceAdapter.replaceData(doorDeviceList);
        }
        binding.ykLayout.setVisibility(View.VISIBLE);
    }

    private void openSettings(DoorListInfo.BdylistBean item) {
        start(DoorSettingFragment.newInstance(item));
    }


    private void queryDeviceNames(List<DoorF> devices) {
        // Snapshot of the list being uploaded. Example: list L1 is uploaded, then L2 arrives, then
        // L1's reply returns; requested is L1 but the field is L2, so the identity check fails and
        // nothing is shown. loadingState is cleared in every case.
        final DoorListInfo requested = doorListInfo;

        DoorRepository.INSTANCE.uploadDoorList(devices).compose(bindToLifecycle())
                .safeSubscribe(new HttpSubscriber<List<String>>() {

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        loadingState.set(0);
                    }

                    @Override
                    protected void onSuccess(List<String> data) {
                        if (requested == doorListInfo) {
                            matchDevices(data);
                        }
                        loadingState.set(0);
                    }
                });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Offline sets state 3 and starts nothing; online sets 4 and starts both the door-list
        // request and the camera request.
        if (!WifiHelper.INSTANCE.isNetworkConnected()) {
            loadingState.set(3);
        } else {
            loadingState.set(4);
            toggleSubscribe();
            loadCameras();
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.door_maneger_fragment, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }


    private void handleDoorList(DoorListInfo doorListInfo) {
        // Every entry is uploaded; the shown list is built later from the server's reply.
        List<DoorF> doorFs = toDoorFs(doorListInfo.getBdylist());
        queryDeviceNames(doorFs);
    }

    private void startPlay(DoorListInfo.BdylistBean item) {
        // Without microphone permission the player is not opened.
        new RxPermissions(_mActivity)
                .request(Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(_mActivity, DoorPlayActivity.class);
                        intent.putExtra("DOOR_DEVICE", item);
                        startActivity(intent);
                    }
                });

    }

    // Keeps only the devices whose code the server returned and copies their online state.
    private void matchDevices(List<String> data) {
        ArrayList<DoorListInfo.BdylistBean> deviceList = new ArrayList<>();

        // This reads the field, not a parameter. Replies for a list that another door_list_back
        // has since replaced are dropped before this runs, so the field holds the uploaded list.
        List<DoorListInfo.BdylistBean> bdylist = doorListInfo.getBdylist();

        List<DoorListInfo.OnlinesBean> onlines = doorListInfo.getOnlines();

        // A device is kept when any returned string equals its code suffix. The break adds it at
        // most once, and the result keeps bdylist order. Example: suffixes a, b, c and data [c, a]
        // give [A, C].
        for (DoorListInfo.BdylistBean device : bdylist) {
            for (String eqmsn : data) {
                if (eqmsn.equals(DoorConnectionManager.getInstance().extractCodeSuffix(device.getName()))) {
                    deviceList.add(device);
                    break;
                }
            }
        }

        // Every onlines entry with the same bid overwrites status and uid, so the last match wins.
        // Devices without an entry keep the status they came with, and the changes are made on the
        // beans held by doorListInfo.
        for (DoorListInfo.BdylistBean bean : deviceList) {
            for (DoorListInfo.OnlinesBean ol : onlines) {
                if (bean.getBid().equals(ol.getBid())) {
                    bean.setStatus(ol.getStatus());
                    bean.setUid(ol.getUid());
                }
            }
        }

        // An empty match still makes the door section visible, with no rows.
        showDevices(deviceList);
    }


    private List<DoorF> toDoorFs(List<DoorListInfo.BdylistBean> bdylist) {
        // One DoorF per entry, in the same order. The nick falls back to the name when empty,
        // eqmsn is the name's code suffix (the same value matchDevices compares), and bid is
        // copied. Example: an empty nick and name X give nick X.
        List<DoorF> doorFs = new ArrayList<>();
        for (DoorListInfo.BdylistBean door : bdylist) {
            DoorF doorF = new DoorF();
            if (TextUtils.isEmpty(door.getNick())) {
                doorF.setNick(door.getName());
            } else {
                doorF.setNick(door.getNick());
            }

            doorF.setEqmsn(DoorConnectionManager.getInstance().extractCodeSuffix(door.getName()));
            doorF.setBid(door.getBid());
            doorFs.add(doorF);
        }
        return doorFs;
    }


    private void openPersonRecords(DoorListInfo.BdylistBean device) {
        start(DoorPersonFragment.newInstance(device));
    }

    private void openAlarmRecords(DoorListInfo.BdylistBean device) {
        start(DoorAlarmFragment.newInstance(device));
    }


    @Override
    protected boolean usesEventBus() {
        return true;
    }

}
