/*
 * Wraps the app's remote user, family, device-share, house and file-upload requests as RxJava 1
 * Observables. Each method fills a parameter HashMap, passes it through a MapSort helper, calls
 * the matching service API (NotLoginService, UserService, SzService or LoadService) and maps the
 * reply through AbsFunc or AbsFunL to its payload, sometimes unwrapping a ListPoint to its List.
 * Nothing is sent until a caller subscribes. Most methods subscribe on Schedulers.io() and deliver
 * results on the Android main thread. The calls that add a "method" key use MapSort.getMD5PostMap
 * with AbsFunL; the others use getMD5PostResultMap, getMD5GetResult or getLoginMD5PostMap with
 * AbsFunc.
 */
package com.garnotra.ehomenew.data.source.remote;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.CityInfo;
import com.garnotra.ehomenew.data.bean.FamilyMember;
import com.garnotra.ehomenew.data.bean.FamilyMemberRelation;
import com.garnotra.ehomenew.data.bean.HouseGroupInfo;
import com.garnotra.ehomenew.data.bean.HouseInfo;
import com.garnotra.ehomenew.data.bean.HouseNewInfo;
import com.garnotra.ehomenew.data.bean.HouseShareUser;
import com.garnotra.ehomenew.data.bean.ImageLoad;
import com.garnotra.ehomenew.data.bean.PersonalInfo;
import com.garnotra.ehomenew.data.bean.SystemImg;
import com.garnotra.ehomenew.data.bean.UserCount;
import com.garnotra.ehomenew.data.bean.UserInfo;
import com.garnotra.ehomenew.data.bean.VersionInfo;
import com.garnotra.ehomenew.data.repo.UserDataSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ListPoint;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.MapSort;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.func.AbsFunL;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.func.AbsFunc;
import com.garnotra.ehomenew.data.source.remote.service.LoadService;
import com.garnotra.ehomenew.data.source.remote.service.NotLoginService;
import com.garnotra.ehomenew.data.source.remote.service.SzService;
import com.garnotra.ehomenew.data.source.remote.service.UserService;
import com.garnotra.ehomenew.support.util.MD5Util;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UserRemoteDataSource implements UserDataSource {

    /**
     * Lazily created by getInstance; the object holds no other state, so the one instance can
     * serve every caller.
     */
    private static UserRemoteDataSource INSTANCE;

    private UserRemoteDataSource() {
    }

    public static UserRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void getUserList() {
    }

    /**
     * Turns one path into its server URL. The path is handled inside flatMap, so the upload
     * request is only built when the result is subscribed to. No schedulers are set here, so the
     * caller must choose them.
     */
    public Observable<String> uploadFile(final String path) {
        return Observable.just(path).flatMap(new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(final String path) {
                return path.startsWith("http://") ? Observable.just(path) : uploadFile(new File(path), "file");
            }
        });
    }

    /**
     * Public list variant: the uploads run on the io scheduler and the finished list is delivered
     * on the main thread.
     */
    public Observable<List<String>> uploadFile(final List<String> path) {
        return uploadFile(path, "file").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * concatMap uploads the entries one after another and keeps the input order, so the output
     * list lines up index for index with the input. toList emits only once every entry has
     * finished. An error on any entry fails the whole list. An empty input list emits an empty
     * list.
     */
    private Observable<List<String>> uploadFile(final List<String> path, final String type) {
        return Observable.from(path)
                .concatMap(new Func1<String, Observable<? extends String>>() {
                    @Override
                    public Observable<? extends String> call(String s) {
                        return s.startsWith("http://") ? Observable.just(s) : uploadFile(new File(s), type);
                    }
                }).toList();
    }

    /**
     * Sends the file as one multipart part and emits the src field of the ImageLoad that AbsFunc
     * extracts from the reply. The type argument becomes the form-data field name.
     */
    public Observable<String> uploadFile(final File file, final String type) {
        Logger.i("ContentValues", "uploadFile:路径 " + file.getAbsolutePath());
        // The whole file is sent as the request body with media type multipart/form-data. The file
        // is read when the request is written, not at this point.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The upload file name is the last "/"-separated piece of getName(), which is the whole
        // name when it contains no slash.
        String[] sp = file.getName().split("/");
        MultipartBody.Part body = MultipartBody.Part.createFormData(type, sp[sp.length - 1], requestFile);
        return LoadService.INSTANCE.getApi().upload(body)
                .map(new AbsFunc<ImageLoad>()).map(ImageLoad::getSrc);
    }

    /**
     * Logs in with role fixed at 0 and emits the UserInfo from the reply.
     */
    public Observable<UserInfo> login(final String phoneNum, final String password) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phoneNum);
        // Only the login password is passed through MD5Util.getMD5Login before sending. register,
        // resetPwd and editPass send the password strings they are given.
        map.put("pwds", MD5Util.getMD5Login(password));
        map.put("role", 0);
        // In RxJava the position of subscribeOn in the chain does not matter, so the request still
        // runs on io even though observeOn is listed first. Results arrive on the main thread, and
        // unsubscribing also happens on io.
        return NotLoginService.INSTANCE.getApi().login(MapSort.getLoginMD5PostMap(map))
                .map(new AbsFunc<UserInfo>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Registers an account with role 1, unlike login's role 0. Phone, password and SMS code are
     * sent as given.
     */
    public Observable<UserInfo> register(String phone, String password, String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        map.put("code", code);
        map.put("role", 1);
        return NotLoginService.INSTANCE.getApi().registerUser(MapSort.getLoginMD5PostMap(map))
                .map(new AbsFunc<UserInfo>()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }

    /**
     * Requests an SMS code for the phone. The type value is passed through unchanged to select the
     * kind of code.
     */
    public Observable<Object> getSmsCode(String phone, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", type);
        return NotLoginService.INSTANCE.getApi().getSmsCode(MapSort.getLoginMD5PostMap(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Goes through NotLoginService like login, but its map is built with getMD5PostResultMap
     * rather than getLoginMD5PostMap.
     */
    public Observable<Object> editUserNick(int uid, String nick, int sex, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("nick", nick);
        map.put("sex", sex);
        map.put("type", type);
        return NotLoginService.INSTANCE.getApi().editUserNick(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> resetPwd(String phone, String code, String pwds) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("pwds", pwds);
        map.put("code", code);
        return UserService.INSTANCE.getApi().resetPwd(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Generic single-field update: any one profile field is changed by sending its name as "key"
     * and its new value as "val" for the given user id.
     */
    public Observable<Object> editUserInfo(int userId, String key, String value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        map.put("key", key);
        map.put("val", value);
        return UserService.INSTANCE.getApi().editUserInfo(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends an empty parameter map. The reply is unwrapped twice: AbsFunc yields the ListPoint,
     * and getList yields the list.
     */
    public Observable<List<SystemImg>> getSystemImg() {
        HashMap<String, Object> map = new HashMap<>();
        return SzService.INSTANCE.getApi().getSystemImg(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<ListPoint<SystemImg>>())
                .map(ListPoint::getList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * AbsFunc's type argument is inferred from the return type, so the reply is unwrapped to
     * PersonalInfo.
     */
    public Observable<PersonalInfo> getUserInfo(int userId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        return UserService.INSTANCE.getApi().getUserInfo(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<FamilyMember>> getFamilyMemberList(String uid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        // Unlike its neighbours, this result is also observed on Schedulers.io(), so subscribers
        // receive the list off the main thread and must switch threads themselves before touching
        // views.
        return SzService.INSTANCE.getApi().getFamilyMemberList(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<ListPoint<FamilyMember>>())
                .map(ListPoint::getList)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    public Observable<List<FamilyMemberRelation>> getFamilyMemberRelation() {
        HashMap<String, Object> map = new HashMap<>();
        return SzService.INSTANCE.getApi().getFamilyMemberRelation(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<ListPoint<FamilyMemberRelation>>())
                .map(ListPoint::getList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The parameters are built with getMD5GetResult. ssoid and typeid are sent alongside the
     * realname for the user given by uid.
     */
    public Observable<Object> addFamilyMember(String uid, String ssoid, int typeid, String realname) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("ssoid", ssoid);
        map.put("typeid", typeid);
        map.put("realname", realname);
        return SzService.INSTANCE.getApi().addFamilyMember(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> editFamilyMember(String sid, String realname) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sid", sid);
        map.put("realname", realname);
        return SzService.INSTANCE.getApi().editFamilyMember(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The member row is named by sid. ssoid and pssoid are sent with it unchanged.
     */
    public Observable<Object> deleteFamilyMember(String sid, String ssoid, String pssoid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("sid", sid);
        map.put("ssoid", ssoid);
        map.put("pssoid", pssoid);
        return SzService.INSTANCE.getApi().deleteFamilyMember(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The ssoid argument is sent under the key "shareid". deleteDeviceShareMember below sends the
     * same three keys to its own endpoint.
     */
    public Observable<Object> addDeviceShareMember(String eqmid, String uid, String ssoid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("eqmid", eqmid);
        map.put("userid", uid);
        map.put("shareid", ssoid);
        return SzService.INSTANCE.getApi().addDeviceShareMember(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> deleteDeviceShareMember(String eqmid, String uid, String ssoid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("eqmid", eqmid);
        map.put("userid", uid);
        map.put("shareid", ssoid);
        return SzService.INSTANCE.getApi().deleteDeviceShareMember(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Both query values are fixed: type 4 and apptype 1. Callers cannot pick another app or type.
     */
    public Observable<VersionInfo> getVersion() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 4);
        map.put("apptype", 1);
        return SzService.INSTANCE.getApi().getVersion(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 修改密碼
    public Observable<Object> editPass(String uid, String password, String reNewPassword) {
        // The old and new passwords are sent as given under oldpwds and newpwds, together with
        // uid.
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("oldpwds", password);
        map.put("newpwds", reNewPassword);
        return UserService.INSTANCE.getApi().editPass(MapSort.getMD5GetResult(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 意见反馈
    public Observable<Abs> feedback(String uid, String content) {
        // The raw Abs wrapper is returned without passing through AbsFunc, so the caller must
        // check the reply itself.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        map.put("content", content);
        return SzService.INSTANCE.getApi().feedback(MapSort.getMD5PostResultMap(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the UserCount from the reply for the given user id.
     */
    public Observable<UserCount> getUserCount(String uid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", uid);
        return SzService.INSTANCE.getApi().getUserCount(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<UserCount>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All three filters are always sent, even when they are zero. The lambda does the same
     * ListPoint unwrapping as the ListPoint::getList references elsewhere.
     */
    public Observable<List<CityInfo>> getCity(final int provinceid, final int region, final int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("provinceid", provinceid);
        map.put("region", region);
        map.put("type", type);
        return SzService.INSTANCE.getApi().getCity(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<ListPoint<CityInfo>>())
                .map(listListPoint -> listListPoint.getList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The current user's id is read from Injection's user repository when this method is called,
     * not when the Observable is subscribed. Role is fixed at 0.
     */
    public Observable<UserInfo> setVillage(final int villageid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", Injection.provideUserRepo().getUid());
        map.put("villageid", villageid);
        map.put("role", 0);
        return UserService.INSTANCE.getApi().setVillage(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Lists the houses of the user id read from the repository at call time, using the older house
     * endpoints that take user ids and house_id keys.
     */
    public Observable<List<HouseInfo>> getHouseList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", Injection.provideUserRepo().getUid());
        return SzService.INSTANCE.getApi().getHouseList(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<ListPoint<HouseInfo>>())
                .map(ListPoint::getList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Older add call: it sends userid and house_name. addHouse below instead relies on the method
     * key and getMD5PostMap, and sends no user id.
     */
    public Observable<Object> addHouseOld(String houseName) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", Injection.provideUserRepo().getUid());
        map.put("house_name", houseName);
        return SzService.INSTANCE.getApi().addHouseOld(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<HouseInfo> addHouse(String housename) {
        HashMap<String, Object> map = new HashMap<>();
        // Each call that uses getMD5PostMap names its operation in this "method" value. Several
        // different calls share "manage.house.info" and differ only in the other keys they send.
        map.put("method", "manage.house.info");
        map.put("housename", housename);
        // AbsFunL plays the same unwrapping role as AbsFunc for the replies to the
        // getMD5PostMap-style calls.
        return SzService.INSTANCE.getApi().addHouse(MapSort.getMD5PostMap(map))
                .map(new AbsFunL<HouseInfo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Renames through the service's editHouse call, while the newer editHouse method below goes
     * through updateHouseName.
     */
    public Observable<Object> editHouseOld(int houseId, final String houseName) {
        Map<String, Object> map = new HashMap<>();
        map.put("house_id", houseId);
        map.put("house_name", houseName);
        return SzService.INSTANCE.getApi().editHouse(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> editHouse(int houseid, String housename) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.house.info");
        map.put("houseid", houseid);
        map.put("housename", housename);
        return SzService.INSTANCE.getApi().updateHouseName(MapSort.getMD5PostMap(map))
                .map(new AbsFunL<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Older delete call: it removes house_id on behalf of the current user id read at call time.
     */
    public Observable<Object> deleteHouse(final int houseId) {
        Map<String, Object> map = new HashMap<>();
        map.put("house_id", houseId);
        map.put("userid", Injection.provideUserRepo().getUid());
        return SzService.INSTANCE.getApi().deleteHouse(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the current user id together with the chosen house_id. The reply payload is passed on
     * as an Object.
     */
    public Observable<Object> changeHouse(final int houseId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userid", Injection.provideUserRepo().getUid());
        map.put("house_id", houseId);
        return SzService.INSTANCE.getApi().changeHouse(MapSort.getMD5PostResultMap(map))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * isgroup is sent as the string "0". getHouseGrouoList sends "1" to the same method, to get
     * grouped results typed as HouseGroupInfo.
     */
    public Observable<List<HouseNewInfo>> getChooseHouseList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.house.info");
        map.put("isgroup", "0");
        return SzService.INSTANCE.getApi().getChooseHouseList(MapSort.getMD5PostMap(map))
                .map(new AbsFunL<>())
                .map(ListPoint::getList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Switches the current house. is_switch is always sent as 1.
     */
    public Observable<Object> changeSwitchHouse(final int houseId) {
        Map<String, Object> map = new HashMap<>();
        map.put("method", "switch.house.info");
        map.put("houseid", houseId);
        map.put("is_switch", 1);
        return SzService.INSTANCE.getApi().changeSwitchHouse(MapSort.getMD5PostMap(map))
                .map(new AbsFunL<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shares the house with shareid and emits the HouseNewInfo from the reply.
     */
    public Observable<HouseNewInfo> addShareHouse(String houseid, String shareid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.share.info");
        map.put("houseid", houseid);
        map.put("shareid", shareid);
        return SzService.INSTANCE.getApi().addShareHouse(MapSort.getMD5PostMap(map))
                .map(new AbsFunL<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<HouseGroupInfo>> getHouseGrouoList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.house.info");
        map.put("isgroup", "1");
        return SzService.INSTANCE.getApi().getHouseGrouoList(MapSort.getMD5PostMap(map))
                .map(new AbsFunL<>())
                .map(ListPoint::getList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Removes one share record by its id, not by house.
     */
    public Observable<Object> deleteShareHouse(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.share.info");
        map.put("id", id);
        return SzService.INSTANCE.getApi().deleteShareHouse(MapSort.getMD5PostMap(map))
                .map(new AbsFunL<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Despite the name, this emits the list of users the house is shared with, unwrapped from
     * ListPoint.
     */
    public Observable<List<HouseShareUser>> getHouseInfo(String houseid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.share.info");
        map.put("houseid", houseid);
        return SzService.INSTANCE.getApi().getHouseInfo(MapSort.getMD5PostMap(map))
                .map(new AbsFunL<>())
                .map(ListPoint::getList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends "manage.house.info" with houseid through the service's deleteShareHouse call, the same
     * call deleteShareHouse uses with "manage.share.info" and an id.
     */
    public Observable<Object> deleteNewHouse(int houseid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("method", "manage.house.info");
        map.put("houseid", houseid);
        return SzService.INSTANCE.getApi().deleteShareHouse(MapSort.getMD5PostMap(map))
                .map(new AbsFunL<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
