package com.brivaro.icvss.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Surface;
import android.view.SurfaceView;

import java.net.URL;

/**
 * The engine as the app (client role) uses it. Requests return at once; their replies reach the
 * ICVSSListener given to open(), named by their "method".
 */
public interface ICVSSUserInstance {

    void open(ICVSSConfig config, ICVSSListener listener);

    void close();

    String getBrivaroSdkVersion();

    /**
     * Looks up the signalling server at loginAccount ("host:port"), then logs in the user
     * password (the account id) with the app key szCountryCode. Answered by a "login" message.
     */
    void brivaroLogin(Context context, String loginAccount, String password, String szCountryCode);

    void brivaroUserLogOut();

    boolean brivaroIsLogin();

    void brivaroGetDeviceList();

    void brivaroAckAddResponse(String requestId, int response);

    Bitmap brivaroCreateQrcode(String wiFiName, String password, String loginAccount, int productId, int qrcodeSize);

    Bitmap brivaroCreateQrcode(String wiFiName, String password, String extraInfo, String loginAccount, int productId, int qrcodeSize);

    void brivaroDelDevice(String apiTransferId);

    void brivaroSetDeviceNick(String apiTransferId, String jsonText);

    void brivaroGetDeviceInfo(String apitransferId);

    void brivaroChangeWifi(String apitransferId, String mImei, String jsonText);

    void brivaroRestartDevice(String apiTransferId);

    void brivaroUpgradeDevice(String apiTransferId);

    void brivaroDeviceLogUpload(String apiTransferId);

    void brivaroGetDevicePirInfo(String apitransferId);

    void brivaroSetDevicePirInfo(String apitransferId, int senseTime, int sense_sensitivity, int ringtone, int volume, int capture_num, int format);

    void brivaroSetPirEnable(String apiTransferId, int enable);

    void brivaroSetDoorbellLight(String apiTransferId, int light);

    void brivaroSetDoorbellRingtone(String apiTransferId, int ringId);

    /**
     * @return the call id, or null when the device is not known
     */
    String brivaroOpenCall(String apiTransferId, Surface surface, boolean b);

    String brivaroOpenCall(String apiTransferId, SurfaceView surfaceView, Drawable defaultImage, boolean b);

    void brivaroCloseCall(String callId);

    void brivaroAudioPlayEnable(boolean enable, String mImei);

    void brivaroAudioRecordEnable(boolean enable, String mImei);

    void brivaroSnapCapture(int productId, String mImei);

    void brivaroGetAlarmMessageList(String apiTransferId, long endTimeStamp, long daysOffset, int entrys);

    void brivaroDelAlarmMessage(String apiTransferId, String alertId[], int productId);

    void brivaroGetRingRecordList(String apiTransferId, long endTimeStamp, long daysOffset, int entrys);

    void brivaroDelRingRecord(String apiTransferId, String alertId[], int productId);

    URL brivaroGetAlarmfileUrl(String mImei, String filePath);

    URL brivaroGetRingPictureUrl(String mImei, String filePath);

    URL brivaroGetThumbUrl(String mImei, String filePath);

    void brivaroGetLockList(String szDevUsrDomain);

    void brivaroGetLockAlarmList(String szDevUsrDomain, String szDevbIndex, long endTimeStamp, long daysOffset, int entrys);

    void brivaroGetLockAlarmList(String szDevUsrDomain, String szDevbIndex, long endTimeStamp, long daysOffset, int entrys, int offset);

    void brivaroGetLockMsgList(String szDevUsrDomain, String szDevbIndex, long endTimeStamp, long daysOffset, int entrys);

    void brivaroGetLockMsgList(String szDevUsrDomain, String szDevbIndex, long endTimeStamp, long daysOffset, int entrys, int offset);

    void brivaroDelLockMsg(String szDevUsrDomain, String szdevbIndex, int nCount, String szNoticIdList[]);

    void euqesDelLockAlarm(String szDevUsrDomain, String szdevbIndex, int nCount, String szNoticIdList[]);

    void brivaroOpenLock(String szDevUsrDomain, String szDevbIndex, String szLockUId);
}
