/*
 * Backs a screen for adding a timed on/off action: it keeps the chosen time, the action and the
 * repeat days in observable fields, and drives the hour and minute wheels on the bound layout. The
 * constructor splits the passed day list, then setData seeds the time text, pads it into hour and
 * min, and builds the wheels from those values, so that order must hold. Two dialogs, one for the
 * action and one for the repeat days, write their results back into startD and repeatTime. save
 * checks both fields, maps the action to a status code and joins the wheel values back into
 * startTime.
 */
package com.garnotra.ehomenew.ui.device.control.airswitch;

import android.app.Dialog;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.f300.YgLockLoopInfo;
import com.garnotra.ehomenew.databinding.DeviceControlAirswitchTimeAddBinding;
import com.garnotra.ehomenew.support.util.ListUtil;
import com.garnotra.ehomenew.support.util.TimeUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.common.adapter.YgLockLoopAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeviceControlAirTimeAddVM implements ViewModel {
    public ObservableField<Integer> type = new ObservableField<>();
    public ObservableField<String> repeatTime = new ObservableField<>();
    public ObservableField<String> hour = new ObservableField<>();
    public ObservableField<String> min = new ObservableField<>();
    /**
     * Text of the time as "HH:mm"; setTime reads it by splitting on the colon.
     */
    public ObservableField<String> startTime = new ObservableField<>("");
    /**
     * Action label: "开" or "关" once chosen in the action dialog, "未设置" after setData; save maps it
     * to status "88" or "89".
     */
    public ObservableField<String> startD = new ObservableField<>("开");
    public ObservableField<Boolean> isOpen = new ObservableField<>(true);
    public ObservableField<String> works = new ObservableField<>("");
    private DeviceAirSwitchTimeFragment mFragment;
    private DeviceControlAirswitchTimeAddBinding mBinding;
    /**
     * Current indexes of the hour and minute wheels: first found from the padded hour and min
     * text, then updated by each wheel's selection listener.
     */
    private int hourFlag, minFlag;
    private List<String> weeks = new ArrayList<>();
    private List<YgLockLoopInfo> modeLoopInfos = new ArrayList<>();
    /**
     * Day titles taken from the week argument or picked in the repeat dialog, in the order they
     * were found.
     */
    private List<String> loopweek = new ArrayList<>();
    private String cashRepeat;
    String status = "";
    private int usbInt;
    private int socketType;
    private int repeatId;
    private String timerid;
    private String times;
    /**
     * Repeat dialog row titles, loaded from a string array resource in the constructor.
     */
    private String[] weekList;

    /**
     * week must not be null, since equals is called on it; a non-empty value such as "a,b" is
     * split on commas into loopweek as ["a", "b"].
     */
    public DeviceControlAirTimeAddVM(DeviceAirSwitchTimeFragment deviceSocketTimeAddFragment,
                                     DeviceControlAirswitchTimeAddBinding mBinding, int type, String times,int socketType,String week) {
        this.type.set(type);
        this.mFragment = deviceSocketTimeAddFragment;
        this.mBinding = mBinding;
        this.socketType= socketType;
        this.times =times;
        weekList = mFragment.getResources().getStringArray(R.array.yglock_wheel_data);
        if (!week.equals("")){
            String[] weeks = week.split(",");
            for (int i=0;i<weeks.length;i++){
                loopweek.add(weeks[i]);
            }
        }
        setData();
    }

    public void setData() {
        usbInt = socketType;
        // A null or empty times falls back to "00:00", so the split in setTime always finds a
        // colon in that case; a value given by the caller still has to contain one.
        startTime.set(TextUtils.isEmpty( times)?"00:00": times);
        // setTime must run before initTime, because the wheel list builders look up the current
        // hour and min text to find the starting index.
        setTime();
        initTime();
        startD.set("未设置");
        weeks.clear();
        works.set("未设置");
        // works was set to "未设置" on the line above, so this check picks the first branch and
        // repeatTime starts as "未设置".
        if (TextUtils.isEmpty(works.get()) || works.get().equals("未设置")) {
            repeatTime.set("未设置");
        } else {
            weeks = TimeUtil.getWeekList(works.get());
            cashRepeat = ListUtil.INSTANCE.setListToStr(weeks.toString());
            repeatTime.set(cashRepeat);
        }

    }

    /**
     * Pads each side of the colon to two digits, e.g. "9:5" gives hour "09" and min "05"; a
     * startTime without a colon fails at index 1.
     */
    public void setTime() {
        hour.set(checkLength(startTime.get().split(":")[0]));
        min.set(checkLength(startTime.get().split(":")[1]));
    }

    /**
     * Builds two non-cyclic wheels whose items are the zero-padded labels; each listener stores
     * the new index and copies the picked label into hour or min.
     */
    private void initTime() {
        final ArrayList<String> hourList = createHourList();
        ArrayWheelAdapter<String> hourAdapter = new ArrayWheelAdapter<String>(hourList, hourList.size());

        mBinding.wvHour.setTextSize(20);//设置滚轮文字大小
        mBinding.wvHour.setCyclic(false);//设置滚轮不循环
        mBinding.wvHour.setAdapter(hourAdapter);//设置滚轮数据适配器
        mBinding.wvHour.setCurrentItem(hourFlag);
        mBinding.wvHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                hourFlag = index;
                String s = hourList.get(index);
                hour.set(s.substring(0, s.length()));
            }
        });
        final ArrayList<String> minList = createMiniteList();
        ArrayWheelAdapter<String> minAdapter = new ArrayWheelAdapter<String>(minList, minList.size());
        mBinding.wvMin.setTextSize(20);//设置滚轮文字大小
        mBinding.wvMin.setCyclic(false);//设置滚轮不循环
        mBinding.wvMin.setAdapter(minAdapter);//设置滚轮数据适配器
        mBinding.wvMin.setCurrentItem(minFlag);
        mBinding.wvMin.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                minFlag = index;
                String s = minList.get(index);
                min.set(s.substring(0, s.length()));
            }
        });
    }

    public ReplyCommand onStartDClick = new ReplyCommand(() -> {
        dialogStateAdd("");
    });

    public ReplyCommand onOpenClick = new ReplyCommand(() -> {
        // Flips isOpen between true and false on each click.
        if (isOpen.get()) {
            isOpen.set(false);
        } else {
            isOpen.set(true);
        }
    });

    public ReplyCommand onRepeatClick = new ReplyCommand(() -> {
        // Builds a fresh list on every click, one entry per weekList title, all unselected (type
        // 0), with vals as its position; earlier choices are not carried over into the dialog.
        modeLoopInfos = new ArrayList<>();
        for (int i = 0; i < weekList.length; i++) {
            YgLockLoopInfo controlWorkInfo = new YgLockLoopInfo();
            controlWorkInfo.setTitle(weekList[i]);
            controlWorkInfo.setType(0);
            controlWorkInfo.setVals(i);
            modeLoopInfos.add(controlWorkInfo);
        }
        dialogLoopAdd(modeLoopInfos);
    });

    public void dialogLoopAdd(List<YgLockLoopInfo> controlWorkInfos) {
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.yglock_dialog_loop, null);
        Dialog loopDialog = new Dialog(mFragment.getActivity(), R.style.yglockSelectorDialog);
        loopDialog.setContentView(view);
        final Button btnConfirm = (Button) view.findViewById(R.id.dig_confirm);
        final Button btnCancel = (Button) view.findViewById(R.id.dig_cancel);
        RecyclerView loop_recyclerView = (RecyclerView) view.findViewById(R.id.loop_recyclerView);
        loop_recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.getActivity()));
        // The adapter gets the modeLoopInfos field, which onRepeatClick has set to the same list
        // passed in as controlWorkInfos, so the toggles below and the rows show the same objects.
        final YgLockLoopAdapter modeLinkageLoopAdapter = new YgLockLoopAdapter(modeLoopInfos);
        loop_recyclerView.setAdapter(modeLinkageLoopAdapter);

        for (int i = 0; i < controlWorkInfos.size(); i++) {
            final YgLockLoopInfo yglockloop = controlWorkInfos.get(i);
            final int num = i;
            // Each row's listener toggles type between 0 and 1 and refreshes just that row; num
            // captures the row position for the callback.
            yglockloop.setOnItemClickListener(new YgLockLoopInfo.OnItemClickListener() {
                @Override
                public void onItemClick(YgLockLoopInfo modeloopinfo) {
                    if (modeloopinfo.getType() == 1) {
                        modeloopinfo.setType(0);
                        controlWorkInfos.get(num).setType(0);
                    } else {
                        modeloopinfo.setType(1);
                        controlWorkInfos.get(num).setType(1);
                    }
                    modeLinkageLoopAdapter.notifyItemChanged(num);
                }
            });
            modeLinkageLoopAdapter.notifyItemChanged(i);
        }
        loop_recyclerView.setAdapter(modeLinkageLoopAdapter);

        //确定按钮
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Rebuilds loopweek from the rows whose type is 1, in row order; the string form
                // of that list, e.g. "[a, b]", is passed to ListUtil to set repeatTime.
                loopweek = new ArrayList<>();
                for (int i = 0; i < controlWorkInfos.size(); i++) {
                    if (controlWorkInfos.get(i).getType() == 1) {
                        loopweek.add(controlWorkInfos.get(i).getTitle());
                    }
                }
                repeatTime.set(ListUtil.INSTANCE.setListToStr(loopweek.toString()));
                loopDialog.dismiss();
            }
        });

        //取消按钮
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Cancel closes the dialog and leaves loopweek and repeatTime as they were.
                loopDialog.dismiss();
            }
        });
        loopDialog.show();
    }

    public ReplyCommand delete = new ReplyCommand(() -> {
    });

    /**
     * Packs day labels into an int, with Monday as the lowest bit and Sunday as bit 6; b[0] is
     * never set. Example: ["周一", "周三"] sets b[7] and b[5], giving "00000101", which parses in base
     * 2 to 5. Unknown labels are ignored, and repeated ones set the same bit again.
     */
    private Integer weeksBit(List<String> weekStr) {
        Integer weeks;
        byte b[] = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
        for (String week : weekStr) {
            switch (week) {
                case "周一":
                    b[7] = 0b1;
                    break;
                case "周二":
                    b[6] = 0b1;
                    break;
                case "周三":
                    b[5] = 0b1;
                    break;
                case "周四":
                    b[4] = 0b1;
                    break;
                case "周五":
                    b[3] = 0b1;
                    break;
                case "周六":
                    b[2] = 0b1;
                    break;
                case "周日":
                    b[1] = 0b1;
                    break;
                default:
                    break;
            }
        }
        StringBuffer sb = new StringBuffer();
        for (byte byt : b) {
            sb.append(byt);
        }
        weeks = Integer.valueOf(sb.toString(), 2);
        return weeks;
    }


    /**
     * The type argument is not read. Tapping either row swaps the two check images and sets
     * startD; both confirm and cancel only close the dialog, so a choice made before cancel still
     * stands.
     */
    public void dialogStateAdd(String type) {
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.device_control_dialog_status, null);
        final Dialog loopDialog = new Dialog(mFragment.getActivity(), R.style.yglockSelectorDialog);
        loopDialog.setContentView(view);
        RelativeLayout deviceDigStatus88 = (RelativeLayout) view.findViewById(R.id.device_dig_status_88);
        RelativeLayout deviceDigStatus89 = (RelativeLayout) view.findViewById(R.id.device_dig_status_89);
        final ImageView deviceImgStatus88 = (ImageView) view.findViewById(R.id.device_img_status_88);
        final ImageView deviceImgStatus89 = (ImageView) view.findViewById(R.id.device_img_status_89);

        final Button btnConfirm = (Button) view.findViewById(R.id.dig_confirm);
        final Button btnCancel = (Button) view.findViewById(R.id.dig_cancel);
        deviceDigStatus88.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceImgStatus88.setImageDrawable(mFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_off));
                deviceImgStatus89.setImageDrawable(mFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_on));
                startD.set("开");
            }
        });
        deviceDigStatus89.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceImgStatus89.setImageDrawable(mFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_off));
                deviceImgStatus88.setImageDrawable(mFragment.getContext().getResources().getDrawable(R.drawable.self_btn_gou_on));
                startD.set("关");
            }
        });

        //确定按钮
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                loopDialog.dismiss();
            }
        });

        //取消按钮
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                loopDialog.dismiss();
            }
        });
        loopDialog.show();
    }

    public void save(String eqmsn) {
        // An action still at "未设置" shows a toast and returns before the repeat days are checked.
        if (startD.get().equals("开")) {
            status = "88";
        } else {
            if (startD.get().equals("关")) {
                status = "89";
            } else {
                ToastUtil.INSTANCE.toast("请选择执行动作");
                return;
            }
        }
        // Repeat days are required: "未设置" or an empty string stops the save with a toast.
        if (repeatTime.get().equals("未设置") || repeatTime.get().equals("")) {
            ToastUtil.INSTANCE.toast("请选择周期");
            return;
        } else {
            // Rebuilds startTime from the wheel values, e.g. hour "07" and min "30" give "07:30".
            startTime.set(hour.get() + ":" + min.get());
            if (type.get() == 1) {
            }
        }
    }

    /**
     * Labels run "00" to "59", so a minute's index equals its value; a min text not in the list
     * gives minFlag -1 from indexOf.
     */
    private ArrayList<String> createMiniteList() {
        final ArrayList<String> minList = new ArrayList<>();
        for (int j = 0; j < 60; j++) {
            if (j < 10) {
                minList.add("0" + j);
            } else {
                minList.add(j + "");
            }
        }
        String s = checkLength(min.get());
        minFlag = minList.indexOf(s);
        return minList;
    }

    /**
     * Labels run "00" to "23", padded the same way as the text in checkLength, so indexOf can find
     * the current hour; "7" is padded to "07" and gives index 7.
     */
    private ArrayList<String> createHourList() {
        final ArrayList<String> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hourList.add("0" + i);
            } else {
                hourList.add(i + "");
            }
        }
        String s = checkLength(hour.get());
        hourFlag = hourList.indexOf(s);
        return hourList;
    }

    /**
     * Null or empty input becomes "", a single character gets a leading "0", and longer input is
     * returned unchanged.
     */
    private String checkLength(String num) {
        if (TextUtils.isEmpty(num)) {
            num = "";
        } else if (num.length() == 1) {
            num = "0" + num;
        }
        return num;
    }

}
