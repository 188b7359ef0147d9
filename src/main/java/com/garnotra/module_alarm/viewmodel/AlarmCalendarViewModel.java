/*
 * Drives an alarm-history screen where a calendar picks the day and every date change, filter
 * switch, refresh or device pick reloads the first page of records into the bound records list.
 * loadMoreCommand appends later pages. Each reload reads the shared selection state in
 * selectedDate, deviceSn and alarmFilter. lastTmpTime is set from the last record of each
 * successful load and serves as the cursor for the next page. The device picker dialog fetches
 * devices on demand, and its item clicks set deviceSn before reloading. Record loads are tied to
 * the host fragment's lifecycle and deliver on the main thread.
 */
package com.garnotra.module_alarm.viewmodel;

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
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.module_alarm.R;
import com.garnotra.module_alarm.AlarmBindingIds;
import com.garnotra.module_alarm.adapter.AlarmDeviceAdapter;
import com.garnotra.module_alarm.bean.AlarmCalendarInfo;
import com.garnotra.module_alarm.bean.AlarmDeviceInfo;
import com.garnotra.module_alarm.bean.AlarmRecordGroupInfo;
import com.garnotra.module_alarm.bean.AlarmRecordInfo;
import com.garnotra.module_alarm.databinding.AlarmCalendarBinding;
import com.garnotra.module_alarm.http.AlarmRepository;
import com.garnotra.module_alarm.util.DisplayUtils;
import com.garnotra.module_alarm.view.AlarmHelpFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Registers itself on the calendar view in the constructor, so date scrolling and day taps both
 * call back into this class.
 */
public class AlarmCalendarViewModel implements CalendarView.OnDateSelectedListener, CalendarView.OnDateChangeListener {
    private BaseFragment host;
    private AlarmCalendarBinding binding;
    private List<AlarmDeviceInfo> devices;
    /**
     * 0 shows the list and 1 means the day has no records. After a failed first-page load it holds
     * the error's code instead.
     */
    public final ObservableField<Integer> emptyType = new ObservableField<>(0);
    public final ObservableField<Boolean> isLoading = new ObservableField<>(false);
    public final ObservableField<Boolean> isLoadingMore = new ObservableField<>(false);
    /**
     * Cleared and refilled by loadRecords, only appended to by loadMoreRecords.
     */
    public ObservableList<AlarmRecordInfo> records = new ObservableArrayList<>();
    public final ObservableField<String> emptyText = new ObservableField<>("当日无报警数据");
    public final ObservableField<String> filterText = new ObservableField<>("");
    public ItemView itemView = ItemView.of(AlarmBindingIds.item, R.layout.alarm_item_list_info);
    private RecyclerView deviceRecycler = null;
    private int curMonth;
    private int curYear;
    /**
     * Paging cursor: the tmptimes of the last record currently shown, passed as minid by
     * loadMoreCommand.
     */
    private String lastTmpTime = "";
    private String selectedDate = "";
    /**
     * Same reload as pullRefreshCommand, but it leaves isLoading untouched.
     */
    public ReplyCommand refreshCommand = new ReplyCommand(() -> loadRecords(selectedDate, this.deviceSn, this.alarmFilter.get(), ""));
    private String deviceSn = "";
    private Dialog deviceDialog = null;
    /**
     * Sent as the isalarm field after string conversion. selectAlarmCommand and device picks set
     * 1, selectAllCommand sets 0, and it starts at 1.
     */
    public final ObservableField<Integer> alarmFilter = new ObservableField<>(1);
    public final ReplyCommand openAlarmCommand = new ReplyCommand(() -> host.start(AlarmHelpFragment.newInstance()));
    public final ReplyCommand selectAlarmCommand = new ReplyCommand(() -> {
        alarmFilter.set(1);
        loadRecords(selectedDate, deviceSn, alarmFilter.get(), "");
    });
    public final ReplyCommand selectAllCommand = new ReplyCommand(() -> {
        alarmFilter.set(0);
        loadRecords(selectedDate, deviceSn, alarmFilter.get(), "");
    });
    /**
     * isLoading is cleared again in both result callbacks of loadRecords, so the refresh indicator
     * stops on success or error.
     */
    public ReplyCommand pullRefreshCommand = new ReplyCommand(() -> {
        isLoading.set(true);
        loadRecords(selectedDate, deviceSn, alarmFilter.get(), "");
    });
    public final ReplyCommand loadMoreCommand = new ReplyCommand(() -> {
        isLoadingMore.set(true);
        loadMoreRecords(selectedDate, deviceSn, alarmFilter.get(), "", lastTmpTime);
    });
    /**
     * Both month buttons pass the curYear and curMonth that onDateChange keeps in step with the
     * calendar; the previous button offsets the month by 2, the next button passes it unchanged.
     */
    public final ReplyCommand prevMonthCommand = new ReplyCommand(() -> binding.calendar.scrollToPre(curYear, curMonth - 2));
    public final ReplyCommand nextMonthCommand = new ReplyCommand(() -> binding.calendar.scrollToNext(curYear, curMonth));

