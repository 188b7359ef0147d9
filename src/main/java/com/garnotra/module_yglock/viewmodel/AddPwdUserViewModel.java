/*
 * Collects the settings for a new lock user and adds that user. The user is a password,
 * fingerprint or IC card user, chosen by the userType string. The constructor fetches the lock's
 * existing users to get the next sequence number. It also sets defaults: the whole day as the time
 * window and all seven weekdays as the cycle. The picker commands and the loading dialog work only
 * after initPickers() has created the pickers and registered the flag callbacks. On submit,
 * password users are written to the lock over the lock SDK and then uploaded to the server; the
 * other two types are passed on to their own add fragments.
 */
package com.garnotra.module_yglock.viewmodel;

import android.app.Dialog;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.bigkoo.pickerview.TimePickerView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.util.StringNormalizer;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.model.yglock.constants.YgLockHelper;
import com.garnotra.lib_common.model.yglock.service.YgLockRemoteDataSource;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockConstants;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockDetail;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockPwdUser;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.adapter.LoopInfoAdapter;
import com.garnotra.module_yglock.bean.YgLockLoopInfo;
import com.garnotra.module_yglock.binding.AbstractLockInfoBinding;
import com.garnotra.module_yglock.view.AddFingerUserFragment;
import com.garnotra.module_yglock.view.YgLockAddIcCardUserFragment;
import com.garnotra.module_yglock.view.YgLockAddPwdUserFragment;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.UserLock;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 添加密码用户
 */
public class AddPwdUserViewModel {

    private static final String TAG = "AddPwdUserViewModel";

    /**
     * Weekday entries backing the cycle dialog; selectCycleCommand replaces the list each time the
     * dialog opens.
     */
    private List<YgLockLoopInfo> infos = new ArrayList<>();
    /**
     * Weekday titles from the yglock_wheel_data array, read in the constructor. toWeekBits only
     * recognises titles that match its seven weekday strings.
     */
    private String[] weeks;
    private AbstractLockInfoBinding binding;
    /**
     * Lock descriptor passed to the SDK's addPwd. It is built once from the first lock in the
     * detail.
     */
    private UserLock userLock;
    public YgLockPwdUser pwdUser;
    /**
     * Titles of the selected weekdays. It is the source of both the cycle text and the weekday
     * bitmask sent to the lock and the server.
     */
    private List<String> vals = new ArrayList<>();
    private YgLockDetail lockDetail;
    private BaseFragment baseModel;
    private final String lockId, userType;

    public ObservableField<Boolean> isAdmin = new ObservableField<>(false);
    public ObservableField<String> note = new ObservableField<>("");
    /**
     * Calendar forms of the chosen dates and times, handed to the SDK and the next fragment. The
     * date Calendars stay null until a date is picked; the empty-date checks in validateAndSubmit
     * keep submission from using them before that.
     */
    public ObservableField<Calendar> startDateCal = new ObservableField<>();
    public ObservableField<Calendar> endDateCal = new ObservableField<>();
    public ObservableField<Calendar> startTimeCal = new ObservableField<>();
    public ObservableField<Calendar> endTimeCal = new ObservableField<>();

    /**
     * String forms of the same values, shown in the form and joined into the begin and end strings
     * in uploadPwdUser.
     */
    public ObservableField<String> startDate = new ObservableField<>("");
    public ObservableField<String> endDate = new ObservableField<>("");
    public ObservableField<String> startTime = new ObservableField<>("00:00");
    public ObservableField<String> endTime = new ObservableField<>("23:59");
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> cycle = new ObservableField<>("");
    public ObservableField<String> lockName = new ObservableField<>("");
    public ObservableField<String> contactPhone = new ObservableField<>("");

    /**
     * Slot number taken from the server's seq for this user type. It is null until loadPwdUsers
     * succeeds, and submission is blocked while it is null.
     */
    public ObservableField<Integer> sequence = new ObservableField<>();

    /**
     * Open and loading flags. initPickers turns changes to them into picker show and dismiss calls
     * and into the loading dialog.
     */
    public final PickerState state = new PickerState();
    public final ReplyCommand startDateCommand = new ReplyCommand(() -> {
        baseModel.hideSoftInput();
        // ObservableField notifies only when the value changes. If the flag is still true because
        // the picker was closed without a selection, setting it again would do nothing, so the
        // picker is shown directly. The other three picker commands follow the same pattern.
        if (state.startDatePickerOpen.get()) this.startDatePicker.show();
        else state.startDatePickerOpen.set(true);
    });

