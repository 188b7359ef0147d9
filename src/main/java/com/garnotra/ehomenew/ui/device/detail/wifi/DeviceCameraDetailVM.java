/*
 * Drives the camera detail screen. The constructor sets the icon and background from the type id,
 * then loads data right away. The load fetches a token, then the camera detail and the
 * share-member list together. The detail fills DeviceInfo and is cached in cameraDetail. Members
 * fill the bound list, and pageStatus tracks loading (1), success (2) and failure (4). Member role
 * edits, name edits and defence toggles all read the cached cameraDetail, so they act on what the
 * last successful load returned.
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
import com.garnotra.ehomenew.data.bean.ShareMember;
import com.garnotra.ehomenew.data.bean.camera.CameraDetail;
import com.garnotra.ehomenew.data.bean.camera.CameraShareMenber;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.Device;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.databinding.FragmentDeviceCameraDetailBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.home.camera.client.CameraClient;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;

public class DeviceCameraDetailVM implements ViewModel {
    public final ObservableList<ShareMember> itemShareViewModel = new ObservableArrayList<>();
    /**
     * Binds each ShareMember in itemShareViewModel to the item_device_share_manage row layout.
     */
    public final ItemView itemShareView = ItemView.of(129, R.layout.item_device_share_manage);
    public final DeviceInfo mDeviceInfo = new DeviceInfo();
    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableField<Integer> deviceBg = new ObservableField<>();
    /**
     * Set to 1 when the load is subscribed, 2 after the member list is published and 4 on any
     * error in the chain.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Both retry commands rerun the whole load, token included, rather than retrying a single
     * request.
     */
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> getCameraDetail());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> getCameraDetail());
    private String eqmid;
    private String eqmsn;
    private DeviceCameraDetailFragment mFragment;
    private final DeviceRepo mDeviceRepo;
    /**
     * Null until the first detail arrives through showData. showNoPermisson treats null as no
     * permission, and setDefence and defenceEnable read it directly.
     */
    private CameraDetail cameraDetail;
    private FragmentDeviceCameraDetailBinding mBinding;

    public DeviceCameraDetailVM(DeviceCameraDetailFragment deviceIRDetailFragment, String eqmid, String typeid, String eqmsn, final FragmentDeviceCameraDetailBinding mBinding) {
        this.mBinding = mBinding;
        this.eqmid = eqmid;
        this.eqmsn = eqmsn;
        mFragment = deviceIRDetailFragment;
        mDeviceRepo = Injection.provideDeviceRepo();
        // typeid must be a numeric string, because Integer.parseInt throws NumberFormatException
        // on anything else.
        icon.set(Device.getDeviceDetailsIcon(Integer.parseInt(typeid)));
        deviceBg.set(deviceIRDetailFragment.getResources().getColor(Device.getDeviceDetailsBg(Integer.parseInt(typeid))));
        // Loading starts inside the constructor, so the view model is already fetching by the time
        // it is bound.
        getCameraDetail();
    }

    /**
     * 获取设备详情
     */
    private void getCameraDetail() {
        // The token request runs first, and both camera requests are chained after it through
        // flatMap.
        mDeviceRepo.getToken().doOnSubscribe(() -> {
            pageStatus.set(1);
        }).flatMap(s -> Observable.zip(mDeviceRepo.getCameraDetail(eqmsn), mDeviceRepo.getCameraRole(eqmsn), new Func2<CameraDetail, CameraShareMenber, CameraShareMenber>() {
            @Override
            public CameraShareMenber call(CameraDetail cameraDetail, CameraShareMenber shareMenbers) {
                showData(cameraDetail);
                return shareMenbers;
            }
        })).compose(mFragment.bindToLifecycle()).flatMap(cameraShareMenber -> Observable.from(cameraShareMenber.getList())).map(shareMember -> {
            // The role is copied into an observable field so later edits can flip it in place and
            // the row redraws.
            shareMember.roleField.set(shareMember.getRole());
            shareMember.setmOnItemClickListener(new ShareMember.OnItemClickListener() {
                @Override
                public void onItemClick(ShareMember shareMember) {
                    dealFamilyMemberItemClick(shareMember);
                }
            });
            return shareMember;

        }).toList().subscribe(new Subscriber<List<ShareMember>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failure at any step (token, detail, roles or mapping) lands here and shows the
                // error page.
                pageStatus.set(4);
            }

            @Override
            public void onNext(List<ShareMember> shareMembers) {
                // Clearing before addAll makes a retry replace the list instead of appending
                // duplicates.
                itemShareViewModel.clear();
                itemShareViewModel.addAll(shareMembers);
                pageStatus.set(2);
            }
        });

    }

    /**
     * Caches the detail for later permission and defence checks, fills the name and serial fields,
     * and syncs the defence label.
     */
    private void showData(CameraDetail cameraDetail) {
        this.cameraDetail = cameraDetail;
        mDeviceInfo.deviceName.set(cameraDetail.getDeviceName());
        mDeviceInfo.deviceId.set(cameraDetail.getDeviceSerial());
        defenceEnable();
    }


    /**
     * 处理权限修改事件
     */
    private void dealFamilyMemberItemClick(ShareMember shareMember) {
        // Edits are allowed only for members whose ismain is not 1, and only when the loaded
        // camera reports isShared == 1. Every other case just shows the no-permission toast.
        if (shareMember.getIsmain() != 1 && cameraDetail.getIsShared() == 1) {
            // Sends the role the member currently holds. The local flip below happens only after
            // the server accepts the request.
            mDeviceRepo.editCameraShareMember(eqmid, shareMember.getSsoid(), shareMember.roleField.get(), 4).compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o, LoadingProgressDialog pd) {
                            Logger.d("权限修改成功");
                            pd.setTitle("设置成功");
                            // Toggles between two roles: a role of 1 becomes 0, and any other
                            // value becomes 1.
                            if (shareMember.roleField.get() == 1) {
                                shareMember.roleField.set(0);
                            } else {
                                shareMember.roleField.set(1);
                            }
                        }
                    }, mFragment.mActivity, "正在设置...", 1000L));
        } else {
            ToastUtil.INSTANCE.toast("无管理权限");
        }
    }


    /**
     * A non-static inner class, so its commands can reach cameraDetail, mFragment and mDeviceRepo
     * of the enclosing view model.
     */
    public class DeviceInfo {
        public final ObservableField<String> deviceName = new ObservableField<>();
        public final ObservableField<String> deviceId = new ObservableField<>();
        /**
         * Starts as off with the "已关闭" label until defenceEnable runs with real data.
         */
        public final ObservableField<Boolean> action = new ObservableField<>(false);
        public final ObservableField<String> actionText = new ObservableField<>("已关闭");
        public final ReplyCommand actionClick = new ReplyCommand<>(() -> {
            // Requests the opposite of the cached state. The switch and label change only when
            // CameraClient reports success.
            setDefence(!cameraDetail.isDefence());


        });
        public final ReplyCommand editDeviceName = new ReplyCommand<>(() -> {
            // showNoPermisson returns true before the detail has loaded or when isShared is not 1,
            // and in those cases the dialog is not opened.
            if (!showNoPermisson()) {
                Logger.d("修改设备控制信息");
                showEditNameDialog();
            }
        });

        /**
         * Builds a one-off dialog prefilled with the current name and the cursor placed at the
         * end. Confirm sends the new name; cancel only dismisses.
         */
        private void showEditNameDialog() {
            View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_nameedit, null);

            final AlertDialog mEditNameDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(view).create();
            final EditText et_content = (EditText) view.findViewById(R.id.et_content);
            EditFilterUtil.setFilter(mFragment.getContext(), et_content, 10);
            et_content.setText(deviceName.get());
            et_content.setSelection(et_content.getText().length());

            Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
            btnConfirm.setOnClickListener(v -> {
                // An empty name, or one equal to the current name, closes the dialog without any
                // request.
                if (TextUtils.isEmpty(et_content.getText().toString()) || et_content.getText().toString().equals(deviceName.get())) {
                    mEditNameDialog.dismiss();
                } else {
                    mDeviceRepo.editDeviceName(eqmid, et_content.getText().toString())
                            .compose(mFragment.bindToLifecycle())
                            .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<Object>() {
                                @Override
                                public void onNext(Object o, LoadingProgressDialog pd) {
                                    // The dialog closes and the field updates only on success, so
                                    // a failed request leaves the dialog open with the typed text.
                                    mEditNameDialog.dismiss();
                                    deviceName.set(et_content.getText().toString());
                                    // Posts a DataUpdateEvent so other RxBus subscribers can
                                    // refresh their device data after the rename.
                                    RxBus.getDefault().post(new DataUpdateEvent());
                                    Logger.d("修改设备名称成功");
                                }
                            }, mFragment.mActivity, "正在修改...", 1000L));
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
     * 没有管理权限时提示，并返回true
     */
    private boolean showNoPermisson() {
        // Returns true with no toast when nothing has loaded yet, so early taps are ignored
        // quietly.
        if (cameraDetail == null) {
            return true;
        }
        if (cameraDetail.getIsShared() != 1) {
            ToastUtil.INSTANCE.toast("无管理权限");
            return true;
        }
        return false;
    }

    /**
     * 设置摄像机设防状态
     */
    private void setDefence(final boolean mode) {
        CameraClient.setDefence(cameraDetail.getDeviceSerial(), mode).subscribe(new ProgressSubscriber(new SubscriberOnNextErrorListener<Boolean>() {
            @Override
            public void onError(Throwable e, LoadingProgressDialog pd) {
                Logger.e(e.getMessage());
                // Expects the error message to hold a numeric code, which is parsed and mapped to
                // a toast.
                handlerErrorCode(Integer.valueOf(e.getMessage()));
            }

            @Override
            public void onNext(Boolean aBoolean, LoadingProgressDialog pd) {
                if (pd != null) {
                    pd.dismiss();
                }
                Logger.e("" + aBoolean);
                // Stores the new state as 1 or 0 and then refreshes the switch and label from it.
                cameraDetail.setDefence(mode ? 1 : 0);
                defenceEnable();
            }
        }, mFragment.getActivity(), "正在设置..."));
    }

    /**
     * Keeps actionText and action in step with cameraDetail.isDefence(). For example, true gives
     * "已开启" and a checked switch.
     */
    private void defenceEnable() {
        boolean isDefenceEnable = cameraDetail.isDefence();
        if (isDefenceEnable) {
            mDeviceInfo.actionText.set("已开启");
        } else {
            mDeviceInfo.actionText.set("已关闭");
        }
        mDeviceInfo.action.set(isDefenceEnable);
    }

    /**
     * 各种错误code的处理
     */
    private void handlerErrorCode(int errorCode) {
        // Codes 110002 and 120004 show nothing. 120006 and 120007 get specific messages, and any
        // other code gets the generic failure toast.
        switch (errorCode) {
            case 110002:
            case 120004:
                break;
            case 120006:
                ToastUtil.INSTANCE.toast("操作失败，请检查您的网络");
                break;
            case 120007:
                ToastUtil.INSTANCE.toast("设备不在线");
                break;
            default:
                ToastUtil.INSTANCE.toast("操作失败");
                break;
        }
    }


}
