/*
 * Backs the repeat picker as a single-choice list of five WeekInfo rows with ids 1 to 5. The row
 * whose id matches the incoming repeat code starts checked. Tapping a row moves the check and sets
 * timeId, and row 5 also opens ModeTimeRepFragment to edit custom days. String events on RxBus
 * replace workStr for as long as the fragment lives. On confirm, the code and workStr are posted
 * back on RxBus with the "repeat" tag, and the screen closes.
 */
package com.garnotra.ehomenew.ui.device.control.socket;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.WeekInfo;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DataListUpdate;
import com.garnotra.ehomenew.ui.home.mode.ModeTimeRepFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class DeviceSocketTimeRepeatVM implements ViewModel{
    public final ObservableList<WeekInfo> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(147, R.layout.item_mode_week);
    private DeviceSocketTimeRepeatFragment mFragment;
    private List<String> list = new ArrayList<>();
    private String workStr;
    private int timeId;

    private String repeat;

    public DeviceSocketTimeRepeatVM(DeviceSocketTimeRepeatFragment mFragment, String repeat,String works) {
        this.mFragment = mFragment;
        this.repeat = repeat;
        this.workStr = works;
        addData();
        // Any String posted on the bus replaces workStr, which is how the custom-day screen's
        // result gets back here. The subscription is tied to the fragment's lifecycle so it ends
        // with the screen.
        RxBus.getDefault().toObserverable(String.class).compose(mFragment.bindToLifecycle()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {
                workStr=s;
            }
        });
    }

    private void addData() {
        list.add("只执行一次");
        list.add("每天");
        list.add("周一到周五");
        list.add("周末");
        list.add("自定义");
        // Ids are list positions plus one, so the codes run from 1 to 5 and 5 is the custom entry.
        // If repeat matches none, for example "0", timeId stays 0 and nothing is checked.
        for (int i = 1; i < list.size() + 1; i++) {
            WeekInfo weekInfo = new WeekInfo();
            weekInfo.setName(list.get(i - 1));
            weekInfo.setId(i);
            if (repeat.equals("" + i)) {
                timeId = i;
                weekInfo.isCheck.set(true);
            } else {
                weekInfo.isCheck.set(false);
            }
            weekInfo.setOnItemClickListener(new WeekInfo.OnItemClickListener() {
                @Override
                public void onItemClick(ObservableField<Boolean> isCheck, String name, int id) {
                    // Enforces single selection by walking all rows and checking only the tapped
                    // id. A second tap on the same row just re-checks it.
                    for (WeekInfo weekInfo : itemViewModel) {
                        if (weekInfo.getId() == id) {
                            timeId = id;
                            weekInfo.isCheck.set(true);
                        } else {
                            weekInfo.isCheck.set(false);
                        }
                    }
                    // The custom row opens the day editor every time it is tapped, seeded with the
                    // current workStr.
                    if (id==5){
                        addFragment();
                    }
                }
            });
            itemViewModel.add(weekInfo);
        }
    }
    private void addFragment(){
        mFragment.addFragment(ModeTimeRepFragment.newInstance(2,null,workStr));
    }

    /**
     * Confirm refuses when nothing is checked, or when custom is checked with no days yet.
     * Otherwise it posts a two-item list, code then workStr. For example, choosing "每天" gives
     * ["2", workStr]. workStr is sent even for codes other than 5.
     */
    public ReplyCommand onConfirmClick = new ReplyCommand<>(() -> {
        if (timeId==0){
            mFragment.showMessage("请选择时间");
        }else if (timeId==5&& TextUtils.isEmpty(workStr)){
            mFragment.showMessage("请选择自定义时间");
        }else {
            List<String> data=new ArrayList<>();
            data.add(timeId+"");
            data.add(workStr);
            DataListUpdate<List<String>> dataListUpdate=new DataListUpdate<>();
            dataListUpdate.setTag("repeat");
            dataListUpdate.setData(data);
            RxBus.getDefault().post(dataListUpdate);
            mFragment.removeFragment();
        }
    });
}
