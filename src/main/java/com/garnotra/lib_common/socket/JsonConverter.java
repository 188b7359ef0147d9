package com.garnotra.lib_common.socket;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * this class is to parse the json array or json string to dto
 */
public class JsonConverter<T> {

    public static <T> T fromJsonArray(JSONArray jsonArray, Class<T> clazz) throws JSONException {
        return fromJson(jsonArray.get(0).toString(), clazz);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }

    public static <T> T fromJsonObject(JSONObject jsonObject, Class<T> clazz) {
        return fromJson(jsonObject.toString(), clazz);
    }
}
