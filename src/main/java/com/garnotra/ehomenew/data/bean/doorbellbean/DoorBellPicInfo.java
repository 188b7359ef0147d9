/*
 * Pairs a date string with a list of doorbell picture entries, so the group can be shown in a
 * data-bound list.
 */
package com.garnotra.ehomenew.data.bean.doorbellbean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.garnotra.ehomenew.R;

import java.util.List;

public class DoorBellPicInfo extends BaseObservable implements ViewModel {
    /**
     * Gives the layout for each picture entry. The first argument is the binding variable id the
     * adapter sets in item_image.
     */
    public final ItemView itemView = ItemView.of(51, R.layout.item_image);
    @Bindable
    private String date;
    @Bindable
    private List<DoorBellPicListInfo> urls;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Reads and writes the field urls, even though the accessors are named getUrl and setUrl.
     */
    public List<DoorBellPicListInfo> getUrl() {
        return urls;
    }

    public void setUrl(List<DoorBellPicListInfo> urls) {
        this.urls = urls;
    }

}
