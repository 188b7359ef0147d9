/*
 * Wraps one ICVSS client session for doorbells: it logs in with the current house creator's uid,
 * sends device, alarm, ring and upgrade requests, and receives every reply through the
 * ICVSSListener callbacks. Replies reach onMeaasgeResponse, are moved onto the Android main thread
 * and dispatched by their "method" field in handerJSONObject. Each handled reply either posts a
 * DoorEvent on RxBus, usually carrying the raw JSON, or is pushed into the ProgressSubscriber that
 * the caller stored beforehand. The isLogining and isLogin flags decide whether a device-list
 * request waits, is sent, or first triggers a login whose successful reply then requests the list.
 * Deleting a device takes two steps: setData stores the DeviceManage, brivaroDelDevice asks the
 * doorbell service, and a successful "rmbdy_result" then deletes it through DeviceRepo, so
 * subscriber and data must be set before the request whose reply uses them.
 */
package com.garnotra.ehomenew.ui.home.doorbell.client;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.brivaro.icvss.api.ICVSSInstanceCreator;
import com.brivaro.icvss.api.ICVSSListener;
import com.brivaro.icvss.api.ICVSSUserInstance;
import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.app.MyApplicationLike;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.DeviceManage;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellDeviceInfo;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellPreInfo;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorListInfo;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.UserRepo;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.DoorEvent;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;

import java.util.List;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 门铃客户端封装类
 */

public class DoorBellClient implements ICVSSListener {
    private final String DISTRIBUTE_URL = "thirdparty.ecamzone.cc:8443";
    private final String KEYID = "YOUR_BRIVARO_KEYID";// 创建二维码时使用的appid
    private final String BRIVARO_APPKEY = "YOUR_BRIVARO_APPKEY";// 登陆时使用的appkey

    /**
     * Set only by brivaroLogin when a uid exists, and cleared by the login reply, onDisconnect and
     * close; while it is true brivaroGetDeviceList only shows a toast.
     */
    private boolean isLogining;// 是否正在登陆
    /**
     * Becomes true only when a "login" reply carries code 4000, and is cleared again by
     * onDisconnect and close.
     */
    private boolean isLogin;// 门铃是否已经处于连接状态

    /**
     * Created once per client in the CLIENT role with this object as listener, so every reply to
     * the calls below comes back through onMeaasgeResponse, onPingPong or onDisconnect.
     */
    private ICVSSUserInstance mIcvssInstance;


    /**
     * close() sets this back to null, so the next getInstance builds a new client and a new ICVSS
     * instance.
     */
    private static DoorBellClient doorBellClient;
    private UserRepo mUserRepo;
    private DeviceRepo mDeviceRepo;

    /**
     * Filled by brivaroLogin from the house creator id; getIsSameUser and brivaroCreateQrcode both
     * read it.
     */
    private String userUid = "";
    /**
     * Lock taken only by close().
     */
    private Object objc = new Object();


    /**
     * Read by brivaroGetDeviceInfo and the one-argument getDeviceIsonLine; while it is null both
     * treat every bid as offline.
     */
    List<DoorListInfo.OnlinesEntity> onlinesEntities;

    DoorBellClient() {
        mUserRepo = Injection.provideUserRepo();
        mDeviceRepo = Injection.provideDeviceRepo();
        mIcvssInstance = ICVSSInstanceCreator.createUserInstance(ICVSSRoleType.CLIENT, this);
    }


    public boolean isLogin() {
        return isLogin;
    }

    public static DoorBellClient getInstance() {
        if (doorBellClient == null) {
            doorBellClient = new DoorBellClient();
        }
        return doorBellClient;
    }

    /**
     * Receives the JSON of several reply types and the result of deleteDevice; each setter call
     * replaces it, so only the most recent caller gets the next such reply.
     */
    ProgressSubscriber mprogressSubscriber;

    /**
     * 初始化请求数据和 加载动画
     */
    public DoorBellClient setProgressSubscriber(ProgressSubscriber progressSubscriber) {
        this.mprogressSubscriber = progressSubscriber;
        // onStart runs at once so the loading state shows before the request is sent, not when its
        // reply arrives.
        mprogressSubscriber.onStart();
        return this;
    }

