/*
 * Drives a small device detail page: it loads the device's management detail by eqmid into
 * bindable fields, keeps the online flag in step with bus events, and lets a user with share
 * permission rename the device. The constructor sets the icon and background, starts the first
 * load and subscribes to online and error events, all tied to the fragment's lifecycle. pageStatus
 * tells the page which state to show, and both retry commands rerun the same load. The loaded
 * detail is kept so the rename command can check permission before opening its dialog.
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
import com.garnotra.ehomenew.data.bean.DeviceManageDetail;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.databinding.FragmentDeviceMiniDetailBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomenew.support.rxbus.event.OnlineStateEvent;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class DeviceMiniDetailVM implements ViewModel {

    /**
     * Holds the fields the layout binds to; a DeviceInfo needs this outer instance because its
     * rename logic uses the fragment, repository and eqmid from here.
     */
    public final DeviceInfo mDeviceInfo = new DeviceInfo();
    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<Integer> deviceBg = new ObservableField<>();
    /**
     * Set to 1 when the detail request is subscribed and 2 when data arrives; 4 is used both when
     * there is no network and when the request fails.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();

    /**
     * Used as the key for repository calls (load, rename, stored online state), while eqmsn is
     * matched against the serial carried by bus events.
     */
    private String eqmid;
    private String eqmsn;
    private UserRepo mUserRepo;
    private final DeviceRepo mDeviceRepo;
    private DeviceMiniDetailFragment mFragment;
    /**
     * Null until the first successful load; showNoPermisson treats null as no permission, so
     * editing stays blocked until then.
     */
    private DeviceManageDetail mDeviceManageDetail;
    private LoadingProgressDialog loadingDialog;
    private FragmentDeviceMiniDetailBinding mBinding;

    /**
     * Both retry commands run the same load, so the empty and error states recover the same way.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(this::initData);

    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(this::initData);

    public DeviceMiniDetailVM(DeviceMiniDetailFragment deviceIRDetailFragment, String eqmid, String typeid, String eqmsn, FragmentDeviceMiniDetailBinding binding) {
        this.mBinding = binding;
        this.eqmid = eqmid;
        this.eqmsn = eqmsn;
        mFragment = deviceIRDetailFragment;
        mUserRepo = Injection.provideUserRepo();
        mDeviceRepo = Injection.provideDeviceRepo();

        // typeid must parse as a decimal integer; a value such as "12a" throws
        // NumberFormatException and the view model is never built.
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(typeid)));
        deviceBg.set(deviceIRDetailFragment.getResources().getColor(R.color.tc_12b9f6));

        // Runs only after mFragment is assigned, because the request binds to the fragment's
        // lifecycle.
        initData();

        // Online events for other devices are dropped by matching their serial with eqmsn, and the
        // lifecycle binding stops delivery when the fragment goes away.
        RxBus.getDefault().toObserverable(OnlineStateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .filter(onlineStateEvent -> onlineStateEvent.getEqmnumber().equals(eqmsn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<OnlineStateEvent>() {
                    @Override
                    public void onNext(OnlineStateEvent onlineStateEvent) {
                        Logger.d("收到BC,IC状态变化提醒");
                        // Only state 1 counts as online, and the UI and stored state change only
                        // on a real change: with the flag false, state 1 sets it true, animates
                        // and stores 1; a second state 1 event does nothing.
                        boolean state = (onlineStateEvent.getState() == 1);
                        if (state != mDeviceInfo.isOnline.get()) {
                            Logger.d("更新BC,IC状态");
                            mDeviceInfo.isOnline.set(state);
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                            // Stores the raw event state, not the boolean, under eqmid.
                            mDeviceRepo.updateDeviceOnlineStateByEqmid(eqmid, onlineStateEvent.getState());
                        }
                    }
                });


        // Error events for this serial can only force the device offline, never back online.
        RxBus.getDefault().toObserverable(ErrorStateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .filter(errorStateEvent -> errorStateEvent.getBoxsn().equals(eqmsn))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ErrorStateEvent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ErrorStateEvent errorStateEvent) {
                        // State 0 marks the device offline and animates; the stored state is not
                        // updated here, and other states are ignored.
                        if (errorStateEvent.getState() == 0) {
                            mDeviceInfo.isOnline.set(false);
                            mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                        }
                    }
                });


    }

    public class DeviceInfo {
        public final ObservableField<String> deviceName = new ObservableField<>();
        public final ObservableField<String> deviceId = new ObservableField<>();
        public final ObservableField<String> deviceAdmin = new ObservableField<>();
        public final ObservableField<String> deviceGJ = new ObservableField<>();
        public final ObservableField<Boolean> isOnline = new ObservableField<>(false);


        /**
         * Checks permission first, so the dialog opens only after a load succeeded and the
         * device's isShare is 1.
         */
        public final ReplyCommand editDeviceName = new ReplyCommand<>(() -> {
            if (!showNoPermisson()) {
                Logger.d("修改设备控制信息");
                showEditNameDialog();
            }
        });

        private void showEditNameDialog() {
            View v = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_nameedit, null);

            AlertDialog mEditNameDialog = new AlertDialog.Builder(mFragment.getActivity())
                    .setView(v)
                    .create();

            EditText et_content = (EditText) v.findViewById(R.id.et_content);
            // Passes a limit of 10 to EditFilterUtil for this field.
            EditFilterUtil.setFilter(mFragment.getContext(), et_content, 10);
            et_content.setText(deviceName.get());
            // Places the cursor after the prefilled current name.
            et_content.setSelection(et_content.getText().length());

            Button btnConfirm = (Button) v.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(view1 -> {

                // Blank or unchanged text just closes the dialog without a request; for example,
                // confirming with the name left as it was sends nothing.
                if (TextUtils.isEmpty(et_content.getText().toString()) || et_content.getText().toString().equals(deviceName.get())) {
                    mEditNameDialog.dismiss();
                } else {
                    // Renames by eqmid; the dialog stays open while the request runs and closes
                    // only on success.
                    mDeviceRepo.editDeviceName(eqmid, et_content.getText().toString())
                            .compose(mFragment.bindToLifecycle())
                            .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                                @Override
                                public void onNext(Object o, LoadingProgressDialog pd) {
                                    mEditNameDialog.dismiss();
                                    // The new name is read from the field at success time, and a
                                    // DataUpdateEvent is posted so other bus subscribers can
                                    // refresh.
                                    deviceName.set(et_content.getText().toString());
                                    RxBus.getDefault().post(new DataUpdateEvent());
                                    Logger.d("修改设备名称成功");
                                }
                            }, mFragment.mActivity, "正在修改...", 1000L));
                }
            });

            Button btnConcel = (Button) v.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener(view12 -> mEditNameDialog.dismiss());

            mEditNameDialog.show();

        }
    }

    /**
     * Without a connection it shows status 4 and sends no request; otherwise status 1 is set as
     * the request is subscribed.
     */
    private void initData() {
        if (!NetUtil.INSTANCE.isConnected()) {
            pageStatus.set(4);
            return;
        }
        mDeviceRepo.getDeviceManageDetailByEqmid(eqmid)
                .compose(mFragment.bindToLifecycle())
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
                        Logger.d("获取设备管理详情成功");
                        // Cached for the permission check behind renaming.
                        mDeviceManageDetail = deviceManageDetail;
                        mDeviceInfo.deviceName.set(deviceManageDetail.getDeviceDetailInfo().getTitle());
                        mDeviceInfo.deviceId.set(deviceManageDetail.getDeviceDetailInfo().getEqmsn());
                        // Online only when the server string is exactly "1".
                        mDeviceInfo.isOnline.set(deviceManageDetail.getDeviceDetailInfo().getOnline().equals("1"));
                        mFragment.setOnlineAnim(mDeviceInfo.isOnline.get());
                    }
                });

    }


    /**
     * Returns true when editing must be blocked: silently when nothing is loaded yet, or with a
     * toast when isShare is anything other than 1.
     */
    private boolean showNoPermisson() {
        if (mDeviceManageDetail == null) {
            return true;
        }
        if (mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
            return true;
        }
        return false;
    }
}
