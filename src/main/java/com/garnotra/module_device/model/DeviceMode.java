/*
 * Mutable holder of eight mode attributes, each read and written through a matching getter and
 * setter.
 */
package com.garnotra.module_device.model;

public class DeviceMode{

  /**
   * Fields keep their defaults until set: int fields start at 0 and String fields at null, since
   * no constructor assigns them.
   */
  private String imgs;
  private int issafe;
  private int isvoice;
  private int modeid;
  private int orderby;
  private int status;
  private String title;
  private int userid;

  public String getImgs() {
    return imgs;
  }

  public int getIssafe() {
    return issafe;
  }

  public int getIsvoice() {
    return isvoice;
  }

  public int getModeid() {
    return modeid;
  }

  public int getOrderby() {
    return orderby;
  }

  public int getStatus() {
    return status;
  }

  public String getTitle() {
    return title;
  }

  public int getUserid() {
    return userid;
  }

  public void setImgs(String imgs) {
    this.imgs = imgs;
  }

  public void setIssafe(int issafe) {
    this.issafe = issafe;
  }

  public void setIsvoice(int isvoice) {
    this.isvoice = isvoice;
  }

  public void setModeid(int modeid) {
    this.modeid = modeid;
  }

  public void setOrderby(int orderby) {
    this.orderby = orderby;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Like every setter here, it stores the value unchanged, so any int is kept, including zero or a
   * negative.
   */
  public void setUserid(int userid) {
    this.userid = userid;
  }
}
