// Stand-in for TakePhoto's PermissionManager (com.jph.takephoto, not served by any registry). Taking
// a photo needs the camera and storage, picking one storage; checkPermission asks the fragment for
// what is missing (WAIT), onRequestPermissionsResult reads the answer, and handlePermissionsResult
// then makes the waiting call, or tells the listener it failed.
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionManager {
    public enum TPermissionType {
        GRANTED, DENIED, WAIT, NOT_NEED, ONLY_CAMERA_DENIED, ONLY_STORAGE_DENIED
    }

    private static final int REQUEST_CODE = 2000;

    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        String name = method.getName();
        if (!name.startsWith("onPick")) return TPermissionType.NOT_NEED;
        List<String> missing = new ArrayList<>();
        String[] needed = name.startsWith("onPickFromCapture")
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : needed) {
            if (contextWrap.getFragment().requireContext().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) return TPermissionType.GRANTED;
        contextWrap.getFragment().requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        return TPermissionType.WAIT;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) return TPermissionType.NOT_NEED;
        boolean camera = true, storage = true;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) continue;
            if (Manifest.permission.CAMERA.equals(permissions[i])) camera = false;
            else storage = false;
        }
        if (permissions.length == 0 || grantResults.length == 0 || !camera && !storage) return TPermissionType.DENIED;
        if (!camera) return TPermissionType.ONLY_CAMERA_DENIED;
        if (!storage) return TPermissionType.ONLY_STORAGE_DENIED;
        return TPermissionType.GRANTED;
    }

    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        String message;
        switch (type) {
            case GRANTED:
                if (invokeParam == null) return;
                try {
                    invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
                } catch (IllegalAccessException | InvocationTargetException e) {
                    listener.takeFail(null, String.valueOf(e.getCause() != null ? e.getCause() : e));
                }
                return;
            case DENIED:
                message = "没有相机和存储权限，操作已取消";
                break;
            case ONLY_CAMERA_DENIED:
                message = "没有相机权限，操作已取消";
                break;
            case ONLY_STORAGE_DENIED:
                message = "没有存储权限，操作已取消";
                break;
            default:
                return;
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        listener.takeFail(null, message);
    }
}
