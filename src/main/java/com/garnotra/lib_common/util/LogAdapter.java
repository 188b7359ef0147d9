/*
 * Enables or silences the logger globally from UserConstants.isApkDebugable(), ignoring priority
 * and tag, and passes each enabled line to the wrapped FormatStrategy.
 */
package com.garnotra.lib_common.util;

import com.orhanobut.logger.FormatStrategy;

import com.garnotra.lib_common.constants.UserConstants;

public class LogAdapter implements com.orhanobut.logger.LogAdapter {
  private final FormatStrategy mDelegate;

  public LogAdapter(FormatStrategy delegate) {
    this.mDelegate = delegate;
  }

  @Override public boolean isLoggable(int priority, String tag) {
    return UserConstants.isApkDebugable();
  }

  @Override public void log(int priority, String tag, String msg) {
    mDelegate.log(priority, tag, msg);
  }
}
