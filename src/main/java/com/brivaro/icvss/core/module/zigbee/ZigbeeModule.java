package com.brivaro.icvss.core.module.zigbee;

import com.brivaro.icvss.api.ICVSSListener;
import com.brivaro.icvss.core.iface.EngineModule;
import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.brivaro.icvss.core.impl.EngineTask;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.core.impl.ICVSSInstanceImpl;
import com.brivaro.icvss.core.impl.ICVSSMessage;
import com.brivaro.icvss.utils.ELog;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The zigbee locks behind a gateway device (devid): their list, messages and alarms, and opening
 * them. Answers reach the app as they came.
 */
public class ZigbeeModule implements EngineModule {

    private static final String TAG = "zigbee";

    private final ICVSSInstanceImpl controlChannel;
    private final ICVSSEngineImpl engine;
    private final ICVSSListener listener;
    private ICVSSRoleType roleType;

    public ZigbeeModule(ICVSSInstanceImpl controlChannel, ICVSSEngineImpl engine, ICVSSListener listener) {
        this.controlChannel = controlChannel;
        this.engine = engine;
        this.listener = listener;
    }

    @Override
    public void setRoleType(ICVSSRoleType roleType) {
        this.roleType = roleType;
    }

    public void requestLockList(String devId) {
        send(request("locklist", devId, null));
    }

    public void requestLockMsgList(String devId, String bIndex, long start, long end, int offset, int limit) {
        send(page(request("lockmsglist", devId, bIndex), start, end, offset, limit));
    }

    public void requestLockAlarmList(String devId, String bIndex, long start, long end, int offset, int limit) {
        send(page(request("lockalarmlist", devId, bIndex), start, end, offset, limit));
    }

    public void deleteLockMessages(String devId, String bIndex, int count, String[] ids) {
        send(ids(request("dellockmsg", devId, bIndex), "nid", count, ids));
    }

    public void deleteLockAlarms(String devId, String bIndex, int count, String[] ids) {
        send(ids(request("dellockalarm", devId, bIndex), "aid", count, ids));
    }

    public void openLock(String devId, String bIndex, String lockId) {
        JSONObject json = request("zigbee_open_lock", devId, bIndex);
        try {
            json.put("lid", lockId);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        send(json);
    }

    private static JSONObject request(String method, String devId, String bIndex) {
        JSONObject json = new JSONObject();
        try {
            json.put("method", method);
            json.put("devid", devId);
            if (bIndex != null) {
                json.put("bindex", bIndex);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return json;
    }

    private static JSONObject page(JSONObject json, long start, long end, int offset, int limit) {
        try {
            json.put("start", start);
            json.put("end", end);
            json.put("offset", offset);
            json.put("limit", limit);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return json;
    }

    /**
     * The first count ids (all of them when count is larger) under key.
     */
    private static JSONObject ids(JSONObject json, String key, int count, String[] ids) {
        JSONArray array = new JSONArray();
        for (int i = 0; ids != null && i < ids.length && i < count; i++) {
            array.put(ids[i]);
        }
        try {
            json.put(key, array);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return json;
    }

    private void send(final JSONObject json) {
        engine.post(new EngineTask() {
            @Override
            public void run() {
                try {
                    controlChannel.sendMessage(json.toString());
                } catch (IOException ex) {
                    ELog.e(TAG, json.optString("method"), " failed: ", ex);
                }
            }

            @Override
            public String getName() {
                return json.optString("method");
            }
        });
    }

    @Override
    public void onMessage(ICVSSMessage message) {
        listener.onMeaasgeResponse(message.data);
    }

    @Override
    public void close() {
    }
}
