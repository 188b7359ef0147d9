/*
 * Runs the detail screen for one lock. The constructor loads the lock's detail from the remote
 * source and keeps only the first lock entry, as a UserLock for the SDK. It copies the profile
 * flags into the observable switch fields and sets up Bluetooth. Some switch commands call
 * configLock directly. The others first send a command to the lock through LockHelper and call
 * configLock only after the lock succeeds. configLock records the change on the server and, on
 * success, flips the matching field. Deletion runs three steps in order: get a delete token from
 * the server, unregister on the lock with that token, then delete the server record and close the
 * fragment. mDetailLoaded gates the flows that need the loaded lock data, and that data is kept in
 * static fields.
 */
package com.garnotra.ehomenew.ui.product.lock.f300;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.hikvision.wifi.configuration.BaseUtil;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.command.ReplyItemCommand;
import com.kelin.mvvmlight.util.EditFilterUtil;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.DeviceManage;
import com.garnotra.ehomenew.data.bean.ShareMember;
import com.garnotra.ehomenew.data.bean.f300.Lock;
import com.garnotra.ehomenew.data.bean.f300.LockDetail;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.YaoGuangRemoteDataSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.databinding.FragmentYgDetailBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataUpdateEvent;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.product.lock.sdk.LockHelper;
import com.garnotra.ehomenew.ui.product.lock.util.BluetoothUtil;
import com.garnotra.ehomenew.ui.product.ttlock.support.event.RxEvent;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.SmartLock;
import com.torvora.smartlocksdk.UserLock;

public class LockDetailViewModel {
    private static final String TAG = "LockDetailViewModel";
    public ObservableList<ShareMember> items = new ObservableArrayList<>();
    private FragmentYgDetailBinding mBinding;
    private DeviceRepo mDeviceRepo;

    private BaseFragment mFragment;
    public DeviceManage mDeviceManager;

    public final DeviceInfo mDeviceInfo = new DeviceInfo();

    /**
     * One switch state per profile key, all starting true. getLockDetail overwrites them from the
     * profile (a value of 1 becomes true), and configLock inverts one of them after each
     * successful server update.
     */
    public ObservableField<Boolean> jxopenF = new ObservableField<>(true);
    public ObservableField<Boolean> alongtF = new ObservableField<>(true);
    public ObservableField<Boolean> pwdopenF = new ObservableField<>(true);
    public ObservableField<Boolean> allopenF = new ObservableField<>(true);

    public ObservableField<Boolean> songopenF = new ObservableField<>(true);
    public ObservableField<Boolean> keyboardopenF = new ObservableField<>(true);
    public ObservableField<Boolean> wifiopenF = new ObservableField<>(true);

    /**
     * Set in the constructor to the SSID the activity currently reports. setWifi sends it to the
     * lock together with wifiPwd.
     */
    public ObservableField<String> wifiName = new ObservableField<>("");
    public ObservableField<String> wifiPwd = new ObservableField<>("");

    public ObservableField<String> mTempPwd = new ObservableField<>("");
    public ObservableField<String> lockname = new ObservableField<>();

    /**
     * Static, so these outlive this view model and are seen by every instance. Each successful
     * load that has at least one lock entry replaces mLockDetail, mUserLockLocal and mUserLock.
     */
    public static LockDetail mLockDetail;
    public static LockDetail.YguangBean.UserLockLocal mUserLockLocal;
    public static UserLock mUserLock;
    /**
     * Becomes true only when a loaded detail has at least one lock entry. It stays false if the
     * list is empty or the request fails.
     */
    private boolean mDetailLoaded;

    public ItemView itemView = ItemView.of(129, R.layout.item_device_share_manage);
    public final ReplyItemCommand<Integer, View> onItemChildClickCommand = new ReplyItemCommand<>((position, view) -> {
    });

    public final ReplyCommand editDeviceName = new ReplyCommand<>(this::showEditNameDialog);

    @SuppressWarnings("unchecked")
    public final ReplyCommand passUserCommand = new ReplyCommand<>(() -> {
        // Ignored until the detail has loaded, because the list fragment is built from
        // mLockDetail.
        if (mDetailLoaded) {
            mFragment.addFragment(LockPassAndFinferListFragment.newInstance("密码用户", mDeviceManager.getEqmid(), mLockDetail));
        }
    });

