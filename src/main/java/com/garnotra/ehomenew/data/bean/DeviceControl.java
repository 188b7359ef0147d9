/*
 * Holds one device's record as a Realm model that can also be passed between Android components as
 * a Parcelable, and that backs a bound list item in the UI. Persisted values go through the public
 * getters and setters, which delegate to the realmGet$/realmSet$ accessors and from there to the
 * private fields. writeToParcel and the Parcel constructor copy 41 of those values in one fixed
 * order, and that order must match on both sides. Fields marked @Ignore hold per-item UI state and
 * click commands instead. Each command forwards to an OnItemClickListener that the caller has to
 * attach first.
 */
package com.garnotra.ehomenew.data.bean;

import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.ui.product.ttlock.m.Key;

import io.realm.DeviceControlRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

/**
 * Description:所有产品的数据model
 */
public class DeviceControl extends RealmObject implements Parcelable, DeviceControlRealmProxyInterface {

  /**
   * Realm requires a public no-argument constructor. This one also creates every ObservableField,
   * so that data binding and toString never hit a null field. Each field starts out holding null
   * until a caller sets a value.
   */
  public DeviceControl() {
    super();
    isChecked = new ObservableField<>();
    isOpen = new ObservableField<>();
    isSetCommand = new ObservableField<>();
    icon = new ObservableField<>();
    isCircleVisiable = new ObservableField<>();
    isDeleteVisiable = new ObservableField<>();
    // Each lambda reads onItemClickListener when the command runs, not when it is built. The
    // listener can therefore be attached after construction, but it must be set before any click
    // fires, or the call dereferences null.
    onItemClick = new ReplyCommand<>(() -> onItemClickListener.onItemClick(this));
    onDeleteClick = new ReplyCommand<>(() -> onItemClickListener.onItemDeleteClick(this));
    onCheckedClick = new ReplyCommand<>(() -> onItemClickListener.onItemCheckedClick(this));
    onLongClick = new ReplyCommand<>(() -> onItemClickListener.onItemLongClick(this));
  }

  @Ignore
  public ObservableField<Boolean> isChecked;
  @Ignore
  public ObservableField<Boolean> isOpen;
  @Ignore
  public ObservableField<Boolean> isSetCommand;

  /**
   * Holds an Integer for the bound item's icon. toString reads it with icon.get(), so a value that
   * was never set prints as "null".
   */
  @Ignore
  public ObservableField<Integer> icon;
  @Ignore
  public ObservableField<Boolean> isCircleVisiable;
  @Ignore
  public ObservableField<Boolean> isDeleteVisiable;

  /**
   * Callbacks for the four bound gestures. Each receives the DeviceControl whose command fired, so
   * one listener can serve every item in a list.
   */
  public interface OnItemClickListener {
    void onItemClick(DeviceControl device);

    void onItemLongClick(DeviceControl device);

    void onItemDeleteClick(DeviceControl device);

    void onItemCheckedClick(DeviceControl device);
  }

  /**
   * This field is neither persisted nor parceled. After createFromParcel it is null again and must
   * be reattached through setOnItemClickListener before the commands are used.
   */
  @Ignore
  public  OnItemClickListener onItemClickListener;

  /**
   * This is a plain assignment. Calling it again replaces the earlier listener, and the existing
   * commands pick up the new one at their next run.
   */
  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  /**
   * These are bound by the item layout. They are built once per instance in both constructors and
   * each one forwards to the matching listener method.
   */
  @Ignore
  public ReplyCommand onItemClick;
  @Ignore
  public ReplyCommand onDeleteClick;
  @Ignore
  public ReplyCommand onCheckedClick;
  @Ignore
  public ReplyCommand onLongClick;


