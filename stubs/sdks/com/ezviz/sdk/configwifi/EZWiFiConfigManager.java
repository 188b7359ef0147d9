// Stand-in for the EZviz Wi-Fi configuration SDK (com.ezviz.sdk.configwifi, proprietary, not served).
// No camera listens here, so the one being set up is played by this class, and the router in range
// is the Wi-Fi the phone is on when a run starts. Mixed mode (sound wave, SmartConfig): the phone must
// be on Wi-Fi (else CAN_NOT_SEND_CONFIGURATION_TO_DEVICE); a volume below the maximum is reported and
// the sending goes on; a camera that hears it (the open API stand-in's stub/device/join answers for
// the camera: one that takes no sound wave does not) and is sent the router in range joins it after
// JOIN_MS, reports itself to the EZviz cloud and CONNECTED_TO_WIFI is told, else the run ends in
// CONFIG_TIMEOUT after TIMEOUT_MS. AP mode: the phone joins the camera's hotspot, whose password is
// "EZVIZ_" and the camera's verify code (another: WRONG_DEVICE_VERIFY_CODE; no such hotspot:
// CONFIG_TIMEOUT); the configuration sent is told (CONNECTING_SENT_CONFIGURATION_TO_DEVICE)
// and the camera joins the router as above, with no further report. Callbacks come on the main
// thread; stop ends a run.
package com.ezviz.sdk.configwifi;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.ezviz.sdk.configwifi.ap.ApConfigParam;
import com.ezviz.sdk.configwifi.common.EZConfigWifiCallback;
import com.ezviz.sdk.configwifi.mixedconfig.MixedConfigParam;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class EZWiFiConfigManager {
    public static final long JOIN_MS = 5_000, TIMEOUT_MS = 60_000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int run;

    public static void startMixedConfig(Application app, MixedConfigParam param, EZConfigWifiCallback callback) {
        int id = ++run;
        NetworkInfo network = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected() || network.getType() != ConnectivityManager.TYPE_WIFI) {
            MAIN.post(() -> callback.onError(EZConfigWifiErrorEnum.CAN_NOT_SEND_CONFIGURATION_TO_DEVICE.code, "phone not on Wi-Fi"));
            return;
        }
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        if (audio.getStreamVolume(AudioManager.STREAM_MUSIC) < audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
            MAIN.post(() -> callback.onError(EZConfigWifiErrorEnum.PHONE_MEDIA_VALUE_NOT_MAX.code, "volume not at maximum"));
        }
        MAIN.postDelayed(() -> callback.onError(EZConfigWifiErrorEnum.CONFIG_TIMEOUT.code, "timeout"), TIMEOUT_MS);
        if (!param.routerWifiSsid.equals(phoneSsid(app))) return; // no such network in range
        MAIN.postDelayed(() -> join(id, param.deviceSerial, "wave", null, 1, code -> {
            if (code == 200) {
                MAIN.removeCallbacksAndMessages(null);
                callback.onInfo(EZConfigWifiInfoEnum.CONNECTED_TO_WIFI.code, "connected to Wi-Fi");
            }
        }), JOIN_MS);
    }

    public static void startAPConfig(Application app, ApConfigParam param, EZConfigWifiCallback callback) {
        int id = ++run;
        if (app.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && app.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            MAIN.post(() -> callback.onError(EZConfigWifiErrorEnum.MAY_LACK_LOCATION_PERMISSION.code, "no location permission"));
            return;
        }
        boolean inRange = param.routerWifiSsid.equals(phoneSsid(app));
        String hotspotCode = param.deviceHotspotPwd.startsWith("EZVIZ_") ? param.deviceHotspotPwd.substring(6) : "";
        join(id, param.deviceSerial, "ap", hotspotCode, inRange ? 1 : 0, code -> {
            if (code == 200) {
                callback.onInfo(EZConfigWifiInfoEnum.CONNECTING_SENT_CONFIGURATION_TO_DEVICE.code, "configuration sent");
            } else if (code == 400036) {
                callback.onError(EZConfigWifiErrorEnum.WRONG_DEVICE_VERIFY_CODE.code, "wrong verify code");
            } else {
                MAIN.postDelayed(() -> callback.onError(EZConfigWifiErrorEnum.CONFIG_TIMEOUT.code, "timeout"), TIMEOUT_MS);
            }
        });
    }

    public static void stopAPConfig() {
        stop();
    }

    public static void stopMixedConfig() {
        stop();
    }

    private static void stop() {
        run++;
        MAIN.removeCallbacksAndMessages(null);
    }

    private static String phoneSsid(Application app) {
        String ssid = ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getSSID();
        return ssid == null ? "" : ssid.replace("\"", "");
    }

    private interface Answer {
        void code(int code);
    }

    /** The camera tells the EZviz cloud it is set up (online 1: on the router); the answer's code on the main thread. */
    private static void join(int id, String serial, String way, String verifyCode, int online, Answer answer) {
        new Thread(() -> {
            int code;
            try {
                String form = "deviceSerial=" + URLEncoder.encode(serial, "UTF-8") + "&way=" + way + "&online=" + online
                        + (verifyCode == null ? "" : "&verifyCode=" + URLEncoder.encode(verifyCode, "UTF-8"));
                HttpURLConnection c = (HttpURLConnection) new URL("https://open.ys7.com/api/lapp/stub/device/join").openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
                try (InputStream in = c.getInputStream()) {
                    code = Integer.parseInt(new org.json.JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("code"));
                }
            } catch (Exception e) {
                code = 0;
            }
            int result = code;
            MAIN.post(() -> {
                if (id == run) answer.code(result);
            });
        }).start();
    }
}
