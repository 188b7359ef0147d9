/*
 * Wraps a ShareUser and an avatar string as one selectable list row, with an ObservableBoolean
 * check flag that bound views follow.
 */
package com.garnotra.ehomenew.data.bean;

import android.databinding.ObservableBoolean;

import com.kelin.mvvmlight.command.ReplyCommand;

public class MusicShareUser {
    /**
     * Starts false. setIsCheck replaces the whole observable, so views still bound to the old
     * instance stop seeing changes; calling set() on the current one keeps them updated.
     */
    public ObservableBoolean isCheck = new ObservableBoolean();
    private String avatar;
    private ShareUser shareUser;

    public MusicShareUser() {
        onItemClick = new ReplyCommand<>(() -> {

        });
    }

    public ReplyCommand onItemClick;

    public ObservableBoolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(ObservableBoolean isCheck) {
        this.isCheck = isCheck;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public ShareUser getShareUser() {
        return shareUser;
    }

    public void setShareUser(ShareUser shareUser) {
        this.shareUser = shareUser;
    }
}