  /**
   * This repeats the UI setup from the no-argument constructor, because it does not chain to
   * this(); skipping that setup would leave the observables and commands null. The persisted
   * values are then read in exactly the order writeToParcel writes them: 40 strings followed by
   * one int.
   */
  protected DeviceControl(Parcel in) {
    super();
    isChecked = new ObservableField<>();
    isOpen = new ObservableField<>();
    isSetCommand = new ObservableField<>();
    icon = new ObservableField<>();
    isCircleVisiable = new ObservableField<>();
    isDeleteVisiable = new ObservableField<>();
    onItemClick = new ReplyCommand<>(() -> onItemClickListener.onItemClick(this));
    onDeleteClick = new ReplyCommand<>(() -> onItemClickListener.onItemDeleteClick(this));
    onCheckedClick = new ReplyCommand<>(() -> onItemClickListener.onItemCheckedClick(this));
    onLongClick = new ReplyCommand<>(() -> onItemClickListener.onItemLongClick(this));
    // The read order is the wire format. If a read is moved or added here without the same change
    // in writeToParcel, every later value shifts into the wrong field.
    realmSet$eqmid(in.readString());
    realmSet$eqmsn(in.readString());
    realmSet$typeid(in.readString());
    realmSet$userid(in.readString());
    realmSet$roomid(in.readString());
    realmSet$barcode(in.readString());
    realmSet$rtitle(in.readString());
    realmSet$title(in.readString());
    realmSet$boxid(in.readString());
    realmSet$boxsn(in.readString());
    realmSet$channel(in.readString());
    realmSet$protocolid(in.readString());
    realmSet$status(in.readString());
    realmSet$power(in.readString());
    realmSet$wifi(in.readString());
    realmSet$noticeid(in.readString());
    realmSet$energy(in.readString());
    realmSet$isalarm(in.readString());
    realmSet$ptype(in.readString());
    realmSet$version(in.readString());
    realmSet$updatetime(in.readString());
    realmSet$visible(in.readString());
    realmSet$roomname(in.readString());
    realmSet$controlid(in.readString());
    realmSet$orderby(in.readString());
    realmSet$neworderby(in.readString());
    realmSet$usb(in.readString());
    realmSet$tvalue(in.readString());
    realmSet$hbrandid(in.readString());
    realmSet$hbrandname(in.readString());
    realmSet$intypeid(in.readString());
    realmSet$rowcount(in.readString());
    realmSet$newversion(in.readString());
    realmSet$online(in.readString());
    realmSet$isdel(in.readString());
    realmSet$share(in.readString());
    realmSet$isnotice(in.readString());
    realmSet$command(in.readString());
    realmSet$houseid(in.readString());
    realmSet$remark(in.readString());
    // venderid is the only value read as an int, and it comes last. Reading it as a string, or
    // earlier, would misalign the stream.
    realmSet$venderid(in.readInt());
  }

  /**
   * The Parcelable contract needs a static CREATOR. createFromParcel delegates to the protected
   * Parcel constructor, and newArray returns an array of the requested size filled with nulls.
   */
  public static final Creator<DeviceControl> CREATOR = new Creator<DeviceControl>() {
    @Override
    public DeviceControl createFromParcel(Parcel in) {
      return new DeviceControl(in);
    }

    @Override
    public DeviceControl[] newArray(int size) {
      return new DeviceControl[size];
    }
  };

  /**
   * Like the accessors that follow, these go through realmGet$/realmSet$ rather than touching the
   * field directly. Every read and write therefore passes through the interface methods.
   */
  public String getHouseid() {
    return realmGet$houseid();
  }

  public void setHouseid(String houseid) {
    realmSet$houseid(houseid);
  }

  public String getCommand() {
    return realmGet$command();
  }

  public void setCommand(String command) {
    realmSet$command(command);
  }

  public String getEqmid() {
    return realmGet$eqmid();
  }

  public void setEqmid(String eqmid) {
    realmSet$eqmid(eqmid);
  }

  public String getEqmsn() {
    return realmGet$eqmsn();
  }

  public void setEqmsn(String eqmsn) {
    realmSet$eqmsn(eqmsn);
  }

  public String getTypeid() {
    return realmGet$typeid();
  }

  public void setTypeid(String typeid) {
    realmSet$typeid(typeid);
  }

  public String getUserid() {
    return realmGet$userid();
  }

  public void setUserid(String userid) {
    realmSet$userid(userid);
  }

  public String getRoomid() {
    return realmGet$roomid();
  }

  public void setRoomid(String roomid) {
    realmSet$roomid(roomid);
  }

  public String getBarcode() {
    return realmGet$barcode();
  }

