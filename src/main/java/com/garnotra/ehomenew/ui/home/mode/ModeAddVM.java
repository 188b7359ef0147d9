/*
 * View model behind the add/edit scene-mode screen. The constructor starts loading right away. In
 * add mode it fetches the user list, then the controllable devices. In edit mode it fetches the
 * saved mode first and pre-checks its devices in the device list. Item click listeners attached to
 * users and devices change their role, open state, command and checked flag in place. commit reads
 * those fields, sends the mode, then builds configuration files for the distinct boxes involved
 * and publishes each one through SocketService. The type value (1 add, 2 edit) picks the loading
 * path and is sent with the save.
 */
package com.garnotra.ehomenew.ui.home.mode;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.DeviceControl;
import com.garnotra.ehomenew.data.bean.IRCommand;
import com.garnotra.ehomenew.data.bean.InfoMode;
import com.garnotra.ehomenew.data.bean.Mode;
import com.garnotra.ehomenew.data.bean.ModeEqment;
import com.garnotra.ehomenew.data.bean.ModeUserInfo;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.util.ListUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.common.SelectImageActivity;
import com.garnotra.ehomenew.ui.common.listener.CustomOnItemClickListener;
import com.garnotra.ehomenew.ui.device.control.ir.AirControlFragment;
import com.garnotra.ehomenew.ui.device.control.ir.DeviceIRControlFragment;
import com.garnotra.ehomenew.ui.device.control.ir.DeviceIrProFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import rx.Observable;

public class ModeAddVM implements ViewModel {
    /**
     * Binding for the user list; each ModeUserInfo is shown with item_mode_user, and its role
     * decides whether it is included on commit.
     */
    public ItemView itemView = ItemView.of(142, R.layout.item_mode_user);
    public final ObservableList<ModeUserInfo> itemViewModel = new ObservableArrayList<>();
    /**
     * Binding for the device list; only entries that pass the filter in addRoomEqmentData appear
     * here.
     */
    public ItemView itemDeviceView = ItemView.of(66, R.layout.item_mode_device);
    public final ObservableList<DeviceControl> itemViewDeviceModel = new ObservableArrayList<>();
    public ObservableField<String> title = new ObservableField<>();// 情景模式名称
    public ObservableField<String> evoParameter = new ObservableField<>();//联动条件参数
    public ObservableField<String> timeSection = new ObservableField<>();// 时间段
    public final ObservableField<Integer> etLength = new ObservableField<>();
    public ObservableField<String> image = new ObservableField<>();
    /**
     * Zero in add mode unless the caller passes another id; it is sent with addMode and used to
     * load or delete an existing mode.
     */
    private int modeId = 0;
    public ObservableField<Integer> type = new ObservableField<>();
    /**
     * In add mode this starts with an empty InfoMode and env list; in edit mode getModeInfo
     * replaces it with the loaded mode. commit refuses to save while its info is null.
     */
    private Mode modeInfo = new Mode();
    /**
     * Commands wired from the layout: pick a background, save, and delete.
     */
    public ReplyCommand onBgClick = new ReplyCommand<>(() -> entryPicSelected());
    public ReplyCommand onConfirmClick = new ReplyCommand<>(() -> commit());
    public ReplyCommand onDeleteClick = new ReplyCommand<>(() -> deleteMode());

    private DeviceRepo deviceRepo;
    private ModeAddFragment mFragment;

    public ModeAddVM(ModeAddFragment modeFragment, int type, int modeId) {
        deviceRepo = Injection.provideDeviceRepo();
        // Seeding an empty InfoMode for a new mode lets commit pass its null check and read
        // getIsevn without a server load.
        if (type == 1) {
            modeInfo.setInfo(new InfoMode());
            modeInfo.setEvnlist(new ArrayList<>());
        }
        this.type.set(type);
        this.modeId = modeId;
        mFragment = modeFragment;
        etLength.set(10);
        // type and modeId must be set before this call, because the loading path branches on type
        // and getModeInfo reads modeId.
        getModeUserList();
    }

