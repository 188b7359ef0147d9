/*
 * Describes one switch key bound to a mode as a Serializable, data-binding observable item. It
 * carries the device eqmid and eqmsn, the channel, the key name and the title. Clicks reach the
 * caller through the nested OnItemClickListener: the onItemClick command logs the key name, then
 * passes this instance to the listener set with setmOnItemClickListener.
 */
package com.garnotra.ehomenew.data.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;

import io.realm.annotations.Ignore;

import java.io.Serializable;

public class ModeSwitchInfo extends BaseObservable implements Serializable {

    private int eqmid;
    private String eqmsn;
    private int channel;
    private int modeid;
    private String keyname;
    private String title;
    @Ignore
    public OnItemClickListener mOnItemClickListener;
    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getEqmid() {
        return eqmid;
    }

    public void setEqmid(int eqmid) {
        this.eqmid = eqmid;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getModeid() {
        return modeid;
    }

    public void setModeid(int modeid) {
        this.modeid = modeid;
    }

    public String getKeyname() {
        return keyname;
    }


    public void setKeyname(String keyname) {
        this.keyname = keyname;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Ignore
    public ReplyCommand onItemClick = new ReplyCommand(()->{
        Logger.d("点击，%s", keyname);
        mOnItemClickListener.onItemClick(this);
    });

    @Override
    public String toString() {
        return "ModeSwitchInfo{" +
                "eqmid=" + eqmid +
                ", eqmsn='" + eqmsn + '\'' +
                ", channel=" + channel +
                ", modeid=" + modeid +
                ", keyname='" + keyname + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

    /**
     * The callback receives the ModeSwitchInfo whose command fired, so a single listener can serve
     * every row of a list and still tell them apart.
     */
    public interface  OnItemClickListener{
        void onItemClick(ModeSwitchInfo info) ;
    }

}
