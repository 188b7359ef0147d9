package com.garnotra.module_house_situation;

/**
 * The binding variable ids of this module, equal to the app-wide ids of the same names. An
 * environment row's variable (env) is the list item of the environment list.
 */
public class BR {
  public static final int _all = 0;

  public static final int env = 32;

  public static final int fragment = 36;

  public static final int humi = 43;

  public static final int item = env;

  public static final int pm25 = 77;

  public static final int temp = 87;

  public static final int uploadtime = 88;

  public static final int viewModel = 89;

  public static final int voc = 91;
}
