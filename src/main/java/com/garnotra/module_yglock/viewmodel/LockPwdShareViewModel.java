/*
 * Drives the screen that requests a lock password from the server and then shows it or shares it
 * to WeChat as text. The constructor picks the one-time or time-limited layout, builds the two
 * date pickers and wires the bound commands. submitCommand checks the chosen dates, opens a
 * loading dialog and sends the request through YgLockRepository. PwdInfoSubscriber then writes the
 * password into the password field and dismisses that dialog. showPassword and shareToWeChat both
 * refuse to act until the password field is non-empty.
 */
package com.garnotra.module_yglock.viewmodel;

import android.databinding.Observable;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.garnotra.lib_common.base.BaseApplication;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.TextDisplayHelper;
import com.garnotra.module_yglock.R;
import com.garnotra.module_yglock.binding.YglockShareBaseBinding;
import com.garnotra.module_yglock.network.YgLockRepository;
import com.garnotra.module_yglock.view.YgLockShareFragment;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import java.util.Calendar;

public class LockPwdShareViewModel {
  /**
   * Both pickers are built in initPickers and opened or closed only through the startPickerShown
   * and endPickerShown flags or the picker commands.
   */
  private TimePickerView startPicker, endPicker;
  public ObservableField <Calendar> startCalendar = new ObservableField<>();
  public ObservableField <Calendar> endCalendar = new ObservableField<>();
  public ObservableField<String> startTime = new ObservableField<>("");
  public ObservableField<String> endTime = new ObservableField<>("");
  public ObservableField<String> password = new ObservableField<>("");
  public final ObservableField<Boolean> startPickerShown =
      new ObservableField<>(false);
  public final ObservableField<Boolean> endPickerShown =
      new ObservableField<>(false);
  public final ReplyCommand submitCommand;
  public final ReplyCommand shareCommand;
  public final ReplyCommand showCommand;
  public final ReplyCommand startPickerCommand;
  public final ReplyCommand endPickerCommand;
  /**
   * A value of 1 hides the date layout and gives one-time wording in the texts. Any other value
   * shows the dates, but only 2 runs the date checks in submitCommand.
   */
  private int type = 1;
  private YgLockShareFragment view;
  private String lockId;
  private String lockName;
  private String userPhone;
  /**
   * Left package-visible so PwdInfoSubscriber can dismiss it. It stays null until the first
   * showLoading call.
   */
  ZLoadingDialog loadingDialog;
  private int scene = 0;//分享类型 0表示聊天界面 1表示朋友圈 2表示收藏

  public LockPwdShareViewModel(YgLockShareFragment view, YglockShareBaseBinding binding,
      final String lockId, String lockName, int type) {
    this.view = view;
    this.lockId = lockId;
    this.lockName = lockName;
    this.type = type;
    // With type 1 there is no date range to choose, so the second layout is hidden and startTime
    // and endTime keep their empty defaults.
    if (type == 1){
      binding.secondLayout.setVisibility(View.GONE);
    }else {
      String desc = "提示：限时密码两周内只能获取12次，限时密码最长有效期为14天（含当天），下发后及时生效，到期自动失效，新的限时密码第一次使用后，之前的限时密码全部自动失效。";
      binding.secondLayout.setVisibility(View.VISIBLE);
      binding.footerText.setText(desc);
      // The start date defaults to today, so a time-limited request only needs an end date from
      // the user.
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(System.currentTimeMillis());
      this.startCalendar.set(calendar);
      startTime.set(DateUtils.formatDateYmdSimple(System.currentTimeMillis()));//显示今天
    }
    initPickers();
    submitCommand = new ReplyCommand<>(() -> {
      if (this.type == 2){//限时密码，开始结束时间都要选
        if (endTime.get().equals("")) {
          ToastUtils.showWarningToast("请选择结束时间");
          if (loadingDialog != null) {
            loadingDialog.dismiss();
          }
          return;
        }
        // DateUtils decides from the two formatted strings whether the range is valid. Failing
        // this check leaves any open loading dialog as it is.
        if(!DateUtils.isDateInRange(startTime.get(),endTime.get())){
          ToastUtils.showWarningToast("结束时间不能小于当前时间");
          return;
        }
        // A difference of 13 is the largest accepted. Start today and end 13 days later gives 13,
        // which with today counted is the 14 days named in the footer text; 14 days later gives 14
        // and is rejected.
        if (DateUtils.daysBetween(startCalendar.get(),
            endCalendar.get())>13){
          ToastUtils.showWarningToast("最长时间为14天");
          return;
        }
    }
      showLoading();
      // The start is padded to the first second of its day and the end to the last second, so both
      // chosen days count in full. bindToLifecycle ties the request to the fragment's lifecycle.
      YgLockRepository.INSTANCE.addUserPassword(lockId, type, startTime.get() + " 00:00:00",
          endTime.get() + " 23:59:59").compose(view.bindToLifecycle()).subscribe(new PwdInfoSubscriber(this));
    });
    shareCommand = new ReplyCommand<>(() -> {
      shareToWeChat();
    });
    showCommand = new ReplyCommand<>(() -> {
      showPassword();
    });
    // ObservableField only notifies when its value changes. If the flag is already true, setting
    // it again would not fire the show callback, so the picker is shown directly instead.
    startPickerCommand = new ReplyCommand<>(() -> {
      view.hideSoftInput();
      if (startPickerShown.get()) {
        startPicker.show();
      } else {
        startPickerShown.set(true);
      }
    });
    endPickerCommand = new ReplyCommand<>(() -> {
      view.hideSoftInput();
      if (endPickerShown.get()) {
        endPicker.show();
      } else {
        endPickerShown.set(true);
      }
    });
    userPhone = UserConstants.getUser().getPhone();
  }

