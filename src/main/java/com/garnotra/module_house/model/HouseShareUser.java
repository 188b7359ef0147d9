/*
 * Mutable holder of four string fields for one user, appid, faces, id and nickname, each written
 * by its setter and returned unchanged by its getter, with no checks on the values.
 */
package com.garnotra.module_house.model;

public class HouseShareUser {

    private String appid;
    private String faces;
    private String id;
    private String nickname;

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setFaces(String faces) {
        this.faces = faces;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAppid() {
        return appid;
    }

    public String getFaces() {
        return faces;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

}
