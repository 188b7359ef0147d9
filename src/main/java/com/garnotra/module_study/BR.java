package com.garnotra.module_study;

public class BR {
  // 0 is the id that DataBinderMapperImpl names "_all".
  public static final int ALL = 0;

  public static final int bindingVariable = 36;

  // The bindings' name for the screen they bind, which their setViewModel sets.
  public static final int viewModel = bindingVariable;
}
