/*
 * Stores the name of a played music item in Realm, keyed by that name, and offers item and delete
 * click commands for a history list. Both commands pass this entry to one OnItemClickListener. The
 * listener must be set before either command fires and is never persisted.
 */
package com.garnotra.ehomenew.data.bean;

import com.kelin.mvvmlight.command.ReplyCommand;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class MusicHistory extends RealmObject {

    /**
     * Primary key, so each music name can appear only once in the stored history.
     */
    @PrimaryKey
    private String musicName;

    @Ignore
    private OnItemClickListener onItemClickListener;
    @Ignore
    public ReplyCommand onItemClick;
    @Ignore
    public ReplyCommand onDeleteClick;
    /**
     * Realm requires this no-argument form. It builds the same two commands as the other
     * constructor but leaves musicName null.
     */
    public MusicHistory() {
        onItemClick = new ReplyCommand(()->{
            onItemClickListener.onItemClick(this);
        });
        onDeleteClick = new ReplyCommand(()->{
            onItemClickListener.onDeleteClick(this);
        });
    }

    public MusicHistory(String musicName) {
        onItemClick = new ReplyCommand(()->{
            onItemClickListener.onItemClick(this);
        });
        onDeleteClick = new ReplyCommand(()->{
            onItemClickListener.onDeleteClick(this);
        });
        this.musicName = musicName;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public interface OnItemClickListener {
        void onItemClick(MusicHistory music);

        void onDeleteClick(MusicHistory music);
    }
}
