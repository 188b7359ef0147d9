package com.garnotra.module_login;

public class BR {
  public final static int _all = 0;

  public final static int forget = 35;

  public final static int fragment = 36;

  public final static int register = 78;

  public final static int viewModel = 89;
}
