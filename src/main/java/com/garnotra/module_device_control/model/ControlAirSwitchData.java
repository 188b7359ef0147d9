/*
 * Holds one air-switch entry for data-bound list rows, with plain getters and setters for the
 * fields. A tap goes through the onSwitchClick command, which hands this same item to the
 * registered listener. Fields marked with Realm's Ignore annotation are excluded from Realm
 * persistence. Of all the setters, only setVisible raises a binding notification.
 */
package com.garnotra.module_device_control.model;

import android.databinding.BaseObservable;

import com.kelin.mvvmlight.command.ReplyCommand;

import com.garnotra.module_device_control.BindingIds;

import io.realm.annotations.Ignore;

import java.io.Serializable;

public class ControlAirSwitchData extends BaseObservable implements Serializable {

    private int channel;
    private String eqmsn;
    private int id;
    private String imageurl;
    private int orderby;
    private String title;
    private int visible;
    @Ignore public OnItemClickListener itemSwitchListener;
    /**
     * The lambda reads itemSwitchListener only when the command runs, so setOnItemClickListener
     * must be called before any click arrives.
     */
    @Ignore public ReplyCommand onSwitchClick = new ReplyCommand<>(() -> itemSwitchListener.onSwitchClick(this));

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemSwitchListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onSwitchClick(ControlAirSwitchData data);
    }

    public int getChannel() {
        return channel;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public int getId() {
        return id;
    }

    public String getImageurl() {
        return imageurl;
    }

    public int getOrderby() {
        return orderby;
    }

    public String getTitle() {
        return title;
    }

    public int getVisible() {
        return visible;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setOrderby(int orderby) {
        this.orderby = orderby;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisible(int visible) {
        this.visible = visible;
        // Bound views re-read only visible when notified; changes through the other setters show
        // only after the row is rebound.
        notifyPropertyChanged(BindingIds.visible);
    }
}
