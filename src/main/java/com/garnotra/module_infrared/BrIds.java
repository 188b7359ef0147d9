/*
 * Holds fixed integer ids under binding-variable names for use as constants.
 */
package com.garnotra.module_infrared;

public class BrIds {

  public static final int DIALOG_LIST_INFO = 89;

  public static final int CAMERA_SHOW = 2;

  public static final int VIEW_MODEL = 36;

  public static final int ALL = 0;
}
