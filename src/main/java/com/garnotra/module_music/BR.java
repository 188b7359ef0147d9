package com.garnotra.module_music;

/**
 * The binding variable ids this module's bindings and item views use: the app's ids where the app
 * has the name, new ones after them where it has not.
 */
public class BR {
  public final static int _all = 0;

  public final static int model = 67;

  public final static int musicHistory = 70;

  public final static int musicInfo = 71;

  public final static int viewModel = 89;

  public final static int customView = 92;

  public final static int musicDeviceInfo = 93;
}
