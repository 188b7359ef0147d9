package com.garnotra.lib_common.util;

import android.app.Activity;

import com.garnotra.lib_common.dialog.DialogFactory;

/**
 * Shows a text to the user in a dialog with one button.
 */
public class TextDisplayHelper {
    private final Activity activity;

    private TextDisplayHelper(Activity activity) {
        this.activity = activity;
    }

    public static TextDisplayHelper from(Activity activity) {
        return new TextDisplayHelper(activity);
    }

    public void display(String text) {
        DialogFactory.createSingleDialog(activity).setContent(text).show();
    }
}
