/*
 * Describes one device entry persisted in Realm and keyed by the int eqmid, plus a selection flag
 * and a click command for list binding that Realm does not store. A click passes eqmid, the
 * current isSelect value, typeid and title to a listener assigned from outside.
 */
package com.garnotra.ehomenew.data.bean;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class NewEqment extends RealmObject implements ViewModel {
    @PrimaryKey
    private int eqmid;
    private String title;
    private int icon;
    private int ishw;
    private String boxid;
    private int channel;
    private String command;
    private String eqmsn;
    private int state;
    private String typeid;
    private String ptype;

    /**
     * Created empty in the constructor, so get() returns null until a value is set, and that null
     * is what the listener then receives as selectedFlag.
     */
    @Ignore
    public ObservableField<Boolean> isSelect;

    public NewEqment() {
        isSelect = new ObservableField<>();
        // All four values and the listener are read when the command runs, so setListener must
        // come first, and later changes to title or typeid show up in the next click.
        onItemClik = new ReplyCommand<>(() -> listener.onItemClick(eqmid, isSelect.get(), typeid, title));
    }

    public String getBoxid() {
        return boxid;
    }

    public void setBoxid(String boxid) {
        this.boxid = boxid;
    }

    public interface OnItemClickListener {
        void onItemClick(int eqmid, Boolean selectedFlag, String typeid, String title);
    }

    @Ignore
    public OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public int getIcon() {
        return icon;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }


    public void setIcon(int icon) {
        this.icon = icon;
    }

    @Ignore
    public ReplyCommand onItemClik;

    public int getEqmid() {
        return eqmid;
    }

    public void setEqmid(int eqmid) {
        this.eqmid = eqmid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeid() {
        return typeid;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public int getIshw() {
        return ishw;
    }

    public void setIshw(int ishw) {
        this.ishw = ishw;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }
}
