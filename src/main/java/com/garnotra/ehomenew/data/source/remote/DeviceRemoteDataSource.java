/*
 * Builds and sends the app's device, mode, timer, alarm, weather, hydrovalve and camera requests
 * to remote services, and exposes each as an RxJava Observable for the caller. Most methods fill a
 * parameter map from their arguments and pass it through one of the MapSort helpers
 * (getMD5PostResultMap, getMD5GetResult, getLoginMD5PostMap or getMD5PostMapWithAppid). They then
 * call the matching method on SzService, AlarmService or CqService and map the response through
 * AbsFunc or AbsFunL, plus ListPoint::getList when a list is expected. Most chains subscribe on
 * Schedulers.io() and observe on the Android main thread, so results reach subscribers on the UI
 * thread, but a few apply fewer or no scheduler calls. Values that do not come from the arguments
 * are read at call time from the user repository via Injection and from Hawk storage.
 */
package com.garnotra.ehomenew.data.source.remote;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.CityWeather;
import com.garnotra.ehomenew.data.bean.ControlEqmentResult;
import com.garnotra.ehomenew.data.bean.ControllerDevice;
import com.garnotra.ehomenew.data.bean.DeviceCate;
import com.garnotra.ehomenew.data.bean.DeviceControl;
import com.garnotra.ehomenew.data.bean.DeviceControlDetail;
import com.garnotra.ehomenew.data.bean.DeviceManageDetail;
import com.garnotra.ehomenew.data.bean.DeviceManageGroup;
import com.garnotra.ehomenew.data.bean.Energy;
import com.garnotra.ehomenew.data.bean.Env;
import com.garnotra.ehomenew.data.bean.EnvListResult;
import com.garnotra.ehomenew.data.bean.EqmentTimeData;
import com.garnotra.ehomenew.data.bean.HomeInfo;
import com.garnotra.ehomenew.data.bean.HydrovalveData;
import com.garnotra.ehomenew.data.bean.HydrovalveRecord;
import com.garnotra.ehomenew.data.bean.MatchCommand;
import com.garnotra.ehomenew.data.bean.MessageCount;
import com.garnotra.ehomenew.data.bean.MessageDetails;
import com.garnotra.ehomenew.data.bean.MessageNewCount;
import com.garnotra.ehomenew.data.bean.MessageRecordInfo;
import com.garnotra.ehomenew.data.bean.Mode;
import com.garnotra.ehomenew.data.bean.ModeInfo;
import com.garnotra.ehomenew.data.bean.ModeUserInfo;
import com.garnotra.ehomenew.data.bean.NewBrand;
import com.garnotra.ehomenew.data.bean.NewEqment;
import com.garnotra.ehomenew.data.bean.ProductInfo;
import com.garnotra.ehomenew.data.bean.QRBean;
import com.garnotra.ehomenew.data.bean.UserInfo;
import com.garnotra.ehomenew.data.bean.camera.AbsResult;
import com.garnotra.ehomenew.data.bean.camera.Camera;
import com.garnotra.ehomenew.data.bean.camera.CameraDetail;
import com.garnotra.ehomenew.data.bean.camera.CameraShareMenber;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorGroup;
import com.garnotra.ehomenew.data.bean.tianjia.DeviceKey;
import com.garnotra.ehomenew.data.repo.DeviceDataSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ListPoint;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.MapSort;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.func.AbsFunL;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.func.AbsFunc;
import com.garnotra.ehomenew.data.source.remote.service.CqService;
import com.garnotra.ehomenew.data.source.remote.service.SzService;
import com.garnotra.ehomenew.data.source.remote.service.YSService;
import com.garnotra.ehomenew.data.source.remote.service.alarm.AlarmService;
import com.garnotra.ehomenew.ui.product.ttlock.support.constant.ConstantKey;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no per-request state; the only field is the shared instance, so every call works only from
 * its arguments, the user repository and Hawk.
 */
public class DeviceRemoteDataSource implements DeviceDataSource {

    /**
     * Created lazily by getInstance and never replaced or cleared afterwards.
     */
    private static DeviceRemoteDataSource INSTANCE;

