/*
 * Backs a screen where a time and a set of weekdays are picked and handed back over RxBus. The
 * time comes from a wheel picker and is stored as "HH:mm" in time. The weekdays come from a dialog
 * listing the entries of R.array.mode_week, and confirming it fills weekNames with their titles
 * and weekValues with their one-based positions. saveCommand posts "time|weekValues" on the
 * "mode_linkage_time" topic and closes the fragment. The constructor prefills only time and
 * weekNames, so weekValues stays empty until the dialog is confirmed.
 */
package com.garnotra.module_mode.viewmodel;

import android.app.Dialog;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.hwangjr.rxbus.RxBus;

import com.bigkoo.pickerview.TimePickerView;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_mode.R;
import com.garnotra.module_mode.adapter.ModeLoopAdapter;
import com.garnotra.module_mode.bean.ModeLoopInfo;
import com.garnotra.module_mode.util.ModeListUtil;
import com.garnotra.module_mode.view.ModeTimeFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ModeLoopViewModel implements ViewModel {

    public final ObservableField<String> weekNames = new ObservableField<>("");
    public final ObservableField<String> weekValues = new ObservableField<>("");
    public final ObservableField<String> time = new ObservableField<>("");

    private List<ModeLoopInfo> loopInfos = new ArrayList<>();
    /**
     * These lists are rebuilt empty each time the dialog opens and filled only on confirm.
     */
    private List<String> selectedWeekNames = new ArrayList<>();
    private List<Integer> selectedWeekValues = new ArrayList<>();
    private ModeTimeFragment view;

    public final ReplyCommand selectTimeCommand = new ReplyCommand(() -> {
        showTimePicker();
    });

    private String[] weekDays;

    public ModeLoopViewModel(ModeTimeFragment contentView, int action, String weekN, String timeStr) {
        this.view = contentView;
        weekNames.set(weekN);
        time.set(timeStr);
        // Day titles for the dialog; each title's index becomes that entry's value.
        weekDays = view.getResources().getStringArray(R.array.mode_week);
    }

    /**
     * Builds a fresh list with nothing selected each time, so earlier choices are not shown when
     * the dialog reopens.
     */
    public final ReplyCommand showLoopCommand = new ReplyCommand(() -> {
        loopInfos = new ArrayList<>();
        for (int i = 0; i < weekDays.length; i++) {
            ModeLoopInfo info = new ModeLoopInfo();
            info.setTitle(weekDays[i]);
            info.setType(0);
            info.setVals(i);
            loopInfos.add(info);
        }
        showLoopDialog("", loopInfos);
    });

    private void showTimePicker() {
        TimePickerView pickerView = new TimePickerView(view.getActivity(), TimePickerView.Type.HOURS_MINS, 0);
        pickerView.setCyclic(true);
        pickerView.setOnTimeSelectListener(date -> {
            int hour = date.getHours();
            int min = date.getMinutes();
            Date optDate = new Date();
            optDate.setHours(hour);
            optDate.setMinutes(min);
            // Only hour and minute are kept, zero-padded: 7 and 5 give "07:05".
            time.set(String.format("%02d:%02d", hour, min));
            optDate.getTime();
        });
        pickerView.setTime(new Date(), 0); // 当前时间

        pickerView.setCancelable(true);

        pickerView.show();
    }

    public void showLoopDialog(String time, List<ModeLoopInfo> infos) {
        // 创建 Dialog
        View contentView = LayoutInflater.from(view.getActivity())
                .inflate(R.layout.mode_dialog_loop, null);
        Dialog selectorDialog = new Dialog(view.getActivity(), R.style.modeSelectorDialog);
        selectorDialog.setContentView(contentView);

        Button dig_confirm = (Button) contentView.findViewById(R.id.dig_confirm);
        Button dig_cancel = (Button) contentView.findViewById(R.id.dig_cancel);
        RecyclerView loopRecycler = (RecyclerView) contentView.findViewById(R.id.loop_recyclerView);
        loopRecycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
        final ModeLoopAdapter adapter = new ModeLoopAdapter(infos);
        loopRecycler.setAdapter(adapter);
        selectedWeekNames = new ArrayList<>();
        selectedWeekValues = new ArrayList<>();
        // A click flips an entry's type between 0 and 1 and redraws only its own row.
        for (int i = 0; i < infos.size(); i++) {
            final int position = i;
            infos.get(i).setOnItemClickListener(new ModeLoopInfo.OnItemClickListener() {
                @Override
                public void onItemClick(ModeLoopInfo info) {
                    if (info.getType() == 1) {
                        info.setType(0);
                        infos.get(position).setType(0);
                    } else {
                        info.setType(1);
                        infos.get(position).setType(1);
                    }
                    adapter.notifyItemChanged(position);
                }
            });
        }
        loopRecycler.setAdapter(adapter);


        dig_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are index + 1, so picking the first and third days adds both titles and
                // values [1, 3]. The lists' toString text is what goes to
                // ModeListUtil.setListToStr.
                for (int i = 0; i < infos.size(); i++) {
                    if (infos.get(i).getType() == 1) {
                        selectedWeekNames.add(infos.get(i).getTitle());
                        selectedWeekValues.add(infos.get(i).getVals() + 1);
                    }
                }
                weekNames.set(ModeListUtil.INSTANCE.setListToStr(selectedWeekNames.toString()));
                weekValues.set(ModeListUtil.INSTANCE.setListToStr(selectedWeekValues.toString()));
                selectorDialog.dismiss();
            }
        });


        dig_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectorDialog.dismiss();
            }
        });

        selectorDialog.show();
    }

    public final ReplyCommand saveCommand = new ReplyCommand(() -> {

        // Saving does nothing, with no message, until both a time and weekday names are set.
        // weekValues is not checked, so prefilled names with no confirmed dialog post "time|" with
        // an empty day part.
        if (TextUtils.isEmpty(time.get())) {
            return;

        }
        if (TextUtils.isEmpty(weekNames.get())) {
            return;
        }
        RxBus.get().post("mode_linkage_time", time.get() + "|" + weekValues.get());
        view.pop();
    });

}
