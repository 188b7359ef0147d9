/*
 * Bundles a type string with a list of MainMenu entries so a whole menu section can cross a
 * Parcel. writeTypedList calls each entry's own writeToParcel, and the Parcel constructor rebuilds
 * the entries through MainMenu.CREATOR. The nested byte layout therefore follows MainMenu's field
 * order.
 */
package com.garnotra.lib_common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MainMenuGroup implements Parcelable {

    private String type;

    private List<MainMenu> items;


    public MainMenuGroup() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<MainMenu> getItems() {
        return items;
    }

    public void setItems(List<MainMenu> items) {
        this.items = items;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // A null list is written as a marker and read back as null, not as an empty list.
        dest.writeTypedList(this.items);
    }

    protected MainMenuGroup(Parcel in) {
        this.type = in.readString();
        // Reads in the same order as writeToParcel: the type first, then the list.
        this.items = in.createTypedArrayList(MainMenu.CREATOR);
    }

    public static final Creator<MainMenuGroup> CREATOR = new Parcelable.Creator<MainMenuGroup>() {
        @Override
        public MainMenuGroup createFromParcel(Parcel source) {
            return new MainMenuGroup(source);
        }

        @Override
        public MainMenuGroup[] newArray(int size) {
            return new MainMenuGroup[size];
        }
    };
}
