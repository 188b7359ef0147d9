/*
 * Shows one linkage controller device by its eqmid and lets the user manage it. initData loads the
 * device's management detail, and setDate fills the name, serial, a radio group of controller
 * devices and a bound list of scenes. The screen reloads whenever a ModeInfo event arrives on
 * RxBus. Checking a radio item or tapping edit name first passes showNoPermisson, then calls the
 * repository to change the controller or the name. Tapping a scene opens
 * DeviceModeSwitchSetFragment, and its successful save posts the ModeInfo that triggers the reload
 * here.
 */
package com.garnotra.ehomenew.ui.device.detail.ftt;

import android.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.util.EditFilterUtil;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.ControllerDevice;
import com.garnotra.ehomenew.data.bean.DeviceManageDetail;
import com.garnotra.ehomenew.data.bean.ModeInfo;
import com.garnotra.ehomenew.data.bean.ModeSwitchInfo;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentModeSwitchDetailBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.view.MultiLineRadioGroup;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Description :联动控制器
 */
public class DeviceModeSwitchDetailFragment extends BaseFragment implements MultiLineRadioGroup.OnCheckedChangedListener {
    /**
     * Argument keys for newInstance; onViewCreated reads the ids back with the same keys.
     */
    private static final String EQM_ID = "eqm_id";
    private static final String TYPE_ID = "type_id";
    private String eqmid;
    private String typeid;

    /**
     * Assigned in initBinding; setDate rebuilds its radio group, so a detail can only be shown
     * after the view is inflated.
     */
    private FragmentModeSwitchDetailBinding mBinding;
    //设备控制器
    public final List<ControllerDevice> mDeviceList = new ArrayList<>();
    /**
     * Scene rows bound into the layout; setDate clears and refills them on every load.
     */
    public final ObservableList<ModeSwitchInfo> itemSenceViewModel = new ObservableArrayList<>();
    public final ItemView itemSenceView = ItemView.of(106, R.layout.item_device_mode_switch);

    private DeviceRepo mDeviceRepo;
    /**
     * Inner class, so its commands can reach the fragment's eqmid, repository and permission
     * check.
     */
    public final DeviceInfo mDeviceInfo = new DeviceInfo();
    /**
     * Stays null until the first successful load; until then showNoPermisson blocks every edit.
     */
    private DeviceManageDetail mDeviceManageDetail;

    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<Integer> deviceBg = new ObservableField<>();

