/*
 * Repository for the signed-in user's account, profile, family members, houses, system images and
 * city lists. It combines a remote source with a local store. Most calls go to the server and,
 * through doOnNext, write the result to the local store before the subscriber sees it, so the
 * local copy changes only after the server succeeds. Cached reads build a local and a remote
 * Observable and choose between them by network state, a forceRemote flag and a per-key staleness
 * check in DataStaleConstant. Many calls read the current uid from the local store, so the user
 * info saved at login is expected to be there first.
 */
package com.garnotra.ehomenew.data.repo;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.data.bean.CityInfo;
import com.garnotra.ehomenew.data.bean.FamilyMember;
import com.garnotra.ehomenew.data.bean.FamilyMemberRelation;
import com.garnotra.ehomenew.data.bean.HopeUserInfo;
import com.garnotra.ehomenew.data.bean.HouseGroupInfo;
import com.garnotra.ehomenew.data.bean.HouseInfo;
import com.garnotra.ehomenew.data.bean.HouseNewInfo;
import com.garnotra.ehomenew.data.bean.HouseShareUser;
import com.garnotra.ehomenew.data.bean.PersonalInfo;
import com.garnotra.ehomenew.data.bean.SystemImg;
import com.garnotra.ehomenew.data.bean.UserCount;
import com.garnotra.ehomenew.data.bean.UserInfo;
import com.garnotra.ehomenew.data.bean.VersionInfo;
import com.garnotra.ehomenew.data.source.local.UserLocalDataSource;
import com.garnotra.ehomenew.data.source.remote.UserRemoteDataSource;
import com.garnotra.ehomenew.data.source.remote.YaoGuangLocalDataSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.ui.product.ttlock.support.constant.ConstantKey;

