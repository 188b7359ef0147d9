/*
 * Enrolls a fingerprint for a lock user in two phases over Bluetooth, then registers that user
 * with the remote service. The constructor starts the Bluetooth service and builds a UserLock from
 * the lock detail. requestCommand runs the first phase, and success of that phase sets the success
 * flag. confirmCommand runs the second phase, and only its success chains into addPasswordUser,
 * which posts the validity window to YgLockRemoteDataSource and pops back on success. Each command
 * sets loading to true, and every terminal callback clears it.
 */
package com.garnotra.module_yglock.viewmodel;

import android.databinding.ObservableField;
import android.util.Log;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.model.yglock.constants.YgLockHelper;
import com.garnotra.lib_common.model.yglock.service.YgLockRemoteDataSource;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockConstants;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockDetail;
import com.garnotra.module_yglock.binding.LockListBinding;
import com.garnotra.module_yglock.view.YgLockAddPwdUserFragment;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.SmartLock;
import com.torvora.smartlocksdk.UserLock;

import io.reactivex.annotations.NonNull;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AddFingerUserViewModel {
    /**
     * Observable flags for data binding, both starting at false; success is set only by the
     * request phase and is never reset here.
     */
    public class UiFlags {
        public UiFlags() {
        }

        public final ObservableField<Boolean> loading = new ObservableField<>(false);
        public final ObservableField<Boolean> success = new ObservableField<>(false);
    }

    public final UiFlags uiState = new UiFlags();

    /**
     * These defaults are overwritten in the constructor by the caller's Calendars; the date fields
     * supply the day part and the time fields the clock part of each bound of the validity window.
     */
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();
    private Calendar startTime = Calendar.getInstance();
    private Calendar endTime = Calendar.getInstance();
    private final String lockId;
    /**
     * Filled from the clockId argument; passed as-is to both lock SDK calls and as a decimal
     * string to the server.
     */
    private final int userNo;
    private final int slot;
    private final String password;
    private String extraText;
    private String remark;
    private BaseFragment baseView;
    private UserLock userLock;

    public AddFingerUserViewModel(BaseFragment view, LockListBinding viewbinding, String lockId, int clockId,
                                  Calendar startDate, Calendar endDate, Calendar startTime, Calendar endTime, int slot, String password,
                                  YgLockDetail lockDetail, String extraText, String remark) {
        baseView = view;
        this.lockId = lockId;
        userNo = clockId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.slot = slot;
        this.password = password;
        this.extraText = extraText;
        this.remark = remark;

        // Bluetooth has to be initialised before either command talks to the lock through
        // YgLockHelper.
        YgLockHelper.INSTANCE.initBluetoothService(view.getActivity(), YgLockConstants.MANUFAXCTUSERID);
        // Only the first entry of the lock list is used, so lockDetail must have at least one lock
        // or get(0) throws.
        userLock = YgLockDetail.YguangBean.UserLockLocal.format2UserLock(lockDetail.getYguang().getLockList().get(0));
    }

    /**
     * Builds each bound by taking the date from one Calendar and the clock from another; for
     * example, an endTime at 18:05 contributes "18:05:00", and endTime's own date is ignored.
     */
    private void addPasswordUser() {
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
        String tmpStartDate = dateformat.format(startDate.getTime());
        String tmpEndDate = dateformat.format(endDate.getTime());

        SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm:ss");
        String tmpStartTime = timeformat.format(startTime.getTime());
        String tmpEndTime = timeformat.format(endTime.getTime());
        // These locals shadow the Calendar fields of the same names for the rest of the method.
        String startTime = tmpStartDate + " " + tmpStartTime;
        String endTime = tmpEndDate + " " + tmpEndTime;

        // The bounds are sent as Unix seconds, and slot and userNo as strings; compose ties the
        // request to the fragment's lifecycle.
        YgLockRemoteDataSource.getInstance().addPwdUser("2", lockId, "", DateUtils.toUnixSeconds(startTime),
                DateUtils.toUnixSeconds(endTime), slot + "", "", password, "", String.valueOf(userNo), extraText, remark).compose(baseView.bindToLifecycle())
                .subscribe(new HttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(@NonNull Abs abs) {

                        ToastUtils.showSuccessToast2("添加成功");
                        uiState.loading.set(false);
                        // On success the fragment returns to YgLockAddPwdUserFragment in its back
                        // stack.
                        baseView.popTo(YgLockAddPwdUserFragment.class,true);
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        uiState.loading.set(false);
                        ToastUtils.showErrorToast(e.message);
                        Log.d("AddFingerUserViewModel", "addPwdUser getLockDetail onError() called with: e = [" + e + "]");
                    }
                });

    }

    private void requestAddFinger() {

        // First phase: the fields are passed unchanged, and completion only flips the UI flags;
        // nothing is sent to the server yet.
        YgLockHelper.INSTANCE.requestAddFinger(userLock,userNo, startDate, endDate,
                startTime, endTime, slot, new ResultCallback<Boolean>() {
                    @Override
                    public void onComplete(Boolean aBoolean) {
                        uiState.loading.set(false);
                        uiState.success.set(true);
                        Log.d("AddFingerUserViewModel", "onComplete() called with: aBoolean = [" + aBoolean + "]");
                    }

                    @Override
                    public void onError(String s) {
                        uiState.loading.set(false);
                        // On failure of this phase the SmartLock connection is closed before the
                        // error is shown.
                        SmartLock.closeConnection();
                        ToastUtils.showErrorToast(s);
                        Log.d("AddFingerUserViewModel", "onError() called with: s = [" + s + "]");
                    }
                });
    }

    public final ReplyCommand requestCommand = new ReplyCommand(() -> {
        uiState.loading.set(true);
        requestAddFinger();
    });

    /**
     * The parameters shadow the fields, but confirmCommand passes the fields, so the values are
     * the same.
     */
    private void confirmAddFinger(Calendar startDate, Calendar endDate, Calendar startTime, Calendar endTime,
                                  UserLock userLock) {
        YgLockHelper.INSTANCE.confirmAddFinger(userLock, userNo, startDate, endDate,
                startTime, endTime, slot, new ResultCallback<Boolean>() {
                    @Override
                    public void onComplete(Boolean aBoolean) {
                        // loading stays true here; it is cleared only when the server call in
                        // addPasswordUser succeeds or fails.
                        addPasswordUser();
                        Log.d("AddFingerUserViewModel", "onComplete() called with: aBoolean = [" + aBoolean + "]");
                    }

                    @Override
                    public void onError(String s) {
                        // A failed confirmation skips server registration and, unlike the request
                        // phase, leaves the connection open.
                        uiState.loading.set(false);
                        ToastUtils.showErrorToast(s);
                        Log.d("AddFingerUserViewModel", "onError() called with: s = [" + s + "]");
                    }
                });
    }

    public final ReplyCommand confirmCommand = new ReplyCommand(() -> {
        uiState.loading.set(true);
        confirmAddFinger(startDate, endDate, startTime, endTime, userLock);
    });
}
