/*
 * Backs the screen that creates or edits one window timer: hour and minute wheels, a percentage
 * slider dialog, a weekday picker dialog and an on/off switch, all held in observable fields the
 * layout binds to. The constructor copies timeData into these fields through setData, which fills
 * hour and min before initTime places the wheels on them. Weekdays travel as a bit mask: setWeeks
 * decodes the stored value into names in loopweek, the picker dialog can replace loopweek, and
 * weeksBit encodes it again when save builds the command. save and delete both send their command
 * through sendTransLink.
 */
package com.garnotra.module_device_control.model;

import android.app.AlertDialog;
import android.app.Dialog;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.device.DeviceCommands;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.StringNormalizer;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.adapter.WorkInfoAdapter;
import com.garnotra.module_device_control.binding.ControlWindowTimeAddBaseBinding;
import com.garnotra.module_device_control.view.windowtime.WindowTimeAddFragment;

import java.util.ArrayList;
import java.util.List;

public class ControlWindowTimeAddVM implements ViewModel {

    private WindowTimeAddFragment mFragment;
    private ControlWindowTimeAddBaseBinding mBinding;
    public ObservableField<String> repeatTime = new ObservableField();
    public ObservableField<String> hour = new ObservableField();
    public ObservableField<String> min = new ObservableField();
    /**
     * Screen mode from the constructor; 1 makes save send "255" as timer id, any other value the
     * stored timerid.
     */
    public ObservableField<Integer> type = new ObservableField<>();
    public AlertDialog voiceDialog;
    public ObservableField<String> startTime = new ObservableField<>("");
    private ControlWindowTimeData timeData;
    /**
     * Percentage as text; it must stay numeric because both the slider dialog and save parse it.
     */
    public ObservableField<String> progressNum = new ObservableField<>("0");
    private List<String> weeks = new ArrayList<>();
    public ObservableField<Boolean> isOpen = new ObservableField<>(true);
    /**
     * Day entries from the device_control_week string array; each must hold at least four
     * comma-separated fields, the title first and an integer fourth.
     */
    private String[] weekList;
    /**
     * Taken from timeData's orderby, not from its timerid field.
     */
    private String timerid;
    /**
     * Passed as the first argument of every transLink call.
     */
    private int typeid = 0;
    private List<ControlWorkInfo> modeLoopInfos = new ArrayList<>();
    /**
     * Selected day names; setWeeks appends to it, a confirmed picker selection replaces it, and
     * save encodes it with weeksBit.
     */
    private List<String> loopweek = new ArrayList<>();
    /**
     * Values of the days picked in the dialog; stays empty until a confirm with a selection, and
     * repeatTime is only updated from the picker once it is non-empty.
     */
    private List<Integer> loopweektype = new ArrayList<>();
    /**
     * Wheel indexes of the current minute and hour; -1 when the value is not found in the list.
     */
    private int minFlag;
    private int hourFlag;

