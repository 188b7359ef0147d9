/*
 * Models a member of a user group for list display, carrying account ids, names and a role.
 * Changes to the role are pushed to data-bound views. isMain marks the main account: stype "1"
 * with ssoid equal to pssoid. The onItemClick command forwards clicks to the listener only for
 * rows that are not main, so taps on the main account's row do nothing.
 */
package com.garnotra.ehomenew.data.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.ui.common.listener.CustomOnItemClickListener;

import io.realm.annotations.Ignore;

public class ModeUserInfo extends BaseObservable implements ViewModel {
    private String username;
    private String birthday;
    private int role;
    private String faces;
    private String nickname;
    private String pssoid;
    private String realname;
    private String sid;
    private String ssoid;
    private String stype;
    @Ignore
    public CustomOnItemClickListener listener;

    public ReplyCommand onItemClick = new ReplyCommand(()->{
        // This condition is the exact negation of isMain below, by De Morgan's rule. stype and
        // ssoid must be non-null when it runs, and listener must already be set.
        if (!stype.equals("1") || !ssoid.equals(pssoid)){
            listener.onItemClick(this);
        }
    });

    /**
     * Example: stype "1" with ssoid "42" and pssoid "42" gives true, while stype "2", or pssoid
     * "7", gives false. Both checks use equals, so strings compare by content.
     */
    public boolean isMain(){
        return stype.equals("1") && ssoid.equals(pssoid);
    }
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    @Bindable
    public int getRole() {
        return role;
    }

    /**
     * Only role notifies observers; the other setters change their fields without any binding
     * notification.
     */
    public void setRole(int role) {
        this.role = role;
        // data-binding id of the "role" property
        notifyPropertyChanged(122);
    }

    public String getFaces() {
        return faces;
    }

    public void setFaces(String faces) {
        this.faces = faces;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPssoid() {
        return pssoid;
    }

    public void setPssoid(String pssoid) {
        this.pssoid = pssoid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSsoid() {
        return ssoid;
    }

    public void setSsoid(String ssoid) {
        this.ssoid = ssoid;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public void setListener(CustomOnItemClickListener listener) {
        this.listener = listener;
    }
}
