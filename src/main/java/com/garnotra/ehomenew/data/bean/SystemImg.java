/*
 * Realm-stored group of photos keyed by groupname that also serves as a list-item ViewModel:
 * photoEntities is persisted, while photo is an @Ignore plain list held only in memory.
 */
package com.garnotra.ehomenew.data.bean;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.garnotra.ehomenew.R;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class SystemImg extends RealmObject implements ViewModel {
    @PrimaryKey
    private String groupname;

    public RealmList<PhotoEntity> photoEntities;

    /**
     * Not stored by Realm, so values set through setPhoto are not there when the object is read
     * back from a Realm.
     */
    @Ignore
    private List<PhotoEntity> photo;

    /**
     * Starts photoEntities as an empty RealmList so a newly built object returns an empty list
     * rather than null.
     */
    public SystemImg() {
        photoEntities = new RealmList<>();
    }

    public RealmList<PhotoEntity> getPhotoEntities() {
        return photoEntities;
    }

    public void setPhotoEntities(RealmList<PhotoEntity> photoEntities) {
        this.photoEntities = photoEntities;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public List<PhotoEntity> getPhoto() {
        return photo;
    }

    public void setPhoto(List<PhotoEntity> photo) {
        this.photo = photo;
    }

    // 118 is the data-binding variable id used by the item layout
    @Ignore
    public final ItemView itemView = ItemView.of(118, R.layout.item_system_img);

}