    @SuppressWarnings("unchecked")
    public final ReplyCommand fingerprintUserCommand = new ReplyCommand<>(() -> {
        if (mDetailLoaded) {
            mFragment.addFragment(LockPassAndFinferListFragment.newInstance("指纹用户", mDeviceManager.getEqmid(), mLockDetail));
        }
    });

    @SuppressWarnings("unchecked")
    public final ReplyCommand icCardUserCommand = new ReplyCommand<>(() -> {
        if (mDetailLoaded) {
            mFragment.addFragment(LockPassAndFinferListFragment.newInstance("IC卡用户", mDeviceManager.getEqmid(), mLockDetail));
        }
    });

    @SuppressWarnings("unchecked")
    public final ReplyCommand updateVersionCommand = new ReplyCommand<>(() -> {
        mFragment.addFragment(LockUpdateFragment.newInstance());
    });

    @SuppressWarnings("unchecked")
    public final ReplyCommand modeConnentCommand = new ReplyCommand<>(() -> {
        mFragment.addFragment(ChooseSceneFragment.newInstance(mDeviceManager));
    });

    @SuppressWarnings("unchecked")
    public final ReplyCommand tempPwdCommand = new ReplyCommand<>(() -> {
    });

    public final ReplyCommand deleteLockCommand = new ReplyCommand<>(this::deleteLock);


    /**
     * Passes the field's current value as isClose. For example, jxopenF true sends "0", and
     * success flips jxopenF to false. Unlike the door, Wi-Fi and key-tone commands, these reach
     * configLock without talking to the lock and without checking mDetailLoaded.
     */
    public final ReplyCommand openLockVoiceCommand = new ReplyCommand<>(() -> {
        configLock("jxopen", jxopenF.get());
    });

    public final ReplyCommand longTimeCommand = new ReplyCommand<>(() -> {
        configLock("alongt", alongtF.get());
    });

    public final ReplyCommand pwdOpenCommand = new ReplyCommand<>(() -> {
        configLock("pwdopen", pwdopenF.get());
    });

    public final ReplyCommand holidayModeCommand = new ReplyCommand<>(() -> {
        configLock("allopen", allopenF.get());
    });

    public final ReplyCommand doorCommand = new ReplyCommand<>(() -> {
        setDoorbell("door", songopenF.get());
    });

    public final ReplyCommand wifiCommand = new ReplyCommand<>(() -> {
        setWifi("wifi", wifiopenF.get());
    });

    public final ReplyCommand akeyCommand = new ReplyCommand<>(() -> {
        setKeyToneMute("akey", keyboardopenF.get());
    });


    public class DeviceInfo {
        public final ObservableField<Boolean> switchState = new ObservableField<>();
    }

    /**
     * Sends the key-tone setting to the lock first and records it on the server only after the
     * lock reports success. On a lock error it closes the SmartLock connection, leaves the server
     * and keyboardopenF unchanged, and shows the SDK's message.
     */
    private void setKeyToneMute(String keyName, Boolean isClose) {
        if (!mDetailLoaded) {
            ToastUtil.INSTANCE.toast("获取设备详情失败");
            return;
        }
        viewStyle.isShowProgress.set(true);
        viewStyle.progressMessage.set("正在设置...");
        LockHelper.INSTANCE.setKeyToneMute(mUserLock, isClose, new ResultCallback<Boolean>() {
            @Override
            public void onComplete(Boolean aBoolean) {
                // The local overlay is hidden before configLock starts, because configLock's
                // subscriber shows its own progress dialog.
                viewStyle.isShowProgress.set(false);
                configLock(keyName, isClose);
            }

            @Override
            public void onError(String s) {
                ToastUtil.INSTANCE.toast(s);
                viewStyle.isShowProgress.set(false);
                SmartLock.closeConnection();

            }
        });

    }

