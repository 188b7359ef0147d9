/*
 * Integer ids for bindable property names; _all stands for every property.
 */
package com.garnotra.module_door;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int fragment = 36;

  public static final int stepVm = 85;
}