    public final ReplyCommand endDateCommand = new ReplyCommand(() -> {
        baseModel.hideSoftInput();
        if (state.endDatePickerOpen.get()) this.endDatePicker.show();
        else state.endDatePickerOpen.set(true);
    });

    public final ReplyCommand startTimeCommand = new ReplyCommand(() -> {
        baseModel.hideSoftInput();
        if (state.startTimePickerOpen.get()) this.startTimePicker.show();
        else state.startTimePickerOpen.set(true);
    });

    public final ReplyCommand endTimeCommand = new ReplyCommand(() -> {
        baseModel.hideSoftInput();
        if (state.endTimePickerOpen.get()) this.endTimePicker.show();
        else state.endTimePickerOpen.set(true);
    });

    public final ReplyCommand selectCycleCommand = new ReplyCommand(() -> {
        baseModel.hideSoftInput();
        // Every weekday starts out selected (type 1) each time the dialog opens. vals is kept
        // until confirming, which rebuilds it from the dialog alone.
        infos = new ArrayList<>();
        // Each entry stores its index in weeks, its title, and type 1, which means selected.
        for (int i = 0; i < weeks.length; i++) {
            YgLockLoopInfo ygLockLoopInfo = new YgLockLoopInfo();
            ygLockLoopInfo.setTitle(weeks[i]);
            ygLockLoopInfo.setType(1);
            ygLockLoopInfo.setVals(i);
            infos.add(ygLockLoopInfo);
        }
        showLoopDialog("", infos);
    });

    public final ReplyCommand submitCommand = new ReplyCommand(
            this::validateAndSubmit);
    /**
     * Flips the admin flag. Uploads and the fingerprint and IC screens later send it as "1" or
     * "0".
     */
    public final ReplyCommand toggleAdminCommand = new ReplyCommand(() -> isAdmin.set(!isAdmin.get()));

    /**
     * The lock detail must contain at least one lock; the first one is used.
     */
    public AddPwdUserViewModel(BaseFragment baseModel, AbstractLockInfoBinding binding, String lockId, String userType, YgLockDetail lockDetail) {
        this.baseModel = baseModel;
        this.binding = binding;
        this.lockId = lockId;
        this.lockDetail = lockDetail;
        this.userType = userType;
        // Starts the lock helper's Bluetooth service before any addPwd call can happen.
        YgLockHelper.INSTANCE.initBluetoothService(baseModel.getActivity(), YgLockConstants.MANUFAXCTUSERID);
        userLock = YgLockDetail.YguangBean.UserLockLocal.format2UserLock(lockDetail.getYguang().getLockList().get(0));

        // Runs asynchronously, so sequence may still be null when the user submits.
        loadPwdUsers();

        weeks = baseModel.getResources().getStringArray(R.array.yglock_wheel_data);

        // Builds the default time Calendars from the default strings, giving 00:00:00 for the
        // start and 23:59:59 for the end. The seconds match those uploadPwdUser appends.
        Date startTimeDate = DateUtils.parseTimeHm(startTime.get() + ":00");
        Calendar startTimeCalendar = Calendar.getInstance();
        startTimeCalendar.setTime(startTimeDate);
        startTimeCal.set(startTimeCalendar);

        Date endTimeDate = DateUtils.parseTimeHm(endTime.get() + ":59");
        Calendar endTimeCalendar = Calendar.getInstance();
        endTimeCalendar.setTime(endTimeDate);
        endTimeCal.set(endTimeCalendar);

        // Selects the first seven weekday titles by default, so weeks must hold at least seven
        // entries. With all seven, toWeekBits gives binary 01111111, which is 127.
        for (int i = 0; i < 7; i++) {
            vals.add(weeks[i]);
        }
        // Shows the selection as the normalized form of the list's toString output.
        cycle.set(StringNormalizer.INSTANCE.normalize(vals.toString()));
    }