    // Prevent direct instantiation.
    private DeviceRemoteDataSource() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call,
     * since the private constructor blocks any other way to build one.
     */
    public static DeviceRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DeviceRemoteDataSource();
        }
        return INSTANCE;
    }

    /**
     * Registers a device through the addDevice endpoint. It always assigns the fixed room id "1"
     * with its fixed room name, and sends the caller's uid as both userid and role. The request
     * map is passed to getMD5PostResultMap twice: once to produce the string written to the error
     * log, and once for the actual request.
     */
    public Observable<Object> addDevice(String uid, String title, String controlid, String boxsn, int typeid, String barcode, String wifiname,
                                        String brandname, String intypeid, String rowcount, String hbrandid, String eqmsn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("title", title);
        map.put("controlid", controlid);
        // For typeid 5 or 22 the caller's boxsn is ignored and an empty string is sent instead.
        // For example, typeid 22 with boxsn "A1" still sends boxsn "". Any other typeid sends
        // boxsn unchanged, including null.
        if (typeid == 5 || typeid == 22) {
            map.put("boxsn", "");
        } else {
            map.put("boxsn", boxsn);
        }
        map.put("typeid", typeid);
        map.put("roomid", "1");
        map.put("roomname", "客厅");
        map.put("barcode", barcode);
        map.put("wifi", wifiname);
        map.put("role", uid);
        map.put("hbrandid", hbrandid);
        map.put("brandname", brandname);
        map.put("intypeid", intypeid);
        map.put("rowcount", rowcount);
        map.put("eqmsn", eqmsn);
        // Only the logged string uses this result; the request below calls getMD5PostResultMap
        // again on the same map, which is unchanged between the two calls.
        String log = MapSort.getMD5PostResultMap(map);
        Logger.e(log);
        return SzService.INSTANCE.getApi().addDevice(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }


    /**
     * Same request as addDevice, sent to the same addDevice endpoint, with one extra optional
     * "channel" entry derived from tipstype. The boxsn rule for typeid 5 and 22 and the fixed room
     * values are identical, so a change to one method's map usually needs the same change in the
     * other.
     */
    public Observable<Object> addActuatorDevice(String uid, String title, String controlid, String boxsn, int typeid, String barcode, String wifiname,
                                                String brandname, String intypeid, String rowcount, String hbrandid, String eqmsn, int tipstype) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("title", title);
        map.put("controlid", controlid);
        if (typeid == 5 || typeid == 22) {
            map.put("boxsn", "");
        } else {
            map.put("boxsn", boxsn);
        }
        map.put("typeid", typeid);
        map.put("roomid", "1");
        map.put("roomname", "客厅");
        map.put("barcode", barcode);
        map.put("wifi", wifiname);
        map.put("role", uid);
        map.put("hbrandid", hbrandid);
        map.put("brandname", brandname);
        map.put("intypeid", intypeid);
        map.put("rowcount", rowcount);
        map.put("eqmsn", eqmsn);
        // A tipstype of 0 leaves "channel" out of the map entirely. Otherwise tipstype 132 sends
        // channel 4 and any other nonzero value sends channel 1. For example, tipstype 7 gives
        // channel 1, and tipstype 132 gives channel 4.
        if (tipstype != 0) {
            map.put("channel", tipstype == 132 ? 4 : 1);
        }
        String log = MapSort.getMD5PostResultMap(map);
        Logger.e(log);
        return SzService.INSTANCE.getApi().addDevice(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Adds a panel through the shared addDevice endpoint. Fields that a panel does not supply are
     * sent as empty strings, or 0 for intypeid, so the map still carries the same keys as
     * addDevice. Unlike addDevice, there is no eqmsn key, and remark and controlsn are added. The
     * boxsn value is sent for every typeid, with no special case.
     */
    public Observable<Object> addPanelDevice(String uid, String title, String boxsn, int typeid, String remark, String controlsn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("title", title);
        map.put("controlid", "");
        map.put("boxsn", boxsn);
        map.put("typeid", typeid);
        map.put("roomid", "1");
        map.put("roomname", "客厅");
        map.put("barcode", "");
        map.put("wifi", "");
        map.put("role", uid);
        map.put("hbrandid", "");
        map.put("brandname", "");
        map.put("intypeid", 0);
        map.put("rowcount", "");
        map.put("remark", remark);
        map.put("controlsn", controlsn);
        String log = MapSort.getMD5PostResultMap(map);
        Logger.e(log);
        return SzService.INSTANCE.getApi().addDevice(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Uses the addDevice endpoint with the same fixed room values. It reuses typeid as intypeid
     * and controlid as rowcount, and sends a constant venderid of 2. The DeviceKey list is stored
     * in the map as a List object, so how it is serialised depends on getMD5PostResultMap. Unlike
     * addDevice, nothing is logged here.
     */
    public Observable<Object> addDeviceTianjia(String uid, String title, String controlid, String boxsn, int typeid,
                                                String hbrandid, String brandname, List<DeviceKey> content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("title", title);
        map.put("controlid", controlid);
        map.put("boxsn", boxsn);
        map.put("typeid", typeid);
        map.put("roomid", "1");
        map.put("roomname", "客厅");
        map.put("barcode", "");
        map.put("wifi", "");
        map.put("role", uid);
        map.put("hbrandid", hbrandid);
        map.put("brandname", brandname);
        map.put("intypeid", typeid);
        map.put("rowcount", controlid);
        map.put("venderid", 2);
        map.put("content", content);
        return SzService.INSTANCE.getApi().addDevice(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends to its own addDoorBell endpoint rather than addDevice. It includes a houseid and the
     * fixed room values, but has no controlid, boxsn or role keys.
     */
    public Observable<Object> addDoorBell(String uid, String title, int houseid, int typeid, String barcode, String wifiname, String eqmsn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("title", title);
        map.put("typeid", typeid);
        map.put("houseid", houseid);
        map.put("roomid", "1");
        map.put("roomname", "客厅");
        map.put("barcode", barcode);
        map.put("wifi", wifiname);
        map.put("eqmsn", eqmsn);
        return SzService.INSTANCE.getApi().addDoorBell(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Renames the channels of one device by eqmsn. channel1 is always sent, even when it is null
     * or empty. channel2 and channel3 are added only when TextUtils.isEmpty is false, so null and
     * "" both leave the key out and the server receives just the channels the caller filled in.
     */
    @Override
    public Observable<Object> editEqmminfo(String uid, String eqmsn, String channel1, String channel2, String channel3) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("eqmsn", eqmsn);
        map.put("channel1", channel1);
        if (!TextUtils.isEmpty(channel2)) {
            map.put("channel2", channel2);
        }
        if (!TextUtils.isEmpty(channel3)) {
            map.put("channel3", channel3);
        }
        return SzService.INSTANCE.getApi().editEqmminfo(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends an empty parameter map; the MapSort helper still runs on it, so the call goes through
     * the same parameter processing as every other request.
     */
    @Override
    public Observable<DeviceCate> getDeviceCate() {
        HashMap<String, Object> map = new HashMap<>();
        return SzService.INSTANCE.getApi().getDeviceCate(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Takes the user's devices as an int userid, sends it through the POST-style helper, then
     * unwraps the response with ListPoint::getList so subscribers receive the bare list.
     */
    @Override
    public Observable<List<NewEqment>> getUserEqment(int userid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", userid);
        return SzService.INSTANCE.getApi().getUserEqment(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .map(ListPoint::getList).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Unlike getUserEqment, this builds its parameters with getMD5GetResult and takes the uid as a
     * String.
     */
    @Override
    public Observable<List<DeviceManageGroup>> getDeviceManageList(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        return SzService.INSTANCE.getApi().getDeviceManageList(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(ListPoint::getList).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Besides eqmsn, channel and userid, this adds the access token stored in Hawk under
     * ConstantKey.HAWK_ACCESS_TOKEN. The token is read when the method is called, not when the
     * Observable is subscribed, so a token saved later is not picked up by an already built
     * request.
     */
    @Override
    public Observable<Object> deleteDevice(String eqmsn, String uid, String channel) {
        Map<String, Object> map = new HashMap<>();
        map.put("eqmsn", eqmsn);
        map.put("channel", channel);
        map.put("userid", uid);
        map.put("accessToken", Hawk.get(ConstantKey.HAWK_ACCESS_TOKEN));
        return SzService.INSTANCE.getApi().deleteDevice(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Uses the key "uid" rather than "userid", so the map keys here must not be aligned with the
     * other user-scoped calls without matching the endpoint.
     */
    @Override
    public Observable<List<ControllerDevice>> getControlDevices(int uid, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("type", type);
        return SzService.INSTANCE.getApi().getControlDevices(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(ListPoint::getList).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * The three createConfigurationFile overloads all hit the same endpoint with
     * getLoginMD5PostMap. This one sends a specific boxsn.
     */
    @Override
    public Observable<Object> createConfigurationFile(int uid, String boxsn) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("boxsn", boxsn);
        return SzService.INSTANCE.getApi().createConfigurationFile(MapSort.getLoginMD5PostMap(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends an empty boxsn. Once AbsFunc has produced a value, the response is discarded and
     * replaced by the caller's own boxlist, so subscribers get back exactly the list they passed
     * in. An error in the request or in AbsFunc still reaches onError before any list is emitted.
     */
    @Override
    public Observable<List<String>> createConfigurationFile(int uid, List<String> boxlist) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("boxsn", "");
        return SzService.INSTANCE.getApi().createConfigurationFile(MapSort.getLoginMD5PostMap(map))
                .map(new AbsFunc<>()).map(o -> boxlist)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Omits the boxsn key altogether, unlike the overload that sends an empty boxsn.
     */
    @Override
    public Observable<Object> createConfigurationFile(int uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        return SzService.INSTANCE.getApi().createConfigurationFile(MapSort.getLoginMD5PostMap(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Applies no subscribeOn or observeOn, so the request runs on whatever thread subscribes and
     * results are delivered on the thread the response arrives on. The caller must choose the
     * schedulers itself.
     */
    @Override
    public Observable<List<NewBrand>> getBrandList(int intypeid) {
        Map<String, Object> map = new HashMap<>();
        map.put("intypeid", intypeid);
        return SzService.INSTANCE.getApi().getBrandList(MapSort.getLoginMD5PostMap(map))
                .map(new AbsFunc<>())
                .map(ListPoint::getList);
    }

    /**
     * Fetches a user's modes as a list, unwrapped from the response through ListPoint::getList
     * after AbsFunc.
     */
    @Override
    public Observable<List<ModeInfo>> getModeList(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        return SzService.INSTANCE.getApi().getModeList(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(ListPoint::getList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Assigns a mode to one channel of a device, identified by both eqmid and eqmsn.
     */
    @Override
    public Observable<Object> setSwitchMode(int eqmid, String eqmsn, int channel, int modeid) {
        Map<String, Object> map = new HashMap<>();
        map.put("eqmid", eqmid);
        map.put("eqmsn", eqmsn);
        map.put("channel", channel);
        map.put("modeid", modeid);
        return SzService.INSTANCE.getApi().setSwitchMode(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Gets the role list for a user, with userid sent as an int, and unwraps it through
     * ListPoint::getList.
     */
    @Override
    public Observable<List<ModeUserInfo>> getSetroleList(int uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        return SzService.INSTANCE.getApi().getSetroleList(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(ListPoint::getList).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Filters brand models by input type, brand and equipment type, and returns the list unwrapped
     * from the response.
     */
    @Override
    public Observable<List<NewBrand>> getBrandModelList(int intypeid, String band_en, int eqm_type) {
        Map<String, Object> map = new HashMap<>();
        map.put("intypeid", intypeid);
        map.put("band_en", band_en);
        map.put("eqm_type", eqm_type);
        return SzService.INSTANCE.getApi().getBrandModelList(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(ListPoint::getList).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Serves both creating and editing a mode. All shared fields are put into the map first, and
     * the two JSONArray arguments go in as JSONArray objects rather than strings. The type
     * argument then decides which endpoint receives the request.
     */
    @Override
    public Observable<Object> addMode(int uid, String title, String image, String runtime, int istime, int isevn,
                                      JSONArray evnParams, String role, JSONArray list, String works, int type, int modeid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("title", title);
        map.put("image", image);
        map.put("list", list);
        map.put("works", works);
        map.put("runtime", runtime);
        map.put("istime", istime);
        map.put("isevn", isevn);
        map.put("evn", evnParams);
        map.put("role", role);
        // Declared as a raw Observable so that either branch can be assigned to it; both branches
        // apply the same AbsFunc and scheduler chain.
        Observable observable;
        // type 1 creates a new mode, anything else edits the given one
        if (type == 1) {
            observable = SzService.INSTANCE.getApi().addMode(MapSort.getMD5GetResult(map))
                    .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
        } else {
            // modeid is added only on the edit path, so a create request never carries it,
            // whatever modeid value the caller passes.
            map.put("modeid", modeid);
            observable = SzService.INSTANCE.getApi().editMode(MapSort.getMD5GetResult(map))
                    .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
        }
        return observable;
    }

    /**
     * Loads a single mode by its id.
     */
    @Override
    public Observable<Mode> getModeInfo(int modeid) {
        Map<String, Object> map = new HashMap<>();
        map.put("modeid", modeid);
        return SzService.INSTANCE.getApi().getModeInfo(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends both userid and modeid for the delete; neither value is checked locally.
     */
    @Override
    public Observable<Object> deleteMode(int modeid, int userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        map.put("modeid", modeid);
        return SzService.INSTANCE.getApi().deleteMode(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * All four arguments are passed as Strings, including intypeid, which other brand calls send
     * as an int.
     */
    @Override
    public Observable<MatchCommand> getIrMatchCommand(String intypeid, String line_id, String band_en, String band_cn) {
        Map<String, Object> map = new HashMap<>();
        map.put("intypeid", intypeid);
        map.put("line_id", line_id);
        map.put("band_en", band_en);
        map.put("band_cn", band_cn);
        return SzService.INSTANCE.getApi().getIrMatchCommand(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Looks a managed device up by eqmid for a given user.
     */
    @Override
    public Observable<DeviceManageDetail> getDeviceManageDetailByEqmid(String eqmid, String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("eqmid", eqmid);
        map.put("userid", uid);
        return SzService.INSTANCE.getApi().getDeviceManageDetailByEqmid(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns the control devices for a user, unwrapped through ListPoint::getList.
     */
    @Override
    public Observable<List<DeviceControl>> getControlDevice(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        return SzService.INSTANCE.getApi().getControlDevice(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(ListPoint::getList).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns door bell devices grouped as DoorGroup items, unwrapped through ListPoint::getList.
     */
    @Override
    public Observable<List<DoorGroup>> getDoorBellDevice(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        return SzService.INSTANCE.getApi().getDoorBellDevice(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(ListPoint::getList).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Unlike the other methods, this returns nothing and subscribes the given ProgressSubscriber
     * itself, so the request starts as soon as the method is called and all results and errors go
     * only to that subscriber.
     */
    @Override
    public void getControlEqmentDetail(ProgressSubscriber<ControlEqmentResult> subscriber, String eqmid) {
        Map<String, Object> map = new HashMap<>();
        map.put("eqmid", eqmid);
        SzService.INSTANCE.getApi().getControlEqmentDetail(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }

    /**
     * Calls the getEvoList endpoint. The response is unwrapped with EnvListResult::getEnvlist
     * rather than ListPoint, so that result type must keep exposing the list under that accessor.
     */
    @Override
    public Observable<List<Env>> getEnvList(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", userId);
        return SzService.INSTANCE.getApi().getEvoList(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(EnvListResult::getEnvlist).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Same uid parameter as getEnvList, but calls getEnvironmentList and unwraps with
     * ListPoint::getList.
     */
    @Override
    public Observable<List<Env>> getEnvironmentList(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", userId);
        return SzService.INSTANCE.getApi().getEnvironmentList(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(ListPoint::getList).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends only the city string; the result is whatever CityWeather AbsFunc produces.
     */
    @Override
    public Observable<CityWeather> getWeather(String city) {
        Map<String, Object> map = new HashMap<>();
        map.put("city", city);
        return SzService.INSTANCE.getApi().getWeather(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Lists the timers of one device channel, identified by eqmsn and channel.
     */
    @Override
    public Observable<List<EqmentTimeData>> getDeviceTime(String eqmsn, String channel) {
        Map<String, Object> map = new HashMap<>();
        map.put("eqmsn", eqmsn);
        map.put("channel", channel);
        return SzService.INSTANCE.getApi().getDeviceTime(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(ListPoint::getList).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Goes to AlarmService instead of SzService, uses getMD5PostMapWithAppid and unwraps with
     * AbsFunL. The "method" entry selects the watering operation. The user repository must return
     * a non-null UserInfo, because getHouseid is called on it directly.
     */
    @Override
    public Observable<List<HydrovalveData>> getDeviceHydrovalve(String eqmid) {
        Map<String, Object> map = new HashMap<>();
        map.put("eqmid", eqmid);
        UserInfo userInfo = Injection.provideUserRepo().getUserInfo();
        // A null or empty houseid is sent as "0", so the server always receives a houseid value.
        // The same fallback appears in every hydrovalve method.
        map.put("houseid", TextUtils.isEmpty(userInfo.getHouseid()) ? "0" : userInfo.getHouseid());
        map.put("method", "manage.eqment.watering");
        return AlarmService.INSTANCE.getApi().getDeviceHydrovalve(MapSort.getMD5PostMapWithAppid(map))
                .map(new AbsFunL<>())
                .map(ListPoint::getList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Saves a watering schedule through the same "manage.eqment.watering" method as the list call;
     * only the AlarmService endpoint and the id, btime, actime and week fields differ. No list
     * unwrapping is applied to the result.
     */
    public Observable<Object> addDeviceHydrovalve(String id, String btime, String actime, int week, String eqmid) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("btime", btime);
        map.put("actime", actime);
        map.put("week", week);
        map.put("eqmid", eqmid);
        UserInfo userInfo = Injection.provideUserRepo().getUserInfo();
        map.put("houseid", TextUtils.isEmpty(userInfo.getHouseid()) ? "0" : userInfo.getHouseid());
        map.put("method", "manage.eqment.watering");
        return AlarmService.INSTANCE.getApi().addDeviceHydrovalve(MapSort.getMD5PostMapWithAppid(map))
                .map(new AbsFunL<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Shares the watering method name and houseid fallback with the other hydrovalve calls, adding
     * visible and type to the record id and eqmid.
     */
    @Override
    public Observable<Object> deleteDeviceHydrovalve(String id, int visible, String eqmid, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("visible", visible);
        map.put("eqmid", eqmid);
        map.put("type", type);
        UserInfo userInfo = Injection.provideUserRepo().getUserInfo();
        map.put("houseid", TextUtils.isEmpty(userInfo.getHouseid()) ? "0" : userInfo.getHouseid());
        map.put("method", "manage.eqment.watering");
        return AlarmService.INSTANCE.getApi().deleteDeviceHydrovalve(MapSort.getMD5PostMapWithAppid(map))
                .map(new AbsFunL<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Uses the distinct "manage.watering.log" method and keys the request by eqmsn rather than
     * eqmid, then unwraps the records with ListPoint::getList.
     */
    @Override
    public Observable<List<HydrovalveRecord>> deviceHydrovalveRecord(String eqmsn, int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("eqmsn", eqmsn);
        UserInfo userInfo = Injection.provideUserRepo().getUserInfo();
        map.put("houseid", TextUtils.isEmpty(userInfo.getHouseid()) ? "0" : userInfo.getHouseid());
        map.put("method", "manage.watering.log");
        return AlarmService.INSTANCE.getApi().deviceHydrovalveRecord(MapSort.getMD5PostMapWithAppid(map))
                .map(new AbsFunL<>())
                .map(ListPoint::getList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }


    /**
     * Creates a timer for one device channel; open and close are sent as the caller formats them,
     * with no parsing here.
     */
    @Override
    public Observable<Object> addDeviceTime(String eqmsn, String channel, int repeat,
                                            String works, String open, String close, int type, int isusb) {
        Map<String, Object> map = new HashMap<>();
        map.put("eqmsn", eqmsn);
        map.put("channel", channel);
        map.put("repeat", repeat);
        map.put("works", works);
        map.put("open", open);
        map.put("close", close);
        map.put("type", type);
        map.put("isusb", isusb);
        return SzService.INSTANCE.getApi().addDeviceTime(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Edits an existing timer by its timer id; eqmsn and channel are not sent because the id alone
     * identifies the timer.
     */
    @Override
    public Observable<Object> editDeviceTime(int timer, int repeat, String works, String open, String close, int type, int isusb) {
        Map<String, Object> map = new HashMap<>();
        map.put("timer", timer);
        map.put("repeat", repeat);
        map.put("works", works);
        map.put("open", open);
        map.put("close", close);
        map.put("type", type);
        map.put("isusb", isusb);
        return SzService.INSTANCE.getApi().editDeviceTime(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Deletes a timer by its id alone.
     */
    @Override
    public Observable<Object> deleteDeviceTime(int timer) {
        Map<String, Object> map = new HashMap<>();
        map.put("timer", timer);
        return SzService.INSTANCE.getApi().deleteDeviceTime(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Loads control details for one device by eqmid.
     */
    @Override
    public Observable<DeviceControlDetail> getDeviceControlInfo(String eqmid) {
        Map<String, Object> map = new HashMap<>();
        map.put("eqmid", eqmid);
        return SzService.INSTANCE.getApi().getDeviceControlInfo(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Generic single-field update: the key names the field and val carries its new value, both
     * sent as given.
     */
    @Override
    public Observable<Object> editDeviceInfo(String uid, String eqmid, String key, String val) {
        Map<String, Object> map = new HashMap<>();
        map.put("eqmid", eqmid);
        map.put("userid", uid);
        map.put("key", key);
        map.put("val", val);
        return SzService.INSTANCE.getApi().editDeviceInfo(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Requests energy data for one device channel plus an id, returned as a list through
     * ListPoint::getList.
     */
    @Override
    public Observable<List<Energy>> getControlEqmentElectric(String eqmsn, String channel,
                                                             int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("eqmsn", eqmsn);
        map.put("channel", channel);
        map.put("id", id);
        return SzService.INSTANCE.getApi().getControlEqmentElectric(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(ListPoint::getList).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * The times string is passed through unchanged, so its format is set entirely by the caller.
     */
    @Override
    public Observable<List<MessageRecordInfo>> getMessageRecordList(String uid, String times) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("times", times);
        return SzService.INSTANCE.getApi().getMessageRecordList(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(ListPoint::getList).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Builds a one-year window ending today from the device clock. Calendar.MONTH is zero-based,
     * so 1 is added to it, and no zero padding is applied. For example, year Y, month index 2 and
     * day 5 give etime "Y-3-5" and btime "(Y-1)-3-5". typeid 0 is sent along with them.
     */
    @Override
    public Observable<MessageCount> getAlarmCount(String uid) {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);
        String endtime = year + "-" + (month + 1) + "-" + day;
        String begintime = (year - 1) + "-" + (month + 1) + "-" + day;
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("btime", begintime);
        map.put("etime", endtime);
        map.put("typeid", 0);
        return SzService.INSTANCE.getApi().getAlarmCount(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Paged alarm query: refresh and lastid are sent as given, and iscount and isalarm are passed
     * through as ints.
     */
    @Override
    public Observable<MessageNewCount> getNewAlarmlist(String uid, String times, int isalarm, int iscount, int refresh, String lastid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("times", times);
        map.put("iscount", iscount);
        map.put("refresh", refresh);
        map.put("lastid", lastid);
        map.put("isalarm", isalarm);
        return SzService.INSTANCE.getApi().getNewAlarmlist(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Same paging parameters as getNewAlarmlist, but filtered by a typeid string instead of the
     * iscount flag.
     */
    @Override
    public Observable<MessageNewCount> getNewAlarmlistByType(String uid, String times, int isalarm, String typeid, int refresh, String lastid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("times", times);
        map.put("isalarm", isalarm);
        map.put("typeid", typeid);
        map.put("refresh", refresh);
        map.put("lastid", lastid);
        return SzService.INSTANCE.getApi().getNewAlarmlistByType(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Uses a TreeMap, so the map is iterated in sorted key order before it reaches
     * getMD5GetResult. typeid is fixed to the string "0", and lastid pages the results.
     */
    @Override
    public Observable<List<MessageDetails>> getAlarmTimeList(String uid, String times, int lastid) {
        Map<String, Object> map = new TreeMap<>();
        map.put("uid", uid);
        map.put("times", times);
        map.put("lastid", lastid);
        map.put("typeid", "0");
        return SzService.INSTANCE.getApi().getAlarmTimeList(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listListPoint -> listListPoint.getList()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Also built in a TreeMap, keyed by eqmsn with the caller's type as typeid and lastid for
     * paging.
     */
    @Override
    public Observable<List<MessageDetails>> getAlarmListByEqmSn(String eqmSn, int lastid, int type) {
        Map<String, Object> map = new TreeMap<>();
        map.put("eqmsn", eqmSn);
        map.put("lastid", lastid);
        map.put("typeid", type);
        return SzService.INSTANCE.getApi().getAlarmListByEqmSn(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .map(listListPoint -> listListPoint.getList()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Sets one alarm or notice setting of a device; key, val and type are passed to the server
     * unchecked.
     */
    public Observable<Object> setAlarmOrNoticeMode(String uid, String eqmsn, String key, String val, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("eqmsn", eqmsn);
        map.put("key", key);
        map.put("val", val);
        map.put("type", type);
        return SzService.INSTANCE.getApi().setAlarmOrNoticeMode(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Fetches home data from the getHomeData endpoint for one user.
     */
    @Override
    public Observable<HomeInfo> getHomeInfo(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        return SzService.INSTANCE.getApi().getHomeData(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * The boxsn argument is sent under the key "eqmsn".
     */
    @Override
    public Observable<Object> setHomeBox(String boxsn, String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("eqmsn", boxsn);
        return SzService.INSTANCE.getApi().setHomeBox(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Uses CqService and its own getKey helper instead of MapSort, with a constant uid of "49"
     * regardless of the logged-in user. No unsubscribeOn is applied here.
     */
    @Override
    public Observable<List<ProductInfo>> getProductList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", "49");
        return CqService.INSTANCE.getApi().getProductList(CqService.INSTANCE.getKey(map))
                .map(new AbsFunc<>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Always queries channel 1 of the device; isusb is passed through as given.
     */
    @Override
    public Observable<Integer> getCountDown(String eqmsn, int isusb) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("channel", 1);
        map.put("eqmsn", eqmsn);
        map.put("isusb", isusb);
        return SzService.INSTANCE.getApi().getCountDown(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The userid comes from the user repository at call time rather than from an argument.
     */
    @Override
    public Observable<Object> setDeviceRoom(int eqmid, String key, String val) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", Injection.provideUserRepo().getUid());
        map.put("eqmid", eqmid);
        map.put("key", key);
        map.put("val", val);
        return SzService.INSTANCE.getApi().setDeviceRoom(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Skips AbsFunc and returns the raw Abs wrapper, so the caller must inspect the wrapper's own
     * fields to tell success from failure.
     */
    @Override
    public Observable<Abs<QRBean>> getErCode(String barCode, String eqmsn) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("barcode", barCode);
        map.put("eqmsn", eqmsn);
        return SzService.INSTANCE.getApi().getErCode(MapSort.getMD5PostResultMap(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends no parameters at all. observeOn is applied both before and after subscribeOn, and both
     * target the main thread, so results are delivered there.
     */
    @Override
    public Observable<String> getToken() {
        return SzService.INSTANCE.getApi().getToken().map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the token from Hawk under the literal key "hawk_token", which the deleteDevice call
     * does not use; it refers to the same stored value only if ConstantKey.HAWK_ACCESS_TOKEN
     * equals that string.
     */
    @Override
    public Observable<List<Camera>> getCameraList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", Injection.provideUserRepo().getUid());
        map.put("accessToken", Hawk.get("hawk_token"));
        return SzService.INSTANCE.getApi().getCameraList(MapSort.getMD5PostResultMap(map)).map(new AbsFunc<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike getCameraList, this builds its parameters with getMD5GetResult.
     */
    @Override
    public Observable<CameraDetail> getCameraDetail(String deviceSerial) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", Injection.provideUserRepo().getUid());
        map.put("deviceSerial", deviceSerial);
        map.put("accessToken", Hawk.get("hawk_token"));
        return SzService.INSTANCE.getApi().getCameraDetail(MapSort.getMD5GetResult(map)).map(new AbsFunc<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Removes a camera by its serial, sending the stored token and the current user id.
     */
    @Override
    public Observable<Object> deleteCamera(String deviceSerial) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", Injection.provideUserRepo().getUid());
        map.put("accessToken", Hawk.get("hawk_token"));
        map.put("deviceSerial", deviceSerial);
        return SzService.INSTANCE.getApi().deleteCamera(MapSort.getMD5PostResultMap(map)).map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Calls YSService directly with the stored token and the raw arguments; no parameter map,
     * MapSort helper or AbsFunc is used, so the subscriber receives the service's AbsResult
     * unchanged.
     */
    @Override
    public Observable<AbsResult> deviceVedioMirror(String deviceSerial, int channelNo, int command) {
        return YSService.INSTANCE.getApi().deviceVedioMirror(Hawk.get("hawk_token"), deviceSerial, channelNo, command).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * The videoname key is present with a null value, which HashMap accepts. How it is sent
     * depends on getMD5GetResult.
     */
    @Override
    public Observable<Object> addCamera(String villageid, String deviceSerial, String validateCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("validateCode", validateCode);
        map.put("deviceSerial", deviceSerial);
        map.put("videoname", null);
        map.put("villageid", villageid);
        map.put("userid", Injection.provideUserRepo().getUid());
        map.put("accessToken", Hawk.get("hawk_token"));
        return SzService.INSTANCE.getApi().addCamera(MapSort.getMD5GetResult(map)).map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends only the serial, the new name and the token; no userid is included.
     */
    @Override
    public Observable<Object> updateCameraName(String deviceSerial, String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceSerial", deviceSerial);
        map.put("videoname", name);
        map.put("accessToken", Hawk.get("hawk_token"));
        return SzService.INSTANCE.getApi().updateCameraName(MapSort.getMD5GetResult(map)).map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Loads a camera's share members by its serial.
     */
    @Override
    public Observable<CameraShareMenber> getCameraRole(String deviceSerial) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", Injection.provideUserRepo().getUid());
        map.put("deviceSerial", deviceSerial);
        map.put("accessToken", Hawk.get("hawk_token"));
        return SzService.INSTANCE.getApi().getCameraRole(MapSort.getMD5GetResult(map)).map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Goes to the generic deleteDeviceShareMember endpoint, keyed by eqmid, shareid and typeid.
     */
    @Override
    public Observable<Object> deleteCameraRole(String eqmid, String shareid, int typeid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", Injection.provideUserRepo().getUid());
        map.put("eqmid", eqmid);
        map.put("shareid", shareid);
        map.put("typeid", typeid);
        return SzService.INSTANCE.getApi().deleteDeviceShareMember(MapSort.getMD5GetResult(map)).map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Mirror of deleteCameraRole, sent to the addDeviceShareMember endpoint with the same keys.
     */
    @Override
    public Observable<Object> addCameraRole(String eqmid, String shareid, int typeid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", Injection.provideUserRepo().getUid());
        map.put("eqmid", eqmid);
        map.put("shareid", shareid);
        map.put("typeid", typeid);
        return SzService.INSTANCE.getApi().addDeviceShareMember(MapSort.getMD5GetResult(map)).map(new AbsFunc<>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }


}
