/*
 * Sends debug log lines under the caller's tag, gated by one static enabled switch.
 */
package com.iflytek.pro;

import android.util.Log;

/**
 * 配置接口的日志工具
 */
public class DataLinkLogger {
  private static String tag = "DataLink";
	private static boolean enabled = true;

	/**
	 * 写配置接口的日志。
	 */
	public static void log(final String tag, final String msg) {
		if (enabled)
			Log.d(tag, msg);
	}
}
