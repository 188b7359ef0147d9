package com.garnotra.module_main;

public class BindingVariables {
  public final static int _all = 0;

  public final static int fragment = 36;

  public final static int homeMenu = 37;

  public final static int viewModel = 89;
}
