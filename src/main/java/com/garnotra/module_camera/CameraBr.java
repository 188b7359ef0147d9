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
}
