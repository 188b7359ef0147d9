/*
 * Holds one air-switch channel as a bindable, serializable item model. Plain getters and setters
 * carry its channel, current, eqmsn, image URL, ordering and title. Visibility is the only
 * property that notifies the data-binding layer when it changes. A click bound to onSwitchClick is
 * forwarded, with this item, to the listener set through setOnItemClickListener, so that listener
 * must be attached before the view can fire the command.
 */
package com.garnotra.module_device.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.kelin.mvvmlight.command.ReplyCommand;

import com.garnotra.module_device.BR;

import io.realm.annotations.Ignore;

import java.io.Serializable;

public class DeviceAirSwitch extends BaseObservable implements Serializable {
    private int channel;
    private String current;
    private String eqmsn;
    private int id;
    private String imageurl;
    private int main;
    private int orderby;
    private String title;
    private int visible;
    @Ignore public OnItemClickListener itemSwitchListener;
    @Ignore public ReplyCommand onSwitchClick = new ReplyCommand<>(() -> {
        itemSwitchListener.onSwitchClick(DeviceAirSwitch.this);
    });

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public int getMain() {
        return main;
    }

    public void setMain(int main) {
        this.main = main;
    }

    public int getOrderby() {
        return orderby;
    }

    public void setOrderby(int orderby) {
        this.orderby = orderby;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Pairs with notifyPropertyChanged(BR.visible) in setVisible so bound views re-read this
     * value; no other setter here notifies.
     */
    @Bindable
    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
        notifyPropertyChanged(BR.visible);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemSwitchListener = listener;
    }

    public interface OnItemClickListener{
        void onSwitchClick(DeviceAirSwitch viewModel);
    }
}
