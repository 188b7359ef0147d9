/*
 * Backs a countdown screen for one outlet of a device: it shows the time left on a running
 * countdown, offers preset and custom durations, and can cancel the countdown. The constructor
 * calls addData, which picks the outlet code and the saved choice from type, fetches the server
 * timer list to start a local CountDownTimer that drives timeStr, and builds the bindable option
 * items. Choosing a preset or a confirmed custom value saves it in Hawk and sends it over
 * SocketManager2. sendStatus then stores the end time on the server and, on success, posts an
 * RxBus event and pops the fragment. The delete command sends the cancel call and pops as well.
 */
package com.garnotra.module_device_control.model;

import com.orhanobut.logger.Logger;

import android.app.AlertDialog;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.hwangjr.rxbus.RxBus;
import com.orhanobut.hawk.Hawk;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.kelin.mvvmlight.util.EditFilterUtil;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.BindingIds;
import com.garnotra.module_device_control.api.ControlRepository;
import com.garnotra.module_device_control.view.fragment.socket.CountDownFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class ControlSocketCountDownVM implements ViewModel {


    /**
     * Supplies the lifecycle binding for requests, the activity for dialogs and subscribers, and
     * pop() to leave the screen.
     */
    private CountDownFragment mFragment;
    private String eqmid, eqmsn;
    /**
     * Holds one bindable item per entry of timeList, in the same order.
     */
    public final ObservableList<ControlSocketCountDown> itemViewModel = new ObservableArrayList<>();
    /**
     * Shown as minutes:seconds; it goes back to "00:00" on a fetch error, when the countdown
     * finishes, or when the fetched end time is not ahead.
     */
    public ObservableField<String> timeStr = new ObservableField<>();
    public final ItemView itemView = ItemView.of(BindingIds.socketCountDown, R.layout.device_control_socket_item_countdown);
    /**
     * The last entry is the custom option; the click handler compares against it to decide whether
     * to open the dialog.
     */
    private ArrayList<String> timeList;
    /**
     * Stays null unless the fetched end time gives a positive remaining duration.
     */
    public CountDownTimer mCountDownTimer;
    /**
     * Holds the last choice read from Hawk: a full preset label, bare custom minutes, or the
     * default "0".
     */
    private String selectTime;
    private int type;
    /**
     * Set to 5 for type 1 and 6 for type 2; it selects the server entry, the socket call target
     * and which RxBus payload is posted.
     */
    private int isusb = 5;
    /**
     * Keeps the raw times value of the matching server entry, which delete sends back; it stays
     * "00:00" when nothing matched.
     */
    private String remTime = "00:00";

    public ControlSocketCountDownVM(CountDownFragment fragment, int type, String eqmid, String eqmsn) {
        mFragment = fragment;
        this.type = type;
        this.eqmid = eqmid;
        this.eqmsn = eqmsn;
        addData();
    }

    private void addData() {
        // Only types 1 and 2 assign selectTime; each type reads its own Hawk key.
        if (type == 1) {
            isusb = 5;
            selectTime = Hawk.get("hawk_device_scoket_count_down", "0");
        } else if (type == 2) {
            isusb = 6;
            selectTime = Hawk.get("hawk_device_usb_count_down", "0");
        }

        timeStr.set("00:00");

        //获取插座剩余时间
        ControlRepository.INSTANCE.getSocketTimerList(eqmid, 2, 0)
                .compose(mFragment.bindToLifecycle()).safeSubscribe(new HttpDialigSubscriber<List<ControlSocketTimeData>>(mFragment._mActivity) {
            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {
                timeStr.set("00:00");
            }

            @Override
            protected void onSuccess(List<ControlSocketTimeData> data) {
                String endTime = "00:00";
                // The loop does not break, so the last entry with a matching isusb wins; with no
                // match endTime keeps its "00:00" start value.
                for (ControlSocketTimeData item : data) {
                    if (item.getIsusb() == isusb) {
                        endTime = item.getTimes();
                        remTime = item.getTimes();
                    }
                }
                // A value of "0" skips the countdown and leaves timeStr at "00:00".
                if (!endTime.equals("0")) {
                    // DateUtils gives the seconds between the parsed end time and now; the timer
                    // below starts only when this is positive.
                    Long current = DateUtils.computeDurationSeconds(DateUtils.parseDateTimeMillis(endTime), System.currentTimeMillis());
                    String temp = "" + current;
                    if (Integer.parseInt(temp) > 0) {
                        // Runs for current seconds and ticks once per second, updating timeStr on
                        // each tick.
                        mCountDownTimer = new CountDownTimer(1000 * current, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                Logger.d("current:%s", millisUntilFinished);
                                // Formatting the remaining millis in UTC keeps the local zone
                                // offset out of the fields; only the seconds field is used.
                                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
                                TimeZone timeZoneUtc = TimeZone.getTimeZone("GMT+00:00");
                                format.setTimeZone(timeZoneUtc);
                                long millis = Math.max(0L, millisUntilFinished - 1000);
                                String[] time = format.format(millis).split(":");
                                // Minutes come from the total millis, so they are not wrapped at
                                // 60. Example: 125,500 ms left gives millis 124,500, which formats
                                // as "00:02:04"; 124,500 / 60000 = 2, so the text is "2:04".
                                int temp = (int) (millis / 60000);
                                timeStr.set(temp + ":" + time[2]);
                            }

                            @Override
                            public void onFinish() {
                                timeStr.set("00:00");
                                mCountDownTimer.cancel();
                            }
                        }.start();
                    } else {
                        timeStr.set("00:00");
                    }
                }
            }
        });

        timeList = new ArrayList<>();
        timeList.add("15分钟后");
        timeList.add("30分钟后");
        timeList.add("60分钟后");
        timeList.add("90分钟后");
        timeList.add("自定义");

        for (int i = 0; i < timeList.size(); i++) {
            String time = timeList.get(i);
            ControlSocketCountDown vm = new ControlSocketCountDown();
            vm.setTime(time);
            vm.setSelected(false);
            vm.setListener(new ControlSocketCountDown.OnItemClickListener() {
                @Override
                public void onItemClick(String time) {
                    // Matches the last list entry, the custom option, which opens the input dialog
                    // instead of sending at once.
                    if (time.equals(timeList.get(timeList.size() - 1))) {
                        showDialog();
                    } else {
                        if (type == 1) {
                            // Presets are saved as the full label; showDialog later skips such
                            // labels when prefilling.
                            Hawk.put("hawk_device_scoket_count_down", time);
                        } else {
                            Hawk.put("hawk_device_usb_count_down", time);
                        }
                        // The suffix is stripped before sending, so "30分钟后" goes out as "30".
                        SocketManager2.getInstance().setRemoteRegTc(eqmsn, isusb, 88, "0", time.replace("分钟后", ""));
                        sendStatus(time);
                    }
                }
            });
            itemViewModel.add(vm);
        }
    }

    private void sendStatus(String time) {
        //上传到服务器
        Calendar c = Calendar.getInstance();
        // Adds the chosen minutes to the current local time. Example: "30分钟后" becomes 30, while a
        // custom "45" has no suffix and parses directly.
        c.add(Calendar.MINUTE, Integer.parseInt(time.replace("分钟后", "")));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // This local timeStr shadows the observable field, which is left untouched.
        String timeStr = sdf.format(c.getTimeInMillis());
        ControlRepository.INSTANCE.addSocketTimerWithTimes(eqmid, timeStr, 2, isusb)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new HttpDialigSubscriber<ControlScoketAddInfo>(mFragment._mActivity) {
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showErrorToast(e.message);
                    }

                    @Override
                    protected void onSuccess(ControlScoketAddInfo info) {
                        // The event payload tells listeners which outlet, 5 or 6, was set.
                        if(isusb==5){
                            RxBus.get().post("device_control_socket_downtime", "i88");
                        }else {
                            RxBus.get().post("device_control_socket_downtime", "u88");
                        }
                        // The screen is popped only after the server accepts the time; on error a
                        // toast is shown and the screen stays.
                        mFragment.pop();
                    }
                });

    }


    /**
     * Cancels with the stored remTime, posts the payload for the current outlet and pops at once,
     * without waiting for any reply.
     */
    public ReplyCommand delete = new ReplyCommand<>(() -> {//取消定时器
        if (isusb == 5) {
            SocketManager2.getInstance().setRemoteRegTc(eqmsn, 5, 89, "0", remTime);
            RxBus.get().post("device_control_socket_downtime", "i89");
        } else if (isusb == 6) {
            SocketManager2.getInstance().setRemoteRegTc(eqmsn, 6, 89, "0", remTime);
            RxBus.get().post("device_control_socket_downtime", "u89");
        }
        mFragment.pop();
    });

    private void showDialog() {
        View layout = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.device_control_dialog_time_edit, null);
        final AlertDialog dialog = new AlertDialog.Builder(mFragment.getActivity())
                .setView(layout)
                .create();

        EditText etContent = (EditText) layout.findViewById(R.id.et_content);
        // Limits the field through EditFilterUtil and accepts digits only.
        EditFilterUtil.setFilter(mFragment.getContext(), etContent, 10);
        etContent.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Only a saved custom value is prefilled; "0" and preset labels leave the field empty.
        if (!selectTime.equals("0") && !selectTime.contains("分钟")) {
            etContent.setText(selectTime);
        }
        // Puts the cursor after any prefilled text.
        etContent.setSelection(etContent.getText().length());

        Button btnSend = (Button) layout.findViewById(R.id.btn_confirm);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = etContent.getText().toString().trim();
                // Checks run in this order: empty or zero, a duplicate of a preset, then over
                // 9999. Each failing check shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(content) || Long.parseLong(content) == 0) {
                    ToastUtils.showWarningToast("请输入大于0的自定义时间");
                    return;
                }
                // Typing "30" is rejected because "30分钟后" is already a preset.
                if (timeList.contains(content + "分钟后")) {
                    ToastUtils.showWarningToast("自定义时间已存在");
                    return;
                }
                if (Long.parseLong(content) > 9999) {
                    ToastUtils.showWarningToast("自定义时间超过范围");
                    return;
                }
                // Both branches make the same socket call and differ only in the Hawk key; the
                // replace has no effect because typed input has no suffix.
                if (type == 1) {
                    Hawk.put("hawk_device_scoket_count_down", content);
                    SocketManager2.getInstance().setRemoteRegTc(eqmsn, isusb, 88, "0", content.replace("分钟后", ""));
                } else {
                    Hawk.put("hawk_device_usb_count_down", content);
                    SocketManager2.getInstance().setRemoteRegTc(eqmsn, isusb, 88, "0", content.replace("分钟后", ""));
                }
                // The dialog closes right after the request starts, and the fragment pops later if
                // the server accepts it.
                sendStatus(content);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


}
