/*
 * Keeps one shared Socket.IO connection for the app and turns the server's push messages into
 * local events, screens and notifications. The constructor builds the connect URL from the stored
 * user info and connects asynchronously. handleConnectResult then stores the client, installs its
 * lifecycle callbacks and one listener per server event. Each listener parses the first element of
 * the JSON argument array with Gson and usually posts the result on RxBus. Alarm and doorbell
 * pushes also pass through Hawk flags and a time window before a lock-screen activity, a
 * notification or a foreground activity is shown. Outgoing calls go through sendMsg, which only
 * emits after reconnect returns true.
 */
package com.garnotra.ehomenew.data.source.remote.client.socket;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.google.gson.Gson;
import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.socketio.Acknowledge;
import com.koushikdutta.async.http.socketio.ConnectCallback;
import com.koushikdutta.async.http.socketio.DisconnectCallback;
import com.koushikdutta.async.http.socketio.EventCallback;
import com.koushikdutta.async.http.socketio.SocketIOClient;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.app.MyApplicationLike;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.UserInfo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.AlarmEvent;
import com.garnotra.ehomenew.support.rxbus.event.ApconfigEvent;
import com.garnotra.ehomenew.support.rxbus.event.ConfigureWifiEvent;
import com.garnotra.ehomenew.support.rxbus.event.ControlEvent;
import com.garnotra.ehomenew.support.rxbus.event.EnvEvent;
import com.garnotra.ehomenew.support.rxbus.event.ErrorStateEvent;
import com.garnotra.ehomenew.support.rxbus.event.FirmwareEvent;
import com.garnotra.ehomenew.support.rxbus.event.ForceLogoutEvent;
import com.garnotra.ehomenew.support.rxbus.event.ModeControlEvent;
import com.garnotra.ehomenew.support.rxbus.event.OnlineStateEvent;
import com.garnotra.ehomenew.support.rxbus.event.SearchActuatorEvent;
import com.garnotra.ehomenew.support.rxbus.event.SecurityControlEvent;
import com.garnotra.ehomenew.support.rxbus.event.SettingFileEvent;
import com.garnotra.ehomenew.support.rxbus.event.SmartConfigEvent;
import com.garnotra.ehomenew.support.rxbus.event.TCEvent;
import com.garnotra.ehomenew.support.rxbus.event.TempCmdlEvent;
import com.garnotra.ehomenew.support.rxbus.event.TempPanelEvent;
import com.garnotra.ehomenew.support.util.AppUtil;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.TimeUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.device.warn.DeviceLockWarnActivity;
import com.garnotra.ehomenew.ui.device.warn.DeviceNewWarnActivity;
import com.garnotra.ehomenew.ui.device.warn.DeviceWarnActivity;
import com.garnotra.ehomenew.ui.home.alarm.AlarmRecordActivity;
import com.garnotra.ehomenew.ui.home.camera.common.AudioPlayUtil;
import com.garnotra.ehomenew.ui.home.doorbell.DoorBellTriggerActivity;
import com.garnotra.ehomenew.ui.user.LogoutActivity;

import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Socket连接的描述类，采用单例的方式进行相关业务操作；
 */
public class SocketClient {

    /**
     * Used to loop the call sound when a doorbell screen opens; it is only assigned once the
     * constructor gets past the user-info and socket-URL checks.
     */
    AudioPlayUtil mAudioPlayUtil;
    /**
     * Shared instance. destory clears it, and so does a disconnect that carries an exception, so
     * the next getInstance call builds a new object and opens a new connection.
     */
    private static SocketClient INSTANCE = null;
    /**
     * Null until the connect callback delivers a client; destory and a forced logout set it back
     * to null.
     */
    private SocketIOClient mSocketIOClient;
    UserRepo userRepo = Injection.provideUserRepo();
    /**
     * Holds the "boxsn" value from the most recent sendMsg call; sendMsg is the only method here
     * that writes it.
     */
    private String boxsn;


