package com.garnotra.module_house;

public class BR {
  public final static int _all = 0;

  public final static int fragment = 36;

  public final static int houseAdd = 38;

  public final static int houseChoose = 39;

  public final static int houseManeger = 40;

  public final static int houseMeCreate = 41;

  public final static int houseNameUpdate = 42;
}
