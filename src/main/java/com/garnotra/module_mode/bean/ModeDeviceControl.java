/*
 * Holds one device entry for binding-driven list rows and passes it between Android components as
 * a Parcelable. Plain fields carry the device data, while public ObservableField flags hold
 * per-row view state that layouts observe. Taps reach the view through three ReplyCommand fields,
 * each handing this object to the OnItemClickListener given to setOnItemClickListener. The open
 * and close labels are filled in lazily from typeid. An entry can nest child entries in controll,
 * which are parcelled recursively with the same CREATOR.
 */
package com.garnotra.module_mode.bean;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.kelin.mvvmlight.command.ReplyCommand;

import java.util.List;

public class ModeDeviceControl implements Parcelable {

    private String eqmid;
    private String eqmsn;
    private int typeid;
    private String title;
    private String channel;
    private String rowcount;
    private String status;
    private String ptype;
    private int ishw;
    private String delay;

    private String icon;

    /**
     * Child entries of the same type, parcelled recursively through writeTypedList and
     * createTypedArrayList; a null list round-trips as null.
     */
    private List<ModeDeviceControl> controll;
    private int venderid;

    private String boxsn;
    private String command;
    /**
     * Kept only in memory: writeToParcel leaves it out, so it is null on any copy rebuilt from a
     * Parcel.
     */
    private ModeDeviceControl modeDeviceControl;

    private String strOpen;
    private String strClose ;
    /**
     * These flags start holding null, not false, so bindings must treat null as unset. None is
     * parcelled, so a rebuilt copy gets fresh empty fields.
     */
    public ObservableField<Boolean> isChecked = new ObservableField<>();
    public ObservableField<Boolean> isSetCommand = new ObservableField<>();
    public ObservableField<Boolean> isClose = new ObservableField<>();
    public ObservableField<Boolean> isOpen = new ObservableField<>();
    public ObservableField<Boolean> isVisiable = new ObservableField<>();

