/*
 * Backs the device detail page with observable fields that the layout binds to. initData loads the
 * device's management details from the device repository, fills in the name, the serial and the
 * share member list, and sets a page status for loading, content or error. Clicking a share member
 * switches that member's role through the user repository. The nested DeviceInfo holds the name
 * fields and a command that opens a rename dialog. Both editing paths read mDeviceManageDetail,
 * which is null until the first successful load, and both check its share flag before they send a
 * request.
 */
package com.garnotra.ehomenew.ui.device.detail.wifi;

import android.app.AlertDialog;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.util.EditFilterUtil;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.DeviceManageDetail;
import com.garnotra.ehomenew.data.bean.ShareMember;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.databinding.FragmentDeviceActuatorDetailBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class DeviceActuatorDetailVM implements ViewModel {

    /**
     * Rows of the share member list; each successful load clears the list and refills it.
     */
    public final ObservableList<ShareMember> itemShareViewModel = new ObservableArrayList<>();
    // 129 is the data binding variable id of the share member item layout
    public final ItemView itemShareView =
            ItemView.of(129, R.layout.item_device_share_manage);

    /**
     * An inner (non-static) class, so its command and dialog can reach this view model's fragment,
     * repository and device id.
     */
    public final DeviceInfo mDeviceInfo = new DeviceInfo();
    
    /**
     * Set once in the constructor from the numeric device type.
     */
    public ObservableField<Integer> icon = new ObservableField<>();
    /**
     * Resolved once from a fixed color resource; it does not depend on the device type.
     */
    public ObservableField<Integer> deviceBg = new ObservableField<>();
    private DeviceActuatorDetailFragment mFragment;
    private final DeviceRepo mDeviceRepo;

    /**
     * Stays null until the first onNext in initData, and showNoPermisson treats null as no access.
     */
    private DeviceManageDetail mDeviceManageDetail;
    private String eqmid;
    private UserRepo mUserRepo;
    private String eqmsn;
    private FragmentDeviceActuatorDetailBinding mBinding;

    // page states: 1 loading, 2 content, 4 error
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Both retry commands only rerun initData, which checks connectivity again before it requests
     * anything.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> initData());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> initData());

    /**
     * eqmtype must be a numeric string, or parseInt throws. Because initData runs at the end,
     * building the view model starts the network request at once, or sets the error status when
     * the device is offline.
     */
    public DeviceActuatorDetailVM(DeviceActuatorDetailFragment mFragment, String eqmid,
                                  String eqmtype,  String eqmsn,
                                  FragmentDeviceActuatorDetailBinding binding) {
        this.mBinding = binding;
        this.eqmid = eqmid;
        this.eqmsn = eqmsn;
        this.mFragment = mFragment;
        mUserRepo = Injection.provideUserRepo();
        mDeviceRepo = Injection.provideDeviceRepo();
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(eqmtype)));

        deviceBg.set(mFragment.getResources()
                .getColor(R.color.tc_12b9f6));
        initData();
    }

    private void initData() {
        // When offline, no request is made and the page stays in the error state (4) until a retry
        // command runs.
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
                        // Any failure switches to the error page. Fields filled by an earlier
                        // successful load are not cleared.
                        pageStatus.set(4);
                    }

                    @Override
                    public void onNext(DeviceManageDetail deviceManageDetail) {
                        pageStatus.set(2);
                        Logger.d("获取设备管理详情成功");
                        mDeviceManageDetail=deviceManageDetail;
                         mDeviceInfo.deviceName.set(deviceManageDetail.getDeviceDetailInfo()
                                .getTitle());
                        mDeviceInfo.deviceId.set(deviceManageDetail.getDeviceDetailInfo()
                                .getEqmsn());
                        // The list is cleared first so that a retry replaces the rows instead of
                        // adding to them. For example, loading 3 members twice gives 3 rows, not
                        // 6.
                        itemShareViewModel.clear();
                        for (final ShareMember shareMember : mDeviceManageDetail.getShareMembers()) {
                            // The role is copied into an observable field so a row can show later
                            // toggles. Each listener is attached before the members are added to
                            // the list.
                            shareMember.roleField.set(shareMember.getRole());
                            shareMember.setmOnItemClickListener(
                                    new ShareMember.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(ShareMember shareMember) {
                                            dealFamilyMemberItemClick(shareMember);
                                        }
                                    });
                        }
                        itemShareViewModel.addAll(deviceManageDetail.getShareMembers());
                    }
                });
    }

    private void dealFamilyMemberItemClick(final ShareMember shareMember) {
        // The change is blocked when the target is the main member (ismain 1) or when the device's
        // share flag is not 1. For example, ismain 0 with isShare 1 goes through.
        // mDeviceManageDetail cannot be null here, because rows exist only after a load has set
        // it.
        if (shareMember.getIsmain() == 1
                || mDeviceManageDetail.getDeviceDetailInfo().getIsShare() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
            return;
        }
        // The request sends the member's current role from roleField together with the ssoid. The
        // local role changes only after the request succeeds.
        mUserRepo.editDeviceShareMember(eqmid, shareMember.roleField.get(),
                shareMember.getSsoid())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Object>() {
                    @Override
                    public void onNext(Object o, LoadingProgressDialog pd) {
                        Logger.d("权限修改成功");
                        pd.setTitle("设置成功");
                        // The role flips locally: 1 becomes 0, and any other value becomes 1. For
                        // example, 0 becomes 1 and 2 becomes 1.
                        if (shareMember.roleField.get() == 1) {
                            shareMember.roleField.set(0);
                        } else {
                            shareMember.roleField.set(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                    }
                }, mFragment.mActivity, "正在设置...", 1000));
    }

    public class DeviceInfo {
        public final ObservableField<String> deviceName = new ObservableField<>();
        public final ObservableField<String> deviceId = new ObservableField<>();

        /**
         * The permission gate runs first. It returns silently before the details have loaded, and
         * it shows a toast when the device's share flag is not 1.
         */
        public final ReplyCommand editDeviceName = new ReplyCommand<>(() -> {
            if (showNoPermisson()) {
                return;
            }
            Logger.d("修改设备控制信息");
            showEditNameDialog();
        });


        /**
         * A new dialog is built on each call from the inflated layout, filled with the current
         * name, with the cursor placed at the end of the text.
         */
        private void showEditNameDialog() {
            View view = LayoutInflater.from(mFragment.getActivity())
                    .inflate(R.layout.dialog_device_nameedit, null);
            final AlertDialog mEditNameDialog =
                    new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
            final EditText et_content = (EditText) view.findViewById(R.id.et_content);

            EditFilterUtil.setFilter(mFragment.getContext(), et_content, 10);
            et_content.setText(deviceName.get());
            et_content.setSelection(et_content.getText().length());

            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(v -> {
                // Empty text, or text equal to the current name, just closes the dialog without a
                // network call.
                if (TextUtils.isEmpty(et_content.getText().toString()) ||
                        et_content.getText().toString().equals(deviceName.get())) {
                    mEditNameDialog.dismiss();
                } else {
                    mDeviceRepo.editDeviceName(eqmid, et_content.getText().toString())
                            .compose(mFragment.bindToLifecycle())
                            .subscribe(
                                    new ProgressSubscriber<>(
                                            new SubscriberOnNextListener() {
                                                @Override
                                                public void onNext(Object o,
                                                        LoadingProgressDialog pd) {
                                                    // The dialog is dismissed and the name updated only
                                                    // in onNext, so the dialog stays open unless the
                                                    // rename succeeds. The bound name takes the text
                                                    // that was sent.
                                                    mEditNameDialog.dismiss();
                                                    deviceName.set(
                                                            et_content.getText().toString());
                                                    // A DataUpdateEvent is posted on the default RxBus
                                                    // so that other subscribers can refresh after the
                                                    // rename.
                                                    RxBus.getDefault()
                                                            .post(new DataUpdateEvent());
                                                    Logger.d("修改设备名称成功");
                                                }
                                            }, mFragment.mActivity, "正在修改...", 1000));
                }
            });
            Button btnConcel = (Button) view.findViewById(R.id.btn_cancel);
            btnConcel.setOnClickListener(v -> {
                mEditNameDialog.dismiss();
            });
            mEditNameDialog.show();
        }

    }


    /**
     * Returns true when editing must stop. Details not yet loaded (null) block without a message,
     * and a share flag other than 1 blocks with a toast. Only a share flag of 1 returns false.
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
