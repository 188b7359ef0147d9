/*
 * Builds JSON requests that list or delete alarm and ring records, and posts each one to the
 * engine as a named task that sends it over the control channel. Each request is built on the
 * caller's thread and captured as a final object, so it is only turned into text when the engine
 * runs the task. Replies come back through onMessage and go whole to the listener. Two private
 * parsers turn one server JSON object into an AlarmInfo, and they return null when a required
 * field is absent.
 */
package com.brivaro.icvss.core.module.alarm;

import com.brivaro.icvss.api.ICVSSListener;
import com.brivaro.icvss.core.iface.EngineModule;
import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.brivaro.icvss.core.impl.EngineTask;
import com.brivaro.icvss.core.impl.ICVSSEngineImpl;
import com.brivaro.icvss.core.impl.ICVSSInstanceImpl;
import com.brivaro.icvss.core.impl.ICVSSMessage;
import com.brivaro.icvss.utils.ELog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报警模块
 */
public class AlarmModule implements EngineModule {

    private static final String     TAG      = "alarm";

    //一些需要的对象
    private ICVSSListener           listener                    = null;
    /**
     * Channel that every request goes out on, always from inside an engine task and never on the
     * caller's thread.
     */
    private ICVSSInstanceImpl       controlChannel              = null;
    /**
     * Runs the posted tasks, so a delete or query call returns before anything is sent.
     */
    private ICVSSEngineImpl         engine                      = null;

    //构造方法
    public AlarmModule(ICVSSInstanceImpl controlChannel, ICVSSEngineImpl engine) {
        super();

        this.controlChannel = controlChannel;
        this.engine = engine;
    }

    //设置监听器
    public void setListener(ICVSSListener listener) {
    	this.listener = listener;
    }

    //删除报警记录
    public void deleteAlarms(final int deleteAll, final String[] ids, final String buddyId) {
        // Final so the anonymous task can capture it; it is only serialized when the task runs.
        final JSONObject json = new JSONObject();
        try {
            json.put("method", "delalm");
            // deleteAll goes out unchanged as "delall"; buddyId and ids are optional and are added
            // only when non-null.
            json.put("delall", deleteAll);
            //如果有设备号则携带设备号
            if (buddyId != null) {
            	json.put("bid", buddyId);
            }
            //如果存至报警id，则一并提交
            if (ids != null) {
                // Ids are copied in order into the "aid" array; a non-null but empty ids array
                // still sends "aid": [].
                org.json.JSONArray jsonArray = new JSONArray();
                for ( int i = 0; i < ids.length; i++ ) {
                    jsonArray.put(ids[i]);
                }
                json.put("aid", jsonArray);
            }
        } catch ( JSONException ex) {
            // A JSONException is only printed, and the task is still posted with whatever fields
            // were set before it.
            ex.printStackTrace();
        }

        //提交到engine去执行
        engine.post(new EngineTask() {
			
			@Override
			public String getName() {
				return "delalm";
			}
			
			@Override
			public void run() {
				// A failed send is printed and dropped: no retry, and the listener is not told.
				try {
					//提交到服务器删除
					controlChannel.sendMessage(json.toString());
				} catch ( IOException ex) {
					ex.printStackTrace();
				}
			}
		});

    }

    //查询警情
    public void queryAlarms(final String accountId, final long start, final long end, final int offset, final int limit, final int type)
    {
    	//写入JSON数据，准备提交到服务器
        final JSONObject json = new JSONObject();
        try {
            // Chooses the server method: type 1 gives "ringlist", and any other value, for example
            // 0 or 2, keeps "almlist".
            String method = "almlist";

            if (type == 1) {
                method = "ringlist";
            }

            json.put( "method", method );

            // The paging and time-range values are sent exactly as given; a null accountId leaves
            // "devid" out, because org.json's put with a null value removes the key.
            json.put( "start", start );
            json.put( "end", end );
            json.put( "offset", offset);
            json.put( "limit", limit);
            json.put( "devid", accountId );
        } catch ( JSONException ex ) {
            ex.printStackTrace();
        }
        
        //放到引擎里去执行查询任务
        engine.post(new EngineTask() {
			
			@Override
			public String getName() {
				// The task label differs from the method string that is sent; it only names the
				// engine task.
				return "getAlarmList";
			}
			
			@Override
			public void run() {
				try {
					//提交到服务器查询
					controlChannel.sendMessage(json.toString());
				} catch ( IOException ex) {
					ex.printStackTrace();
				}
			}
		});
    }

    public void notifyAlarm(AlarmType type, String... params) {

    }

    @Override
    public void onMessage (ICVSSMessage message) {
        // No filtering by method: every reply routed to this module, list or delete result alike,
        // reaches the listener with its data object as is.
        JSONObject json = message.data;

      //通知监听器
        listener.onMeaasgeResponse(json);
    }

    @Override
    public void close () {

    }

