/*
 * Holds the state and actions behind the password-share screen. The constructor shows or hides the
 * date range block by type and takes the account username for message text. onSPwdClickCommand
 * validates the date range for type 2, asks YaoGuangRemoteDataSource.getTempPwd for a password and
 * stores it in mTempPwd. The WeChat and SMS commands then build text from mTempPwd, phone, title
 * and, for the time-limited type, the dates. The fragment owns the pickers: this class only raises
 * the isShow flags and receives the chosen dates into startDate/endDate and startTime/endTime.
 */
package com.garnotra.ehomenew.ui.product.lock.f300;

import android.databinding.ObservableField;
import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.garnotra.ehomenew.app.MyApplicationLike;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.UserInfo;
import com.garnotra.ehomenew.data.source.remote.YaoGuangRemoteDataSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextErrorListener;
import com.garnotra.ehomenew.databinding.FragmentYgShareBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.TimeUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.product.ttlock.support.utils.SmsUtil;

import java.util.Calendar;

public class LockPwdShareVm {
    private static final String TAG = "LockPwdShareVm";
    private BaseFragment mFragment;
    private FragmentYgShareBinding mBinding;
    public ObservableField<Calendar> startDate = new ObservableField<>();
    public ObservableField<Calendar> endDate = new ObservableField<>();
    /**
     * Starting as "" rather than null lets the equals("") checks and the request's string
     * concatenation run before any date is picked.
     */
    public ObservableField<String> startTime = new ObservableField<>("");
    public ObservableField<String> endTime = new ObservableField<>("");
    public ObservableField<String> mTempPwd = new ObservableField<>("");

    private String eqmid;
    private String title;

    /**
     * Type 1 is the one-time password; only type 2 gets date validation, and every other value
     * goes straight to the request.
     */
    private int type = 1;
    private String phone;

    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;

    public final ObservableField<Boolean> isShowStartTimePicker = new ObservableField<Boolean>(false);
    public final ObservableField<Boolean> isShowEndTimePicker = new ObservableField<Boolean>(false);


    public LockPwdShareVm(BaseFragment baseFragment, FragmentYgShareBinding binding, String eqmid, String title, int type) {
        mFragment = baseFragment;
        mBinding = binding;
        this.eqmid = eqmid;
        this.title = title;
        this.type = type;

        if (type == 1) {
            // The one-time type needs no date range, so that section is hidden; the time-limited
            // type shows it with its usage hint.
            binding.pwdTimelimitTime.setVisibility(View.GONE);
        } else {
            binding.pwdTimelimitTime.setVisibility(View.VISIBLE);
            binding.yglockShareTs.setText("提示：限时密码两周内只能获取12次，限时密码最长有效期为14天（含当天），下发后及时生效，到期自动失效，新的限时密码第一次使用后，之前的限时密码全部自动失效。");
        }
        UserInfo userInfo = Injection.provideUserRepo().getUserInfo();
        // The account username becomes the sender name in the shared text.
        phone = userInfo.getUsername();
    }

