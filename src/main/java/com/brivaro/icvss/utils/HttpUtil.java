package com.brivaro.icvss.utils;

import java.io.IOException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class HttpUtil {

    private static final int TIMEOUT = 15000;

    /**
     * Opens a GET connection to an https URL; the request is sent when the caller first reads the
     * response. A URL of another scheme throws a ClassCastException.
     */
    public static HttpsURLConnection openHttpsConnection(String url) throws IOException {
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        connection.setRequestMethod("GET");
        connection.setUseCaches(false);
        return connection;
    }
}
