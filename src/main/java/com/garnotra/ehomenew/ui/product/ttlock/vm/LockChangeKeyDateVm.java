/*
 * Lets the user pick a new validity period for a lock key and submit it. The start and end
 * commands set isStartDate and open the same date-time picker. The picker's callback stores the
 * chosen moment both as epoch milliseconds for the request and as formatted text for the view. The
 * complete command checks which texts are set, then sends the period through the key repository
 * and reports the reply code as a toast. On success it posts a KeyState event and closes the
 * fragment.
 */
package com.garnotra.ehomenew.ui.product.ttlock.vm;

import android.databinding.ObservableField;

import com.bigkoo.pickerview.TimePickerView;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.http.client.subscribers.func.Abt;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.databinding.FragmentLockChangeKeyDateBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.lib_common.toast.ToastUtils;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.garnotra.ehomenew.ui.product.ttlock.support.event.KeyState;
import com.garnotra.lib_common.model.lock.LockKey;
import com.garnotra.lib_common.model.lock.bean.KjxLocalDataSource;
import com.garnotra.lib_common.model.lock.bean.KjxRemoteDataSource;
import com.garnotra.lib_common.model.lock.bean.KjxRepo;
import com.garnotra.lib_common.util.DateUtils;

import java.util.Calendar;
import java.util.Date;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;

public class LockChangeKeyDateVm implements ViewModel {
    private static final String TAG = "LockChangeKeyDateVm";
    private BaseFragment mContext;
    private FragmentLockChangeKeyDateBinding mBinding;
    private LockKey mUserKey;
    /**
     * Tells the shared picker callback which end of the period to fill; each command sets it right
     * before opening a picker.
     */
    private Boolean isStartDate = true;
    /**
     * Epoch milliseconds sent to the server. They stay 0 until picked, and changeDate only sends
     * them once both texts are set.
     */
    private long startDate = 0, endDate = 0;
    /**
     * Null until a date is picked; changeDate uses null here, not the long values, to tell whether
     * each end was chosen.
     */
    public ObservableField<String> startDateStr = new ObservableField<>(),endDateStr = new ObservableField<>();

    public LockChangeKeyDateVm(BaseFragment mContext, FragmentLockChangeKeyDateBinding mBinding, LockKey userKey) {
        this.mContext = mContext;
        this.mBinding = mBinding;
        this.mUserKey = userKey;
    }

    public final ReplyCommand onCompleteCommand = new ReplyCommand(
            () -> {
                changeDate();
            }
    );
    public final ReplyCommand onStartDateCommand = new ReplyCommand(
            () -> {
                isStartDate = true;
                configDate();
            }
    );
    public final ReplyCommand onEndDateCommand = new ReplyCommand(
            () -> {
                isStartDate = false;
                configDate();
            }
    );

    private void configDate() {
        TimePickerView timePickerView;
        timePickerView = new TimePickerView(mContext.getActivity(), TimePickerView.Type.ALL);
        timePickerView.setCyclic(false);
        // Selectable years run from 2017 up to the current year plus 20.
        timePickerView.setRange(2017, Calendar.getInstance().get(Calendar.YEAR) + 20);
        // The raw time and its year-month-day hour-minute text are set together, so the request
        // values and the labels stay in step.
        timePickerView.setOnTimeSelectListener(date -> {
            if (isStartDate) {
                startDate = date.getTime();
                startDateStr.set(DateUtils.formatDateYmdHm(date.getTime()));
            } else {
                endDate = date.getTime();
                endDateStr.set(DateUtils.formatDateYmdHm(date.getTime()));
            }
        });
        // Every picker opens at the current moment, not at a date chosen earlier.
        timePickerView.setTime(new Date());
        timePickerView.setCancelable(true);
        timePickerView.show();

    }

    private void changeDate() {
        // If neither end was picked, nothing changed and the screen just closes without a request.
        // If only one end was picked, a toast asks for the missing end.
        if (startDateStr.get() == null && endDateStr.get() == null) {
            mContext.removeFragment();
        } else if (startDateStr.get() == null && endDateStr.get() != null) {
            ToastUtils.showToast("请选择生效时间!");
        } else if (startDateStr.get() != null && endDateStr.get() == null) {
            ToastUtils.showToast("请选择结束时间!");
        } else {
            // The repository returns an RxJava 2 stream; RxJavaInterop turns it into an RxJava 1
            // Observable with buffering so the RxJava 1 ProgressSubscriber can consume it.
            RxJavaInterop.toV1Observable(KjxRepo.getInstance(KjxRemoteDataSource.getInstance(), KjxLocalDataSource.getInstance())
                    .changePeriod(mUserKey.getKeyId(), startDate, endDate), BackpressureStrategy.BUFFER)
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextErrorListener<Abt>() {
                        @Override
                        public void onNext(Abt brands, ZLoadingDialog pd) {
                            // Code 0 is success, -3 is reported as the start not being before the
                            // end, and any other code is a generic failure; only success closes
                            // the screen.
                            if (brands.getErrcode() == 0) {
                                RxBus.getDefault().post(new KeyState(0));
                                ToastUtils.showToast("修改成功!");
                                mContext.removeFragment();
                            } else if (brands.getErrcode() == -3) {
                                ToastUtils.showToast("开始时间必须小于结束时间.");
                            } else {
                                ToastUtils.showToast("修改失败!");
                            }
                        }

                        @Override
                        public void onError(Throwable e, ZLoadingDialog pd) {
                            // Transport or parsing failures end here and append the exception
                            // message to the toast, leaving the screen open for another try.
                            ToastUtils.showToast("修改失败!" + e.getMessage());
                        }
                    }, mContext.getActivity(), "正在修改..."));
        }
    }
}