    /**
     * 生成密码
     */
    public final ReplyCommand onSPwdClickCommand = new ReplyCommand<>(() -> {
        // The button is disabled first to block repeat taps; every early return and both server
        // callbacks enable it again.
        mBinding.createPwdButton.setEnabled(false);
        if (type == 2) {
            if (startTime.get().equals("")) {
                ToastUtil.INSTANCE.toast("请选择开始时间");
                mBinding.createPwdButton.setEnabled(true);
                return;
            }

            if (endTime.get().equals("")) {
                ToastUtil.INSTANCE.toast("请选择结束时间");
                mBinding.createPwdButton.setEnabled(true);
                return;
            }
            // A false result from TimeUtil.isDate2Bigger on the day strings rejects the range.
            if (!TimeUtil.isDate2Bigger(startTime.get(), endTime.get())) {
                ToastUtil.INSTANCE.toast("结束时间不能小于开始时间");
                mBinding.createPwdButton.setEnabled(true);
                return;
            }

            // Spans where TimeUtil.daysBetween exceeds 14 are rejected, matching the 14-day
            // maximum in the hint text.
            if (TimeUtil.daysBetween(startDate.get(), endDate.get()) > 14) {
                ToastUtil.INSTANCE.toast("最长时间为14天");
                mBinding.createPwdButton.setEnabled(true);
                return;
            }
        }
        // The day strings are padded to 00:00:00 and 23:59:59 so the range covers whole days; for
        // type 1 they stay empty, so only " 00:00:00" and " 23:59:59" are sent. bindToLifecycle
        // ties the request to the fragment's lifecycle.
        YaoGuangRemoteDataSource.getInstance().getTempPwd(eqmid, type, startTime.get() + " 00:00:00", endTime.get() + " 23:59:59")
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<Object>(new SubscriberOnNextErrorListener<Object>() {
                    @Override
                    public void onError(Throwable e, LoadingProgressDialog pd) {
                        ToastUtil.INSTANCE.toast(e.getMessage());
                        mBinding.createPwdButton.setEnabled(true);
                    }

                    @Override
                    public void onNext(Object tempPwd, LoadingProgressDialog pd) {
                        mBinding.createPwdButton.setEnabled(true);
                        // The result is kept as its toString form; both share commands refuse to
                        // send until this is non-empty.
                        mTempPwd.set(tempPwd.toString());
                    }
                }, mFragment.getActivity(), false, "正在生成密码..."));
    });

    /**
     * 微信
     */
    public final ReplyCommand onWXClickCommand = new ReplyCommand<>(() -> sendToWeChat());

    /**
     * 短信
     */
    public final ReplyCommand onDXClickCommand = new ReplyCommand<>(() -> sendSms());

    /**
     * 选择开始日期
     */
    public final ReplyCommand onSTClickCommand = new ReplyCommand<>(() -> {
        mFragment.hideKeyboard();
        // ObservableField.set does not notify when the value is unchanged, so notifyChange forces
        // the fragment's callback to show the picker even if the flag is still true.
        isShowStartTimePicker.set(true);
        isShowStartTimePicker.notifyChange();
    });

    /**
     * 选择结束日期
     */
    public final ReplyCommand onETClickCommand = new ReplyCommand<>(() -> {
        mFragment.hideKeyboard();
        isShowEndTimePicker.set(true);
        isShowEndTimePicker.notifyChange();
    });


    /**
     * :微信分享
     */
    private void sendToWeChat() {
        // With no password yet, a toast asks the user to generate one first and nothing is sent.
        if (mTempPwd.get() == null || mTempPwd.get().isEmpty()) {
            ToastUtil.INSTANCE.toast("请先生成密码!");
        } else {
            WXTextObject wxTextObject = new WXTextObject();
            if (type == 1) {
                // The one-time text states a 25-minute validity; the time-limited text states the
                // chosen start and end days instead.
                wxTextObject.text = "用户“" + phone + "”的智能锁“" + title + "”一次性密码为" + mTempPwd.get() + "，该密码25分钟之内有效";

            } else {
                wxTextObject.text = "用户“" + phone + "”的智能锁“" + title + "”限时密码为" + mTempPwd.get() + "，" + startTime.get() + "到" + endTime.get() + "内有效。";
            }

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = wxTextObject;
            msg.description = "分享门锁密码";
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id is "text" plus the current milliseconds, so each request gets a
            // distinct id; a null type would yield the milliseconds alone.
            req.transaction = buildTransaction("text");
            req.message = msg;
            req.scene = mTargetScene;
            // The request goes through the app-wide MyApplicationLike.wxapi instance to a chat
            // session.
            MyApplicationLike.wxapi.sendReq(req);
        }
    }

    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * :发送短信
     */
    private void sendSms() {
        if (mTempPwd.get() == null || mTempPwd.get().isEmpty()) {
            ToastUtil.INSTANCE.toast("请先生成密码!");
        } else {
            // Sends the same wording as the WeChat message, through SmsUtil.
            if (type == 1) {
                SmsUtil.getInstance(mFragment.getActivity()).sendSMS("用户“" + phone + "”的智能锁“" + title + "”一次性密码为" + mTempPwd.get() + "，该密码25分钟之内有效");
            } else {
                SmsUtil.getInstance(mFragment.getActivity()).sendSMS("用户“" + phone + "”的智能锁“" + title + "”限时密码为" + mTempPwd.get() + "，" + startTime.get() + "到" + endTime.get() + "内有效。");
            }

        }
    }


}
