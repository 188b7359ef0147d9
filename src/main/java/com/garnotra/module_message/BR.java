package com.garnotra.module_message;

public class BR {
  public final static int _all = 0;

  public final static int messageGroupInfo = 58;

  public final static int messageListInfo = 60;

  public final static int messageNoticeInfo = 61;

  public final static int viewModel = 89;
}