    /**
     * 获取模式设备列表
     */
    private void getModeUserList() {
        // Add mode chains two requests with flatMap, so the device list is only fetched after the
        // user list has been put in place.
        if (type.get() == 1) {
            deviceRepo.getSetroleList()
                    .compose(mFragment.bindToLifecycle())
                    .flatMap(modeUserInfos -> {
                        addUser(modeUserInfos);
                        return deviceRepo.getControlDevice();
                    })
                    .subscribe(new ProgressSubscriber<List<DeviceControl>>(new SubscriberOnNextErrorListener<List<DeviceControl>>() {
                        @Override
                        public void onError(Throwable e, LoadingProgressDialog pd) {
                            pd.dismiss();
                            // On failure the device list is emptied, so commit finds no checked
                            // devices; any users added before the failure stay.
                            itemViewDeviceModel.clear();
                        }

                        @Override
                        public void onNext(List<DeviceControl> deviceControls, LoadingProgressDialog pd) {
                            addRoomEqmentData(deviceControls);
                        }
                    }, mFragment.mActivity, "正在加载..."));
        } else {
            getModeInfo();
        }
    }

    /**
     * Loads the saved mode, fills title, image and shared users from it, then fetches all
     * controllable devices and marks the ones the mode already uses.
     */
    private void getModeInfo() {
        deviceRepo.getModeInfo(modeId)
                .compose(mFragment.bindToLifecycle())
                .flatMap(mode -> {
                    // Stored here, before the device request runs, so onNext below can compare
                    // against this mode's device list.
                    this.modeInfo = mode;
                    image.set(mode.getInfo().getImageid());
                    title.set(mode.getInfo().getTitle());
                    addUser(mode.getShare());
                    return deviceRepo.getControlDevice();
                })
                .subscribe(new ProgressSubscriber<List<DeviceControl>>(new SubscriberOnNextErrorListener<List<DeviceControl>>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        pd.dismiss();
                        ToastUtil.INSTANCE.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(List<DeviceControl> deviceControls, LoadingProgressDialog pd) {
                        // Each device whose eqmid matches an entry saved in the mode gets checked,
                        // and gets the saved command and status. For example, a saved device with
                        // command "89" starts checked and carries "89" into addRoomEqmentData.
                        for (int i = 0; i < deviceControls.size(); i++) {
                            for (DeviceControl control : modeInfo.getElist()) {
                                if (deviceControls.get(i).getEqmid().equals(control.getEqmid())) {
                                    deviceControls.get(i).isChecked.set(true);
                                    deviceControls.get(i).setCommand(control.getCommand());
                                    deviceControls.get(i).setStatus(control.getStatus());
                                }
                            }
                        }
                        addRoomEqmentData(deviceControls);
                    }
                }, mFragment.mActivity, "正在加载..."));
    }

    /**
     * Replaces the whole user list. In add mode every user starts with role 1, so all users are
     * included until deselected.
     */
    private void addUser(List<ModeUserInfo> modeUserInfos) {
        for (ModeUserInfo info : modeUserInfos) {
            if (type.get() == 1) {
                info.setRole(1);
            }
            // A tap flips the role between 1 and 0; commit only sends users whose role is 1.
            info.setListener(new CustomOnItemClickListener() {
                @Override
                public void onItemClick(Object o) {
                    ModeUserInfo modeUserInfo = (ModeUserInfo) o;
                    modeUserInfo.setRole(modeUserInfo.getRole() == 1 ? 0 : 1);
                }
            });
        }
        itemViewModel.clear();
        itemViewModel.addAll(modeUserInfos);
    }

    private void entryPicSelected() {
        // Opens the image picker with system images allowed and at most one selection; the result
        // comes back through ModeAddFragment.onActivityResult with request code 100.
        Intent intent = new Intent(mFragment.getActivity(), SelectImageActivity.class);
        intent.putExtra("enable_system_img", true);
        intent.putExtra("max_selected_img", 1);
        // select a single image
        mFragment.startActivityForResult(intent, 100);
    }

    /**
     * Asks for confirmation in a custom dialog before deleting the mode identified by modeId.
     */
    private void deleteMode() {
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_family_delete, null);
        AlertDialog alertDialog = new AlertDialog.Builder(mFragment.getActivity())
                .setView(view)
                .create();
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText("是否删除情景模式？");
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the request starts; on success the change is
                // announced on RxBus and the screen is removed.
                alertDialog.dismiss();
                deviceRepo.deleteMode(modeId)
                        .compose(mFragment.bindToLifecycle())
                        .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Object>() {
                            @Override
                            public void onError(Throwable e, LoadingProgressDialog pd) {
                                ToastUtil.INSTANCE.toast(e.getMessage());
                            }

                            @Override
                            public void onNext(Object o, LoadingProgressDialog pd) {
                                ToastUtil.INSTANCE.toast("删除成功");
                                RxBus.getDefault().post(new DataUpdateEvent());
                                mFragment.removeFragment();
                            }
                        }, mFragment.mActivity, "正在删除...", 1000L));
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Checks run in order: background image, then title, then loaded mode info, and the first
     * failure shows its message and stops. After that, it collects the selected users and the
     * checked devices and sends them.
     */
    public void commit() {
        if (TextUtils.isEmpty(image.get())) {
            mFragment.showMessage("请添加情景模式背景");
            return;
        }
        if (TextUtils.isEmpty(title.get())) {
            mFragment.showMessage("请输入情景模式名称");
            return;
        }
        if (modeInfo.getInfo() == null) {
            mFragment.showMessage("情景模式信息加载失败");
            return;
        }
        // Only users with role 1 are shared; their ssoid values make up the user list sent with
        // the mode.
        List<String> ids = new ArrayList<>();
        for (ModeUserInfo modeUserInfo : itemViewModel) {
            if (modeUserInfo.getRole() == 1) {
                ids.add(modeUserInfo.getSsoid());
            }
        }
        List<ModeEqment> eqmentList = new ArrayList<>();
        List<String> boxList = new ArrayList<>();
        // Unchecked devices are skipped entirely, and every checked device adds its box serial to
        // boxList, so one box may appear several times.
        for (DeviceControl deviceControl : itemViewDeviceModel) {
            if (deviceControl.isChecked.get()) {
                boxList.add(deviceControl.getBoxsn());
                ModeEqment roomEqment = new ModeEqment();
                roomEqment.setBoxid(deviceControl.getBoxid());
                roomEqment.setBoxsn(deviceControl.getBoxsn());
                roomEqment.setChannel(deviceControl.getChannel());
                // For a non-IR device that still has no command ("-1"), the status is sent as the
                // command. For example, an untouched switch with status "89" is saved with command
                // "89".
                if (!deviceControl.isIReqm() && deviceControl.getCommand().equals("-1")) {
                    roomEqment.setCommand(deviceControl.getStatus());
                } else {
                    roomEqment.setCommand(deviceControl.getCommand());
                }
                roomEqment.setEqmid(deviceControl.getEqmid());
                roomEqment.setEqmsn(deviceControl.getEqmsn());
                roomEqment.setVenderid(deviceControl.getVenderid());
                // Ishw is filled from the numeric type id, so a non-numeric type id throws a
                // NumberFormatException here.
                roomEqment.setIshw(Integer.parseInt(deviceControl.getTypeid()));
                // Sends 88 when the device is marked open and 89 otherwise, the same values the
                // item click listener writes.
                roomEqment.setStatus(deviceControl.isOpen.get() ? 88 : 89);
                roomEqment.setTypeid(deviceControl.getTypeid());
                roomEqment.setTitle(deviceControl.getTitle());
                eqmentList.add(roomEqment);
            }
        }
        Gson gson = new Gson();
        JSONArray eqmentListJSON = null;
        try {
            // Gson output is converted into an org.json array; if that conversion fails, the array
            // stays null and is still passed to addMode.
            eqmentListJSON = new JSONArray(gson.toJson(eqmentList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // ids.toString() produces text like "[u1, u2]"; it goes through ListUtil.setListToStr, and
        // any commas are then replaced with "-". After the save, the chain turns boxList into
        // unique serials (for example A, B, A becomes [A, B]), asks for configuration files for
        // them, and calls pubInit once per returned file. The Boolean results are collected into
        // one list.
        deviceRepo.addMode(title.get(), image.get(),
                "", 0,
                modeInfo.getInfo().getIsevn(),
                null,
                ListUtil.INSTANCE.setListToStr(ids.toString()).replace(",", "-"),
                eqmentListJSON,
                "", type.get(), modeId)
                .flatMap(o -> Observable.from(boxList))
                .distinct()
                .toList()
                .flatMap(strings -> deviceRepo.createConfigurationFile(strings))
                .flatMap(strings -> Observable.from(strings))
                .map(s -> SocketService.getInstance().pubInit(s))
                .toList()
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<List<Boolean>>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        // Any failure in the chain, whether saving, building files or publishing,
                        // shows the same failure toast.
                        ToastUtil.INSTANCE.toast("添加失败");
                        pd.dismiss();
                    }

                    @Override
                    public void onNext(List<Boolean> stringList, LoadingProgressDialog pd) {
                        // Runs once all pubInit results have been collected into one list.
                        complate();
                        Logger.e("onNext" + stringList.size());
                    }
                }, mFragment.getActivity(), "正在添加..."));
    }

    /**
     * Posts a DataUpdateEvent so RxBus subscribers can reload, then closes this screen.
     */
    private void complate() {
        ToastUtil.INSTANCE.toast("添加成功");
        RxBus.getDefault().post(new DataUpdateEvent());
        mFragment.removeFragment();
    }

    /**
     * Filters out the excluded device types and gives the rest their initial state. An empty
     * command becomes "-1", a null checked flag becomes false, and open means status "88". Each
     * device also gets a click listener. The list is then replaced in one step.
     */
    private void addRoomEqmentData(List<DeviceControl> deviceList) {
        List<DeviceControl> controlList = new ArrayList<>();
        for (DeviceControl deviceControl : deviceList) {
            // The type id is parsed as an int here, so any device with a non-numeric type id
            // throws.
            switch (Integer.parseInt(deviceControl.getTypeid())) {
                // these device types are not offered in a mode
                case 19:
                case 23:
                case 28:
                case 26:
                case 34:
                    break;
                default:
                    deviceControl.setCommand(TextUtils.isEmpty(deviceControl.getCommand()) ? "-1" : deviceControl.getCommand());
                    // Keeps a checked flag set earlier by getModeInfo and only defaults a missing
                    // one to false.
                    deviceControl.isChecked.set(deviceControl.isChecked.get() == null ? false : deviceControl.isChecked.get());
                    deviceControl.isOpen.set(deviceControl.getStatus().equals(String.valueOf(88)));
                    // isSetCommand is true only for IR devices that already hold a real command,
                    // not the "-1" placeholder.
                    deviceControl.isSetCommand.set(deviceControl.isIReqm() && !deviceControl.getCommand().equals("-1"));
                    deviceControl.icon.set(Device.getDeviceModeIcon(Integer.parseInt(deviceControl.getTypeid())));
                    deviceControl.setOnItemClickListener(new DeviceControl.OnItemClickListener() {
                        @Override
                        public void onItemClick(DeviceControl roomEqment) {
                            // Toggling writes the same value into both command and status, 88 when
                            // switching on and 89 when switching off.
                            if (!roomEqment.isOpen.get()) {
                                deviceControl.setCommand(String.valueOf(88));
                                deviceControl.setStatus(String.valueOf(88));
                                deviceControl.isOpen.set(true);
                            } else {
                                deviceControl.setStatus(String.valueOf(89));
                                deviceControl.setCommand(String.valueOf(89));
                                deviceControl.isOpen.set(false);
                            }
                        }

                        @Override
                        public void onItemLongClick(DeviceControl deviceControl) {
                            setItemCheckedClick(deviceControl);
                        }

                        // Delete resets the device to the placeholder command "-1" and status 89,
                        // and unchecks it, so commit leaves it out.
                        @Override
                        public void onItemDeleteClick(DeviceControl familyRoomEqment) {
                            deviceControl.setCommand("-1");
                            deviceControl.setStatus(String.valueOf(89));
                            deviceControl.isSetCommand.set(false);
                            deviceControl.isChecked.set(false);
                        }

                        @Override
                        public void onItemCheckedClick(DeviceControl deviceControl) {
                            // An IR device without a command cannot just be checked; it stays
                            // unchecked and the IR control screen opens to pick one. All other
                            // devices simply flip their checked state.
                            if (deviceControl.isIReqm() && deviceControl.getCommand().equals("-1")) {
                                deviceControl.isChecked.set(false);
                                setItemCheckedClick(deviceControl);
                            } else {
                                deviceControl.isChecked.set(!deviceControl.isChecked.get());
                            }
                        }
                    });
                    controlList.add(deviceControl);
            }
        }
        itemViewDeviceModel.clear();
        itemViewDeviceModel.addAll(controlList);
    }

    /**
     * Listens for an IRCommand event for this device before opening the control screen, so the
     * command picked there is written back into this entry.
     */
    private void setItemCheckedClick(DeviceControl deviceControl) {
        // The subscription is bound to the fragment lifecycle and only reacts to events that match
        // this device's eqmid and have isIrCheck set.
        RxBus.getDefault().toObserverable(IRCommand.class)
                .compose(mFragment.bindToLifecycle())
                .filter(irCommand -> irCommand.getEqmid().equals(deviceControl.getEqmid()))
                .filter(irCommand -> irCommand.isIrCheck())
                .subscribe(new NextErrorSubscriber<IRCommand>() {
                    @Override
                    public void onNext(IRCommand irCommand) {
                        deviceControl.setCommand(irCommand.getCommand());
                        // Once a picked command arrives, the device is marked on with status 88,
                        // flagged as having a command, and checked.
                        deviceControl.setStatus(String.valueOf(88));
                        deviceControl.isSetCommand.set(true);
                        deviceControl.isChecked.set(true);
                    }
                });
        // Vender ids 0 and 1 open DeviceIRControlFragment, and 2 and 3 open the air or generic IR
        // screen. Any other vender id opens nothing, though the RxBus listener above stays
        // registered.
        switch (deviceControl.getVenderid()) {
            case 0:
            case 1:
                mFragment.addFragment(DeviceIRControlFragment
                        .newInstance(deviceControl.getTypeid(), deviceControl.getEqmid() + "", deviceControl.getBoxsn(), deviceControl.getOrderby(), deviceControl.getTitle(), deviceControl.getPtype(), true, true));
                break;
            case 2:
            case 3:
                // Type id 7 is sent to AirControlFragment, and all other type ids from these
                // venders go to DeviceIrProFragment.
                if (7 == Integer.valueOf(deviceControl.getTypeid())) {
                    mFragment.addFragment(AirControlFragment
                            .newInstance(deviceControl.getRowcount(), deviceControl.getEqmid(), Integer.valueOf(deviceControl.getTypeid()), deviceControl.getBoxsn(), deviceControl.getTitle(), 3));
                } else {
                    mFragment.addFragment(DeviceIrProFragment
                            .newInstance(deviceControl.getRowcount(), deviceControl.getEqmid(), Integer.valueOf(deviceControl.getTypeid()), deviceControl.getBoxsn(), deviceControl.getTitle(), 3));
                }
                break;
        }
    }
}