    /**
     * True for exactly eleven typeid values: 6, 7, 8, 10, 12, 16, 17, 18, 20, 21 and 31. For
     * example, typeid 9 gives false. ModeLinkageDeviceControl.isIReqm holds its own copy of this
     * list, so a change here does not reach it.
     */
    public boolean isIReqm(){
        return  typeid == 7 ||typeid == 6||
                typeid == 8 || typeid == 10 ||
                typeid == 12 || typeid == 17 ||
                typeid == 18 || typeid == 20 ||
                typeid == 21 || typeid == 31 ||
                typeid == 16;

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

    public List<ModeDeviceControl> getControll() {
        return controll;
    }

    public String getDelay() {
        return delay;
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

    public ModeDeviceControl getModeDeviceControl() {
        return modeDeviceControl;
    }

    public String getPtype() {
        return ptype;
    }

    public String getRowcount() {
        return rowcount;
    }

    public String getStatus() {
        return status;
    }

    // Default label depends on the device type when none was set
    public String getStrClose() {
        // TextUtils.isEmpty treats both null and "" as unset. The chosen default is written back
        // into the field, so later typeid changes leave it alone and writeToParcel carries it. For
        // example, typeid 14 with strClose null stores and returns 下降.
        if(TextUtils.isEmpty(strClose)){
            if(typeid == 9 || typeid == 14){
                strClose = "下降";
            }else {
                strClose = "关闭";
            }
        }
        return strClose;
    }

    // Default label depends on the device type when none was set
    public String getStrOpen() {
        // This follows the same lazy rule as getStrClose. Typeid 9 or 14 stores 上升, and any other
        // typeid, including the default 0, stores 打开. A non-empty label set through setStrOpen is
        // returned untouched.
        if(TextUtils.isEmpty(strOpen)){
            if(typeid == 9 || typeid == 14){
                strOpen = "上升";
            }else {
                strOpen = "打开";
            }
        }
        return strOpen;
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


    public void setBoxsn(String boxsn) {
        this.boxsn = boxsn;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setControll(List<ModeDeviceControl> controll) {
        this.controll = controll;
    }

    public void setDelay(String delay) {
        this.delay = delay;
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

    public void setModeDeviceControl(ModeDeviceControl modeDeviceControl) {
        this.modeDeviceControl = modeDeviceControl;
    }

    /**
     * Receives the callbacks of all three commands. It is read when a command runs, not at
     * construction, so it may be set later but must be non-null before any command executes.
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStrClose(String strClose) {
        this.strClose = strClose;
    }

    public void setStrOpen(String strOpen) {
        this.strOpen = strOpen;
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
        // For debugging only; the listener and the onItemClick command print through their own
        // toString, so the output is not a stable format to parse.
        return "ModeDeviceControl{" +
                "eqmid='" + eqmid + '\'' +
                ", eqmsn='" + eqmsn + '\'' +
                ", typeid='" + typeid + '\'' +
                ", title='" + title + '\'' +
                ", channel='" + channel + '\'' +
                ", status='" + status + '\'' +
                ", ptype='" + ptype + '\'' +
                ", rowcount='" + rowcount + '\'' +
                ", delay='" + delay + '\'' +
                ", ishw='" + ishw + '\'' +
                ", onItemCLickCommand=" + onItemClickListener +
                ", onItemCLickCommand=" + onItemClick +
                '}';
    }




    /**
     * Each lambda captures this and looks up onItemClickListener at execution time. Field
     * initializers create these on every instance, including ones rebuilt from a Parcel.
     */
    public ReplyCommand onItemClick = new ReplyCommand<>(() -> onItemClickListener.onItemClick(this));
    public ReplyCommand onOpenClick = new ReplyCommand<>(() -> onItemClickListener.onItemOpenClick(this));
    public ReplyCommand onCheckedClick = new ReplyCommand<>(() -> onItemClickListener.onItemCheckedClick(this));

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. The Parcel constructor must read the same types in
        // exactly this sequence, and any field added here must be read back at the same position.
        dest.writeString(this.eqmid);
        dest.writeString(this.eqmsn);
        dest.writeInt(this.typeid);
        dest.writeString(this.title);
        dest.writeString(this.channel);
        dest.writeString(this.rowcount);
        dest.writeString(this.status);
        dest.writeString(this.ptype);
        dest.writeInt(this.ishw);
        dest.writeString(this.command);
        dest.writeString(this.delay);
        dest.writeInt(this.venderid);
        dest.writeString(this.boxsn);
        dest.writeString(this.strOpen);
        dest.writeString(this.strClose);
        dest.writeString(this.icon);
        dest.writeTypedList(this.controll);
    }

    public ModeDeviceControl() {
    }

    /**
     * Mirrors writeToParcel field by field. Because strOpen and strClose come back as written, a
     * default already computed by a getter survives the trip.
     */
    protected ModeDeviceControl(Parcel in) {
        this.eqmid = in.readString();
        this.eqmsn = in.readString();
        this.typeid = in.readInt();
        this.title = in.readString();
        this.channel = in.readString();
        this.rowcount = in.readString();
        this.status = in.readString();
        this.ptype = in.readString();
        this.ishw = in.readInt();
        this.command = in.readString();
        this.delay = in.readString();
        this.venderid = in.readInt();
        this.boxsn = in.readString();
        this.strOpen = in.readString();
        this.strClose = in.readString();
        this.icon = in.readString();
        // Uses this class's own CREATOR, so each child is rebuilt by this constructor, to whatever
        // nesting depth was written.
        this.controll = in.createTypedArrayList(CREATOR);
    }

    /**
     * Parcelable needs this factory to unparcel the class; newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<ModeDeviceControl> CREATOR = new Parcelable.Creator<ModeDeviceControl>() {
        @Override
        public ModeDeviceControl createFromParcel(Parcel source) {
            return new ModeDeviceControl(source);
        }

        @Override
        public ModeDeviceControl[] newArray(int size) {
            return new ModeDeviceControl[size];
        }
    };

    public interface OnItemClickListener {
        void onItemClick(ModeDeviceControl deviceControl);
        void onItemOpenClick(ModeDeviceControl deviceControl);
        void onItemCheckedClick(ModeDeviceControl deviceControl);
    }
}
