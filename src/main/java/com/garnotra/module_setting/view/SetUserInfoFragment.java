/*
 * Edits the user's profile (avatar, nickname, sex, birth date), held in data-bound
 * ObservableFields and driven by ReplyCommands from the layout. hasAccountInfo picks one of two
 * modes: with non-empty user_appid and user_phone arguments it completes a new account and then
 * opens the login fragment; otherwise it edits the cached UserConstants user and pops back. A
 * bottom dialog of three wheels picks the birth date, rebuilding the month and day lists as
 * selections change so no date after today is listed. A picked photo is uploaded, and the returned
 * URL becomes avatarUrl, which submitUserInfo later sends.
 */
package com.garnotra.module_setting.view;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Rect;
import android.net.ParseException;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.jph.takephoto.model.TResult;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.PhotoPickFragment;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.http.client.subscribers.HttpDialigSubscriber;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.model.User;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_setting.R;
import com.garnotra.module_setting.api.SettingRepository;
import com.garnotra.module_setting.binding.PhoneSettingBindingBase;
import com.garnotra.module_setting.util.DateUtils;
import com.garnotra.module_setting.util.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import com.hwangjr.rxbus.RxBus;
import com.orhanobut.logger.Logger;

/**
 * 功能：基本资料
 */
@Route(path = "/set/SetUserInfoFragment")
public class SetUserInfoFragment extends PhotoPickFragment {

    /**
     * Wheel positions taken from birthDate by initDate: the year index is offset from 1930, month
     * and day from 1. They keep their old value, 0 at first (1930, first month, first day), when
     * birthDate does not split into three parts.
     */
    private int initialYearIndex;
    private int initialMonthIndex;
    private int initialDayIndex;

    private PhoneSettingBindingBase binding;

    /**
     * nickname, avatarUrl, birthDate and sex are exactly what submitUserInfo sends; phone is only
     * filled and shown in account mode.
     */
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> nickname = new ObservableField<>("");
    public ObservableField<String> avatarUrl = new ObservableField<>("");
    public ObservableField<String> birthDate = new ObservableField<>("");
    /**
     * Holds 1 or 2 as toggled by sexCommand, starting at 1; outside account mode it is overwritten
     * from the cached user.
     */
    public ObservableField<Integer> sex = new ObservableField<>(1);


    /**
     * Read from the fragment arguments in onBeforeCreateView; both being non-empty selects account
     * mode.
     */
    private String userAppId, userPhone;
    /**
     * Cached user, loaded only outside account mode, which is also the only branch of
     * submitUserInfo that writes it back.
     */
    private User user;


    /**
     * Looked up anew each time showBirthPicker inflates its dialog; the setup methods, their
     * listeners and buildDayList all use them, so none may run before that lookup.
     */
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;

    /**
     * Current year and month positions, kept in step by the wheel listeners and read by
     * getSelectedBirthDate; monthList is refilled in place so every reader shares one list.
     */
    private int yearIndex;
    private int monthIndex;
    private ArrayList<String> yearList;
    private ArrayList<String> monthList;
    /**
     * Today's date with a 1-based month, set by initDate and used to cap the year, month and day
     * lists.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;

    /**
     * Both dialogs are rebuilt on every open; the fields let the click listeners dismiss them.
     */
    private Dialog dialog = null;
    private Dialog avatarDialog = null;

    /**
     * Avatar, birth and submit commands hide the soft keyboard before opening their dialog or
     * sending the request.
     */
    public ReplyCommand<?> avatarCommand = new ReplyCommand<Object>(() -> {
        hideSoftInput();
        showAvatarDialog();
    });

    public ReplyCommand<?> birthCommand = new ReplyCommand<Object>(() -> {
        hideSoftInput();
        showBirthPicker();
    });

    public ReplyCommand<?> submitCommand = new ReplyCommand<Object>(() -> {
        hideSoftInput();
        submitUserInfo();
    });

    /**
     * Toggles between 1 and 2; any value other than 1 becomes 1.
     */
    public ReplyCommand<?> sexCommand = new ReplyCommand<Object>(() -> {
        if (sex.get() == 1) {
            sex.set(2);
        } else {
            sex.set(1);
        }
    });


