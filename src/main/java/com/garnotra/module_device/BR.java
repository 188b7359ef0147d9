package com.garnotra.module_device;

/** Binding variable ids: the app's number where the app lists the name, else one after them. */
public class BR {
  public final static int _all = 0;

  public final static int eqmsn = 34;

  public final static int fragment = 36;

  public final static int model = 67;

  public final static int name = 73;

  public final static int viewModel = 89;

  public final static int visible = 90;

  public final static int airSwitchViewModel = 92;

  public final static int boxViewModel = 93;

  public final static int command = 94;

  public final static int detailViewModel = 95;

  public final static int deviceAirSwitch = 96;

  public final static int flowerViewModel = 97;

  public final static int gatewayViewModel = 98;

  public final static int moduleViewModel = 99;

  public final static int socketViewModel = 100;

  public final static int switchModuleViewModel = 101;

  public final static int switchViewModel = 102;

  public final static int viewmodel = 103;
}
