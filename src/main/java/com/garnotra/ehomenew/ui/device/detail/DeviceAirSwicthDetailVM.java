/*
 * Loads the management detail for one air switch and exposes it to the layout through observable
 * fields and commands. initData fetches the detail, sets pageStatus (1 on subscribe, 2 on data, 4
 * when offline or on error), fills the name and serial fields and rebuilds the controller radio
 * group. Checking a controller sends an edit request, and the name dialog sends a rename request.
 * Both actions go through showNoPermisson, which reads the loaded detail. mDeviceList and the
 * radio group are filled in the same order, so a checked position indexes straight into the list.
 */
package com.garnotra.ehomenew.ui.device.detail;

import android.app.AlertDialog;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.util.EditFilterUtil;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.ControllerDevice;
import com.garnotra.ehomenew.data.bean.DeviceManageDetail;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.databinding.FragmentDeviceAirswitchDetailBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.view.MultiLineRadioGroup;
import com.garnotra.ehomenew.support.view.NumPicker;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class DeviceAirSwicthDetailVM implements ViewModel, MultiLineRadioGroup.OnCheckedChangedListener {
    private final DeviceRepo mDeviceRepo;
    /**
     * Stays null until the first successful load; showNoPermisson treats null as "no permission",
     * so edits are blocked silently until data arrives.
     */
    private DeviceManageDetail mDeviceManageDetail;
    private String eqmid;
    private DeviceAirSwicthDetailFragment mFragment;

    public ObservableField<String> mactime = new ObservableField<>("1:00");
    public ObservableField<String> macday = new ObservableField<>("每月1号");
    public ObservableField<Boolean> zdopen = new ObservableField<>(false);
    public ObservableField<Boolean> sdopen = new ObservableField<>(false);
    /**
     * Shared with the fragment: onMactimeClick sets it true, the fragment's callback shows the
     * picker, and a time selection sets it false.
     */
    public final ObservableField<Boolean> isShowDayStartTimePicker = new ObservableField<>(false);
    public ObservableField<String> startTime = new ObservableField<>();
    public ObservableField<Calendar> dStartDate = new ObservableField<>();
    /**
     * Parallel to the radio group items, so the item at position i in the group is element i here;
     * onItemChecked relies on this.
     */
    public final List<ControllerDevice> mDeviceList = new ArrayList<>();
    public final DeviceInfo mDeviceInfo = new DeviceInfo();

    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<Integer> deviceBg = new ObservableField<>();
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Both retry commands rerun the whole load, including the connectivity check.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand(() -> initData());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand(() -> initData());

    public ReplyCommand onMactimeClick = new ReplyCommand(() -> {isShowDayStartTimePicker.set(true);});

    public ReplyCommand onMacDayClick = new ReplyCommand(() -> {showDayDialog();});

    public ReplyCommand zdOpenCommand = new ReplyCommand(() -> {});

    public ReplyCommand sdOpenCommand = new ReplyCommand(() -> {});

    private FragmentDeviceAirswitchDetailBinding mBinding;

    public DeviceAirSwicthDetailVM(DeviceAirSwicthDetailFragment deviceIRDetailFragment, String eqmid, String typeid, String eqmsn, FragmentDeviceAirswitchDetailBinding mBinding) {
        this.mBinding=mBinding;
        this.eqmid = eqmid;
        this.mFragment = deviceIRDetailFragment;
        mDeviceRepo = Injection.provideDeviceRepo();
        // Integer.parseInt throws if typeid is not numeric, so the constructor fails before any
        // request is made.
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(typeid)));
        deviceBg.set(deviceIRDetailFragment.getResources().getColor(R.color.tc_12b9f6));
        // The request starts during construction, which happens while the fragment builds its
        // binding, so loading begins before the view is attached.
        initData();
    }

    private void initData() {
        // When offline no request is made and pageStatus gets the same value as the error path, so
        // the retry commands handle both cases.
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
        } else {
            // bindToLifecycle ties the request to the fragment, and observeOn moves results to the
            // main thread because onNext changes views through mBinding.
            mDeviceRepo.getDeviceManageDetailByEqmid(eqmid).compose(mFragment.bindToLifecycle()).doOnSubscribe(() -> pageStatus.set(1)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<DeviceManageDetail>() {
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
                    Logger.d("获取设备管理详情成功");
                    mDeviceManageDetail = deviceManageDetail;
                    mDeviceInfo.deviceName.set(deviceManageDetail.getDeviceDetailInfo().getTitle());
                    mDeviceInfo.deviceId.set(deviceManageDetail.getDeviceDetailInfo().getEqmsn());
                    mactime.set(deviceManageDetail.getDeviceDetailInfo().getActime());
                    // The group is cleared first so that a retry rebuilds it instead of appending
                    // duplicate items.
                    mBinding.multiRadioControlDevice.removeAll();
                    mBinding.multiRadioControlDevice.setOnCheckChangedListener(DeviceAirSwicthDetailVM.this);
                    for(int i=0;i<deviceManageDetail.getControllerDevices().size();i++){
                        ControllerDevice controllerDevice = (ControllerDevice) deviceManageDetail.getControllerDevices().get(i);
                        mBinding.multiRadioControlDevice.append(controllerDevice.getTitle());
                        // A controller whose isbound equals 1 is checked at its own index; for
                        // example, with controllers [A, B] and B bound, item 1 is checked.
                        if (controllerDevice.getIsbound() == 1) {
                            mBinding.multiRadioControlDevice.setItemChecked(i);
                        }
                    }
                    // The list is refilled after the group so that both hold the same controllers
                    // in the same order.
                    mDeviceList.clear();
                    mDeviceList.addAll(deviceManageDetail.getControllerDevices());
                }
            });
        }
    }

    @Override
    public void onItemChecked(MultiLineRadioGroup group, int id) {
        if (!showNoPermisson()) {
            dealControllerDeviceItemClick(mDeviceList.get(id).getEqmid(), mDeviceList.get(id).getEqmsn());
        }
    }

    /**
     * The int parameter eqmId is the chosen controller, while the field eqmid is this air switch;
     * the request sends both, plus the controller's serial.
     */
    private void dealControllerDeviceItemClick(final int eqmId, final String eqmsn) {
        mDeviceRepo.editDeviceController(eqmid, eqmId, eqmsn).compose(mFragment.bindToLifecycle()).subscribe(new ProgressSubscriber(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o, LoadingProgressDialog pd) {
                Logger.d("修改中控设备成功");
                pd.setTitle("修改成功");
                // On success the dialog title changes and SocketService is given the controller's
                // serial, not this device's.
                SocketService.getInstance().pubInit(eqmsn);
            }
        }, mFragment.mActivity, "正在修改...", 1000));
    }

    /**
     * Non-static inner class, so its commands and dialog use the outer view model's eqmid,
     * repository, fragment and permission check.
     */
    public class DeviceInfo {
        public final ObservableField<String> deviceName = new ObservableField<>();
        public final ObservableField<String> deviceId = new ObservableField<>();

        public final ReplyCommand editDeviceName = new ReplyCommand(() -> {
            if (!showNoPermisson()) {
                Logger.d("修改设备控制信息");
                showEditNameDialog();
            }
        });

        private void showEditNameDialog() {
            View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_nameedit, null);
            final AlertDialog mEditNameDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
            final EditText et_content = (EditText) view.findViewById(R.id.et_content);
            EditFilterUtil.setFilter(mFragment.getContext(), et_content, 10);
            et_content.setText(deviceName.get());
            // Puts the cursor at the end of the prefilled name.
            et_content.setSelection(et_content.getText().length());
            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(v -> {
                // An empty or unchanged name just closes the dialog, so no request is sent.
                if (TextUtils.isEmpty(et_content.getText().toString()) || et_content.getText().toString().equals(deviceName.get())) {
                    mEditNameDialog.dismiss();
                    return;
                }
                // The new name is read from the EditText again on success; only then is deviceName
                // updated and a DataUpdateEvent posted on RxBus so other subscribers can refresh.
                mDeviceRepo.editDeviceName(eqmid, et_content.getText().toString()).compose(mFragment.bindToLifecycle()).subscribe(new ProgressSubscriber(new SubscriberOnNextListener() {
                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        mEditNameDialog.dismiss();
                        deviceName.set(et_content.getText().toString());
                        RxBus.getDefault().post(new DataUpdateEvent());
                        Logger.d("修改设备名称成功");
                    }
                }, mFragment.mActivity, "正在修改...", 1000));
            });
            Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener(v -> mEditNameDialog.dismiss());
            mEditNameDialog.show();
        }
    }

    private void showDayDialog(){
        final NumPicker np = new NumPicker(mFragment.mActivity);
        // The picker is shown before its listeners are attached, and both the cancel and confirm
        // buttons only dismiss it.
        np.show();
        np.setOnCancelListener(new NumPicker.OnCancelClickListener() {
            @Override
            public void onClick() {
                np.dismiss();
            }
        });
        np.setOnComfirmListener(new NumPicker.onComfirmClickListener() {
            @Override
            public void onClick(int num) {
                np.dismiss();
            }
        });
    }

    /**
     * 判断是否共享设备
     */
    private boolean showNoPermisson() {
        // Returns true without a toast while the detail is not loaded.
        if (mDeviceManageDetail == null) {
            return true;
        }
        // Edits are allowed only when isShare equals 1; any other value shows a toast and blocks
        // the action.
        if (mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
            return true;
        }
        return false;
    }
}