    /**
     * The Bundle is empty, so a fragment made here runs outside account mode; onBeforeCreateView
     * needs some Bundle to exist, since it calls getArguments without a null check.
     */
    public static SetUserInfoFragment newInstance() {
        Bundle args = new Bundle();
        SetUserInfoFragment fragment = new SetUserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onBeforeCreateView() {
        // Missing keys fall back to an empty string, which hasAccountInfo treats as absent.
        userAppId = getArguments().getString("user_appid", "");
        userPhone = getArguments().getString("user_phone", "");
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setting the fragment itself as viewModel is what lets the layout reach the fields and
        // commands above.
        binding = DataBindingUtil.inflate(inflater, R.layout.set_user_fragment_info, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Outside account mode the fields start from the cached user, and getSex must hold a
        // decimal integer or parseInt throws. In account mode only the phone is filled, and the
        // top block that shows it is made visible.
        if (!hasAccountInfo()) {
            // user msg
            user = UserConstants.getUser();
            nickname.set(user.getNick());
            birthDate.set(user.getBirth());
            avatarUrl.set(user.getFaces());
            sex.set(Integer.parseInt(user.getSex()));
        } else {
            phone.set(userPhone);
            binding.llTop.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ToolbarConfig createConfig() {
        // Account mode shows a different title and hides the back button; the normal mode shows
        // the back button.
        if (hasAccountInfo()) {
            ToolbarConfig config = new ToolbarConfig();
            config.setTitle(getString(R.string.set_perfect_personal_data));
            config.setShowBack(false);
            return config;
        } else {
            ToolbarConfig config = new ToolbarConfig();
            config.setTitle(getString(R.string.set_personal_data));
            config.setShowBack(true);
            return config;
        }
    }

    /**
     * True only when both arguments are non-empty; every mode choice in this class (toolbar,
     * initial fields, upload, submit) goes through it.
     */
    private boolean hasAccountInfo() {
        return !TextUtils.isEmpty(userAppId) && !TextUtils.isEmpty(userPhone);
    }


    // <editor-fold defaultstate="collapsed" desc="接管系统TakePhoto参数">
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The image's original path is handed to uploadAvatar, whose response replaces avatarUrl.
        uploadAvatar(result.getImage().getOriginalPath());
        Logger.d(result.getImage().getOriginalPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }// </editor-fold>

    /**
     * Splits birthDate on dashes into year, month and day. For example, parts 1990, 5 and 12 give
     * year index 60, month index 4 and day index 11. Non-numeric parts make parseInt throw.
     * Today's date comes from a calendar made with the CHINA locale.
     */
    private void initDate() {
        Calendar instance = Calendar.getInstance(Locale.CHINA);
        String[] s = birthDate.get().split("-");
        if (s.length == 3) {
            // The 1930 offset matches the first entry of buildYearList, so the index is the
            // label's position in yearList.
            initialYearIndex = Integer.parseInt(s[0]) - 1930;
            initialMonthIndex = Integer.parseInt(s[1]) - 1;
            initialDayIndex = Integer.parseInt(s[2]) - 1;
        }
        currentYear = instance.get(Calendar.YEAR);
        currentMonth = instance.get(Calendar.MONTH) + 1;
        currentDay = instance.get(Calendar.DATE);
        Logger.d("当前年月日,%s,%s,%s", currentYear, currentMonth, currentDay);
    }

    /**
     * Fills the wheel with 1930 through currentYear and selects initialYearIndex. On a year change
     * it rebuilds the months: the current year gets only months up to today and jumps to the first
     * one, while any other year gets all twelve and keeps monthIndex. It then rebuilds the days
     * for that year and month.
     */
    private void setupYearWheel() {
        yearList = buildYearList();
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(yearList, yearList.size());
        yearWheel.setTextSize(18f);
        yearWheel.setCyclic(false);
        yearWheel.setAdapter(adapter);
        yearWheel.setCurrentItem(initialYearIndex);
        yearIndex = initialYearIndex;
        yearWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                yearIndex = index;
                int thisYear = currentYear;
                // Removes the localized year suffix from the label to get the bare number; month
                // labels are stripped the same way below.
                int selectedYear = Integer.parseInt(yearList.get(yearIndex).replace(getString(R.string.set_year), ""
                ).trim());
                if (thisYear == selectedYear) {
                    // Clearing and refilling, rather than replacing the list, keeps the reference
                    // that the month listener and getSelectedBirthDate read.
                    monthList.clear();
                    monthList.addAll(buildMonthList(true));
                    monthWheel.setAdapter(new ArrayWheelAdapter(monthList));
                    monthWheel.setCurrentItem(0);
                    // The reset keeps monthIndex inside the shortened list; in the twelve-month
                    // branch any old index from 0 to 11 is still valid.
                    monthIndex = 0;
                } else {
                    monthList.clear();
                    monthList.addAll(buildMonthList(false));
                    monthWheel.setAdapter(new ArrayWheelAdapter(monthList));
                }
                String year = yearList.get(yearIndex).replace(getString(R.string.set_year), ""
                ).trim();
                String month = monthList.get(monthIndex).replace(getString(R.string.set_month), ""
                ).trim();

                ArrayList<String> dayList = buildDayList(year, month);
                ArrayWheelAdapter adapterDay = new ArrayWheelAdapter(dayList);
                dayWheel.setAdapter(adapterDay);
            }
        });
    }

    private void setupMonthWheel() {
        // Limits months to today's month only when the initial year is the current year; for any
        // other year all twelve are listed.
        monthList = buildMonthList(currentYear == initialYearIndex + 1930);
        ArrayWheelAdapter monthAdapter = new ArrayWheelAdapter(monthList, monthList.size());
        monthWheel.setTextSize(18f);
        monthWheel.setCyclic(false);
        monthWheel.setCurrentItem(initialMonthIndex);
        monthIndex = initialMonthIndex;
        monthWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Rebuilds the day list for the newly chosen month, using the year at yearIndex.
                monthIndex = index;
                String year = yearList.get(yearIndex).replace(getString(R.string.set_year), ""
                ).trim();
                String month = monthList.get(monthIndex).replace(getString(R.string.set_month), ""
                ).trim();

                ArrayList<String> dayList = buildDayList(year, month);
                ArrayWheelAdapter adapterDay = new ArrayWheelAdapter(dayList);
                dayWheel.setAdapter(adapterDay);
            }
        });
        monthWheel.setAdapter(monthAdapter);
    }

    private void setupDayWheel() {
        // Initial days follow from the initial indices; for example, year index 60 and month index
        // 1 ask for year 1990, month 2, giving 28 entries.
        ArrayList<String> dayList = buildDayList(initialYearIndex + 1930 + "", initialMonthIndex + 1 + "");
        // Null means the year and month text failed to parse, and the day wheel is then left
        // without an adapter.
        if (dayList != null) {
            ArrayWheelAdapter adapterDay = new ArrayWheelAdapter(dayList, dayList.size());
            dayWheel.setTextSize(18f);
            dayWheel.setCyclic(false);
            dayWheel.setAdapter(adapterDay);
            dayWheel.setCurrentItem(initialDayIndex);
        }
    }

    /**
     * Shows the birth-date picker as a bottom dialog at full screen width with a transparent
     * background. Cancel only dismisses it. Confirm builds the date from the wheels and passes it
     * through DateUtils.validateBirthDate before storing it.
     */
    private void showBirthPicker() {
        dialog = new Dialog(getBaseActivity(), R.style.set_selectorDialog);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        Rect r = new Rect();
        View decorView = window.getDecorView();
        decorView.getWindowVisibleDisplayFrame(r);
        lp.width = ScreenUtils.getScreenWidth(getBaseActivity());
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
        View view = LayoutInflater.from(getBaseActivity()).inflate(R.layout.set_dialog_sex_time, null);
        TextView tv_sex_qx = (TextView) view.findViewById(R.id.text_sex_qx);
        TextView text_sex_time = (TextView) view.findViewById(R.id.text_sex_time);
        yearWheel = (WheelView) view.findViewById(R.id.pyearWheel);
        monthWheel = (WheelView) view.findViewById(R.id.pmonthWheel);
        dayWheel = (WheelView) view.findViewById(R.id.pdayWheel);


        // 初始化时间
        initDate();
        // initDate must run first, since all three setups read today's date and the initial
        // indices. setupMonthWheel then creates the monthList that the year listener later
        // refills.
        setupYearWheel();
        setupMonthWheel();
        setupDayWheel();

        //点击事lian
        tv_sex_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        text_sex_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // An empty result shows the set_data_larger error and keeps the dialog open;
                    // any other result becomes birthDate and closes it. Either parse exception is
                    // only printed, and the dialog stays open.
                    String birth = DateUtils.validateBirthDate(getSelectedBirthDate());
                    if (birth.equals("")) {
                        ToastUtils.showErrorToastRes(R.string.set_data_larger);
                    } else {
                        birthDate.set(birth);
                        dialog.dismiss();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                } catch (java.text.ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Joins the year and month labels without their suffixes, plus the day wheel position plus
     * one, padded to two digits. Position 8 becomes "09" and position 11 becomes "12", giving
     * year-month-day text.
     */
    @NonNull
    private String getSelectedBirthDate() {
        String day;
        if (dayWheel.getCurrentItem() + 1 < 10) {
            day = "0" + (dayWheel.getCurrentItem() + 1);
        } else {
            day = "" + (dayWheel.getCurrentItem() + 1);
        }
        return yearList.get(yearIndex).replace(getString(R.string.set_year), ""
        ).trim() + "-" + monthList.get(monthIndex).replace(getString(R.string.set_month), ""
        ).trim() + "-" + day;
    }


    /**
     * Lists day labels 01 up to N, each with the day suffix. N is the month's length from
     * GregorianCalendar, or today's day when the year and month are the current ones, so future
     * days are absent; in that case the day wheel is also moved to its first item. For example,
     * year 2000 and month 2 yield 29 entries. Returns null if the text fails to parse.
     */
    private ArrayList<String> buildDayList(String year, String month) {
        String day = getString(R.string.set_day);
        SimpleDateFormat datesdf = new SimpleDateFormat("yyyy-MM");
        ArrayList<String> dayList = new ArrayList<>();
        GregorianCalendar gc = new GregorianCalendar();
        try {
            gc.setTime(datesdf.parse(year + "-" + month));
            int maxDate;

            if (Integer.parseInt(year) == currentYear && currentMonth == Integer.parseInt(month)) {
                maxDate = currentDay;
                dayWheel.setCurrentItem(0);
            } else {
                maxDate = gc.getActualMaximum(Calendar.DATE);
            }
            for (int j = 1; j <= maxDate; j++) {
                if (j < 10) {
                    dayList.add("0" + j + day);
                } else {
                    dayList.add("" + j + day);
                }
            }
            return dayList;
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * true yields months 1 through currentMonth and false all 12, each padded to two digits and
     * followed by the month suffix; with currentMonth 3 and true this gives 01, 02 and 03.
     */
    private ArrayList<String> buildMonthList(boolean isCurrentMonth) {
        String month = getString(R.string.set_month);
        ArrayList<String> monthList = new ArrayList<>();
        int monthNum;

        if (isCurrentMonth) {
            monthNum = currentMonth;
        } else {
            monthNum = 12;
        }
        for (int i = 1; i <= monthNum; i++) {
            if (i < 10) {
                monthList.add("0" + i + month);
            } else {
                monthList.add("" + i + month);
            }
        }
        return monthList;
    }


    /**
     * One label per year from 1930 through currentYear, so a year sits at list position year −
     * 1930, the offset initDate and the wheel setups rely on.
     */
    private ArrayList<String> buildYearList() {
        String year = getString(R.string.set_year);
        ArrayList<String> yearList = new ArrayList<>();
        for (int i = 1930; i <= currentYear; i++) {
            yearList.add(i + year);
        }
        return yearList;
    }



    /**
     * Checks avatar, nickname and then birth date, stopping at the first empty one with its own
     * toast and sending nothing. Account mode calls updateAppUserInfo keyed by userAppId;
     * otherwise updateUserInfo is called, and on success the cached user is updated.
     * bindToLifecycle ties each request to this fragment's lifecycle.
     */
    private void submitUserInfo() {

        if (TextUtils.isEmpty(avatarUrl.get())) {
            ToastUtils.showErrorToastRes2(R.string.set_upload_avatar);
            return;
        }

        if (TextUtils.isEmpty(nickname.get())) {
            ToastUtils.showErrorToastRes2(R.string.set_enter_nickname);
            return;
        }

        if (TextUtils.isEmpty(birthDate.get())) {
            ToastUtils.showErrorToastRes2(R.string.set_choose_date);
            return;
        }

        if (hasAccountInfo()) {
            // The argument order differs from updateUserInfo below: here the avatar comes second,
            // there it comes last.
            SettingRepository.INSTANCE.updateAppUserInfo(userAppId, avatarUrl.get(), nickname.get(), sex.get(), birthDate.get())
                    .compose(bindToLifecycle())
                    .safeSubscribe(new HttpDialigSubscriber<Object>(getBaseActivity()) {
                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable e) {
                            ToastUtils.showErrorToast(e.message);
                        }

                        @Override
                        protected void onSuccess(Object o) {
                            // Account mode ends by opening the login fragment instead of popping.
                            startFragment("/login/LoginFragment");
                        }
                    });
        } else {
            SettingRepository.INSTANCE.updateUserInfo(nickname.get(), sex.get(), birthDate.get(), avatarUrl.get())
                    .compose(bindToLifecycle())
                    .safeSubscribe(new HttpDialigSubscriber<Object>(getBaseActivity()) {
                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable e) {
                            ToastUtils.showErrorToast(e.message);
                        }

                        @Override
                        protected void onSuccess(Object o) {

                            // The cached user changes only after the server accepts the update, so
                            // a failed request leaves UserConstants as it was.
                            user.setNick(nickname.get());
                            user.setBirth(birthDate.get());
                            user.setSex(String.valueOf(sex.get()));
                            user.setFaces(avatarUrl.get());
                            // The user is saved before the events below are posted, so any
                            // listener that reads UserConstants sees the new values.
                            UserConstants.setUser(user);

                            // 发送用户更新信息
                            RxBus.get().post("user_info_update", "");

                            // 发送房屋更新信息
                            RxBus.get().post("house_list_update", o);

                            pop();
                        }
                    });
        }
    }

    /**
     * Account mode uploads through uploadAvatar, otherwise through uploadImage. Either success
     * sets avatarUrl to the returned string, which submitUserInfo requires to be non-empty. Errors
     * only show a toast and leave avatarUrl unchanged.
     */
    private void uploadAvatar(String path) {

        if (hasAccountInfo()) {
            SettingRepository.INSTANCE.uploadAvatar(path)
                    .compose(bindToLifecycle())
                    .safeSubscribe(new HttpSubscriber<String>() {
                        @Override
                        protected void onSuccess(@io.reactivex.annotations.NonNull String s) {
                            avatarUrl.set(s);
                        }

                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable e) {
                            ToastUtils.showErrorToast(e.message);
                        }
                    });
        } else {
            SettingRepository.INSTANCE.uploadImage(path)
                    .compose(bindToLifecycle())
                    .safeSubscribe(new HttpSubscriber<String>() {
                        @Override
                        protected void onSuccess(@io.reactivex.annotations.NonNull String s) {
                            avatarUrl.set(s);
                        }

                        @Override
                        protected void onError(ExceptionHandle.ResponseThrowable e) {
                            ToastUtils.showErrorToast(e.message);
                        }
                    });
        }
    }

    /**
     * Bottom, full-width chooser in which each option dismisses the dialog first. Album calls
     * takePhotoThumb(false) and camera calls takePhotoThumb(true); the picked image comes back
     * through takeSuccess.
     */
    private void showAvatarDialog() {
        avatarDialog = new Dialog(getBaseActivity(), R.style.set_selectorDialog);
        Window window = avatarDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        Rect r = new Rect();
        View decorView = window.getDecorView();
        decorView.getWindowVisibleDisplayFrame(r);
        lp.width = ScreenUtils.getScreenWidth(getBaseActivity());
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
        View view = LayoutInflater.from(getBaseActivity()).inflate(R.layout.set_dialog_faces, null);
        TextView tv_album = (TextView) view.findViewById(R.id.tv_album);
        TextView tv_camera = (TextView) view.findViewById(R.id.tv_camera);
        TextView tv_dismiss = (TextView) view.findViewById(R.id.tv_dismiss);

        tv_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avatarDialog.dismiss();
                takePhotoThumb(false);
            }
        });

        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avatarDialog.dismiss();
                takePhotoThumb(true);
            }
        });

        tv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                avatarDialog.dismiss();
            }
        });
        avatarDialog.setContentView(view);
        avatarDialog.show();
    }

}
