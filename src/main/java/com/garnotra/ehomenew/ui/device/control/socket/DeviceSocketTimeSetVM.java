/*
 * Lets the user pick an "HH:mm" time on two wheels and posts it on RxBus. The constructor
 * normalises the incoming time, fills the hour and min fields, and then builds the wheels. That
 * order matters, because the wheel lists find their start positions from those fields. Wheel
 * listeners keep hour and min in step with the selection. On confirm, type 2 is first checked
 * against the start time, and the result is posted tagged "open" for type 1 or "close" otherwise
 * before the screen closes.
 */
package com.garnotra.ehomenew.ui.device.control.socket;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.databinding.FragmentDeviceSocketTimeSetBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataListUpdate;

import java.util.ArrayList;

public class DeviceSocketTimeSetVM implements ViewModel {
    private DeviceSocketTimeSetFragment fragment;
    private FragmentDeviceSocketTimeSetBinding mBinding;
    private int type;


    public ObservableField<String> hour = new ObservableField<>();
    public ObservableField<String> min = new ObservableField<>();
    private int hourFlag;
    private int minFlag;
    private String time;
    private String startTime;

    public DeviceSocketTimeSetVM(DeviceSocketTimeSetFragment modeTimeSetFragment, FragmentDeviceSocketTimeSetBinding mBinding, int type, String time, String openTime) {
        this.fragment = modeTimeSetFragment;
        this.mBinding = mBinding;
        this.type = type;
        // An empty or null time falls back to "00:00". Any other value must contain a ':' or
        // setTime fails on index 1.
        this.time = TextUtils.isEmpty(time) ? "00:00" : time;
        this.startTime = openTime;
        setTime();
        initTime();
    }

    /**
     * Pads each part to two digits, so "7:5" becomes hour "07" and min "05", matching the wheel
     * labels.
     */
    public void setTime() {
        hour.set(checkLength(time.split(":")[0]));
        min.set(checkLength(time.split(":")[1]));
    }

    private void initTime() {

        // createHourList runs before setCurrentItem because it also sets hourFlag from hour. For
        // example, hour "07" finds "07时" at index 7. A value with no matching label leaves the
        // flag at -1.
        final ArrayList<String> hourList = createHourList();
        ArrayWheelAdapter hourAdapter = new ArrayWheelAdapter(hourList, hourList.size());
        mBinding.wvHour.setTextSize(18);
        mBinding.wvHour.setCyclic(false);//循环滚动
        mBinding.wvHour.setAdapter(hourAdapter);
        mBinding.wvHour.setCurrentItem(hourFlag);
        mBinding.wvHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                hourFlag = index;
                String s = hourList.get(index);
                // Drops the one-character unit suffix, so "09时" stores "09" and hour never carries
                // the unit.
                hour.set(s.substring(0, s.length() - 1));
            }
        });

        final ArrayList<String> minList = createMiniteList();
        ArrayWheelAdapter minAdapter = new ArrayWheelAdapter(minList, minList.size());
        mBinding.wvMin.setTextSize(18);
        mBinding.wvMin.setCyclic(false);//循环滚动
        mBinding.wvMin.setAdapter(minAdapter);
        mBinding.wvMin.setCurrentItem(minFlag);
        mBinding.wvMin.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                minFlag = index;
                String s = minList.get(index);
                min.set(s.substring(0, s.length() - 1));
            }
        });
    }

    private ArrayList<String> createMiniteList() {
        ArrayList<String> minList = new ArrayList<>();
        for (int j = 0; j < 60; j++) {
            if (j < 10) {
                minList.add("0" + j + "" + "分");
            } else {
                minList.add(j + "" + "分");
            }
        }
        String s = checkLength(min.get());
        // Same lookup as hourFlag: min "05" finds "05分" at index 5.
        minFlag = minList.indexOf(s + "" + "分");
        return minList;
    }

    private ArrayList<String> createHourList() {
        ArrayList<String> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hourList.add("0" + i + "" + "时");
            } else {
                hourList.add(i + "" + "时");
            }
        }
        String s = checkLength(hour.get());
        hourFlag = hourList.indexOf(s + "" + "时");
        return hourList;
    }

    /**
     * Null or empty becomes "", one character gets a leading zero, and longer strings pass through
     * unchanged, so "123" stays "123".
     */
    private String checkLength(String s) {
        if (TextUtils.isEmpty(s)) {
            s = "";
        } else {
            if (s.length() == 1) {
                s = "0" + s;
            }
        }
        return s;
    }
    public ReplyCommand onConfirmClick = new ReplyCommand<>(() -> {
        // The wheel listeners already strip the unit, so these replace calls only matter if hour
        // or min ever holds a suffixed label.
        String resultTime = hour.get().replace("时", "") + ":" + min.get().replace("分", "");
        String[] cashTimes = startTime.split(":");
        String[] times = resultTime.split(":");
        if (type == 2) {
            // Compares numerically, so "08:30" against "8:30" counts as equal. With start "08:30",
            // picking 08:30 shows the message and keeps the screen open. Picking 09:00 posts
            // "09:00".
            if (Integer.parseInt(cashTimes[0]) == Integer.parseInt(times[0]) && Integer.parseInt(cashTimes[1]) == Integer.parseInt(times[1])) {
                fragment.showMessage("开始时间不能等于结束时间");
            } else {

                DataListUpdate<String> dataListUpdate = new DataListUpdate<>();
                // Inside this branch type is 2, so the posted tag is "close".
                if (type == 1) {
                    dataListUpdate.setTag("open");
                } else {
                    dataListUpdate.setTag("close");
                }
                dataListUpdate.setData(resultTime);
                RxBus.getDefault().post(dataListUpdate);
                fragment.removeFragment();
            }
        }else {
            // Type 1 and any type other than 2 skip the start-time check. Type 1 posts "open", and
            // the rest post "close".
            DataListUpdate<String> dataListUpdate = new DataListUpdate<>();
            if (type == 1) {
                dataListUpdate.setTag("open");
            } else {
                dataListUpdate.setTag("close");
            }
            dataListUpdate.setData(resultTime);
            RxBus.getDefault().post(dataListUpdate);
            fragment.removeFragment();
        }
    });
}
