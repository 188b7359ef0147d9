/*
 * Backs the alarm fragment's layout with observable fields for the message, the time, the icon and
 * a doorbell flag. bindToView fills them from the AlarmEvent given to the constructor and again
 * from each AlarmUpdateEvent posted on RxBus, and every event it accepts also plays the alarm
 * sound. The cancel command records the close time and clears the warning flag in Hawk. The set
 * command calls setControllerAlarmMode for the stored event's getEqmsn() and clears the flag on
 * success. Both close the fragment's activity.
 */
package com.garnotra.ehomenew.ui.device.warn;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.app.MyApplicationLike;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.DeviceConstants;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.AlarmEvent;
import com.garnotra.ehomenew.support.rxbus.event.AlarmUpdateEvent;
import com.garnotra.ehomenew.support.util.TimeUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;
import com.garnotra.ehomenew.ui.home.camera.common.AudioPlayUtil;

public class DeviceWarnVM implements ViewModel {

    private DeviceWarnFragment mFragment;
    private AlarmEvent alarmEvent;
    private AudioPlayUtil mAudioPlayUtil;
    private DeviceRepo deviceRepo;

    public ObservableField<String> warnStr = new ObservableField<>();
    public ObservableField<String> timeStr = new ObservableField<>();
    public ObservableField<Integer> icon = new ObservableField<>();
    public ObservableBoolean isDoorBell = new ObservableBoolean();

    public DeviceWarnVM(DeviceWarnFragment fragment, AlarmEvent alarmEvent) {
        this.mFragment = fragment;
        this.alarmEvent = alarmEvent;
        this.deviceRepo = Injection.provideDeviceRepo();
        // These defaults give the layout an icon and a false doorbell flag until bindToView
        // accepts an event, and they stay if it never does.
        icon.set(R.drawable.default_image);
        isDoorBell.set(false);
        mAudioPlayUtil = AudioPlayUtil.getInstance(MyApplicationLike.getContext());
        bindToView(alarmEvent);

        // The update subscription goes through the fragment's bindToLifecycle transformer, which
        // ties it to that fragment.
        RxBus.getDefault().toObserverable(AlarmUpdateEvent.class)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new NextErrorSubscriber<AlarmUpdateEvent>() {
                    @Override
                    public void onNext(AlarmUpdateEvent updateEvent) {
                        AlarmEvent event = updateEvent.getAlarmEvent();
                        bindToView(event);
                    }
                });
    }

    private void bindToView(AlarmEvent alarmEvent) {
        // An event whose getEqmsn() is null or empty is ignored: the stored event, the fields and
        // the sound stay as they were. An accepted event replaces the stored one, which onSetClick
        // then uses.
        if (!TextUtils.isEmpty(alarmEvent.getEqmsn())) {
            this.alarmEvent = alarmEvent;
            mAudioPlayUtil.playAudioFile(AudioPlayUtil.ALARM_SOUND);
            // Type 15 sets isDoorBell, and any other type clears it again.
            isDoorBell.set(alarmEvent.getType() == 15);
            warnStr.set(alarmEvent.getText());
            icon.set(DeviceConstants.getDeviceWarnIcon(alarmEvent.getType()));
            timeStr.set(TimeUtil.parseDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        }
    }

    public ReplyCommand onCancelClick = new ReplyCommand<>(() -> {
        // Only the cancel path stores this close time, in milliseconds; the set path only clears
        // the flag.
        Hawk.put("hawk_last_warn_window", System.currentTimeMillis());
        Hawk.put("hawk_warn_is_exists", false);
        mFragment.getActivity().finish();
    });
    public ReplyCommand onSetClick = new ReplyCommand<>(() -> {
        // This uses the event that bindToView last accepted, so after an update the newest event's
        // getEqmsn() is sent.
        deviceRepo.setControllerAlarmMode("0", alarmEvent.getEqmsn(), true)
                .compose(mFragment.bindToLifecycle())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object result, LoadingProgressDialog pd) {
                pd.setTitle("设置成功");
                Hawk.put("hawk_warn_is_exists", false);
                mFragment.getActivity().finish();
            }
        }, mFragment.mActivity, "正在设置..."));
    });
}
