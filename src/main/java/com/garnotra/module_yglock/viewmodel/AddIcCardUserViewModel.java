/*
 * Enrolls an IC card for a lock user in two phases over Bluetooth, then registers that user with
 * the remote service. The constructor stores the validity window and slot, starts the Bluetooth
 * service, and converts the first lock entry into a UserLock. requestCommand runs
 * requestAddIcCard, whose success sets success to true. confirmCommand runs confirmAddIcCard,
 * whose success calls addPasswordUser to post the user with type argument "3". loading is raised
 * by each command and cleared on every terminal path, and each failure path also resets success to
 * false.
 */
package com.garnotra.module_yglock.viewmodel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.util.Log;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.model.yglock.constants.YgLockHelper;
import com.garnotra.lib_common.model.yglock.service.YgLockRemoteDataSource;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockConstants;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockDetail;
import com.garnotra.module_yglock.binding.AbstractLockImageBinding;
import com.garnotra.module_yglock.view.YgLockAddIcCardUserFragment;
import com.garnotra.module_yglock.view.YgLockAddPwdUserFragment;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.SmartLock;
import com.torvora.smartlocksdk.UserLock;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AddIcCardUserViewModel {
    /**
     * Bound directly by the view; unlike the fingerprint model, no wrapper class is used, and
     * success is explicitly reset on every error.
     */
    public final ObservableField<Boolean> loading = new ObservableField<>(false);
    public final ObservableField<Boolean> success = new ObservableField<>(false);
    /**
     * Replaced in the constructor by the caller's Calendars; the date fields give the day part and
     * the time fields the clock part of each bound.
     */
    private Calendar startDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();
    private Calendar startTime = Calendar.getInstance();
    private Calendar endTime = Calendar.getInstance();
    private final String lockId;
    private final int userNo;
    /**
     * Slot number on the lock, sent to both SDK phases and as a string to the server.
     */
    private int slot;
    private final String password;
    private String extraText;
    private String remark;
    private UserLock userLock;
    private YgLockAddIcCardUserFragment view;

    public AddIcCardUserViewModel(YgLockAddIcCardUserFragment view, AbstractLockImageBinding viewBind, String lockId, int userNo,
                                  Calendar startDate, Calendar endDate, Calendar startTime, Calendar endTime, int slot, String password,
                                  YgLockDetail lockDetail, String extraText, String remark) {
        this.view = view;
        this.lockId = lockId;
        this.userNo = userNo;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.slot = slot;
        this.password = password;
        this.extraText = extraText;
        this.remark = remark;
        // Bluetooth is initialised up front so that both commands can reach the lock.
        YgLockHelper.INSTANCE.initBluetoothService(view.getActivity(), YgLockConstants.MANUFAXCTUSERID);
        // lockDetail must contain at least one lock, since only get(0) is read.
        userLock = YgLockDetail.YguangBean.UserLockLocal.format2UserLock(lockDetail.getYguang().getLockList().get(0));
    }

    public final ReplyCommand requestCommand = new ReplyCommand(() -> {
        loading.set(true);
        requestAddIcCard();
    });

    /**
     * Combines date and clock parts into "yyyy-MM-dd HH:mm:ss" strings; for example, a startTime
     * at 07:00 yields the clock part "07:00:00", whatever date startTime holds.
     */
    private void addPasswordUser() {
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
        String tmpStartDate = dateformat.format(startDate.getTime());
        String tmpEndDate = dateformat.format(endDate.getTime());

        SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm:ss");
        String tmpStartTime = timeformat.format(startTime.getTime());
        String tmpEndTime = timeformat.format(endTime.getTime());
        // From here on, startTime and endTime name these strings, not the Calendar fields.
        String startTime = tmpStartDate + " " + tmpStartTime;
        String endTime = tmpEndDate + " " + tmpEndTime;

        // Converts both bounds to Unix seconds, sends slot and userNo as strings, and binds the
        // request to the fragment lifecycle so that it ends with the view.
        YgLockRemoteDataSource.getInstance().addPwdUser("3", lockId, "", DateUtils.toUnixSeconds(startTime),
                DateUtils.toUnixSeconds(endTime), slot + "", "", password, "", String.valueOf(userNo), extraText, remark).compose(view.bindToLifecycle()).subscribe(new HttpSubscriber<Abs>() {
            @Override
            protected void onSuccess(@NonNull Abs abs) {
                ToastUtils.showSuccessToast2("添加成功");
                loading.set(false);
                // On success, navigation returns to YgLockAddPwdUserFragment in the back stack.
                view.popTo(YgLockAddPwdUserFragment.class, true);
            }

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {
                loading.set(false);
                success.set(false);
                ToastUtils.showErrorToast(e.message);
                Log.d("AddIcCardUserViewModel", "addPwdUser getLockDetail onError() called with: e = [" + e + "]");
            }
        });


    }

    private void requestAddIcCard() {
        // First phase with the lock; its success only updates the flags and sends nothing to the
        // server.
        YgLockHelper.INSTANCE.requestAddIcCrad(userLock,
                userNo, startDate, endDate, startTime, endTime, slot, new ResultCallback<Boolean>() {
                    @Override
                    public void onComplete(Boolean aBoolean) {
                        Log.d("AddIcCardUserViewModel", "onComplete() called with: aBoolean = [" + aBoolean + "]");
                        loading.set(false);
                        success.set(true);
                    }

                    @Override
                    public void onError(String s) {
                        // The SmartLock connection is closed on a request failure before the flags
                        // are reset.
                        SmartLock.closeConnection();
                        loading.set(false);
                        success.set(false);
                        ToastUtils.showErrorToast(s);
                        Log.d("AddIcCardUserViewModel", "onError() called with: s = [" + s + "]");
                    }
                });
    }

    /**
     * The parameters shadow the fields of the same names; confirmCommand passes those fields, so
     * the values match.
     */
    private void confirmAddIcCard(Calendar startDate, Calendar endDate, Calendar startTime, Calendar endTime,
                                  UserLock userLock) {
        YgLockHelper.INSTANCE.confirmAddIcCard(userLock, userNo,
                startDate, endDate, startTime, endTime, slot, new ResultCallback<Boolean>() {
                    @Override
                    public void onComplete(Boolean aBoolean) {
                        // Server registration happens only after the lock confirms the card;
                        // loading remains true until that call finishes.
                        addPasswordUser();
                        Log.d("AddIcCardUserViewModel", "onComplete() called with: aBoolean = [" + aBoolean + "]");
                    }

                    @Override
                    public void onError(String s) {
                        // On confirmation failure, no server call is made and the connection is
                        // not closed.
                        loading.set(false);
                        success.set(false);
                        ToastUtils.showErrorToast(s);
                        Log.d("AddIcCardUserViewModel", "onError() called with: s = [" + s + "]");
                    }
                });
    }

    public final ReplyCommand confirmCommand = new ReplyCommand(() -> {
        loading.set(true);
        confirmAddIcCard(startDate, endDate, startTime, endTime, userLock);
    });
}
