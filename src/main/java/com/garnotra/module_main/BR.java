package com.garnotra.module_main;

public class BR {
  public final static int _all = 0;

  public final static int viewModel = 89;
}
