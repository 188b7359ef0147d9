package com.garnotra.module_house_situation.model;

/**
 * 主页面宏观数据
 */
public class SiatuationRest {
  private int isnotice;//0关闭 1开启
  private String modetitle;//情景模式标题
  private int safe;//1布防 0撤防

  public String getModetitle() {
    return modetitle;
  }

  public int getSafe() {
    return safe;
  }

  public void setIsnotice(int isnotice) {
    this.isnotice = isnotice;
  }

  /**
   * Only 1 counts as on; any other value reads as off.
   */
  public boolean isNotice() {
    return isnotice == 1;
  }
}
