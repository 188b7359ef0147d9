/*
 * Describes one entry of the main menu, carrying device identity, channel, house, ordering and
 * display fields, and passes it between Android components as a Parcelable. Most members are plain
 * accessors. getIsedit turns the int isedit into a boolean, and isShowBack is a UI flag that
 * defaults to true. writeToParcel and MainMenu(Parcel) share one field order, and MainMenuGroup
 * relies on that order when it writes a list of these entries.
 */
package com.garnotra.lib_common.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MainMenu implements Parcelable {

    private String ptype;
    private int venderid;
    private int istype;
    private int eqmid;
    private String eqmsn;
    private String title;
    private int channel;
    private int houseid;
    private int typeid;
    private String boxsn;
    private int orderby;
    private int maxchannel;
    private int isedit;
    private int status;
    private int sortnum;
    private int visible;
    private int usb;
    private String icon;
    private String createtime;
    private String rowcount;
    private String barcode;
    private int state;

    /**
     * Starts as an empty string for objects built with the no-arg constructor. A setter call, or a
     * Parcel holding null, can still leave it null.
     */
    private String remark = "";

    public String getControlsn() {
        return controlsn;
    }

    public void setControlsn(String controlsn) {
        this.controlsn = controlsn;
    }

    /**
     * Declared after its accessors, but written and read last in the Parcel, after remark. Its
     * position in the stream, not in the source, is what must match.
     */
    private String controlsn;

    /**
     * Only isedit 1 counts as editable; 0 or any other value returns false.
     */
    public boolean getIsedit() {
        return (isedit == 1);
    }

    public void setIsedit(int isedit) {
        this.isedit = isedit;
    }


    /**
     * The parameter and field are named for the back button only, while the accessor names add
     * "AndRight"; one boolean serves both.
     */
    public void setShowBackAndRight(boolean isShowBack) {
        this.isShowBack = isShowBack;
    }

    public boolean isShowBackAndRight() {
        return isShowBack;
    }

    /**
     * Defaults to true, so a menu built in code shows these controls unless they are turned off.
     * The Parcel constructor replaces it with the value that was sent.
     */
    private boolean isShowBack = true;

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public int getVenderid() {
        return venderid;
    }

    public void setVenderid(int venderid) {
        this.venderid = venderid;
    }

    public int getIstype() {
        return istype;
    }

    public void setIstype(int istype) {
        this.istype = istype;
    }

    public int getEqmid() {
        return eqmid;
    }

    public void setEqmid(int eqmid) {
        this.eqmid = eqmid;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getHouseid() {
        return houseid;
    }

    public void setHouseid(int houseid) {
        this.houseid = houseid;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getBoxsn() {
        return boxsn;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    public int getOrderby() {
        return orderby;
    }

    public void setOrderby(int orderby) {
        this.orderby = orderby;
    }

    public int getMaxchannel() {
        return maxchannel;
    }

    public void setMaxchannel(int maxchannel) {
        this.maxchannel = maxchannel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSortnum() {
        return sortnum;
    }

    public void setSortnum(int sortnum) {
        this.sortnum = sortnum;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public int getUsb() {
        return usb;
    }

    public void setUsb(int usb) {
        this.usb = usb;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getRowcount() {
        return rowcount;
    }

    public void setRowcount(String rowcount) {
        this.rowcount = rowcount;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in a fixed order that MainMenu(Parcel) reads back one for one. Insert any
        // new field at the same place in both methods, or every later value will be read into the
        // wrong field.
        dest.writeString(this.ptype);
        dest.writeInt(this.venderid);
        dest.writeInt(this.istype);
        dest.writeInt(this.eqmid);
        dest.writeString(this.eqmsn);
        dest.writeString(this.title);
        dest.writeInt(this.channel);
        dest.writeInt(this.houseid);
        dest.writeInt(this.typeid);
        dest.writeString(this.boxsn);
        dest.writeInt(this.orderby);
        dest.writeInt(this.maxchannel);
        dest.writeInt(this.isedit);
        dest.writeInt(this.status);
        dest.writeInt(this.sortnum);
        dest.writeInt(this.visible);
        dest.writeInt(this.usb);
        dest.writeString(this.icon);
        dest.writeString(this.createtime);
        dest.writeString(this.rowcount);
        dest.writeString(this.barcode);
        dest.writeInt(this.state);
        // Parcel has no boolean call used here, so the flag goes out as a single byte: 1 for true
        // and 0 for false.
        dest.writeByte(this.isShowBack ? (byte) 1 : (byte) 0);
        dest.writeString(this.remark);
        dest.writeString(this.controlsn);
    }

    public MainMenu() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; fields not sent keep
     * their defaults.
     */
    protected MainMenu(Parcel in) {
        this.ptype = in.readString();
        this.venderid = in.readInt();
        this.istype = in.readInt();
        this.eqmid = in.readInt();
        this.eqmsn = in.readString();
        this.title = in.readString();
        this.channel = in.readInt();
        this.houseid = in.readInt();
        this.typeid = in.readInt();
        this.boxsn = in.readString();
        this.orderby = in.readInt();
        this.maxchannel = in.readInt();
        this.isedit = in.readInt();
        this.status = in.readInt();
        this.sortnum = in.readInt();
        this.visible = in.readInt();
        this.usb = in.readInt();
        this.icon = in.readString();
        this.createtime = in.readString();
        this.rowcount = in.readString();
        this.barcode = in.readString();
        this.state = in.readInt();
        // Any non-zero byte reads back as true.
        this.isShowBack = in.readByte() != 0;
        this.remark = in.readString();
        this.controlsn = in.readString();
    }

    /**
     * MainMenuGroup's createTypedArrayList also calls this to rebuild each list element.
     */
    public static final Creator<MainMenu> CREATOR = new Creator<MainMenu>() {
        @Override
        public MainMenu createFromParcel(Parcel source) {
            return new MainMenu(source);
        }

        @Override
        public MainMenu[] newArray(int size) {
            return new MainMenu[size];
        }
    };
}
