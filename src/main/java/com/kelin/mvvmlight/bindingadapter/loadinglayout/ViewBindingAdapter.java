/*
 * Applies a page state and its texts to a LoadingLayout, and routes its reload and no-network
 * events to optional ReplyCommands.
 */
package com.kelin.mvvmlight.bindingadapter.loadinglayout;

import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.weavey.loading.lib.LoadingLayout;

public class ViewBindingAdapter {

    /**
     * 视图状态改变
     */
    public static void setPageState(LoadingLayout loadingLayout, int pageState, String stateTitle, String stateContent, String errorButtonText,  final ReplyCommand onReloadCommand, final ReplyCommand onNoNetCommand) {
        // A null layout makes the whole call a no-op, so neither the listener nor the status is
        // set.
        if (loadingLayout == null) {
            return;
        }
        // Each call replaces the listener, so the commands from the latest binding are the ones
        // executed. A null command makes its event do nothing.
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                if (onReloadCommand != null) {
                    onReloadCommand.execute();
                }
            }
            @Override
            public void onNoNet(View v) {
                if (onNoNetCommand != null) {
                    onNoNetCommand.execute();
                }
            }
        });
        loadingLayout.setStatus(pageState, stateTitle, stateContent, errorButtonText);
    }

}