    private void setDoorbell(String keyName, Boolean isClose) {
        if (!mDetailLoaded) {
            ToastUtil.INSTANCE.toast("获取设备详情失败");
            return;
        }
        viewStyle.isShowProgress.set(true);
        viewStyle.progressMessage.set("正在设置...");
        // The doorbell call receives the negated isClose, whereas configLock below still receives
        // isClose unchanged.
        LockHelper.INSTANCE.setDoorbell(mUserLock, !isClose, new ResultCallback<Boolean>() {
            @Override
            public void onComplete(Boolean aBoolean) {
                viewStyle.isShowProgress.set(false);
                configLock(keyName, isClose);

            }

            @Override
            public void onError(String s) {
                ToastUtil.INSTANCE.toast(s);
                viewStyle.isShowProgress.set(false);
                SmartLock.closeConnection();
            }
        });
    }

    /**
     * When isClose is true, the Wi-Fi call goes out at once with isRefresh false. Otherwise only
     * the Wi-Fi dialog is shown, and setConnectCommand later makes the call with isRefresh true.
     */
    private void setWifi(final String keyName, final Boolean isClose) {
        if (isClose) {
            setWifi(keyName, isClose, false);
        } else {
            viewStyle.isShowWifiDialog.set(true);
        }

    }

    public ReplyCommand setConnectCommand = new ReplyCommand<>(() -> {
        setWifi("wifi", wifiopenF.get(), true);

    });

    private void setWifi(final String keyName, final Boolean isClose, final boolean isRefresh) {

        // If mDetailLoaded is true, mLockDetail is non-null and its list was non-empty when
        // loaded. When it is false, the || short-circuits and mLockDetail is never dereferenced.
        if (!mDetailLoaded || mLockDetail.getYguang().getLockList() == null || mLockDetail.getYguang().getLockList().size() <= 0) {
            ToastUtil.INSTANCE.toast("获取设备详情失败");
            return;
        }
        viewStyle.isShowProgress.set(true);
        viewStyle.progressMessage.set("正在设置WIFI");
        // Sends the SSID and password as they currently stand in wifiName and wifiPwd. Empty
        // values are not checked here.
        LockHelper.INSTANCE.configWifi(mUserLock, wifiName.get(), wifiPwd.get(), isRefresh, new ResultCallback<Boolean>() {
            @Override
            public void onComplete(Boolean data) {
                viewStyle.isShowProgress.set(false);
                configLock(keyName, isClose);
            }

            @Override
            public void onError(String s) {
                // On failure wifiopenF and the server stay unchanged. Unlike the doorbell and
                // key-tone paths, this path does not close the SmartLock connection.
                viewStyle.isShowProgress.set(false);
                ToastUtil.INSTANCE.toast("WIFI设置失败");
            }
        });

    }

    public final ReplyCommand doorVoiceCommand = new ReplyCommand<>(() -> {
    });

    public final ReplyCommand buttonVoiceCommand = new ReplyCommand<>(() -> {
    });

    /**
     * Flags the layout watches: the Wi-Fi credentials dialog, the progress overlay with its
     * message, and a temporary-password progress flag.
     */
    public class ViewStyle {
        public final ObservableField<Boolean> isShowWifiDialog = new ObservableField<>(false);
        public final ObservableField<Boolean> isShowProgress = new ObservableField<>(false);
        public final ObservableField<Boolean> isShowTempPwdProgress = new ObservableField<>(false);
        public final ObservableField<String> progressMessage = new ObservableField<>("");
    }

    public final ViewStyle viewStyle = new ViewStyle();

    /**
     * The fields are assigned before getLockDetail runs because its subscriber uses mFragment for
     * lifecycle binding and the activity. The fetch starts at once, so every command may fire
     * before the detail arrives.
     */
    public LockDetailViewModel(BaseFragment fragment, FragmentYgDetailBinding binding, DeviceManage deviceManage) {
        mFragment = fragment;
        mBinding = binding;
        mDeviceManager = deviceManage;
        wifiName.set(BaseUtil.getWifiSSID(mFragment.getActivity()));

        mDeviceRepo = Injection.provideDeviceRepo();
        lockname.set(deviceManage.getTitle());

        getLockDetail(mDeviceManager.getEqmid());
        requestBluetooth();
    }

