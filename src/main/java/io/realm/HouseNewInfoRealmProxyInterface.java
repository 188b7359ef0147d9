/*
 * Holds the Realm accessors for the newer house model. It keeps houseid, isdefault and iscreate as
 * ints and the other fields, including id and roomid, as Strings, with one getter and one setter
 * each.
 */
package io.realm;

public interface HouseNewInfoRealmProxyInterface {
    public int realmGet$houseid();
    public String realmGet$id();
    /**
     * isdefault and iscreate are ints, whereas HouseInfo and UserInfo hold the similarly named
     * is_default and is_create as Strings.
     */
    public int realmGet$isdefault();
    public String realmGet$villageid();
    public String realmGet$userid();
    public String realmGet$housename();
    public String realmGet$roomid();
    public String realmGet$createtime();
    public String realmGet$queryUserid();
    public String realmGet$nickname();
    public String realmGet$faces();
    public int realmGet$iscreate();
    /**
     * houseid is an int here, as in HouseInfo, so the two models' houseid values compare directly.
     */
    public void realmSet$houseid(int value);
    public void realmSet$id(String value);
    public void realmSet$isdefault(int value);
    public void realmSet$villageid(String value);
    public void realmSet$userid(String value);
    public void realmSet$housename(String value);
    public void realmSet$roomid(String value);
    public void realmSet$createtime(String value);
    public void realmSet$queryUserid(String value);
    public void realmSet$nickname(String value);
    public void realmSet$faces(String value);
    public void realmSet$iscreate(int value);
}
