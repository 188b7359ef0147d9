/*
 * Represents a scene mode both as a Realm row keyed by modeid and as a list-item view model for
 * data binding. Fields marked @Ignore live only in memory: the desc and elist lists, the
 * observable flags, the click command, the listener and the fragment reference. descRealmList is
 * the persisted collection of ModeEnv conditions. The constructor wires onItemClick to call the
 * listener with this instance, so callers must supply one through setOnItemClickListener before
 * the bound view fires the command.
 */
package com.garnotra.ehomenew.data.bean;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.ui.common.listener.CustomOnItemClickListener;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class ModeInfo extends RealmObject implements ViewModel {

    /**
     * Persisted count that is set directly; nothing in this class keeps it in step with the sizes
     * of the lists.
     */
    private int couunts;
    @Ignore
    private List<ModeEnv> desc;
    @Ignore
    private List<NewEqment> elist;

    @Ignore
    public ObservableField<Boolean> isChoosed;
    @Ignore
    public ObservableField<Integer> isEdit;
    @Ignore
    public ReplyCommand onItemClick;
    @Ignore
    public CustomOnItemClickListener onItemClickListener;
    @Ignore
    public BaseFragment baseFragment;

    public void setOnItemClickListener(CustomOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDescRealmList(RealmList<ModeEnv> descRealmList) {
        this.descRealmList = descRealmList;
    }

    private String houseid;
    private String imageid;
    private int isevn;
    private int istime;
    /**
     * Realm primary key, so two ModeInfo rows can never share a modeid.
     */
    @PrimaryKey
    private int modeid;
    private int orderby;
    private String runtime;
    private String share;
    private int status;
    private String title;
    private String userid;
    private String works;
    public RealmList<ModeEnv> descRealmList;

    /**
     * Realm requires a no-argument constructor. This one also creates the in-memory observables,
     * the click command and an empty descRealmList, so getDescRealmList on a fresh instance is
     * non-null.
     */
    public ModeInfo() {
        this.isChoosed = new ObservableField<>(false);
        this.descRealmList = new RealmList<>();
        isEdit = new ObservableField<>();
        // The lambda captures this and reads onItemClickListener only when the command runs. The
        // listener may therefore be set after construction, but it must be set before the first
        // click.
        onItemClick = new ReplyCommand<>(() -> {
            onItemClickListener.onItemClick(this);
        });
    }

    public String getHouseid() {
        return houseid;
    }

    public void setHouseid(String houseid) {
        this.houseid = houseid;
    }

    public int getCouunts() {
        return couunts;
    }

    public void setCouunts(int couunts) {
        this.couunts = couunts;
    }

    public List<ModeEnv> getDesc() {
        return desc;
    }

    public void setDesc(List<ModeEnv> desc) {
        this.desc = desc;
    }

    public List<NewEqment> getElist() {
        return elist;
    }

    public void setElist(List<NewEqment> elist) {
        this.elist = elist;
    }

    public String getImageid() {
        return imageid;
    }

    public void setImageid(String imageid) {
        this.imageid = imageid;
    }

    public int getIsevn() {
        return isevn;
    }

    public void setIsevn(int isevn) {
        this.isevn = isevn;
    }

    public int getIstime() {
        return istime;
    }

    public void setIstime(int istime) {
        this.istime = istime;
    }

    public int getModeid() {
        return modeid;
    }

    public void setModeid(int modeid) {
        this.modeid = modeid;
    }

    public int getOrderby() {
        return orderby;
    }

    public void setOrderby(int orderby) {
        this.orderby = orderby;
    }

    public String getRuntime() {
        return runtime;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getWorks() {
        return works;
    }

    public void setWorks(String works) {
        this.works = works;
    }

    public RealmList<ModeEnv> getDescRealmList() {
        return descRealmList;
    }

}
