/*
 * Holds the Realm accessors for the device detail model, which combines three to-many lists of
 * ControllerDevice, OwnedDevice and ShareMember records with the device's own scalar fields. Most
 * scalars are Strings; isShare, isvoice and sensitivity are the only int fields, and they read as
 * 0 when never set. Each field has one realmGet$ and one realmSet$, and managed reads and writes
 * pass through them.
 */
package io.realm;

import com.garnotra.ehomenew.data.bean.ControllerDevice;
import com.garnotra.ehomenew.data.bean.OwnedDevice;
import com.garnotra.ehomenew.data.bean.ShareMember;

public interface DeviceDetailInfoRealmProxyInterface {
    /**
     * The three list getters come first here, but their setters come last, so the getter and
     * setter blocks are not in the same order.
     */
    public RealmList<ControllerDevice> realmGet$controllerDevices();
    public RealmList<OwnedDevice> realmGet$ownedDevices();
    public RealmList<ShareMember> realmGet$shareMembers();
    /**
     * Each field name shared with DeviceControl also has the String type there, so those values
     * can be copied across without conversion.
     */
    public String realmGet$controlid();
    public String realmGet$boxid();
    public String realmGet$eqmid();
    public String realmGet$status();
    public String realmGet$rowcount();
    public String realmGet$roomname();
    public String realmGet$rtitle();
    public String realmGet$roomid();
    public String realmGet$ptype();
    public String realmGet$eqmsn();
    public String realmGet$boxsn();
    public String realmGet$typeid();
    public String realmGet$neworderby();
    public String realmGet$power();
    public String realmGet$energy();
    public String realmGet$usb();
    public String realmGet$wifi();
    public String realmGet$online();
    public String realmGet$isdel();
    public String realmGet$isalarm();
    public String realmGet$userid();
    public String realmGet$hbrandname();
    public String realmGet$hbrandid();
    public String realmGet$intypeid();
    public String realmGet$title();
    public String realmGet$newversion();
    public String realmGet$protocolid();
    public String realmGet$updatetime();
    public String realmGet$orderby();
    public String realmGet$noticeid();
    public String realmGet$visible();
    public String realmGet$channel();
    public String realmGet$version();
    public String realmGet$barcode();
    /**
     * actime, electricity and color are fields of this model that DeviceControl does not declare.
     */
    public String realmGet$actime();
    public String realmGet$tvalue();
    public String realmGet$electricity();
    /**
     * isShare is an int, unlike share in DeviceControl and is_share in HouseInfo, which are
     * Strings.
     */
    public int realmGet$isShare();
    public int realmGet$isvoice();
    public int realmGet$sensitivity();
    public String realmGet$color();
    public void realmSet$controlid(String value);
    public void realmSet$boxid(String value);
    public void realmSet$eqmid(String value);
    public void realmSet$status(String value);
    public void realmSet$rowcount(String value);
    public void realmSet$roomname(String value);
    public void realmSet$rtitle(String value);
    public void realmSet$roomid(String value);
    public void realmSet$ptype(String value);
    public void realmSet$eqmsn(String value);
    public void realmSet$boxsn(String value);
    public void realmSet$typeid(String value);
    public void realmSet$neworderby(String value);
    public void realmSet$power(String value);
    public void realmSet$energy(String value);
    public void realmSet$usb(String value);
    public void realmSet$wifi(String value);
    public void realmSet$online(String value);
    public void realmSet$isdel(String value);
    public void realmSet$isalarm(String value);
    public void realmSet$userid(String value);
    public void realmSet$hbrandname(String value);
    public void realmSet$hbrandid(String value);
    public void realmSet$intypeid(String value);
    public void realmSet$title(String value);
    public void realmSet$newversion(String value);
    public void realmSet$protocolid(String value);
    public void realmSet$updatetime(String value);
    public void realmSet$orderby(String value);
    public void realmSet$noticeid(String value);
    public void realmSet$visible(String value);
    public void realmSet$channel(String value);
    public void realmSet$version(String value);
    public void realmSet$barcode(String value);
    public void realmSet$actime(String value);
    public void realmSet$tvalue(String value);
    public void realmSet$electricity(String value);
    /**
     * These setters take primitive ints, so null cannot be stored in isShare, isvoice or
     * sensitivity.
     */
    public void realmSet$isShare(int value);
    public void realmSet$isvoice(int value);
    public void realmSet$sensitivity(int value);
    public void realmSet$color(String value);
    /**
     * Setting a list on a managed object replaces its current contents. The list getters return a
     * RealmList that can also be edited in place inside a write transaction.
     */
    public void realmSet$controllerDevices(RealmList<ControllerDevice> value);
    public void realmSet$ownedDevices(RealmList<OwnedDevice> value);
    public void realmSet$shareMembers(RealmList<ShareMember> value);
}
