/*
 * Backs the doorbell alarm settings screen: it asks the device for its alarm settings, fills the
 * screen from the reply, lets the user change each setting on a separate selection screen, and
 * sends all values back on save. The constructor hooks the volume seek bar, then subscribes on the
 * RxBus to two event types, both bound to the fragment's lifecycle: a DoorEvent carrying the
 * device's settings as JSON, and a DoorBellSettingDate carrying one picked option. Both paths end
 * in the private setters. These update the six int fields that save() sends, the on-screen labels,
 * and the Hawk keys that DoorBellSelectVM reads to mark the current choice.
 */
package com.garnotra.ehomenew.ui.home.doorbell.setting;

import android.content.Intent;
import android.databinding.ObservableField;
import android.widget.SeekBar;

import com.google.gson.Gson;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellAlarmRingInfo;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellSettingDate;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.databinding.FragmentDoorbellAlarmSettingBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DoorEvent;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.home.doorbell.client.DoorBellClient;

public class DoorBellAlarmRingVM implements ViewModel {

    public final ObservableField<Integer> pageStatus = new ObservableField<>();
    /**
     * Device id used both by the fetch in the constructor and by the save request.
     */
    String bid;

    DoorBellAlarmRingFragment doorBellAlarmRingFragment;
    public final ReplyCommand onEmptyRetryCommand = new ReplyCommand<>(() -> {
    });
    public final ReplyCommand onErrorRetryCommand = new ReplyCommand<>(() -> {
    });
    FragmentDoorbellAlarmSettingBinding mBidning;
    DoorBellAlarmRingInfo doorBellAlarmRingInfo;

    public DoorBellAlarmRingVM(DoorBellAlarmRingFragment doorBellAlarmRingFragment, String bid, FragmentDoorbellAlarmSettingBinding mBidning) {
        this.bid = bid;
        this.doorBellAlarmRingFragment = doorBellAlarmRingFragment;
        this.mBidning = mBidning;
        mBidning.skBarVoiceSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Logger.i("===onProgressChanged", "" + progress);
                // A slider position of 0 is stored as 1, so the lowest volume save() can send is
                // 1; for example, dragging to 0 gives voice_num 1 and dragging to 7 gives 7.
                int intProgress = (progress == 0 ? 1 : progress);
                voice_num = intProgress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Each picked option arrives here. Its title string chooses which setter applies its code,
        // so these case labels must match the titles that the click commands below pass to
        // DoorBellSelectActivity. A title with no matching case is ignored.
        RxBus.getDefault().toObserverable(DoorBellSettingDate.class)
                .compose(doorBellAlarmRingFragment.<DoorBellSettingDate>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorBellSettingDate>() {
                    @Override
                    public void onNext(DoorBellSettingDate doorBellSettingDate) {
                        switch (doorBellSettingDate.getTitle_name()) {
                            case "自动报警时间":
                                setSense_time(doorBellSettingDate.getCode());
                                break;
                            case "监控灵敏度":
                                setSense_sensitivity(doorBellSettingDate.getCode());
                                break;
                            case "连拍张数":
                                setCapture_num(doorBellSettingDate.getCode());
                                break;
                            case "报警模式":
                                setFormat(doorBellSettingDate.getCode());
                                break;
                            case "自动报警铃声选择":

                                setRingtone(doorBellSettingDate.getCode());
                                break;
                        }
                    }
                });
        // The device's settings reply arrives as a DoorEvent. Only the flag door_alarm_setting is
        // handled, and its data string is parsed with Gson into DoorBellAlarmRingInfo before the
        // screen is filled.
        RxBus.getDefault().toObserverable(DoorEvent.class)
                .compose(doorBellAlarmRingFragment.<DoorEvent>bindToLifecycle())
                .subscribe(new NextErrorSubscriber<DoorEvent>() {
                    @Override
                    public void onNext(DoorEvent doorEvent) {
                        if ("door_alarm_setting".equals(doorEvent.flag)) {
                            DoorBellAlarmRingInfo doorBellAlarmRingInfo = new Gson().fromJson(doorEvent.data, DoorBellAlarmRingInfo.class);
                            setData(doorBellAlarmRingInfo);
                            // show content
                            pageStatus.set(2);
                        }
                    }

                });
        // loading
        pageStatus.set(1);
        // The fetch is sent after both subscriptions exist, so a reply posted on the bus has a
        // listener. The page stays in the loading state until that reply is handled.
        DoorBellClient.getInstance().getIcvss().brivaroGetDevicePirInfo(bid);
    }

    /**
     * Each of these commands opens the selection screen with a title string. DoorBellSelectVM
     * switches on that same string to build its list, and it comes back in the picked
     * DoorBellSettingDate for the switch in the constructor.
     */
    public ReplyCommand onTimeClick = new ReplyCommand<>(() -> {
        Intent intent = new Intent(doorBellAlarmRingFragment.getActivity(), DoorBellSelectActivity.class);
        intent.putExtra(DoorBellSelectActivity.EXTRA_TITLE_NAME, "自动报警时间");
        doorBellAlarmRingFragment.getActivity().startActivity(intent);
    });
    public ReplyCommand onModeClick = new ReplyCommand<>(() -> {
        Intent intent = new Intent(doorBellAlarmRingFragment.getActivity(), DoorBellSelectActivity.class);
        intent.putExtra(DoorBellSelectActivity.EXTRA_TITLE_NAME, "报警模式");
        doorBellAlarmRingFragment.getActivity().startActivity(intent);
    });
    public ReplyCommand onCapture_numClick = new ReplyCommand<>(() -> {
        Intent intent = new Intent(doorBellAlarmRingFragment.getActivity(), DoorBellSelectActivity.class);
        intent.putExtra(DoorBellSelectActivity.EXTRA_TITLE_NAME, "连拍张数");
        doorBellAlarmRingFragment.getActivity().startActivity(intent);
    });
    public ReplyCommand onLingClick = new ReplyCommand<>(() -> {
        Intent intent = new Intent(doorBellAlarmRingFragment.getActivity(), DoorBellSelectActivity.class);
        intent.putExtra(DoorBellSelectActivity.EXTRA_TITLE_NAME, "监控灵敏度");
        doorBellAlarmRingFragment.getActivity().startActivity(intent);
    });