    // 添加密码
    private void addPassword() {
        // Sends the password, its date and time window, and the weekday bitmask to the lock. The
        // server is updated only after the lock reports success, and each outcome clears the
        // loading flag.
        YgLockHelper.INSTANCE.addPwd(
                userLock,
                sequence.get(),
                password.get(),
                startDateCal.get(),
                endDateCal.get(),
                startTimeCal.get(),
                endTimeCal.get(),
                toWeekBits(vals),
                new ResultCallback<Boolean>() {
                    // 添加成功后再把密码用户信息上传到服务器
                    @Override
                    public void onComplete(Boolean result) {
                        // A false result means the lock refused the password. The loading flag is
                        // cleared here because uploadPwdUser will not run.
                        if (result) {
                            uploadPwdUser();
                        } else {
                            ToastUtils.showErrorToast("添加失败。");
                            state.loading.set(false);
                        }
                        Log.e(TAG, "addPassword onComplete() called with: result = [" + result + "]");
                    }

                    @Override
                    public void onError(String error) {
                        // SDK failure: show the message and clear the loading flag so the form can
                        // be used again.
                        ToastUtils.showErrorToast(error);
                        state.loading.set(false);
                        Log.e(TAG, "addPassword onError() called with: error = [" + error + "]");
                    }
                });
    }


    /**
     * Registers the password user with the server after the lock accepted it.
     */
    private void uploadPwdUser() {
        // Seconds are appended as :00 and :59 so the window includes the whole last minute. For
        // example, 08:00 to 18:30 becomes 08:00:00 to 18:30:59 before conversion to Unix seconds.
        String begin = startDate.get() + " " + startTime.get() + ":00";
        String end = endDate.get() + " " + endTime.get() + ":59";
        // The weekday mask goes as a decimal string; for Monday and Wednesday, toWeekBits gives 5
        // and "5" is sent. The admin flag is mapped to "1" or "0".
        YgLockRemoteDataSource.getInstance().addPwdUser("1", lockId, lockName.get(), DateUtils.toUnixSeconds(begin)
                , DateUtils.toUnixSeconds(end), toWeekBits(vals) + "", note.get(), userName.get()
                , password.get(), String.valueOf(sequence.get()), contactPhone.get()
                , isAdmin.get() ? "1" : "0")
                .compose(baseModel.bindToLifecycle())
                .subscribe(new HttpSubscriber<Abs>() {
                    @Override
                    protected void onSuccess(@NonNull Abs data) {
                        // On success the screen is popped and the loading flag cleared; on error
                        // only the message is shown and the flag cleared, so the user stays on the
                        // form.
                        ToastUtils.showSuccessToast2("添加成功");
                        baseModel.pop();
                        state.loading.set(false);
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        ToastUtils.showErrorToast(e.message);
                        state.loading.set(false);
                        Log.d(TAG, "addPwdUser getLockDetail onError() called with: e = [" + e + "]");
                    }
                });
    }

