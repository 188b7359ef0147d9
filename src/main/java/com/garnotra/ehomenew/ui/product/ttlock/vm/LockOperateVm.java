/*
 * Backs the lock operating screen, which shows the lock's name and state and sends Bluetooth
 * unlock requests through the application-wide TTLock API and session. The admin flag comes from
 * MyApplicationLike.curKey, which LockManegeVM sets, so that screen must have run first. The
 * constructor subscribes to lock state events and then, if touch unlock is enabled, starts a scan
 * right away. The navigation commands open their screens with no admin check.
 */
package com.garnotra.ehomenew.ui.product.ttlock.vm;

import android.Manifest;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.app.MyApplicationLike;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.ui.product.ttlock.m.Key;
import com.garnotra.ehomenew.ui.product.ttlock.support.constant.ConstantKey;
import com.garnotra.ehomenew.ui.product.ttlock.support.enumtype.Operation;
import com.garnotra.ehomenew.ui.product.ttlock.support.event.LockState;
import com.garnotra.ehomenew.ui.product.ttlock.v.LockPwdPagerFragment;
import com.garnotra.ehomenew.ui.product.ttlock.v.LockSendKeyContainerFramgent;
import com.garnotra.ehomenew.ui.product.ttlock.v.LockUnLockRecordFragment;
import com.garnotra.ehomenew.ui.product.ttlock.v.LockUserManagerPagerFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class LockOperateVm implements ViewModel {
    private static final String TAG = "LockOperateVm";
    private BaseFragment mContext;
    /**
     * Starts at 0; unLock sets it to 1 at once, and LockState events from the bus overwrite it
     * with the lock's reported state.
     */
    public ObservableField<Integer> lockState = new ObservableField<>(0);
    public ObservableField<Boolean> isAdmin = new ObservableField<>();
    public ObservableField<String> lockname = new ObservableField<>();
    private Key key;

    public LockOperateVm(BaseFragment context, String lockname) {
        this.mContext = context;
        isAdmin.set(MyApplicationLike.curKey.getIsAdmin());
        this.lockname.set(lockname);
        initObser();
        unLockByTouch();
    }

    private void unLockByTouch() {
        // It reads the same Hawk key as the switch in LockManegeVM, with the same default of true.
        Boolean unlockByTouch = Hawk.get(ConstantKey.HAWK_UNLOCK_BY_TOUCH, true);
        // The scan starts only when touch unlock is on and coarse location permission is granted;
        // otherwise nothing happens and no scan runs.
        if (unlockByTouch && mContext.requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // The operation is stored on the shared session before the scan begins, telling apart
            // this automatic unlock (CLICK_UNLOCK) from the manual one (UNLOCK) in unLock.
            MyApplicationLike.mBleSession.setOperation(Operation.CLICK_UNLOCK);
            MyApplicationLike.mTTLockAPI.startBTDeviceScan();
        }

    }

    public class ViewStyle {
        public final ObservableBoolean isRefreshing = new ObservableBoolean(false);
        public final ObservableField<Integer> pageStatus = new ObservableField<>();
    }

    public final ViewStyle viewStyle = new ViewStyle();


    public final ReplyCommand onSendKeyCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            mContext.addFragment(LockSendKeyContainerFramgent.newInstance());
        }
    });


    public final ReplyCommand onSendPassWordCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            mContext.addFragment(LockPwdPagerFragment.newInstance());
        }
    });


    public final ReplyCommand onUserManageCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            mContext.addFragment(LockUserManagerPagerFragment.newInstance());
        }
    });


    public final ReplyCommand onUnLockRecordCommand = new ReplyCommand<>(new Action0() {
        @Override
        public void call() {
            mContext.addFragment(LockUnLockRecordFragment.newInstance());
        }
    });


    public final ReplyCommand OnUnLockCommand = new ReplyCommand<>(this::unLock);


    private void initObser() {
        // Lock state changes arrive on the bus and are moved to the main thread because they drive
        // bound views. The subscription ends with the fragment's lifecycle.
        RxBus.getDefault().toObserverable(LockState.class)
                .compose(mContext.<LockState>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NextErrorSubscriber<LockState>() {
                    @Override
                    public void onNext(LockState lockStatus) {
                        Logger.object(lockStatus + " --");
                        // Events are applied as they come, so the last one received decides the
                        // shown state.
                        lockState.set(lockStatus.getLockstate());
                    }
                });
    }

    private void unLock() {
        lockState.set(1);
        // Any scan that is still running is stopped first, such as the one started by touch
        // unlock, so that a new scan can start with the UNLOCK operation.
        MyApplicationLike.mTTLockAPI.stopBTDeviceScan();
        if (mContext.requestPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            MyApplicationLike.mBleSession.setOperation(Operation.UNLOCK);
            MyApplicationLike.mTTLockAPI.startBTDeviceScan();
        }
    }
}