    private void requestBluetooth() {
        BluetoothReceiver mBluetoothReceiver = new BluetoothReceiver();
        // Listens for Bluetooth adapter state changes on the fragment's activity. The receiver is
        // created locally, so this class keeps no reference to it.
        IntentFilter mFilter1 = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        mFragment.getActivity().registerReceiver(mBluetoothReceiver, mFilter1);
        // Asks BluetoothUtil to request Bluetooth and keeps its answer only in a local value.
        final Boolean isOpenBluetooth = BluetoothUtil.INSTANCE.requestBluetooth();
        if (isOpenBluetooth) {
        }
    }

    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }

    }


    /**
     * The request is bound to the fragment's lifecycle, and ProgressSubscriber shows a loading
     * dialog while it runs. Only a non-empty lock list marks the detail as loaded; otherwise the
     * switch fields keep their defaults.
     */
    public void getLockDetail(final String equip) {

        YaoGuangRemoteDataSource.getInstance()
                .getLockDetail(equip)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>((lockDetail, pd) -> {
                    mLockDetail = lockDetail;
                    // 选取第一个门锁数据
                    if (mLockDetail.getYguang().getLockList().size() > 0) {
                        // Only the first lock entry is used. Its SDK form mUserLock is what the
                        // doorbell, key-tone and Wi-Fi calls send to the lock.
                        mUserLockLocal = mLockDetail.getYguang().getLockList().get(0);
                        mUserLock = LockDetail.YguangBean.UserLockLocal.format2UserLock(mUserLockLocal);
                        mDetailLoaded = true;
                        jxopenF.set(mLockDetail.getProfile().getJxopen() == 1);
                        alongtF.set(mLockDetail.getProfile().getAlongt() == 1);
                        pwdopenF.set(mLockDetail.getProfile().getPwdopen() == 1);
                        allopenF.set(mLockDetail.getProfile().getAllopen() == 1);
                        songopenF.set(mLockDetail.getProfile().getDoor() == 1);
                        keyboardopenF.set(mLockDetail.getProfile().getAkey() == 1);
                        wifiopenF.set(mLockDetail.getProfile().getWifi() == 1);

                        // The Bluetooth service is initialised with the first lock's manufacturer
                        // ID once the detail is available, before any SDK command needs it.
                        LockHelper.INSTANCE.initBluetoothService(mFragment.getActivity(),
                                mLockDetail.getYguang().getLockList().get(0).getManufacturerId());
                    }
                }, mFragment.getActivity(), false, "加载门锁数据中..."));
    }


    /**
     * Builds a rename dialog prefilled with the current name and the cursor placed at the end. On
     * a successful server rename it updates lockname and posts a DataUpdateEvent on the RxBus.
     */
    private void showEditNameDialog() {
        final View v = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.dialog_device_nameedit, null);
        final AlertDialog mEditNameDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(v).create();

        final EditText et_content = (EditText) v.findViewById(R.id.et_content);
        // The input is capped at 20 through EditFilterUtil, while the confirm handler below
        // rejects names longer than 8 characters.
        EditFilterUtil.setFilter(mFragment.getContext(), et_content, 20);
        et_content.setText(lockname.get());
        et_content.setSelection(et_content.getText().length());
        final Button btnConfirm = (Button) v.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(view -> {
            String newName = et_content.getText().toString();
            // An empty or unchanged name closes the dialog without sending any request.
            if (TextUtils.isEmpty(newName) || newName.equals(lockname.get())) {
                mEditNameDialog.dismiss();
                return;
            }
            // For example, a 9-character name shows the length toast and leaves the dialog open,
            // so the user can edit it.
            if (newName.length() > 8) {
                ToastUtil.INSTANCE.toast("名称不能超过8位数");
                return;
            }
            mDeviceRepo.editDeviceName(mDeviceManager.getEqmid(), et_content.getText().toString())
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object o, LoadingProgressDialog pd) {
                            mEditNameDialog.dismiss();
                            lockname.set(et_content.getText().toString());
                            RxBus.getDefault().post(new DataUpdateEvent());
                            Logger.d("修改设备名称成功");
                        }
                    }, mFragment.mActivity, "正在修改...", 1000L));
        });
        final Button btnConcel = (Button) v.findViewById(R.id.btn_cancel);
        btnConcel.setOnClickListener(view -> mEditNameDialog.dismiss());
        mEditNameDialog.show();
    }


    /**
     * Sends "0" when isClose is true and "1" otherwise. On success it inverts the field named by
     * keyName, using the field's current value rather than isClose. An unknown keyName only shows
     * the success toast, and an error leaves every field unchanged.
     */
    public void configLock(final String keyName, final Boolean isClose) {

        YaoGuangRemoteDataSource.getInstance()
                .configLock(mDeviceManager.getEqmid(), keyName, isClose ? "0" : "1")
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Abs>() {

                @Override
                public void onNext(Abs abs, LoadingProgressDialog pd) {
                    switch (keyName) {
                        case "jxopen":
                            jxopenF.set(!jxopenF.get());
                            break;
                        case "alongt":
                            alongtF.set(!alongtF.get());
                            break;
                        case "pwdopen":
                            pwdopenF.set(!pwdopenF.get());
                            break;
                        case "allopen":
                            allopenF.set(!allopenF.get());
                            break;
                        case "door":
                            songopenF.set(!songopenF.get());
                            break;
                        case "wifi":
                            wifiopenF.set(!wifiopenF.get());
                            break;
                        case "akey":
                            keyboardopenF.set(!keyboardopenF.get());
                            break;
                    }
                    ToastUtil.INSTANCE.toast("修改成功...");

                }

                @Override
                public void onError(Throwable e, LoadingProgressDialog pd) {
                    ToastUtil.INSTANCE.toast("修改失败...");
                }
            }, mFragment.getActivity(), false, "修改设置中..."));

    }

    /**
     * Requires the loaded detail. The UserLock here is rebuilt from the first lock entry with
     * Lock.formatUserLock; mUserLock is not used.
     */
    public void deleteLock() {
        if (!mDetailLoaded) {
            ToastUtil.INSTANCE.toast("获取设备详情失败");
            return;
        }
        viewStyle.isShowProgress.set(true);
        viewStyle.progressMessage.set("正在注销锁");

        final UserLock userLock = Lock.formatUserLock(mLockDetail.getYguang().getLockList().get(0));

        // The lock's hash from SmartLock.getHashUl is sent with the device ID to obtain the token
        // the lock needs for unregistering.
        String ul = SmartLock.getHashUl(userLock);
        YaoGuangRemoteDataSource.getInstance()
                .getDeleteToken(mDeviceManager.getEqmid(), ul)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<String>() {
                    @Override
                    public void onNext(String token) {
                        // The lock is unregistered before the server record is deleted. If the
                        // lock step fails, the server record remains and the progress overlay is
                        // cleared.
                        unRegister2Device(token, userLock);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        viewStyle.isShowProgress.set(false);
                        ToastUtil.INSTANCE.toast("删除失败");

                    }
                });
    }

    private void unRegister2Device(String token, UserLock userLock) {

        LockHelper.INSTANCE.unRegistLock(userLock, token, new ResultCallback<Boolean>() {
            @Override
            public void onComplete(Boolean data) {
                // Runs only after the lock confirms unregistration. Its own handlers clear the
                // progress overlay.
                unRegister2Server();
            }

            @Override
            public void onError(String s) {
                viewStyle.isShowProgress.set(false);
                ToastUtil.INSTANCE.toast(s);
            }
        });
    }

    private void unRegister2Server() {
        YaoGuangRemoteDataSource.getInstance()
                .deleteLock(mDeviceManager.getEqmid())
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<Abs>() {
                    @Override
                    public void onNext(Abs abs) {
                        // On success it broadcasts a DELETE_LOCK_SUC RxEvent, then clears the
                        // progress overlay and removes this fragment.
                        RxBus.getDefault().post(new RxEvent("DELETE_LOCK_SUC"));
                        ToastUtil.INSTANCE.toast("删除成功");
                        viewStyle.isShowProgress.set(false);
                        mFragment.removeFragment();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        viewStyle.isShowProgress.set(false);
                        ToastUtil.INSTANCE.toast("删除失败");
                    }
                });
    }
}