  public void setBarcode(String barcode) {
    realmSet$barcode(barcode);
  }

  public String getRtitle() {
    return realmGet$rtitle();
  }

  public void setRtitle(String rtitle) {
    realmSet$rtitle(rtitle);
  }

  /**
   * Holds the display title. Any value is stored as given, including null, since no setter here
   * checks its argument.
   */
  public String getTitle() {
    return realmGet$title();
  }

  public void setTitle(String title) {
    realmSet$title(title);
  }

  public String getBoxid() {
    return realmGet$boxid();
  }

  public void setBoxid(String boxid) {
    realmSet$boxid(boxid);
  }

  public String getBoxsn() {
    return realmGet$boxsn();
  }

  public void setBoxsn(String boxsn) {
    realmSet$boxsn(boxsn);
  }

  public String getChannel() {
    return realmGet$channel();
  }

  public void setChannel(String channel) {
    realmSet$channel(channel);
  }

  public String getProtocolid() {
    return realmGet$protocolid();
  }

  public void setProtocolid(String protocolid) {
    realmSet$protocolid(protocolid);
  }

  public String getStatus() {
    return realmGet$status();
  }

  public void setStatus(String status) {
    realmSet$status(status);
  }

  public String getPower() {
    return realmGet$power();
  }

  public void setPower(String power) {
    realmSet$power(power);
  }

  public String getWifi() {
    return realmGet$wifi();
  }

  public void setWifi(String wifi) {
    realmSet$wifi(wifi);
  }

  public String getNoticeid() {
    return realmGet$noticeid();
  }

  public void setNoticeid(String noticeid) {
    realmSet$noticeid(noticeid);
  }

  public String getEnergy() {
    return realmGet$energy();
  }

  public void setEnergy(String energy) {
    realmSet$energy(energy);
  }

  public String getIsalarm() {
    return realmGet$isalarm();
  }

  public void setIsalarm(String isalarm) {
    realmSet$isalarm(isalarm);
  }

  public String getPtype() {
    return realmGet$ptype();
  }

  public void setPtype(String ptype) {
    realmSet$ptype(ptype);
  }

  public String getVersion() {
    return realmGet$version();
  }

  public void setVersion(String version) {
    realmSet$version(version);
  }

  public String getUpdatetime() {
    return realmGet$updatetime();
  }

  public void setUpdatetime(String updatetime) {
    realmSet$updatetime(updatetime);
  }

  /**
   * visible, online, isdel and similar flags are stored as strings. Callers compare their text,
   * because nothing here converts them to booleans.
   */
  public String getVisible() {
    return realmGet$visible();
  }

  public void setVisible(String visible) {
    realmSet$visible(visible);
  }

  public String getRoomname() {
    return realmGet$roomname();
  }

  public void setRoomname(String roomname) {
    realmSet$roomname(roomname);
  }

  public String getControlid() {
    return realmGet$controlid();
  }

  public void setControlid(String controlid) {
    realmSet$controlid(controlid);
  }

  public String getOrderby() {
    return realmGet$orderby();
  }

  public void setOrderby(String orderby) {
    realmSet$orderby(orderby);
  }

  public String getNeworderby() {
    return realmGet$neworderby();
  }

  public void setNeworderby(String neworderby) {
    realmSet$neworderby(neworderby);
  }

  public String getUsb() {
    return realmGet$usb();
  }

  public void setUsb(String usb) {
    realmSet$usb(usb);
  }

  public String getTvalue() {
    return realmGet$tvalue();
  }

  public void setTvalue(String tvalue) {
    realmSet$tvalue(tvalue);
  }

  public String getHbrandid() {
    return realmGet$hbrandid();
  }

  public void setHbrandid(String hbrandid) {
    realmSet$hbrandid(hbrandid);
  }

  public String getHbrandname() {
    return realmGet$hbrandname();
  }

  public void setHbrandname(String hbrandname) {
    realmSet$hbrandname(hbrandname);
  }

  public String getIntypeid() {
    return realmGet$intypeid();
  }

  public void setIntypeid(String intypeid) {
    realmSet$intypeid(intypeid);
  }

