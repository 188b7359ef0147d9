package com.drarolin.net.library.phone.inter;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in YH cloud account: uid, environment id, phone number and token. Each is null until
 * the account has been saved.
 */
public class GeneralPreferences {

    private static final String SP_NAME = "general_pref_config";
    private static final String APP_UID = "general_app_uid";
    private static final String APP_ENVID = "general_app_envid";
    private static final String PHONE_NUMBER = "general_phone_number";
    private static final String APP_TOKEN = "general_app_token";

    private static GeneralPreferences mInstance;

    private final SharedPreferences mSp;

    private GeneralPreferences(Context context) {
        mSp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized GeneralPreferences get(Context context) {
        if (mInstance == null) {
            mInstance = new GeneralPreferences(context);
        }
        return mInstance;
    }

    public String getAppUid() {
        return mSp.getString(APP_UID, null);
    }

    public String getAppEnvid() {
        return mSp.getString(APP_ENVID, null);
    }

    public String getPhoneNumber() {
        return mSp.getString(PHONE_NUMBER, null);
    }

    public String getAppToken() {
        return mSp.getString(APP_TOKEN, null);
    }

    /**
     * A device's nickname saved under the key, or null.
     */
    public String getDeviceNickName(String key) {
        return mSp.getString(key, null);
    }
}
