/*
 * One song-sheet entry identified by its name, whose click command passes the current name to a
 * listener supplied from outside.
 */
package com.garnotra.ehomenew.data.bean;

import com.kelin.mvvmlight.command.ReplyCommand;

public  class  MusicSongSheet {
    public interface OnItemClickListener {
        void onItemClick(String songSheetName);
    }
    private OnItemClickListener listener;
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public MusicSongSheet() {
        // The lambda reads listener and songSheetName when the command runs, not when it is built,
        // so both can be set after construction, but setListener must come before any click.
        onItemClick = new ReplyCommand<>(() -> listener.onItemClick(songSheetName));
    }

    public ReplyCommand onItemClick;

    private String songSheetName;

    public String getSongSheetName() {
        return songSheetName;
    }

    public void setSongSheetName(String songSheetName) {
        this.songSheetName = songSheetName;
    }
}
