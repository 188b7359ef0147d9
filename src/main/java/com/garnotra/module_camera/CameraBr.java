package com.garnotra.module_camera;

/**
 * Data binding variable ids.
 */
public class CameraBr {
  /**
   * 0 matches the "_all" entry in DataBinderMapperImpl's BrIdHolder.
   */
  public static final int BR_ALL = 0x0;
  public static final int BR_ID_B = 0x24;
  public static final int BR_ID_C = 0x43;
  public static final int _all = BR_ALL;
  public static final int model = BR_ID_C;
  /**
   * The variable the camera_item_model rows are bound with: CameraCardItemBinding takes it as model.
   */
  public static final int item = model;
  public static final int viewModel = 0x59;
  public static final int BR_VIEW_MODEL = viewModel;
}