    /**
     * Requires "aid", "bid" and a nonzero "time", and logs and returns null otherwise; for example
     * {"aid":"a1","bid":"d1","time":0} yields null because a time of 0 counts as missing.
     */
    private AlarmInfo parseAlarm(JSONObject obj) {
        AlarmInfo info = new AlarmInfo();

        info.setAlarmId(obj.optString("aid", null));
        if (info.getAlarmId() == null) {
            ELog.e( TAG, "get alarm info error, not found aid");
            return null;
        }

        info.setDeviceId(obj.optString("bid", null));
        if (info.getDeviceId() == null) {
            ELog.e( TAG, "get alarm info error, not found deviceId");
            return null;
        }

        info.setTime(obj.optLong("time", 0));
        if (info.getTime() == 0) {
            ELog.e( TAG, "get alarm info error, not found time");
            return null;
        }

        // A missing or zero "create" does not reject the record; it falls back to the alarm time,
        // for example time 1700 gives create 1700, and an error is still logged.
        info.setCreate(obj.optLong("create", 0));
        if (info.getCreate() == 0) {
            //设置同time一样
            info.setCreate(info.getTime());
            ELog.e( TAG, "get alarm info error, not found create");
        }

        //是否静音，缺省为1
        int mute = obj.optInt("mute", -1);
        if (mute == -1) {
            ELog.v( TAG, "get alarm info error, not found mute");
            mute = 1;
        }

        info.setMute( mute );

        //报警类型
        info.setType(AlarmType.code( obj.optInt( "type", AlarmType.UNKNOWN.code)) );

        // A null or empty "fid" array leaves fileIds as null rather than an empty list; an entry
        // that getString rejects is printed and skipped.
        JSONArray fids = obj.optJSONArray("fid");
        List<String> fileIds = null;
        if (fids != null && fids.length() > 0) {
            //如果有值
            fileIds = new ArrayList<>( );
            int size = fids.length();
            for (int i = 0; i < size; i++) {
                try {
                    info.getFileIds().add( fids.getString( i ) );

                    fileIds.add(fids.getString(i));
                } catch ( JSONException ex ) {
                    ex.printStackTrace();
                }
            }
        }

        //设置文件ID
        info.setFileIds(fileIds);

        // "pvid" follows the same rules as "fid": absent or empty gives null, and entries that
        // can't be read are skipped.
        List<String> pvids = null;
        JSONArray _pvids = obj.optJSONArray("pvid");
        if (_pvids != null && _pvids.length() > 0) {
            pvids = new ArrayList<>( );
            int size = _pvids.length();
            for (int i = 0; i < size; i++) {
                try {
                    pvids.add(_pvids.getString(i));
                } catch ( JSONException ex ) {
                    ex.printStackTrace();
                }
            }
        }

        //设置PVID
        info.setPvidIds(pvids);

        return info;
    }

    //报警记录删除
    public void deleteRings(final int deleteAll, final String[] ids, final String buddyId) {
        // Same shape as deleteAlarms, but with method "delring", and the ids go under "fid"
        // instead of "aid".
        final JSONObject json = new JSONObject();
        try {
            json.put("method", "delring");
            json.put("delall", deleteAll);
            if (buddyId != null) {
                json.put("bid", buddyId);
            }
            //如果存在文件id，则一并提交
            if (ids != null) {
            	org.json.JSONArray jsonArray = new JSONArray();
                for ( int i = 0; i < ids.length; i++ ) {
                    jsonArray.put(ids[i]);
                }
                json.put("fid", jsonArray);
            }

        } catch ( JSONException ex) {
            ex.printStackTrace();
        }

        engine.post(new EngineTask() {
			
			@Override
			public String getName() {
				return "delring";
			}
			
			@Override
			public void run() {
				try {
					//控制频道删除报警数据
					controlChannel.sendMessage(json.toString());
				} catch ( IOException ex ) {
					ex.printStackTrace();
				}
			}
		});

    }

    @Override
    public void setRoleType (ICVSSRoleType type) {

    }

    /**
     * Parses a ring record: only "bid" and a nonzero "ringtime" are required, and no alarm id,
     * mute or type is set.
     */
    private AlarmInfo parseAlarmInfo(JSONObject obj) {
        AlarmInfo info = new AlarmInfo();

        info.setDeviceId(obj.optString("bid", null));
        if (info.getDeviceId() == null) {
            ELog.e( TAG, "get alarm info error, not found deviceId");
            return null;
        }

        info.setTime(obj.optLong("ringtime", 0));
        if (info.getTime() == 0) {
            ELog.e( TAG, "get alarm info error, not found time");
            return null;
        }

        // A single file id string rather than an array; if it is absent or blank, fileIds stays
        // null, and otherwise it becomes a one-element list.
        String fid = obj.optString("fid");

        List<String> fileIds = null;

        if (StringUtils.isNotBlank(fid)) {
            fileIds = new ArrayList<>();
            fileIds.add(fid);
        }

        info.setFileIds(fileIds);

        return info;
    }

}
