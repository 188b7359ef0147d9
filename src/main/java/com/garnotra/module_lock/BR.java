package com.garnotra.module_lock;

/**
 * Ids of this module's bindable properties (the app's numbers); _all (0) stands for every property.
 */
public class BR {
  public static final int _all = 0;

  public static final int lock = 49;

  public static final int settingMode = 79;

  public static final int showProgress = 81;

  public static final int viewModel = 89;
}
