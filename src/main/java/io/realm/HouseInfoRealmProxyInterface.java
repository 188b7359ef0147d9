/*
 * Holds the Realm accessors for the house model: mostly String fields, plus an int houseid and a
 * to-one link slist to a HouseResInfo object, each with one getter and one setter.
 */
package io.realm;

import com.garnotra.ehomenew.data.bean.HouseResInfo;

public interface HouseInfoRealmProxyInterface {
    public String realmGet$villageid();
    public String realmGet$userid();
    public String realmGet$houseName();
    public String realmGet$is_default();
    public String realmGet$create_time();
    public String realmGet$is_delete();
    /**
     * houseid is an int here, while UserInfo and ModeInfo keep houseid as a String.
     */
    public int realmGet$houseid();
    public String realmGet$is_share();
    public String realmGet$queryUserid();
    public HouseResInfo realmGet$slist();
    public void realmSet$villageid(String value);
    public void realmSet$userid(String value);
    public void realmSet$houseName(String value);
    public void realmSet$is_default(String value);
    public void realmSet$create_time(String value);
    public void realmSet$is_delete(String value);
    public void realmSet$houseid(int value);
    public void realmSet$is_share(String value);
    public void realmSet$queryUserid(String value);
    /**
     * Null clears the slist link; the HouseResInfo object it pointed to stays stored.
     */
    public void realmSet$slist(HouseResInfo value);
}
