/*
 * Backs the screen that edits one hydrovalve watering schedule: start time, end time and the
 * repeat weekdays. The constructor seeds the fields from the passed strings. It fills loopweek,
 * the list of chosen weekday labels, from the comma-separated repeat text, or from the first seven
 * labels of the week resource when that text is empty. The weekday dialog rebuilds loopweek when
 * confirmed, and the end-time page answers through addTimes. The confirm command encodes loopweek
 * with weeksBit, sends the schedule, posts an update on the bus and closes the page.
 */
package com.garnotra.module_device_control.model;

import android.app.Dialog;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.hwangjr.rxbus.RxBus;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.ControlDJHEvent;
import com.garnotra.lib_common.util.StringNormalizer;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.adapter.WorkInfoAdapter;
import com.garnotra.module_device_control.api.ControlRepository;
import com.garnotra.module_device_control.view.hydrovalve.ControlHydrovalveTimeFragment;
import com.garnotra.module_device_control.view.hydrovalve.ControlHydrovalveTimesFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ControlHydrovalveTimeVM implements ViewModel {

    public ObservableField<String> repeatTime = new ObservableField<>();
    public ObservableField<String> startTime = new ObservableField<>();
    public ObservableField<String> endTime = new ObservableField<>("");
    /**
     * Rows for the weekday dialog, rebuilt on every open; a row's type 1 marks it as selected.
     */
    private List<ControlWorkInfo> yglockLoopInfos = new ArrayList<>();
    /**
     * Selected weekday labels; weeksBit encodes this list, not the repeatTime text, on submit.
     */
    private List<String> loopweek = new ArrayList<>();
    public ObservableField<Calendar> dStartDate = new ObservableField<>();
    public final ObservableField<Boolean> isShowDayStartTimePicker = new ObservableField<>(false);
    private String[] weekList;
    private String eqmid;
    private String hydrovalveId;
    ControlHydrovalveTimeFragment mFragment;

    public ControlHydrovalveTimeVM(ControlHydrovalveTimeFragment controlHydrovalveTimeFragment, String eqmid, String hydrovalveId, String startTimeStr, String endTimeStr, String repeatTimeStr) {
        this.mFragment = controlHydrovalveTimeFragment;
        this.eqmid = eqmid;
        this.hydrovalveId = hydrovalveId;

        startTime.set(startTimeStr);
        endTime.set(endTimeStr + "");
        repeatTime.set(repeatTimeStr);
        weekList = mFragment.getResources().getStringArray(R.array.device_control_week_djh);
        // repeatTimeStr must be non-null. Its pieces are split on commas without trimming, so they
        // only count in weeksBit when they match a weekday label exactly.
        if (!repeatTimeStr.equals("")) {
            String[] newString = repeatTimeStr.split(",");
            for (int i = 0; i < newString.length; i++) {
                loopweek.add(newString[i]);
            }
        } else {
            // Empty repeat text defaults to all seven days, so the week resource array must hold
            // at least seven entries.
            for (int i = 0; i < 7; i++) {
                loopweek.add(weekList[i]);
            }
            repeatTime.set(StringNormalizer.INSTANCE.normalize(loopweek.toString()));
        }
    }

    /**
     * Encodes weekday labels as a bitmask: array index 7 is the lowest bit (Monday = 1), up to
     * index 1 for Sunday (64), and index 0 stays 0. For example, Monday and Wednesday give
     * 00000101, which is 5, and all seven days give 127. Unknown labels and duplicates add
     * nothing, and an empty list gives 0.
     */
    private Integer weeksBit(List<String> repeatTime) {
        byte[] weeks = {0, 0, 0, 0, 0, 0, 0, 0};
        for (String week : repeatTime) {
            switch (week) {
                case "周一":
                    weeks[7] = 1;
                    break;
                case "周二":
                    weeks[6] = 1;
                    break;
                case "周三":
                    weeks[5] = 1;
                    break;
                case "周四":
                    weeks[4] = 1;
                    break;
                case "周五":
                    weeks[3] = 1;
                    break;
                case "周六":
                    weeks[2] = 1;
                    break;
                case "周日":
                    weeks[1] = 1;
                    break;
            }
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < 8; i++) {
            buffer.append(weeks[i]);
        }
        // Parses the eight digits as a base-2 number; the top digit is always 0, so the result
        // stays within 0 to 127.
        return Integer.valueOf(buffer.toString(), 2);
    }

    /**
     * Builds one unselected row per week label, with vals holding its position, then opens the
     * picker dialog; earlier picks are not pre-checked.
     */
    public ReplyCommand onStartWeekClick = new ReplyCommand(() -> {
        yglockLoopInfos = new ArrayList<>();
        for (int i = 0; i < weekList.length; i++) {
            ControlWorkInfo control = new ControlWorkInfo();
            control.setTitle(weekList[i]);
            control.setType(0);
            control.setVals(i);
            yglockLoopInfos.add(control);
        }
        dialogLoopAdd(yglockLoopInfos);
    });

    /**
     * The first tap only sets the flag that shows the start-time picker; later taps open the
     * fragment's timePicker.
     */
    public ReplyCommand onStartClick = new ReplyCommand(() -> {
        if (isShowDayStartTimePicker.get()) {
            mFragment.timePicker.show();
        } else {
            isShowDayStartTimePicker.set(true);
        }
    });

    /**
     * Opens the duration list with the current end time; the chosen value comes back through
     * addTimes.
     */
    public ReplyCommand onEndClick = new ReplyCommand(() -> mFragment.start(ControlHydrovalveTimesFragment.newInstance(endTime.get(), "")));

    /**
     * Submits only when all three texts are non-empty; otherwise it shows a warning and stays on
     * the page.
     */
    public ReplyCommand onSureClick = new ReplyCommand(() -> {
        if (!startTime.get().equals("") && !endTime.get().equals("") && !repeatTime.get().equals("")) {
            String endTimeT = endTime.get();
            if (endTimeT.contains("")) {
                endTimeT = endTimeT.substring(0, endTimeT.indexOf(""));
            }
            ControlRepository.INSTANCE.addHydrovalveWatering(hydrovalveId, startTime.get(), endTimeT, weeksBit(loopweek), eqmid)
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new HttpDialigSubscriber<Object>(mFragment._mActivity) {
                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable responseThrowable) {
                            ToastUtils.showErrorToast(responseThrowable.message);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            ToastUtils.showSuccessToast2("");
                            // Posts on the same tag the duration page uses, here with a Boolean
                            // payload, before leaving the page.
                            RxBus.get().post("hydrovalve_time_update", Boolean.valueOf(true));
                            mFragment.pop();
                        }
                    });
        } else {
            ToastUtils.showWarningToast("");
        }
    });

    //接收timer
    public void addTimes(ControlDJHEvent busEvent) {
        // Only events of type 1 set the end time; other types are ignored.
        if (busEvent.getType() == 1) {
            endTime.set(busEvent.getTime());
        }
    }

    /**
     * Shows a modal list of the given weekday rows. Tapping a row toggles its type between 0 and 1
     * and refreshes that row. Confirm replaces loopweek with the titles of rows of type 1, in list
     * order, and rewrites repeatTime; cancel closes without changing anything.
     */
    public void dialogLoopAdd(List<ControlWorkInfo> ygLockLoopInfos) {
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.device_control_dialog_work, null);
        Dialog loopDialog = new Dialog(mFragment.getActivity(), R.style.deviceControlDialog);
        loopDialog.setContentView(view);
        Button ok = (Button) view.findViewById(R.id.dig_confirm);
        Button cancel = (Button) view.findViewById(R.id.dig_cancel);
        RecyclerView loopRecyclerView = (RecyclerView) view.findViewById(R.id.loop_recyclerView);
        //创建默认的线性LayoutManager
        loopRecyclerView.setLayoutManager(new LinearLayoutManager(mFragment.getActivity()));

        WorkInfoAdapter modeLinkageLoopAdapter = new WorkInfoAdapter(ygLockLoopInfos);
        loopRecyclerView.setAdapter(modeLinkageLoopAdapter);

        for (int i = 0; i < ygLockLoopInfos.size(); i++) {
            // Copy of the loop index, so each click listener refers to its own row position.
            int num = i;
            ygLockLoopInfos.get(i).setOnItemClickListener(new ControlWorkInfo.OnItemClickListener() {
                @Override
                public void onItemClick(ControlWorkInfo ygLockLoopInfo) {
                    if (ygLockLoopInfo.getType() == 1) {
                        ygLockLoopInfo.setType(0);
                        ygLockLoopInfos.get(num).setType(0);
                    } else {
                        ygLockLoopInfo.setType(1);
                        ygLockLoopInfos.get(num).setType(1);
                    }
                    modeLinkageLoopAdapter.notifyItemChanged(num);
                }
            });
            modeLinkageLoopAdapter.notifyItemChanged(i);
        }
        loopRecyclerView.setAdapter(modeLinkageLoopAdapter);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh list, so days deselected in the dialog drop out. With no row selected,
                // loopweek ends up empty and weeksBit gives 0.
                loopweek = new ArrayList<String>();
                for (int k = 0; k < ygLockLoopInfos.size(); k++) {
                    if (ygLockLoopInfos.get(k).getType() == 1) {
                        loopweek.add(ygLockLoopInfos.get(k).getTitle());
                    }
                }
                repeatTime.set(StringNormalizer.INSTANCE.normalize(loopweek.toString()));
                loopDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loopDialog.dismiss();
            }
        });
        loopDialog.show();
    }

}
