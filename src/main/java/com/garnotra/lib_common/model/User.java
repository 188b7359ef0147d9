package com.garnotra.lib_common.model;

/**
 * The logged-in user, read from the "info" part of the login reply and stored in Hawk as a whole.
 * sex is kept as the server's string ("1" or "2").
 */
public class User {

    private String appid;
    private String phone;
    private String nick;
    private String faces;
    private String sex;
    private String birth;
    private String alias;

    public String getAppid() {
        return appid;
    }

    public String getPhone() {
        return phone;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getFaces() {
        return faces;
    }

    public void setFaces(String faces) {
        this.faces = faces;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getAlias() {
        return alias;
    }
}
