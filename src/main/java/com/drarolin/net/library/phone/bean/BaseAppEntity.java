package com.drarolin.net.library.phone.bean;

/**
 * The envelope of every YH cloud answer: code (4000 = success) and msg.
 */
public class BaseAppEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
