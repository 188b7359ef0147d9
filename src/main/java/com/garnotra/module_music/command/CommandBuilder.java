/*
 * Builds the JSON command strings for a music device. Each static method puts the device id,
 * encoded by ByteUtils.encodePrimary, under "devId" and returns the object as JSON text. Except
 * for buildQuery and sendMessage, each method also adds a "profile" object that holds exactly one
 * key carrying the command. The methods share no state, so they can be called in any order.
 */
package com.garnotra.module_music.command;

import com.google.gson.JsonObject;

import com.lib.smartlib.tcp.utils.ByteUtils;

public class CommandBuilder {

    /**
     * Carries only the encoded id, with no "profile" object, e.g. {"devId":<encoded>}.
     */
    public static String buildQuery(Long devId) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("devId", ByteUtils.encodePrimary(devId));
        return data.toString();
    }

    /**
     * The power commands differ only in the "control" value: 1 here and 0 in turnOff.
     */
    public static String turnOn(Long devId) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("devId", ByteUtils.encodePrimary(devId));
        JsonObject status = new JsonObject();
        status.addProperty("control", 1);
        data.add("profile", status);
        return data.toString();
    }

    /**
     * Requests state with "status" 0, while sendStatusOn sends "status" 1 with the same layout.
     */
    public static String queryStatus(Long devId) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("devId", ByteUtils.encodePrimary(devId));
        JsonObject status = new JsonObject();
        status.addProperty("status", 0);
        data.add("profile", status);
        return data.toString();
    }

    public static String turnOff(Long devId) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("devId", ByteUtils.encodePrimary(devId));
        JsonObject status = new JsonObject();
        status.addProperty("control", 0);
        data.add("profile", status);
        return data.toString();
    }

    /**
     * Takes a primitive long, unlike the other builders, so it cannot receive null.
     */
    public static String sendStatusOn(long devId) throws Exception {
        JsonObject data = new JsonObject();
        // The id is boxed so that it goes through the same encodePrimary(Long) call as the other
        // builders.
        data.addProperty("devId", ByteUtils.encodePrimary(Long.valueOf(devId)));
        JsonObject status = new JsonObject();
        status.addProperty("status", 1);
        data.add("profile", status);
        return data.toString();
    }

    /**
     * The volume is written as given; no range is checked or clamped here.
     */
    public static String setVolume(Long devId, int volume) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("devId", ByteUtils.encodePrimary(devId));
        JsonObject status = new JsonObject();
        status.addProperty("setvol", volume);
        data.add("profile", status);
        return data.toString();
    }

    /**
     * The play type number goes into "play" unchanged.
     */
    public static String play(Long devId, int type) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("devId", ByteUtils.encodePrimary(devId));
        JsonObject status = new JsonObject();
        status.addProperty("play", type);
        data.add("profile", status);
        return data.toString();
    }

    /**
     * The time is written under "skip" exactly as passed, with no unit conversion.
     */
    public static String skipTo(Long devId, Long time) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("devId", ByteUtils.encodePrimary(devId));
        JsonObject status = new JsonObject();
        status.addProperty("skip", time);
        data.add("profile", status);
        return data.toString();
    }

    // "classical" -> 0; "pop"->3; "rockroll"->2; "dance"->4; "modern"->1;
    // default->5
    public static String setEffect(Long devId, MusicStyle musicStyle)
            throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("devId", ByteUtils.encodePrimary(devId));
        JsonObject status = new JsonObject();
        // The enum is turned into its numeric code, e.g. POP gives {"effect":3} and ORIGINAL falls
        // to the default of 5.
        status.addProperty("effect", MusicStyle.styleCode(musicStyle));
        data.add("profile", status);
        return data.toString();
    }

    // "single" -> 3; "cycle" -> 2; "list" -> 4; "random" -> 1;
    public static String setPlayMode(Long devId, PlayMode playMode)
            throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("devId", ByteUtils.encodePrimary(devId));
        JsonObject status = new JsonObject();
        // The key is "model", not "mode"; e.g. RANDOM produces {"model":1}.
        status.addProperty("model", PlayMode.modeCode(playMode));
        data.add("profile", status);
        return data.toString();
    }

    /**
     * Puts the text and a fixed "msgCata" of 1 at the top level, with no "profile" wrapper.
     */
    public static String sendMessage(Long devId, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("devId", ByteUtils.encodePrimary(devId));
        data.addProperty("msgText", message);
        data.addProperty("msgCata", 1);
        return data.toString();
    }
}
