/*
 * Adds a fingerprint user in three steps. onNextCommand asks the lock through LockHelper to start
 * enrolment for slot mSeq with the validity window and week value. confirmAddCommand then tells
 * the lock to finish, and on success addFinger2Service records the user on the remote service.
 * Progress and the confirm dialog appear only when the ViewStyle flags the fragment observes are
 * set. Every lock call takes the manufacturer id and UserLock from the first entry in
 * mLockDetail's lock list.
 */
package com.garnotra.ehomenew.ui.product.lock.f300;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.databinding.ObservableField;
import android.util.Log;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.data.bean.f300.LockDetail;
import com.garnotra.ehomenew.data.source.remote.YaoGuangRemoteDataSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentAddFingerUserBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.util.BleScanner;
import com.garnotra.ehomenew.support.util.TimeUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.product.lock.event.EventTag;
import com.garnotra.ehomenew.ui.product.lock.sdk.LockHelper;
import com.garnotra.ehomenew.ui.product.ttlock.support.event.RxEvent;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.SmartLock;
import com.torvora.smartlocksdk.UserLock;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.UUID;

import rx.functions.Action0;

public class AddFingerUserViewModel {

    private static final String TAG = AddFingerUserViewModel.class.getSimpleName();
    /**
     * Slot number, sent both to the lock calls and, as a string, to the server.
     */
    private final int mSeq;
    private final String mNickName;
    private LockDetail mLockDetail;

    private FragmentAddFingerUserBinding mBinding;
    private AddFingerUserFragment mFragment;

    public final ViewStyle viewStyle = new ViewStyle();

