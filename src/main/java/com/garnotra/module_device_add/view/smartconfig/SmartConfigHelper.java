/*
 * Provisions a device onto a Wi-Fi network by broadcasting the SSID and password with one of two
 * schemes, chosen by the device's type id. Type 12 uses the iFlytek SmartConfigClient, which
 * listens for a device reply while a 10 ms loop keeps sending. Any other type uses EspTouch, which
 * blocks until one device answers. Both runs store their handles in the shared static fields, so
 * stopConfig can end whichever run is current. A new start replaces the stored handle, so
 * stopConfig afterwards reaches only the latest run.
 */
package com.garnotra.module_device_add.view.smartconfig;

import android.content.Context;

import com.espressif.iot.esptouch.EsptouchTask;
import com.espressif.iot.esptouch.IEsptouchResult;
import com.espressif.iot.esptouch.util.ByteUtil;
import com.espressif.iot.esptouch.util.TouchNetUtil;
import com.iflytek.smartconfig.client.SmartConfigClient;
import com.iflytek.smartconfig.listener.RecvListener;
import com.iflytek.smartconfig.message.NotifyMessage;
import com.garnotra.module_device_add.model.DeviceQRDeviceInfo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 智能配置帮助类（支持EspTouch和讯飞）
 */
public class SmartConfigHelper {
    /**
     * Guards the assignments to configDisposable in both start paths.
     */
    private static final Object lock = new Object();
    /**
     * Holds the running EspTouch stream or the SmartConfig send loop, whichever started last.
     */
    private static Disposable configDisposable;
    /**
     * Set from the io thread inside the EspTouch stream, so stopConfig can interrupt a blocking
     * executeForResults.
     */
    private static EsptouchTask esptouchTask;

    public interface ConfigCallback {
        void onSuccess(String mac, String ip);

        void onFailure(Throwable error);
    }

    public static void startConfig(Context context, DeviceQRDeviceInfo deviceQRDeviceInfo, String ssid, String bssid, String password, int ipAddress, ConfigCallback callback) {
        // Type id 12 takes the iFlytek path, which uses ipAddress and ignores bssid. Every other
        // id takes EspTouch, which uses bssid and ignores ipAddress.
        if (deviceQRDeviceInfo.getTypeid() == 12) {
            //讯飞的SmartConfig方案
            startSmartConfig(ssid, password, ipAddress, callback);
            return;
        }
        //Espressif的EspTouch方案
        startEsptouch(context, ssid, bssid, password, callback);
    }

    /**
     * Both fields are nulled after use, so a second call does nothing.
     */
    public static void stopConfig() {
        if (null != esptouchTask) {
            esptouchTask.interrupt();
            esptouchTask = null;
        }
        if (configDisposable != null) {
            configDisposable.dispose();
            configDisposable = null;
        }
    }

    public static void startEsptouch(Context context, String ssid, String bssid, String password, ConfigCallback callback) {
        // Defaults packageBroadcast to false.
        startEsptouch(context, ssid, bssid, password, false, callback);
    }

    public static void startEsptouch(Context context, String ssid, String bssid, String password, boolean packageBroadcast, ConfigCallback callback) {
        synchronized (lock) {
            // The EspTouch call blocks, so it runs inside create on the io scheduler. If the first
            // result is cancelled, the filter drops it and the stream completes without calling
            // either callback; an unsuccessful result is reported through onFailure. The 60 s
            // timeout fails only if nothing arrives in time.
            configDisposable = Flowable.<List<IEsptouchResult>>create(emitter -> {
                byte[] submitSsid = ByteUtil.getBytesByString(ssid);
                byte[] submitPassword = ByteUtil.getBytesByString(password);
                byte[] submitBssid = TouchNetUtil.parseBssid2bytes(bssid);
                esptouchTask = new EsptouchTask(submitSsid, submitBssid, submitPassword, context);
                esptouchTask.setPackageBroadcast(packageBroadcast);
                // Asks for results from one device only, which is why the next step reads element
                // 0.
                List<IEsptouchResult> result = esptouchTask.executeForResults(1);
                emitter.onNext(result);
                emitter.onComplete();
            }, BackpressureStrategy.DROP)
                    .map(list -> list.get(0))
                    .filter(result -> !result.isCancelled())
                    .map(result -> {
                        if (!result.isSuc()) {
                            throw new Exception("EspTouch configuration failed");
                        }
                        return result;
                    })
                    .timeout(60, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // The device's BSSID from the result is passed as the mac argument of
                        // onSuccess.
                        InetAddress address = result.getInetAddress();
                        callback.onSuccess(result.getBssid(), address.getHostAddress());
                    }, throwable -> {
                        callback.onFailure(throwable);
                    });
        }
    }

    private static void startSmartConfig(String ssid, String password, int ipAddress, ConfigCallback callback) {
        // Sets a 10 ms packet interval and a 60000 ms receive timeout, which matches the 60 s used
        // on the EspTouch path.
        SmartConfigClient.setPacketInterval(10);
        SmartConfigClient.setRecvTimeOut(60000);
        // Listening starts before the send loop, so a reply to the earliest packets can be
        // received. Each listener branch stops listening, then calls stopConfig to end the send
        // loop, and only then runs the callback.
        SmartConfigClient.startListen(new RecvListener() {
            //接受结果监听器
            @Override
            public void onReceived(NotifyMessage NotifyMessage) {
                SmartConfigClient.stopListen(); //停止接收
                stopConfig();
                callback.onSuccess(NotifyMessage.getMac(),NotifyMessage.getIp());
            }
            @Override
            public void onReceiveTimeOut() {
                SmartConfigClient.stopListen();
                stopConfig();
                callback.onFailure(new Throwable("配置超时"));
            }
            @Override
            public void onError(int errorCode) {
                SmartConfigClient.stopListen();
                stopConfig();
                callback.onFailure(new Throwable(SmartConfigClient.getErrorDescription(errorCode)));
            }
        });
        synchronized (lock) {
            //循环发送SmartConfig配置
            configDisposable = Flowable.interval(10, TimeUnit.MILLISECONDS)
                    .map(tick -> {
                        SmartConfigClient.send(ssid, password, ipAddress);
                        return "";
                    })
                    .subscribeOn(Schedulers.io())
                    .subscribe(empty -> {
                        //nothing to do
                    }, throwable -> {
                        stopConfig();
                    });
        }
    }

}
