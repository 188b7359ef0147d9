/*
 * Holds one timer entry for a device as a data-binding item and hands taps on it to a listener set
 * from outside. onItemClick passes the whole entry, while onSwitchClick passes open, close,
 * repeat, works, orderby and visible as separate values. setItemClickListener must be called
 * before either command runs, because both call the listener with no null check. Only visible is
 * observable: setVisible notifies the binding, while the other setters send no change notice, so
 * their new values show only after the item is bound again.
 */
package com.garnotra.ehomenew.data.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.BR;
import com.garnotra.ehomenew.support.base.BaseFragment;

import io.realm.annotations.Ignore;

import java.io.Serializable;

public class EqmentTimeData extends BaseObservable implements Serializable {
    private int id;
    private int timerid;
    private String eqmsn;
    private String channel;
    private String works;
    private String open;
    private String close;
    private String repeat;
    private String repeatText;
    private int visible;
    private String times;
    private int orderby;
    private int type;
    private int isusb;
    @Ignore
    public BaseFragment baseFragment;
    public int socketType;

    @Ignore
    public ReplyCommand onItemClick = new ReplyCommand(() -> this.itemClickListener.onItemClick(this));

    @Ignore
    public ReplyCommand onSwitchClick = new ReplyCommand(() -> this.itemClickListener.onSwitchClick(open, close, repeat, works, orderby, visible));

    @Ignore
    public OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public String getRepeatText() {
        return repeatText;
    }

    public void setRepeatText(String repeatText) {
        this.repeatText = repeatText;
    }

    public int getOrderby() {
        return orderby;
    }

    public void setOrderby(int orderby) {
        this.orderby = orderby;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTimerid() {
        return timerid;
    }

    public void setTimerid(int timerid) {
        this.timerid = timerid;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getWorks() {
        return works;
    }

    public void setWorks(String works) {
        this.works = works;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getClose() {
        return close;
    }

    public void setClose(String close) {
        this.close = close;
    }

    // 设置开关
    @Bindable
    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
        // Tells bindings that read getVisible to read it again; without this call a toggled switch
        // would not update on screen.
        notifyPropertyChanged(BR.visible);
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsusb() {
        return isusb;
    }

    public void setIsusb(int isusb) {
        this.isusb = isusb;
    }

    /**
     * repeat, repeatText, orderby and socketType are not part of this text, and visible is printed
     * in quotes although it is an int.
     */
    @Override
    public String toString() {
        return "EqmentTimeData{" +
                "id=" + id +
                ", timerid=" + timerid +
                ", eqmsn='" + eqmsn + '\'' +
                ", channel='" + channel + '\'' +
                ", works='" + works + '\'' +
                ", open='" + open + '\'' +
                ", close='" + close + '\'' +
                ", visible='" + visible + '\'' +
                ", times='" + times + '\'' +
                ", type=" + type +
                ", isusb=" + isusb +
                '}';
    }

    /**
     * Receives both command callbacks; onSwitchClick gets only field values and no reference to
     * the entry, so an implementation that needs the entry itself has to use onItemClick.
     */
    public interface OnItemClickListener {

        void onItemClick(EqmentTimeData eqmentTimeData);

        void onSwitchClick(String open, String close, String repeat, String works, int orderby, int visible);
    }
}
