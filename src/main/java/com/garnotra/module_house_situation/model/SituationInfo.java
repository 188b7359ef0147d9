package com.garnotra.module_house_situation.model;

import com.garnotra.lib_common.model.CenterInfo;

import java.util.List;

/**
 * 全屋概况
 */
public class SituationInfo {
  /**
   * SituationFragment treats a null list the same as an empty one; each box becomes one pager
   * page.
   */
  private List<CenterInfo> boxlist;
  private List<CenterInfo> eqmlist;//其他设备数据列表
  private SiatuationRest info;
  private List<CenterInfo> wglist;//wifi设备数据列表

  public List<CenterInfo> getBoxlist() {
    return boxlist;
  }

  public List<CenterInfo> getEqmlist() {
    return eqmlist;
  }

  public SiatuationRest getInfo() {
    return info;
  }

  public List<CenterInfo> getWglist() {
    return wglist;
  }
}
