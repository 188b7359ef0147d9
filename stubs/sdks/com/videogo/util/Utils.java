// Stand-in for the EZviz Open SDK helpers com.videogo.util.Utils (proprietary, not served):
// the dp to px conversion and the toasts of the SDK's screens.
package com.videogo.util;

import android.content.Context;
import android.widget.Toast;

public class Utils {
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /** The message with the error code after it. */
    public static void showToast(Context context, int resId, int errorCode) {
        Toast.makeText(context, getErrorTip(context, resId, errorCode), Toast.LENGTH_SHORT).show();
    }

    public static String getErrorTip(Context context, int resId, int errorCode) {
        return context.getString(resId) + " (" + errorCode + ")";
    }
}
