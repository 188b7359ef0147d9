/*
 * Sends a POST with a string body over HttpURLConnection and returns the whole response body as
 * one string. The post overloads fill in arguments in turn: the three-argument form fixes a
 * form-urlencoded content type, the four-argument form picks a charset from the URL, and the
 * five-argument form appends the access token before postGeneralUrl makes the request. The chosen
 * charset both encodes the request body and decodes the response.
 */
package com.drarolin.net.library.device.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class HttpUtil {
    public static String post(String url, String token, String jsonParams) throws Exception {
        return post(url, token, "application/x-www-form-urlencoded", jsonParams);
    }

    public static String postGeneralUrl(String generalUrl, String type, String params, String defineType) throws Exception {
        String result = "";

        URL url = new URL(generalUrl);
        // 打开和URL之间的连接
        HttpURLConnection conn = (HttpURLConnection)url.openConnection();
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", type);
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setUseCaches(false);
        conn.setDoOutput(true);
        conn.setDoInput(true);

        DataOutputStream dos = new DataOutputStream(conn.getOutputStream());

        // An unknown charset name throws UnsupportedEncodingException here, before anything is
        // sent.
        dos.write(params.getBytes(defineType));
        dos.flush();
        dos.close();

        conn.connect();
        // The header map includes the status line under a null key, which is logged as
        // "null--->[...]".
        Map<String, List<String>> headers = conn.getHeaderFields();
        // 遍历所有的响应头字段
        for (String key : headers.keySet()) {
            String temp = key+"--->"+headers.get(key);
            Log.d("Drarolin_Device", temp);
        }

        // 定义 BufferedReader输入流来读取URL的响应
        BufferedReader in = null;
        try {
            in = new BufferedReader(
                    new InputStreamReader(conn.getInputStream(), defineType));
            String line;
            // readLine drops line terminators, so a multi-line response is returned joined with no
            // newlines.
            while ((line = in.readLine()) != null) {
                result += line;
            }
        } finally {
            if (in != null) {
                in.close();
            }
            // Runs even when reading fails. getInputStream throws IOException on HTTP error
            // statuses, so an error response reaches the caller as an exception, not as a string.
            conn.disconnect();
        }
        Log.d("Drarolin_Device", "result:"+result);
        return result;
    }

    public static String post(String generalUrl, String accessToken, String type, String params) throws Exception {
        String defineType = "UTF-8";
        // A URL containing "nlp" uses GBK; all other URLs use UTF-8.
        if (generalUrl.contains("nlp")){
            defineType = "GBK";
        }
        return post(generalUrl, accessToken, type, params, defineType);
    }

    public static String post(String generalUrl, String accessToken, String type, String params, String defineType) throws Exception {
        // Example: base URL u and token t become u?access_token=t; the token is added without
        // URL-encoding.
        String url = generalUrl + "?access_token=" + accessToken;
        return postGeneralUrl(url, type, params, defineType);
    }
}
