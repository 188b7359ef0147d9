package com.garnotra.ehomenew.support.widget.ap;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

/**
 * Near-field (AP mode) setup of a 4th-generation box: with the phone on the box's own Wi-Fi, the
 * home Wi-Fi, the account and the box's serial and bar code go to the box (a JSON datagram to the
 * network's gateway, which is the box), sent again each second until the box answers; its answer
 * is the result. The listener is called on the main thread.
 */
public class ApClientHelper {
    private static final int PORT = 48899;
    private static final int TRIES = 30;

    public interface OnApConfigListener {
        void onSuccess();

        void onFail(String reason);
    }

    private final Context context;
    private final String message;
    private final OnApConfigListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ApClientHelper(Context context, String barcode, String uid, String eqmsn, String ssid, String password,
                          OnApConfigListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        JSONObject json = new JSONObject();
        try {
            json.put("barcode", barcode).put("uid", uid).put("eqmsn", eqmsn).put("ssid", ssid).put("pwd", password);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        message = json.toString();
    }

    public void startAPConfig() {
        new Thread(() -> {
            try (DatagramSocket socket = new DatagramSocket()) {
                socket.setSoTimeout(1000);
                byte[] data = message.getBytes(StandardCharsets.UTF_8);
                DatagramPacket packet = new DatagramPacket(data, data.length, gateway(), PORT);
                DatagramPacket answer = new DatagramPacket(new byte[512], 512);
                for (int i = 0; i < TRIES; i++) {
                    socket.send(packet);
                    try {
                        socket.receive(answer);
                    } catch (SocketTimeoutException e) {
                        continue;
                    }
                    JSONObject result = new JSONObject(new String(answer.getData(), 0, answer.getLength(), StandardCharsets.UTF_8));
                    if (result.optInt("result") == 1) {
                        mainHandler.post(listener::onSuccess);
                    } else {
                        fail(result.optString("message", "盒子配置失败"));
                    }
                    return;
                }
                fail("盒子无应答");
            } catch (Exception e) {
                fail("发送配置失败：" + e.getMessage());
            }
        }).start();
    }

    private void fail(String reason) {
        mainHandler.post(() -> listener.onFail(reason));
    }

    /** The address of the Wi-Fi network's gateway: the box, in AP mode. */
    private InetAddress gateway() throws UnknownHostException {
        int ip = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getDhcpInfo().gateway;
        return InetAddress.getByAddress(new byte[]{(byte) ip, (byte) (ip >> 8), (byte) (ip >> 16), (byte) (ip >> 24)});
    }
}
