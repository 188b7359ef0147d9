/*
 * Backs one camera entry with three commands: settings opens the settings fragment directly, while
 * alarm and seeVedio first need the RECORD_AUDIO permission. When the permission is missing, a
 * request is issued and the field type remembers which action was asked for. onPermissionsGranted
 * then repeats that action, and it also handles RECORD by opening the record activity. The host
 * must forward permission results to onRequestPermissionsResult for these callbacks to fire.
 */
package com.garnotra.ehomenew.ui.home.camera;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.data.bean.camera.Camera;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.ToastUtil;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ItemCameraVM implements EasyPermissions.PermissionCallbacks {
    public final int VEDIO = 0;
    public final int ALARM = 1;
    public final int RECORD = 3;
    public Camera camera;
    public BaseFragment mbaseFragment;
    public ReplyCommand setting;
    public ReplyCommand alarm;
    public ReplyCommand seeVedio;
    /**
     * Stays -1 until alarm or seeVedio runs. It is set before the permission check so that the
     * grant callback knows which screen to open.
     */
    public int type = -1;

    /**
     * The lambdas read this.mbaseFragment and this.camera only when they run, so assigning those
     * fields after creating the commands still works.
     */
    public ItemCameraVM(BaseFragment mbaseFragment, Camera camera) {
        setting = new ReplyCommand(() -> {
            this.mbaseFragment.addFragment(CameraSettingFragment.newInstance(this.camera));
        });
        alarm = new ReplyCommand(() -> {
            type = ALARM;
            if (hasPermissions_RECORD_AUDIO()) {
                this.mbaseFragment.addFragment(CameraAlarmFragment.newInstance(this.camera));
            }
        });
        seeVedio = new ReplyCommand(() -> {
            type = VEDIO;
            if (hasPermissions_RECORD_AUDIO()) {
                Intent intent = new Intent(this.mbaseFragment.getActivity(), CameraPlayActivity.class);
                // The camera is passed to the opened activity under this extra key.
                intent.putExtra("com.videogo.EXTRA_DEVICE_INFO", this.camera);
                this.mbaseFragment.startActivity(intent);
            }

        });
        this.mbaseFragment = mbaseFragment;
        this.camera = camera;
    }

    private boolean hasPermissions_RECORD_AUDIO() {
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        // On a missing permission the request is sent with code 100 and a rationale, and false
        // stops the caller; the action resumes only in onPermissionsGranted.
        if (!EasyPermissions.hasPermissions(mbaseFragment.getActivity(), perms)) {
            EasyPermissions.requestPermissions(mbaseFragment.getActivity(), "请打开录音权限", 100, perms);
            return false;
        }
        return true;
    }

    /**
     * requestCode is not checked; the action comes from type alone, and a type of -1 opens
     * nothing.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (type) {
            case VEDIO:
                Intent intent = new Intent(mbaseFragment.getActivity(), CameraPlayActivity.class);
                intent.putExtra("com.videogo.EXTRA_DEVICE_INFO", this.camera);
                mbaseFragment.startActivity(intent);
                break;
            case ALARM:
                mbaseFragment.addFragment(CameraAlarmFragment.newInstance(this.camera));
                break;
            case RECORD:
                Intent intent1 = new Intent(mbaseFragment.getActivity(), CameraRecordActivity.class);
                intent1.putExtra("com.videogo.EXTRA_DEVICE_INFO", this.camera);
                mbaseFragment.startActivity(intent1);
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        ToastUtil.INSTANCE.toast("未能获取到录音权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result to EasyPermissions, which reports back to this object's granted or
        // denied callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
