/*
 * Wraps a shared cloud client behind static calls and turns its replies into RxBus events that
 * screens subscribe to by tag. Requests that expect a reply pass the shared instance as the
 * listener. Its callbacks cast the reply to the concrete entity and post it, or a single field of
 * it, under a fixed tag. The two list queries use anonymous OkHttp callbacks instead and parse the
 * JSON content themselves. Commands such as opening video, status queries and settings go out
 * through publishMsg with a command name and no listener.
 */
package com.garnotra.lib_common.device;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.hwangjr.rxbus.RxBus;

import com.orhanobut.logger.Logger;

import cn.bertsir.zbar.QRUtils;

import com.drarolin.net.library.device.bean.GetDeviceStatusEntity;
import com.drarolin.net.library.device.bean.SetDeviceSettingEntity;
import com.drarolin.net.library.device.utils.GsonUtils;
import com.drarolin.net.library.phone.bean.AppAidReqEntity;
import com.drarolin.net.library.phone.bean.AppBarcodeReqEntity;
import com.drarolin.net.library.phone.bean.AppDownloadFileEntity;
import com.drarolin.net.library.phone.bean.AppQueryAidBindEntity;
import com.drarolin.net.library.phone.bean.AppQueryDeviceListEntity;
import com.drarolin.net.library.phone.bean.AppRemoveAidEntity;
import com.drarolin.net.library.phone.bean.BaseAppEntity;
import com.drarolin.net.library.phone.bean.DeviceEntity;
import com.drarolin.net.library.phone.inter.GeneralInterfaceEntity;
import com.drarolin.net.library.phone.okhttp.OkHttpCallback;
import com.drarolin.net.library.phone.view.AppAidReqView;
import com.drarolin.net.library.phone.view.AppBarcodeReqView;
import com.drarolin.net.library.phone.view.AppQueryAccountReqView;
import com.drarolin.net.library.phone.view.AppQueryAidBindRquView;
import com.drarolin.net.library.phone.view.AppRemoveAidReqView;
import com.drarolin.net.library.phone.view.AppSubscribeReqView;
import com.drarolin.net.library.phone.view.AppUnSubscribeReqView;
import com.drarolin.net.library.phone.view.BindPhoneView;
import com.drarolin.net.library.phone.view.GetSmsView;
import com.drarolin.net.library.phone.view.RegView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 云平台接口调用帮助类
 */
