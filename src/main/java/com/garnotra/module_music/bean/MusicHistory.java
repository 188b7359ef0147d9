/*
 * A Realm record keyed by a music name, which also gives its row an item command and a delete
 * command that forward to a listener.
 */
package com.garnotra.module_music.bean;

import com.kelin.mvvmlight.command.ReplyCommand;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class MusicHistory extends RealmObject {


    public interface OnItemClickListener {
        void onItemClick(MusicHistory musicHistory);

        void onDeleteClick(MusicHistory musicHistory);
    }

    /**
     * Ignored by Realm, as are both commands; it must be set before either command runs.
     */
    private @Ignore
    OnItemClickListener onItemClickListener;

    public String getMusicName() {
        return musicName;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Ignore
    public ReplyCommand onItemClick =
            new ReplyCommand(() -> onItemClickListener.onItemClick(this));

    @Ignore
    public ReplyCommand onDeleteClick =
            new ReplyCommand(() -> onItemClickListener.onDeleteClick(this));

    /**
     * Primary key, so there is at most one record per name.
     */
    @PrimaryKey
    private String musicName;

    public MusicHistory(String musicName) {

        this.musicName = musicName;
    }

    /**
     * Realm needs this no-argument constructor to create instances.
     */
    public MusicHistory() {
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }
}
