/*
 * Drives the alarm record screen by binding a calendar view and a paged alarm list to observable
 * fields that the layout reads. Date changes, filter switches, refreshes and device picks all go
 * through initData. initData refetches page one for the fields times, eqmsn and isalarm, replaces
 * the list and marks the days the response lists. onLoadMoreCommand instead calls initLoadData
 * with the cursor minid saved from the last item. The constructor wires the calendar listeners and
 * issues the first request for today, and digAlarmDevice opens a device picker whose choice sets
 * eqmsn and reloads.
 */
package com.garnotra.ehomenew.ui.home.alarm;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.kelin.mvvmlight.bindingadapter.recyclerview.ViewBindingAdapter;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.alarm.AlarmCalendarInfo;
import com.garnotra.ehomenew.data.bean.alarm.AlarmDeviceInfo;
import com.garnotra.ehomenew.data.bean.alarm.AlarmRecordGroupInfo;
import com.garnotra.ehomenew.data.bean.alarm.AlarmRecordInfo;
import com.garnotra.ehomenew.data.source.remote.AlarmSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.AlarmFragmentRecordBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.DensityUtils;
import com.garnotra.ehomenew.ui.common.adapter.AlarmAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The constructor registers this object as the calendar's date-change and date-selected listener,
 * and both callbacks end in onDateChange.
 */
public class AlarmRecordModel implements CalendarView.OnDateChangeListener, CalendarView.OnDateSelectedListener {
    public final ObservableField<Boolean> isRefreshing = new ObservableField<>(false);

    /**
     * Set to 2 when a fetch returns list items and to 3 when it returns none or fails; the initial
     * 2 holds until the first response.
     */
    public final ObservableField<Integer> pageState = new ObservableField<>(2);
    /**
     * Set by onLoadMoreCommand and cleared in both callbacks of initLoadData.
     */
    public final ObservableField<Boolean> isLoadingmore = new ObservableField<>(false);

    /**
     * initData replaces the contents and initLoadData appends to them, so this holds page one plus
     * any further pages for the current query.
     */
    public ObservableList<AlarmRecordInfo> itemViewModel = new ObservableArrayList<>();
    public final ObservableField<String> baseStateText = new ObservableField<>("当日无报警数据");
    public final ObservableField<String> baseStateHintText = new ObservableField<>("");
    public ItemView itemView = ItemView.of(5, R.layout.alarm_item_list_info);

    private RecyclerView recycler_list = null;//今日报警设备
    /**
     * Paging cursor holding the alarmid of the last item received. initData always requests with
     * "0" and then overwrites it; an empty load-more page leaves it unchanged.
     */
    private String minid = "0";
    /**
     * Replaced by today's date in the constructor before any request, then rebuilt by
     * onDateChange.
     */
    private String times = "2017-12-4";
    /**
     * Device filter sent with every request; the picker's all-devices button resets it to empty
     * and a device tap sets it to that device's eqmsn.
     */
    private String eqmsn = "";
    private Dialog dialogBH = null;
    private List<AlarmDeviceInfo> alarmDevicelist;

    /**
     * Sent as a decimal string to getEqmentAlarm: 1 from alarmClick, the picker and the initial
     * value, and 0 from recordClick.
     */
    public final ObservableField<Integer> isalarm = new ObservableField<>(1);

    private BaseFragment mBaseFragment;
    private AlarmFragmentRecordBinding mBinding;
    /**
     * Year and month last reported by the calendar, used as the arguments of the scroll commands.
     */
    private int mYear;
    private int mMonth;

    //报警帮助
    public final ReplyCommand alarmHelpClick = new ReplyCommand<Object>(() -> {
        mBaseFragment.addFragment(AlarmHelpFragment.newInstance());
    });

    //只显示报警记录
    public final ReplyCommand alarmClick = new ReplyCommand<Object>(() -> {
        isalarm.set(1);
        initData(times,eqmsn,isalarm.get(),"1");
    });

    //显示全部报警记录
    public final ReplyCommand recordClick = new ReplyCommand<Object>(() -> {
        isalarm.set(0);
        initData(times,eqmsn,isalarm.get(),"1");
    });

    public ReplyCommand refreshCommand = new ReplyCommand<Object>(() -> {
        // initData clears this flag in both onNext and onError, so the spinner stops on failure as
        // well.
        isRefreshing.set(true);
        initData(times,eqmsn,isalarm.get(),"1");
    });

    //载入更多列表数据
    public final ReplyCommand onLoadMoreCommand = new ReplyCommand<Object>(() -> {
        isLoadingmore.set(true);
        // Sends the saved cursor minid instead of "0"; unlike initData, this path neither clears
        // the list nor changes pageState or the calendar marks.
        initLoadData(times,eqmsn,isalarm.get(),"1",minid);
    });

