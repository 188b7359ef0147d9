package com.garnotra.lib_common.constants;

import com.orhanobut.hawk.Hawk;

/**
 * The ys7 access token fetched from the backend, kept in Hawk for the camera calls.
 */
public class CameraConstancts {

    public static final String CAMERA_TOKEN = "camera_token";

    public static String getToken() {
        return Hawk.get(CAMERA_TOKEN, "");
    }

    public static void setToken(String token) {
        Hawk.put(CAMERA_TOKEN, token);
    }
}
