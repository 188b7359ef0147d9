/*
 * Static entry points returning a ConfigBean for each dialog kind, taken from the object
 * DialogAssigner.getInstance() returns; callers then chain setters and call show.
 */
package com.garnotra.ehomenew.support.util.dialog;

import android.app.Activity;

public class DialogUtils {
    public static ConfigBean buildSCAlert(Activity activity) {
        return DialogAssigner.getInstance().buildSCAlert(activity);
    }

    public static ConfigBean buildSureAlert(Activity activity) {
        return DialogAssigner.getInstance().buildSureAlert(activity);
    }

    public static ConfigBean buildInputAlert(Activity activity) {
        return DialogAssigner.getInstance().buildInputAlert(activity);
    }

}
