/*
 * Backs a screen that generates a door-lock password and passes it on. Observable fields hold the
 * type label, the validity window and the password, and the layout binds to them along with the
 * commands for picking the type, picking start and end times, generating, sending by SMS and
 * sharing to WeChat. The constructor derives the type label and the validType code from the lock
 * type and sets a default window of one hour starting now. The time pickers write both the
 * displayed strings and the millisecond bounds that the generate command passes to the repository,
 * together with a LockPwdDetailsSubscriber that is given this view model. Sending and sharing need
 * the password field to be set first; otherwise they only show a warning toast.
 */
package com.garnotra.module_lock.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.provider.ContactsContract;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.garnotra.lib_common.base.BaseApplication;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.util.SmsSender;
import com.garnotra.lib_common.model.lock.bean.KjxLocalDataSource;
import com.garnotra.lib_common.model.lock.bean.KjxRemoteDataSource;
import com.garnotra.lib_common.model.lock.bean.KjxRepo;
import com.garnotra.module_lock.databinding.DialogBaseBinding;
import com.garnotra.module_lock.support.widget.WheelViewDialog;
import com.garnotra.module_lock.view.PwdDetailsFragment;

import java.util.Calendar;
import java.util.Date;

public class PasswordViewModel implements ViewModel {
    /**
     * Host fragment that supplies the activity context, hides the soft keyboard and starts
     * activities for results.
     */
    private PwdDetailsFragment activity;
    /**
     * Read when generating, to take the checkbox state as the canAdd flag.
     */
    private DialogBaseBinding binding;
    public ObservableField<String> startTime = new ObservableField<>();
    public ObservableField<String> endTime = new ObservableField<>();
    public ObservableField<String> typeText = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ReplyCommand pickTypeCommand;
    public ReplyCommand startTimeCommand;
    public ReplyCommand endTimeCommand;
    public ReplyCommand sendSmsCommand;
    public ReplyCommand shareWeChatCommand;
    public ReplyCommand generateCommand;
    /**
     * Chooses the message template in sendSms and shareToWeChat, and the initial validType in
     * setValidType.
     */
    public int lockType;//0永久,1限时,2循环,3单次
    /**
     * Window bounds in epoch milliseconds, passed unchanged to getKeyboardPwd. Only the
     * constructor defaults and the time-picker listeners set them.
     */
    private long startMillis;
    private long endMillis;
    /**
     * Set from lockType by setValidType and overwritten by the type wheel, so the last of these to
     * run decides what gets sent.
     */
    private int validType;//1：单次密码，2: 永久密码，3: 限时密码，5:循环密码
    private boolean isCyclic;//是否循环密码
    /**
     * Tells the shared time-picker listener which field to write. The start and end commands set
     * it just before they open the picker.
     */
    private Boolean startSelected = true;//起始时间还是截止时间
    private String lockIdText;
    private KjxRepo repo;
    /*--------------分享------------*/
    private int wxScene = 0;//朋友
    private String houseName = "";

