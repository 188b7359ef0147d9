package com.garnotra.module_infrared;

/**
 * The binding variable ids the layouts of this module read, under the names the bindings use; the
 * ids are BrIds', which the screens set them with.
 */
public class BR {
  public static final int all = BrIds.ALL;

  public static final int cameraShow = BrIds.CAMERA_SHOW;

  public static final int dialogListInfo = BrIds.DIALOG_LIST_INFO;

  public static final int viewModel = BrIds.VIEW_MODEL;
}
