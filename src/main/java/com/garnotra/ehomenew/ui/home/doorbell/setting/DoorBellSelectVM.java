/*
 * Builds the option list for one doorbell setting, chosen by a title string. The constructor sets
 * the heading and calls one builder. Each builder turns a fixed set of codes into
 * DoorBellSettingDate items that carry the code, a label, the title string, this screen's fragment
 * and the currently stored code. The stored code comes from the Hawk key that DoorBellAlarmRingVM
 * writes, except for doorbell rings, which read SharedPreUtil. Items are built on the io
 * scheduler, collected with toList, and added to the bound list on the main thread in one addAll.
 */
package com.garnotra.ehomenew.ui.home.doorbell.setting;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellSettingDate;
import com.garnotra.ehomenew.support.util.SharedPreUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DoorBellSelectVM implements ViewModel {
    private String title_name;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableList<DoorBellSettingDate> itemViewModel = new ObservableArrayList<>();
    private char[] numArray = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};
    /**
     * Labels for alarm ring codes 1 to 5 in code order; they match the labels setRingtone shows
     * for the same codes.
     */
    private String[] sArray = {"你是谁呀", "嘟嘟声", "警报声", "尖啸声", "静音"};
    private String[] sMode = {"拍照", "录像"};
    /**
     * Descriptions shown with each alarm mode, indexed directly by mode code.
     */
    private String[] sContent = {" 根据您的设置拍1,3,5张照片", "开启监控录像，会比较耗电"};
    // 54 is the binding variable id of the item view model
    public final ItemView itemView = ItemView.of(54, R.layout.item_doorbell_select);
    private DoorBellSelectFragment doorBellSelectFragment;


    /**
     * A title with no matching case leaves the heading and the list empty. A null title throws
     * NullPointerException from the string switch.
     */
    public DoorBellSelectVM(String title_name, DoorBellSelectFragment doorBellSelectFragment) {
        this.title_name = title_name;
        this.doorBellSelectFragment = doorBellSelectFragment;
        switch (title_name) {
            case "门铃声设置":
                title.set("选择门铃声");
                getRings();
                break;
            case "自动报警时间":
                title.set("选择时间");
                getTimes();
                break;
            case "连拍张数":
                title.set("选择连拍张数");
                getCameras();
                break;
            case "监控灵敏度":
                title.set("选择灵敏度");
                getLings();
                break;
            case "自动报警铃声选择":
                title.set("选择报警铃声");
                getAlarms();
                break;
            case "报警模式":
                title.set("选择报警模式");
                getAlarmModes();
                break;
        }
    }

    /**
     * 门铃声
     * code 0,1,2
     */
    public void getRings() {
        // Codes 0, 1 and 2 are labeled with numArray[i + 1], so code 0 gets the numeral at index 1
        // and code 2 the one at index 3; the numeral at index 0 is never used.
        Observable.just(0, 1, 2).map(i -> {
            DoorBellSettingDate ringSettingDate = new DoorBellSettingDate();
            ringSettingDate.setCode(i);
            ringSettingDate.setName("铃声" + numArray[i + 1]);
            // Read once per item. It is -1 when nothing is stored, and -1 matches none of the
            // offered codes.
            int cureentCode = (Integer) SharedPreUtil.get(doorBellSelectFragment.getActivity(), "set_doorbell_ring_result", -1);
            ringSettingDate.setCurrentCode(cureentCode);
            ringSettingDate.setDoorBellSelectFragment(doorBellSelectFragment);
            ringSettingDate.setShow("true");
            ringSettingDate.setTitle_name(title_name);
            return ringSettingDate;
        }).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ringSettingDates -> itemViewModel.addAll(ringSettingDates));

    }

    /**
     * 报警时间
     */
    public void getTimes() {
        // Offers alarm times in seconds. The codes are the seconds themselves, so code 10 is
        // labeled 10 seconds and is the value setSense_time receives.
        Observable.just(1, 3, 5, 10, 15, 20).map(i -> {
            DoorBellSettingDate ringSettingDate = new DoorBellSettingDate();
            ringSettingDate.setCode(i);
            ringSettingDate.setName(String.valueOf(i) + " 秒");
            ringSettingDate.setTitle_name(title_name);
            // hawk_auto_alarm_time is written by DoorBellAlarmRingVM.setSense_time; before any
            // write, the -1 default matches no item.
            int currentCode = ((Integer) Hawk.get("hawk_auto_alarm_time", -1)).intValue();
            ringSettingDate.setCurrentCode(currentCode);
            ringSettingDate.setDoorBellSelectFragment(doorBellSelectFragment);
            ringSettingDate.setShow("");
            return ringSettingDate;
        }).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ringSettingDates -> itemViewModel.addAll(ringSettingDates));
    }

    /**
     * 监控灵敏度 1高 2低
     */
    public void getLings() {
        // Labels map to codes by hand: high is 1 and low is 2. setSense_sensitivity tells them
        // apart by checking for 1.
        Observable.just("高", "低").map(s -> {
            DoorBellSettingDate ringSettingDate = new DoorBellSettingDate();
            if (s.equals("高")) {
                ringSettingDate.setCode(1);
            } else {
                ringSettingDate.setCode(2);
            }
            ringSettingDate.setTitle_name(title_name);
            int currentCode = ((Integer) Hawk.get("hawk_monitoring_sensitivity", -1)).intValue();
            ringSettingDate.setCurrentCode(currentCode);
            ringSettingDate.setDoorBellSelectFragment(doorBellSelectFragment);
            ringSettingDate.setName(s);
            ringSettingDate.setShow("");
            return ringSettingDate;
        }).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ringSettingDates -> itemViewModel.addAll(ringSettingDates));

    }

    /**
     * 连拍张数
     */
    public void getCameras() {
        // Offers burst counts 1, 3 and 5, the same counts named in the photo mode description in
        // sContent.
        Observable.just(1, 3, 5).map(i -> {
            DoorBellSettingDate ringSettingDate = new DoorBellSettingDate();
            ringSettingDate.setCode(i);
            ringSettingDate.setName(String.valueOf(i) + " 张");
            ringSettingDate.setTitle_name(title_name);
            int currentCode = ((Integer) Hawk.get("hawk_number_of_shooting", -1)).intValue();
            ringSettingDate.setCurrentCode(currentCode);
            ringSettingDate.setDoorBellSelectFragment(doorBellSelectFragment);
            ringSettingDate.setShow("");
            return ringSettingDate;
        }).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ringSettingDates -> itemViewModel.addAll(ringSettingDates));

    }

    /**
     * 报警铃声
     */
    public void getAlarms() {
        // Code s is labeled sArray[s - 1], so code 1 uses the first label and code 5 the last.
        // Code 6, which setRingtone also labels, is not offered here.
        Observable.just(1, 2, 3, 4, 5).map(s -> {
            DoorBellSettingDate ringSettingDate = new DoorBellSettingDate();
            ringSettingDate.setCode(s);
            ringSettingDate.setName(sArray[s - 1]);
            ringSettingDate.setTitle_name(title_name);
            int currentCode = ((Integer) Hawk.get("hawk_alarm_bell_setting", -1)).intValue();
            ringSettingDate.setCurrentCode(currentCode);
            ringSettingDate.setDoorBellSelectFragment(doorBellSelectFragment);
            ringSettingDate.setShow("true");
            return ringSettingDate;
        }).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ringSettingDates -> itemViewModel.addAll(ringSettingDates));

    }

    /**
     * 报警模式
     */
    public void getAlarmModes() {
        // Codes 0 and 1 index sMode and sContent directly, so code 0 is photo with its description
        // and code 1 is video. This matches setFormat, where 0 is photo.
        Observable.just(0, 1).map(s -> {
            DoorBellSettingDate ringSettingDate = new DoorBellSettingDate();
            ringSettingDate.setCode(s);
            ringSettingDate.setContent(sContent[s]);
            ringSettingDate.setName(sMode[s]);
            ringSettingDate.setTitle_name(title_name);
            int currentCode = ((Integer) Hawk.get("hawk_alarm_mode_setting", -1)).intValue();
            ringSettingDate.setCurrentCode(currentCode);
            ringSettingDate.setDoorBellSelectFragment(doorBellSelectFragment);
            ringSettingDate.setShow("");
            return ringSettingDate;
        }).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ringSettingDates -> itemViewModel.addAll(ringSettingDates));
    }
}
