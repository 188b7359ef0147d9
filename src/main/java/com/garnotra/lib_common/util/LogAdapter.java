package com.garnotra.lib_common.util;

import c.h.b.a_2;
import c.h.b.b_2;

import com.garnotra.lib_common.constants.UserConstants;

public class LogAdapter implements b_2 {
  private final a_2 mDelegate;

  public LogAdapter(a_2 delegate) {
    this.mDelegate = delegate;
  }

  /**
   * Every priority and tag is logged only when UserConstants.isApkDebugable() is true.
   */
  @Override public boolean a(int priority, String tag) {
    return UserConstants.isApkDebugable();
  }

  @Override public void a(int priority, String tag, String msg) {
    mDelegate.a(priority, tag, msg);
  }
}
