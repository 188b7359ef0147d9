package com.drarolin.net.library.phone.inter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.drarolin.net.library.device.utils.GsonUtils;
import com.drarolin.net.library.phone.bean.AppAidReqEntity;
import com.drarolin.net.library.phone.bean.AppBarcodeReqEntity;
import com.drarolin.net.library.phone.bean.AppQueryAccountEntity;
import com.drarolin.net.library.phone.bean.AppQueryAidBindEntity;
import com.drarolin.net.library.phone.bean.AppRemoveAidEntity;
import com.drarolin.net.library.phone.bean.BaseAppEntity;
import com.drarolin.net.library.phone.bean.DeviceEntity;
import com.drarolin.net.library.phone.okhttp.Logger;
import com.drarolin.net.library.phone.okhttp.OkHttpCallback;
import com.drarolin.net.library.phone.view.AppAidReqView;
import com.drarolin.net.library.phone.view.AppBarcodeReqView;
import com.drarolin.net.library.phone.view.AppQueryAccountReqView;
import com.drarolin.net.library.phone.view.AppQueryAidBindRquView;
import com.drarolin.net.library.phone.view.AppRemoveAidReqView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import sw.WorkerThread;

/**
 * The app's client of the YH cloud. Account, device and file requests are JSON POSTs to BASE_URL,
 * signed in with the uid and token that AppQueryAccountReq saved in YDPreferences and answered {code, msg, content}; all
 * answers come back on the main thread. Messages to and from the devices go over MQTT
 * (MqttManager).
 */
public class GeneralInterfaceEntity {

    public static final String BASE_URL = "https://yhcloud.example/yh/";
    public static final int SUCCESS_CODE = 4000;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Context mContext;
    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private static Context sAppContext;
    private static WorkerThread sWorkerThread;

    public GeneralInterfaceEntity(Context context) {
        mContext = context.getApplicationContext();
        sAppContext = mContext;
        YDPreferences.init(mContext);
    }

    /**
     * Makes the process's one Agora worker (the doorbell's video and calls), once. The app gives the
     * engine no app id of its own.
     */
    public static synchronized void initWorkerThread() {
        if (sWorkerThread == null) {
            sWorkerThread = new WorkerThread(sAppContext, null);
        }
    }

    public static synchronized WorkerThread getWorkerThread() {
        initWorkerThread();
        return sWorkerThread;
    }

    /**
     * Signs in: the cloud account of the phone number, saved in YDPreferences with its MQTT broker
     * before the view hears.
     */
    public void AppQueryAccountReq(String phone, final AppQueryAccountReqView view) {
        post("app/account/query", params("phone", phone), new ViewCallback<AppQueryAccountEntity>(AppQueryAccountEntity.class) {
            @Override
            void onAnswer(AppQueryAccountEntity entity) {
                YDPreferences prefs = YDPreferences.get();
                AppQueryAccountEntity.Content account = entity.getContent();
                prefs.saveAppUid(account.getUid());
                prefs.saveToken(account.getToken());
                prefs.saveAppEnvid(account.getEnvid());
                prefs.saveMqttHost(account.getMqtt_host());
                prefs.saveMqttPort(account.getMqtt_port());
                prefs.saveMqttUser(account.getMqtt_user());
                prefs.saveMqttPass(account.getMqtt_pass());
                view.onAppQueryAccountReqSuccess(entity);
            }
        });
    }

    /**
     * The devices bound to this account: content.num and content.list (serial → binding).
     */
    public void getCatDeviceList(OkHttpCallback callback) {
        post("app/device/list", new JSONObject(), callback);
    }

    /**
     * The files of fileType a device uploaded since startTime (seconds): content.num and
     * content.list (id → file).
     */
    public void getDownloadFileList(String sn, String fileType, int startTime, OkHttpCallback callback) {
        JSONObject params = params("dev_uid", sn, "file_type", fileType);
        put(params, "start_time", startTime);
        post("app/file/list", params, callback);
    }

    /**
     * Asks the cloud for a new aid for a device to bind to.
     */
    public void AppAidReq(final AppAidReqView view) {
        post("app/aid/req", new JSONObject(), new ViewCallback<AppAidReqEntity>(AppAidReqEntity.class) {
            @Override
            void onAnswer(AppAidReqEntity entity) {
                view.onAppAidReqSuccess(entity);
            }
        });
    }

