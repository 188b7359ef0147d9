/*
 * Formats one watering record for display. Its getters turn stored timestamp strings into HH:mm
 * and append the minute unit to the duration.
 */
package com.garnotra.module_device_control.model;

import android.databinding.BaseObservable;

import com.garnotra.lib_common.util.DateUtils;

import java.io.Serializable;

public class ControlHydrovalveRecordItem extends BaseObservable implements Serializable {
  private int id;
  private String begintime, endtime, eqmsn, actime;

  public String getActime() {
    // String concatenation turns a null actime into "null分钟".
    return actime + "分钟";
  }

  public String getBegintime() {
    return DateUtils.reformatTimestamp(begintime + "", "HH:mm");
  }

  public String getEndtime() {
    // An end time of zero or below returns an empty string. A null or non-numeric value, or one
    // beyond int range, makes parseInt throw.
    if (Integer.parseInt(endtime) > 0) {
      return DateUtils.reformatTimestamp(endtime + "", "HH:mm");
    } else {
      return "";
    }
  }

  public String getEqmsn() {
    return eqmsn;
  }

  public int getId() {
    return id;
  }

  public void setActime(String actime) {
    this.actime = actime;
  }

  public void setBegintime(String begintime) {
    this.begintime = begintime;
  }

  public void setEndtime(String endtime) {
    this.endtime = endtime;
  }

  public void setEqmsn(String eqmsn) {
    this.eqmsn = eqmsn;
  }

  public void setId(int id) {
    this.id = id;
  }

}
