package com.garnotra.module_yglock;

/** Binding variable ids: the app's number where the app lists the name, else one after them. */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 89;

  public static final int item = 92;

  public static final int lockDevice = 93;

  public static final int loopInfo = 94;

  public static final int openInfo = 95;

  public static final int pwdUser = 96;

  public static final int record = 97;

  public static final int recordInfo = 98;

  public static final int recordList = 99;

  public static final int step = 100;
}
