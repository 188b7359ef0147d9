/*
 * Holds the Realm accessors for a group model: a String groupname and a list of DeviceManage
 * records, each with one getter and one setter.
 */
package io.realm;

import com.garnotra.ehomenew.data.bean.DeviceManage;

public interface DeviceManageGroupRealmProxyInterface {
    public String realmGet$groupname();
    public RealmList<DeviceManage> realmGet$deviceManages();
    public void realmSet$groupname(String value);
    public void realmSet$deviceManages(RealmList<DeviceManage> value);
}
