/*
 * Process-wide static holder for the Android context, app key and user ID; callers must run
 * setContext before any code reads getContext.
 */
package com.torvora.smartlocksdk.lock;

import android.content.Context;

import com.torvora.smartlocksdk.protocol2.SettingUtil;

public class AppContext {
	private static final String EMPTY_STRING = "";

	private static String host;
	private static String token;
	private static String appKey = EMPTY_STRING;

	private static Context context;
	private static String userId;
	private static int mode;
	private static String label;
	private static String name;

	public static Context getContext() {
		return context;
	}

	/**
	 * When the static field is null, reads the "user_id" entry that setUserId also writes through
	 * SettingUtil.
	 */
	public static String getUserId() {
		return userId == null ? SettingUtil.getInstance().preferences.getString( "user_id", null ) : userId;
	}

	public static String getAppKey() {
		return appKey;
	}

	public static void setContext( Context ctx ) {
		context = ctx;
	}

	public static void setUserId( String id ) {
		userId = id;
	    SettingUtil.getInstance().edit().putString( "user_id", id ).apply();
	}

	public static void setAppKey( String secretKey ) {
		appKey = secretKey;
	}
}
