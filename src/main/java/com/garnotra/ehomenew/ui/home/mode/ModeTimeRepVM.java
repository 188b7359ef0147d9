/*
 * Backs the weekday repeat picker. It turns a stored selection string into seven checkable day
 * items and keeps a list of the checked day ids as the user toggles them. On confirm it sends the
 * result over RxBus and closes the fragment. Type 1 reads and writes dash-separated ids and sends
 * back the InfoMode with its works updated; any other type uses comma-separated ids and posts the
 * bare string.
 */
package com.garnotra.ehomenew.ui.home.mode;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.InfoMode;
import com.garnotra.ehomenew.data.bean.WeekInfo;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.util.ListUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//1.情景模式---增加---定时-重复viewmodel
public class ModeTimeRepVM implements ViewModel {
    /**
     * Holds the checked day ids as strings, "0" for Sunday through "6" for Saturday, in the order
     * they were parsed or clicked.
     */
    private List<String> weekList;
    private ModeTimeRepFragment fragment;
    private InfoMode infoMode;
    private int type;
    public final ObservableList<WeekInfo> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(147, R.layout.item_mode_week);

    public ReplyCommand onConfirmClick = new ReplyCommand<>(() -> {
        // An empty selection is refused with a message, and the screen stays open.
        if (weekList.size() == 0) {
            fragment.showMessage("请选择日期");
            return;
        }
        if (type == 1) {
            // Replacing commas with dashes gives type 1 the same separator that setWeekInfo splits
            // on when the string is read back.
            String weekStr = ListUtil.INSTANCE.setListToStr(weekList.toString()).replace(",", "-");
            infoMode.setWorks(weekStr);
            RxBus.getDefault().post(infoMode);
        } else {
            String weekStr = ListUtil.INSTANCE.setListToStr(weekList.toString());
            RxBus.getDefault().post(weekStr);
        }
        fragment.removeFragment();
    });

    public ModeTimeRepVM(ModeTimeRepFragment modeTimeRepFragment, int etype, InfoMode infoModeNew, String works) {
        weekList = new ArrayList<>();
        this.fragment = modeTimeRepFragment;
        this.type = etype;
        this.infoMode = infoModeNew;
        setWeekInfo(works);
    }

    /**
     * Appends seven items on every call, and runs only from the constructor.
     */
    public void setWeekInfo(String works) {
        if (type == 1) {
            if (!TextUtils.isEmpty(works)) {
                // For example, type 1 with works "1-3" gives ["1", "3"], so Monday and Wednesday
                // start checked.
                String weekStr[] = works.split("-");
                weekList.addAll(Arrays.asList(weekStr));
            }
        } else {
            if (!TextUtils.isEmpty(works)) {
                String weekStr[] = works.split(",");
                weekList.addAll(Arrays.asList(weekStr));
            }
        }
        for (int i = 0; i < 7; i++) {

            WeekInfo weekInfo = new WeekInfo();
            String weekday = "";
            switch (i) {
                case 0:
                    weekday = "周日";
                    break;
                case 1:
                    weekday = "周一";
                    break;
                case 2:
                    weekday = "周二";
                    break;
                case 3:
                    weekday = "周三";
                    break;
                case 4:
                    weekday = "周四";
                    break;
                case 5:
                    weekday = "周五";
                    break;
                case 6:
                    weekday = "周六";
                    break;
            }
            // Ids 0 to 6 match the strings kept in weekList, which is how the checked state is
            // looked up here and updated on click.
            weekInfo.setId(i);
            weekInfo.setName(weekday);
            if (weekList.contains("" + i))
                weekInfo.isCheck.set(true);
            else
                weekInfo.isCheck.set(false);
            weekInfo.baseFragment = fragment;
            weekInfo.setOnItemClickListener(new WeekInfo.OnItemClickListener() {
                @Override
                public void onItemClick(ObservableField<Boolean> isCheck, String name, int id) {
                    // Toggling keeps weekList in step with the checkbox: unchecking removes the id
                    // and checking appends it, so the list keeps click order rather than weekday
                    // order.
                    if (isCheck.get()) {
                        isCheck.set(false);
                        weekList.remove("" + id);
                    } else {
                        isCheck.set(true);
                        weekList.add("" + id);
                    }
                }
            });

            itemViewModel.add(weekInfo);
        }

    }
}