    /**
     * 初始化请求数据，没有加载动画
     */
    public DoorBellClient setProgressSubscriberNoShow(ProgressSubscriber progressSubscriber) {
        this.mprogressSubscriber = progressSubscriber;
        return this;
    }

    public ICVSSUserInstance getIcvss() {
        return mIcvssInstance;
    }

    public void brivaroCloseCall(String callid) {
        mIcvssInstance.brivaroCloseCall(callid);
    }


    private Object object;//删除设备用

    public DoorBellClient setData(Object object) {
        // Read only when an "rmbdy_result" reply with code 4000 arrives, where it is cast to
        // DeviceManage.
        this.object = object;
        return this;
    }

    public void brivaroLogin() {
        userUid = mUserRepo.getHouseCreateUserid();
        Logger.e("当前房子的用户Uid：" + userUid);
        // With an empty house creator id no login is attempted and neither flag changes.
        if (!TextUtils.isEmpty(userUid)) {
            isLogining = true;
            mIcvssInstance.brivaroLogin(MyApplicationLike.getContext(), DISTRIBUTE_URL, userUid, BRIVARO_APPKEY);
        }
    }

    /**
     * 判断uid 是否是用户的
     */
    public boolean getIsSameUser(String uidUser) {
        // userUid stays empty until brivaroLogin runs. A null uidUser returns false.
        return userUid.equals(uidUser);

    }

    /**
     * 使用指定的uid登录
     */
    public void brivaroLoginAnswer(String uid) {
        // Unlike brivaroLogin, this leaves userUid and isLogining unchanged. The "login" reply still
        // sets isLogin on success.
        mIcvssInstance.brivaroLogin(MyApplicationLike.getContext(), DISTRIBUTE_URL, uid, BRIVARO_APPKEY);
    }

    /**
     * 删除设备
     */
    public void brivaroDelDevice(String bid) {
        mIcvssInstance.brivaroDelDevice(bid);
    }

    /**
     * 更改设备别名
     */
    public void brivaroSetDeviceNick(String bid, String nick) {
        mIcvssInstance.brivaroSetDeviceNick(bid, nick);
    }

    /**
     * 获取下属设备信息列表
     */
    public void brivaroGetDeviceList() {
        // The order matters: a login in progress wins over an existing session, and with neither
        // flag set the list is not requested now but only after the "login" reply reports success.
        if (isLogining) {
            ToastUtil.INSTANCE.toast("正在建立连接请稍候");
        } else if (isLogin) {
            mIcvssInstance.brivaroGetDeviceList();
        } else {
            brivaroLogin();
        }

    }

    /**
     * 获取警报列表
     */
    public void brivaroGetAlarmMessageList(String bid) {
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, so the window runs from one day before now up to
        // now; the clock is read twice, so the end can be a few milliseconds after the start point
        // plus a day.
        long starttime = System.currentTimeMillis() - 24 * 60 * 60 * 1000;
        long endtime = System.currentTimeMillis();
        mIcvssInstance.brivaroGetAlarmMessageList(bid, starttime, endtime, 100);

    }

    /**
     * 获取来访记录列表
     */
    public void brivaroGetRingRecordList(String bid) {
        // Uses the same one-day window as the alarm list request above.
        long starttime = System.currentTimeMillis() - 24 * 60 * 60 * 1000;
        long endtime = System.currentTimeMillis();
        mIcvssInstance.brivaroGetRingRecordList(bid, starttime, endtime, 100);
    }

    /**
     * 获取设置
     */
    public void getBrivaroGetDeviceInfo(String uid) {
        // Takes the online uid, not the bid; brivaroGetDeviceInfo(bid) looks the uid up first.
        mIcvssInstance.brivaroGetDeviceInfo(uid);
    }

    /**
     * 门铃升级
     */
    public void brivaroUpgradeDevice(String uid) {
        mIcvssInstance.brivaroUpgradeDevice(uid);
    }