    /**
     * Any type outside 0–3 leaves typeText null and validType 0, because setValidType has no
     * default branch.
     */
    public PasswordViewModel(PwdDetailsFragment activity, int type,
                             DialogBaseBinding binding, String lockIdText) {
        this.lockType = type;
        this.activity = activity;
        this.binding = binding;
        this.lockIdText = lockIdText;
        // Only lock type 2 is cyclic, which switches both the default labels and the picker to an
        // hour-of-day form.
        isCyclic = type == 2;
        this.repo = KjxRepo.getInstance(KjxRemoteDataSource.getInstance(), KjxLocalDataSource
                .getInstance());
        //默认立即生效一小时
        Date date = new Date();
        startMillis = date.getTime();
        // The window is 3,600,000 ms, which is one hour. For example, at 14:25 the labels read "…
        // 14:00" and "… 15:00", while the millisecond bounds keep the real 14:25 and 15:25.
        endMillis = date.getTime() + 3600000;

        if (isCyclic) {
            // The cyclic default uses the current hour. For example, hour 14 gives "14:00" to
            // "15:00"; the millisecond bounds stay as set above.
            int nextHour = new Date().getHours();
            startTime.set(String.format("%02d:%02d", nextHour, 0));
            endTime.set(String.format("%02d:%02d", nextHour + 1, 0));
        } else {
            startTime.set(DateUtils.formatMillis(startMillis, "yyyy-MM-dd HH") + ":00");
            endTime.set(DateUtils.formatMillis(endMillis, "yyyy-MM-dd HH") + ":00");
        }
        // Appended to every SMS and share text.
        houseName = UserConstants.getHouseInfo().getHousename();
        setValidType(type);
        //从通讯录选择联系人，未绑定到任何字段
        new ReplyCommand<>(() -> {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            activity.startActivityForResult(intent, 1);
        });
        pickTypeCommand = new ReplyCommand<>(this::showTypeWheel);
        startTimeCommand = new ReplyCommand<>(() -> {
            activity.hideSoftInput();
            startSelected = true;
            showTimePicker();
        });
        endTimeCommand = new ReplyCommand<>(() -> {
            activity.hideSoftInput();
            startSelected = false;
            showTimePicker();
        });
        sendSmsCommand = new ReplyCommand<>(this::sendSms);
        shareWeChatCommand = new ReplyCommand<>(this::shareToWeChat);
        // The checkbox is read at click time, not at construction. lockIdText must parse as an
        // int, or parseInt throws before any request is made.
        generateCommand = new ReplyCommand<>(() -> {
            boolean canAdd = binding.selectCheckBox.isChecked();
            repo.getKeyboardPwd(Integer.parseInt(this.lockIdText), 4, validType, startMillis, endMillis, canAdd).subscribe(new LockPwdDetailsSubscriber
                    (this));
        });
    }

    /**
     * A new picker is built on each call. The listener checks startSelected when a time is picked,
     * so it writes to whichever field the last start or end command chose.
     */
    private void showTimePicker() {
        TimePickerView pvTime = null;
        if (isCyclic) {
            pvTime = new TimePickerView(activity.getActivity(), TimePickerView.Type.HOURS_MINS,
                    1);
            // Only the hour wheel is left visible, so the listener forces the minutes to 0.
            pvTime.getWheelTime().getWv_mins().setVisibility(View.GONE);
            pvTime.setCyclic(true);
            pvTime.setOnTimeSelectListener(date -> {
                int nextHour = date.getHours();

                // tempDate is today's date with the picked hour and minute 0, but it keeps the
                // current seconds. For example, picking 9 at 14:25:37 gives today 09:00:37.
                Date tempDate = new Date();
                tempDate.setHours(nextHour);
                tempDate.setMinutes(0);
                if (startSelected) {
                    startTime.set(String.format("%02d:%02d", nextHour, 0));
                    startMillis = tempDate.getTime();
                } else {
                    endTime.set(String.format("%02d:%02d", nextHour, 0));
                    endMillis = tempDate.getTime();
                }
            });
        } else {
            pvTime = new TimePickerView(activity.getActivity(), TimePickerView.Type.ALL,
                    1);
            pvTime.getWheelTime().getWv_mins().setVisibility(View.GONE);
            pvTime.setCyclic(false);
            // Selectable years run from 2017 to twenty years after the current one.
            pvTime.setRange(2017, Calendar.getInstance().get(Calendar.YEAR) + 20);
            pvTime.setOnTimeSelectListener(date -> {
                if (startSelected) {
                    startMillis = date.getTime();
                    startTime.set(DateUtils.formatDate(date, "yyyy-MM-dd HH") + ":00");
                } else {
                    endMillis = date.getTime();
                    endTime.set(DateUtils.formatDate(date, "yyyy-MM-dd HH") + ":00");
                }
            });
        }

        // The picker always opens at the current time, even when an earlier choice exists.
        pvTime.setTime(new Date(), 1);
        pvTime.setCancelable(true);
        pvTime.show();
    }

    /**
     * validType becomes the wheel position plus 5, so position 0 gives 5 and position 2 gives 7;
     * the picked label replaces typeText.
     */
    private void showTypeWheel() {
        WheelViewDialog viewDialog = new WheelViewDialog(activity.getActivity(), (value, position) ->
        {
            typeText.set(value);
            validType = position + 5;
        });
        viewDialog.show();
    }


