package com.garnotra.module_music.bean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the dictation results of the speech recogniser.
 */
public class MusicJsonParser {

    /**
     * The text of one result, {"sn":1,"ws":[{"cw":[{"w":"播放"}]},...]}: the first candidate word of
     * each word slot, joined. Text that is not such a result gives what could be read of it.
     */
    public static String parseIatResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                text.append(words.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text.toString();
    }
}
