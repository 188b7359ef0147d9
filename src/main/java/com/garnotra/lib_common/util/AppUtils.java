/*
 * Static helpers that read facts about the running app and device from Android system services:
 * its package info and version name, a version comparison that treats numeric parts as numbers,
 * whether its own process is in the foreground, and a device identifier. The methods are
 * independent of each other, except that getVersionName builds on getPackageInfo. getDeviceId
 * reads through the BaseApplication singleton rather than a passed Context, so that singleton must
 * exist before it is called.
 */
package com.garnotra.lib_common.util;

import com.orhanobut.logger.Logger;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.garnotra.lib_common.base.BaseApplication;

import java.util.List;

public class AppUtils {

    /**
     * 获取应用程序包信息
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            // Flag 0 asks for no extra sections of the info; pi stays null only when this lookup
            // throws.
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * 获取应用版本名称
     */
    public static String getVersionName(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        return packageInfo.versionName;
    }

    /**
     * Compares two dotted versions part by part, as numbers where both parts are numbers, so
     * "1.10" is after "1.9". A missing part counts as 0.
     */
    public static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i].trim() : "0";
            String y = i < pb.length ? pb[i].trim() : "0";
            int c;
            try {
                // Parts are compared as Long when both parse; if either is not a number the pair
                // is compared as text, so "2.rc" against "2.beta" compares "rc" with "beta" and
                // gives a positive result. Only the sign of the result is meaningful, since
                // String.compareTo returns a character difference.
                c = Long.valueOf(x).compareTo(Long.valueOf(y));
            } catch (NumberFormatException e) {
                c = x.compareTo(y);
            }
            // The first unequal part decides, and later parts are never examined once one differs.
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Scans running processes for one whose name equals the package name; the first match decides
     * by whether its importance is IMPORTANCE_FOREGROUND, and with no match the app is reported as
     * not in the background.
     */
    public static boolean isAppInBackground(Context context) {
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> tasks = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo task : tasks) {
            if (task.processName.equals(context.getPackageName())
                    && task.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                Logger.i(context.getPackageName(), "处于后台" + task.processName);
                return true;
            } else if (task.processName.equals(context.getPackageName())
                    && task.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                Logger.i(context.getPackageName(), "处于前台" + task.processName);
                return false;
            }
        }
        return false;
    }

    /**
     * Prefers ANDROID_ID, then Build.SERIAL, each with the fixed ALIAS suffix appended; if both
     * are empty, the empty tmDevice string is returned.
     */
    public static String getDeviceId() {

        String ALIAS = "7744";
        String tmDevice = "";
        String androidId = Settings.System.getString(BaseApplication.getInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        if (!TextUtils.isEmpty(androidId)) {
            return androidId + ALIAS;
        }

        if (!TextUtils.isEmpty(Build.SERIAL)) {
            return Build.SERIAL + ALIAS;
        }

        return tmDevice;
    }

}