  public String getRowcount() {
    return realmGet$rowcount();
  }

  public void setRowcount(String rowcount) {
    realmSet$rowcount(rowcount);
  }

  public String getNewversion() {
    return realmGet$newversion();
  }

  public void setNewversion(String newversion) {
    realmSet$newversion(newversion);
  }

  public String getOnline() {
    return realmGet$online();
  }

  public void setOnline(String online) {
    realmSet$online(online);
  }

  public String getIsdel() {
    return realmGet$isdel();
  }

  public void setIsdel(String isdel) {
    realmSet$isdel(isdel);
  }

  public String getShare() {
    return realmGet$share();
  }

  public void setShare(String share) {
    realmSet$share(share);
  }

  public String getIsnotice() {
    return realmGet$isnotice();
  }

  public void setIsnotice(String isnotice) {
    realmSet$isnotice(isnotice);
  }

  /**
   * Builds its text from the persisted accessors plus a few UI fields. command, houseid, remark,
   * venderid, controlsn and remark1 are left out, so two objects that differ only in those print
   * the same.
   */
  @Override
  public String toString() {
    return "DeviceControl{" +
            "eqmid='" + realmGet$eqmid() + '\'' +
            ", eqmsn='" + realmGet$eqmsn() + '\'' +
            ", typeid='" + realmGet$typeid() + '\'' +
            ", userid='" + realmGet$userid() + '\'' +
            ", roomid='" + realmGet$roomid() + '\'' +
            ", barcode='" + realmGet$barcode() + '\'' +
            ", rtitle='" + realmGet$rtitle() + '\'' +
            ", title='" + realmGet$title() + '\'' +
            ", boxid='" + realmGet$boxid() + '\'' +
            ", boxsn='" + realmGet$boxsn() + '\'' +
            ", channel='" + realmGet$channel() + '\'' +
            ", protocolid='" + realmGet$protocolid() + '\'' +
            ", status='" + realmGet$status() + '\'' +
            ", power='" + realmGet$power() + '\'' +
            ", wifi='" + realmGet$wifi() + '\'' +
            ", noticeid='" + realmGet$noticeid() + '\'' +
            ", energy='" + realmGet$energy() + '\'' +
            ", isalarm='" + realmGet$isalarm() + '\'' +
            ", ptype='" + realmGet$ptype() + '\'' +
            ", version='" + realmGet$version() + '\'' +
            ", updatetime='" + realmGet$updatetime() + '\'' +
            ", visible='" + realmGet$visible() + '\'' +
            ", roomname='" + realmGet$roomname() + '\'' +
            ", controlid='" + realmGet$controlid() + '\'' +
            ", orderby='" + realmGet$orderby() + '\'' +
            ", neworderby='" + realmGet$neworderby() + '\'' +
            ", usb='" + realmGet$usb() + '\'' +
            ", tvalue='" + realmGet$tvalue() + '\'' +
            ", hbrandid='" + realmGet$hbrandid() + '\'' +
            ", hbrandname='" + realmGet$hbrandname() + '\'' +
            ", intypeid='" + realmGet$intypeid() + '\'' +
            ", rowcount='" + realmGet$rowcount() + '\'' +
            ", newversion='" + realmGet$newversion() + '\'' +
            ", online='" + realmGet$online() + '\'' +
            ", isdel='" + realmGet$isdel() + '\'' +
            ", share='" + realmGet$share() + '\'' +
            ", isnotice='" + realmGet$isnotice() + '\'' +
            ", icon=" + String.valueOf(icon.get()) +
            ", isCircleVisiable=" + isCircleVisiable +
            ", onItemCLickCommand=" + onItemClickListener +
            ", onItemCLickCommand=" + onItemClick +
            '}';
  }