    /**
     * Checks run in order and stop at the first failure with a warning toast. Only when all pass
     * does it branch on userType.
     */
    private void validateAndSubmit() {
        if (userName.get().isEmpty()) {
            ToastUtils.showWarningToast("请输入用户昵称");
            return;
        }
        // Password checks apply only to password users; fingerprint and IC users have no password
        // here. Passwords shorter than six characters are rejected.
        if (userType.equals("密码用户") && password.get().isEmpty()) {
            ToastUtils.showWarningToast("请输入密码");
            return;
        }
        if (userType.equals("密码用户") && password.get().length() < 6) {
            ToastUtils.showWarningToast("密码，6 - 9 位数字");
            return;
        }
        if (startDate.get().isEmpty()) {
            ToastUtils.showWarningToast("请选择开始日期");
            return;
        }
        // The sequence comes from loadPwdUsers. If that has not succeeded, the list is requested
        // again and the user has to submit once more.
        if (sequence.get() == null) {
            ToastUtils.showWarningToast("用户列表加载失败，请重试");
            loadPwdUsers();
            return;
        }

        if (endDate.get().isEmpty()) {
            ToastUtils.showWarningToast("请选择结束日期");
            return;
        }

        if (startTime.get().isEmpty()) {
            ToastUtils.showWarningToast("请选择开始时间");
            return;
        }

        if (endTime.get().isEmpty()) {
            ToastUtils.showWarningToast("请选择结束时间");
            return;
        }


        if (cycle.get().isEmpty()) {
            ToastUtils.showWarningToast("请选择周期");
            return;
        }

        // Compares the HH:mm strings, so identical start and end times are rejected.
        if (startTime.get().equals(endTime.get())) {
            ToastUtils.showWarningToast("时间段间隔太短");
            return;
        }

        // Leaves the date order check to DateUtils.isDateInRange on the two date strings.
        if (!DateUtils.isDateInRange(startDate.get(), endDate.get())) {
            ToastUtils.showWarningToast("结束日期不能小于开始日期");
            return;
        }

        // The contact phone is optional, but when given it must be exactly 11 characters long.
        if (!contactPhone.get().isEmpty() && contactPhone.get().length() != 11) {
            ToastUtils.showErrorToast("联系人手机号有误，请重新输入!");
            return;
        }

        // Only the password branch shows the loading dialog and talks to the lock here. The other
        // branches open another fragment with the same collected values and the weekday bitmask.
        if (userType.equals("密码用户")) {
            state.loading.set(true);
            addPassword();
        } else if (userType.equals("指纹用户")) {
            baseModel.start(AddFingerUserFragment.newInstance(lockId, sequence.get(), startDateCal.get(), endDateCal.get(), startTimeCal.get(), endTimeCal.get(), toWeekBits(vals), userName.get(), lockDetail, contactPhone.get(), isAdmin.get() ? "1" : "0"));
        } else {
            baseModel.start(YgLockAddIcCardUserFragment.newInstance(lockId, sequence.get(), startDateCal.get(), endDateCal.get(), startTimeCal.get(), endTimeCal.get(), toWeekBits(vals), userName.get(), lockDetail, contactPhone.get(), isAdmin.get() ? "1" : "0"));
        }
    }

    /**
     * Maps userType to a numeric type (password 1, fingerprint 2, otherwise 3). It also shows the
     * matching header text, then fetches that type's users to read the next sequence.
     */
    private void loadPwdUsers() {
        int userTypes;
        if (userType.equals("密码用户")) {
            userTypes = 1;
            binding.titleText.setVisibility(View.VISIBLE);
        } else if (userType.equals("指纹用户")) {
            userTypes = 2;
            binding.descText.setVisibility(View.VISIBLE);
        } else {
            userTypes = 3;
        }
        YgLockRemoteDataSource.getInstance().getPwdUsers(lockId, userTypes)
                .compose(baseModel.bindToLifecycle())
                // 保存 YgLockPwdUser 对象，再向下游发射其列表
                .map(ygLockPwdUser -> {
                    // The whole response is kept so that onSuccess can read seq from it; only the
                    // list travels downstream.
                    pwdUser = ygLockPwdUser;
                    return ygLockPwdUser.getList();
                })
                .subscribe(new HttpSubscriber<List<YgLockPwdUser.ListBean>>() {
                    @Override
                    protected void onSuccess(@android.support.annotation.NonNull List<YgLockPwdUser.ListBean> data) {
                        // The received list is not read; only pwdUser's seq is stored, and that
                        // allows validateAndSubmit to proceed.
                        sequence.set(pwdUser.getSeq());
                    }

                    @Override
                    protected void onError(ExceptionHandle.ResponseThrowable e) {
                        // On failure sequence keeps its previous value, null if this is the first
                        // load, so the next submit asks for a reload.
                        ToastUtils.showErrorToast(e.message);
                        Log.d(TAG, "getPwdUsers onError() called with: e = [" + e + "]");
                    }
                });
    }

