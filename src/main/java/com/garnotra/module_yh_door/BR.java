/*
 * Integer ids for bindable variables, compared in each binding's setVariable.
 */
package com.garnotra.module_yh_door;

public class BR {
  public static final int ALL;

  public static final int VIEW_MODEL;

  public static final int STEP_VM;

  static {
    ALL = 0;
    VIEW_MODEL = 36;
    STEP_VM = 85;
  }
}
