package com.garnotra.module_device_add;

/** Binding variable ids: the app's number where the app lists the name, else one after them. */
public class BindingIds {
  public final static int _all = 0;

  public final static int viewModel = 89;

  public final static int deviceAddViewModel = 92;

  public final static int deviceListViewModel = 93;

  public final static int errorViewModel = 94;

  public final static int groupViewModel = 95;

  public final static int handler = 96;

  public final static int hintViewModel = 97;

  public final static int scanViewModel = 98;
}
