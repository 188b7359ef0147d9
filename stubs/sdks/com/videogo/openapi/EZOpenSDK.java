// Stand-in for the EZviz (ys7) Open SDK entry point com.videogo.openapi.EZOpenSDK (proprietary,
// not served): keeps the settings and the access token, asks the open API (https://open.ys7.com,
// form POSTs answered {code, msg, data}) what it knows of a device, and decrypts the pictures a
// device encrypts with its verify code (AES of the code's MD5 here). Players it creates reach no
// camera. A probe asks the open API stand-in
// (stub/probe) whether a camera being added is on line and whose it is, and tells it by the SDK's
// codes: none when on line and nobody's, 120020 / 120029 yours (on / off line), 120022 / 120024
// another user's, 120023 off line and nobody's, 120002 no such camera.
package com.videogo.openapi;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EZOpenSDK {
    private static final String API = "https://open.ys7.com/api/lapp/";
    private static final int ERROR_NETWORK = 120001;

    private static boolean showSDKLog;
    private static boolean enableP2P;
    private static EZOpenSDK instance;

    private final Application application;
    private final String appKey;
    private String accessToken;

    private EZOpenSDK(Application application, String appKey) {
        this.application = application;
        this.appKey = appKey;
    }

    public static void showSDKLog(boolean show) {
        showSDKLog = show;
    }

    public static void enableP2P(boolean enable) {
        enableP2P = enable;
    }

    public static boolean initLib(Application application, String appKey) {
        instance = new EZOpenSDK(application, appKey);
        return true;
    }

    public static EZOpenSDK getInstance() {
        return instance;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /** Blocking: sets a camera's defence mode through the open API; fails (error 400002) without an access token. */
    public boolean setDefence(String deviceSerial, EZConstants.EZDefenceStatus status) throws BaseException {
        if (accessToken == null || accessToken.isEmpty()) {
            throw new BaseException("accessToken is empty", 400002);
        }
        call("device/defence/set", "deviceSerial", deviceSerial,
                "isDefence", status == EZConstants.EZDefenceStatus.EZDefence_IPC_OPEN ? "1" : "0");
        return true;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }

    /** Blocking: call it off the main thread. */
    public EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        return new Gson().fromJson(call("device/info", "deviceSerial", deviceSerial), EZDeviceInfo.class);
    }

    /** Blocking: call it off the main thread. */
    public EZProbeDeviceInfoResult probeDeviceInfo(String deviceSerial, String deviceType) {
        EZProbeDeviceInfoResult result = new EZProbeDeviceInfoResult();
        try {
            JsonObject data = call("stub/probe", "deviceSerial", deviceSerial, "deviceType", deviceType == null ? "" : deviceType);
            result.info = new Gson().fromJson(data, EZProbeDeviceInfo.class);
            boolean online = data.get("online").getAsInt() == 1;
            String owner = data.get("owner").getAsString();
            int code = owner.equals("self") ? (online ? 120020 : 120029) : owner.equals("other") ? (online ? 120022 : 120024) : online ? 0 : 120023;
            if (code != 0) result.exception = new BaseException("probe " + code, code);
        } catch (BaseException e) {
            result.exception = e;
        }
        return result;
    }

    /** The data decrypted with the verify code, or null when the code is not the one it was encrypted with. */
    public byte[] decryptData(byte[] data, String verifyCode) {
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest(verifyCode.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    /** POSTs the parameters with the access token to the open API; the answer's data, or its code as a BaseException. */
    JsonObject call(String path, String... params) throws BaseException {
        try {
            StringBuilder form = new StringBuilder("accessToken=" + URLEncoder.encode(accessToken == null ? "" : accessToken, "UTF-8"));
            for (int i = 0; i < params.length; i += 2) {
                form.append('&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(API + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            }
            JsonObject answer = new Gson().fromJson(body.toString("UTF-8"), JsonObject.class);
            int code = Integer.parseInt(answer.get("code").getAsString());
            if (code != 200) throw new BaseException(answer.has("msg") ? answer.get("msg").getAsString() : "", code);
            return answer.has("data") && answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
        } catch (BaseException e) {
            throw e;
        } catch (Exception e) {
            throw new BaseException(e.toString(), ERROR_NETWORK);
        }
    }
}
