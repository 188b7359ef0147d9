/*
 * Keeps one shared socket.io connection to the server and turns each server push into a typed
 * object for RxBus subscribers or a notification. getInstance or connect creates the shared
 * manager, and its constructor starts an asynchronous connect. onConnected then stores the client,
 * registers every event listener and posts "socket_connect_success". emit sends a map as a
 * one-element JSON array, but only after isConnected has checked the client and the network.
 * disconnect closes the client and clears the static instance, and the closed flag makes a connect
 * still under way close as soon as it arrives.
 */
package com.garnotra.lib_common.socket;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.socketio.Acknowledge;
import com.koushikdutta.async.http.socketio.DisconnectCallback;
import com.koushikdutta.async.http.socketio.ErrorCallback;
import com.koushikdutta.async.http.socketio.EventCallback;
import com.koushikdutta.async.http.socketio.ExceptionCallback;
import com.koushikdutta.async.http.socketio.SocketIOClient;
import com.orhanobut.logger.Logger;

import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.model.RestInfo;
import com.garnotra.lib_common.model.User;
import com.garnotra.lib_common.model.socket.SockeCentetEvent;
import com.garnotra.lib_common.model.socket.Socket470SocketEvent;
import com.garnotra.lib_common.model.socket.SocketAlarmEvent;
import com.garnotra.lib_common.model.socket.SocketApconfigEvent;
import com.garnotra.lib_common.model.socket.SocketConfigFileEvent;
import com.garnotra.lib_common.model.socket.SocketErrorEvent;
import com.garnotra.lib_common.model.socket.SocketEvnEvent;
import com.garnotra.lib_common.model.socket.SocketFirmwareEvent;
import com.garnotra.lib_common.model.socket.SocketLogoutEvent;
import com.garnotra.lib_common.model.socket.SocketModeEvent;
import com.garnotra.lib_common.model.socket.SocketMultfutionSocketEvent;
import com.garnotra.lib_common.model.socket.SocketNoWifiEvent;
import com.garnotra.lib_common.model.socket.SocketOnlineEvent;
import com.garnotra.lib_common.model.socket.SocketRemregEvent;
import com.garnotra.lib_common.model.socket.SocketSearchActuatorEvent;
import com.garnotra.lib_common.model.socket.SocketSecurityEvent;
import com.garnotra.lib_common.model.socket.SocketSmartConfigEndEvent;
import com.garnotra.lib_common.model.socket.SocketTempPanelEvent;
import com.garnotra.lib_common.model.socket.SocketTransLinkEvent;
import com.garnotra.lib_common.util.AppUtils;
import com.garnotra.lib_common.util.NotificationHelper;
import com.garnotra.lib_common.util.RouterUtils;
import com.garnotra.lib_common.util.WifiHelper;
import com.garnotra.lib_common.toast.ToastUtils;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class SocketManager {

    /**
     * The shared manager, or null once disconnect, a failed connect or a disconnect with an error
     * has cleared it; the next getInstance or connect then builds a fresh manager and opens a new
     * connection.
     */
    private static SocketManager instance = null;

    /**
     * Assigned only in onConnected and cleared by disconnect, so it stays null until the
     * asynchronous connect has reported back.
     */
    private SocketIOClient client;
    /** Set by disconnect(): a connection still being made then is closed when it comes, not kept. */
    private volatile boolean closed;

    /**
     * Returns the existing manager if there is one; otherwise the no-argument constructor starts a
     * connection using the stored user's appid and the stored socket secret.
     */
    public static SocketManager getInstance() {
        if (instance == null) {
            instance = new SocketManager();
        }
        return instance;
    }

    /**
     * If a manager already exists it is returned unchanged and appid and socketSecret are ignored,
     * so new credentials only take effect after disconnect has cleared the instance.
     */
    public static SocketManager connect(String appid, String socketSecret) {
        if (instance == null) {
            instance = new SocketManager(appid, socketSecret);
        }
        return instance;
    }


    /**
     * 断开连接
     */
    public void disconnect() {
        // Set before anything else so that an onConnected call still on its way sees it and closes
        // the client it brings instead of keeping it.
        closed = true;
        if (client != null) {
            client.disconnect();
        }
        client = null;
        // Clearing the shared instance makes the next getInstance or connect build a new manager
        // rather than hand back this closed one.
        instance = null;
    }

    /**
     * Shows a confirmation toast only when the debug-server setting is on, with text that depends
     * on whether the test server is selected.
     */
    private void logSendResult() {
        if (UserConstants.getTestDebugServer()) {
            if (UserConstants.getTestServer()) {
                ToastUtils.showInfo("测试服务器指令发送成功");
            } else {
                ToastUtils.showInfo("正式服务器指令发送成功");
            }
        }
    }

    /**
     * Clears the push alias for this app context and then opens the logout screen; it is called
     * when the server reports that another device has taken over this login.
     */
    public void logout() {
        NotificationHelper.clearJPushAlias(RouterUtils.getAppContext());
        RouterUtils.navigate("/set/LogoutActivity");
    }

    /**
     * Filled only by the no-argument constructor; it is read there to build the connection URL.
     */
    private User user;

    /**
     * Callback for the connect started in a constructor. Listeners are registered only when the
     * connect succeeded, which means it has not been closed and no exception was reported.
     */
    private void onConnected(Exception exception, SocketIOClient iOClient) {
        // 连接结果回调
        if (iOClient == null) {
            // With no client to work with, this manager is dropped from the shared slot, but only
            // if it still holds that slot, so a newer manager is left in place.
            if (instance == this) {
                instance = null;
            }
            return;
        }
        // disconnect ran while the connect was still under way; the late client is closed here and
        // never stored.
        if (closed) {
            iOClient.disconnect();
            return;
        }
        // Stored before the exception check, so even after a failed connect isConnected later
        // finds a client and can ask it to reconnect.
        client = iOClient;

        if (exception != null) {

            Logger.e("Socket连接失败");
            exception.printStackTrace();
            return;
        } else {
            Logger.e("Socket连接成功");
            if (UserConstants.getTestServerVisable()) {
                // Toasts are shown on the Android main thread, so the success message is scheduled
                // there instead of being shown from the connection callback.
                AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                    @Override
                    public void call() {
                        if (UserConstants.getTestServer()) {
                            ToastUtils.showSuccess("测试服务器连接成功");
                        } else {
                            ToastUtils.showSuccess("正式服务器连接成功");
                        }
                    }
                });
            }
        }

        // 连接中断
        iOClient.setDisconnectCallback((DisconnectCallback) throwable -> {
            // Only a disconnect that carries an error clears the shared instance, so the next
            // getInstance or connect opens a new connection; a plain disconnect leaves the
            // instance in place.
            if (throwable != null) {
                Logger.d("连接中断:%s", Arrays.toString(throwable.getStackTrace()));
                instance = null;
            }
        });

        // 连接错误
        iOClient.setErrorCallback((ErrorCallback) error -> Logger.e("连接错误：%s", error));

        // 重新连接
        iOClient.setReconnectCallback(() -> Logger.e("重新连接"));

        // socket连接异常
        iOClient.setExceptionCallback((ExceptionCallback) error -> Logger.e("连接异常:%s", error.toString()));


        // 被迫下线
        iOClient.on("pubDisconnect", new EventCallback() {
            @Override
            public void onEvent(JSONArray array, Acknowledge ack) {
                Logger.e("被迫下线，%s,本机IMEI:%s", array, AppUtils.getDeviceId());
                try {
                    SocketLogoutEvent customInfo = JsonConverter.fromJsonArray(array, SocketLogoutEvent.class);
                    // The event's token is compared with this device's id, which is also the token
                    // this device puts in its connection URL. A matching token or an empty one is
                    // ignored, and only a different device id forces logout. An empty array makes
                    // fromJsonArray throw JSONException, which is only printed.
                    if (!TextUtils.isEmpty(customInfo.getToken()) && !TextUtils.equals(AppUtils.getDeviceId(), customInfo.getToken())) {
                        logout();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

        // 搜索控制器发送指令反馈
        iOClient.on("pubSearchConChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray array, Acknowledge ack) {
                Logger.d("搜索控制器指令反馈，%s", array);
                try {
                    // fromJsonArray parses just element 0 of the pushed array, so the server's
                    // payload is expected as a single object wrapped in an array.
                    SocketSearchActuatorEvent customInfo = JsonConverter.fromJsonArray(array, SocketSearchActuatorEvent.class);
                    // Subscribers receive this object through RxBus by matching the tag string
                    // exactly, so any tag in these handlers must match the subscribers' tags
                    // character for character.
                    RxBus.get().post("socket_search_info", customInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // 产生报警信息
        iOClient.on("pubAlarmChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray array, Acknowledge ack) {
                Logger.d("报警消息，%s", array);
                // Shows the raw payload as a toast only while the debug-server setting is on.
                // Parsing and delivery go ahead either way.
                logEvent("pubAlarmChange", array);
                try {
                    SocketAlarmEvent customInfo = JsonConverter.fromJsonArray(array, SocketAlarmEvent.class);
                    // Alarms go to NotificationHelper as a system notification rather than onto
                    // the bus, so no RxBus subscriber receives this event.
                    NotificationHelper.notifyAlarm(customInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // 环境上报
        iOClient.on("pubEvnChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray array, Acknowledge ack) {
                Logger.d("环境上报，%s", array);
                try {
                    SocketEvnEvent customInfo = JsonConverter.fromJsonArray(array, SocketEvnEvent.class);
                    RxBus.get().post("socket_evn_info", customInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // 模式变化
        iOClient.on("pubModeChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray array, Acknowledge ack) {
                Logger.d("情景模式控制消息，%s", array);
                logEvent("pubModeChange", array);
                try {
                    SocketModeEvent customInfo = JsonConverter.fromJsonArray(array, SocketModeEvent.class);
                    RxBus.get().post("socket_mode_info", customInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // 设备异常提醒
        iOClient.on("pubErrorChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray array, Acknowledge ack) {
                Logger.d("设备异常提醒，%s", array);
                try {
                    SocketErrorEvent customInfo = JsonConverter.fromJsonArray(array, SocketErrorEvent.class);
                    RxBus.get().post("socket_errot_info", customInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // 设备在线状态变化
        iOClient.on("pubOnlineChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray array, Acknowledge ack) {
                Logger.d("设备状态变化提醒，%s", array);
                try {
                    SocketOnlineEvent customInfo = JsonConverter.fromJsonArray(array, SocketOnlineEvent.class);
                    RxBus.get().post("socket_online_info", customInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // 更新配置文件消息
        iOClient.on("pubInitChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray array, Acknowledge ack) {
                Logger.d("更新配置文件消息，%s", array);
                try {
                    SocketConfigFileEvent customInfo = JsonConverter.fromJsonArray(array, SocketConfigFileEvent.class);
                    RxBus.get().post("socket_init_info", customInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // 安保防护
        iOClient.on("pubSafeChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray array, Acknowledge ack) {
                Logger.d("安保模式消息，%s", array);
                try {
                    SocketSecurityEvent customInfo = JsonConverter.fromJsonArray(array, SocketSecurityEvent.class);
                    RxBus.get().post("socket_security_info", customInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // 中控设备参数更新
        iOClient.on("pubSettingChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray array, Acknowledge ack) {
                Logger.d("中控设备设置更新，%s", array);
                try {
                    SockeCentetEvent customInfo = JsonConverter.fromJsonArray(array, SockeCentetEvent.class);
                    RxBus.get().post("socket_centerdevice_setting", customInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // 插座监听消息
        iOClient.on("pubRemregChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray array, Acknowledge ack) {
                Logger.d("收到插座监听消息，%s", array);
                logEvent("pubRemregChange", array);
                try {
                    SocketRemregEvent customInfo = JsonConverter.fromJsonArray(array, SocketRemregEvent.class);
                    RxBus.get().post("socket_remreg_info", customInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // 非wifi设备消息监听
        iOClient.on("pubStateChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray array, Acknowledge ack) {
                Logger.d("非WIFI设备消息监听，%s", array);
                logEvent("pubStateChange", array);
                try {
                    SocketNoWifiEvent customInfo = JsonConverter.fromJsonArray(array, SocketNoWifiEvent.class);
                    RxBus.get().post("socket_no_wifi_info", customInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // 固件升级
        iOClient.on("pubFirmwareChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray array, Acknowledge ack) {
                Logger.d("固件升级，%s", array);
                logEvent("pubFirmwareChange", array);
                try {
                    SocketFirmwareEvent customInfo = JsonConverter.fromJsonArray(array, SocketFirmwareEvent.class);
                    RxBus.get().post("socket_firmware_info", customInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // AP配置成功
        iOClient.on("apConfigResult", new EventCallback() {
            @Override
            public void onEvent(JSONArray array, Acknowledge ack) {
                Logger.d("AP配置成功消息，%s", array);
                logEvent("apConfigResult", array);
                try {
                    SocketApconfigEvent customInfo = JsonConverter.fromJsonArray(array, SocketApconfigEvent.class);
                    RxBus.get().post("socket_apconfig_info", customInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // wifi配置结果指令发送
        iOClient.on("pubConfigureWifiChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray array, Acknowledge ack) {
                Logger.d("wifi配置结果指令，%s", array);
                logEvent("pubConfigureWifiChange", array);
                try {
                    SocketSmartConfigEndEvent customInfo = JsonConverter.fromJsonArray(array, SocketSmartConfigEndEvent.class);
                    RxBus.get().post("socket_smartconfigend_info", customInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // "温控面板"预告指令
        iOClient.on("pubIrMatchCtkChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray array, Acknowledge ack) {
                Logger.e("温控面板预告指令，%s", array);
                logEvent("pubIrMatchCtkChange", array);
                try {
                    // Reads element 0 and parses it with a new Gson, the same steps as
                    // JsonConverter.fromJsonArray; an empty array throws here and is caught below.
                    String json = array.get(0).toString();
                    SocketTempPanelEvent tempPanelEvent = new Gson().fromJson(json, SocketTempPanelEvent.class);
                    RxBus.get().post("device_teml_panel_update", tempPanelEvent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // 透传指令返回
        iOClient.on("TransLinkChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray array, Acknowledge ack) {
                Logger.e("透传指令返回，%s", array);
                logEvent("TransLinkChange", array);
                try {
                    String json = array.get(0).toString();
                    SocketTransLinkEvent transLinkEvent = new Gson().fromJson(json, SocketTransLinkEvent.class);
                    RxBus.get().post("device_translink", transLinkEvent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // 470插座返回
        iOClient.on("pubChazuomokuaiChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray array, Acknowledge ack) {
                Logger.e("470插座返回，%s", array);
                logEvent("pubChazuomokuaiChange", array);
                try {
                    String json = array.get(0).toString();
                    Socket470SocketEvent socket470SocketEvent = new Gson().fromJson(json, Socket470SocketEvent.class);
                    RxBus.get().post("device_470socket", socket470SocketEvent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // 多功能面板返回
        iOClient.on("pubDgnmianbanChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray array, Acknowledge ack) {
                Logger.e("多功能面板返回，%s", array);
                logEvent("pubDgnmianbanChange", array);
                try {
                    String json = array.get(0).toString();
                    SocketMultfutionSocketEvent multfutionSocket = new Gson().fromJson(json, SocketMultfutionSocketEvent.class);
                    RxBus.get().post("device_multifunction_panel", multfutionSocket);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Posted only after every listener above is registered, so a subscriber that reacts by
        // emitting will have its reply events handled. A failed connect returns before this line,
        // so no success is posted.
        RxBus.get().post("socket_connect_success", "");
    }

    //    当用户访问服务器时访问的地址如下：http://surl:port?type=MB  &appid=应用id   &token=认证信息      &secret=密钥
    // 创建连接
    private SocketManager(String appId, String socketSecret) {
        // The URL is built from the stored REST host, and its token parameter is this device's id.
        // Port 1019 is used only when the test-server option is visible and the test server is
        // selected; otherwise 1018 is used.
        String url;
        RestInfo restInfo = UserConstants.getRest();
        if (UserConstants.getTestServerVisable()) {
            if (UserConstants.getTestServer()) {
                url = "http://" + restInfo.getSurl() + ":1019" + "?type=MB&appid=" + appId + "&token=" + AppUtils.getDeviceId() + "&secret=" + socketSecret;
            } else {
                url = "http://" + restInfo.getSurl() + ":1018" + "?type=MB&appid=" + appId + "&token=" + AppUtils.getDeviceId() + "&secret=" + socketSecret;
            }
        } else {
            // Every branch ends with the literal "&secret=" followed by the secret, so the indexOf
            // in the log call below always finds a match. The log then keeps only the text before
            // it, and the secret is not written to the log.
            url = "http://" + restInfo.getSurl() + ":1018" + "?type=MB&appid=" + appId + "&token=" + AppUtils.getDeviceId() + "&secret=" + socketSecret;
        }
        // 日志中不输出密钥
        Logger.e("连接地址：" + url.substring(0, url.indexOf("&secret=")));
        // Returns at once; the result arrives later through onConnected, so client stays null
        // until then, and isConnected reports false in the meantime.
        SocketIOClient.connect(AsyncHttpClient.getDefaultInstance(), url, (e, socketIOClient) -> onConnected(e, socketIOClient));
    }

    private SocketManager() {
        // The user is read from stored state and dereferenced just below for its appid, so this
        // constructor needs a stored user to be present.
        this.user = UserConstants.getUser();
        RestInfo restInfo = UserConstants.getRest();
        String url;
        // Same port choice as the other constructor, 1019 only for a visible and selected test
        // server and 1018 otherwise, but the appid and secret come from stored state.
        if (UserConstants.getTestServerVisable()) {
            if (UserConstants.getTestServer()) {
                url = "http://" + restInfo.getSurl() + ":1019" + "?type=MB&appid=" + user.getAppid() + "&token=" + AppUtils.getDeviceId() + "&secret=" + UserConstants.getSocketSecret();
            } else {
                url = "http://" + restInfo.getSurl() + ":1018" + "?type=MB&appid=" + user.getAppid() + "&token=" + AppUtils.getDeviceId() + "&secret=" + UserConstants.getSocketSecret();
            }
        } else {
            url = "http://" + restInfo.getSurl() + ":1018" + "?type=MB&appid=" + user.getAppid() + "&token=" + AppUtils.getDeviceId() + "&secret=" + UserConstants.getSocketSecret();
        }
        // 日志中不输出密钥
        Logger.e("连接地址：" + url.substring(0, url.indexOf("&secret=")));
        SocketIOClient.connect(AsyncHttpClient.getDefaultInstance(), url, (e, socketIOClient) -> onConnected(e, socketIOClient));
    }

    // 发送数据
    public boolean emit(String event, HashMap<String, Object> map) {
        // isConnected may show a toast or start a reconnect as a side effect. A false result here
        // drops the message without queueing it, and the caller has to resend.
        if (isConnected()) {
            try {
                // The map becomes one JSON object wrapped in a one-element array, so an empty map
                // is sent as an array holding "{}". This matches the incoming handlers, which also
                // read element 0.
                JSONArray jsonArray = new JSONArray("[" + new JSONObject(map).toString() + "]");
                Logger.i("jsonArray" + jsonArray);
                client.emit(event, jsonArray);
                // The true result and the toast mean the client accepted the emit call; no
                // acknowledgement from the server is awaited.
                logSendResult();
                return true;
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // Reached when isConnected said no or when building the JSON array failed.
        return false;
    }

    /**
     * Only in debug-server mode, shows the event name and raw array as a toast on the main thread,
     * because these callbacks run off it.
     */
    private void logEvent(final String title, final JSONArray array) {
        if (UserConstants.getTestDebugServer()) {
            AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                @Override
                public void call() {
                    if (UserConstants.getTestServer()) {
                        ToastUtils.showInfo("测试服务器收到标题：" + title + "内容：" + array);
                    } else {
                        ToastUtils.showInfo("正式服务器收到标题：" + title + "内容：" + array);
                    }
                }
            });
        }
    }

    /**
     * 是否连接
     *
     * @return true 连接
     */
    public boolean isConnected() {
        // The three checks run in order. A missing client gives an error toast, and no network
        // gives an error toast with no reconnect attempt. A client that has dropped is asked to
        // reconnect, and the call still returns false.
        if (client != null) {
            if (WifiHelper.INSTANCE.isNetworkConnected()) {
                if (client.isConnected()) {
                    return true;
                } else {
                    ToastUtils.showInfo("重连中...");
                    // The reconnect runs asynchronously, so this call returns false even if the
                    // reconnect later succeeds; a caller sees true only on a later call.
                    client.reconnect();
                    return false;
                }
            } else {
                ToastUtils.showError("请检查网络连接");
                return false;
            }
        } else {
            // client is null before the first connect has reported back, after disconnect and
            // after a connect that returned no client; no reconnect can be tried here.
            ToastUtils.showError("重连中，但mSocketIOClient==null");
            Logger.d("重连中，但mSocketIOClient==null");
        }
        return false;
    }
}
