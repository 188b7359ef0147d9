/*
 * Reply model for the whole-house screen: box, wifi-device and other-device lists as CenterInfo,
 * plus the header info.
 */
package com.garnotra.module_house_situation.model;

import com.garnotra.lib_common.model.CenterInfo;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 全屋概况
 */
@Getter
@Setter
public class SituationInfo {
  private List<CenterInfo> boxlist;
  private List<CenterInfo> eqmlist;//其他设备数据列表
  private SiatuationRest info;
  private List<CenterInfo> wglist;//wifi设备数据列表
}
