/*
 * Holds the Realm accessors for an image group model: a String groupname and a list of PhotoEntity
 * records, each with one getter and one setter.
 */
package io.realm;

import com.garnotra.ehomenew.data.bean.PhotoEntity;

public interface SystemImgRealmProxyInterface {
    public String realmGet$groupname();
    public RealmList<PhotoEntity> realmGet$photoEntities();
    public void realmSet$groupname(String value);
    public void realmSet$photoEntities(RealmList<PhotoEntity> value);
}