    /**
     * Flags observed by the fragment: isShowProgree drives the progress dialog and
     * isShowConfrimDialog the confirm dialog.
     */
    public class ViewStyle {
        public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);
        public final ObservableField<Boolean> isShowProgree = new ObservableField<>(false);
        public final ObservableField<Boolean> isShowConfrimDialog = new ObservableField<>(false);
    }

    private UserLock mUserLock;

    /**
     * Passed unchanged as the second argument of addPwdUser.
     */
    private final String eqmid;

    /**
     * These defaults are replaced in the constructor, so a null argument leaves the field null.
     */
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();
    private Calendar startTime = Calendar.getInstance();
    private Calendar endTime = Calendar.getInstance();
    private int week;
    /**
     * Requires lockDetail to have at least one lock; get(0) throws on an empty list. The Bluetooth
     * service is initialised for the manufacturer before the UserLock is built. The RxBus
     * subscription starts here and is bound to the fragment's lifecycle.
     */
    public AddFingerUserViewModel(AddFingerUserFragment fragment, FragmentAddFingerUserBinding binding,
                                  String eqmid,
                                  int seq, Calendar startDate, Calendar endDate, Calendar startTime,
                                  Calendar endTime, int week, String nickName, LockDetail lockDetail) {


        mFragment = fragment;
        mBinding = binding;
        this.eqmid = eqmid;
        this.mSeq = seq;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.week = week;
        this.mNickName = nickName;
        this.mLockDetail = lockDetail;

        LockHelper.INSTANCE.initBluetoothService(mFragment.getActivity(),mLockDetail.getYguang().getLockList().get(0).getManufacturerId());
        mUserLock = LockDetail.YguangBean.UserLockLocal.format2UserLock(mLockDetail.getYguang().getLockList().get(0));

        registRxBus();
    }

    /**
     * Raises the progress flag before the asynchronous request; requestAddFinger's callbacks clear
     * it.
     */
    public final ReplyCommand onNextCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            viewStyle.isShowProgree.set(true);
            requestAddFinger();
        }
    });


    /**
     * On completion the Boolean result is only logged, and the confirm dialog opens whatever its
     * value. On error the message is toasted, both dialogs are hidden and the SmartLock connection
     * is closed.
     */
    private void requestAddFinger() {

        LockHelper.INSTANCE.requestAddFinger(mUserLock, mSeq, startDate, endDate, startTime,
                endTime, week, mLockDetail.getYguang().getLockList().get(0).getManufacturerId(), new ResultCallback<Boolean>() {
            @Override
            public void onComplete(Boolean aBoolean) {
                viewStyle.isShowProgree.set(false);
                viewStyle.isShowConfrimDialog.set(true);
                Log.d(TAG, "onComplete() called with: aBoolean = [" + aBoolean + "]");
            }

            @Override
            public void onError(String s) {
                ToastUtil.INSTANCE.toast(s);
                viewStyle.isShowProgree.set(false);
                viewStyle.isShowConfrimDialog.set(false);
                SmartLock.closeConnection();
                Log.d(TAG, "onError() called with: s = [" + s + "]");
            }
        });

    }

    /**
     * Runs from the confirm dialog's OK button and shows progress until the lock and server steps
     * finish.
     */
    public final ReplyCommand confirmAddCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            viewStyle.isShowProgree.set(true);
            confirmAddFinger(startDate, endDate, startTime, endTime, mUserLock);
        }
    });

    /**
     * The parameters shadow the fields of the same names; the caller passes those fields. On lock
     * success the progress flag stays up, because addFinger2Service clears it after the server
     * replies.
     */
    private void confirmAddFinger(Calendar startDate, Calendar endDate, Calendar startTime, Calendar endTime, UserLock userLock) {


        LockHelper.INSTANCE.confirmAddFinger(userLock, mSeq, startDate, endDate, startTime,
                endTime, week, mLockDetail.getYguang().getLockList().get(0).getManufacturerId(), new ResultCallback<Boolean>() {
            @Override
            public void onComplete(Boolean aBoolean) {
                addFinger2Service();
                Log.d(TAG, "onComplete() called with: aBoolean = [" + aBoolean + "]");
            }

            @Override
            public void onError(String s) {
                ToastUtil.INSTANCE.toast("添加失败");
                Log.d(TAG, "onError() called with: s = [" + s + "]");
                viewStyle.isShowProgree.set(false);
                viewStyle.isShowConfrimDialog.set(false);
            }
        });

    }

    /**
     * Each timestamp joins the date part of one Calendar with the time of day of another, for
     * example startDate and startTime, in the form "yyyy-MM-dd HH:mm:ss". Both strings pass
     * through TimeUtil.dataOne before sending. week and mSeq are sent as decimal strings.
     */
    private void addFinger2Service() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = sdf.format(startDate.getTime());
        String dateStre = sdf.format(endDate.getTime());
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss");
        String sdateStr = sdf2.format(startTime.getTime());
        String edateStre = sdf2.format(endTime.getTime());
        String stime = dateStr + " " + sdateStr;
        String etime = dateStre + " " + edateStre;

        YaoGuangRemoteDataSource.getInstance().addPwdUser("2", eqmid, "", TimeUtil.dataOne(stime), TimeUtil.dataOne(etime), week + "",
                "", mNickName, "", String.valueOf(mSeq))
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<Abs>() {
                    @Override
                    public void onNext(Abs abs) {

                        // The subscription in registRxBus receives this event too and also calls
                        // removeFragment.
                        RxBus.getDefault().post(new RxEvent(EventTag.ADD_FINGER_OR_PWD_OR_IC_SUC));

                        ToastUtil.INSTANCE.toast("添加成功");
                        viewStyle.isShowProgree.set(false);
                        mFragment.removeFragment();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Hides both dialogs so the user can retry from the confirm flow.
                        viewStyle.isShowProgree.set(false);
                        viewStyle.isShowConfrimDialog.set(false);
                        ToastUtil.INSTANCE.toast("添加失败");
                        Log.d(TAG, "addPwdUser getLockDetail onError() called with: e = [" + e + "]");
                    }
                });
    }

    /**
     * Closes this fragment when an ADD_FINGER_OR_PWD_OR_IC_SUC event arrives, whichever screen
     * posted it, and ignores every other tag. A null tag would throw in equals.
     */
    private void registRxBus() {
        RxBus.getDefault().toObserverable(RxEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<RxEvent>() {
                    @Override
                    public void onNext(RxEvent rxEvent) {
                        if (rxEvent.getTag().equals(EventTag.ADD_FINGER_OR_PWD_OR_IC_SUC)) {
                            mFragment.removeFragment();
                        }
                    }
                });
    }

    private BleScanner bleScanner;

    /**
     * Logs each scanned device with its signal strength; the end of a scan does nothing.
     */
    private BleScanner.ScanCallback callback = new BleScanner.ScanCallback() {
        @Override
        public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            Log.d(TAG, "onScan() called with: device = [" + device + "], rssi = [" + rssi + "], scanRecord = [" + scanRecord + "]");
        }

        @Override
        public void onScanFinish() {
        }
    };

    /**
     * Sets the SmartLock user id from the first lock and builds a BleScanner whose service UUID
     * list holds the fff0 service. It then initialises the SmartLock BLE transmitter with the same
     * adapter. getAdapter() can return null on a device without Bluetooth.
     */
    private void initBluetoothService() {

        SmartLock.setUserInfo(mLockDetail.getYguang().getLockList().get(0).getUserId() + "");
        final BluetoothManager bluetoothManager = (BluetoothManager) mFragment.getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        final BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();

        bleScanner = new BleScanner(bluetoothAdapter, callback);
        bleScanner.addUuid(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));

        //ble连接锁初始化
        SmartLock.initBleTransmitter(mFragment.getActivity(), bluetoothAdapter);
    }
}
