/*
 * Provides the click commands for one doorbell in the new list, and each command pushes a detail
 * fragment for the device onto the hosting fragment. Opening the video needs RECORD_AUDIO. When
 * that permission is missing it is requested with code 100, and the result must be forwarded to
 * onRequestPermissionsResult, which lets EasyPermissions call onPermissionsGranted or
 * onPermissionsDenied.
 */
package com.garnotra.ehomenew.ui.home.doorbell;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.home.doorbell.alarm.DoorBellAlarmFragment;
import com.garnotra.ehomenew.ui.home.doorbell.history.DoorBellPicFragment;
import com.garnotra.ehomenew.ui.home.doorbell.person.DoorBellPersonFragment;
import com.garnotra.ehomenew.ui.home.doorbell.setting.DoorBellSettingFragment;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ItemDoorBellNewVM implements EasyPermissions.PermissionCallbacks {
    public BaseFragment mbaseFragment;
    public DoorManage doorManage;

    public ItemDoorBellNewVM(BaseFragment itemDoorBellFragment, DoorManage doorBellDeviceInfo) {
        mbaseFragment = itemDoorBellFragment;
        this.doorManage = doorBellDeviceInfo;
    }

    public ReplyCommand onAlarmClick = new ReplyCommand(() -> {
        // Only the alarm path stores the device title in Hawk before pushing its fragment.
        Hawk.put("door_title", doorManage.getTitle());
        mbaseFragment.addFragment(DoorBellAlarmFragment.newInstance(doorManage));
    });
    public ReplyCommand onAlarmPersonClick = new ReplyCommand(() -> {
        mbaseFragment.addFragment(DoorBellPersonFragment.newInstance(doorManage));
    });
    public ReplyCommand onVedioClick = new ReplyCommand(() -> {
        if (hasPermissions_RECORD_AUDIO()) {
            seeVideo();
        }
    });

    public ReplyCommand onHistoryClick = new ReplyCommand(() -> {
        mbaseFragment.addFragment(DoorBellPicFragment.newInstance(doorManage));
    });
    public ReplyCommand onSettingClick = new ReplyCommand(() -> {
        mbaseFragment.addFragment(DoorBellSettingFragment.newInstance(doorManage));
    });


    /**
     * Returns true only when the permission is already held. Otherwise it starts the request and
     * returns false, so the tap does nothing until the callback arrives.
     */
    private boolean hasPermissions_RECORD_AUDIO() {
        boolean granted = true;
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        if (!EasyPermissions.hasPermissions(mbaseFragment.getActivity(), perms)) {
            granted = false;
            EasyPermissions.requestPermissions(mbaseFragment.getActivity(), "请打开录音权限", 100, perms);
        }
        return granted;
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        seeVideo();
    }

    /**
     * Passes the device under EXTRA_DOORBELL_INFO to DoorBellVideoActivity.
     */
    private void seeVideo() {
        Intent intent1 = new Intent(mbaseFragment.mActivity, DoorBellVideoActivity.class);
        intent1.putExtra(DoorContants.EXTRA_DOORBELL_INFO, doorManage);
        mbaseFragment.startActivity(intent1);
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