public class CloudApi implements AppSubscribeReqView, RegView, AppQueryAccountReqView, AppUnSubscribeReqView
        , GetSmsView, BindPhoneView, AppAidReqView, AppBarcodeReqView, AppQueryAidBindRquView, AppRemoveAidReqView {

    /**
     * Shared cloud client that every request method calls through; it must be set before the first
     * such call, or that call fails with a NullPointerException.
     */
    static GeneralInterfaceEntity client;

    /**
     * Listener handed to the client for the login, aid, barcode, bind-status and delete requests,
     * so their replies come back through this object's callbacks; it must be set along with
     * client.
     */
    static CloudApi instance;

    /**
     * 登录云平台（查询手机号的账号），成功后以 "yh_device_login" 发出
     *
     * @param phone 用户手机号
     */
    public static void login(String phone) {
        // The result is not returned; instance is passed as the listener, so a successful reply
        // reaches onAppQueryAccountReqSuccess, which posts it.
        client.AppQueryAccountReq(phone, instance);
    }

    @Override
    public void onAppQueryAccountReqSuccess(BaseAppEntity baseAppEntity) {
        // Posts the entity unchanged, so subscribers receive the base type and must cast it
        // themselves.
        RxBus.get().post("yh_device_login", baseAppEntity);
    }

    /**
     * 新的 aid 以 "yh_create_device_aid" 发出
     */
    @Override
    public void onAppAidReqSuccess(BaseAppEntity baseAppEntity) {
        // Posts only the aid value, not the whole reply; a reply that is not an AppAidReqEntity
        // throws ClassCastException here and nothing is posted.
        RxBus.get().post("yh_create_device_aid", ((AppAidReqEntity) baseAppEntity).getContent().getAid());
    }

    /**
     * 二维码内容以 "yh_create_device_qr" 发出
     */
    @Override
    public void onAppBarcodeReqSuccess(BaseAppEntity baseAppEntity) {
        // Likewise posts only the barcode string taken from the reply content.
        RxBus.get().post("yh_create_device_qr", ((AppBarcodeReqEntity) baseAppEntity).getContent().getBarcode());
    }

    /**
     * 设备已绑定，以 "yh_bind_device" 发出
     */
    @Override
    public void onAppQueryAidBindReqSuccess(BaseAppEntity baseAppEntity) {
        // Subscribers receive the reply already cast to AppQueryAidBindEntity; a reply of another
        // type fails with ClassCastException before anything is posted.
        RxBus.get().post("yh_bind_device", (AppQueryAidBindEntity) baseAppEntity);
    }

    /**
     * 设备已删除，以 "yh_door_delete_device" 发出
     */
    @Override
    public void onAppRemoveAidReqSuccess(BaseAppEntity baseAppEntity) {
        RxBus.get().post("yh_door_delete_device", (AppRemoveAidEntity) baseAppEntity);
    }

    /**
     * 发送打开视频消息
     *
     * @param sn 设备串号
     */
    public static void openVideo(String sn) {
        // Only the command name is published: no payload and no listener, so nothing here waits
        // for or handles a device response.
        client.publishMsg(sn, "open_video", null);
    }

    /**
     * 查询设备绑定状态
     *
     * @param sn 设备串号
     */
    public static void queryBindStatus(String sn) {
        client.queryCatDeviceBindStatus(sn, instance);
    }

    /**
     * 查询报警文件列表，结果以 "yh_device_alarm_list" 发出
     */
    public static void queryAlarmFiles(String sn, String fileType) {
        // 起始时间：当前时间（秒）往前 15 天
        int startTime = Long.valueOf(new Date().getTime() / 1000L).intValue() - 1296000;
        // Worked example for startTime: if now is 1,700,000,000 s, it becomes 1,700,000,000 −
        // 1,296,000 = 1,698,704,000, which is passed as the start of the query window.
        client.getDownloadFileList(sn, fileType, startTime, new OkHttpCallback() {
            @Override
            public void onFailure(IOException e) {
                // A network failure only logs; nothing is posted, so subscribers to the alarm list
                // get no event at all.
                e.printStackTrace();
                Logger.e("查询出错：" + e.toString());
            }

            @Override
            public void onSuccess(JSONObject object) {
                Log.e("drarolin", "报警列表:" + object.toString());
                ArrayList<AppDownloadFileEntity.FileInfo> list;
                try {
                    list = CloudApi.parseFileList(object);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    list = null;
                }
                // Posted even when parsing failed: subscribers get null for a malformed body and
                // an empty list when num is 0, so they must handle both.
                RxBus.get().post("yh_device_alarm_list", list);
            }
        });
    }

    /**
     * 查询绑定的设备列表，结果以 "yh_device_list" 发出
     */
    public static void queryDeviceList() {
        // Takes no serial and reports through its own callback rather than through instance.
        client.getCatDeviceList(new OkHttpCallback() {
            @Override
            public void onFailure(IOException e) {
                e.printStackTrace();
                Logger.e("查询出错：" + e.toString());
            }

            @Override
            public void onSuccess(JSONObject object) {
                Log.e("drarolin", "AppBarcodeReq baseAppEntity:" + object.toString());
                Logger.e("查询到绑定的设备列表：" + object.toString());
                try {
                    ArrayList<DeviceEntity> list = CloudApi.parseDeviceList(object);
                    RxBus.get().post("yh_device_list", list);
                } catch (JSONException e1) {
                    // On a parse error nothing is posted, unlike queryAlarmFiles, which posts
                    // null.
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Expects content.num and, when num is not 0, a content.list object whose values are file
     * records; the keys are ignored and each value is mapped with Gson. A missing content or list
     * throws JSONException to the caller.
     */
    private static ArrayList<AppDownloadFileEntity.FileInfo> parseFileList(JSONObject object) throws JSONException {
        ArrayList<AppDownloadFileEntity.FileInfo> list = new ArrayList<>();
        JSONObject content = object.getJSONObject("content");
        // num is checked first so that an empty result needs no list object.
        if (content.getInt("num") == 0) {
            return list;
        }
        JSONObject items = content.getJSONObject("list");
        Iterator<String> keys = items.keys();
        while (keys.hasNext()) {
            list.add(GsonUtils.fromJson(items.getJSONObject(keys.next()).toString(),
                    AppDownloadFileEntity.FileInfo.class));
        }
        return list;
    }

    /**
     * Same shape as parseFileList, but each key of content.list is a device serial and its value
     * is that device's bind data.
     */
    private static ArrayList<DeviceEntity> parseDeviceList(JSONObject object) throws JSONException {
        ArrayList<DeviceEntity> list = new ArrayList<>();
        JSONObject content = object.getJSONObject("content");
        if (content.getInt("num") == 0) {
            return list;
        }
        JSONObject items = content.getJSONObject("list");
        Iterator<String> keys = items.keys();
        while (keys.hasNext()) {
            String sn = keys.next();
            JSONObject item = items.getJSONObject(sn);
            DeviceEntity entity = new DeviceEntity();
            // Gson builds the bind data from the item's JSON text; the status is not read from the
            // reply and is filled with placeholders below.
            AppQueryDeviceListEntity.BindDeviceData data = GsonUtils.fromJson(item.toString(),
                    AppQueryDeviceListEntity.BindDeviceData.class);
            entity.setBindDeviceData(data);
            entity.setDeviceOnline(false);
            // 初始状态：离线、默认名称、电量为 0
            GetDeviceStatusEntity status = new GetDeviceStatusEntity();
            status.setDeviceNickName("智能猫眼");
            status.setBattery(0);
            entity.setStatusEntity(status);
            // The serial comes from the map key and is written into the parsed data, so it is set
            // even when the item body carries no sn field.
            data.setSn(sn);
            list.add(entity);
        }
        return list;
    }

    /**
     * 查询设备状态
     *
     * @param sn 设备串号
     */
    public static void queryDeviceStatus(String sn) {
        // Works like openVideo: only the command name is published, with no payload or listener.
        client.publishMsg(sn, "get_device_status", null);
    }

    /**
     * 发送取消订阅指令到设备
     *
     * @param entity 设备实体
     */
    public static void unsubscribeDevice(DeviceEntity entity) {
        client.unSubscribeMsg(entity);

    }

    /**
     * 发起 Aid 请求
     */
    public static void requestAid() {

        // The new aid comes back through onAppAidReqSuccess and is posted as a bare value, not as
        // the reply entity.
        client.AppAidReq(instance);
    }

    /**
     * 二维码扫描结果请求
     *
     * @param code    扫描得到的码
     * @param uname   用户名
     * @param userInf 用户信息字符串
     */
    public static void requestBarcode(String code, String uname, String userInf) {
        client.AppBarcodeReq(code, uname, userInf, instance);
    }

    /**
     * 二维码生成
     *
     * @param content   二维码字符串
     * @param imageView 二维码显示容器
     */
    public static Observable<Bitmap> createQrCode(String content, ImageView imageView) {
        // Nothing runs until subscribed; the bitmap is then built on the io scheduler at the
        // view's current width and height and delivered on the main thread, so the view should
        // already be laid out when subscribing.
        return Observable.just(content).map(it -> QRUtils
                .getInstance().createQRCode(it, imageView.getWidth(), imageView.getHeight()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * 发送订阅指令到设备
     *
     * @param entity 设备实体
     */
    public static void subscribeDevice(DeviceEntity entity) {
        client.subscribeMsg(entity);
    }

    /**
     * 删除设备
     *
     * @param sn 设备串号
     */
    public static void deleteDevice(String sn) {
        client.deleteCatDevice(sn, instance);
    }


    /**
     * 设置设备配置
     *
     * @param caller  设备串号
     * @param setting 设备配置实体类
     */
    public static void setDeviceSetting(String caller, SetDeviceSettingEntity setting) {
        // The command name is written into the setting object as well as passed to publishMsg, so
        // the caller's entity is changed by this call.
        setting.setCmd("set_device_setting");
        client.publishMsg(caller, "set_device_setting", setting);
    }

    /**
     * 是否是成功的服务返回码
     */
    public static boolean isSuccessCode(int code) {
        // Only 4000 counts as success; every other code, including 0, is treated as failure.
        return code == 4000;
    }
}