    /**
     * 生成门铃配网用的二维码
     */
    public Bitmap brivaroCreateQrcode(String wifissid, String wifikey) {
        // This uses the uid stored by the most recent brivaroLogin call.
        Bitmap bitmap = mIcvssInstance.brivaroCreateQrcode(wifissid, wifikey, KEYID, userUid, 2, 500);
        return bitmap;
    }


    /**
     * 获取设备信息查看设备是否在线的 在线的获取UID
     */
    public boolean brivaroGetDeviceInfo(String bid) {

        // Stops at the first online entry whose bid matches and requests its settings with that
        // entry's uid; the reply arrives later as "deviceinfo_result". No match or a null list
        // returns false and sends nothing.
        boolean isOnLine = false;
        if (onlinesEntities != null) {
            for (DoorListInfo.OnlinesEntity onlinesEntity : onlinesEntities) {
                if (onlinesEntity.getBid().equals(bid)) {
                    getBrivaroGetDeviceInfo(onlinesEntity.getUid());
                    isOnLine = true;
                    Logger.e("请求设置界面");
                    break;
                }
            }
        }
        return isOnLine;
    }

    /**
     * 获取在线状态的设备
     */
    public String getDeviceIsonLine(String bid) {
        // Returns an empty string when the list is null or no entry matches the bid.
        String uid = "";
        if (onlinesEntities != null) {
            for (DoorListInfo.OnlinesEntity onlinesEntity : onlinesEntities) {
                if (onlinesEntity.getBid().equals(bid)) {
                    uid = onlinesEntity.getUid();
                    break;
                }
            }
        }
        return uid;
    }

    /**
     * 判断门铃是否在线
     */
    public boolean getDeviceIsonLine(String bid, DoorListInfo doorListInfo) {

        boolean isOnLine = false;
        // Reads only the list inside doorListInfo, not the stored onlinesEntities.
        if (doorListInfo.getOnlines() != null && doorListInfo.getOnlines().size() != 0) {
            for (DoorListInfo.OnlinesEntity onlinesEntity : doorListInfo.getOnlines()) {
                if ((onlinesEntity.getBid().equals(bid))) {
                    isOnLine = true;
                    break;
                }
            }
        }
        return isOnLine;
    }

    /**
     * 获取在线设备的UID
     *
     * @param bid 设备的SN
     */
    public String getDeviceUId(String bid, DoorListInfo doorListInfo) {

        String uid = "";
        // This local list hides the field of the same name, so only the passed doorListInfo is
        // searched.
        List<DoorListInfo.OnlinesEntity> onlinesEntities = doorListInfo.getOnlines();
        if (onlinesEntities != null && !onlinesEntities.isEmpty()) {
            for (DoorListInfo.OnlinesEntity onlinesEntity : onlinesEntities) {
                if ((onlinesEntity.getBid().equals(bid))) {
                    uid = onlinesEntity.getUid();
                    break;
                }
            }
        }
        return uid;
    }


    /**
     * 判断设备是否是在列表中
     */
    public boolean hasDevice(DoorListInfo doorBellListInfo, DeviceManage deviceInfo) {
        List<DoorBellDeviceInfo> bellDeviceInfos = doorBellListInfo.getBdylist();
        boolean hasDevice = false;
        if (bellDeviceInfos != null && !bellDeviceInfos.isEmpty()) {
            for (DoorBellDeviceInfo bellDeviceInfo : bellDeviceInfos) {
                // A device counts as present when a list entry's bid equals the DeviceManage
                // barcode.
                if (bellDeviceInfo.getBid().equals(deviceInfo.getBarcode())) {
                    hasDevice = true;
                    break;
                }
            }
        }
        return hasDevice;
    }


    /**
     * 确认添加设备
     */
    public void brivaroAckAddResponse(String reqid) {
        mIcvssInstance.brivaroAckAddResponse(reqid, 1);
    }


