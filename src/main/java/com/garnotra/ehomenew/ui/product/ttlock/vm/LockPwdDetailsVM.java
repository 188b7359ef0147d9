/*
 * Backs the keyboard-password details screen. The tab position given to the constructor picks a
 * password type code and decides whether times are chosen as hours of the day only. The pickers
 * keep startDate and endDate in milliseconds next to their display strings. The create command
 * sends these values to the repository and stores the returned password in the password field. The
 * SMS and WeChat commands then build one share text from that password, the time labels, the
 * loop-type label and the user's house name.
 */
package com.garnotra.ehomenew.ui.product.ttlock.vm;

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
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.garnotra.ehomenew.app.MyApplicationLike;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.UserInfo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.databinding.FragmentLockPwdDetailsBinding;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.product.ttlock.m.Key;
import com.garnotra.ehomenew.ui.product.ttlock.support.utils.DateUitl;
import com.garnotra.ehomenew.ui.product.ttlock.support.utils.SmsUtil;
import com.garnotra.ehomenew.ui.product.ttlock.support.widget.WheelViewDialog;
import com.garnotra.ehomenew.ui.product.ttlock.v.LockPwdDetailsFragment;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LockPwdDetailsVM implements ViewModel {
    private static final String TAG = "LockPwdDetailsVM";
    public ReplyCommand onSendSmsCommand;
    public ReplyCommand onContactsClick;
    public ReplyCommand onEndTimeCommand;
    public ReplyCommand onStartTimeCommand;
    public ReplyCommand onLoopTypeCommand;
    public ReplyCommand onCreatPwdCommand;
    public ReplyCommand onSendWeChatCommand;

    public ObservableField<String> startTime;
    public ObservableField<String> endTime;
    public ObservableField<String> loopType;
    public ObservableField<String> password;

    private IWXAPI iwxapi;
    /**
     * Type code passed to getKeyboardPwd. getKeyBoardPwdType sets it from position, and a choice
     * on the loop-type wheel overwrites it.
     */
    private int keyboardPwdType;
    /**
     * True only for position 2. It switches the initial labels and the picker to hour-of-day
     * values.
     */
    private boolean hourOnly;
    public int position;
    /**
     * Read once from MyApplicationLike.curKey at construction. Its lock id is sent with each
     * create request.
     */
    private Key key = MyApplicationLike.curKey;
    /**
     * The start and end commands set this just before configDate, so the one picker listener knows
     * which millisecond value and label to update.
     */
    private Boolean isStartDate = true;
    private long startDate;
    private long endDate;
    /**
     * Used as the scene of every WeChat request. Nothing in this class changes it from 0.
     */
    private int mTargetScene = 0;
    private LockPwdDetailsFragment mFragment;
    private FragmentLockPwdDetailsBinding mBinding;
    private String village="";

    public LockPwdDetailsVM(LockPwdDetailsFragment fragment, int position, FragmentLockPwdDetailsBinding binding) {
        this.onContactsClick = new ReplyCommand(() -> {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            mFragment.startActivityForResult(intent, 1);
        });
        this.onLoopTypeCommand = new ReplyCommand(this::configLoopType);
        this.onStartTimeCommand = new ReplyCommand(() -> {
            this.isStartDate = true;
            configDate();
        });
        this.onEndTimeCommand = new ReplyCommand(() -> {
            this.isStartDate = false;
            configDate();
        });
        this.onSendSmsCommand = new ReplyCommand(this::sendSms);
        this.onSendWeChatCommand = new ReplyCommand(this::sendToWeChat);
        // Reads the checkbox only when clicked. It then sends the lock id, the constant 4, the
        // current type code and both millisecond values, and shows a progress message while the
        // request runs.
        this.onCreatPwdCommand = new ReplyCommand<>(() -> {
            boolean isDeleteBeforePwd = mBinding.isDeleteBeforePwdCheckbox.isChecked();
            Injection.provideKjxRepo().getKeyboardPwd(key.getLockid(), 4, keyboardPwdType, this.startDate, this.endDate, isDeleteBeforePwd)
                    .subscribe(new ProgressSubscriber<>((s, progress) -> {
                        // pwd starts empty, so a response without keyboardPwd, or one that fails
                        // to parse, sets password to "" rather than leaving it null.
                        String pwd = "";
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.has("keyboardPwd")) {
                                pwd = jsonObject.getString("keyboardPwd");
                            }
                            // An errcode of -3 shows a toast saying the end time must be later
                            // than the start time.
                            if (jsonObject.has("errcode") && jsonObject.getInt("errcode") == -3) {
                                ToastUtil.INSTANCE.toast("到期时间必须大于生效时间");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        password.set(pwd);
                    }, mFragment.getActivity(), "正在生成密码..."));
        });




        // The fields are created after the command lambdas but before the time labels and
        // getKeyBoardPwdType call set on them. The lambdas only use them when invoked later.
        this.password = new ObservableField<>();
        this.startTime = new ObservableField<>();
        this.endTime = new ObservableField<>();
        this.loopType = new ObservableField<>();
        this.position = position;
        this.mFragment = fragment;
        this.mBinding=binding;

        this.hourOnly = position == 2;
        Date date = new Date();

        // Start is now and end is one hour later. The labels show whole hours while the
        // millisecond values keep the exact time. For example, at 14:37 the hour-only labels read
        // "14:00" and "15:00", but startDate still holds 14:37.
        startDate = date.getTime();
        endDate = date.getTime() + (60 * 60 * 1000);

        if (hourOnly) {
            int hours = new Date().getHours();
            int minutes = 0;

            this.startTime.set(String.format("%02d:%02d", hours, minutes));
            this.endTime.set(String.format("%02d:%02d", hours + 1, minutes));
        } else {

            this.startTime.set(DateUitl.getTime(startDate, "yyyy-MM-dd HH") + ":00");
            this.endTime.set(DateUitl.getTime(endDate, "yyyy-MM-dd HH") + ":00");
        }

        UserInfo userInfo = Injection.provideUserRepo().getUserInfo();
        village=userInfo.getHousename();

        // Sets the loop-type label and keyboardPwdType from position. A position outside 0–3
        // leaves the label null and the type at 0.
        getKeyBoardPwdType(position);
    }




    /**
     * Shows a toast while password is still null. Otherwise it builds the text for the current
     * position. Position 1 adds the end time, position 2 adds the start–end range and a cyclic
     * wording, and position 3 adds a fixed six-hour validity note.
     */
    private void sendToWeChat() {
        if (this.password.get() == null)
            ToastUtil.INSTANCE.toast("请先生成密码!");
        else {
            WXTextObject wxTextObject = new WXTextObject();
            switch (position) {
                case 0:
                    wxTextObject.text = "你好,你的密码是:" + this.password.get() + "，生效时间:" + this.startTime.get() + "，类型:" + this.loopType.get() + "，房屋:" + village + "。 输入密码后，按锁键盘右下角↲号键结束。请妥善保管好密码信息";
                    break;
                case 1:
                    wxTextObject.text = "你好,你的密码是:" + this.password.get() + "，生效时间:" + this.startTime.get() + "，失效时间:" + this.endTime.get() + "，类型:" + this.loopType.get() + "，房屋:" + village + "。 输入密码后，按锁键盘右下角↲号键结束。请妥善保管好密码信息";
                    break;
                case 2:
                    wxTextObject.text = "你好,你的密码是:" + this.password.get() + "，有效时段:" + this.startTime.get() + "-" + this.endTime.get() + "，类型:循环，循环方式:" + this.loopType.get() + "，房屋:" + village + "。 输入密码后，按锁键盘右下角↲号键结束。请妥善保管好密码信息";
                    break;
                case 3:
                    wxTextObject.text = "你好,你的密码是:" + this.password.get() + "，生效时间:" + this.startTime.get() + ",6小时内有效，类型:" + this.loopType.get() + "，房屋:" + village + "。 输入密码后，按锁键盘右下角↲号键结束。请妥善保管好密码信息";
                    break;

            }
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = wxTextObject;
            msg.description = "分享门锁密码";

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // A unique transaction string for this request, from buildTransaction.
            req.transaction = buildTransaction("text");
            req.message = msg;
            req.scene = mTargetScene;

            // Sends through the shared MyApplicationLike.wxapi instance.
            MyApplicationLike.wxapi.sendReq(req);
        }
    }

    /**
     * Appends the current millisecond clock to type, so "text" with a clock of 1234 gives
     * "text1234". A null type gives the digits alone.
     */
    private String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }




    /**
     * Uses the same per-position templates and the same null-password guard as sendToWeChat. It
     * sends through SmsUtil, bound to the fragment's activity.
     */
    private void sendSms() {
        if (this.password.get() == null)
            ToastUtil.INSTANCE.toast("请先生成密码!");
        else
            switch (position) {
                case 0:
                    SmsUtil.getInstance(mFragment.getActivity()).sendSMS("你好,你的密码是:" + this.password.get() + "，生效时间:" + this.startTime.get() + "，类型:" + this.loopType.get() + "，房屋:" + village + "。 输入密码后，按锁键盘右下角↲号键结束。请妥善保管好密码信息");
                    break;
                case 1:
                    SmsUtil.getInstance(mFragment.getActivity()).sendSMS("你好,你的密码是:" + this.password.get() + "，生效时间:" + this.startTime.get() + "，失效时间:" + this.endTime.get() + "，类型:" + this.loopType.get() + "，房屋:" + village + "。 输入密码后，按锁键盘右下角↲号键结束。请妥善保管好密码信息");
                    break;
                case 2:
                    SmsUtil.getInstance(mFragment.getActivity()).sendSMS("你好,你的密码是:" + this.password.get() + "，有效时段:" + this.startTime.get() + "-" + this.endTime.get() + "，类型:循环，循环方式:" + this.loopType.get() + "，房屋:" + village + "。 输入密码后，按锁键盘右下角↲号键结束。请妥善保管好密码信息");
                    break;
                case 3:
                    SmsUtil.getInstance(mFragment.getActivity()).sendSMS("你好,你的密码是:" + this.password.get() + "，生效时间:" + this.startTime.get() + ",6小时内有效，类型:" + this.loopType.get() + "，房屋:" + village + "。 输入密码后，按锁键盘右下角↲号键结束。请妥善保管好密码信息");
                    break;
            }
    }

    /**
     * Maps each tab position to a label and a type code: 0 gives 2, 1 gives 3, 2 gives 5 and 3
     * gives 1.
     */
    private void getKeyBoardPwdType(int position) {
        switch (position) {
            case 0:
                this.loopType.set("永久");
                this.keyboardPwdType = 2;
                break;
            case 1:
                this.loopType.set("限时");
                this.keyboardPwdType = 3;
                break;
            case 2:
                this.loopType.set("周末");
                this.keyboardPwdType = 5;
                break;
            case 3:
                this.loopType.set("单次");
                this.keyboardPwdType = 1;
                break;
        }
    }

    /**
     * The wheel index is offset by 5. Index 0 gives 5, the same code position 2 starts with, and
     * index 2 gives 7.
     */
    private void configLoopType() {
        WheelViewDialog wheelViewDialog = new WheelViewDialog(mFragment.getActivity(), (circleModeValue, wheelIndex) -> {
            this.loopType.set(circleModeValue);
            this.keyboardPwdType = wheelIndex + 5;
        });
        wheelViewDialog.show();
    }

    /**
     * Opens one picker that updates either the start or the end pair, depending on isStartDate.
     */
    private void configDate() {
        TimePickerView timePickerView;

        if (hourOnly) {
            timePickerView = new TimePickerView(mFragment.getActivity(), TimePickerView.Type.HOURS_MINS);
            // The minutes wheel is hidden, so only the hour can be picked.
            timePickerView.getWheelTime().getWv_mins().setVisibility(View.GONE);
            timePickerView.setCyclic(true);
            timePickerView.setOnTimeSelectListener(date -> {
                int h = date.getHours();
                int m = 0;
                // selectDate is today at the picked hour with minute 0, and the seconds come from
                // the current clock. Picking 9, for example, stores today at 09:00 plus the
                // current seconds.
                Date selectDate = new Date();
                selectDate.setHours(h);
                selectDate.setMinutes(m);
                if (isStartDate) {
                    startTime.set(String.format("%02d:%02d", h, m));
                    startDate = selectDate.getTime();
                } else {
                    endTime.set(String.format("%02d:%02d", h, m));
                    endDate = selectDate.getTime();
                }
            });
        } else {
            timePickerView = new TimePickerView(mFragment.getActivity(), TimePickerView.Type.ALL);
            timePickerView.getWheelTime().getWv_mins().setVisibility(View.GONE);
            timePickerView.setCyclic(false);
            timePickerView.setRange(2017, 2020);
            // Stores the full picked date in milliseconds. The label shows it to the hour with
            // ":00" appended, the same form the constructor used.
            timePickerView.setOnTimeSelectListener(date -> {
                if (isStartDate) {
                    startDate = date.getTime();
                    startTime.set(DateUitl.getTime(date, "yyyy-MM-dd HH") + ":00");
                } else {
                    endDate = date.getTime();
                    endTime.set(DateUitl.getTime(date, "yyyy-MM-dd HH") + ":00");
                }
            });
        }
        // The picker always opens at the current time, not at the stored start or end value.
        timePickerView.setTime(new Date());
        timePickerView.setCancelable(true);
        timePickerView.show();
    }

}
