/*
 * Holds one device entry for linkage lists. It is shaped like ModeDeviceControl but adds selected
 * and actionkey and has no delay, labels or nested children. Plain fields carry the data across
 * component boundaries through Parcelable, while public ObservableField flags hold per-row view
 * state for data binding. Three ReplyCommand fields pass taps on this object to the
 * OnItemClickListener, which must be set before any command runs.
 */
package com.garnotra.module_mode.bean;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.kelin.mvvmlight.command.ReplyCommand;

public class ModeLinkageDeviceControl implements Parcelable {

    private String eqmid;
    private String eqmsn;
    private String command;
    private String channel;
    private String ptype;
    private int typeid;
    private String status;
    private String boxsn;
    private String rowcount;
    private int venderid;
    /**
     * An int parcelled with writeInt. The class only stores and returns it and gives no meaning to
     * particular values.
     */
    private int selected;
    private int ishw;
    private String icon;
    private String title;
    private String actionkey;

    /**
     * These flags hold null until set and are not parcelled, so a copy rebuilt from a Parcel
     * starts with all five unset.
     */
    public ObservableField<Boolean> isChecked = new ObservableField<>();
    public ObservableField<Boolean> isSetCommand = new ObservableField<>();
    public ObservableField<Boolean> isClose = new ObservableField<>();
    public ObservableField<Boolean> isOpen = new ObservableField<>();
    public ObservableField<Boolean> isVisiable = new ObservableField<>();
    /**
     * Uses the same eleven typeids as ModeDeviceControl.isIReqm (6, 7, 8, 10, 12, 16, 17, 18, 20,
     * 21, 31). For example, typeid 16 returns true and the default 0 returns false.
     */
    public boolean isIReqm(){
        return  typeid == 7   ||typeid == 6||
                 typeid == 8 || typeid == 10 ||
                 typeid == 12 || typeid == 17 ||
                 typeid == 18 || typeid == 20 ||
                 typeid == 21 || typeid == 31 ||
                 typeid == 16;

    }

    public String getActionkey() {
        return actionkey;
    }

    public String getBoxsn() {
        return boxsn;
    }

    public String getChannel() {
        return channel;
    }

    public String getCommand() {
        return command;
    }

    public String getEqmid() {
        return eqmid;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public String getIcon() {
        return icon;
    }

    public int getIshw() {
        return ishw;
    }

    public String getPtype() {
        return ptype;
    }

    public String getRowcount() {
        return rowcount;
    }

    public int getSelected() {
        return selected;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeid() {
        return typeid;
    }

    public int getVenderid() {
        return venderid;
    }

    public void setActionkey(String actionkey) {
        this.actionkey = actionkey;
    }

    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setEqmid(String eqmid) {
        this.eqmid = eqmid;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIshw(int ishw) {
        this.ishw = ishw;
    }

    /**
     * The command lambdas below read this lazily, so setting it after construction is enough,
     * provided it is non-null when a command executes.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public void setRowcount(String rowcount) {
        this.rowcount = rowcount;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public void setVenderid(int venderid) {
        this.venderid = venderid;
    }

    @Override
    public String toString() {
        // For debugging only; it adds selected and boxsn and prints the listener and command
        // through their own toString.
        return "ModeDeviceControl{" +
                "eqmid='" + eqmid + '\'' +
                ", eqmsn='" + eqmsn + '\'' +
                ", typeid='" + typeid + '\'' +
                ", title='" + title + '\'' +
                ", channel='" + channel + '\'' +
                ", status='" + status + '\'' +
                ", ptype='" + ptype + '\'' +
                ", rowcount='" + rowcount + '\'' +
                ", selected='" + selected + '\'' +
                ", ishw='" + ishw + '\'' +
                ", ishw='" + boxsn + '\'' +
                ", onItemCLickCommand=" + onItemClickListener +
                ", onItemCLickCommand=" + onItemClick +
                '}';
    }



    /**
     * Created during field initialization on every instance, including unparcelled ones; each
     * command passes this to the matching listener method.
     */
    public ReplyCommand onItemClick = new ReplyCommand<>(() -> onItemClickListener.onItemClick(this));
    public ReplyCommand onOpenClick = new ReplyCommand<>(() -> onItemClickListener.onItemOpenClick(this));
    public ReplyCommand onCheckedClick = new ReplyCommand<>(() -> onItemClickListener.onItemCheckedClick(this));

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format. The Parcel constructor reads the same fields with the
        // same types in the same order, so a new field must go at the same position in both.
        dest.writeString(this.eqmid);
        dest.writeString(this.eqmsn);
        dest.writeInt(this.typeid);
        dest.writeString(this.title);
        dest.writeString(this.channel);
        dest.writeString(this.status);
        dest.writeString(this.ptype);
        dest.writeString(this.rowcount);
        dest.writeString(this.command);
        dest.writeInt(this.selected);
        dest.writeInt(this.ishw);
        dest.writeInt(this.venderid);
        dest.writeString(this.boxsn);
        dest.writeString(this.actionkey);
    }

    public ModeLinkageDeviceControl() {
    }

    /**
     * Must stay in step with writeToParcel. One mismatch shifts every later read; for example,
     * reading selected before command would take string data as an int.
     */
    protected ModeLinkageDeviceControl(Parcel in) {
        this.eqmid = in.readString();
        this.eqmsn = in.readString();
        this.typeid = in.readInt();
        this.title = in.readString();
        this.channel = in.readString();
        this.status = in.readString();
        this.ptype = in.readString();
        this.rowcount = in.readString();
        this.command = in.readString();
        this.selected = in.readInt();
        this.ishw = in.readInt();
        this.venderid = in.readInt();
        this.boxsn = in.readString();
        this.actionkey = in.readString();
    }

    /**
     * Parcelable factory used when unparceling single entries or typed lists.
     */
    public static final Parcelable.Creator<ModeLinkageDeviceControl> CREATOR = new Parcelable.Creator<ModeLinkageDeviceControl>() {
        @Override
        public ModeLinkageDeviceControl createFromParcel(Parcel source) {
            return new ModeLinkageDeviceControl(source);
        }

        @Override
        public ModeLinkageDeviceControl[] newArray(int size) {
            return new ModeLinkageDeviceControl[size];
        }
    };

    public interface OnItemClickListener {
        void onItemClick(ModeLinkageDeviceControl deviceControl);
        void onItemOpenClick(ModeLinkageDeviceControl deviceControl);
        void onItemCheckedClick(ModeLinkageDeviceControl deviceControl);
    }
}
