/*
 * View model for the alarm detail page. The constructor stores the fragment, camera, alarm and
 * binding, then fills the observable type, source and time texts and starts loading the alarm
 * picture. The look command opens CameraPlayBackActivity and passes the same alarm as an extra.
 */
package com.garnotra.ehomenew.ui.home.camera;

import android.content.Intent;
import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.videogo.openapi.bean.EZAlarmInfo;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.camera.Camera;
import com.garnotra.ehomenew.databinding.CameraEzMessageImagePageBinding;
import com.garnotra.ehomenew.ui.home.camera.common.AlarmType;
import com.garnotra.ehomenew.ui.home.camera.common.EZUtils;

public class CameraAlarmImageVM {
    public ObservableField<String> type = new ObservableField<>("");
    public ObservableField<String> from = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");

    /**
     * Reads the fragment and alarmInfo fields when it runs, so it uses the values the constructor
     * assigned.
     */
    public final ReplyCommand look = new ReplyCommand(() -> {
        Intent intent = new Intent(this.cameraAlarmImageFragment.mActivity, CameraPlayBackActivity.class);
        intent.putExtra("com.videogo.EXTRA_ALARM_INFO", this.alarmInfo);
        this.cameraAlarmImageFragment.startActivity(intent);
    });

    private CameraAlarmImageFragment cameraAlarmImageFragment;
    private EZAlarmInfo alarmInfo;
    private CameraEzMessageImagePageBinding mBinding;
    private Camera camera;




    public CameraAlarmImageVM(CameraAlarmImageFragment cameraAlarmImageFragment, Camera camera, EZAlarmInfo alarmInfo,
                              CameraEzMessageImagePageBinding binding) {
        this.cameraAlarmImageFragment = cameraAlarmImageFragment;
        this.alarmInfo = alarmInfo;
        mBinding = binding;
        this.camera = camera;
        setupAlarmInfo(alarmInfo);
    }


    private void setupAlarmInfo(EZAlarmInfo alarm) {
        // The type label comes from BODY_ALARM for every alarm, not from any field of the alarm
        // itself.
        AlarmType alarmType = AlarmType.BODY_ALARM;
        type.set(cameraAlarmImageFragment.getString(alarmType.getTextResId()));

        EZAlarmInfo alarmInfo = alarm;
        // Joins the from string resource directly to the alarm name, with no separator between
        // them.
        from.set(cameraAlarmImageFragment.getText(R.string.from) + alarmInfo.getAlarmName());

        time.set(alarmInfo.getAlarmStartTime());

        mBinding.videoButton.setEnabled(true);

        // The camera's video code is passed together with the picture URL, and camera is
        // dereferenced here, so it must not be null.
        EZUtils.loadImage(cameraAlarmImageFragment.mActivity, mBinding.alarmImage, alarm.getAlarmPicUrl(),camera.getVideocode());
    }
}