    public void deleteDevice(DeviceManage deviceManage) {

        // On success the result goes to the current subscriber followed by onCompleted; on failure
        // only onError is called. With no subscriber set, the outcome is dropped.
        mDeviceRepo.deleteDevice(deviceManage.getEqmsn(), deviceManage.getChannel(), deviceManage.getBoxsn())
                .subscribe(result -> {
                    if (mprogressSubscriber != null) {
                        mprogressSubscriber.onNext(result);
                        mprogressSubscriber.onCompleted();
                    }
                }, throwable -> {
                    if (mprogressSubscriber != null) {
                        mprogressSubscriber.onError(throwable);
                    }
                });
    }

    public void close() {
        Logger.e("关闭close");
        // The flags are cleared before logout so that a later brivaroGetDeviceList starts a fresh
        // login.
        synchronized (objc) {
            isLogin = false;
            isLogining = false;
            if (mIcvssInstance != null) {
                mIcvssInstance.brivaroUserLogOut();
                ICVSSInstanceCreator.close();
            }
            // Dropping the static reference makes getInstance create a new client and ICVSS
            // instance next time.
            if (doorBellClient != null) {
                doorBellClient = null;
            }
        }
    }

    /**
     * Holds the last DeviceManage taken from setData when a delete succeeds.
     */
    DeviceManage deviceManage;

    private void handerJSONObject(JSONObject jsonObject) {
        Logger.e(jsonObject.toString());
        // optString gives an empty string when "method" is missing, so such messages match no case
        // and are only logged.
        switch (jsonObject.optString("method")) {
            case "login":
                // The logging flag is cleared and isLogin set before brivaroGetDeviceList runs.
                // Otherwise that call would show the "connecting" toast or start another login
                // instead of requesting the list.
                isLogining = false;
                if (jsonObject.optInt("code") == 4000) {
                    isLogin = true;
                    brivaroGetDeviceList();
                } else {
                    RxBus.getDefault().post(new DoorEvent("extra_doorbell_login_fail"));
                }
                break;
            // The full reply JSON is forwarded as the event payload, and subscribers parse it
            // themselves.
            case "bdylist":
                RxBus.getDefault().post(new DoorEvent("extra_doorbell_list", jsonObject.toString()));
                break;

            case "almlist":

                RxBus.getDefault().post(new DoorEvent("door_alarm_result", jsonObject.toString()));
                break;

            case "ringlist":

                RxBus.getDefault().post(new DoorEvent("door_person_result", jsonObject.toString()));
                break;

            case "delring":
            case "delalm":
                // Observable.just emits the JSON once and then completes, so the subscriber gets
                // onNext followed by onCompleted.
                rx.Observable.just(jsonObject).subscribe(mprogressSubscriber);
                break;

            case "db_light_enable_result":
                rx.Observable.just(jsonObject).subscribe(mprogressSubscriber);
                break;

            case "alarm_enable_result":
                rx.Observable.just(jsonObject).subscribe(mprogressSubscriber);
                break;


            case "on_addbdy_result":
                Logger.object("点击确定添加设备返回的数据");
                RxBus.getDefault().post(new DoorEvent("door_add", jsonObject.toString()));
                break;
            // Posts the same "door_info_update" event as the "deviceinfo_result" case, so
            // subscribers receive both kinds of reply under one name.
            case "on_addbdy_req":
                Logger.object("扫描二维码设备返回的数据");
                RxBus.getDefault().post(new DoorEvent("door_info_update", jsonObject.toString()));
                break;

            case "set_doorbell_ring_result":
                rx.Observable.just(jsonObject).subscribe(mprogressSubscriber);
                break;


            case "alarm_set_result":
                rx.Observable.just(jsonObject).subscribe(mprogressSubscriber);
                break;

            case "setnick":
                //设置门铃昵称
                break;
            case "deviceinfo_result":
                RxBus.getDefault().post(new DoorEvent("door_info_update", jsonObject.toString()));
                break;

            case "alarm_get_result":
                //获取联动设置
                RxBus.getDefault().post(new DoorEvent("door_alarm_setting", jsonObject.toString()));
                break;

            case "upgrade_result":
                // The result code is turned into a toast by updateText.
                int result = jsonObject.optInt("result");
                updateText(result);
                break;
            case "rmbdy_result":
                //删除设备
                Logger.e("删除设备");
                // Only code 4000 continues to the local delete; any other code ends the loading
                // state through onCompleted without deleting anything.
                switch (jsonObject.optInt("code")) {
                    case 4000:
                        // This cast assumes setData was given a DeviceManage before
                        // brivaroDelDevice was called.
                        deviceManage = (DeviceManage) object;
                        if (deviceManage != null) {
                            Logger.e("开始删除设备");
                            deleteDevice(deviceManage);
                        } else {
                            Logger.e("删除设备失败");
                            if (mprogressSubscriber != null) {
                                mprogressSubscriber.onCompleted();
                            }
                        }
                        break;
                    default:
                        Logger.i("========删除设备", "删除失败");
                        if (mprogressSubscriber != null) {
                            mprogressSubscriber.onCompleted();
                        }
                        break;

                }

                break;
            case "call":
                Logger.i("========收到门铃事件", "收到门铃事件");
                String str = jsonObject.optString("state");
                // An "open" state is matched but does nothing; only "close" posts the "call"
                // event.
                if (str.equals("open")) {
                } else if (str.equals("close")) {
                    RxBus.getDefault().post(new DoorEvent("call"));
                }
                break;

            case "videoplay_status_playing":
                RxBus.getDefault().post(new DoorEvent("extra_doorbell_vedio_complete"));
                break;

            case "filetrans":
                //门铃事件截图返回
                DoorBellPreInfo doorBellPreInfo = new Gson().fromJson(jsonObject.toString(), DoorBellPreInfo.class);
                String url = brivaroGetRingPicture(doorBellPreInfo.getFid(), doorBellPreInfo.getFrom());
                Logger.e("门铃事件图片   " + url);
                Hawk.put("hawk_door_cut_pic", url);
                RxBus.getDefault().post(new DoorEvent("door_pictrue", url));
                break;

        }
    }

