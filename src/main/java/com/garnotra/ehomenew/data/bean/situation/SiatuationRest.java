/*
 * Plain holder for an int safe value and a mode title string, both filled through setters and read
 * back unchanged.
 */
package com.garnotra.ehomenew.data.bean.situation;

public class SiatuationRest {
    private int safe;
    private String modetitle;

    public int getSafe() {
        return safe;
    }

    public void setSafe(int safe) {
        this.safe = safe;
    }

    public String getModetitle() {
        return modetitle;
    }

    public void setModetitle(String modetitle) {
        this.modetitle = modetitle;
    }
}