    /**
     * houseId is stored as deviceSn, so the initial load and later reloads filter by it until a
     * device pick or the "all" option replaces it.
     */
    public AlarmCalendarViewModel(BaseFragment host, AlarmCalendarBinding binding, String houseId) {
        this.host = host;
        this.binding = binding;
        this.deviceSn = houseId;

        binding.calendar.setOnDateChangeListener(this);
        binding.calendar.setOnDateSelectedListener(this);
        curYear = binding.calendar.getCurYear();
        curMonth = binding.calendar.getCurMonth();
        // The header shows the month unpadded, so month 3 appears as "-3" after the year.
        binding.monthDayText.setText(binding.calendar.getCurYear() + "-" + binding.calendar.getCurMonth());
        binding.calendar.setTextColor(host.getContext().getResources().getColor(R.color.alarm_tc_333), host.getContext().getResources().getColor(R.color.alarm_tc_333),
                host.getContext().getResources().getColor(R.color.alarm_tc_999), host.getContext().getResources().getColor(R.color.alarm_tc_333),
                host.getContext().getResources().getColor(R.color.alarm_tc_999));
        binding.calendar.setSchemeColor(host.getContext().getResources().getColor(R.color.alarm_white), host.getContext().getResources().getColor(R.color.alarm_time_red));
        binding.calendar.setSelectedColor(host.getContext().getResources().getColor(R.color.alarm_bg_17dbf1), host.getContext().getResources().getColor(R.color.alarm_tc_333));
        // Starts on today's date in the default time zone, formatted yyyy-MM-dd to match the
        // padded form onDateChange produces.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        long currentTime = System.currentTimeMillis();
        selectedDate = df.format(new Date(currentTime));
        loadRecords(selectedDate, houseId, alarmFilter.get(), "");
    }

