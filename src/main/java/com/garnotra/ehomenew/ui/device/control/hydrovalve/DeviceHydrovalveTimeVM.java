/*
 * Holds the editable state of one hydrovalve timer entry and saves it through
 * DeviceRepo.addDeviceHydrovalve. That state is the start time, the duration text and the repeat
 * days. The fragment's picker fills the start time. A TCCDEvent of type 1 on RxBus fills the
 * duration. A checklist dialog built from a string array resource fills the repeat days. loopweek
 * holds the chosen day names and is turned into a bitmask by weeksBit at save time, while
 * repeatTime holds only their display text. A successful save posts true on RxBus, which
 * DeviceHydrovalveListVM answers by reloading, and then removes this fragment.
 */
package com.garnotra.ehomenew.ui.device.control.hydrovalve;

import android.app.Dialog;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.f300.YgLockLoopInfo;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.TCCDEvent;
import com.garnotra.ehomenew.support.util.ListUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.common.adapter.YgLockLoopAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Subscriber;

public class DeviceHydrovalveTimeVM implements ViewModel {
    public ObservableField<String> repeatTime = new ObservableField<>();

    public ObservableField<String> startTime = new ObservableField<>();
    public ObservableField<String> endTime = new ObservableField<>("");
    private List<YgLockLoopInfo> yglockLoopInfos = new ArrayList<>();
    /**
     * Holds the day names sent on save; it is seeded from the incoming week text and replaced only
     * when the dialog's confirm button is pressed.
     */
    private List<String> loopweek = new ArrayList<>();
    public ObservableField<Calendar> dStartDate = new ObservableField<>();
    private DeviceHydrovalveTimeFragment mFragment;
    public final ObservableField<Boolean> isShowDayStartTimePicker = new ObservableField<>(false);

    private String eqmid;
    private String id;
    private DeviceRepo deviceRepo;