  /**
   * Returns 0 because the parcel carries only strings and an int and no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(realmGet$eqmid());
    dest.writeString(realmGet$eqmsn());
    dest.writeString(realmGet$typeid());
    dest.writeString(realmGet$userid());
    dest.writeString(realmGet$roomid());
    dest.writeString(realmGet$barcode());
    dest.writeString(realmGet$rtitle());
    dest.writeString(realmGet$title());
    dest.writeString(realmGet$boxid());
    dest.writeString(realmGet$boxsn());
    dest.writeString(realmGet$channel());
    dest.writeString(realmGet$protocolid());
    dest.writeString(realmGet$status());
    dest.writeString(realmGet$power());
    dest.writeString(realmGet$wifi());
    dest.writeString(realmGet$noticeid());
    dest.writeString(realmGet$energy());
    dest.writeString(realmGet$isalarm());
    dest.writeString(realmGet$ptype());
    dest.writeString(realmGet$version());
    dest.writeString(realmGet$updatetime());
    dest.writeString(realmGet$visible());
    dest.writeString(realmGet$roomname());
    dest.writeString(realmGet$controlid());
    dest.writeString(realmGet$orderby());
    dest.writeString(realmGet$neworderby());
    dest.writeString(realmGet$usb());
    dest.writeString(realmGet$tvalue());
    dest.writeString(realmGet$hbrandid());
    dest.writeString(realmGet$hbrandname());
    dest.writeString(realmGet$intypeid());
    dest.writeString(realmGet$rowcount());
    dest.writeString(realmGet$newversion());
    dest.writeString(realmGet$online());
    dest.writeString(realmGet$isdel());
    dest.writeString(realmGet$share());
    dest.writeString(realmGet$isnotice());
    // These three strings come after isnotice on both sides. For example, if command were written
    // before isnotice, the reader would store command's text in isnotice.
    dest.writeString(realmGet$command());
    dest.writeString(realmGet$houseid());
    dest.writeString(realmGet$remark());
    // Written as an int. A venderid that was never set goes out as 0, since the field's default is
    // 0.
    dest.writeInt(realmGet$venderid());
  }

  /**
   * These are the backing fields for the persisted columns. The strings default to null, and the
   * Parcel writes null as a null string, which the constructor reads back as null.
   */
  private String eqmid;
  private String eqmsn;
  private String typeid;
  private String userid;
  private String roomid;
  private String barcode;
  private String rtitle;
  private String title;
  private String boxid;
  private String boxsn;
  private String channel;
  private String protocolid;
  private String status;
  private String power;
  private String wifi;
  private String noticeid;
  private String energy;
  private String isalarm;
  private String ptype;
  private String version;
  private String updatetime;
  private String visible;
  private String roomname;
  private String controlid;
  private String orderby;
  private String neworderby;
  private String usb;
  private String tvalue;
  private String hbrandid;
  private String hbrandname;
  private String intypeid;
  private String rowcount;
  private String newversion;
  private String online;
  private String isdel;
  private String share;
  private String isnotice;
  private String command;
  private String houseid;
  private String remark;
  /**
   * As a primitive, venderid cannot be null and reads as 0 until set.
   */
  private int venderid;


  /**
   * controlsn is stored through Realm like the other strings, but it is neither parceled nor
   * printed by toString.
   */
  public String getControlsn() {
    return realmGet$controlsn();
  }

  public void setControlsn(String controlsn) {
    realmSet$controlsn(controlsn);
  }

  public String getRemark() {
    return realmGet$remark();
  }

  public void setRemark(String remark) {
    realmSet$remark(remark);
  }

  /**
   * Returns the Key object kept in remark1. It is not part of the Parcel, so an instance rebuilt
   * from a Parcel returns null here.
   */
  public Key getRemark1() {
    return realmGet$remark1();
  }

  public void setRemark1(Key remark1) {
    realmSet$remark1(remark1);
  }

  /**
   * Returns 0 when no value has been stored, whether on a new object or after a Parcel round trip
   * of such an object.
   */
  public int getVenderid() {
    return realmGet$venderid();
  }

  public void setVenderid(int venderid) {
    realmSet$venderid(venderid);
  }

  /**
   * These two fields are declared apart from the others, and both are left out of writeToParcel
   * and the Parcel constructor.
   */
  private String controlsn;
  private Key remark1;

