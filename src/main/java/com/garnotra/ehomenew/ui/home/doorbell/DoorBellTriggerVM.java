/*
 * View model for the doorbell ring screen. On construction it sets the Hawk
 * "hawk_doorbell_is_exists" flag, stamps the current time, and shows the last cached door picture.
 * It also listens for DoorEvent picture updates for as long as the fragment lifecycle allows. The
 * close command stops the ring, clears the flag and the cached picture, and removes the screen.
 * The video and speak commands first record the chosen mode, then need RECORD_AUDIO. If the
 * permission is already held, the answer activity starts at once. Otherwise it is requested, and
 * onPermissionsGranted continues the same launch.
 */
package com.garnotra.ehomenew.ui.home.doorbell;

import android.Manifest;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.app.MyApplicationLike;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.NextErrorSubscriber;
import com.garnotra.ehomenew.databinding.FragmentDoorbellPhoneBinding;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DoorEvent;
import com.garnotra.ehomenew.support.util.TimeUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.home.camera.common.AudioPlayUtil;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class DoorBellTriggerVM implements ViewModel ,EasyPermissions.PermissionCallbacks {
    private String bid;
    /**
     * The mode is stored before the permission check so that it is still available when the launch
     * resumes later in onPermissionsGranted.
     */
    private boolean isHasVideo;
    private String userId;
    FragmentDoorbellPhoneBinding mBidning;
    DoorBellTriggerFragment doorBellTriggerFragment ;
    public String urlString = "";
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>("");
    private AudioPlayUtil mAudioPlayUtil;

    public DoorBellTriggerVM(DoorBellTriggerFragment doorBellTriggerFragment,String bid, String userId,FragmentDoorbellPhoneBinding binding) {
        this.mBidning = binding;
        this.bid = bid;
        this.userId = userId;

        this.doorBellTriggerFragment = doorBellTriggerFragment;
        Hawk.put("hawk_doorbell_is_exists",true);

        time.set(TimeUtil.parseDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
        // When no picture is cached, the image URL starts as an empty string.
        imageUrl.set(Hawk.get("hawk_door_cut_pic", ""));

        RxBus.getDefault().toObserverable(DoorEvent.class)
                .compose(doorBellTriggerFragment.bindToLifecycle()).subscribe(new NextErrorSubscriber<DoorEvent>() {
            @Override
            public void onNext(DoorEvent doorEvent) {
                // Only the "door_pictrue" flag is handled; a DoorEvent with any other flag is
                // ignored.
                switch (doorEvent.flag){
                    case "door_pictrue":
                        Logger.e("门铃事件图片  显示");
                        imageUrl.set(doorEvent.data);

                        break;
                }
            }
        });
        // The audio player is obtained with the application context, so it does not hold on to the
        // fragment's activity.
        mAudioPlayUtil = AudioPlayUtil.getInstance(MyApplicationLike.getContext());

    }

    public ReplyCommand onCloseClick = new ReplyCommand<>(() ->{
        stopAudioPlay();
        Hawk.put("hawk_doorbell_is_exists",false);
        // Removing the cached picture means the next ring screen reads the empty default until a
        // new picture event arrives.
        Hawk.remove("hawk_door_cut_pic");
        doorBellTriggerFragment.removeFragment();

    });

    public ReplyCommand onVedioClick = new ReplyCommand<>(() ->{
        isHasVideo = true;
        if(hasPermissions_RECORD_AUDIO()){
            startDoorBellAnswerActivity();
        }
    });

    public ReplyCommand onSpeakClick = new ReplyCommand<>(() ->{
        isHasVideo = false;
        if(hasPermissions_RECORD_AUDIO()){
            startDoorBellAnswerActivity();
        }
    });

    private void startDoorBellAnswerActivity(){
        // The ring stops before the handover. The flag is set back to true because the call
        // continues in the answer activity.
        stopAudioPlay();
        Hawk.put("hawk_doorbell_is_exists",true);
        Intent intent = new Intent(doorBellTriggerFragment.getActivity(),DoorBellAnswerNewActivity.class);
        intent.putExtra("extra_doorbell_userid",userId);
        intent.putExtra("extra_doorbell_bid",bid);
        // This passes true for the video command and false for the speak command.
        intent.putExtra("isHasVideo",isHasVideo);
        doorBellTriggerFragment.getActivity().startActivity(intent);
        // The ring screen is removed once the answer screen has been launched.
        doorBellTriggerFragment.removeFragment();
    }

    public void stopAudioPlay() {
        mAudioPlayUtil.stopAudioPlay();
    }


    /************************       请求权限代码部分                         ***********************************************/


    private boolean hasPermissions_RECORD_AUDIO() {
        String[] perms = {Manifest.permission.RECORD_AUDIO};

        // The request uses code 100. Its result reaches this object only through
        // onRequestPermissionsResult below, which passes it to EasyPermissions with this view
        // model as the callback.
        if (EasyPermissions.hasPermissions(doorBellTriggerFragment.getActivity(), perms)) {
            return true;
        } else {
            EasyPermissions.requestPermissions(doorBellTriggerFragment.getActivity(),
                    "请打开录音权限", 100,
                    perms);
            return false;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The request code is not checked, because this class makes only the one request, with
        // code 100.
        startDoorBellAnswerActivity();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ToastUtil.INSTANCE.toast("未能获取到录音权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
