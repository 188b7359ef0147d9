package com.garnotra.module_mode;

/**
 * This module's binding variable ids, each equal to the app-wide id of the same name; the names the
 * module's code reads them under stand for the variable of the same layout.
 */
public class BR {
  public static final int _all = 0;

  public static final int eqment = 33;

  public static final int fragment = 36;

  public static final int mode = 62;

  public static final int modeLinkageIf = 63;

  public static final int modeLoopInfo = 64;

  public static final int modeModel = 65;

  public static final int modecondition = 66;

  public static final int modelinkage = 68;

  public static final int modelinkagedevice = 69;

  public static final int photoEntity = 75;

  public static final int systemImg = 86;

  public static final int viewModel = 89;

  public static final int modeInfo = mode;

  public static final int modeListInfo = mode;

  public static final int linkageInfo = modelinkage;

  public static final int linkage = modeLinkageIf;

  public static final int conditionInfo = modecondition;

  public static final int deviceControl = eqment;

  public static final int linkageDevice = modelinkagedevice;

  public static final int loopInfo = modeLoopInfo;

  public static final int modePhotoEntity = photoEntity;

  public static final int systemImgItem = photoEntity;

  public static final int presenter = fragment;

  public static final int viewModel2 = modeModel;
}
