package com.brivaro.icvss.api;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.commons.lang3.StringUtils;

/**
 * Addresses of the signalling server. The lookup host ("name:port") hands out the address of the
 * server an account uses; that server answers the web socket, the API and the web pages on
 * SERVER_PORT.
 */
public class ApiUrls {

    public static final int SERVER_PORT = 8443;

    /**
     * Answered by {"ip": the server's address}.
     */
    public static String getServerIpUrl(String account, String host, String appKey) {
        return "https://" + host + "/v1/serverip?account=" + encode(account) + "&appkey=" + encode(appKey);
    }

    public static String getWebSocketUrl(String serverIp, String appKey) {
        return "wss://" + serverIp + ":" + SERVER_PORT + "/v1/ws?appkey=" + encode(appKey);
    }

    /**
     * A file or call of the server's API for the logged-in user, e.g. an alarm picture.
     */
    public static String getApiUrl(String serverIp, String uid, String token, String path, String queryString) {
        return serverUrl(serverIp, "/v1/api/", uid, token, path, queryString);
    }

    public static String getWebUrl(String serverIp, String uid, String token, String path, String queryString) {
        return serverUrl(serverIp, "/v1/web/", uid, token, path, queryString);
    }

    private static String serverUrl(String serverIp, String base, String uid, String token, String path, String queryString) {
        String url = "https://" + serverIp + ":" + SERVER_PORT + base + path + "?uid=" + encode(uid) + "&token=" + encode(token);
        if (StringUtils.isNotBlank(queryString)) {
            url += "&" + queryString;
        }
        return url;
    }

    private static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
