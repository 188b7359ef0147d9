package com.garnotra.module_house_situation.model;

import lombok.Getter;
import lombok.Setter;

/**
 * 主页面宏观数据
 */
@Setter
@Getter
public class SiatuationRest {
  private int isnotice;//0关闭 1开启
  private String modetitle;//情景模式标题
  private int safe;//1布防 0撤防

  /**
   * Only 1 counts as on; any other value reads as off.
   */
  public boolean isNotice() {
    return isnotice == 1;
  }
}