  private void initPickers() {
    startPicker = new TimePickerView(view._mActivity, TimePickerView.Type.YEAR_MONTH_DAY, 1);
    startPicker.setTitle("选择开始时间");
    startPicker.setOnTimeSelectListener(date -> {
      Log.e("LockPwdShareVm", "onTimeSelect() called with: date = [" + date + "]");
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
      startCalendar.set(calendar);
      startTime.set(DateUtils.formatDateYmdSimple(date.getTime()));
      startPickerShown.set(false);
    });
    endPicker = new TimePickerView(view._mActivity, TimePickerView.Type.YEAR_MONTH_DAY, 1);
    endPicker.setTitle("选择结束时间");
    endPicker.setOnTimeSelectListener(date -> {
      Log.e("LockPwdShareVm", "onTimeSelect() called with: date = [" + date + "]");
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
      endCalendar.set(calendar);
      endTime.set(DateUtils.formatDateYmdSimple(date.getTime()));
      endPickerShown.set(false);
    });
    // Opening and closing follow the flag: setting it true shows the picker, and the select
    // listener setting it false dismisses it.
    startPickerShown.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override public void onPropertyChanged(Observable sender, int propertyId) {
        if (startPickerShown.get()) {
          startPicker.show();
        } else {
          startPicker.dismiss();
        }
      }
    });
    endPickerShown.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override public void onPropertyChanged(Observable sender, int propertyId) {
        if (endPickerShown.get()) {
          endPicker.show();
        } else {
          endPicker.dismiss();
        }
      }
    });
  }

  private void showPassword() {
    if (TextUtils.isEmpty(password.get())) {
      ToastUtils.showWarningToast("请先生成密码!");
      return;
    }
    // The one-time text gives a fixed 25-minute validity. The time-limited text quotes the chosen
    // start and end dates instead.
    if (type == 1){
      TextDisplayHelper.from(view.getActivity())
          .display("用户“"+userPhone+"”的智能锁“"+lockName+"”一次性密码为" + password.get() + "，该密码25分钟之内有效");
    }else {
      TextDisplayHelper.from(view.getActivity())
          .display("用户“"+userPhone+"”的智能锁“"+lockName+"”限时密码为" + password.get() + "，"+startTime.get()+ "到"+endTime.get()+"内有效。");
    }
  }

  private void shareToWeChat() {
    if (TextUtils.isEmpty(password.get())) {
      ToastUtils.showWarningToast("请先生成密码!");
      return;
    }
    // 分享到微信
    WXTextObject textObj = new WXTextObject();
    if (type == 1){
      textObj.text = "用户“"+userPhone+"”的智能锁“"+lockName+"”一次性密码为" + password.get() + "，该密码25分钟之内有效";
    }else {
      textObj.text = "用户“"+userPhone+"”的智能锁“"+lockName+"”限时密码为" + password.get() + "，"+startTime.get() + "到"+ endTime.get()+"内有效。";
    }

    WXMediaMessage msg = new WXMediaMessage();
    msg.mediaObject = textObj;
    msg.description = "分享门锁密码";

    SendMessageToWX.Req req = new SendMessageToWX.Req();
    // The transaction id is the word text plus the current milliseconds, which keeps ids from
    // repeated shares apart.
    req.transaction = appendTimestamp("text");
    req.message = msg;
    req.scene = scene;

    //调用api接口，发送数据到微信
    BaseApplication.wxApi.sendReq(req);
  }

  private void showLoading() {
    // Each call builds a new dialog and replaces the field, so later dismiss calls reach only the
    // newest dialog.
    loadingDialog = new ZLoadingDialog(view._mActivity);
    loadingDialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)//设置类型
        .setHintText("正在加载...")
        .setHintTextColor(view.getResources().getColor(R.color.colorPrimary))
        .setLoadingColor(view.getResources().getColor(R.color.colorPrimary))
        .setHintTextSize(12)
        .setCancelable(true)
        .setCanceledOnTouchOutside(true)
        .show();
  }

  private String appendTimestamp(String msg) {
    // A null prefix gives just the millisecond count as a string.
    if (msg == null) {
      return String.valueOf(System.currentTimeMillis());
    } else {
      StringBuilder sb = new StringBuilder(msg);
      sb.append(System.currentTimeMillis());
      return sb.toString();
    }
  }
}
