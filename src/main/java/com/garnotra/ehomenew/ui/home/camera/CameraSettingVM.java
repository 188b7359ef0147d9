/*
 * Backs the camera settings screen by loading the camera's detail and its share-member list
 * together, then filling observable fields, two switches and a member list whose entries each get
 * a tap handler. The zip combiner runs showData and setListener before the member list is
 * flattened, so cameraDetail is stored before any switch listener or member handler can use it.
 * The owner found in the member list, kept in ownerId, gates the mirror action, while the detail's
 * shared flag gates role edits. Switch toggles go through CameraClient; on success the new flag is
 * written back into cameraDetail and the switch is re-synced, and failures become toasts chosen by
 * error code.
 */
package com.garnotra.ehomenew.ui.home.camera;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.ShareMember;
import com.garnotra.ehomenew.data.bean.camera.AbsResult;
import com.garnotra.ehomenew.data.bean.camera.Camera;
import com.garnotra.ehomenew.data.bean.camera.CameraDetail;
import com.garnotra.ehomenew.data.bean.camera.CameraErrorCode;
import com.garnotra.ehomenew.data.bean.camera.CameraShareMenber;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.databinding.FragmentCameraSettingBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.CameraUpdateEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.view.SwitchView;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.home.camera.client.CameraClient;
import com.garnotra.ehomenew.ui.home.doorbell.dialog.RingDeleteDialog;

import java.util.List;

import rx.Observable;
import rx.functions.Func2;

/**
 * VM of CameraSettingFragment
 */
public class CameraSettingVM {
    /**
     * Holds the actionCheck (defence) and pictureCheck (encrypt) switches, which are set directly
     * rather than through observable fields.
     */
    private FragmentCameraSettingBinding mBinding;

    private CameraSettingFragment cameraSettingFragment;
    /**
     * Null until the first zip emission in getCameraDetail; updateName checks for that before
     * opening the rename screen.
     */
    private CameraDetail cameraDetail;
    private Camera camera;

    private final UserRepo mUserRepo;
    private DeviceRepo deviceRepo;

    /**
     * Stays null when no member matches the owner test, and then String.equals with the user id is
     * false, so every owner-gated action shows the no-permission toast.
     */
    private String ownerId;

    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> deviceSerial = new ObservableField<>("");

    // 显示页面状态
    public final ObservableField<Integer> pageStatus = new ObservableField<>(5);

    // 空数据重加载事件
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(this::getCameraDetail);

    // 异常重加载事件事件
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(this::getCameraDetail);

    // 单项点击事件
    public final ReplyCommand deviceVedioMirror = new ReplyCommand<>(this::deviceVedioMirrorDialog);

    // 单项点击事件
    public final ReplyCommand updateVersion = new ReplyCommand<>(this::updateVersion);

    // item列表绑定
    public final ObservableList<ShareMember> itemShareViewModel = new ObservableArrayList<>();
    public final ItemView itemShareView = ItemView.of(129, R.layout.item_device_share_manage);

    // 单项点击事件
    public final ReplyCommand updateName = new ReplyCommand<>(() -> {
        if (null != cameraDetail) {
            cameraSettingFragment.addFragment(CameraDeviceNameFragment.newInstance(camera, cameraDetail));
        }
    });

    /**
     * The repositories must be assigned before getCameraDetail, which uses deviceRepo straight
     * away.
     */
    public CameraSettingVM(CameraSettingFragment cameraSettingFragment, Camera camera, FragmentCameraSettingBinding mBinding) {
        this.cameraSettingFragment = cameraSettingFragment;
        this.camera = camera;
        this.mBinding = mBinding;

        mUserRepo = Injection.provideUserRepo();
        deviceRepo = Injection.provideDeviceRepo();

        getCameraDetail();

        // Rename screens post a CameraUpdateEvent keyed "camera_update_name"; its data is shown as
        // the new name until the fragment's lifecycle ends the subscription.
        RxBus.getDefault().toObserverable(CameraUpdateEvent.class)
                .compose(cameraSettingFragment.bindToLifecycle())
                .filter(dataUpdateEvent -> dataUpdateEvent.getKey().equals("camera_update_name"))
                .subscribe(dataUpdateEvent -> name.set(dataUpdateEvent.getDate().toString()));
    }