    public AlarmRecordModel(BaseFragment baseFragment, AlarmFragmentRecordBinding binding) {
        this.mBaseFragment = baseFragment;
        this.mBinding = binding;
        binding.calendarView.setOnDateChangeListener(this);
        binding.calendarView.setOnDateSelectedListener(this);
        // Seeds mYear and mMonth so the scroll buttons have values before any date change arrives.
        mYear = binding.calendarView.getCurYear();
        mMonth = binding.calendarView.getCurMonth();
        binding.tvMonthDay.setText(binding.calendarView.getCurYear() + "年" + binding.calendarView.getCurMonth() + "月");
        binding.calendarView.setTextColor(mBaseFragment.getActivity().getResources().getColor(R.color.tc_333),
                mBaseFragment.getActivity().getResources().getColor(R.color.tc_333),
                mBaseFragment.getActivity().getResources().getColor(R.color.tc_999),
                mBaseFragment.getActivity().getResources().getColor(R.color.tc_333),
                mBaseFragment.getActivity().getResources().getColor(R.color.tc_333));
        binding.calendarView.setSchemeColor(mBaseFragment.getActivity().getResources().getColor(R.color.white), mBaseFragment.getActivity().getResources().getColor(R.color.alarm_time_red));
        binding.calendarView.setSelectedColor(mBaseFragment.getActivity().getResources().getColor(R.color.alarm_bg_17dbf1),
                mBaseFragment.getActivity().getResources().getColor(R.color.tc_333));
        //初始化传递的消息参数 时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        times = str;
        // First load requests page one for today, with no device filter and isalarm 1.
        initData(times,eqmsn,isalarm.get(),"1");
    }

    /**
     * Expects each title as three dash-separated integers: year, month and day. A title with fewer
     * parts throws ArrayIndexOutOfBoundsException and a non-numeric part throws
     * NumberFormatException, so no marks are set. The mark list is built from this response alone.
     */
    protected void initTimeData(List<AlarmCalendarInfo> calendar) {
        List<Calendar> schemes = new ArrayList<Calendar>();
        for (int i = 0; i < calendar.size(); i++) {
            // This local array shadows the times field; the selected date is not changed here.
            String[] times = calendar.get(i).getTitle().split("-");
            // Every mark gets colour 0 and the same fixed scheme text; the parsed month is passed
            // in unchanged.
            schemes.add(getSchemeCalendar(Integer.parseInt(times[0]), Integer.parseInt(times[1]), Integer.parseInt(times[2]), 0, "记录"));
        }
        mBinding.calendarView.setSchemeDate(schemes);
    }