    /**
     * initData sets 1 when its request subscribes, 2 after a detail arrives and 4 when offline or
     * when the request fails; 2 is also the starting value.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>(2);

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
    });

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> {
    });

    /**
     * Puts both ids into the fragment arguments so they are kept when Android recreates the
     * fragment; onViewCreated reads them from there.
     */
    public static DeviceModeSwitchDetailFragment newInstance(String eqmid, String typeId) {
        Bundle args = new Bundle();
        DeviceModeSwitchDetailFragment fragment = new DeviceModeSwitchDetailFragment();
        args.putString(EQM_ID, eqmid);
        args.putString(TYPE_ID, typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding the fragment itself lets the layout read its public observable fields and
        // commands directly.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mode_switch_detail, container, false);
        mBinding.setDeviceModeSwitch(this);
        mDeviceRepo = Injection.provideDeviceRepo();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = getToolbar();
        eqmid = getArguments().getString(EQM_ID);
        typeid = getArguments().getString(TYPE_ID);
        // Without either id the screen cannot load, so the host activity is closed before typeid
        // is parsed.
        if (eqmid == null || typeid == null) {
            getActivity().finish();
            return;
        }

        // typeid must be integer text, because Integer.parseInt throws NumberFormatException
        // otherwise; the type picks the background colour, the icon and the name.
        int bgColor = getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid)));
        toolbar.setBackgroundColor(bgColor);
        initToolbar(toolbar, Device.getDeviceName(typeid));
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(typeid)));
        deviceBg.set(bgColor);

        // Loads once now; the RxBus subscription below loads again on each ModeInfo and ends with
        // the fragment's lifecycle.
        initData();
        //切换模式
        RxBus.getDefault().toObserverable(ModeInfo.class)
                .compose(this.bindToLifecycle())
                .subscribe(modeInfo -> initData());
    }

    @Override
    protected void initMenuToolbar(Toolbar toolbar) {
        super.initMenuToolbar(toolbar);
    }

    /**
     * When offline, shows state 4 without a request. Otherwise it sets 1 on subscribe, then 2 plus
     * setDate on a result, or 4 on error. observeOn moves the result to the main thread, where
     * setDate touches views.
     */
    private void initData() {
        if (!NetUtil.INSTANCE.isConnected()){
            pageStatus.set(4);
        }else {
            mDeviceRepo.getDeviceManageDetailByEqmidNew(eqmid).compose(this.bindToLifecycle())
                    .doOnSubscribe(() -> pageStatus.set(1))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<DeviceManageDetail>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            pageStatus.set(4);
                        }

                        @Override
                        public void onNext(DeviceManageDetail deviceManageDetail) {
                            pageStatus.set(2);
                            setDate(deviceManageDetail);
                        }
                    });
        }
    }

    /**
     * Runs the same detail request as initData but with a progress dialog and a toast on failure
     * instead of changing pageStatus.
     */
    private void getDeviceDetail() {
        mDeviceRepo.getDeviceManageDetailByEqmidNew(eqmid)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<DeviceManageDetail>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast("请求失败,请重新尝试");
                    }

                    @Override
                    public void onNext(DeviceManageDetail deviceManageDetail, LoadingProgressDialog pd) {
                        setDate(deviceManageDetail);
                    }
                }, getActivity(), "正在更新设置"));
    }

    /**
     * Copies a loaded detail into the screen state: the name and serial fields, the radio group,
     * the scene list and mDeviceList.
     */
    private void setDate(DeviceManageDetail deviceManageDetail) {
        Logger.d("获取设备管理详情成功" + deviceManageDetail.toString());
        mDeviceManageDetail = deviceManageDetail;
        mDeviceInfo.deviceName.set(deviceManageDetail.getDeviceDetailInfo().getTitle());
        mDeviceInfo.deviceId.set(deviceManageDetail.getDeviceDetailInfo().getEqmsn());
        //获取设备详情控制设备列表成功
        if (deviceManageDetail.getControllerDevices() != null) {
            // Clearing first keeps a reload from appending duplicate radio items; the check
            // listener is set again for the new items.
            mBinding.multiRadioControlDevice.removeAll();
            mBinding.multiRadioControlDevice.setOnCheckChangedListener(this);
            // Radio items are appended in list order, so item i is controller device i; an item
            // whose isbound is 1 is shown checked.
            for (int i = 0; i < deviceManageDetail.getControllerDevices().size(); i++) {
                ControllerDevice controllerDevice = deviceManageDetail.getControllerDevices().get(i);
                mBinding.multiRadioControlDevice.append(controllerDevice.getTitle());
                //判断目前选择的
                if (controllerDevice.getIsbound() == 1) {
                    mBinding.multiRadioControlDevice.setItemChecked(i);
                }
            }
        }

        //获取场景列表成功
        itemSenceViewModel.clear();
        // The list was cleared just above, so a null scene list leaves it empty rather than stale.
        if (deviceManageDetail.getScenes() != null) {
            for (ModeSwitchInfo modeSwitchInfo : deviceManageDetail.getScenes()) {
                // Each scene gets a listener that opens the mode picker for that scene.
                modeSwitchInfo.setmOnItemClickListener(switchInfo -> selectMode(switchInfo));
            }
            itemSenceViewModel.addAll(deviceManageDetail.getScenes());
        }

        //获取列表信息
        mDeviceList.clear();
        // Filled from the same controller list as the radio group, so a checked index maps to the
        // matching device.
        if (deviceManageDetail.getControllerDevices() != null) {
            mDeviceList.addAll(deviceManageDetail.getControllerDevices());
        }
    }

    /**
     * Opens the mode picker for one scene; its successful save posts the ModeInfo that makes this
     * screen reload.
     */
    private void selectMode(ModeSwitchInfo switchInfo) {
        addFragment(DeviceModeSwitchSetFragment.newInstance(switchInfo));
    }

    @Override
    public void onItemChecked(MultiLineRadioGroup multiLineRadioGroup, int id) {
        // The id is used as an index into mDeviceList, relying on the order kept by setDate.
        if (!showNoPermisson()) {
            dealControllerDeviceItemClick(mDeviceList.get(id).getEqmid(), mDeviceList.get(id).getEqmsn());
        }
    }

    /**
     * 更改控制设备
     *
     * @param controllerDeviceEqid
     */
    private void dealControllerDeviceItemClick(int controllerDeviceEqid, final String eqmsn) {
        // Binds the chosen controller to this device; on success it changes the dialog title and
        // calls SocketService.pubInit with the controller's serial.
        mDeviceRepo.editDeviceController(eqmid, controllerDeviceEqid, eqmsn)
                .compose(bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {

                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        Logger.d("修改中控设备成功");
                        pd.setTitle("修改成功");
                        SocketService.getInstance().pubInit(eqmsn);

                    }
                }, getActivity(), "正在修改...", 1000L));
    }

    /**
     * Returns true, and shows a toast, when the user may not manage this device. Only isShare 1
     * grants rights. Until a detail is loaded it returns true without a toast.
     */
    private boolean showNoPermisson() {
        if (mDeviceManageDetail == null) {
            return true;
        }
        boolean isNo = false;
        if (mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
            isNo = true;
        }
        return isNo;
    }


    /**
     * Name and serial fields for the layout, plus the command that opens the rename dialog.
     */
    public class DeviceInfo {
        public final ObservableField<String> deviceName = new ObservableField<>();
        public final ObservableField<String> deviceId = new ObservableField<>();


        public final ReplyCommand editDeviceName = new ReplyCommand<>(() -> {
            if (!showNoPermisson()) {
                Logger.d("修改设备控制信息");
                showEditNameDialog();
            }
        });

        /**
         * Builds the rename dialog from a layout; the field starts with the current name and the
         * cursor at its end.
         */
        private void showEditNameDialog() {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_device_nameedit, null);
            final AlertDialog mEditNameDialog = new AlertDialog.Builder(getActivity()).setView(view).create();
            final EditText et_content = (EditText) view.findViewById(R.id.et_content);
            EditFilterUtil.setFilter(getContext(), et_content, 10);
            et_content.setText(deviceName.get());
            et_content.setSelection(et_content.getText().length());
            Button mConfirmBtn = (Button) view.findViewById(R.id.btn_confirm);
            mConfirmBtn.setOnClickListener(v -> {
                // An empty or unchanged name just closes the dialog without a request.
                if (TextUtils.isEmpty(et_content.getText().toString()) || et_content.getText().toString().equals(deviceName.get())) {
                    mEditNameDialog.dismiss();
                    return;
                }
                mDeviceRepo.editDeviceName(eqmid, et_content.getText().toString())
                        .compose(bindToLifecycle())
                        .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                            @Override
                            public void onNext(Object o, LoadingProgressDialog pd) {
                                mEditNameDialog.dismiss();
                                // The name field changes only after the server accepts it;
                                // DataUpdateEvent tells other RxBus subscribers that data changed.
                                deviceName.set(et_content.getText().toString());
                                RxBus.getDefault().post(new DataUpdateEvent());
                                Logger.d("修改设备名称成功");
                            }

                        }, getActivity(), "正在修改...", 1000L));
            });
            Button mCancleBtn = (Button) view.findViewById(R.id.btn_cancel);
            // Cancel only closes the dialog; nothing is sent.
            mCancleBtn.setOnClickListener(v -> mEditNameDialog.dismiss());
            mEditNameDialog.show();
        }
    }

}
