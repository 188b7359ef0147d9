/*
 * Signs a member in and out through OkHttp and keeps the resulting session in one shared instance.
 * A successful login or openLogin stores the server's tokenId and derives two forms of it: an MD5
 * hex form for the TCP link and a Base64 form for HTTP calls. It also records memberId and starts
 * the TCP connection through MinaTcpManager. logout posts the Base64 token, drops the TCP link
 * straight away, and clears the session when the request finishes, whatever the outcome. Results
 * reach ILoginCallback on OkHttp's background callback thread, not on the caller's thread.
 */
package com.lib.smartlib;

import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.lib.smartlib.callback.ILoginCallback;
import com.lib.smartlib.net.HttpClientManager;
import com.lib.smartlib.net.RequestHelper;
import com.lib.smartlib.codec.Base64Encoder;
import com.lib.smartlib.util.Base64ByteEncoder;
import com.lib.smartlib.util.Md5Hex;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description：登录与登出相关
 */
public class HopeLoginBusiness {


    /**
     * The JVM initializes the holder class only on first access, which gives lazy, thread-safe
     * creation without explicit locking.
     */
    private static class LoginBusinessHolder {
        private static HopeLoginBusiness instance = new HopeLoginBusiness();
    }

    public static HopeLoginBusiness getInstance() {
        return LoginBusinessHolder.instance;
    }


    private static String TAG = HopeLoginBusiness.class.getSimpleName();
    /**
     * Raw tokenId from the last successful login; empty when signed out.
     */
    private String mToken = "";
    /**
     * MD5 hex of mToken, passed to the TCP connect.
     */
    private String tokenMD5 = "";
    /**
     * Base64 of mToken's bytes, returned by getToken and sent as the logout body.
     */
    private String tokenBase64 = "";
    /**
     * Holds the memberId from the login response, which the TCP connect receives as its member id.
     */
    private long deviceId = 0;
    /**
     * Written from OkHttp's callback thread after a login or logout request completes.
     */
    private boolean isLogin = false;

    private HopeLoginBusiness() {
    }

    /**
     * isLogin is left alone here, so each caller resets it separately.
     */
    private void tokenClean() {
        mToken = "";
        tokenMD5 = "";
        tokenBase64 = "";
        deviceId = 0;
    }


    /**
     * Returns the Base64 form, which is empty before any login and after a logout.
     */
    public String getToken() {
        return tokenBase64;
    }

    public boolean isLogin() {
        return isLogin;
    }


    /**
     * 直接传用户名和密码进行登录
     *
     * @param userName
     * @param passwd
     * @param callback
     */
    public void login(final String userName, final String passwd, final ILoginCallback callback) {
        OkHttpClient httpClient = HttpClientManager.getInstance().getClient();
        JsonObject m = new JsonObject();
        m.addProperty("loginAccount", userName);
        // The password is sent Base64-encoded, not hashed.
        m.addProperty("loginPasswd", Base64Encoder.encode(passwd));
        final String bodyStr = m.toString();
        Request request = new Request.Builder().url(HopeSDK.baseUrl + "/hopeApi/member/login").post(RequestHelper.createJsonBody(bodyStr)).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read whatever the HTTP status, and reading it consumes it.
                String result = response.body().string();
                JsonObject j = new JsonParser().parse(result).getAsJsonObject();
                // Only code 100000 counts as success. Any other code passes the raw JSON text to
                // onFailure and leaves the stored session unchanged.
                if (j.get("code").getAsInt() == 100000) {
                    mToken = j.getAsJsonObject("object").get("tokenId").getAsString();
                    tokenMD5 = Md5Hex.md5Hex(mToken);
                    // getBytes uses the platform default charset, which is UTF-8 on Android.
                    tokenBase64 = new String(Base64ByteEncoder.encode(mToken.getBytes()));
                    deviceId = j.getAsJsonObject("object").get("memberId").getAsLong();
                    // The TCP connection is started before isLogin is set and before onSuccess
                    // runs.
                    MinaTcpManager.getInstance().connect(tokenMD5, deviceId);
                    isLogin = true;
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result);
                }
            }
        });
    }


    public void logout(final ILoginCallback callback) {
        OkHttpClient httpClient = HttpClientManager.getInstance().getClient();
        // The body is the Base64 token written as a JSON string literal, wrapped in double quotes.
        String bodyStr = "\"" + tokenBase64 + "\"";
        Request request = new Request.Builder().url(HopeSDK.baseUrl + "/hopeApi/member/logout").post(RequestHelper.createJsonBody(bodyStr)).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e.toString());
                // Both branches clear the session, so the local state ends signed out even when
                // the request fails.
                tokenClean();
                isLogin = false;
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The HTTP status is not checked, so any response body reaches onSuccess.
                callback.onSuccess(response.body().string());
                tokenClean();
                isLogin = false;
            }
        });
        // Runs right after the request is enqueued, so the TCP link drops without waiting for the
        // server's answer.
        MinaTcpManager.getInstance().disconnect();
    }


    public void openLogin(final String uid, final String userName, final ILoginCallback callback) {

        OkHttpClient httpClient = HttpClientManager.getInstance().getClient();
        JsonObject m = new JsonObject();
        m.addProperty("userAccount", userName);
        m.addProperty("userId", uid);
        Request request = new Request.Builder().url(HopeSDK.baseUrl + "/hopeApi/member/joining").post(RequestHelper.createJsonBody(m)).build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Unlike login, this checks the HTTP status first. A non-200 status gives
                // onFailure with the status message, and the response is closed because its body
                // was never read.
                if (response.code() == 200) {
                    String result = response.body().string();
                    JsonObject j = new JsonParser().parse(result).getAsJsonObject();
                    if (j.get("code").getAsInt() == 100000) {
                        mToken = j.getAsJsonObject("object").get("tokenId").getAsString();
                        tokenMD5 = Md5Hex.md5Hex(mToken);
                        tokenBase64 = new String(Base64ByteEncoder.encode(mToken.getBytes()));
                        deviceId = j.getAsJsonObject("object").get("memberId").getAsLong();
                        // Logs only the member id, not the token.
                        Log.d("Hope", "tokenMD5 received;device: " + deviceId);
                        MinaTcpManager.getInstance().connect(tokenMD5, deviceId);
                        isLogin = true;
                        callback.onSuccess(result);
                    } else {
                        callback.onFailure(result);
                    }
                } else {
                    callback.onFailure(response.message());
                    response.close();
                }

            }
        });
    }


}
