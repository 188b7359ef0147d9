package com.garnotra.module_door.model;

/**
 * One choice of a doorbell picker: its code and name, the code now set, whether it shows its icon
 * ("" hides it) and a line of text, and the picker's title, by which the result is routed.
 */
public class DoorDate {
    private int code;
    private String name;
    private int currentCode;
    private String show;
    private String content;
    private String title_name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCurrentCode() {
        return currentCode;
    }

    public void setCurrentCode(int currentCode) {
        this.currentCode = currentCode;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }
}
