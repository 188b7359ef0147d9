/*
 * Receives the result of the unbind request sent from MusicSongListFragment's delete dialog. A
 * failure logs the error and shows an error toast. A success logs the response and hands control
 * back to the owner's onUnbindSuccess, which switches to the main thread.
 */
package com.garnotra.module_music.view;

import android.util.Log;

import com.lib.smartlib.callback.HttpCallback;
import com.garnotra.lib_common.toast.ToastUtils;

class UnbindCallback implements HttpCallback {
    final MusicSongListFragment owner;

    UnbindCallback(MusicSongListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(String error) {
        Log.d("HopeSDK", "error:" + error);
        ToastUtils.showErrorToast("");
    }

    @Override
    public void onSuccess(String data) {
        Log.d("HopeSDK", "success:" + data);
        owner.onUnbindSuccess();
    }
}
