package com.garnotra.lib_common.model;

/**
 * One choice of a list dialog: the text shown and the value sent when it is picked.
 */
public class DialogListInfo {

    private String title;
    private String vals;

    public DialogListInfo(String title, String vals) {
        this.title = title;
        this.vals = vals;
    }

    public String getTitle() {
        return title;
    }

    public String getVals() {
        return vals;
    }
}
