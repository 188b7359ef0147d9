/*
 * Holds one doorbell picture URL along with two observable flags for the list UI, edit and
 * isdelete.
 */
package com.garnotra.ehomenew.data.bean.doorbellbean;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

public class DoorBellPicListInfo extends BaseObservable implements ViewModel {

    public ObservableBoolean isdelete =new ObservableBoolean(false);
    public ObservableBoolean edit= new ObservableBoolean(false);

    /**
     * Each click flips isdelete, so a second click sets it back to false. The edit flag is not
     * checked here.
     */
    public ReplyCommand onDeleteImageClick = new ReplyCommand(() -> isdelete.set(!isdelete.get()));

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
