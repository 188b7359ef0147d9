/*
 * Groups photos under a group name for a grid of system images. The row binding reads groupname
 * and photoEntities, and it uses itemView to inflate each photo cell.
 */
package com.garnotra.module_mode.bean;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.garnotra.module_mode.BR;
import com.garnotra.module_mode.R;

import java.util.ArrayList;
import java.util.List;

public class ModeSystemImg implements ViewModel {
    /**
     * The list the grid actually shows; setPhoto fills the separate photo field and does not
     * change this one.
     */
    public List<ModePhotoEntity> photoEntities = new ArrayList<>();
    /**
     * Pairs the systemImgItem variable with the cell layout, so each ModePhotoEntity is bound into
     * one mode_item_system_img view.
     */
    public final ItemView itemView = ItemView.of(BR.systemImgItem, R.layout.mode_item_system_img);
    private String groupname;
    private List<ModePhotoEntity> photo;

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public void setPhoto(List<ModePhotoEntity> photo) {
        this.photo = photo;
    }

    public String getGroupname() {
        return groupname;
    }

    public List<ModePhotoEntity> getPhoto() {
        return photo;
    }

    public void setPhotoEntities(List<ModePhotoEntity> photoEntities) {
        this.photoEntities = photoEntities;
    }

    public List<ModePhotoEntity> getPhotoEntities() {
        return photoEntities;
    }
}
