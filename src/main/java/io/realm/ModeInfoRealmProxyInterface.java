/*
 * Holds the Realm accessors for the mode model: a list of ModeEnv records under descRealmList, int
 * fields orderby, istime, status, isevn, couunts and modeid, and String fields for the rest.
 */
package io.realm;

import com.garnotra.ehomenew.data.bean.ModeEnv;

public interface ModeInfoRealmProxyInterface {
    /**
     * houseid is a String here, unlike the int houseid of HouseInfo and HouseNewInfo, so matching
     * modes to a house needs a conversion.
     */
    public String realmGet$houseid();
    public int realmGet$orderby();
    public RealmList<ModeEnv> realmGet$descRealmList();
    public String realmGet$share();
    public int realmGet$istime();
    public String realmGet$title();
    public int realmGet$status();
    public String realmGet$works();
    public String realmGet$imageid();
    public int realmGet$isevn();
    public String realmGet$runtime();
    public int realmGet$couunts();
    public int realmGet$modeid();
    public String realmGet$userid();
    public void realmSet$houseid(String value);
    public void realmSet$orderby(int value);
    /**
     * Assigning a list on a managed object replaces the ModeEnv entries it held.
     */
    public void realmSet$descRealmList(RealmList<ModeEnv> value);
    public void realmSet$share(String value);
    public void realmSet$istime(int value);
    public void realmSet$title(String value);
    public void realmSet$status(int value);
    public void realmSet$works(String value);
    public void realmSet$imageid(String value);
    public void realmSet$isevn(int value);
    public void realmSet$runtime(String value);
    public void realmSet$couunts(int value);
    public void realmSet$modeid(int value);
    public void realmSet$userid(String value);
}