  /**
   * Returns true only when typeid parses to one of 11 listed integers: 6, 7, 8, 10, 12, 16, 17,
   * 18, 20, 21 or 31. For example, typeid "17" gives true and "9" gives false.
   */
  public boolean isIReqm() {
    // Integer.parseInt throws NumberFormatException if typeid is null, empty, padded with spaces,
    // or not a whole number. Callers need a numeric typeid before calling this.
    int type = Integer.parseInt(realmGet$typeid());
    // Changing which types count means editing this chain of comparisons. Their order does not
    // matter because they are joined with ||.
    return type == 7 || type == 6 || type == 8 || type == 10 || type == 12 || type == 17 || type == 18
            || type == 20 || type == 21 || type == 31 || type == 16;
  }

  /**
   * The realmGet$ methods implement DeviceControlRealmProxyInterface by returning the backing
   * field directly. The public getters, toString and writeToParcel all read through these methods
   * instead of the fields.
   */
  @Override
  public String realmGet$barcode() {
    return barcode;
  }

  @Override
  public String realmGet$boxid() {
    return boxid;
  }

  @Override
  public String realmGet$boxsn() {
    return boxsn;
  }

  @Override
  public String realmGet$channel() {
    return channel;
  }

  @Override
  public String realmGet$command() {
    return command;
  }

  @Override
  public String realmGet$controlid() {
    return controlid;
  }

  @Override
  public String realmGet$controlsn() {
    return controlsn;
  }

  @Override
  public String realmGet$energy() {
    return energy;
  }

  @Override
  public String realmGet$eqmid() {
    return eqmid;
  }

  @Override
  public String realmGet$eqmsn() {
    return eqmsn;
  }

  @Override
  public String realmGet$hbrandid() {
    return hbrandid;
  }

  @Override
  public String realmGet$hbrandname() {
    return hbrandname;
  }

  @Override
  public String realmGet$houseid() {
    return houseid;
  }

  @Override
  public String realmGet$intypeid() {
    return intypeid;
  }

  @Override
  public String realmGet$isalarm() {
    return isalarm;
  }

  @Override
  public String realmGet$isdel() {
    return isdel;
  }

  @Override
  public String realmGet$isnotice() {
    return isnotice;
  }

  @Override
  public String realmGet$neworderby() {
    return neworderby;
  }

  @Override
  public String realmGet$newversion() {
    return newversion;
  }

  @Override
  public String realmGet$noticeid() {
    return noticeid;
  }

  @Override
  public String realmGet$online() {
    return online;
  }

  @Override
  public String realmGet$orderby() {
    return orderby;
  }

  @Override
  public String realmGet$power() {
    return power;
  }

  @Override
  public String realmGet$protocolid() {
    return protocolid;
  }

  @Override
  public String realmGet$ptype() {
    return ptype;
  }

  @Override
  public String realmGet$remark() {
    return remark;
  }

  /**
   * Returns the Key reference itself and not a copy, so changes made through the returned object
   * show on this instance.
   */
  @Override
  public Key realmGet$remark1() {
    return remark1;
  }

  @Override
  public String realmGet$roomid() {
    return roomid;
  }

  @Override
  public String realmGet$roomname() {
    return roomname;
  }

  @Override
  public String realmGet$rowcount() {
    return rowcount;
  }

  @Override
  public String realmGet$rtitle() {
    return rtitle;
  }

  @Override
  public String realmGet$share() {
    return share;
  }

  @Override
  public String realmGet$status() {
    return status;
  }

  @Override
  public String realmGet$title() {
    return title;
  }

  @Override
  public String realmGet$tvalue() {
    return tvalue;
  }

  @Override
  public String realmGet$typeid() {
    return typeid;
  }

  @Override
  public String realmGet$updatetime() {
    return updatetime;
  }

  @Override
  public String realmGet$usb() {
    return usb;
  }

  @Override
  public String realmGet$userid() {
    return userid;
  }

  /**
   * This is the only realmGet$ here that returns a primitive. It matches the int that
   * writeToParcel writes.
   */
  @Override
  public int realmGet$venderid() {
    return venderid;
  }

  @Override
  public String realmGet$version() {
    return version;
  }

  @Override
  public String realmGet$visible() {
    return visible;
  }

  @Override
  public String realmGet$wifi() {
    return wifi;
  }