    /**
     * Only a null password is rejected; an empty string passes. A lockType outside 0–3 matches no
     * case, so nothing is sent.
     */
    private void sendSms() {
        if (password.get() == null) {
            ToastUtils.showWarningToast("请先生成密码!");
            return;
        }
        switch (lockType) {
            case 0://永久
                SmsSender.with(activity.getActivity()).send("你好,你的密码是:" + password.get
                        () + "，生效时间:" + startTime.get() + "，类型:" + typeText.get() + "，房屋:"
                        + houseName + "。 输入密码后，按锁键盘右下角↲号键结束。请妥善保管好密码信息");
                break;
            case 1://限时
                SmsSender.with(activity.getActivity()).send("你好,你的密码是:" + password
                        .get() + "，生效时间:" + startTime.get() + "，失效时间:" + endTime.get() +
                        "，类型:" + typeText.get() + "，房屋:" + houseName
                        + "。 输入密码后，按锁键盘右下角↲号键结束。请妥善保管好密码信息");
                break;
            case 2://循环
                SmsSender.with(activity.getActivity()).send("你好,你的密码是:" + password
                        .get() + "，有效时段:" + startTime.get() + "-" + endTime.get() +
                        "，类型:循环，循环方式:" + typeText.get() + "，房屋:" + houseName
                        + "。 输入密码后，按锁键盘右下角↲号键结束。请妥善保管好密码信息");
                break;
            case 3://单次
                // The single-use text promises six hours of validity and does not use endTime.
                SmsSender.with(activity.getActivity()).send("你好,你的密码是:" + password
                        .get() + "，生效时间:" + startTime.get() + ",6小时内有效，类型:" +
                        typeText.get() + "，房屋:" + houseName
                        + "。 输入密码后，按锁键盘右下角↲号键结束。请妥善保管好密码信息");
                break;
        }

    }

    /**
     * Builds the same texts as sendSms and wraps them in a text message for the WeChat open SDK. A
     * lockType outside 0–3 leaves textObj.text unset, but the request is still sent.
     */
    private void shareToWeChat() {
        if (password.get() == null) {
            ToastUtils.showWarningToast("请先生成密码!");
            return;
        }
        WXTextObject textObj = new WXTextObject();
        switch (lockType) {
            case 0:
                textObj.text = "你好,你的密码是:" + password.get() + "，生效时间:" + startTime.get() +
                        "，类型:" + typeText.get() + "，房屋:" + houseName
                        + "。 输入密码后，按锁键盘右下角↲号键结束。请妥善保管好密码信息";
                break;
            case 1:
                textObj.text = "你好,你的密码是:" + password.get() + "，生效时间:" + startTime.get() +
                        "，失效时间:" + endTime.get() + "，类型:" + typeText.get() + "，房屋:" +
                        houseName
                        + "。 输入密码后，按锁键盘右下角↲号键结束。请妥善保管好密码信息";
                break;
            case 2:
                textObj.text = "你好,你的密码是:" + password.get() + "，有效时段:" + startTime
                        .get() + "-" + endTime.get() + "，类型:循环，循环方式:" + typeText.get() + "，房屋:"
                        + houseName
                        + "。 输入密码后，按锁键盘右下角↲号键结束。请妥善保管好密码信息";
                break;
            case 3:
                textObj.text = "你好,你的密码是:" + password.get() + "，生效时间:" + startTime
                        .get() + ",6小时内有效，类型:" + typeText.get() + "，房屋:" + houseName
                        + "。 输入密码后，按锁键盘右下角↲号键结束。请妥善保管好密码信息";
                break;
        }
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = "分享门锁密码";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is "text" followed by the current milliseconds, so repeated shares get
        // distinct ids unless they fall in the same millisecond.
        req.transaction = buildTransactionId("text");
        req.message = msg;
        req.scene = wxScene;
        // Uses the shared API instance held in BaseApplication, which must already be set up.
        BaseApplication.wxApi.sendReq(req);
    }

    private String buildTransactionId(String type) {
        // A null type yields the bare millisecond string.
        return ((type == null) ? String.valueOf(System.currentTimeMillis()) : type + System
                .currentTimeMillis());
    }

    /**
     * The parameter shadows the field. Mapping from lockType to label and code: 0 is permanent
     * with code 2, 1 is time-limited with code 3, 2 is labelled "weekend" with code 5, and 3 is
     * single-use with code 1.
     */
    private void setValidType(int lockType) {
        switch (lockType) {
            case 0:
                typeText.set("永久");
                validType = 2;
                break;
            case 1:
                typeText.set("限时");
                validType = 3;
                break;
            case 2:
                typeText.set("周末");
                validType = 5;
                break;
            case 3:
                typeText.set("单次");
                validType = 1;
                break;
        }
    }
}
