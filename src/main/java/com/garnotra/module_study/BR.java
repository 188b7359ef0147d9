package com.garnotra.module_study;

public class BR {
  public static final int ALL;

  public static final int bindingVariable;

  static {
    // 0 is the id that DataBinderMapperImpl names "_all".
    ALL = 0;
    bindingVariable = 36;
  }
}
