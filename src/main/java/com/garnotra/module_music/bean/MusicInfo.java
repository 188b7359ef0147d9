/*
 * Adapts a MusicHope into a bindable list item that exposes its title, artist and image, tracks a
 * checked flag, and forwards clicks to a listener.
 */
package com.garnotra.module_music.bean;

import android.databinding.ObservableBoolean;

import com.kelin.mvvmlight.command.ReplyCommand;

import io.realm.annotations.Ignore;

import java.io.Serializable;

public class MusicInfo extends android.databinding.BaseObservable implements Serializable {

    /**
     * Looks up the listener only when run, so setOnClickListener must be called before the item is
     * clicked.
     */
    public @Ignore
    ReplyCommand onItemClick =
            new ReplyCommand(() -> this.onClickListener.onItemClick(this));

    /**
     * Observable so that bound views update when setIsChecked flips it.
     */
    public ObservableBoolean isChecked = new ObservableBoolean();

    private OnClickListener onClickListener;

    private MusicHope musicHope;

    public MusicInfo(MusicHope musicHope) {
        this.musicHope = musicHope;
    }

    public interface OnClickListener {
        void onItemClick(MusicInfo musicInfo);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setIsChecked(boolean b) {
        isChecked.set(b);
    }

    public String getArtist() {
        return musicHope.getAuthorName();
    }

    public String getImg() {
        return musicHope.getImg();
    }

    public MusicHope getMusicHope() {
        return musicHope;
    }

    public String getTitle() {
        return musicHope.getMusicName();
    }
}
