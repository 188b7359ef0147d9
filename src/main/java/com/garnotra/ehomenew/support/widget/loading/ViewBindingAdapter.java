package com.garnotra.ehomenew.support.widget.loading;

import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.weavey.loading.lib.LoadingLayout;

/**
 * The older version's page states on the program's LoadingLayout: 1 loading, 2 the content,
 * 3 no data, 4 an error (LoadingLayout's 4, 0, 1, 2); any other leaves the page as it is.
 */
public class ViewBindingAdapter {
    private static final int[] STATES = {-1, 4, 0, 1, 2};

    public static void changeLoadingStatus(LoadingLayout loadingLayout, int status) {
        if (status > 0 && status < STATES.length) {
            loadingLayout.setStatus(STATES[status], null, null, null);
        }
    }

    /** The error page's button runs onErrorRetryCommand (the program's pages have no retry on an empty page). */
    public static void retryCommand(LoadingLayout loadingLayout, final ReplyCommand onErrorRetryCommand,
                                    final ReplyCommand onEmptyRetryCommand) {
        loadingLayout.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                if (onErrorRetryCommand != null) {
                    onErrorRetryCommand.execute();
                }
            }

            @Override
            public void onNoNet(View v) {
                if (onErrorRetryCommand != null) {
                    onErrorRetryCommand.execute();
                }
            }
        });
    }
}