    /**
     * Builds a fresh library Calendar that carries only the date and the scheme fields, for use in
     * setSchemeDate.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Loads page one: the cursor argument is fixed at "0" and the int filter is sent as its
     * decimal string.
     */
    private void initData(String date, String eqmsn, int isalarm, String calendar) {
        AlarmSource.INSTANCE.getEqmentAlarm(date, eqmsn, isalarm+"", "0", calendar)
                .compose(mBaseFragment.<AlarmRecordGroupInfo>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<AlarmRecordGroupInfo>() {
                    @Override
                    public void onNext(AlarmRecordGroupInfo alarmRecordInfoList) {
                        isRefreshing.set(false);
                        // The list is cleared before the size check, so an empty response leaves
                        // no items from the previous query on screen.
                        itemViewModel.clear();
                        // Marks are only touched when the response has calendar entries; an empty
                        // calendar keeps whatever marks were set before.
                        if (alarmRecordInfoList.getCalendar().size() > 0) {
                            initTimeData(alarmRecordInfoList.getCalendar());
                        }
                        if (alarmRecordInfoList.getList().size() > 0) {
                            pageState.set(2);
                            itemViewModel.addAll(alarmRecordInfoList.getList());
                            // The last item's alarmid becomes the load-more cursor; for example,
                            // three items whose last has alarmid "57" make the next load-more send
                            // "57".
                            minid = alarmRecordInfoList.getList().get(alarmRecordInfoList.getList().size() - 1).getAlarmid();

                        } else {
                            pageState.set(3);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        // A failed first page shows the same state as an empty one, but the list
                        // is not cleared here, so earlier items stay in itemViewModel.
                        pageState.set(3);
                    }
                });

    }

    //触底刷新
    private void initLoadData(String date, String eqmsn, int isalarm, String calendar,String minids) {
        // Fetches the page after minids for the same date, device and filter, and appends it; both
        // isRefreshing and isLoadingmore are cleared on success and on failure.
        AlarmSource.INSTANCE.getEqmentAlarm(date, eqmsn, isalarm+"", minids, calendar)
                .compose(mBaseFragment.<AlarmRecordGroupInfo>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<AlarmRecordGroupInfo>() {
                    @Override
                    public void onNext(AlarmRecordGroupInfo alarmRecordInfoList) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                        // An empty page appends nothing and keeps minid, so another load-more
                        // sends the same cursor again.
                        if (alarmRecordInfoList.getList().size() > 0) {
                            itemViewModel.addAll(alarmRecordInfoList.getList());
                            minid = alarmRecordInfoList.getList().get(alarmRecordInfoList.getList().size()-1).getAlarmid();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        isRefreshing.set(false);
                        isLoadingmore.set(false);
                    }
                });
    }

    /**
     * Runs for month paging and, through onDateSelected, for day taps. It stores the year and
     * month for the scroll commands, rebuilds times and reloads page one with the current filters.
     * Month and day are joined without padding, so month 3 and day 5 give the suffix "-3-5",
     * unlike the zero-padded form the constructor writes.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onDateChange(Calendar calendar) {
        mBinding.tvMonthDay.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        times = mYear + "-" + calendar.getMonth() + "-" + calendar.getDay();
        initData(times, eqmsn, isalarm.get(), "1");

    }


    /**
     * Left empty; reloads are triggered only from onDateChange.
     */
    @Override
    public void onYearChange(int year) {
    }

    /**
     * A tapped day is handled exactly like a date change, so it refetches page one for that day.
     */
    @Override
    public void onDateSelected(Calendar calendar) {
        onDateChange(calendar);
    }

    //左右移动
    public final ReplyCommand scrollToPreClick = new ReplyCommand(() -> {
        // Uses mYear and mMonth as kept by onDateChange; in January (mMonth 1) the month argument
        // is -1, and it is passed to the calendar view as is.
        mBinding.calendarView.scrollToPre(mYear, mMonth - 2);
    });

    public final ReplyCommand scrollToNextClick = new ReplyCommand(() -> {
        // Passes the current month unchanged, whereas the previous-month command subtracts 2.
        mBinding.calendarView.scrollToNext(mYear, mMonth);
    });


    /**
     * 监听RecyclerView滑动监听，控制refresh
     */
    public ReplyCommand<ViewBindingAdapter.ScrollDataWrapper> onScrollChangeCommand = new ReplyCommand<>(scrollDataWrapper -> {

        // Takes the top edge of the first attached child; with no children the value is 0, so an
        // empty list keeps pull-to-refresh enabled.
        int topRowVerticalPosition =
                (mBinding.recyclerView == null || mBinding.recyclerView.getChildCount() == 0) ? 0 : mBinding.recyclerView.getChildAt(0).getTop();
        // A negative top means the first child is partly scrolled off, so pull-to-refresh is only
        // enabled when that child's top is at or below the list's top edge.
        mBinding.swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
    });

    /**
     * Builds a bottom-anchored dialog listing the alarm devices. The device fetch starts before
     * the list view is found in the inflated layout, and its response fills recycler_list.
     */
    public void digAlarmDevice() {
        dialogBH = new Dialog(mBaseFragment.getActivity(), R.style.selectorDialog);
        Window window = dialogBH.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams windowparams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        Rect rect = new Rect();
        View view = window.getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        // The screen width comes from DensityUtils and is applied by the setAttributes call below.
        windowparams.width = DensityUtils.getScreenWidth(mBaseFragment.getActivity());
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(windowparams);

        View layout = LayoutInflater.from(mBaseFragment.getActivity()).inflate(R.layout.alarm_dig_device, null);
        getAlarmDevice();
        //查看全部报警设备
        TextView tx_You = null;
        //取消
        TextView tx_record = null;
        tx_You = (TextView) layout.findViewById(R.id.alarm_tx_all);
        tx_record = (TextView) layout.findViewById(R.id.alarm_tx_clean);

        recycler_list = (RecyclerView) layout.findViewById(R.id.alarm_recyclerView);
        recycler_list.setLayoutManager(new LinearLayoutManager(mBaseFragment.getActivity()));

        //点击查看全部报警记录弹出框
        tx_You.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the device filter and switches isalarm back to 1 before reloading page
                // one for the current date.
                eqmsn = "";
                isalarm.set(1);
                dialogBH.dismiss();
                initData(times, eqmsn, isalarm.get(), "1");
            }
        });
        //取消
        tx_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBH.dismiss();
            }
        });
        //将布局设置给Dialog
        dialogBH.setContentView(layout);
        dialogBH.show();//显示对话框
    }

    private void getAlarmDevice() {
        AlarmSource.INSTANCE.getAlarmDeviceInfo()
                .compose(mBaseFragment.<List<AlarmDeviceInfo>>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<List<AlarmDeviceInfo>>() {
                    @Override
                    public void onNext(List<AlarmDeviceInfo> alarmDeviceInfo) {
                        // The fetched list is kept in alarmDevicelist and handed to a new
                        // AlarmAdapter on each response.
                        alarmDevicelist = alarmDeviceInfo;
                        AlarmAdapter alarmAdapter = new AlarmAdapter(alarmDevicelist);
                        recycler_list.setAdapter(alarmAdapter);
                        for (AlarmDeviceInfo device : alarmDeviceInfo) {
                            // Each tap filters by that device's eqmsn, forces isalarm to 1,
                            // reloads page one for the current date and closes the dialog.
                            device.setOnItemClickListener(new AlarmDeviceInfo.OnItemClickListener() {
                                @Override
                                public void onItemClick(AlarmDeviceInfo messageListInfo) {
                                    eqmsn = messageListInfo.getEqmsn();
                                    isalarm.set(1);
                                    initData(times, eqmsn, isalarm.get(), "1");
                                    dialogBH.dismiss();
                                }
                            });
                        }
                    }

                });
    }
}
