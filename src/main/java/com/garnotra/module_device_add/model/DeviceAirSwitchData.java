/*
 * A bindable, serializable record for one air switch, the type the air switch save call returns,
 * that routes its two click commands to one registered listener. Fields are filled through plain
 * getters and setters, and only setVisible raises a binding change, so the other setters do not
 * refresh bound views by themselves. title is an ObservableField that starts at "0" and updates
 * bound views on its own. setOnItemClickListener has to run before either command fires, because
 * both commands call the listener directly.
 */
package com.garnotra.module_device_add.model;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.module_device_add.BR;

import io.realm.annotations.Ignore;

import java.io.Serializable;

public class DeviceAirSwitchData extends BaseObservable implements Serializable {

    private int id;
    private int main;
    private int orderby;
    private int visible;
    private String eqmsn;
    private int channel;
    private int current;
    private String imageurl;
    public ObservableField<String> title=new ObservableField<>("0");

    public int getChannel() {
        return channel;
    }

    public int getCurrent() {
        return current;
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

    public int getMain() {
        return main;
    }

    public int getOrderby() {
        return orderby;
    }

    public int getVisible() {
        return visible;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCurrent(int current) {
        this.current = current;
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

    public void setMain(int main) {
        this.main = main;
    }

    public void setOrderby(int orderby) {
        this.orderby = orderby;
    }

    @Ignore
    public OnItemClickListener itemSwitchListener;

    /**
     * The lambda reads itemSwitchListener when the command executes, not when the object is built,
     * so a listener set later is still used; if none was set, the call throws a
     * NullPointerException.
     */
    @Ignore
    public ReplyCommand onSwitchClick = new ReplyCommand(() -> {
        itemSwitchListener.onSwitchClick(DeviceAirSwitchData.this);
    });

    @Ignore
    public ReplyCommand onEditClick = new ReplyCommand(() -> {
        itemSwitchListener.onEditClick(DeviceAirSwitchData.this);
    });


    public void setVisible(int visible) {
        this.visible = visible;
        // Signals data binding that the visible property changed so bound views re-read it. No
        // other setter in this class does this.
        notifyPropertyChanged(BR.visible);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemSwitchListener = listener;
    }

    public interface OnItemClickListener {
        void onSwitchClick(DeviceAirSwitchData itemSwitchModel);

        void onEditClick(DeviceAirSwitchData itemSwitchModel);
    }

}