    public DeviceHydrovalveTimeVM(DeviceHydrovalveTimeFragment deviceSocketTimeAddFragment, String eqmid, String id,
                                  String bTime, String eTime, String week) {
        mFragment = deviceSocketTimeAddFragment;
        this.eqmid = eqmid;
        this.id = id;
        startTime.set(bTime);
        endTime.set(eTime);
        repeatTime.set(week);
        deviceRepo = Injection.provideDeviceRepo();
        weekList = mFragment.getResources().getStringArray(R.array.yglock_wheel_data);

        // Splitting the incoming text on commas seeds loopweek, so saving without opening the
        // dialog reuses these names; any name that weeksBit does not match adds no bit.
        if (!week.equals("")) {
            String[] weeks = week.split(",");
            for (int i = 0; i < weeks.length; i++) {
                loopweek.add(weeks[i]);
            }
        }


        RxBus.getDefault()
                .toObserverable(TCCDEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new Subscriber<TCCDEvent>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(TCCDEvent tccdEvent) {
                        // Only type 1 events are used, and their eqmsn value becomes the duration
                        // text in endTime.
                        if (tccdEvent.getType() == 1) {
                            endTime.set(tccdEvent.getEqmsn());
                        }
                    }
                });
    }

    private String[] weekList;

    public ReplyCommand onStartWeekClick = new ReplyCommand(() -> {
        // Each time this runs it builds a fresh list with every day unselected (type 0) and its
        // index in vals, so the dialog does not preselect the current days.
        yglockLoopInfos = new ArrayList<>();
        for (int i = 0; i < weekList.length; i++) {
            YgLockLoopInfo ygLockLoopInfo = new YgLockLoopInfo();
            ygLockLoopInfo.setTitle(weekList[i]);
            ygLockLoopInfo.setType(0);
            ygLockLoopInfo.setVals(i);
            yglockLoopInfos.add(ygLockLoopInfo);
        }
        dialogLoopAdd(yglockLoopInfos);
    });

    public void dialogLoopAdd(final List<YgLockLoopInfo> list) {
        View view = LayoutInflater.from(mFragment.getActivity()).inflate(R.layout.yglock_dialog_loop, null);
        final Dialog loopDialog = new Dialog(mFragment.getActivity(), R.style.yglockSelectorDialog);
        loopDialog.setContentView(view);
        Button btnConfirm = (Button) view.findViewById(R.id.dig_confirm);
        Button btnCancel = (Button) view.findViewById(R.id.dig_cancel);
        RecyclerView loop_recyclerView = (RecyclerView) view.findViewById(R.id.loop_recyclerView);
        loop_recyclerView.setLayoutManager(new LinearLayoutManager(mFragment.getActivity()));
        final YgLockLoopAdapter modeLinkageLoopAdapter = new YgLockLoopAdapter(list);
        loop_recyclerView.setAdapter(modeLinkageLoopAdapter);

        // Each item gets a listener that flips its type between 0 and 1 and redraws only that row;
        // the confirm handler treats type 1 as selected.
        for (int i = 0; i < list.size(); i++) {
            final YgLockLoopInfo yglockloop = list.get(i);
            final int num = i;
            yglockloop.setOnItemClickListener(new YgLockLoopInfo.OnItemClickListener() {
                @Override
                public void onItemClick(YgLockLoopInfo modeloopinfo) {
                    if (modeloopinfo.getType() == 1) {
                        modeloopinfo.setType(0);
                        list.get(num).setType(0);
                    } else {
                        modeloopinfo.setType(1);
                        list.get(num).setType(1);
                    }
                    modeLinkageLoopAdapter.notifyItemChanged(num);
                }
            });
            modeLinkageLoopAdapter.notifyItemChanged(i);
        }
        loop_recyclerView.setAdapter(modeLinkageLoopAdapter);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm replaces loopweek with the titles of the selected items in list order
                // and shows them in repeatTime. Cancel leaves both unchanged.
                loopweek = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 1) {
                        loopweek.add(list.get(i).getTitle());
                    }
                }
                repeatTime.set(ListUtil.INSTANCE.setListToStr(loopweek.toString()));

                loopDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loopDialog.dismiss();
            }
        });
        loopDialog.show();
    }

    public ReplyCommand onSureClick = new ReplyCommand(() -> {
        // All three display fields must be non-empty; otherwise only a toast is shown and nothing
        // is sent.
        if (startTime.get().equals("") || endTime.get().equals("") || repeatTime.get().equals("")) {
            ToastUtil.INSTANCE.toast("请选择时间");
        } else {
            String mtimes;
            //去掉“分”之后的部分，只保留分钟数字
            if (endTime.get().contains("分")) {
                // For example, 30分钟 becomes 30; text without 分 is sent unchanged.
                mtimes = endTime.get().substring(0, endTime.get().indexOf("分"));
            } else {
                mtimes = endTime.get();
            }

            // The day mask is computed from loopweek, not from repeatTime. The two are updated
            // together only by the dialog's confirm handler.
            deviceRepo.addDeviceHydrovalve(id, startTime.get(), mtimes, weeksBit(loopweek), eqmid)
                    .compose(mFragment.bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {

                        @Override
                        public void onNext(Object data, LoadingProgressDialog pd) {
                            pd.setTitle("添加成功");
                            // Posting true is what makes DeviceHydrovalveListVM reload its
                            // entries; the fragment is removed right after.
                            RxBus.getDefault().post(true);
                            mFragment.removeFragment();
                        }
                    }, mFragment.getActivity(), "正在保存...", 1000L));
        }
    });

    // 将星期名称列表转换为位掩码（周一为最低位）
    private Integer weeksBit(List<String> weeks) {
        // The eight digits are read as a binary string. Index 7 is the lowest bit (周一), index 1 is
        // bit 6 (周日), and index 0 stays 0, so the result ranges from 0 to 127.
        byte[] weekbyte = {0, 0, 0, 0, 0, 0, 0, 0};
        for (String item : weeks) {
            switch (item) {
                case "周一":
                    weekbyte[7] = 1;
                    break;
                case "周二":
                    weekbyte[6] = 1;
                    break;
                case "周三":
                    weekbyte[5] = 1;
                    break;
                case "周四":
                    weekbyte[4] = 1;
                    break;
                case "周五":
                    weekbyte[3] = 1;
                    break;
                case "周六":
                    weekbyte[2] = 1;
                    break;
                case "周日":
                    weekbyte[1] = 1;
                    break;
            }
        }
        StringBuffer sb = new StringBuffer();
        for (byte aWeekbyte : weekbyte) {
            sb.append(aWeekbyte);
        }
        // For example, 周一 and 周三 give 00000101, which is 5, while 周六 and 周日 give 01100000, which
        // is 96, the mask the list shows as 周末. An empty list gives 0.
        return Integer.valueOf(sb.toString(), 2);
    }

    //显示开始时间选择器
    public ReplyCommand onStartClick = new ReplyCommand(() -> {
        // ObservableField.set does not notify when the same value is stored again, so when the
        // flag is already true, notifyChange is needed to make the fragment's callback show the
        // picker again.
        if (Boolean.TRUE.equals(isShowDayStartTimePicker.get())) {
            isShowDayStartTimePicker.notifyChange();
        } else {
            isShowDayStartTimePicker.set(true);
        }
    });

    //选择持续分钟数
    public ReplyCommand onEndClick = new ReplyCommand(() -> mFragment.addFragment(DeviceHysrovalveTimesFragment.newInstance(endTime.get(), "1")));
}