    /**
     * Shows the weekday list as a dialog in which each row toggles between selected (type 1) and
     * unselected (type 0). The selection is written to vals only when confirm is pressed.
     */
    public void showLoopDialog(String title, List<YgLockLoopInfo> loopInfos) {
        final View dialogView = LayoutInflater.from(baseModel.getActivity()).inflate(R.layout.yglock_dialog_loop, null);
        final Dialog myDialog = new Dialog(baseModel.getActivity(), R.style.yglockSelectorDialog);
        myDialog.setContentView(dialogView);

        Button confirm = (Button) dialogView.findViewById(R.id.dig_confirm);
        Button cancel = (Button) dialogView.findViewById(R.id.dig_cancel);
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.loop_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(baseModel._mActivity));
        final LoopInfoAdapter loopInfoAdapter = new LoopInfoAdapter(loopInfos);
        recyclerView.setAdapter(loopInfoAdapter);
        // Each entry gets its own listener, which captures the entry's position so that only that
        // row is redrawn.
        for (int i = 0; i < loopInfos.size(); i++) {
            final int position = i;
            loopInfos.get(i).setOnItemClickListener(new YgLockLoopInfo.OnItemClickListener() {
                @Override
                public void onItemClick(YgLockLoopInfo loop) {
                    // Toggles the type: 1 becomes 0 and anything else becomes 1.
                    if (loop.getType() == 1) {
                        loop.setType(0);
                        loopInfos.get(position).setType(0);
                    } else {
                        loop.setType(1);
                        loopInfos.get(position).setType(1);
                    }
                    loopInfoAdapter.notifyItemChanged(position);
                }
            });
        }

