package com.garnotra.module_device_control;

/**
 * This module's binding variable ids; each equals the app-wide id of the same name.
 */
public class BR {
  public final static int _all = 0;

  public final static int airSwitchData = 4;

  public final static int controlSocketRecord = 8;

  public final static int controlSocketRecordItem = 9;

  public final static int controlWorkInfo = 10;

  public final static int hydrovalveData = 44;

  public final static int hydrovalveRecord = 45;

  public final static int hydrovalveRecordItem = 46;

  public final static int socketCountDown = 83;

  public final static int viewModel = 89;

  public final static int visible = 90;
}
