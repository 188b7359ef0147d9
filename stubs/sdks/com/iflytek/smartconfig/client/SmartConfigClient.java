// Stand-in for the iFlytek SmartConfig SDK's client (proprietary, not served). No device listens
// here, so the voice assistant in set-up mode is played by this class: the first network it is
// sent after startListen is joined, and the listener gets the device's MAC and address, made from
// that SSID and password (the same for the same network); with nothing sent before the receive
// timeout, onReceiveTimeOut.
package com.iflytek.smartconfig.client;

import com.iflytek.smartconfig.listener.RecvListener;
import com.iflytek.smartconfig.message.NotifyMessage;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Timer;
import java.util.TimerTask;

public class SmartConfigClient {
    private static final Object LOCK = new Object();
    private static int recvTimeOut = 60000;
    private static RecvListener listener;
    private static Timer timer;

    public static void setPacketInterval(int millis) {
    }

    public static void setRecvTimeOut(int millis) {
        recvTimeOut = millis;
    }

    public static void startListen(RecvListener recvListener) {
        synchronized (LOCK) {
            stopListen();
            listener = recvListener;
            timer = new Timer("smartconfig-recv", true);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    RecvListener l = take();
                    if (l != null) l.onReceiveTimeOut();
                }
            }, recvTimeOut);
        }
    }

    public static void stopListen() {
        synchronized (LOCK) {
            listener = null;
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    /** One set-up packet: the listening device joins {@code ssid} and answers once. */
    public static void send(String ssid, String password, int ipAddress) {
        RecvListener l = take();
        if (l == null || ssid == null || ssid.isEmpty()) {
            return;
        }
        byte[] id = md5(ssid + "\n" + password);
        String mac = String.format("5c0272%02x%02x%02x", id[0], id[1], id[2]);
        String ip = (ipAddress & 0xff) + "." + (ipAddress >> 8 & 0xff) + "." + (ipAddress >> 16 & 0xff) + "." + (100 + (id[3] & 0x7f));
        l.onReceived(new NotifyMessage(mac, ip));
    }

    public static String getErrorDescription(int errorCode) {
        return "配置失败(" + errorCode + ")";
    }

    private static RecvListener take() {
        synchronized (LOCK) {
            RecvListener l = listener;
            stopListen();
            return l;
        }
    }

    private static byte[] md5(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
