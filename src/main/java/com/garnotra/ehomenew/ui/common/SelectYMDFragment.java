/*
 * A birth-date picker built from three wheels (year, month, day) that runs from 1910 up to today's
 * date. It pre-selects the date passed in the "select_ymd" argument and shows the age for whatever
 * is selected. On OK it either returns the date to the calling activity or first saves it through
 * the user repository. The year and month listeners rebuild the month and day lists and recompute
 * the age. mCurrentYearIndex and mCurrentMonthIndex record those two selections, while the day is
 * read straight from the day wheel. Today's date must be known before any list is built, because
 * the lists are capped by it.
 */
package com.garnotra.ehomenew.ui.common;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.databinding.FragmentSelectYmdBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.ComputeUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class SelectYMDFragment extends BaseFragment {

    private static final String TAG = "SelectYMDFragment";

    /**
     * Today's date with a 1-based month, filled by initCurrentYMD; it caps the year, month and day
     * lists.
     */
    private int mCurrentYear, mCurrentMonth, mCurrentDay;

    private WheelView mYearWheel, mMonthWheel, mDayWheel;
    /**
     * Wheel labels such as "1990年" and "05月"; mMonths is refilled in place whenever the year
     * changes.
     */
    private ArrayList<String> mYears, mMonths;

    /**
     * Positions of the selected year and month; getBirthday reads the labels at these indexes
     * instead of asking the wheels.
     */
    private int mCurrentYearIndex;
    private int mCurrentMonthIndex;
    /**
     * Initial wheel positions parsed from the argument; they stay zero when it is absent, which
     * selects 1910, the first month and the first day.
     */
    private int yearFlag;
    private int monthFlag;
    private int dayFlag;

    private UserRepo userRepo;
    private TextView tvAge;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSelectYmdBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_ymd, container, false);
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        userRepo = Injection.provideUserRepo();
        // Requires fragment arguments; "1990-05-12" gives yearFlag 80 (the year list starts at
        // 1910), monthFlag 4 and dayFlag 11.
        String ymd_str = getArguments().getString("select_ymd");
        if (!TextUtils.isEmpty(ymd_str)) {
            String[] ymd = ymd_str.split("-");
            // A string that does not split into exactly three parts leaves the flags at zero; a
            // non-numeric part makes parseInt throw NumberFormatException.
            if (ymd.length == 3) {
                yearFlag = Integer.parseInt(ymd[0]) - 1910;
                monthFlag = Integer.parseInt(ymd[1]) - 1;
                dayFlag = Integer.parseInt(ymd[2]) - 1;
            }
        }


        initToolbar(getToolbar(), "出生日期");

        mYearWheel = (WheelView) view.findViewById(R.id.yearWheel);
        mMonthWheel = (WheelView) view.findViewById(R.id.monthWheel);
        mDayWheel = (WheelView) view.findViewById(R.id.dayWheel);

        tvAge = (TextView) view.findViewById(R.id.tv_age);

        // Order matters: today's date must be set before the lists are built, and setAgeText runs
        // last because getBirthday needs the year and month lists and the day wheel.
        initCurrentYMD();
        initYear();
        initMonth();
        initDay();
        setAgeText();
    }

    /**
     * Age comes from ComputeUtil for the selected date string; "0" is shown if that throws
     * ParseException.
     */
    private void setAgeText() {
        try {
            tvAge.setText(ComputeUtil.getAgeByBirthday(getBirthday()) + "");
        } catch (ParseException e) {
            e.printStackTrace();
            tvAge.setText("0");
        }
    }

    private void initCurrentYMD() {
        Calendar instance = Calendar.getInstance(Locale.CHINA);
        mCurrentYear = instance.get(Calendar.YEAR);
        mCurrentMonth = instance.get(Calendar.MONTH) + 1;
        mCurrentDay = instance.get(Calendar.DATE);
        Logger.d("当前年月日,%s,%s,%s", mCurrentYear, mCurrentMonth, mCurrentDay);
    }

    /**
     * A "select_ymd_flag" argument of 1 only returns the date; any other value first saves it for
     * the current uid behind a progress dialog, and only on success shows a toast and returns.
     */
    private void confirm() {
        final String birthday = getBirthday();
        if (getArguments().getInt("select_ymd_flag", 0) == 1) {
            toFinish(birthday);
        } else {
            userRepo.editBirthday(userRepo.getUid(), birthday)
                    .compose(bindToLifecycle())
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                        @Override
                        public void onNext(Object result, LoadingProgressDialog pd) {
                            ToastUtil.INSTANCE.toast("修改成功");
                            toFinish(birthday);
                        }
                    }, mActivity, "正在修改..."));
        }
    }

    @android.support.annotation.NonNull
    private String getBirthday() {
        // The day wheel index plus one is the day, zero-padded: year label "1990年", month label
        // "05月" and day index 11 give "1990-05-12".
        int selectDayIndex = mDayWheel.getCurrentItem() + 1;
        String selectDay = "" + selectDayIndex;
        if (selectDayIndex < 10) {
            selectDay = "0" + selectDayIndex;
        }
        return mYears.get(mCurrentYearIndex).replace("年", "").trim() + "-" +
                mMonths.get(mCurrentMonthIndex).replace("月", "").trim() + "-" + selectDay;
    }

    private void toFinish(String result) {
        Intent intent = new Intent();
        intent.putExtra("select_ymd", result);
        // Result code 100 carries the date under the same "select_ymd" key that the argument uses.
        getActivity().setResult(100, intent);
        getActivity().finish();
    }

    private void initDay() {
        // If getDays returns null, meaning the parse failed, the day wheel gets no adapter.
        ArrayList<String> days = getDays(yearFlag + 1910 + "", monthFlag + 1 + "");
        if (days != null) {
            ArrayWheelAdapter<String> dayAdapter = new ArrayWheelAdapter<>(days, days.size());
            mDayWheel.setTextSize(18f);
            mDayWheel.setCyclic(false);
            mDayWheel.setAdapter(dayAdapter);
            mDayWheel.setCurrentItem(dayFlag);
        }
    }

    /**
     * 根据年、月，获取天的集合
     */
    private ArrayList<String> getDays(String year, String month) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Calendar calendar = new GregorianCalendar();
        Date date;
        ArrayList<String> rst = null;
        try {
            date = sdf.parse(year + "-" + month);
            calendar.setTime(date);//把日期设置为当月第一天
            int maxDate;
            // For the current year and month the list stops at today, so on the 12th it runs 01 to
            // 12 and a future day cannot be picked; the day wheel is also reset to its first item.
            if (Integer.parseInt(year) == mCurrentYear && mCurrentMonth == Integer.parseInt(month)) {
                maxDate = mCurrentDay;
                mDayWheel.setCurrentItem(0);
            } else {
                maxDate = calendar.getActualMaximum(Calendar.DATE);//获取月份最大天数
            }
            rst = new ArrayList<>();
            String m;
            for (int i = 1; i <= maxDate; i++) {
                if (i < 10) {
                    m = "0" + i;
                } else {
                    m = i + "";
                }
                rst.add(m + "日");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return rst;
    }

    private void initMonth() {
        // When the initial year is this year, months end at the current month.
        mMonths = getMonths(mCurrentYear == (yearFlag + 1910));

        ArrayWheelAdapter<String> monthAdapter = new ArrayWheelAdapter<>(mMonths, mMonths.size());
        mMonthWheel.setTextSize(18f);
        mMonthWheel.setCyclic(false);
        mMonthWheel.setCurrentItem(monthFlag);
        mCurrentMonthIndex = monthFlag;
        mMonthWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mCurrentMonthIndex = index;
                // A new month rebuilds the day list from the selected year and month labels, then
                // refreshes the age.
                mDayWheel.setAdapter(new ArrayWheelAdapter<>(getDays(mYears.get(mCurrentYearIndex).replace("年", "").trim(), mMonths.get(mCurrentMonthIndex).replace("月", "").trim())));
                setAgeText();
            }
        });
        mMonthWheel.setAdapter(monthAdapter);
    }

    private ArrayList<String> getMonths(boolean isCurrentYear) {
        ArrayList<String> rst = new ArrayList<>();
        String m;
        // maxMonth is fixed once: in the current year with current month 3 this yields "01" to
        // "03", otherwise "01" to "12".
        for (int i = 1, maxMonth = isCurrentYear ? mCurrentMonth : 12; i <= maxMonth; i++) {
            if (i < 10) {
                m = "0" + i;
            } else {
                m = i + "";
            }
            rst.add(m + "月");
        }
        return rst;
    }

    private void initYear() {
        mYears = getYears();
        ArrayWheelAdapter<String> yearAdapter = new ArrayWheelAdapter<>(mYears, mYears.size());

        mYearWheel.setTextSize(18f);
        mYearWheel.setCyclic(false);
        mYearWheel.setAdapter(yearAdapter);
        mYearWheel.setCurrentItem(yearFlag);
        mCurrentYearIndex = yearFlag;

        mYearWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mCurrentYearIndex = index;

                // Choosing the current year trims the months and resets the selection to the first
                // month, keeping mCurrentMonthIndex inside the shorter list; other years get all
                // twelve months and keep the index.
                if (mCurrentYear == Integer.parseInt(mYears.get(mCurrentYearIndex).replace("年", "").trim())) {
                    mMonths.clear();
                    mMonths.addAll(getMonths(true));

                    mMonthWheel.setAdapter(new ArrayWheelAdapter<>(mMonths));
                    mMonthWheel.setCurrentItem(0);
                    mCurrentMonthIndex = 0;
                } else {
                    mMonths.clear();
                    mMonths.addAll(getMonths(false));
                    mMonthWheel.setAdapter(new ArrayWheelAdapter<>(mMonths));
                }

                // Days are rebuilt for the new year, so February gets 29 entries for 2000 but 28
                // for 2001.
                mDayWheel.setAdapter(new ArrayWheelAdapter<>(getDays(mYears.get(mCurrentYearIndex).replace("年", "").trim(), mMonths.get(mCurrentMonthIndex).replace("月", "").trim())));
                setAgeText();
            }
        });
    }

    private ArrayList<String> getYears() {
        ArrayList<String> rst = new ArrayList<>();
        // Years run from 1910 through the current year inclusive, so a year's index is year minus
        // 1910, which matches yearFlag.
        for (int i = 1910; i <= mCurrentYear; i++) {
            rst.add(i + "年");
        }
        return rst;
    }

}