    /**
     * Opens a slider dialog starting at the current percentage; progressNum is updated only when
     * the finger lifts, which also closes the dialog, so dismissing it any other way keeps the old
     * value.
     */
    public ReplyCommand onNmaeClick = new ReplyCommand(() -> {
        View seekBarView = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.device_control_dialog_seekbar, null);
        voiceDialog = new AlertDialog.Builder(mFragment.getActivity()).setView(seekBarView).create();
        SeekBar seekBar = (SeekBar) seekBarView.findViewById(R.id.seekBarContainer);
        TextView tishi = (TextView) seekBarView.findViewById(R.id.device_control_sbr_text);
        seekBar.setProgress(Integer.parseInt(progressNum.get()));
        tishi.setText(progressNum.get() + "%");
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekBar.setProgress(progress);
                tishi.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                progressNum.set(seekBar.getProgress() + "");
                voiceDialog.dismiss();
            }
        });
        voiceDialog.show();
    });

    public ReplyCommand onOpenClick = new ReplyCommand(() -> {
        if (isOpen.get()) {
            isOpen.set(false);
        } else {
            isOpen.set(true);
        }
    });

    /**
     * Rebuilds the day list from weekList on each open with every day unselected, so the dialog
     * does not show the current selection checked.
     */
    public ReplyCommand onRepeatClick = new ReplyCommand(() -> {
        modeLoopInfos = new ArrayList<>();
        for (int i = 0; i < weekList.length; i++) {
            String[] split = weekList[i].split(",");
            ControlWorkInfo controlWorkInfo = new ControlWorkInfo();
            controlWorkInfo.setTitle(split[0]);
            controlWorkInfo.setType(0);
            controlWorkInfo.setVals(Integer.valueOf(split[3]));
            modeLoopInfos.add(controlWorkInfo);
        }
        dialogLoopAdd(modeLoopInfos);
    });

    /**
     * Deletes by sending a schedule command built from the device serial and timerid.
     */
    public ReplyCommand delete = new ReplyCommand(() -> {
        sendTransLink(4, DeviceCommands.buildScheduleCommand(timeData.getEqmsn(), timerid));
    });


    /**
     * timeData must be non-null with an open time containing a colon, because setData reads it
     * immediately.
     */
    public ControlWindowTimeAddVM(WindowTimeAddFragment mFragment, ControlWindowTimeAddBaseBinding mBinding, int i, int typeid, ControlWindowTimeData timeData) {
        this.type.set(i);
        this.typeid = typeid;
        this.timeData = timeData;
        this.mFragment = mFragment;
        this.mBinding = mBinding;
        this.timerid = timeData.getOrderby();
        weekList = this.mFragment.getResources().getStringArray(R.array.device_control_week);
        setData();
    }

    /**
     * Pads one-character values with a leading zero so they match the wheel entries: "7" gives
     * "07", "12" stays, null or empty gives "".
     */
    private String checkLength(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        return s.length() == 1 ? "0" + s : s;
    }

    /**
     * Turns a weekday bit mask (bit 0 = Sunday) into day names.
     */
    private String setWeeks(String s) {
        // Parses the mask as a decimal integer, so a non-numeric string throws. Example: "65" is
        // binary 1000001, setting bits 0 and 6 and adding 周日 then 周六. Names are appended without
        // clearing loopweek, so they also become the days save will send.
        int adt = Integer.parseInt(s);
        for (int i = 0; i < 7; i++) {
            int shifted = adt >> i;
            int dayBit = shifted & 1;
            if (dayBit == 1) {
                switch (i) {
                    case 0:
                        loopweek.add("周日");
                        break;
                    case 1:
                        loopweek.add("周一");
                        break;
                    case 2:
                        loopweek.add("周二");
                        break;
                    case 3:
                        loopweek.add("周三");
                        break;
                    case 4:
                        loopweek.add("周四");
                        break;
                    case 5:
                        loopweek.add("周五");
                        break;
                    case 6:
                        loopweek.add("周六");
                        break;
                }
            }
        }

        return StringNormalizer.INSTANCE.normalize(loopweek.toString());
    }

    private Integer weeksBit(List<String> weeks) {
        // Index 0 is the top of eight bits and is never set; Sunday sits at index 7 (bit 0) and
        // Monday to Saturday at indexes 6 down to 1 (bits 1 to 6), matching setWeeks. Example: 周一
        // and 周日 give "00000011", which is 3; an empty list gives 0 and unknown names are ignored.
        byte[] weekBit = {0, 0, 0, 0, 0, 0, 0, 0};
        for (String week : weeks) {
            switch (week) {
                case "周一":
                    weekBit[6] = 1;
                    break;
                case "周二":
                    weekBit[5] = 1;
                    break;
                case "周三":
                    weekBit[4] = 1;
                    break;
                case "周四":
                    weekBit[3] = 1;
                    break;
                case "周五":
                    weekBit[2] = 1;
                    break;
                case "周六":
                    weekBit[1] = 1;
                    break;
                case "周日":
                    weekBit[7] = 1;
                    break;
            }
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < 8; i++) {
            stringBuffer.append(weekBit[i]);
        }
        String s = stringBuffer.toString();
        return Integer.valueOf(s, 2);
    }

    /**
     * Builds "00" to "23" and records the index of the current hour, so hour must be set before
     * this runs.
     */
    private ArrayList<String> createHourList() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                list.add("0" + i);
            } else {
                list.add(i + "");
            }
        }
        hourFlag = list.indexOf(checkLength(hour.get()));
        return list;
    }

    /**
     * Builds "00" to "59" and records the index of the current minute read from min.
     */
    private ArrayList<String> createMiniteList() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                list.add("0" + i);
            } else {
                list.add(i + "");
            }
        }
        minFlag = list.indexOf(checkLength(min.get()));
        return list;
    }

    /**
     * Both wheels are non-cyclic and start at the recorded index; each selection updates that
     * index and the matching observable field with the zero-padded text.
     */
    private void initTime() {
        final ArrayList<String> hourList = createHourList();
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(hourList, hourList.size());
        mBinding.hourWheel.setTextSize(20);
        mBinding.hourWheel.setCyclic(false);
        mBinding.hourWheel.setLabel("时");
        mBinding.hourWheel.setAdapter(adapter);
        mBinding.hourWheel.setCurrentItem(hourFlag);// 初始化时显示的数据
        mBinding.hourWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                hourFlag = index;
                String hourText = hourList.get(index);
                hour.set(hourText.substring(0, hourText.length()));
            }
        });

        final ArrayList<String> minList = createMiniteList();
        ArrayWheelAdapter mimAdapter = new ArrayWheelAdapter(minList, minList.size());
        mBinding.minuteWheel.setTextSize(20);
        mBinding.minuteWheel.setCyclic(false);
        mBinding.minuteWheel.setLabel("分");
        mBinding.minuteWheel.setAdapter(mimAdapter);
        mBinding.minuteWheel.setCurrentItem(minFlag);
        mBinding.minuteWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                minFlag = index;
                String minuteText = minList.get(index);
                min.set(minuteText.substring(0, minuteText.length()));
            }
        });
    }


    /**
     * Taps flip an item's type between 0 and 1 and mirror it into modeLoopInfos at the same index;
     * when called from onRepeatClick the list passed in is modeLoopInfos itself, so both updates
     * reach the same object.
     */
    public void dialogLoopAdd(List<ControlWorkInfo> controlWorkInfos) {
        View addRepeatWork = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.device_control_dialog_work, null);
        final Dialog loopDialog = new Dialog(mFragment.getActivity(), R.style.deviceControlDialog);
        loopDialog.setContentView(addRepeatWork);
        Button confirmButton = (Button) addRepeatWork.findViewById(R.id.dig_confirm);
        Button cancelButton = (Button) addRepeatWork.findViewById(R.id.dig_cancel);
        RecyclerView mRecyclerView = (RecyclerView) addRepeatWork.findViewById(R.id.loop_recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mFragment.getContext()));
        WorkInfoAdapter controlLoopAdapter = new WorkInfoAdapter(controlWorkInfos);
        mRecyclerView.setAdapter(controlLoopAdapter);
        // The selection lists are replaced only by the confirm button, and only when at least one
        // day is chosen.
        for (int i = 0; i < controlWorkInfos.size(); i++) {
            final int num = i;
            controlWorkInfos.get(i).setOnItemClickListener(new ControlWorkInfo.OnItemClickListener() {
                @Override
                public void onItemClick(ControlWorkInfo controlWorkInfo) {
                    if (controlWorkInfo.getType() == 1) {
                        controlWorkInfo.setType(0);
                        modeLoopInfos.get(num).setType(0);
                    } else {
                        controlWorkInfo.setType(1);
                        modeLoopInfos.get(num).setType(1);
                    }
                    controlLoopAdapter.notifyItemChanged(num);
                }
            });
        }
        mRecyclerView.setAdapter(controlLoopAdapter);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gathers the titles and vals of items with type 1, in list order.
                List<String> chosenWeek = new ArrayList<>();
                List<Integer> chosenType = new ArrayList<>();
                for (int i = 0; i < controlWorkInfos.size(); i++) {
                    if (controlWorkInfos.get(i).getType() == 1) {
                        chosenWeek.add(controlWorkInfos.get(i).getTitle());
                        chosenType.add(controlWorkInfos.get(i).getVals());
                    }
                }
                if (chosenType.size() > 0) {
                    loopweek.clear();
                    loopweektype.clear();
                    loopweek.addAll(chosenWeek);
                    loopweektype.addAll(chosenType);
                }
                // Because loopweektype starts empty, days decoded by setWeeks never overwrite
                // repeatTime here; it changes only after some confirm has chosen at least one day.
                if (loopweektype.size() > 0) {
                    repeatTime.set(StringNormalizer.INSTANCE.normalize(loopweek.toString()));
                }

                loopDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loopDialog.dismiss();
            }
        });

        loopDialog.show();
    }

    /**
     * Refuses to send while repeatTime is the placeholder 未设置 or empty. The eqmsn argument goes
     * into the command text, while sendTransLink routes with timeData's serial.
     */
    public void save(String eqmsn) {
        if (repeatTime.get().equals("未设置") || repeatTime.get().equals("")) {
            ToastUtils.showWarningToast("请选择周期");
            return;
        }
        // startTime is refreshed for display; the command itself takes hour and min directly.
        startTime.set(hour.get() + ":" + min.get());
        // Type 1 sends timer id "255", other types the stored timerid; within each, an open switch
        // builds buildTimerUpdateCommand and a closed one buildTimerCommand. Days come from
        // weeksBit(loopweek), e.g. 3 for Monday and Sunday.
        if (type.get() == 1) {
            if (isOpen.get()) {
                sendTransLink(4, DeviceCommands.buildTimerUpdateCommand(eqmsn, "255", weeksBit(loopweek) + "", hour.get(), min.get(), Integer.parseInt(progressNum.get())));
            } else {
                sendTransLink(4, DeviceCommands.buildTimerCommand(eqmsn, "255", weeksBit(loopweek) + "", hour.get(), min.get(), Integer.parseInt(progressNum.get())));
            }
        } else {
            if (isOpen.get()) {
                sendTransLink(4, DeviceCommands.buildTimerUpdateCommand(eqmsn, timerid, weeksBit(loopweek) + "", hour.get(), min.get(), Integer.parseInt(progressNum.get())));
            } else {
                sendTransLink(4, DeviceCommands.buildTimerCommand(eqmsn, timerid, weeksBit(loopweek) + "", hour.get(), min.get(), Integer.parseInt(progressNum.get())));
            }
        }
    }

    public void setData() {
        // startTime falls back to "00:00" when no open time is stored, but setTime still splits
        // timeData's own open value.
        startTime.set(TextUtils.isEmpty(timeData.getOpen()) ? "00:00" : timeData.getOpen());
        progressNum.set(timeData.getPercent() + "");
        // setTime must run before initTime, since the wheel lists look up hour and min to find
        // their start index.
        setTime();
        initTime();
        weeks.clear();
        // repeatTime first takes the raw works value and is replaced by day names only when works
        // is non-empty; that decoding also fills loopweek.
        repeatTime.set(timeData.getWorks());
        if (!TextUtils.isEmpty(timeData.getWorks())) {
            repeatTime.set(setWeeks(timeData.getWorks()));
        }
        // Visible 1 turns the switch on; any other value turns it off.
        if (timeData.getVisible() == 1) {
            isOpen.set(true);
        } else {
            isOpen.set(false);
        }
    }

    public void setTime() {
        // Splits open at the colon and pads each part, e.g. "8:5" gives "08" and "05"; an open
        // value without a colon makes the second index fail.
        hour.set(checkLength(timeData.getOpen().split(":")[0]));
        min.set(checkLength(timeData.getOpen().split(":")[1]));
    }
    /**
     * The type parameter shadows the observable field; it is the transLink message type, 4 in both
     * calls here, and the device serial always comes from timeData.
     */
    private void sendTransLink(int type, String message) {
        SocketManager2.getInstance().transLink(typeid, timeData.getEqmsn(), type, message);
    }
}
