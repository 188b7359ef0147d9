/*
 * Mutable holder that pairs a group label with a list of devices.
 */
package com.garnotra.module_device.model;

import com.garnotra.lib_common.model.Device;

import java.util.List;

public class DeviceGroup {
  private String group;
  private List<Device> eqmlist;

  public List<Device> getEqmlist() {
    return eqmlist;
  }

  public String getGroup() {
    return group;
  }

  /**
   * Keeps the caller's list reference as it is, and null is accepted.
   */
  public void setEqmlist(List<Device> eqmlist) {
    this.eqmlist = eqmlist;
  }

  public void setGroup(String group) {
    this.group = group;
  }
}
