/*
 * Handles the reply to the unbinding request sent from MusicDeviceDetailFragment. A failure logs
 * and shows an error toast, and the fragment stays open; a success hands control back to the
 * fragment's onDeleteSuccess.
 */
package com.garnotra.module_music.view;

import android.util.Log;

import com.lib.smartlib.callback.HttpCallback;
import com.garnotra.lib_common.toast.ToastUtils;

class DeleteDeviceCallback implements HttpCallback {
    /**
     * Kept so that a success can call back into the fragment that asked for the delete.
     */
    final MusicDeviceDetailFragment fragment;

    DeleteDeviceCallback(MusicDeviceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String error) {
        Log.d("HopeSDK", "error:" + error);
        ToastUtils.showErrorToast("删除失败");
    }

    @Override
    public void onSuccess(String data) {
        Log.d("HopeSDK", "success:" + data);
        this.fragment.onDeleteSuccess();
    }
}
