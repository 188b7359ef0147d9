/*
 * Wraps the private "setting" SharedPreferences file, which holds Wi-Fi credentials, a
 * password-free flag, last report and check times, and control and user identifiers. init creates
 * a single static instance; getInstance hands it out and throws until init has run. Each setter
 * writes one key with its own asynchronous apply and returns this for chaining. Getters fall back
 * to "" or false for the Wi-Fi and flag keys, but to null for the identifiers and times.
 */
package com.torvora.smartlocksdk.protocol2;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.ParseException;
import java.util.Date;

public final class SettingUtil {
    /**
     * Set by init and read by getInstance, which only checks it for null.
     */
    public static SettingUtil instance;

    private static final String PREF_NAME = "setting";

    private static final String KEY_WIFI_NAME = "wifi_name";

    private static final String KEY_WIFI_PWD = "wifi_pwd";

    private static final String KEY_PWD_FREE = "pwd_free";

    private static final String KEY_LAST_REPORT_TIME = "last_report_time";

    private static final String KEY_LAST_CHECK_TIME = "last_check_time";

    private static final String KEY_CTRL_ID = "ctrl_id";

    private static final String KEY_USER_ID = "user_id";

    private static final String KEY_USER_PWD = "user_pwd";

    private static final String KEY_USER_MOBILE = "user_mobile";

    public SharedPreferences preferences;

    public SettingUtil(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call replaces the previous instance. Earlier references keep the old object, which
     * reads the same preferences file name.
     */
    private static SettingUtil init(Context context) {
        instance = new SettingUtil(context);
        return instance;
    }

    private SettingUtil setWifiPwd(String wifiPwd) {
        edit().putString(KEY_WIFI_PWD, wifiPwd).apply();
        return this;
    }

    /**
     * Returns a fresh editor on each call, so a change must be put and applied on the same editor,
     * as each setter does in one chain.
     */
    public final SharedPreferences.Editor edit() {
        return preferences.edit();
    }

    private SettingUtil setWifiName(String wifiName) {
        edit().putString(KEY_WIFI_NAME, wifiName).apply();
        return this;
    }

    private SettingUtil setPwdFree(boolean pwdFree) {
        edit().putBoolean(KEY_PWD_FREE, pwdFree).apply();
        return this;
    }

    /**
     * Only yyyy-MM-dd is stored, so the time of day is lost; getLastReportTime returns the start
     * of that day.
     */
    private SettingUtil setLastReportTime(Date lastReportTime) {
        String formattedReportTime = DataUtil.getDateFormat().format(lastReportTime);
        edit().putString(KEY_LAST_REPORT_TIME, formattedReportTime).apply();
        return this;
    }

    private SettingUtil setLastCheckTime(Date lastCheckTime) {
        // Stored to the second, unlike the report time, so getLastCheckTime gets back the full
        // time of day.
        String checkTime = DataUtil.getDateTimeFormat().format(lastCheckTime);
        edit().putString(KEY_LAST_CHECK_TIME, checkTime).apply();
        return this;
    }

    private SettingUtil setCtrlId(String ctrlId) {
        edit().putString(KEY_CTRL_ID, ctrlId).apply();
        return this;
    }

    private SettingUtil setUserId(String userId) {
        edit().putString(KEY_USER_ID, userId).apply();
        return this;
    }

    private SettingUtil setUserPwd(String userPwd) {
        edit().putString(KEY_USER_PWD, userPwd).apply();
        return this;
    }

    private SettingUtil setUserMobile(String userMobile) {
        edit().putString(KEY_USER_MOBILE, userMobile).apply();
        return this;
    }

    public static SettingUtil getInstance() {
        if (null == instance) {
            throw new RuntimeException("SettingUtil hasn't initialization.");
        }

        return instance;
    }

    private String getWifiName() {
        return preferences.getString(KEY_WIFI_NAME, "");
    }

    private String getWifiPwd() {
        return preferences.getString(KEY_WIFI_PWD, "");
    }

    private boolean isPwdFree() {
        return preferences.getBoolean(KEY_PWD_FREE, false);
    }

    private Date getLastReportTime() {
        // A missing value, or one that no longer parses with the date-only format, yields null
        // instead of an exception.
        String reportTime = preferences.getString(KEY_LAST_REPORT_TIME, null);
        if (reportTime != null) {
            try {
                return DataUtil.getDateFormat().parse(reportTime);
            }
            catch (ParseException ex) {
                return null;
            }
        }
        else {
            return null;
        }
    }

    private Date getLastCheckTime() {
        String checkTime = preferences.getString(KEY_LAST_CHECK_TIME, null);
        if (checkTime != null) {
            try {
                return DataUtil.getDateTimeFormat().parse(checkTime);
            }
            catch (ParseException ex) {
                return null;
            }
        }
        else {
            return null;
        }
    }

    private String getCtrlId() {
        return preferences.getString(KEY_CTRL_ID, null);
    }

    private String getUserId() {
        return preferences.getString(KEY_USER_ID, null);
    }

    private String getUserPwd() {
        return preferences.getString(KEY_USER_PWD, null);
    }

    private String getUserMobile() {
        return preferences.getString(KEY_USER_MOBILE, null);
    }

    /**
     * Removes every key in this preferences file, not just the keys named above.
     */
    private void clear2() {
        edit().clear().apply();
    }



}
