/*
 * Holds the Realm getter and setter for every stored field of the device control model, one
 * realmGet$ and one realmSet$ per field, so reads and writes on a managed object go through Realm
 * rather than a plain Java field. Almost every field is a String, even numeric-looking ones such
 * as eqmid, typeid, roomid and houseid, so callers parse them before doing arithmetic or numeric
 * comparison. The two exceptions are venderid, an int, and remark1, a link to a Key object.
 */
package io.realm;

import com.garnotra.ehomenew.ui.product.ttlock.m.Key;

public interface DeviceControlRealmProxyInterface {
    public String realmGet$controlsn();
    public String realmGet$eqmid();
    public String realmGet$boxsn();
    public String realmGet$intypeid();
    public String realmGet$roomname();
    public String realmGet$title();
    public String realmGet$rtitle();
    public String realmGet$isnotice();
    public String realmGet$isalarm();
    public String realmGet$isdel();
    public String realmGet$status();
    public String realmGet$power();
    public String realmGet$energy();
    public String realmGet$neworderby();
    public String realmGet$eqmsn();
    public String realmGet$channel();
    public String realmGet$protocolid();
    public String realmGet$command();
    public String realmGet$remark();
    public String realmGet$boxid();
    public String realmGet$controlid();
    public String realmGet$version();
    public String realmGet$newversion();
    public String realmGet$orderby();
    public String realmGet$typeid();
    public String realmGet$roomid();
    public String realmGet$houseid();
    public String realmGet$wifi();
    public String realmGet$usb();
    public String realmGet$noticeid();
    public String realmGet$tvalue();
    /**
     * online and share are Strings here, while ControllerDevice declares the same names as ints.
     */
    public String realmGet$online();
    public String realmGet$share();
    public String realmGet$hbrandid();
    public String realmGet$visible();
    /**
     * venderid is the only int field; an unset int reads as 0 rather than null, so 0 cannot be
     * told apart from a missing value.
     */
    public int realmGet$venderid();
    public String realmGet$userid();
    public String realmGet$updatetime();
    public String realmGet$hbrandname();
    public String realmGet$barcode();
    public String realmGet$rowcount();
    public String realmGet$ptype();
    /**
     * remark1 is a to-one link to a Key object rather than text, and it returns null while no Key
     * is linked.
     */
    public Key realmGet$remark1();
    /**
     * The setters follow the same order as the getters above, and each takes the type its getter
     * returns.
     */
    public void realmSet$controlsn(String value);
    public void realmSet$eqmid(String value);
    public void realmSet$boxsn(String value);
    public void realmSet$intypeid(String value);
    public void realmSet$roomname(String value);
    public void realmSet$title(String value);
    public void realmSet$rtitle(String value);
    public void realmSet$isnotice(String value);
    public void realmSet$isalarm(String value);
    public void realmSet$isdel(String value);
    public void realmSet$status(String value);
    public void realmSet$power(String value);
    public void realmSet$energy(String value);
    public void realmSet$neworderby(String value);
    public void realmSet$eqmsn(String value);
    public void realmSet$channel(String value);
    public void realmSet$protocolid(String value);
    public void realmSet$command(String value);
    public void realmSet$remark(String value);
    public void realmSet$boxid(String value);
    public void realmSet$controlid(String value);
    public void realmSet$version(String value);
    public void realmSet$newversion(String value);
    public void realmSet$orderby(String value);
    public void realmSet$typeid(String value);
    public void realmSet$roomid(String value);
    public void realmSet$houseid(String value);
    public void realmSet$wifi(String value);
    public void realmSet$usb(String value);
    public void realmSet$noticeid(String value);
    public void realmSet$tvalue(String value);
    public void realmSet$online(String value);
    public void realmSet$share(String value);
    public void realmSet$hbrandid(String value);
    public void realmSet$visible(String value);
    /**
     * Takes a primitive int, so a String value has to be parsed before it is stored, and null
     * cannot be stored.
     */
    public void realmSet$venderid(int value);
    public void realmSet$userid(String value);
    public void realmSet$updatetime(String value);
    public void realmSet$hbrandname(String value);
    public void realmSet$barcode(String value);
    public void realmSet$rowcount(String value);
    public void realmSet$ptype(String value);
    /**
     * Passing null removes the link to the Key without deleting the Key object itself.
     */
    public void realmSet$remark1(Key value);
}