  /**
   * The realmSet$ methods assign the value as given, with no checks or conversion, and null is
   * accepted for every reference type. Both the public setters and the Parcel constructor write
   * through them.
   */
  @Override
  public void realmSet$barcode(String value) {
    this.barcode = value;
  }

  @Override
  public void realmSet$boxid(String value) {
    this.boxid = value;
  }

  @Override
  public void realmSet$boxsn(String value) {
    this.boxsn = value;
  }

  @Override
  public void realmSet$channel(String value) {
    this.channel = value;
  }

  @Override
  public void realmSet$command(String value) {
    this.command = value;
  }

  @Override
  public void realmSet$controlid(String value) {
    this.controlid = value;
  }

  @Override
  public void realmSet$controlsn(String value) {
    this.controlsn = value;
  }

  @Override
  public void realmSet$energy(String value) {
    this.energy = value;
  }

  @Override
  public void realmSet$eqmid(String value) {
    this.eqmid = value;
  }

  @Override
  public void realmSet$eqmsn(String value) {
    this.eqmsn = value;
  }

  @Override
  public void realmSet$hbrandid(String value) {
    this.hbrandid = value;
  }

  @Override
  public void realmSet$hbrandname(String value) {
    this.hbrandname = value;
  }

  @Override
  public void realmSet$houseid(String value) {
    this.houseid = value;
  }

  @Override
  public void realmSet$intypeid(String value) {
    this.intypeid = value;
  }

  @Override
  public void realmSet$isalarm(String value) {
    this.isalarm = value;
  }

  @Override
  public void realmSet$isdel(String value) {
    this.isdel = value;
  }

  @Override
  public void realmSet$isnotice(String value) {
    this.isnotice = value;
  }

  @Override
  public void realmSet$neworderby(String value) {
    this.neworderby = value;
  }

  @Override
  public void realmSet$newversion(String value) {
    this.newversion = value;
  }

  @Override
  public void realmSet$noticeid(String value) {
    this.noticeid = value;
  }

  @Override
  public void realmSet$online(String value) {
    this.online = value;
  }

  @Override
  public void realmSet$orderby(String value) {
    this.orderby = value;
  }

  @Override
  public void realmSet$power(String value) {
    this.power = value;
  }

  @Override
  public void realmSet$protocolid(String value) {
    this.protocolid = value;
  }

  @Override
  public void realmSet$ptype(String value) {
    this.ptype = value;
  }

  @Override
  public void realmSet$remark(String value) {
    this.remark = value;
  }

  /**
   * Stores the caller's Key reference, so later changes to that object show here too.
   */
  @Override
  public void realmSet$remark1(Key value) {
    this.remark1 = value;
  }

  @Override
  public void realmSet$roomid(String value) {
    this.roomid = value;
  }

  @Override
  public void realmSet$roomname(String value) {
    this.roomname = value;
  }

  @Override
  public void realmSet$rowcount(String value) {
    this.rowcount = value;
  }

  @Override
  public void realmSet$rtitle(String value) {
    this.rtitle = value;
  }

  @Override
  public void realmSet$share(String value) {
    this.share = value;
  }

  @Override
  public void realmSet$status(String value) {
    this.status = value;
  }

  @Override
  public void realmSet$title(String value) {
    this.title = value;
  }

  @Override
  public void realmSet$tvalue(String value) {
    this.tvalue = value;
  }

  @Override
  public void realmSet$typeid(String value) {
    this.typeid = value;
  }

  @Override
  public void realmSet$updatetime(String value) {
    this.updatetime = value;
  }

  @Override
  public void realmSet$usb(String value) {
    this.usb = value;
  }

  @Override
  public void realmSet$userid(String value) {
    this.userid = value;
  }

  /**
   * Takes a primitive int, so this value cannot be cleared to null; 0 is the value used when
   * nothing has been set.
   */
  @Override
  public void realmSet$venderid(int value) {
    this.venderid = value;
  }

  @Override
  public void realmSet$version(String value) {
    this.version = value;
  }

  @Override
  public void realmSet$visible(String value) {
    this.visible = value;
  }

  /**
   * wifi is stored as plain text like the other status strings. Nothing here checks or parses its
   * format.
   */
  @Override
  public void realmSet$wifi(String value) {
    this.wifi = value;
  }
}
