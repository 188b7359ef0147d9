package com.garnotra.module_music.command;

import com.google.gson.JsonObject;

/**
 * The JSON bodies of the Hope cloud's HTTP calls. token is the Base64 login token
 * (HopeLoginBusiness.getToken()).
 */
public class MusicRequestBuilder {

    /** unbinding: the device id. */
    public static String build(Long id, String token) {
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("token", token);
        return data.toString();
    }

    /** device/appCkMobile: the phones (comma-separated) the user's music devices are shared with. */
    public static String buildAppCkMobile(String token, String mobiles) {
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("mobiles", mobiles);
        return data.toString();
    }

    /** nicker: the device id and its new name. */
    public static String build(long id, String token, String name) {
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("token", token);
        data.addProperty("name", name);
        return data.toString();
    }

    /** device/list: type 1 the devices the user bound, 2 those shared with the user; page from 1. */
    public static String buildDeviceList(int type, int page, int rows, String token) {
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("page", page);
        data.addProperty("rows", rows);
        data.addProperty("token", token);
        return data.toString();
    }

    /** binding: the device read from its QR code. */
    public static String buildBinding(String token, String comName, String deviceSN, String deviceCata,
                                      String deviceName, String playerType, Long parentId) {
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("comName", comName);
        data.addProperty("deviceSN", deviceSN);
        data.addProperty("deviceCata", deviceCata);
        data.addProperty("deviceName", deviceName);
        data.addProperty("playerType", playerType);
        data.addProperty("parentId", parentId);
        return data.toString();
    }

    /** music/listMusic: one page of the device's songs. */
    public static String buildListMusic(Long devId, String token, int page, int rows) {
        JsonObject data = new JsonObject();
        data.addProperty("devId", devId);
        data.addProperty("token", token);
        data.addProperty("page", page);
        data.addProperty("rows", rows);
        return data.toString();
    }
}
