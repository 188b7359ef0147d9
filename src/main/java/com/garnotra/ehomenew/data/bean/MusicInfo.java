/*
 * Wraps a HopeMusic for display in a data-bound list. Its title, artist and image getters delegate
 * to the wrapped object, and it adds an observable checked flag. Item clicks and long clicks run
 * through ReplyCommand fields that pass this wrapper to the OnClickListener given in
 * setOnClickListener.
 */
package com.garnotra.ehomenew.data.bean;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

import com.kelin.mvvmlight.command.ReplyCommand;

import io.realm.annotations.Ignore;

import java.io.Serializable;

public class MusicInfo extends BaseObservable implements Serializable {

    /**
     * Starts false. Setting it through setIsChecked notifies bound views without re-binding.
     */
    public ObservableBoolean isChecked = new ObservableBoolean();
    private OnClickListener onClickListener;
    private HopeMusic hopeMusic ;

    @Ignore
    public ReplyCommand onItemClick = new ReplyCommand(()->{
        onClickListener.onItemClick(this);
    });
    @Ignore
    public ReplyCommand onLongClick = new ReplyCommand(()->{
        onClickListener.onLongItemClick(this);
    });

    public MusicInfo(HopeMusic hopeMusic) {
        this.hopeMusic = hopeMusic;
    }

    public HopeMusic getHopeMusic() {
        return hopeMusic;
    }

    /**
     * Reads through to the wrapped object on every call, so hopeMusic must be non-null; the same
     * holds for getArtist and getImg.
     */
    public String getTitle(){
        return hopeMusic.getMusicName();
    }

    public String getArtist(){
        return hopeMusic.getAuthorName();
    }

    public String getImg(){
        return hopeMusic.getImg();
    }

    public void setIsChecked(boolean isChecked){
        this.isChecked.set(isChecked);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItemClick(MusicInfo music);

        void onLongItemClick(MusicInfo music);
    }
}
