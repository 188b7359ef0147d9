/*
 * Runs the two-step flow that adds an IC-card user to a lock and then registers that user with the
 * remote service. onNextCommand asks the lock, through LockHelper, to start enrolment, and on
 * success raises the confirm-dialog flag. onConfirmCommand then confirms on the lock, and only
 * after that succeeds does addFinger2Service send the user to the server, post a success event on
 * RxBus and close the fragment. The constructor picks the first lock in the lock detail and starts
 * the Bluetooth service before either command can run. Progress and dialog visibility are exposed
 * as ObservableFields for the bound layout.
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
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.databinding.FragmentAddIccardUserBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.util.BleScanner;
import com.garnotra.ehomenew.support.util.TimeUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.product.lock.sdk.LockHelper;
import com.garnotra.ehomenew.ui.product.ttlock.support.event.RxEvent;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.SmartLock;
import com.torvora.smartlocksdk.UserLock;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.UUID;

import rx.functions.Action0;

public class AddIcCardUserViewModel {
    private static final String TAG = "AddIcCardUserViewModel";
    /**
     * Each command sets this to true at its start, and each outcome sets it back to false, except
     * a confirm that succeeds on the lock: there it stays true until the server answers.
     */
    public final ObservableField<Boolean> isShowProgree = new ObservableField<>(false);
    /**
     * Becomes true only when the lock accepts the request step, and is cleared on any error and on
     * final success.
     */
    public final ObservableField<Boolean> isShowConfrimDialog = new ObservableField<>(false);
    private final String mNickName;
    private final String eqmid;
    private final int mSeq;
    private AddIcCardUserFragment mFragment;
    /**
     * These default instances are replaced by the constructor's arguments, so the screen's chosen
     * values are what reach the lock and the server.
     */
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();
    private Calendar startTime = Calendar.getInstance();
    private Calendar endTime = Calendar.getInstance();
    private FragmentAddIccardUserBinding mBinding;
    private UserLock mUserLock;
    /**
     * Passed unchanged to the lock calls and sent to the server as a decimal string.
     */
    private int week;
    private LockDetail mLockDetail;
    private BleScanner bleScanner;

    public AddIcCardUserViewModel(AddIcCardUserFragment fragment, FragmentAddIccardUserBinding binding, String eqmid,
                                  int seq, Calendar startDate, Calendar endDate, Calendar startTime, Calendar endTime,
                                  int week, String nickName, LockDetail mLockDetail) {
        this.mFragment = fragment;
        this.mBinding = binding;
        this.eqmid = eqmid;
        this.mSeq = seq;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.week = week;
        this.mNickName = nickName;
        this.mLockDetail = mLockDetail;
        // The lock list must not be empty: get(0) throws on an empty list, and every later call
        // here also uses only that first entry.
        mUserLock = LockDetail.YguangBean.UserLockLocal.format2UserLock(mLockDetail.getYguang().getLockList().get(0));
        // The Bluetooth service is initialised with that lock's manufacturer id before any command
        // can talk to the lock.
        LockHelper.INSTANCE.initBluetoothService(mFragment.getActivity(), mLockDetail.getYguang().getLockList().get(0).getManufacturerId());
        registRxBus();
    }

    /**
     * Second step: used after the confirm dialog is shown, and ends with the server registration.
     */
    public final ReplyCommand onConfirmCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            isShowProgree.set(true);
            confirmAddFinger(startDate, endDate, startTime, endTime, mUserLock);
        }
    });


    /**
     * First step: starts enrolment on the lock, and success opens the confirm dialog.
     */
    public final ReplyCommand onNextCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            isShowProgree.set(true);
            requestAddIcCard();
        }
    });

    private void requestAddIcCard() {
        // onComplete does not inspect the Boolean: any completion hides the progress and shows the
        // confirm dialog. An error also closes the SmartLock connection and shows the lock's own
        // message.
        LockHelper.INSTANCE.requestAddIcCrad(mUserLock, mSeq, startDate, endDate, startTime, endTime, week,
                mLockDetail.getYguang().getLockList().get(0).getManufacturerId(), new ResultCallback<Boolean>() {
                    @Override
                    public void onComplete(Boolean aBoolean) {
                        Log.d(TAG, "onComplete() called with: aBoolean = [" + aBoolean + "]");
                        isShowProgree.set(false);
                        isShowConfrimDialog.set(true);
                    }

                    @Override
                    public void onError(String s) {
                        SmartLock.closeConnection();
                        isShowProgree.set(false);
                        isShowConfrimDialog.set(false);
                        ToastUtil.INSTANCE.toast(s);
                        Log.d(TAG, "onError() called with: s = [" + s + "]");
                    }
                });
    }


    /**
     * These parameters shadow the fields of the same names. The one caller passes those fields, so
     * the values are the same.
     */
    private void confirmAddFinger(final Calendar startDate, final Calendar endDate, final Calendar startTime, Calendar endTime,
                                  UserLock mUserLock) {

        LockHelper.INSTANCE.confirmAddIcCard(mUserLock, mSeq, startDate, endDate, startTime, endTime, week,
                mLockDetail.getYguang().getLockList().get(0).getManufacturerId(), new ResultCallback<Boolean>() {
                    @Override
                    public void onComplete(Boolean aBoolean) {
                        // Server registration starts only after the lock confirms. The progress
                        // flag is left on here and is cleared by the server callbacks.
                        addFinger2Service();
                        Log.d(TAG, "onComplete() called with: aBoolean = [" + aBoolean + "]");
                    }

                    @Override
                    public void onError(String s) {
                        // The lock's error text is only logged, and the user sees a fixed failure
                        // toast.
                        isShowProgree.set(false);
                        isShowConfrimDialog.set(false);
                        ToastUtil.INSTANCE.toast("添加失败");
                        Log.d(TAG, "onError() called with: s = [" + s + "]");
                    }
                });
    }

    /**
     * Builds each server timestamp from the date of one Calendar and the time of another. For
     * example, startDate formatted as yyyy-MM-dd and a startTime of 08:30 give "yyyy-MM-dd
     * 08:30:00", which TimeUtil.dataOne converts before sending.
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

        // The call uses positional string arguments: a fixed "3", eqmid, the converted start and
        // end, week, the nickname and the seq as text. bindToLifecycle ends the subscription when
        // the fragment's lifecycle ends, so callbacks are not delivered to a finished screen.
        YaoGuangRemoteDataSource.getInstance()
                .addPwdUser("3", eqmid, "", TimeUtil.dataOne(stime), TimeUtil.dataOne(etime), week + "",
                        "", mNickName, "", String.valueOf(mSeq))
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<Abs>(new SubscriberOnNextErrorListener<Abs>() {
                    @Override
                    public void onError(Throwable t, LoadingProgressDialog pd) {
                        // Failure resets only the progress flag, so the confirm dialog keeps its
                        // current state.
                        ToastUtil.INSTANCE.toast("添加失败");
                        isShowProgree.set(false);
                        Log.d(TAG, "addPwdUser getLockDetail onError() called with: e = [" + t + "]");
                    }

                    @Override
                    public void onNext(Abs abs, LoadingProgressDialog pd) {
                        // The tag posted here is the same one that registRxBus compares against.
                        RxBus.getDefault().post(new RxEvent("ADD_FINGER_OR_PWD_OR_IC_SUC"));
                        isShowProgree.set(false);
                        isShowConfrimDialog.set(false);
                        ToastUtil.INSTANCE.toast("添加成功");
                        mFragment.removeFragment();
                    }
                }, mFragment.getActivity(), "正在添加..."));
    }

    /**
     * Listens to every RxEvent while the fragment is alive and closes the fragment when the tag
     * matches the success tag exactly. The comparison is case-sensitive, and event.getTag() must
     * not be null.
     */
    private void registRxBus() {
        RxBus.getDefault().toObserverable(RxEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<RxEvent>() {
                    @Override
                    public void onNext(RxEvent event) {
                        if (event.getTag().equals("ADD_FINGER_OR_PWD_OR_IC_SUC"))
                            mFragment.removeFragment();
                    }
                });
    }

    /**
     * Only logs scan results. Finishing a scan does nothing.
     */
    private BleScanner.ScanCallback callback = new BleScanner.ScanCallback() {
        @Override
        public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            Log.d(TAG, "onScan() called with: device = [" + device + "], rssi = [" + rssi + "], scanRecord = ["
                    + scanRecord + "]");
        }

        @Override
        public void onScanFinish() {
        }
    };

    /**
     * Sets the SmartLock user id from the first lock's user id and creates a BleScanner on the
     * system adapter, filtered to the given service UUID. It then hands the same adapter to the
     * SmartLock transmitter.
     */
    private void initBluetoothService() {
        SmartLock.setUserInfo(String.valueOf(mLockDetail.getYguang().getLockList().get(0).getUserId()));
        BluetoothManager bluetoothManager = (BluetoothManager) mFragment.getActivity().getSystemService(Context.BLUETOOTH_SERVICE);

        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        bleScanner = new BleScanner(bluetoothAdapter, callback);
        bleScanner.addUuid(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));

        SmartLock.initBleTransmitter(mFragment.getActivity(), bluetoothAdapter);
    }
}