        recyclerView.setAdapter(loopInfoAdapter);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces vals with the titles of the entries marked as selected (type 1), in
                // list order.
                vals = new ArrayList<>();
                // If nothing is selected, vals is empty and the cycle text is empty too.
                // validateAndSubmit then rejects the form, and toWeekBits would return 0.
                for (int i = 0; i < loopInfos.size(); i++) {
                    if (loopInfos.get(i).getType() == 1) {
                        vals.add(loopInfos.get(i).getTitle());
                    }
                }
                cycle.set(StringNormalizer.INSTANCE.normalize(vals.toString()));
                myDialog.dismiss();
            }
        });
        // Cancel leaves vals and cycle unchanged. The toggled entries are discarded, because the
        // next open builds fresh ones.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    /**
     * Turns weekday titles into a 7-bit mask: Monday is 1, Tuesday 2, Wednesday 4, and so on up to
     * Sunday at 64. Monday, Wednesday and Sunday give weekBits[0], [2] and [6], so the string is
     * 01000101, which is 69.
     */
    private Integer toWeekBits(List<String> pick_weeks) {
        // Eight slots, but only indices 0 to 6 are ever set, so the top bit stays 0 and the result
        // ranges from 0 to 127.
        byte[] weekBits = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
        int index;
        for (String week : pick_weeks) {
            switch (week) {
                case "周一":
                    index = 7;
                    break;
                case "周二":
                    index = 6;
                    break;
                case "周三":
                    index = 5;
                    break;
                case "周四":
                    index = 4;
                    break;
                case "周五":
                    index = 3;
                    break;
                case "周六":
                    index = 2;
                    break;
                case "周日":
                    index = 1;
                    break;
                // An unknown title maps to -1, which matches no case below and sets no bit.
                // Duplicate titles set the same bit again with no other effect.
                default:
                    index = -1;
                    break;
            }
            // Turns the first switch's index into the array slot. Index 7, Monday, becomes
            // weekBits[0], which ends up as the lowest bit.
            switch (index) {
                case 7:
                    weekBits[0] = 1;
                    break;
                case 6:
                    weekBits[1] = 1;
                    break;
                case 5:
                    weekBits[2] = 1;
                    break;
                case 4:
                    weekBits[3] = 1;
                    break;
                case 3:
                    weekBits[4] = 1;
                    break;
                case 2:
                    weekBits[5] = 1;
                    break;
                case 1:
                    weekBits[6] = 1;
                    break;
            }
        }
        // 周一为最低位，周日为第 7 位
        StringBuffer binaryString = new StringBuffer();
        // Writes the array from the highest slot down, so that weekBits[0] becomes the last, least
        // significant character.
        for (int bit = weekBits.length - 1; bit >= 0; bit--) {
            binaryString.append(weekBits[bit]);
        }
        // The string is always eight binary digits, so it parses as base 2 without risk of
        // overflow.
        return Integer.valueOf(binaryString.toString(), 2);
    }

    /**
     * Created in initPickers and null until that runs; the commands and the flag callbacks rely on
     * them.
     */
    private TimePickerView startDatePicker;
    private TimePickerView endDatePicker;
    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;

    /**
     * Creates the four pickers and links each one to its open flag. It also links the loading flag
     * to the fragment's static loading dialog. It must run before any picker command or submit.
     */
    public void initPickers() {
        startDatePicker = new TimePickerView(baseModel.getActivity(), TimePickerView.Type.YEAR_MONTH_DAY, 1);
        startDatePicker.setTitle("选择开始日期");
        // A selection stores the Calendar and the formatted string together, then clears the flag.
        // Clearing the flag dismisses the picker through the callback below and lets the command
        // reopen it later. The other three listeners follow the same pattern.
        startDatePicker.setOnTimeSelectListener(date -> {
            Log.e(TAG, "onTimeSelect() called with: date = [" + date + "]");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            startDateCal.set(calendar);
            startDate.set(DateUtils.formatDateYmdSimple(date.getTime()));
            state.startDatePickerOpen.set(false);
        });

        endDatePicker = new TimePickerView(baseModel.getActivity(), TimePickerView.Type.YEAR_MONTH_DAY, 1);
        endDatePicker.setTitle("选择结束日期");
        endDatePicker.setOnTimeSelectListener(date -> {
            Log.e(TAG, "onTimeSelect() called with: date = [" + date + "]");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            endDateCal.set(calendar);
            endDate.set(DateUtils.formatDateYmdSimple(date.getTime()));
            state.endDatePickerOpen.set(false);
        });

        startTimePicker = new TimePickerView(baseModel.getActivity(), TimePickerView.Type.HOURS_MINS, 1);
        startTimePicker.setTitle("选择开始时间");
        startTimePicker.setOnTimeSelectListener(date -> {
            Log.e(TAG, "onTimeSelect() called with: date = [" + date + "]");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            startTimeCal.set(calendar);
            startTime.set(DateUtils.formatTimeHm(date.getTime()));
            state.startTimePickerOpen.set(false);
        });

        endTimePicker = new TimePickerView(baseModel.getActivity(), TimePickerView.Type.HOURS_MINS, 1);
        endTimePicker.setTitle("选择结束时间");
        endTimePicker.setOnTimeSelectListener(date -> {
            Log.e(TAG, "onTimeSelect() called with: date = [" + date + "]");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            endTimeCal.set(calendar);
            endTime.set(DateUtils.formatTimeHm(date.getTime()));
            state.endTimePickerOpen.set(false);
        });

        // Each callback mirrors its flag: true shows the picker and false dismisses it.
        state.startDatePickerOpen.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (state.startDatePickerOpen.get()) startDatePicker.show();
                else startDatePicker.dismiss();
            }
        });

        state.endDatePickerOpen.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (state.endDatePickerOpen.get()) endDatePicker.show();
                else endDatePicker.dismiss();
            }
        });

        state.startTimePickerOpen.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (state.startTimePickerOpen.get()) startTimePicker.show();
                else startTimePicker.dismiss();
            }
        });

        state.endTimePickerOpen.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (state.endTimePickerOpen.get()) endTimePicker.show();
                else endTimePicker.dismiss();
            }
        });

        // addPassword sets this flag before contacting the lock, and every success and failure
        // path clears it. The dialog cannot be cancelled by back or by an outside touch while it
        // shows.
        state.loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (state.loading.get()) {
                    YgLockAddPwdUserFragment.loadingDialog.setCancelable(false);
                    YgLockAddPwdUserFragment.loadingDialog.setCanceledOnTouchOutside(false);
                    YgLockAddPwdUserFragment.loadingDialog.showMessage("正在添加密码");
                } else {
                    YgLockAddPwdUserFragment.loadingDialog.setCancelable(false);
                    YgLockAddPwdUserFragment.loadingDialog.setCanceledOnTouchOutside(false);
                    YgLockAddPwdUserFragment.loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Flags are Boolean ObservableFields that start as false. A picker flag becomes true through
     * its command and false when a date or time is selected.
     */
    public class PickerState {
        public final ObservableField<Boolean> startDatePickerOpen = new ObservableField<>(false);
        public final ObservableField<Boolean> endDatePickerOpen = new ObservableField<>(false);
        public final ObservableField<Boolean> startTimePickerOpen = new ObservableField<>(false);
        public final ObservableField<Boolean> endTimePickerOpen = new ObservableField<>(false);
        public final ObservableField<Boolean> loading = new ObservableField<>(false);
    }
}