    public ReplyCommand onAutoRingClick = new ReplyCommand<>(() -> {
        Intent intent = new Intent(doorBellAlarmRingFragment.getActivity(), DoorBellSelectActivity.class);
        intent.putExtra(DoorBellSelectActivity.EXTRA_TITLE_NAME, "自动报警铃声选择");
        doorBellAlarmRingFragment.getActivity().startActivity(intent);
    });

    /**
     * Sends all six current values in one request, in the order time, sensitivity, ringtone,
     * volume, burst count, mode; any field never set by setData or a pick is sent as 0. The
     * fragment is removed only in onNext, so a request that fails leaves the screen open.
     */
    public void save() {
        DoorBellClient.getInstance().setProgressSubscriber(new ProgressSubscriber<>(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o, LoadingProgressDialog pd) {
                doorBellAlarmRingFragment.removeFragment();
            }
        }, doorBellAlarmRingFragment.mActivity, "正在保存...")).getIcvss()
                .brivaroSetDevicePirInfo(bid,setting_time,sense_sensitivity,ringtone,voice_num,capture_num,mformat);
    }

    /**
     * Values that save() sends; the setters below and the seek bar listener keep them in step with
     * what the screen shows.
     */
    private int sense_sensitivity;
    private int ringtone;
    private int capture_num;
    private int voice_num;
    private int mformat;
    private int setting_time;

  /**
   * Applies the whole device reply through the same setters a single pick uses, so the labels,
   * fields and Hawk keys all agree with the device. Setting the seek bar progress can fire
   * onProgressChanged, which rewrites voice_num with the 0-to-1 clamp.
   */
  private void  setData(DoorBellAlarmRingInfo doorBellAlarmRingInfo){
      this.doorBellAlarmRingInfo=doorBellAlarmRingInfo;
      setSense_time(doorBellAlarmRingInfo.getSense_time());
      setSense_sensitivity(doorBellAlarmRingInfo.getSense_sensitivity());
      setRingtone(doorBellAlarmRingInfo.getRingtone());
      setCapture_num(doorBellAlarmRingInfo.getCapture_num());
      setFormat(doorBellAlarmRingInfo.getFormat());
      voice_num=doorBellAlarmRingInfo.getVolume();
      mBidning.skBarVoiceSeekbar.setProgress(voice_num);
  }

    /**
     * Stores the alarm time in seconds and shows it with a seconds suffix; getTimes reads this
     * same Hawk key as the current choice.
     */
    private void setSense_time(int Sense_time) {
        Hawk.put("hawk_auto_alarm_time", Sense_time);
        setting_time=Sense_time;
        mBidning.ringSetttingTime.setText(Sense_time + "秒");
    }

    /**
     * Code 1 shows high; any other code, including 2 from the selection list, shows low.
     */
    private void setSense_sensitivity(int Sense_sensitivity) {

        sense_sensitivity = Sense_sensitivity;
        Hawk.put("hawk_monitoring_sensitivity", Sense_sensitivity);
        if (Sense_sensitivity == 1) {
            mBidning.ringSetttingLing.setText("高");
        } else {
            mBidning.ringSetttingLing.setText("低");
        }
    }

    /**
     * Codes 1 to 6 each set a label. Any other code stores the value but leaves the previous label
     * on screen. The selection list offers only codes 1 to 5.
     */
    private void setRingtone(int Ringtone) {
        ringtone = Ringtone;
        Hawk.put("hawk_alarm_bell_setting", Ringtone);
        switch (Ringtone) {
            case 1:
                mBidning.ringSetttingVoice.setText("你是谁呀");
                break;
            case 2:
                mBidning.ringSetttingVoice.setText("嘟嘟声");
                break;
            case 3:
                mBidning.ringSetttingVoice.setText("警报声");
                break;
            case 4:
                mBidning.ringSetttingVoice.setText("尖啸声");
                break;
            case 5:
                mBidning.ringSetttingVoice.setText("静音");
                break;
            case 6:
                mBidning.ringSetttingVoice.setText("自定义");
                break;
        }
    }

    /**
     * Stores the burst photo count, which the selection list offers as 1, 3 or 5.
     */
    private void setCapture_num(int num) {
        Hawk.put("hawk_number_of_shooting", num);
        capture_num = num;
        mBidning.ringSetttingNumber.setText(num + " 张");
    }

    /**
     * Mode 0 shows photo and keeps the burst count row enabled on white. Any other mode shows
     * video and disables that row on a gray background.
     */
    private void setFormat(int Format) {
        mformat=Format;
        Hawk.put("hawk_alarm_mode_setting", Format);
        if (Format == 0) {
            mBidning.ringSetttingMode.setText("拍照");
            mBidning.llRingSetttingNumber.setEnabled(true);
            mBidning.llRingSetttingNumber.setBackgroundResource(R.color.white);
        } else {
            mBidning.ringSetttingMode.setText("录像");
            mBidning.llRingSetttingNumber.setEnabled(false);
            mBidning.llRingSetttingNumber.setBackgroundResource(R.color.main_bg_gray);
        }
    }

}