    /**
     * 获取门铃事件图片
     */
    public String brivaroGetRingPicture(String fid, String bid) {
        // Converts whatever the ICVSS instance returns into a String with toString().
        return mIcvssInstance.brivaroGetRingPicture(fid, bid).toString();
    }

    /**
     * 获取门铃SN
     */
    public static String getDoorBellSN(String sn) {
        //格式：50003357-EC000B0B，取“-”后的部分
        String sn1 = sn.split("-")[1];
        sn1 = sn1.toUpperCase();
        return sn1;
    }


    //接口回调
    @Override
    public void onDisconnect(int i) {
        // Both flags are cleared so the next brivaroGetDeviceList starts a new login instead of
        // waiting.
        isLogining = false;
        Logger.i("========onDisconnect", i + "");
        isLogin = false;
        // The toast text depends on whether the phone still has a network connection.
        if (NetUtil.INSTANCE.isConnected()) {
            ToastUtil.INSTANCE.toast("服务器断开连接");
        } else {
            ToastUtil.INSTANCE.toast("请检查网络连接");
        }


    }

    @Override
    public void onPingPong(int i) {
        Logger.i("========onPingPong" + i);
        // Any value other than 4000 starts a new login with the house creator uid.
        if (4000 != i) {
            brivaroLogin();
        }
    }

    @Override
    public void onMeaasgeResponse(JSONObject jsonObject) {
        // Each reply is rescheduled onto the main thread, so the toasts, RxBus posts and
        // subscriber callbacks in handerJSONObject all run there.
        AndroidSchedulers.mainThread().createWorker().schedule(() -> handerJSONObject(jsonObject));
    }


    private void updateText(int code) {
        String s = "";
        // For example, result 3 shows the low-battery message; a code outside 0 to 4 leaves s
        // empty, so an empty toast is shown.
        switch (code) {
            case 0:
                s = "已经是最新版本了";
                break;
            case 1:
                s = "开始升级";
                break;
            case 2:
                s = "正在升级中";
                break;
            case 3:
                s = "电量低于30%,请充电后更新";
                break;
            case 4:
                s = "存储空间小于300M,请清理后更新";
                break;

        }
        ToastUtil.INSTANCE.toast(s);

    }


}
