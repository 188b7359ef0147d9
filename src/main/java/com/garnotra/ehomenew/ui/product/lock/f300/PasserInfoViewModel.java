/*
 * Holds the observable state and commands for one lock user's detail screen: the weekday mask
 * becomes a readable day list, and a follow flag is persisted in Hawk. Deleting the user is done
 * in two steps. The user is first removed from the physical lock through LockHelper, and only
 * after that succeeds is the server record deleted, after which other screens are notified over
 * RxBus and this fragment is closed. Construction also prepares the lock SDK and a BLE scanner
 * filtered to one service UUID. It relies on LockDetailViewModel.mLockDetail already holding the
 * current lock.
 */
package com.garnotra.ehomenew.ui.product.lock.f300;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomenew.data.bean.f300.Lock;
import com.garnotra.ehomenew.data.bean.f300.LockDetail;
import com.garnotra.ehomenew.data.bean.f300.PwdUser;
import com.garnotra.ehomenew.data.source.remote.YaoGuangRemoteDataSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentPasserInfoBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.util.BleScanner;
import com.garnotra.ehomenew.support.util.ListUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.product.lock.sdk.LockHelper;
import com.garnotra.ehomenew.ui.product.ttlock.support.event.RxEvent;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.SmartLock;
import com.torvora.smartlocksdk.UserLock;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.functions.Action0;

public class PasserInfoViewModel {
    private static final String TAG = PasserInfoViewModel.class.getSimpleName();

    /**
     * Display text for the days this user may open the lock, filled once by the constructor.
     */
    public ObservableField<String> week = new ObservableField<>();
    public final PwdUser.ListBean mPwdUser;
    private BaseFragment mFragment;
    private FragmentPasserInfoBinding mBinding;
    private final String mUserType;
    /**
     * Day labels collected by setWeeks; a field rather than a local, so a second call would append
     * to the labels from the first.
     */
    private List<String> loopweek = new ArrayList<>();

    public PasserInfoViewModel(BaseFragment fragment, FragmentPasserInfoBinding binding, String userType, PwdUser.ListBean pwdUser) {
        mFragment = fragment;
        mBinding = binding;
        mUserType = userType;
        mPwdUser = pwdUser;
        // Runs after all field initializers, so the scan callback field is already set when the
        // scanner is created.
        initBluetoothService();
        week.set(setWeeks(pwdUser.getWeek()));
    }

    // bit i of the mask marks a weekday, starting with Monday at bit 0
    private String setWeeks(String weeks) {
        // The mask arrives as a decimal string; a non-numeric or null value makes parseInt throw.
        // For example "5" is binary 101, so bits 0 and 2 are set and the labels are Monday and
        // Wednesday. Bits above 6 are ignored.
        int numWeek = Integer.parseInt(weeks);
        for (int i = 0; i < 7; i++) {
            if (((numWeek >> i) & 1) == 1) {
                switch (i) {
                    case 0:
                        loopweek.add("周一");
                        break;
                    case 1:
                        loopweek.add("周二");
                        break;
                    case 2:
                        loopweek.add("周三");
                        break;
                    case 3:
                        loopweek.add("周四");
                        break;
                    case 4:
                        loopweek.add("周五");
                        break;
                    case 5:
                        loopweek.add("周六");
                        break;
                    case 6:
                        loopweek.add("周日");
                        break;
                }
            }
        }
        // The list is passed as its bracketed toString form, such as "[周一, 周三]", and ListUtil
        // turns that into the display string.
        return ListUtil.INSTANCE.setListToStr(loopweek.toString());
    }

    /**
     * Follow flag shared through the Hawk key "ATTENTION_DOOR_INFO", so every instance reads the
     * same value; it defaults to true when nothing is stored.
     */
    public ObservableField<Boolean> mAttention = new ObservableField<>((Boolean) Hawk.get("ATTENTION_DOOR_INFO", true));
    public final ReplyCommand attentionCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            mAttention.set(!mAttention.get());
            // Stores the toggled value right away, so the new state survives leaving the screen.
            Hawk.put("ATTENTION_DOOR_INFO", mAttention.get());
        }
    });
    public final ReplyCommand editContactCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {

        }
    });
    public final ReplyCommand deleteCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            deleteUser();
        }
    });

    /**
     * The progress indicator stays on until one of the three outcomes below clears it: lock
     * failure, server failure or server success.
     */
    private void deleteUser() {
        viewStyle.isShowProgress.set(true);
        // Always uses the first lock in the shared lock detail, so mLockDetail must be loaded and
        // hold at least one lock.
        UserLock userLock = Lock.formatUserLock((LockDetail.YguangBean.UserLockLocal) LockDetailViewModel.mLockDetail.getYguang()
                .getLockList().get(0));
        // The password sequence is parsed as an int for the lock but sent to the server as the
        // original string.
        LockHelper.INSTANCE.deleteFingerOrPwd(userLock, Integer.parseInt(mPwdUser.getPasswordseq()),
                mUserType, new ResultCallback<Boolean>() {
                    @Override
                    public void onComplete(Boolean aBoolean) {
                        // The server level comes from the user type: "密码用户" gives 1, "指纹用户" gives
                        // 2, and any other type gives 3.
                        int level;
                        if (mUserType.equals("密码用户")) {
                            level = 1;
                        } else if (mUserType.equals("指纹用户")) {
                            level = 2;
                        } else {
                            level = 3;
                        }
                        YaoGuangRemoteDataSource.getInstance()
                                .deletePwdUser(LockDetailViewModel.mLockDetail.getInfo().getEqmid(), mPwdUser.getPasswordseq(), level)
                                .compose(mFragment.<Abs>bindToLifecycle())
                                .subscribe(new NextErrorSubscriber<Abs>() {
                                    @Override
                                    public void onError(Throwable e) {
                                        ToastUtil.INSTANCE.toast("删除失败");
                                        viewStyle.isShowProgress.set(false);
                                    }

                                    @Override
                                    public void onNext(Abs integers) {
                                        // Posts the event before the fragment is removed, so list
                                        // screens can refresh the deleted entry.
                                        RxBus.getDefault().post(new RxEvent("DELETE_FINGER_OR_PWD_IC_SUC"));
                                        mFragment.removeFragment();
                                        ToastUtil.INSTANCE.toast("删除成功");
                                        viewStyle.isShowProgress.set(false);
                                    }
                                });
                    }

                    // A lock-side failure returns before the server is contacted, so the server
                    // record stays as it was.
                    @Override
                    public void onError(String s) {
                        ToastUtil.INSTANCE.toast(s);
                        viewStyle.isShowProgress.set(false);
                    }
                });
    }

    public final ViewStyle viewStyle = new ViewStyle();

    public class ViewStyle {
        public final ObservableField<Boolean> isShowProgress = new ObservableField<>(false);
    }

    private BleScanner bleScanner;

    private void initBluetoothService() {
        // Requires "USER_ID" in Hawk; if it is absent, toString throws a NullPointerException. The
        // fragment must also be attached, because getActivity is used next.
        SmartLock.setUserInfo(Hawk.get("USER_ID").toString());
        final BluetoothManager bluetoothManager = (BluetoothManager) mFragment.getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        final BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        // Only creates the scanner and adds its UUID filter; no scan is started here.
        bleScanner = new BleScanner(bluetoothAdapter, callback);
        bleScanner.addUuid(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));
        SmartLock.initBleTransmitter(mFragment.getActivity(), bluetoothAdapter);
    }

    private BleScanner.ScanCallback callback = new BleScanner.ScanCallback() {
        @Override
        public void onScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
        }

        @Override
        public void onScanFinish() {
        }
    };

}
