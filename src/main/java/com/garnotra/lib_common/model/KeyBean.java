/*
 * Holds one key or button record of a device and passes it between Android components as a
 * Parcelable. Plain getters and setters hold the values, and getStringWithSwitchType turns
 * is_reset and visible into a display label. writeToParcel and the Parcel constructor move every
 * field in one fixed order. That order is the only layout the byte stream has, so the two must
 * always be changed together.
 */
package com.garnotra.lib_common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class KeyBean implements Parcelable {

    private String mdtitle;

    private int modeid;

    private int eqmid;

    private String eqmsn;

    private int channel;

    private String orderby;

    private String title;

    private String status;

    private String icon;

    private int visible;

    private String current;

    private int main;

    /**
     * Read through isMain, which is true only for the value 1. It is a separate field from main,
     * which getMain returns unchanged.
     */
    private int is_main;

    private String boxsn;

    private int typeid;

    private int ystatus;

    /**
     * 3:情景   4:窗帘
     */
    private int is_reset;

    /**
     * Sent with writeList. After a round trip through a Parcel, a null list comes back as an empty
     * ArrayList.
     */
    private List<Integer> to_id;

    public int getModeid() {
        return modeid;
    }

    public void setModeid(int modeid) {
        this.modeid = modeid;
    }


    public void setEqmid(int eqmid) {
        this.eqmid = eqmid;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public void setMain(int main) {
        this.main = main;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    /**
     * Tests is_main, not main: is_main 1 gives true, and 0 or any other value gives false.
     */
    public boolean isMain() {
        return (is_main == 1);
    }

    public void setIs_main(int is_main) {
        this.is_main = is_main;
    }

    public String getMdtitle() {
        return mdtitle;
    }

    public void setMdtitle(String mdtitle) {
        this.mdtitle = mdtitle;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getEqmid() {
        return eqmid;
    }

    public String getEqmsn() {
        return eqmsn;
    }


    public String getBoxsn() {
        return boxsn;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public void setYstatus(int ystatus) {
        this.ystatus = ystatus;
    }

    public int getYstatus() {
        return ystatus;
    }

    public int getChannel() {
        return channel;
    }

    public String getOrderby() {
        return orderby;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getIcon() {
        return icon;
    }

    public int getVisible() {
        return visible;
    }

    public int getMain() {
        return main;
    }

    public int getIs_main() {
        return is_main;
    }

    public int getTypeid() {
        return typeid;
    }

    public int getIs_reset() {
        return is_reset;
    }

    public void setIs_reset(int is_reset) {
        this.is_reset = is_reset;
    }


    public List<Integer> getTo_id() {
        return to_id;
    }

    public void setTo_id(List<Integer> to_id) {
        this.to_id = to_id;
    }

    /**
     * Picks a label by is_reset first, then by visible. Values below 3, including 0 and negatives,
     * give the disabled label when visible is 1 and the enabled label for any other visible. A
     * value of 3 gives the scene-button label and 4 the curtain-button label, while 5 or more
     * gives an empty string. For example, is_reset 0 with visible 0 returns the enabled label.
     */
    public String getStringWithSwitchType() {
        if (is_reset < 3) {
            if (visible == 1)
                return "已禁用";
            else
                return "已启用";
        } else if (is_reset == 3) {
            return "情景按钮";
        } else if (is_reset == 4) {
            return "窗帘按钮";
        }
        return "";
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in KeyBean(Parcel) field for field, since Parcel
        // values carry no names. A new field has to be added at the same position in both methods.
        dest.writeString(this.mdtitle);
        dest.writeInt(this.modeid);
        dest.writeInt(this.eqmid);
        dest.writeString(this.eqmsn);
        dest.writeInt(this.channel);
        dest.writeString(this.orderby);
        dest.writeString(this.title);
        dest.writeString(this.status);
        dest.writeString(this.icon);
        dest.writeInt(this.visible);
        dest.writeString(this.current);
        dest.writeInt(this.main);
        dest.writeInt(this.is_main);
        dest.writeString(this.boxsn);
        dest.writeInt(this.typeid);
        dest.writeInt(this.ystatus);
        dest.writeInt(this.is_reset);
        dest.writeList(this.to_id);
    }

    public KeyBean() {
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them.
     */
    protected KeyBean(Parcel in) {
        this.mdtitle = in.readString();
        this.modeid = in.readInt();
        this.eqmid = in.readInt();
        this.eqmsn = in.readString();
        this.channel = in.readInt();
        this.orderby = in.readString();
        this.title = in.readString();
        this.status = in.readString();
        this.icon = in.readString();
        this.visible = in.readInt();
        this.current = in.readString();
        this.main = in.readInt();
        this.is_main = in.readInt();
        this.boxsn = in.readString();
        this.typeid = in.readInt();
        this.ystatus = in.readInt();
        this.is_reset = in.readInt();
        // readList appends into an existing list, so one is created first. Integer's class loader
        // is enough for the boxed values.
        this.to_id = new ArrayList<Integer>();
        in.readList(this.to_id, Integer.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild KeyBean objects and arrays from a Parcel, including when a
     * KeyBean sits inside another Parcelable.
     */
    public static final Creator<KeyBean> CREATOR = new Creator<KeyBean>() {
        @Override
        public KeyBean createFromParcel(Parcel source) {
            return new KeyBean(source);
        }

        @Override
        public KeyBean[] newArray(int size) {
            return new KeyBean[size];
        }
    };
}