    /**
     * Lazy creation: the first call runs the constructor, which starts connecting. The instance is
     * returned before the connection completes, so mSocketIOClient may still be null.
     */
    public static SocketClient getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SocketClient();
        }
        return INSTANCE;
    }

    /**
     * Disconnects before dropping the reference. Clearing INSTANCE means the next getInstance
     * creates a fresh object and a fresh connection, not a reuse of this one.
     */
    public void destory() {
        if (mSocketIOClient != null) {
            mSocketIOClient.disconnect();
        }
        mSocketIOClient = null;
        INSTANCE = null;
    }

    /**
     * Returns early without connecting when there is no user info or no socket URL. The instance
     * then exists with a null client, so reconnect and sendMsg return false until destory lets a
     * new instance be built.
     */
    private SocketClient() {
        UserInfo info = userRepo.getUserInfo();
        if (info == null) {
            return;
        }
        if (TextUtils.isEmpty(info.getSocketurl())) return;
        mAudioPlayUtil = AudioPlayUtil.getInstance(MyApplicationLike.getContext());
        // The query adds type=MB, the user's uid, and the device IMEI as the token. The
        // pubDisconnect handler compares the same IMEI to decide whether this device is the one
        // being logged out.
        String url = info.getSocketurl() + "?type=MB&uid=" + userRepo.getUid() + "&token=" +
                AppUtil.getIMEI();
        Logger.e("连接地址：" + url);
        // Connecting is asynchronous: the constructor returns at once, and the outcome arrives
        // later in handleConnectResult.
        SocketIOClient.connect(AsyncHttpClient.getDefaultInstance(), url, new
                ConnectCallback() {
                    @Override
                    public void onConnectCompleted(Exception ex, SocketIOClient client) {
                        handleConnectResult(ex, client);
                    }
                });
    }

    /**
     * 处理Socket连接的回调结果
     * 1.连接成功；2.连接断开；3.连接异常；4.重连
     *
     * @param ex           异常，连接异常或连接断开的异常信息会回调该参数
     * @param socketClient 生成的SocketIOClient，连接成功时该参数可用
     */
    private void handleConnectResult(Exception ex, SocketIOClient socketClient) {
        // With no client there is nothing to keep or configure, so the result is ignored and the
        // field keeps its previous value.
        if (socketClient == null) {
            return;
        }
        // The client is stored before the error check, so a failed attempt still leaves a non-null
        // reference that reconnect can use later.
        mSocketIOClient = socketClient;
        if (ex != null) {
            Logger.d("Socket连接失败");
            ex.printStackTrace();
            // On failure no callbacks or listeners are installed. They are only registered after a
            // successful connect.
            return;
        } else {
            Logger.d("Socket连接成功");
            if (mSocketIOClient == null) {
                return;
            }
        }

        //断开连接回调
        mSocketIOClient.setDisconnectCallback(new DisconnectCallback() {
            @Override
            public void onDisconnect(Exception e) {
                if (e != null) {
                    Logger.d("连接中断:%s", Arrays.toString(e.getStackTrace()));
                    INSTANCE = null;
                }
            }
        });

        //错误回调
        mSocketIOClient.setErrorCallback(error -> Logger.d("连接错误：%s", error));

        //重新连接回调
        mSocketIOClient.setReconnectCallback(() -> Logger.d("重新连接"));

        //异常回调
        mSocketIOClient.setExceptionCallback(e -> Logger.d("连接异常:%s", e.toString()));

        //被迫下线
        mSocketIOClient.addListener("pubDisconnect", new EventCallback() {
            @Override
            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                Logger.e("被迫下线，%s,本机IMEI:%s", argument, AppUtil.getIMEI());
                try {
                    String obj = argument.get(0).toString();
                    Gson gson = new Gson();
                    ForceLogoutEvent forceLogoutEvent = gson.fromJson(obj, ForceLogoutEvent.class);
                    mSocketIOClient.disconnect();
                    if (!TextUtils.isEmpty(forceLogoutEvent.getToken()) &&
                            !TextUtils.equals(AppUtil.getIMEI(), forceLogoutEvent.getToken())) {

                        Intent intent = new Intent(MyApplicationLike.getContext(), LogoutActivity.class);
                        // NEW_TASK is needed because the activity is started from the application
                        // context rather than from an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplicationLike.getContext().startActivity(intent);
                        mSocketIOClient = null;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        //搜索控制器
        mSocketIOClient.addListener("pubSearchConChange", (argument, acknowledge) -> {
            Logger.d("搜索控制器指令反馈，%s", argument);
            try {
                String obj = argument.get(0).toString();
                Gson gson = new Gson();
                SearchActuatorEvent searchActuatorEvent = gson.fromJson(obj, SearchActuatorEvent.class);
                RxBus.getDefault().post(searchActuatorEvent);
                Logger.d("搜索控制器指令反馈" + searchActuatorEvent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        //报警信息
        mSocketIOClient.addListener("pubAlarmChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                Logger.d("报警消息，%s", argument);
                try {
                    if (Injection.provideUserRepo().isLogin()) {
                        String obj = argument.get(0).toString();
                        Gson gson = new Gson();
                        AlarmEvent alarmEvent = gson.fromJson(obj, AlarmEvent.class);
                        userRepo.getHouseCreateUserid();

                        //区分门铃和报警的展示类型
                        if (alarmEvent.getType() == 15 && "2".equals(alarmEvent.getState())) {
                            // startDoorActivity returns true when it has already handled the ring
                            // itself, either on the lock screen or with a background notification.
                            // Only in the foreground does execution continue to the flag check.
                            if (startDoorActivity(alarmEvent)) {
                                return;
                            }
                            //门铃告警已经存在
                            if (Hawk.get("hawk_doorbell_is_exists", false)) {
                                Logger.d("门铃弹窗存在，刷新,%s", alarmEvent.getText());
                                return;
                            } else {
                                // Without a dbcode the doorbell screen would get no id extra, so
                                // the push is dropped before the flag is set.
                                if (TextUtils.isEmpty(alarmEvent.getDbcode())) {
                                    return;
                                }
                                // The flag is set before the screen is launched, so a second ring
                                // arriving in the meantime is dropped by the check above.
                                Hawk.put("hawk_doorbell_is_exists", true);
                                jumpDoorBellTriggerActivity(alarmEvent);
                            }
                        } else {
                            //门铃告警已经存在
                            if (Hawk.get("hawk_doorbell_is_exists", false)) {
                                Logger.d("门铃弹窗存在，刷新,%s", alarmEvent.getText());
                                return;
                            }
                            // The -1 default makes the first alarm always pass the time check
                            // below, because cur minus -1 is far above 15000.
                            long hawk_last_warn_window = Hawk.get("hawk_last_warn_window", -1L);
                            long cur = System.currentTimeMillis();
                            //判断弹窗是否已经存在，是则刷新，否则判断间隔时间。
                            if (Hawk.get("hawk_warn_is_exists", false)) {
                                Logger.d("弹窗存在，刷新,%s", alarmEvent.getText());
                                Hawk.put("hawk_is_exist_unread_warn", true);
                                startAlarmActivity(alarmEvent);
                            } else if ((cur - hawk_last_warn_window) > 15000) {
                                // 距上次弹窗超过 15 秒，再次弹出
                                Logger.d("弹窗不存在，弹出窗体,%s", alarmEvent.getText());
                                startAlarmActivity(alarmEvent);

                            } else {
                                // 15 秒内不再显示弹窗，仅提示未读消息
                                Logger.d("弹窗不存在，30s内被过滤");
                                Hawk.put("hawk_is_exist_unread_warn", true);
                            }
                            // Posted in all three non-doorbell cases so alarm lists refresh;
                            // doorbell pushes never reach this post.
                            RxBus.getDefault().post(alarmEvent);//未读告警刷新告警列表
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        });

        //环境变化提醒
        mSocketIOClient.addListener("pubEvnChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                try {
                    String obj = argument.get(0).toString();
                    Gson gson = new Gson();
                    EnvEvent envEvent = gson.fromJson(obj, EnvEvent.class);
                    Hawk.put("hawk_home_env", envEvent);
                    RxBus.getDefault().post(envEvent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        //情景模式控制信息
        mSocketIOClient.addListener("pubModeChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                Logger.d("情景模式控制消息，%s", argument);
                try {
                    String obj = argument.get(0).toString();
                    Gson gson = new Gson();
                    ModeControlEvent modeControlEvent = gson.fromJson(obj, ModeControlEvent.class);
                    RxBus.getDefault().post(modeControlEvent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        //设备异常提醒
        mSocketIOClient.addListener("pubErrorChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                Logger.d("设备异常提醒，%s", argument);
                try {
                    String obj = argument.get(0).toString();
                    Gson gson = new Gson();
                    ErrorStateEvent errorStateEvent = gson.fromJson(obj, ErrorStateEvent.class);
                    if (errorStateEvent.getState() == 0) {
                        ToastUtil.INSTANCE.toast("中控设备已离线");
                    }
                    RxBus.getDefault().post(errorStateEvent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

        //设备状态变化提醒
        mSocketIOClient.addListener("pubOnlineChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                Logger.d("设备状态变化提醒，%s", argument);
                try {
                    String obj = argument.get(0).toString();
                    Gson gson = new Gson();
                    OnlineStateEvent onlineStateEvent = gson.fromJson(obj, OnlineStateEvent.class);
                    if (Hawk.get(onlineStateEvent.getEqmnumber() + Injection.provideUserRepo().getUid(), 0L) < onlineStateEvent.getMsgid()) {
                        Logger.e("~~~~~~~~" + onlineStateEvent.getMsgid());
                        Hawk.put(onlineStateEvent.getEqmnumber() + Injection.provideUserRepo().getUid(), onlineStateEvent.getMsgid());
                        RxBus.getDefault().post(onlineStateEvent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

        //更新配置文件消息
        mSocketIOClient.addListener("pubInitChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                Logger.d("更新配置文件消息，%s", argument);
                try {
                    String obj = argument.get(0).toString();
                    Gson gson = new Gson();
                    SettingFileEvent settingFileEvent = gson.fromJson(obj, SettingFileEvent.class);
                    if (settingFileEvent.getState() != 0) {
                        RxBus.getDefault().post(settingFileEvent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        //安保模式消息
        mSocketIOClient.addListener("pubSafeChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                Logger.d("安保模式消息，%s", argument);
                SecurityControlEvent securityControlEvent;
                try {
                    String obj = argument.get(0).toString();
                    Gson gson = new Gson();
                    securityControlEvent = gson.fromJson(obj, SecurityControlEvent.class);
                    RxBus.getDefault().post(securityControlEvent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //中控设备设置更新
        mSocketIOClient.addListener("pubSettingChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                Logger.d("中控设备设置更新，%s", argument);
            }
        });

        //插座监听消息
        mSocketIOClient.addListener("pubRemregChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                Logger.d("收到插座监听消息，%s", argument);
                TCEvent event;
                try {
                    String obj = argument.get(0).toString();
                    Gson gson = new Gson();
                    event = gson.fromJson(obj, TCEvent.class);
                    RxBus.getDefault().post(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        //非wifi设备消息监听
        mSocketIOClient.addListener("pubStateChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                Logger.d("非WIFI设备消息监听，%s", argument);
                ControlEvent event;
                try {
                    String obj = argument.get(0).toString();
                    Gson gson = new Gson();
                    event = gson.fromJson(obj, ControlEvent.class);
                    RxBus.getDefault().post(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //固件升级
        mSocketIOClient.addListener("pubFirmwareChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                Logger.d("固件升级，%s", argument);
                FirmwareEvent event;
                try {
                    String obj = argument.get(0).toString();
                    Gson gson = new Gson();
                    event = gson.fromJson(obj, FirmwareEvent.class);
                    RxBus.getDefault().post(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //AP配置成功消息
        Logger.d("监听apConfigResult");
        // Each AP configuration result is parsed as ApconfigEvent and posted for the screen
        // driving the configuration flow.
        mSocketIOClient.addListener("apConfigResult", new EventCallback() {
            @Override
            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                Logger.d("AP配置成功消息，%s", argument);
                ApconfigEvent event;
                try {
                    String obj = argument.get(0).toString();
                    Gson gson = new Gson();
                    event = gson.fromJson(obj, ApconfigEvent.class);
                    RxBus.getDefault().post(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //wifi配置预告指令
        mSocketIOClient.addListener("pubSmartConfigChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                Logger.d("wifi配置预告指令，%s", argument);
                SmartConfigEvent event;
                try {
                    String obj = argument.get(0).toString();
                    Gson gson = new Gson();
                    event = gson.fromJson(obj, SmartConfigEvent.class);
                    RxBus.getDefault().post(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //wifi配置预告指令
        mSocketIOClient.addListener("pubConfigureWifiChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                Logger.d("wifi配置预告指令，%s", argument);
                ConfigureWifiEvent event;
                try {
                    String obj = argument.get(0).toString();
                    Gson gson = new Gson();
                    event = gson.fromJson(obj, ConfigureWifiEvent.class);
                    RxBus.getDefault().post(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //温控面板
        mSocketIOClient.addListener("pubIrMatchCtkChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                Logger.e("温控面板预告指令，%s", argument);
                TempPanelEvent event;
                try {
                    String obj = argument.get(0).toString();
                    Gson gson = new Gson();
                    event = gson.fromJson(obj, TempPanelEvent.class);
                    RxBus.getDefault().post(event);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.INSTANCE.toast("温控面板预告指令出错");
                }
            }
        });

        //晾衣架
        mSocketIOClient.addListener("TransLinkChange", new EventCallback() {
            @Override
            public void onEvent(JSONArray argument, Acknowledge acknowledge) {
                Logger.e("透传指令返回，%s", argument);
                TempCmdlEvent event;
                try {
                    String obj = argument.get(0).toString();
                    Gson gson = new Gson();
                    event = gson.fromJson(obj, TempCmdlEvent.class);
                    RxBus.getDefault().post(event);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.INSTANCE.toast("晾衣架指令出错");
                }
            }
        });
    }

    /**
     * 重新连接，每次发消息前尝试去重连
     */
    public boolean reconnect() {
        // Returns true only when a client exists and the network is up. In that case it asks the
        // library to reconnect on every call, whether or not the socket is currently connected.
        // sendMsg relies on this return value as its gate.
        if (mSocketIOClient != null) {
            if (NetUtil.INSTANCE.isConnected()) {
                mSocketIOClient.reconnect();
                return true;
            } else {
                // With no network the user is told to check the connection, and the caller gets
                // false, so nothing is emitted.
                ToastUtil.INSTANCE.toast("请检查网络连接");
                return false;
            }
        } else {
            Logger.d("重连中，但mSocketIOClient==null");
            return false;
        }
    }

    /**
     * 发送消息的操作
     *
     * @param name    方法名，由服务器端规定好
     * @param mapArgs 消息参数
     */
    public boolean sendMsg(String name, HashMap<String, Object> mapArgs) {
        // Returns false when reconnect fails or the JSON cannot be built. A "boxsn" entry in
        // mapArgs must be a String or absent, because it is cast directly.
        boolean ret = false;
        if (reconnect()) {
            try {
                boxsn = (String) mapArgs.get("boxsn");
                JSONObject jsonObject = new JSONObject(mapArgs);
                // Wraps the map as the single element of an array. For example, a map holding
                // boxsn "X" and a=1 becomes [{"boxsn":"X","a":1}]. This mirrors the receive side,
                // where each handler reads argument.get(0).
                JSONArray jsonArray = new JSONArray("[" + jsonObject.toString() + "]");
                Logger.d("jsonArray" + jsonArray);
                // The server receives the map as the first argument of the named event.
                mSocketIOClient.emit(name, jsonArray);
                ret = true;
            } catch (JSONException e) {
                e.printStackTrace();
                ret = false;
            }
        }
        return ret;
    }

    /**
     * 添加自定义监听事件
     *
     * @param event         事件
     * @param eventCallback 执行回调
     */
    public void addListener(String event, EventCallback eventCallback) {
        // Must only be called after the connect callback has stored a client; before that
        // mSocketIOClient is null.
        mSocketIOClient.addListener(event, eventCallback);
    }

    /**
     * Chooses how to present an alarm from the device state. A locked screen gets a lock-screen
     * activity, a backgrounded app gets a custom notification that opens the alarm record list,
     * and the foreground gets DeviceWarnActivity. It matches startAlarmActivity except for the
     * foreground activity.
     */
    public void startWarnActivity(AlarmEvent alarmEvent) {
        Context context = MyApplicationLike.getContext();
        AppUtil.getCurrentActivity(context);
        if (AppUtil.isLocked(context)) {
            Intent intent = new Intent(context, DeviceLockWarnActivity.class);
            intent.putExtra("AlarmEvent", alarmEvent);  //要先序列化AlarmEvent 才能传递
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (AppUtil.isBackground(context)) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context).setDefaults(-1);
            mBuilder.setSmallIcon(R.mipmap.login_logo);
            Notification notification = mBuilder.build();
            RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.notification_alarminfo);
            view.setTextViewText(R.id.tv_message, alarmEvent.getText());
            // The time shown is when the notification is built, formatted as HH:mm, not a time
            // taken from the alarm event.
            view.setTextViewText(R.id.tv_time, TimeUtil.parseDate(System.currentTimeMillis(), "HH:mm"));
            notification.contentView = view;
            notification.flags = Notification.FLAG_AUTO_CANCEL; //点击通知后消失
            Intent intent = new Intent(MyApplicationLike.getContext(), AlarmRecordActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // With FLAG_UPDATE_CURRENT, a PendingIntent with the same request code and target is
            // reused and its extras are replaced, not duplicated.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 2000, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notification.contentIntent = contentIntent;
            // A fixed notification id means a newer alarm notification replaces the previous one
            // instead of stacking.
            manager.notify(2561, notification);
        } else {
            Intent intent = new Intent(MyApplicationLike.getContext(), DeviceWarnActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("AlarmEvent", alarmEvent);  //要先序列化AlarmEvent 才能传递
            // Set before the start so alarms arriving next take the refresh path in the
            // pubAlarmChange handler.
            Hawk.put("hawk_warn_is_exists", true);
            MyApplicationLike.getContext().startActivity(intent);
        }
    }

    /**
     * Returns true when the ring was handled here, on the lock screen or by notification. It
     * returns false in the foreground so the caller applies its own single-screen flag before
     * opening the doorbell screen.
     */
    public boolean startDoorActivity(AlarmEvent alarmEvent) {
        Context context = MyApplicationLike.getContext();
        AppUtil.getCurrentActivity(context);
        if (AppUtil.isLocked(context)) {
            //锁屏下直接弹出
            jumpDoorBellTriggerActivity(alarmEvent);
        } else if (AppUtil.isBackground(context)) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context).setDefaults(-1);
            mBuilder.setSmallIcon(R.mipmap.login_logo);
            Notification notification = mBuilder.build();
            RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.notification_alarminfo);
            view.setTextViewText(R.id.tv_message, alarmEvent.getText());
            view.setTextViewText(R.id.tv_time, TimeUtil.parseDate(System.currentTimeMillis(), "HH:mm"));
            notification.contentView = view;
            notification.flags = Notification.FLAG_AUTO_CANCEL; //点击通知后消失
            Intent intent = new Intent(MyApplicationLike.getContext(), DoorBellTriggerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("extra_doorbell_userid", alarmEvent.getDbcode());
            intent.putExtra("extra_doorbell_bid", alarmEvent.getBid());
            // The doorbell intent carries the dbcode and bid extras, and FLAG_UPDATE_CURRENT makes
            // the latest ring's extras replace older ones.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 2000, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notification.contentIntent = contentIntent;
            // A different id from the alarm notification, so a doorbell notification and an alarm
            // notification can be shown at the same time.
            manager.notify(2562, notification);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Starts the looping call sound before opening the screen. The screen receives the doorbell
     * code and the bid as extras.
     */
    private void jumpDoorBellTriggerActivity(AlarmEvent alarmEvent) {
        mAudioPlayUtil.playAudioFileWithLoop(AudioPlayUtil.CALL_SOUND);
        Intent intent = new Intent(MyApplicationLike.getContext(), DoorBellTriggerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_doorbell_userid", alarmEvent.getDbcode());
        intent.putExtra("extra_doorbell_bid", alarmEvent.getBid());
        MyApplicationLike.getContext().startActivity(intent);
    }

    //新告警布局
    public void startAlarmActivity(AlarmEvent alarmEvent) {
        Context context = MyApplicationLike.getContext();
        AppUtil.getCurrentActivity(context);
        if (AppUtil.isLocked(context)) {
            Intent intent = new Intent(context, DeviceLockWarnActivity.class);
            intent.putExtra("AlarmEvent", alarmEvent);  //要先序列化AlarmEvent 才能传递
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (AppUtil.isBackground(context)) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context).setDefaults(-1);
            mBuilder.setSmallIcon(R.mipmap.login_logo);
            Notification notification = mBuilder.build();
            RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.notification_alarminfo);
            view.setTextViewText(R.id.tv_message, alarmEvent.getText());
            view.setTextViewText(R.id.tv_time, TimeUtil.parseDate(System.currentTimeMillis(), "HH:mm"));
            notification.contentView = view;
            notification.flags = Notification.FLAG_AUTO_CANCEL; //点击通知后消失
            Intent intent = new Intent(MyApplicationLike.getContext(), AlarmRecordActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent contentIntent = PendingIntent.getActivity(context, 2000, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notification.contentIntent = contentIntent;
            manager.notify(2561, notification);
        } else {
            Intent intent = new Intent(MyApplicationLike.getContext(), DeviceNewWarnActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("AlarmEvent", alarmEvent);  //要先序列化AlarmEvent 才能传递
            // The flag marks the warning screen as open, so the next pubAlarmChange push is
            // treated as a refresh and skips the 15-second window.
            Hawk.put("hawk_warn_is_exists", true);
            MyApplicationLike.getContext().startActivity(intent);
        }
    }
}
