package com.drarolin.net.library.device.utils;

import c.d.a.f_2;
import c.d.a.g_2;

import java.lang.reflect.Type;

public class GsonUtils {

    /**
     * Built once when the class loads; every method below shares this single instance.
     */
    private static f_2 gson;
    static {
        g_2 builder = new g_2();
        builder.b();
        gson = builder.a();
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.a(json, clazz);
    }

    public static String toJson(Object obj) {
        return gson.a(obj);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.a(json, type);
    }

}