    /**
     * Also called by both retry commands; the members from each successful load are appended to
     * itemShareViewModel and the page status is set afterwards.
     */
    private void getCameraDetail() {

        // zip waits for both the detail and role requests and pairs their first results, so the
        // screen is filled only when both have succeeded.
        Observable.zip(
                deviceRepo.getCameraDetail(camera.getVideosn()),
                deviceRepo.getCameraRole(camera.getVideosn()), new Func2<CameraDetail, CameraShareMenber, CameraShareMenber>() {
                    @Override
                    public CameraShareMenber call(CameraDetail cameraDetail, CameraShareMenber cameraShareMenber) {
                        // 显示设备信息
                        showData(cameraDetail);
                        setListener();
                        return cameraShareMenber;
                    }
                })
                .compose(cameraSettingFragment.bindToLifecycle())
                .flatMap(cameraShareMenber -> Observable.from(cameraShareMenber.getList()))
                .map(shareMember -> {
                    // The owner is the main member whose ssoid equals its pssoid; if several
                    // match, the last one processed wins.
                    if (shareMember.getIsmain() == 1 && shareMember.getSsoid().equals(shareMember.getPssoid())) {
                        ownerId = shareMember.getSsoid();
                    }
                    // roleField copies the server role into an observable so that a successful
                    // edit can flip it locally without reloading.
                    shareMember.roleField.set(shareMember.getRole());
                    shareMember.setmOnItemClickListener(new ShareMember.OnItemClickListener() {
                        @Override
                        public void onItemClick(ShareMember shareMember) {
                            dealFamilyMemberItemClick(shareMember);
                        }
                    });
                    return shareMember;
                }).toList()
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<List<ShareMember>>() {
                    @Override
                    public void onNext(List<ShareMember> shareMembers, LoadingProgressDialog pd) {
                        // pageStatus starts at 5 and is set to 2 only after the members are added.
                        itemShareViewModel.addAll(shareMembers);
                        pageStatus.set(2);
                    }
                }, cameraSettingFragment.mActivity, "正在加载..."));
    }

    private void dealFamilyMemberItemClick(ShareMember shareMember) {
        // Role edits are allowed only for non-main members and only when the detail's isShared is
        // 1; any other case shows the no-permission toast.
        if (shareMember.getIsmain() != 1 && cameraDetail.getIsShared() == 1) {

            // Sends the member's current roleField value; the local value changes only after the
            // server call succeeds.
            deviceRepo.editCameraShareMember(camera.getVideo_id(), shareMember.getSsoid(), shareMember.roleField.get(), 4)
                    .compose(cameraSettingFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o, LoadingProgressDialog pd) {
                            Logger.d("权限修改成功");
                            pd.setTitle("设置成功");

                            // Flips the role between 1 and 0: a role of 1 becomes 0, and any other
                            // value, such as 0 or 2, becomes 1.
                            if (shareMember.roleField.get() == 1) {
                                shareMember.roleField.set(0);
                            } else {
                                shareMember.roleField.set(1);
                            }
                        }
                    }, cameraSettingFragment.mActivity, "正在设置...", 1000L));
        } else {
            ToastUtil.INSTANCE.toast("无管理权限");
        }
    }

    /**
     * The name comes from the Camera passed in, not from the detail, while the serial comes from
     * the detail.
     */
    private void showData(CameraDetail cameraDetail) {
        this.cameraDetail = cameraDetail;

        name.set(camera.getVideoname());
        deviceSerial.set(cameraDetail.getDeviceSerial());

        // Both switches are synced from the stored detail; setListener is called after this in the
        // combiner.
        defenceEnable();
        encryptEnable();
    }

    private void defenceEnable() {
        boolean isDefenceEnable = cameraDetail.isDefence();
        mBinding.actionCheck.setOpened(isDefenceEnable);
    }

    private void encryptEnable() {
        boolean IsEncryptEnable = cameraDetail.isEncrypt();
        // The encrypt flag is written to Hawk under "camera_encrypt_enable" each time the switch
        // is synced, both on load and after a successful change.
        Hawk.put("camera_encrypt_enable", IsEncryptEnable);
        mBinding.pictureCheck.setOpened(IsEncryptEnable);
    }

    /**
     * Both directions request the opposite of the stored flag rather than reading the switch, so
     * with defence true either toggle asks for false, and the stored value decides the request.
     */
    private void setListener() {
        mBinding.actionCheck.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                setDefence(!cameraDetail.isDefence());
            }

            @Override
            public void toggleToOff(SwitchView view) {
                setDefence(!cameraDetail.isDefence());
            }
        });

        mBinding.pictureCheck.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                setDeviceEncryptStatus(!cameraDetail.isEncrypt());
            }

            @Override
            public void toggleToOff(SwitchView view) {
                setDeviceEncryptStatus(!cameraDetail.isEncrypt());
            }
        });
    }

    /**
     * 设备镜像翻转
     */
    private void deviceVedioMirror() {
        // Ownership is checked here as well as in the dialog path, comparing the logged-in uid
        // with ownerId.
        if (mUserRepo.getUid().equals(ownerId)) {

            deviceRepo.deviceVedioMirror(cameraDetail.getDeviceSerial(), cameraDetail.getChannelNo(), 2)
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<AbsResult>() {
                        @Override
                        public void onError(Throwable e, LoadingProgressDialog pd) {
                            ToastUtil.INSTANCE.toast("操作失败");
                        }

                        @Override
                        public void onNext(AbsResult absResult, LoadingProgressDialog pd) {
                            // A response can arrive without a transport error yet carry a failure
                            // code; that code is turned into a message by CameraErrorCode.
                            if (CameraErrorCode.isSuccess(absResult.getCode())) {
                                ToastUtil.INSTANCE.toast("操作成功");
                            } else {
                                ToastUtil.INSTANCE.toast(CameraErrorCode.getErrorMessage(absResult.getCode()));
                            }
                        }
                    }, cameraSettingFragment.getActivity(), "正在执行操作...")
                    );
        }else{
            ToastUtil.INSTANCE.toast("无管理权限");
        }
    }

    /**
     * 设备镜像翻转弹框
     */
    private void deviceVedioMirrorDialog() {
        // Non-owners get the toast and never see the confirmation dialog.
        if (mUserRepo.getUid().equals(ownerId)) {

            RingDeleteDialog ringDeleteDialog = RingDeleteDialog.newInstance("镜像翻转");
            ringDeleteDialog.setDialogCallBack(new RingDeleteDialog.DialogCallBack() {
                @Override
                public void clickOk(boolean isok) {
                    // The mirror request is sent only when the dialog reports confirmation.
                    if (isok) {
                        deviceVedioMirror();
                    }
                }
            });
            ringDeleteDialog.show(cameraSettingFragment.getFragmentManager(), "ringDeleteDialog");
        } else {
            ToastUtil.INSTANCE.toast("无管理权限");
        }
    }

    private void updateVersion() {

    }


    /**
     * Changes the defence setting through CameraClient using the detail's serial; the requested
     * value is captured so it can be stored when the call succeeds.
     */
    private void setDefence(final boolean defence) {
        CameraClient.setDefence(cameraDetail.getDeviceSerial(), defence)
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Boolean>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        Logger.e(e.getMessage());
                        // The error message is read as the integer error code and passed to
                        // handlerErrorCode to pick the toast.
                        handlerErrorCode(Integer.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(Boolean aBoolean, LoadingProgressDialog pd) {
                        // The progress dialog is dismissed only when the subscriber supplied one.
                        if (pd != null) {
                            pd.dismiss();
                        }
                        Logger.e("" + aBoolean);
                        // Stores 1 or 0 in the detail and then re-syncs the switch from it, so the
                        // switch shows the confirmed value and not just the user's tap.
                        cameraDetail.setDefence(defence ? 1 : 0);
                        defenceEnable();
                    }
                }, cameraSettingFragment.getActivity(), "正在设置...")
                );
    }

    /**
     * Same pattern as setDefence, but it also sends the camera's video code and updates the
     * isEncrypt field.
     */
    private void setDeviceEncryptStatus(final boolean encrypt) {
        CameraClient.setDeviceEncryptStatus(cameraDetail.getDeviceSerial(), camera.getVideocode(), encrypt)
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Boolean>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        Logger.e(e.getMessage());
                        // Error handling here matches setDefence: the message becomes the code
                        // handed to handlerErrorCode.
                        handlerErrorCode(Integer.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(Boolean aBoolean, LoadingProgressDialog pd) {
                        if (pd != null) {
                            pd.dismiss();
                        }
                        Logger.e("" + aBoolean);
                        // Writing the new value and calling encryptEnable also refreshes the Hawk
                        // copy of the flag.
                        cameraDetail.setIsEncrypt(encrypt ? 1 : 0);
                        encryptEnable();
                    }
                }, cameraSettingFragment.getActivity(), "正在设置..."));
    }

    /**
     * 120004 and 110002 show nothing, 120006 shows a network-failure toast, and any other code,
     * for example 500, shows the generic failure toast.
     */
    private void handlerErrorCode(int errorCode) {
        switch (errorCode) {
            case 120004:
            case 110002:
                // 这两种错误码不提示
                break;

            case 120006:
                ToastUtil.INSTANCE.toast("操作失败，请检查您的网络");
                break;

            default:
                ToastUtil.INSTANCE.toast("操作失败");
                break;
        }
    }
}
