/*
 * Backs the detail screen for one password, fingerprint or IC-card user of a lock. The constructor
 * turns the ListBean into display fields: name, date range, daily time window, weekday list, phone
 * and auto-unlock. It then prepares Bluetooth through SmartLock. deleteCommand first removes the
 * entry on the lock through YgLockHelper. Only after the lock reports success does it delete the
 * record on the server, broadcast the change over RxBus and pop the fragment. loadingState.loading
 * is true from the start of a delete until either step finishes.
 */
package com.garnotra.module_yglock.viewmodel;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.databinding.ObservableField;


import com.hwangjr.rxbus.RxBus;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.util.StringNormalizer;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.http.client.subscribers.HttpSubscriber;
import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.model.yglock.constants.YgLockBleScanner;
import com.garnotra.lib_common.model.yglock.constants.YgLockHelper;
import com.garnotra.lib_common.model.yglock.service.YgLockRemoteDataSource;
import com.garnotra.lib_common.model.yglock.ygbean.YgLock;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockPwdUser;
import com.garnotra.module_yglock.binding.YglockBaseBinding;
import com.torvora.smartlocksdk.ResultCallback;
import com.torvora.smartlocksdk.SmartLock;
import com.torvora.smartlocksdk.UserLock;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class LockUserViewModel {
  public ObservableField<String> displayName = new ObservableField<>();
  public ObservableField<String> startDate = new ObservableField<>();
  public ObservableField<String> endDate = new ObservableField<>();
  public ObservableField<String> validPeriod = new ObservableField<>();
  public ObservableField<String> phoneText = new ObservableField<>("");//手机号码

  public ObservableField<Boolean> autoUnlock = new ObservableField<>(true);//自动开锁
  public ObservableField<Boolean> noPhone = new ObservableField<>(false);
  public ObservableField<String> weekText = new ObservableField<>();
  /**
   * Filled only by formatWeek. Entries are added without clearing first.
   */
  private List<String> weekNames = new ArrayList();
  /**
   * Persisted in Hawk under ATTENTION_DOOR_INFO, defaulting to true. toggleCommand flips the value
   * and writes it back in the same step.
   */
  public ObservableField<Boolean> attentionEnabled =
      new ObservableField<>(Hawk.get("ATTENTION_DOOR_INFO", true));
  public final ReplyCommand toggleCommand = new ReplyCommand<>(() -> {
    attentionEnabled.set(!attentionEnabled.get());
    Hawk.put("ATTENTION_DOOR_INFO", attentionEnabled.get());
  });
  public final ReplyCommand deleteCommand = new ReplyCommand<>(() -> {
    deleteUser();
  });
  public final LoadingState loadingState = new LoadingState();
  public class LoadingState {
    public final ObservableField<Boolean> loading = new ObservableField<>(false);
  }
  private BaseFragment activity;
  private final String userType;
  public final YgLockPwdUser.ListBean pwdUser;
  private YgLockBleScanner bleScanner;
  private YgLockBleScanner.ScanCallback scanCallback = new YgLockBleScanner.ScanCallback() {
    @Override public void onScan(BluetoothDevice device, int rssi, byte[] scanRecord) {

    }

    @Override public void onScanFinish() {

    }
  };
  public LockUserViewModel(BaseFragment activity, YglockBaseBinding binding, String userType,
      YgLockPwdUser.ListBean pwdUser) {
    this.activity = activity;
    this.userType = userType;
    this.pwdUser = pwdUser;
    // Users without a nickname are shown by their phone number instead.
    if (pwdUser.getNickname().equals("")){
      this.displayName.set(pwdUser.getPhone());
    }else {
      this.displayName.set(pwdUser.getNickname());
    }

    // Both timestamps are reformatted to date and time separated by one space. The date halves
    // fill startDate and endDate, and the time halves form the daily window, for example 08:00:00
    // and 18:00:00 give 08:00:00~18:00:00.
    String beginTime = DateUtils.reformatTimestamp(pwdUser.getBtime(), "yyyy-MM-dd HH:mm:ss");
    String endTime = DateUtils.reformatTimestamp(pwdUser.getEtime(), "yyyy-MM-dd HH:mm:ss");
    String[] beginDateTime = beginTime.split(" ");
    String[] endDateTime = endTime.split(" ");
    this.startDate.set(beginDateTime[0]);
    this.endDate.set(endDateTime[0]);
    this.validPeriod.set(beginDateTime[1] + "~" + endDateTime[1]);
    this.weekText.set(formatWeek(pwdUser.getWeek()));
    // noPhone is set true exactly when a phone number is present. The phone text and auto-unlock
    // flag, true only for is_auto equal to 1, are set only in that case.
    if (pwdUser.getPhone().equals("")){
      this.noPhone.set(false);
    }else {
      this.noPhone.set(true);
      this.phoneText.set(pwdUser.getPhone());
      this.autoUnlock.set(pwdUser.getIs_auto().equals("1")?true:false);
    }
    initBle();
  }

  private void deleteUser() {
    loadingState.loading.set(true);
    // The lock is taken as the first entry of the list in LockSettingsViewModel.lockDetail. The
    // password sequence must parse as an int, or parseInt throws before the loading flag is
    // cleared.
    UserLock userLock =
        YgLock.formatUserLock(LockSettingsViewModel.lockDetail.getYguang().getLockList().get(0));
    YgLockHelper.INSTANCE.deleteFingerOrPwd(userLock, Integer.parseInt(pwdUser.getPasswordseq()),
        userType, new ResultCallback<Boolean>() {
          @Override public void onComplete(Boolean aBoolean) {
            // The server type code comes from the user-type label: 1 for password, 2 for
            // fingerprint, 3 for IC card, and 0 for any other label.
            int type = 0;
            if (userType.equals("密码用户")){
              type = 1;
            }else if (userType.equals("指纹用户")){
              type = 2;
            }else if (userType.equals("IC卡用户")){
              type = 3;
            }
            YgLockRemoteDataSource.getInstance().deletePwdUser(LockSettingsViewModel.lockDetail.getInfo().getEqmid(), pwdUser.getPasswordseq(), type, pwdUser.getPasswordseq()).compose(activity.bindToLifecycle()).subscribe(new HttpSubscriber<Abs>() {
              @Override protected void onSuccess(@NonNull Abs abs) {
                ToastUtils.showSuccessToast2("删除成功");
                loadingState.loading.set(false);
                // Other screens subscribed to this RxBus tag can refresh their lists before this
                // fragment is popped.
                RxBus.get().post("DELETE_FINGER_OR_PWD_SUC", "");
                activity.pop();
              }

              @Override protected void onError(ExceptionHandle.ResponseThrowable ex) {
                ToastUtils.showErrorToast("删除失败");
                loadingState.loading.set(false);
              }
            });
          }

          // A failure on the lock side ends the delete without contacting the server, so the
          // server record stays in place.
          @Override public void onError(String s) {
            ToastUtils.showErrorToast("删除失败");
            loadingState.loading.set(false);
          }
        });
  }

  private void initBle() {
    // The user id is read from Hawk and passed to SmartLock before the BLE transmitter is
    // initialised. toString throws if no USER_ID is stored.
    SmartLock.setUserInfo(Hawk.get("USER_ID").toString());

    //设置蓝牙所需设备 手机有蓝牙功能
    BluetoothAdapter bluetoothAdapter = ((BluetoothManager) activity.getActivity().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    bleScanner = new YgLockBleScanner(bluetoothAdapter, scanCallback);
    // The scanner is limited to devices advertising this service UUID.
    bleScanner.addUuid(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"));
    SmartLock.initBleTransmitter(activity.getActivity(), bluetoothAdapter);
  }
  /**
   * Reads the week value as a bit mask with bit 0 for Monday through bit 6 for Sunday. For
   * example, 5 is binary 101, giving 周一 and 周三. The bracketed list string is then passed through
   * StringNormalizer.
   */
  private String formatWeek(String week){
    int selectedIndex = Integer.parseInt(week);
    for (int i = 0;i<7;i++){
      int bitwiseShift = selectedIndex >> i & 0x01;
      if (bitwiseShift == 1){
        switch (i){
          case 0:
            weekNames.add("周一");
            break;
          case 1:
            weekNames.add("周二");
            break;
          case 2:
            weekNames.add("周三");
            break;
          case 3:
            weekNames.add("周四");
            break;
          case 4:
            weekNames.add("周五");
            break;
          case 5:
            weekNames.add("周六");
            break;
          case 6:
            weekNames.add("周日");
            break;
        }
      }
    }
    return StringNormalizer.INSTANCE.normalize(weekNames.toString());
  }
}