    /**
     * Called from showDeviceDialog. onSuccess uses deviceRecycler and deviceDialog, which that
     * method assigns, and it runs only after the response is delivered on the main thread.
     */
    private void loadDevices() {
        AlarmRepository.INSTANCE.getAlarmDevices().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<List<AlarmDeviceInfo>>() {
                    @Override
                    protected void onSuccess(@NonNull List<AlarmDeviceInfo> v) {
                        devices = v;
                        AlarmDeviceAdapter alarmDeviceAdapter = new AlarmDeviceAdapter(devices);

                        deviceRecycler.setAdapter(alarmDeviceAdapter);
                        // Each device gets its own click listener: picking one stores its eqmsn as
                        // deviceSn and resets the filter to alarm-only. It reloads with calendar
                        // "1" and then closes the dialog.
                        for (AlarmDeviceInfo t : v) {
                            t.setOnItemClickListener(new AlarmDeviceInfo.OnItemClickListener() {
                                @Override
                                public void onItemClick(AlarmDeviceInfo t) {
                                    deviceSn = t.getEqmsn();
                                    alarmFilter.set(1);
                                    loadRecords(selectedDate, deviceSn, alarmFilter.get(), "1");
                                    deviceDialog.dismiss();
                                }
                            });
                        }
                    }

                    // A failed device fetch leaves the dialog's list without an adapter.
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                    }
                });
    }

    @SuppressLint("")
    @Override
    public void onDateChange(Calendar calendar) {
        binding.monthDayText.setText(calendar.getYear() + "-" + calendar.getMonth());
        curYear = calendar.getYear();
        curMonth = calendar.getMonth();
        // Zero-pads month and day so the date matches the constructor's format; month 3, day 7
        // become "-03-07". Locale.US keeps the digits ASCII.
        selectedDate = String.format(Locale.US, "%d-%02d-%02d", curYear, calendar.getMonth(), calendar.getDay());
        loadRecords(selectedDate, deviceSn, alarmFilter.get(), "");
    }

    /**
     * Tapping a day is handled exactly like a date change: it updates the header and state and
     * reloads page one.
     */
    @Override
    public void onDateSelected(Calendar calendar) {
        onDateChange(calendar);
    }

    @Override
    public void onYearChange(int year) {

    }


    /**
     * Each title must be three dash-separated integers in year-month-day order. A title with fewer
     * parts or non-numeric parts throws while parsing. The resulting days replace the calendar's
     * marked set.
     */
    protected void markCalendarSchemes(List<AlarmCalendarInfo> list) {
        List<Calendar> calendars = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String[] ymd = list.get(i).getTitle().split("-");
            // Scheme color 0 and empty text are stored on every marked day.
            Calendar calendar = buildCalendar(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]), 0, "");
            calendars.add(calendar);
        }
        binding.calendar.setSchemeDate(calendars);
    }

    private Calendar buildCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Always requests the first page by sending minid "0", whatever lastTmpTime holds. The
     * calendar argument is passed through unchanged: "" from date and filter changes, "1" from
     * device-dialog picks.
     */
    private void loadRecords(String time, String houseId, int isAlarm, String calendar) {
        AlarmRepository.INSTANCE.getAlarmRecords(time, houseId, isAlarm + "", "0", calendar)
                .compose(host.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<AlarmRecordGroupInfo>() {
                    @Override
                    protected void onSuccess(@NonNull AlarmRecordGroupInfo v) {
                        isLoading.set(false);
                        // The list is emptied before the new page is added, so a reload never
                        // mixes days or filters.
                        records.clear();
                        // An empty calendar list leaves the previous markings in place rather than
                        // clearing them.
                        if (v.getCalendar().size() > 0) {
                            markCalendarSchemes(v.getCalendar());
                        }
                        if (v.getList().size() > 0) {
                            emptyType.set(0);
                            records.addAll(v.getList());
                            // Saves the cursor for loadMoreCommand. When the page is empty,
                            // emptyType switches to 1 and lastTmpTime keeps its old value.
                            lastTmpTime = v.getList().get(v.getList().size() - 1).getTmptimes();
                        } else {
                            emptyType.set(1);
                        }
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        isLoading.set(false);
                        // On failure the old records stay in the list; only the flags and
                        // emptyType change.
                        emptyType.set(e.code);
                    }
                });
    }

    // Appends the next page, starting after the last loaded record's time
    private void loadMoreRecords(String time, String houseId, int isAlarm, String calendar, String minid) {
        AlarmRepository.INSTANCE.getAlarmRecords(time, houseId, isAlarm + "", minid, calendar)
                .compose(host.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<AlarmRecordGroupInfo>() {
                    @Override
                    protected void onSuccess(@NonNull AlarmRecordGroupInfo v) {
                        // Clears both flags, since a page can finish after a pull refresh started.
                        isLoading.set(false);
                        isLoadingMore.set(false);
                        // An empty page adds nothing and keeps the cursor, so another load-more
                        // call sends the same minid again.
                        if (v.getList().size() > 0) {
                            records.addAll(v.getList());
                            lastTmpTime = v.getList().get(v.getList().size() - 1).getTmptimes();
                        }
                    }

                    // Failures stop the spinners but leave records and emptyType as they were.
                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        isLoading.set(false);
                        isLoadingMore.set(false);
                    }
                });

    }

    /**
     * Builds a new bottom dialog on every call and refetches the device list each time. The dialog
     * spans the screen width on a transparent background.
     */
    public void showDeviceDialog() {
        deviceDialog = new Dialog(host.getActivity(), R.style.alarm_SelectorDialog);
        Window window = deviceDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        Rect rect = new Rect();
        View view = window.getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        lp.width = DisplayUtils.getScreenWidth(host.getActivity());
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
        // The device fetch is started before deviceRecycler is looked up here; its result is only
        // applied once it arrives on the main thread.
        View deviceView = LayoutInflater.from(host.getActivity()).inflate(R.layout.alarm_dig_device, null);
        loadDevices();
        TextView allText = (TextView) deviceView.findViewById(R.id.alarm_tx_all);
        TextView cleanText = (TextView) deviceView.findViewById(R.id.alarm_tx_clean);
        deviceRecycler = (RecyclerView) deviceView.findViewById(R.id.alarm_recyclerView);
        deviceRecycler.setLayoutManager(new LinearLayoutManager(host.getContext()));
        // The "all" option clears deviceSn so records are no longer filtered by device. It resets
        // the filter to alarm-only and reloads with calendar "1".
        allText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deviceSn = "";
                alarmFilter.set(1);
                deviceDialog.dismiss();
                loadRecords(selectedDate, deviceSn, alarmFilter.get(), "1");
            }
        });
        // Closes the dialog without touching the current selection.
        cleanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deviceDialog.dismiss();
            }
        });
        deviceDialog.setContentView(deviceView);
        deviceDialog.show();
    }

}