import io.realm.RealmConfiguration;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UserRepo implements UserDataSource {

    /**
     * Built on the first getInstance call and returned by every later call.
     */
    private static UserRepo INSTANCE = null;

    /**
     * Static, so the one remote and one local source set by the constructor are shared by every
     * method and lambda in the class.
     */
    private static UserRemoteDataSource mUserRemoteDataSource;
    private static UserLocalDataSource mUserLocalDataSource;

    private UserRepo(@NonNull UserRemoteDataSource userRemoteDataSource,
                     @NonNull UserLocalDataSource userLocalDataSource) {
        mUserLocalDataSource = userLocalDataSource;
        mUserRemoteDataSource = userRemoteDataSource;
    }

    /**
     * Arguments are only used when no instance exists yet; later calls return the existing
     * instance and ignore whatever sources they pass.
     */
    public static UserRepo getInstance(UserRemoteDataSource userRemoteDataSource,
                                       UserLocalDataSource userLocalDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new UserRepo(userRemoteDataSource, userLocalDataSource);
        }
        return INSTANCE;
    }

    /**
     * The side effects run for each emitted UserInfo before the caller's onNext. Login state,
     * password and user info are therefore stored by the time the UI reacts. A failed login emits
     * no item, so nothing is saved.
     */
    public Observable<UserInfo> login(final String phoneNum, final String password) {
        return mUserRemoteDataSource.login(phoneNum, password)
                .doOnNext(new Action1<UserInfo>() {
                    @Override
                    public void call(UserInfo userInfo) {
                        mUserLocalDataSource.setLoginState(true);
                        mUserLocalDataSource.savePwd(password);
                        saveUserInfo(userInfo);
                    }
                });
    }

    /**
     * Unlike login, registering stores nothing locally; the caller must log in afterwards to
     * populate the local store.
     */
    public Observable<UserInfo> register(final String phoneNum, final String password, final String code) {
        return mUserRemoteDataSource.register(phoneNum, password, code);
    }

    public Observable<Object> getSmsCode(final String phoneNum, int type) {
        return mUserRemoteDataSource.getSmsCode(phoneNum, type);
    }

    public Observable<Object> editUserNick(int uid, String nickName, int sex, int type) {
        return mUserRemoteDataSource.editUserNick(uid, nickName, sex, type);
    }

    public Observable<Object> resetPwd(final String phone, final String code, final String password) {
        return mUserRemoteDataSource.resetPwd(phone, code, password);
    }

    /**
     * Subscribes on the io scheduler itself and drops the result, so callers get no completion
     * signal. Errors are only logged, and the local store is left untouched. Integer.parseInt
     * throws NumberFormatException if the stored uid is null or not numeric.
     */
    public void editUserInfo(String key, String value) {
        mUserRemoteDataSource.editUserInfo(Integer.parseInt(getUid()), key, value)
                .subscribeOn(Schedulers.io())
                .subscribe(o -> {
                }, throwable -> Logger.e(throwable, "editUserInfo"));
    }

    /**
     * With forceRemote true and a connection, only the server is queried. Without a connection,
     * only the local list is offered. Otherwise the local list is tried first and the server list
     * is the fallback.
     */
    public Observable<List<SystemImg>> getSystemImg(boolean forceRemote) {
        Observable<List<SystemImg>> remoteObservable = mUserRemoteDataSource.getSystemImg()
                .doOnNext(systemImgs -> {
                    for (SystemImg systemImg : systemImgs) {
                        // Each image's getPhoto() entries are appended into photoEntities before
                        // the list is persisted, so the stored objects carry their photos in that
                        // field.
                        systemImg.photoEntities.addAll(systemImg.getPhoto());
                    }
                    // Persisting happens before the cache-time update on the next line, so the
                    // timestamp is only refreshed once the local store holds the new list.
                    mUserLocalDataSource.updateSysPhotoList(systemImgs);
                })
                .doOnNext(SystemImgs -> DataStaleConstant.updateCacheTime("getSystemImg"));

        // Dropping an empty list means an empty cache emits nothing. concat then moves on to the
        // server, and offline the caller gets an empty stream.
        Observable<List<SystemImg>> localObservable = mUserLocalDataSource.getSysPhotoList()
                .filter(systemImgs -> systemImgs.size() > 0);

        if (NetUtil.INSTANCE.isConnected()) {
            if (forceRemote) {
                return remoteObservable;
            } else {
                // first(predicate) ignores the list and asks only whether the "getSystemImg" key
                // is usable. If a non-empty local list arrives while the key is usable, it is
                // emitted and the remote source is never subscribed. If no item passes, first
                // signals NoSuchElementException.
                return Observable.concat(localObservable, remoteObservable).first(
                        SystemImgs -> DataStaleConstant.isUsable("getSystemImg"));
            }
        } else {
            return localObservable;
        }
    }

    public boolean isFirstLanuncher() {
        return mUserLocalDataSource.isFirstLanuncher();
    }

    public void setFirstLanuncher(boolean isLanuncher) {
        mUserLocalDataSource.setFirstLanuncher(isLanuncher);
    }

    public boolean isLogin() {
        return mUserLocalDataSource.isLogin();
    }

    /**
     * The shared local logout runs first, then the three service-specific clean-ups, each removing
     * its own stored credentials.
     */
    public void logout() {
        mUserLocalDataSource.logout();
        logoutHope();
        logoutKjx();
        logoutYg();
    }

    /**
     * Removes the four Hawk entries this service uses and wipes YaoGuangLocalDataSource, so a
     * later login starts without that service's keys or data.
     */
    private void logoutYg() {
        Hawk.remove("AES_TIME");
        Hawk.remove("USER_ID");
        Hawk.remove("TOKEN");
        Hawk.remove("SERVER_KEY");
        YaoGuangLocalDataSource.getInstance().deleteAll();
    }

    /**
     * Only the access token under ConstantKey.HAWK_ACCESS_TOKEN is removed; other Hawk entries
     * stay.
     */
    private void logoutKjx() {
        Hawk.remove(ConstantKey.HAWK_ACCESS_TOKEN);
    }

    /**
     * Public, unlike the other per-service clean-ups, so callers can clear this state without a
     * full logout.
     */
    public void logoutHope() {
        mUserLocalDataSource.logoutHope();
    }

    public UserInfo getUserInfo() {
        return mUserLocalDataSource.getUserInfo();
    }

    /**
     * Updates only the locally stored current house id and name; nothing is sent to the server.
     */
    public void editUserHouseInfo(String houseId, String houseName) {
        mUserLocalDataSource.updateHouseInfo(houseId, houseName);
    }

    public void editUserHouseInfo(HouseNewInfo houseNewInfo) {
        mUserLocalDataSource.updateHouseInfo(houseNewInfo);
    }

    public void saveUserInfo(UserInfo userInfo) {
        mUserLocalDataSource.saveUserInfo(userInfo);
    }

    /**
     * Always stores the record with login set to true, so it is meant for after a successful
     * sign-in to that service.
     */
    public void saveHopeUserInfo(String userName, boolean isHavePwd, String token) {
        HopeUserInfo hopeUserInfo = new HopeUserInfo();
        hopeUserInfo.setToken(token);
        hopeUserInfo.setbHaveSimplePWD(isHavePwd);
        hopeUserInfo.setLogin(true);
        hopeUserInfo.setUserName(userName);
        mUserLocalDataSource.saveHopeUserInfo(hopeUserInfo);
    }

    public void saveHopeUserInfo(HopeUserInfo hopeUserInfo) {
        mUserLocalDataSource.saveHopeUserInfo(hopeUserInfo);
    }

    public HopeUserInfo getHopeUserInfo() {
        return mUserLocalDataSource.getHopeUserInfo();
    }

    /**
     * uid arrives as a String and is parsed with Integer.parseInt. Of the fetched profile, only
     * the birthday is written back to the local user record.
     */
    public Observable<PersonalInfo> getPersonalInfo(String uid) {
        return mUserRemoteDataSource.getUserInfo(Integer.parseInt(uid))
                .doOnNext(new Action1<PersonalInfo>() {
                    @Override
                    public void call(PersonalInfo personalInfo) {
                        mUserLocalDataSource.updateUserInfo(personalInfo.getInfo().getBirthday());
                    }
                });
    }

    public String getPhoneNum() {
        return mUserLocalDataSource.getPhoneNum();
    }

    public String getPwd() {
        return mUserLocalDataSource.getPassword();
    }

    public String getUid() {
        return mUserLocalDataSource.getUid();
    }

    public int getServerId() {
        return mUserLocalDataSource.getServerId();
    }

    public void putHouseCreateUserid(String uid) {
        mUserLocalDataSource.saveHouseCreateUserid(uid);
    }

    public String getHouseCreateUserid() {
        return mUserLocalDataSource.getHouseCreateUserid();
    }

    @Override
    public void getUserList() {

    }

    public RealmConfiguration getRealmConfig() {
        return mUserLocalDataSource.getRealmConfig();
    }

    /**
     * Same local-first, stale-checked pattern as getSystemImg, under the "getFamilyMemberList" key
     * and scoped to the current uid.
     */
    public Observable<List<FamilyMember>> getFamilyMemberList(boolean forceRemote) {
        Observable<List<FamilyMember>> remoteObservable = mUserRemoteDataSource.getFamilyMemberList(getUid())
                .doOnNext(familyMembers -> mUserLocalDataSource.updateFamilyMemberList(familyMembers))
                .doOnNext(familyMembers -> DataStaleConstant.updateCacheTime("getFamilyMemberList"));

        Observable<List<FamilyMember>> localObservable = mUserLocalDataSource.getFamilyMemberList()
                .filter(familyMembers -> familyMembers.size() > 0);

        if (NetUtil.INSTANCE.isConnected()) {
            if (forceRemote) {
                return remoteObservable;
            } else {
                return Observable.concat(localObservable, remoteObservable).first(
                        familyMembers -> DataStaleConstant.isUsable("getFamilyMemberList"));
            }
        } else {
            return localObservable;
        }
    }

    public Observable<List<FamilyMemberRelation>> getFamilyMemberRelation() {
        return mUserRemoteDataSource.getFamilyMemberRelation();
    }

    /**
     * Only a loaded local member passes the filter. A member with a non-empty ssoid is emitted as
     * stored. Otherwise the profile for uid is fetched and turned into a new FamilyMember.
     */
    public Observable<FamilyMember> getFamilyMemberInfo(String uid) {
        return mUserLocalDataSource.getFamilyMemberInfo(uid)
                .filter(familyMember -> familyMember.isLoaded())
                .flatMap(new Func1<FamilyMember, Observable<FamilyMember>>() {
                    @Override
                    public Observable<FamilyMember> call(FamilyMember familyMember) {
                        return !TextUtils.isEmpty(familyMember.getSsoid()) ? Observable.just(familyMember) :
                                mUserRemoteDataSource.getUserInfo(Integer.parseInt(uid))
                                .flatMap(new Func1<PersonalInfo, Observable<FamilyMember>>() {
                                    @Override
                                    public Observable<FamilyMember> call(PersonalInfo personalInfo) {
                                        // The built member is not saved locally. isFromNet marks
                                        // it as server-sourced, and realname is set to "" because
                                        // the profile call supplies none.
                                        FamilyMember familyMemberAdded = new FamilyMember();
                                        familyMemberAdded.setBirthday(personalInfo.getInfo().getBirthday());
                                        familyMemberAdded.setFaces(personalInfo.getInfo().getFaces());
                                        familyMemberAdded.setRealname("");
                                        familyMemberAdded.setNickname(personalInfo.getInfo().getNickname());
                                        familyMemberAdded.setSsoid(personalInfo.getInfo().getUid());
                                        familyMemberAdded.isFromNet = true;
                                        return Observable.just(familyMemberAdded);
                                    }
                                });
                    }
                });
    }

    /**
     * Instead of inserting into the local list, this calls forceStale on "getFamilyMemberList",
     * the same key getFamilyMemberList checks before accepting its cached list.
     */
    public Observable<Object> addFamilyMember(String ssoid, int typeid, String realname) {
        return mUserRemoteDataSource.addFamilyMember(getUid(), ssoid, typeid, realname)
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        DataStaleConstant.forceStale("getFamilyMemberList");
                    }
                });
    }

    /**
     * The server request is keyed by sid while the local edit is keyed by ssoid, so callers must
     * pass both ids for the same member.
     */
    public Observable<Object> editFamilyMember(String sid, String realname, String ssoid) {
        return mUserRemoteDataSource.editFamilyMember(sid, realname)
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        mUserLocalDataSource.editFamilyMember(ssoid, realname);
                    }
                });
    }

    /**
     * The local row is removed by ssoid only after the server confirms the delete.
     */
    public Observable<Object> deleteFamilyMember(String sid, String ssoid, String pssoid) {
        return mUserRemoteDataSource.deleteFamilyMember(sid, ssoid, pssoid)
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        mUserLocalDataSource.deleteFamilyMember(ssoid);
                    }
                });
    }

    /**
     * Role 0 grants the member access to the device and any other value revokes it. role is
     * unboxed for the comparison, so a null role throws NullPointerException before any request is
     * built.
     */
    public Observable<Object> editDeviceShareMember(String eqmid, Integer role, String ssoid) {
        Observable<Object> observable = null;
        if (role == 0) {
            Logger.d("添加权限");
            observable = mUserRemoteDataSource.addDeviceShareMember(eqmid, getUid(), ssoid)
                    .doOnNext(new Action1<Object>() {
                        @Override
                        public void call(Object o) {
                            // The local share record mirrors the grant, storing device id, owner
                            // uid and member ssoid; the revoke branch removes it by device id and
                            // ssoid.
                            mUserLocalDataSource.editDeviceShareMember(eqmid, getUid(), ssoid);
                        }
                    });
        } else {
            Logger.d("删除权限");
            observable = mUserRemoteDataSource.deleteDeviceShareMember(eqmid, getUid(), ssoid)
                    .doOnNext(new Action1<Object>() {
                        @Override
                        public void call(Object o) {
                            mUserLocalDataSource.deleteDeviceShareMember(eqmid, ssoid);
                        }
                    });
        }

        return observable;
    }

    /**
     * The nickname, birthday, sex and voiceprint edits share one pattern: a keyed editUserInfo
     * call, then a local update that runs only after the server succeeds.
     */
    public Observable<Object> editNickname(String nickname) {
        return mUserRemoteDataSource.editUserInfo(Integer.parseInt(getUid()), "nickname", nickname)
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        mUserLocalDataSource.editNickname(nickname);
                    }
                });
    }

    /**
     * Takes the uid to edit as a parameter instead of reading the current uid, but the local
     * update still goes to the local store's editBirthday.
     */
    public Observable<Object> editBirthday(String uid, String birthday) {
        return mUserRemoteDataSource.editUserInfo(Integer.parseInt(uid), "birthday", birthday)
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        mUserLocalDataSource.editBirthday(birthday);
                    }
                });
    }

    public Observable<Object> editSex(Integer sex) {
        // sex is sent as its decimal string, for example 1 becomes "1", while the local store
        // keeps the Integer.
        return mUserRemoteDataSource.editUserInfo(Integer.parseInt(getUid()), "sex", String.valueOf(sex))
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        mUserLocalDataSource.editSex(sex);
                    }
                });
    }

    /**
     * Uploads the file first; the string the upload emits is stored as the "faces" profile field.
     * map(o -> str) discards the edit response and passes that string on, so the local avatar and
     * the emitted value are the uploaded reference. Both the upload and the downstream steps run
     * on io.
     */
    public Observable<String> editAvatar(String avatar) {
        return mUserRemoteDataSource.uploadFile(avatar).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(str -> mUserRemoteDataSource.editUserInfo(Integer.parseInt(getUid()), "faces", str)
                        .map(o -> str))
                .doOnNext(avatarurl -> mUserLocalDataSource.editAvatar(avatarurl));
    }

    public Observable<Object> editUserInfoVoice(String value) {
        return mUserRemoteDataSource.editUserInfo(Integer.parseInt(getUid()), "voiceprint", value)
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        mUserLocalDataSource.editVoice(value);
                    }
                });
    }

    public Observable<VersionInfo> getVersion() {
        return mUserRemoteDataSource.getVersion();
    }

    public Observable<Object> editPass(String password, String reNewPassword) {
        return mUserRemoteDataSource.editPass(getUid(), password, reNewPassword);
    }

    public Observable<Abs> feedback(String content) {
        return mUserRemoteDataSource.feedback(getUid(), content);
    }

    /**
     * Unlike the other cached reads, there is no connectivity check and the local value is not
     * filtered. A stored count is offered first and the server is queried only if "getUserCount"
     * is not usable.
     */
    public Observable<UserCount> getUserCount() {
        final Observable<UserCount> remoteObservable = mUserRemoteDataSource.getUserCount(getUid()).
                doOnNext(userCount -> {
                    // The count is stamped with the current uid before saving, so the local record
                    // is identified by the user it belongs to.
                    userCount.setId(Integer.parseInt(getUid()));
                    mUserLocalDataSource.saveUserCount(userCount);
                })
                .doOnNext(userCount -> DataStaleConstant.updateCacheTime("getUserCount"));

        Observable<UserCount> localObservable = mUserLocalDataSource.getUserCount();

        return Observable.concat(localObservable, remoteObservable).first(userCount -> DataStaleConstant.isUsable("getUserCount"));
    }

    /**
     * The cache key and the local query depend only on provinceid, for example 12 gives
     * "getCityInfo12". Calls that differ only in region or type share one cached list.
     */
    public Observable<List<CityInfo>> getCity(final int provinceid, int region, int type) {
        final Observable<List<CityInfo>> remoteObservable = mUserRemoteDataSource.getCity(provinceid, region, type)
                .doOnNext(cityInfos -> mUserLocalDataSource.saveCityInfo(cityInfos))
                .doOnNext(cityInfos -> DataStaleConstant.updateCacheTime("getCityInfo" + provinceid));

        Observable<List<CityInfo>> localObservable = mUserLocalDataSource.getCityInfo(provinceid)
                .filter(cityInfos -> cityInfos.size() > 0);

        return Observable.concat(localObservable, remoteObservable).first(cityInfos -> DataStaleConstant.isUsable("getCityInfo" + provinceid));
    }

    public Observable<UserInfo> setVillage(int villageid) {
        return mUserRemoteDataSource.setVillage(villageid);
    }

    /**
     * Same three-way choice as getSystemImg, under the "getHouseList" key.
     */
    public Observable<List<HouseNewInfo>> getHouseList(boolean forceRemote) {
        Observable<List<HouseNewInfo>> remoteObservable = mUserRemoteDataSource.getChooseHouseList()
                .doOnNext(houseNewInfos -> {
                    for (HouseNewInfo info : houseNewInfos) {
                        // Each house is tagged with the current uid before saving, because
                        // getHouses reads the local store filtered by that uid.
                        info.setQueryUserid(getUid());
                    }
                    mUserLocalDataSource.saveHouseInfo(houseNewInfos);
                })
                .doOnNext(houseNewInfos -> DataStaleConstant.updateCacheTime("getHouseList"));

        Observable<List<HouseNewInfo>> localObservable = getHouses().filter(houseNewInfos -> houseNewInfos.size() > 0);

        if (NetUtil.INSTANCE.isConnected()) {
            if (forceRemote) {
                return remoteObservable;
            } else {
                return Observable.concat(localObservable, remoteObservable).first(
                        houseNewInfos -> DataStaleConstant.isUsable("getHouseList"));
            }
        } else {
            return localObservable;
        }

    }

    private Observable<List<HouseNewInfo>> getHouses() {
        return mUserLocalDataSource.getHouseInfo(getUid());
    }

    public Observable<HouseInfo> addHouse(String houseName) {
        return mUserRemoteDataSource.addHouse(houseName)
                .doOnNext(new Action1<HouseInfo>() {
                    @Override
                    public void call(HouseInfo houseNewInfo) {
                    }
                });
    }

    /**
     * The current house id is stored as a String, so houseId is compared as houseId + "", for
     * example 7 against "7". Only when the edited house is the current one is the locally stored
     * name updated too.
     */
    public Observable<Object> editHouse(int houseId, String houseName) {
        return mUserRemoteDataSource.editHouse(houseId, houseName)
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if(getUserInfo().getHouseid().equals(houseId + "")) {
                            Logger.e("修改房子信息");
                            editUserHouseInfo(houseId + "", houseName);
                        }
                    }
                });
    }

    /**
     * After the server deletes the house, its local row is removed. If it was the current house,
     * the current selection is reset to id "0" with an empty name.
     */
    public Observable<Object> deleteHouse(int houseId) {
        return mUserRemoteDataSource.deleteHouse(houseId)
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        mUserLocalDataSource.deleteHouseInfo(houseId);
                        if(getUserInfo().getHouseid().equals(houseId + "")) {
                            Logger.e("修改房子信息");
                            editUserHouseInfo("0", "");
                        }
                    }
                });
    }

    /**
     * Same local clean-up as deleteHouse, but the delete is sent through deleteNewHouse.
     */
    public Observable<Object> deleteNewHouse(int houseId) {
        return mUserRemoteDataSource.deleteNewHouse(houseId)
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        mUserLocalDataSource.deleteHouseInfo(houseId);
                        if(getUserInfo().getHouseid().equals(houseId + "")) {
                            Logger.e("修改房子信息");
                            editUserHouseInfo("0", "");
                        }
                    }
                });
    }

    /**
     * Once the server accepts the switch, the whole HouseNewInfo becomes the locally stored
     * current house.
     */
    public Observable<Object> changeHouse(HouseNewInfo houseNewInfo) {
        return mUserRemoteDataSource.changeSwitchHouse(houseNewInfo.getHouseid())
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        Logger.e("修改房子信息");
                        editUserHouseInfo(houseNewInfo);
                    }
                });
    }

    /**
     * These share-related house calls go straight to the server; none of them reads or writes the
     * local store.
     */
    public Observable<HouseNewInfo> addShareHouse(String houseid, String shareid) {
        return mUserRemoteDataSource.addShareHouse(houseid, shareid);
    }

    public Observable<List<HouseGroupInfo>> getHouseGrouoList() {
        return mUserRemoteDataSource.getHouseGrouoList();
    }

    public Observable<Object> deleteShareHouse(String id) {
        return mUserRemoteDataSource.deleteShareHouse(id);
    }

    public Observable<List<HouseShareUser>> getHouseInfo(String houseid) {
        return mUserRemoteDataSource.getHouseInfo(houseid);
    }

    public void closeRealm() {
    }

}
