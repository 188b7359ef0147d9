/*
 * Loads a camera's detail record and lets the user pick a day in a date dialog. The constructor
 * fetches CameraDetail from DeviceRepository by the camera's eqmsn. It converts the RxJava 2
 * stream to RxJava 1 so it can be bound to the fragment lifecycle and handled by a
 * ProgressSubscriber that shows a loading dialog. showDatePicker acts only after that detail has
 * arrived. A confirmed date is stored in queryDate before onDateChanged is called.
 */
package com.garnotra.ehomenew.ui.home.camera;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.databinding.ObservableField;
import android.widget.DatePicker;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.videogo.util.DateTimeUtil;
import com.videogo.util.LogUtil;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.lib_common.model.DeviceCamera;
import com.garnotra.lib_common.model.camera.CameraDetail;
import com.garnotra.module_device.repository.DeviceRepository;
import com.zyao89.view.zloading.ZLoadingDialog;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

public class CameraRecordVM {
    private CameraRecordFragment cameraRecordFragment;
    private DeviceCamera camera;
    private DeviceRepository deviceRepo;

    /**
     * Starts at 5 and is set to 2 only when the detail arrives. Both retry commands reload through
     * getCameraDetail.
     */
    public final ObservableField<Integer> pageStatus = new ObservableField<>(5);

    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> getCameraDetail());
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> getCameraDetail());
    private CameraDetail mCameraDetail;

    public CameraRecordVM(CameraRecordFragment cameraRecordFragment, DeviceCamera camera) {
        this.cameraRecordFragment = cameraRecordFragment;
        this.camera = camera;
        deviceRepo = DeviceRepository.INSTANCE;
        getCameraDetail();
    }

    private void getCameraDetail() {
        // The RxJava 2 source is bridged to an RxJava 1 Observable. BUFFER queues items the RxJava
        // 1 subscriber has not yet requested instead of dropping them.
        RxJavaInterop.toV1Observable(deviceRepo.loadCameraDetail(camera.getEqmsn()), BackpressureStrategy.BUFFER)
                .compose(cameraRecordFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber(new SubscriberOnNextListener<CameraDetail>() {
                    @Override
                    public void onNext(CameraDetail cameraDetail, ZLoadingDialog pd) {
                        pageStatus.set(2);
                        // Kept so showDatePicker can check it; the picker does nothing while this
                        // is null.
                        mCameraDetail = cameraDetail;
                    }
                }, cameraRecordFragment.getActivity(), "正在加载..."));
    }

    /**
     * Null until the picker first opens. It is then set to now, and replaced by the chosen day
     * only on confirm.
     */
    private Date queryDate = null;

    public void showDatePicker() {
        if (mCameraDetail != null) {
            // The dialog opens on the current year, month and day taken from this value.
            queryDate = DateTimeUtil.getNow();
            Calendar nowCalendar = Calendar.getInstance();
            nowCalendar.setTime(queryDate);
            // No date-set listener is given; the custom positive button below reads the chosen
            // date instead.
            DatePickerDialog dpd = new DatePickerDialog(cameraRecordFragment.getActivity(), null,
                    nowCalendar.get(Calendar.YEAR),
                    nowCalendar.get(Calendar.MONTH),
                    nowCalendar.get(Calendar.DAY_OF_MONTH));
            dpd.setCancelable(true);
            dpd.setTitle(R.string.select_date);
            dpd.setCanceledOnTouchOutside(true);
            dpd.setButton(DialogInterface.BUTTON_POSITIVE, cameraRecordFragment.getString(R.string.confirm),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            DatePicker dp = null;

                            // the dialog's DatePicker is read via reflection
                            Field[] fields = dialog.getClass().getDeclaredFields();
                            // Every declared field is made accessible, but only one named
                            // mDatePicker is read. An access exception is printed and leaves dp
                            // null.
                            for (Field field : fields) {
                                field.setAccessible(true);
                                if (field.getName().equals("mDatePicker")) {
                                    try {
                                        dp = (DatePicker) field.get(dialog);
                                    } catch (IllegalArgumentException e) {
                                        e.printStackTrace();
                                    } catch (IllegalAccessException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // Falls back to the public getDatePicker when the reflective lookup
                            // produced nothing.
                            if (dp == null) {
                                dp = ((DatePickerDialog) dialog).getDatePicker();
                            }
                            // clearFocus makes the picker commit any value still being edited
                            // before its fields are read.
                            dp.clearFocus();

                            // Starts from the current time, so only year, month and day change
                            // while the time of day stays. MONTH is zero-based in both Calendar
                            // and DatePicker, so it is copied unchanged.
                            Calendar selectCalendar = Calendar.getInstance();
                            selectCalendar.set(Calendar.YEAR, dp.getYear());
                            selectCalendar.set(Calendar.MONTH, dp.getMonth());
                            selectCalendar.set(Calendar.DAY_OF_MONTH, dp.getDayOfMonth());
                            queryDate = selectCalendar.getTime();
                            onDateChanged();
                        }
                    });
            dpd.setButton(DialogInterface.BUTTON_NEGATIVE, cameraRecordFragment.getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LogUtil.debugLog("Picker", "Cancel!");
                            // Cancel only logs and dismisses; queryDate keeps the value set when
                            // the dialog opened.
                            dialog.dismiss();
                        }
                    });
            dpd.show();
        }
    }

    private void onDateChanged() {

    }
}
