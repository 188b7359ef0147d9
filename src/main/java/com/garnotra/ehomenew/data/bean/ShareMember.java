/*
 * Realm-stored member record that also feeds data binding: role and ismain are persisted, while
 * the @Ignore observable fields mirror them for the UI, isHasPermission being true when role is 1
 * and isAdmin when ismain is 1. The four-argument constructor, setRole and setIsmain keep these
 * flags in step, so role and ismain should be changed through those setters. A list item fires
 * onItemClick, which logs the nickname and hands this member to the listener set through
 * setmOnItemClickListener.
 */
package com.garnotra.ehomenew.data.bean;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class ShareMember extends RealmObject {
    private String sid;

    private String ssoid;

    private String pssoid;

    private String stype;

    private String realname;

    private String username;

    private String nickname;

    private String faces;

    private String birthday;

    private int role;

    private int ismain;

    // 是否拥有特权
    @Ignore
    public ObservableField<Boolean> isHasPermission;

    // 是否是管理员
    @Ignore
    public ObservableField<Boolean> isAdmin;

    @Ignore
    public ObservableField<Integer> roleField;

    /**
     * Starts both flags at false and leaves roleField empty; role and ismain stay 0 until they are
     * set.
     */
    public ShareMember() {
        isHasPermission = new ObservableField<>(false);
        isAdmin = new ObservableField<>(false);
        roleField = new ObservableField<>();
    }

    /**
     * Example: new ShareMember(x, y, 1, 0) gives isHasPermission true and isAdmin false; any role
     * or ismain other than 1 gives false.
     */
    public ShareMember(String ssoid, String pssoid, int role, int ismain) {
        roleField = new ObservableField<>();
        this.ssoid = ssoid;
        this.pssoid = pssoid;
        this.role = role;
        isHasPermission = new ObservableField<>(false);
        isHasPermission.set((role == 1));
        this.ismain = ismain;
        isAdmin = new ObservableField<>(false);
        isAdmin.set((ismain == 1));
    }

    @Ignore
    public OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Ignore
    public ReplyCommand onItemClick = new ReplyCommand(() -> {
        Logger.d("点击，%s", getNickname());
        mOnItemClickListener.onItemClick(ShareMember.this);

    });

    public interface OnItemClickListener {
        void onItemClick(ShareMember shareMember);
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

    /**
     * True when this member's ssoid equals its pssoid; ssoid must be non-null here because equals
     * is called on it.
     */
    public boolean isOwener() {
        return getSsoid().equals(getPssoid());
    }

    public void setSsoid(String ssoid) {
        this.ssoid = ssoid;
    }

    public String getPssoid() {
        return pssoid;
    }

    public void setPssoid(String pssoid) {
        this.pssoid = pssoid;
    }

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaces() {
        return faces;
    }

    public void setFaces(String faces) {
        this.faces = faces;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        // Updates the observable flag together with the stored value, so bound views show role 1
        // as having permission.
        isHasPermission.set(role == 1);
        this.role = role;
    }

    public int getIsmain() {
        return ismain;
    }

    public void setIsmain(int ismain) {
        isAdmin.set(ismain == 1);
        this.ismain = ismain;
    }


}
