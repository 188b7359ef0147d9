/*
 * Thin static layer over ARouter that initialises it with the application and builds routes by
 * path. Routes are opened plainly, with a MainMenu or SocketAlarmEvent parcelable, or resolved to
 * a fragment. init must run before getAppContext, since the stored application is otherwise null.
 */
package com.garnotra.lib_common.util;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.socket.SocketAlarmEvent;

import me.yokeyword.fragmentation.SupportFragment;

public class RouterUtils {

  public static void init(Application application) {
    ARouter.init(application);
    RouterUtils.application = application;
  }

  public static Context getAppContext() {
    return application.getApplicationContext();
  }

  public static void navigate(String path) {
    ARouter.getInstance().build(path).navigation();
  }

  public static void navigateWithMenu(String path, String key, MainMenu config) {
    ARouter.getInstance().build(path).withParcelable(key, config).navigation();
  }

  public static void navigateWithAlarm(String path, String key, SocketAlarmEvent event) {
    ARouter.getInstance().build(path).withParcelable(key, event).navigation();
  }

  /**
   * The route's navigation result is cast to SupportFragment, so a route resolving to another type throws
   * ClassCastException.
   */
  public static SupportFragment getFragment(String path) {
    return (SupportFragment) ARouter.getInstance().build(path).navigation();
  }

  /**
   * Set only by init. It stays null, and getAppContext throws NullPointerException, until init is
   * called.
   */
  private static Application application;
}
