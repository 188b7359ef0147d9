package com.garnotra.module_music.bean;

import java.io.Serializable;

/**
 * One song of a device's list (a row of listMusic). position is its index on the page it came in.
 */
public class MusicHope implements Serializable {
    private String musicId;
    private String musicName;
    private String authorName;
    private String img;
    private String position;

    public String getMusicId() {
        return musicId;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
