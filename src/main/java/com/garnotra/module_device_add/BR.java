package com.garnotra.module_device_add;

/** Binding variable ids: the app's number where the app lists the name, else one after them. */
public class BR {
  public final static int _all = 0;

  public final static int fragment = 36;

  public final static int viewModel = 89;

  public final static int visible = 90;

  public final static int deviceAirSwitch = 92;

  public final static int deviceViewModel = 93;

  public final static int navigator = 94;
}