    /**
     * Asks for the QR text that hands a device the aid and the Wi-Fi to join.
     *
     * @param code    the aid
     * @param uname   the Wi-Fi name
     * @param userInf the Wi-Fi password
     */
    public void AppBarcodeReq(String code, String uname, String userInf, final AppBarcodeReqView view) {
        post("app/barcode/req", params("aid", code, "ssid", uname, "pass", userInf),
                new ViewCallback<AppBarcodeReqEntity>(AppBarcodeReqEntity.class) {
                    @Override
                    void onAnswer(AppBarcodeReqEntity entity) {
                        view.onAppBarcodeReqSuccess(entity);
                    }
                });
    }

    /**
     * Asks whether a device has bound to the aid; the view hears only once one has.
     */
    public void queryCatDeviceBindStatus(String aid, final AppQueryAidBindRquView view) {
        post("app/aid/bind/query", params("aid", aid), new ViewCallback<AppQueryAidBindEntity>(AppQueryAidBindEntity.class) {
            @Override
            void onAnswer(AppQueryAidBindEntity entity) {
                view.onAppQueryAidBindReqSuccess(entity);
            }
        });
    }

    /**
     * Unbinds the device bound to the aid.
     */
    public void deleteCatDevice(String aid, final AppRemoveAidReqView view) {
        post("app/aid/remove", params("aid", aid), new ViewCallback<AppRemoveAidEntity>(AppRemoveAidEntity.class) {
            @Override
            void onAnswer(AppRemoveAidEntity entity) {
                view.onAppRemoveAidReqSuccess(entity);
            }
        });
    }

    /**
     * Sends a device a message of the given type: the entity as JSON, or {"cmd": type} without one.
     */
    public void publishMsg(String sn, String type, Object entity) {
        String msg = entity == null ? params("cmd", type).toString() : GsonUtils.toJson(entity);
        MqttManager.getInstance(mContext).publish(MqttUtils.getAppPubTopic(sn), msg, false, 2);
    }

    /**
     * Listens to what the device reports, and to its calls.
     */
    public void subscribeMsg(DeviceEntity entity) {
        MqttManager.getInstance(mContext).subscribe(MqttUtils.getAppSubTopic(entity.getBindDeviceData().getSn()));
        MqttManager.getInstance(mContext).subscribe(MqttUtils.getAppPubAllTopic(entity.getBindDeviceData().getSn()));
    }

    public void unSubscribeMsg(DeviceEntity entity) {
        MqttManager.getInstance(mContext).unsubscribe(MqttUtils.getAppSubTopic(entity.getBindDeviceData().getSn()));
        MqttManager.getInstance(mContext).unsubscribe(MqttUtils.getAppPubAllTopic(entity.getBindDeviceData().getSn()));
    }

    private void post(final String path, JSONObject params, final OkHttpCallback callback) {
        YDPreferences account = YDPreferences.get();
        put(params, "uid", account.getAppUid());
        put(params, "token", account.getToken());
        Request request = new Request.Builder().url(BASE_URL + path)
                .post(RequestBody.create(JSON, params.toString())).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mMainHandler.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + path);
                    }
                    final JSONObject object = new JSONObject(body.string());
                    mMainHandler.post(() -> callback.onSuccess(object));
                } catch (IOException | JSONException e) {
                    final IOException failure = e instanceof IOException ? (IOException) e : new IOException(e);
                    mMainHandler.post(() -> callback.onFailure(failure));
                }
            }
        });
    }

    private static JSONObject params(String... keyValues) {
        JSONObject params = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            put(params, keyValues[i], keyValues[i + 1]);
        }
        return params;
    }

    private static void put(JSONObject params, String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Reads a success answer as the view's entity; other codes and failures are only logged.
     */
    private abstract static class ViewCallback<T extends BaseAppEntity> implements OkHttpCallback {

        private final Class<T> mType;

        ViewCallback(Class<T> type) {
            mType = type;
        }

        abstract void onAnswer(T entity);

        @Override
        public void onFailure(IOException e) {
            Logger.ee("YH cloud request failed: " + e);
        }

        @Override
        public void onSuccess(JSONObject object) {
            T entity = GsonUtils.fromJson(object.toString(), mType);
            if (entity.getCode() == SUCCESS_CODE) {
                onAnswer(entity);
            } else {
                Logger.ee("YH cloud answered " + entity.getCode() + ": " + entity.getMsg());
            }
        }
    }
}
