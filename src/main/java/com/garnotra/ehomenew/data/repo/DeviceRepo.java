/*
 * A device repository that sits between callers and a remote and a local device data source,
 * adding the current user's uid to most remote requests. Cached reads (device categories, manage
 * list, brands, modes, products, manage detail) share one pattern: remote results are written to
 * local storage and stamped with DataStaleConstant.updateCacheTime. When offline the local
 * Observable is returned, a forced read goes straight to remote, and otherwise local is
 * concatenated with remote and the first item passing DataStaleConstant.isUsable wins. Writes hit
 * the remote source first and mirror the change locally in doOnNext, so local state changes only
 * after the server call succeeds. Several add, delete and edit calls then regenerate the box
 * configuration, whose failure is swallowed. Camera calls store the fetched token in Hawk and run
 * on the io scheduler with results delivered on the Android main thread.
 */
package com.garnotra.ehomenew.data.repo;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.videogo.openapi.EZOpenSDK;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.bean.CityWeather;
import com.garnotra.ehomenew.data.bean.ControlEqmentResult;
import com.garnotra.ehomenew.data.bean.ControllerDevice;
import com.garnotra.ehomenew.data.bean.DeviceCate;
import com.garnotra.ehomenew.data.bean.DeviceControl;
import com.garnotra.ehomenew.data.bean.DeviceControlDetail;
import com.garnotra.ehomenew.data.bean.DeviceManage;
import com.garnotra.ehomenew.data.bean.DeviceManageDetail;
import com.garnotra.ehomenew.data.bean.DeviceManageGroup;
import com.garnotra.ehomenew.data.bean.Energy;
import com.garnotra.ehomenew.data.bean.Env;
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
import com.garnotra.ehomenew.data.bean.MusicHistory;
import com.garnotra.ehomenew.data.bean.NewBrand;
import com.garnotra.ehomenew.data.bean.NewEqment;
import com.garnotra.ehomenew.data.bean.ProductInfo;
import com.garnotra.ehomenew.data.bean.QRBean;
import com.garnotra.ehomenew.data.bean.camera.AbsResult;
import com.garnotra.ehomenew.data.bean.camera.Camera;
import com.garnotra.ehomenew.data.bean.camera.CameraDetail;
import com.garnotra.ehomenew.data.bean.camera.CameraShareMenber;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorGroup;
import com.garnotra.ehomenew.data.bean.tianjia.DeviceKey;
import com.garnotra.ehomenew.data.source.local.DeviceLocalDataSource;
import com.garnotra.ehomenew.data.source.remote.DeviceRemoteDataSource;
import com.garnotra.ehomenew.data.source.remote.UserRemoteDataSource;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.Abs;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.support.rxbus.event.TCEvent;
import com.garnotra.ehomenew.support.util.NetUtil;
import com.garnotra.ehomenew.support.util.PinyinUtil;

import io.realm.RealmResults;

import java.util.List;

import org.json.JSONArray;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

//设备仓库类
public class DeviceRepo implements DeviceDataSource {

    /**
     * Every network call goes through this source; local mirroring and cache stamping happen in
     * doOnNext steps on its Observables.
     */
    private final DeviceRemoteDataSource mDeviceRemoteDataSource;

    /**
     * Receives copies of remote results and is the only source for the synchronous getters such as
     * getSpeakDevice, getDoorBellDevice(String) and the music history methods.
     */
    private final DeviceLocalDataSource mDeviceLocalDataSource;

    /**
     * Built lazily by getInstance; once set, it is returned for every later call whatever
     * arguments that call passes.
     */
    private static DeviceRepo INSTANCE = null;

    /**
     * Supplies the uid and user info that most remote requests need; it comes from Injection
     * rather than from a constructor argument.
     */
    private final UserRepo mUserRepo;

    /**
     * Static, yet assigned in the constructor; in this class it is used only by addMode to upload
     * the mode image before the mode itself is added.
     */
    private static UserRemoteDataSource mUserRemoteDataSource;

    private PublishSubject<DeviceManageDetail> mSubject = PublishSubject.create();

    // Prevent direct instantiation.
    private DeviceRepo(@NonNull DeviceRemoteDataSource deviceRemoteDataSource,
                       @NonNull DeviceLocalDataSource deviceLocalDataSource,
                       UserRemoteDataSource userRemoteDataSource) {
        mDeviceRemoteDataSource = deviceRemoteDataSource;
        mDeviceLocalDataSource = deviceLocalDataSource;
        mUserRemoteDataSource = userRemoteDataSource;

        // The UserRepo must already be obtainable from Injection when the first DeviceRepo is
        // built, because it is fetched here and kept for the life of the singleton.
        mUserRepo = Injection.provideUserRepo();
    }

    public static DeviceRepo getInstance(DeviceRemoteDataSource deviceRemoteDataSource,
                                         DeviceLocalDataSource deviceLocalDataSource,
                                         UserRemoteDataSource userRemoteDataSource) {
        // Only the first call's data sources are used; a later call with different sources still
        // gets the instance built from the first ones.
        if (INSTANCE == null) {
            INSTANCE = new DeviceRepo(deviceRemoteDataSource, deviceLocalDataSource, userRemoteDataSource);
        }
        return INSTANCE;
    }

    //添加面板
    @Override
    public Observable<String> addPanelDevice(String title, String boxsn, int typeid, String intypeid, String gatheringid) {
        // The remote add emits the new device id, and flatMap passes its string to
        // createConfigurationFile, which emits that same id back. For example, an emitted 42
        // reaches the caller as "42" whether or not config generation succeeds. If the add itself
        // fails, no config request is made and the error reaches the subscriber.
        return mDeviceRemoteDataSource.addPanelDevice(mUserRepo.getUid(), title, boxsn, typeid, intypeid, gatheringid)
                .flatMap(eqmid-> createConfigurationFile(boxsn,eqmid.toString()));
    }

    //添加设备
    @Override
    public Observable<String> addDevice(String title, String controlid, String boxsn, int typeid, String barcode, String wifiname, String brandname, String intypeid, String rowcount, String hbrandid) {
        // Same chain as addPanelDevice. The final empty-string argument is passed to the remote
        // add unchanged.
        return mDeviceRemoteDataSource.addDevice(mUserRepo.getUid(), title, controlid, boxsn, typeid, barcode, wifiname, brandname, intypeid, rowcount, hbrandid, "")
                .flatMap(eqmid-> createConfigurationFile(boxsn,eqmid.toString()));
    }

    @Override
    public Observable<Object> addActuatorDevice(String title, String controlid, String boxsn, int typeid, String barcode, String wifiname, String brandname, String intypeid, String rowcount, String hbrandid, String eqsn, int tipstype) {
        // Unlike addDevice, this goes through createConfigurationFileString, so the subscriber
        // receives boxsn rather than the id returned by the add.
        return mDeviceRemoteDataSource.addActuatorDevice(mUserRepo.getUid(), title, controlid, boxsn, typeid, barcode, wifiname, brandname, intypeid, rowcount, hbrandid, eqsn, tipstype)
                .flatMap(eqmid-> createConfigurationFileString(boxsn));
    }

    @Override
    public Observable<Object> addDeviceTianjia(String title, String controlid, String boxsn, int typeid, String hbrandid, String brandname, List<DeviceKey> content) {
        // The DeviceKey list is forwarded as is, and the result is the added id as a string, taken
        // from createConfigurationFile.
        return mDeviceRemoteDataSource.addDeviceTianjia(mUserRepo.getUid(), title, controlid, boxsn, typeid, hbrandid, brandname, content)
                .flatMap(eqmid-> createConfigurationFile(boxsn,eqmid.toString()));
    }

    //添加可视门铃
    @Override
    public Observable<Object> addDoorBell(String title, int floorid, int typeid, String boxsn, String eqmsn, String intypeid) {
        // Unlike the other add methods, no box configuration is regenerated after the door bell is
        // added.
        return mDeviceRemoteDataSource.addDoorBell(mUserRepo.getUid(),title, floorid, typeid, boxsn, eqmsn,intypeid);
    }

    //获取设备分类
    @Override
    public Observable<DeviceCate> getDeviceCate(boolean forceRemote) {
        // Remote branch: each fetched category set is prepared for Realm and saved locally, and
        // then the cache time for the getDeviceCate key is updated, in that order.
        Observable<DeviceCate> remoteKeepFresh = mDeviceRemoteDataSource.getDeviceCate()
                .doOnNext(deviceCate -> {
                    // The id is fixed at 0 before saving, so every fetched category set is stored
                    // under the same id.
                    deviceCate.setId(0);
                    // The plain dudu and ir lists are appended into the realm-backed lists before
                    // saving. addAll appends, so these lists also keep anything they already held
                    // on this object.
                    deviceCate.realmGet$duduList().addAll(deviceCate.getDudu());
                    deviceCate.realmGet$irList().addAll(deviceCate.getIr());
                    mDeviceLocalDataSource.updateDeviceCate(deviceCate);
                }) .doOnNext(s -> DataStaleConstant.updateCacheTime("getDeviceCate"));

        // The local Observable is requested up front, even though the forced remote path never
        // subscribes to it.
        Observable<DeviceCate> local = mDeviceLocalDataSource.getDeviceCate();

        // Offline, the cached categories are returned without any staleness check; the remote
        // chain built above is never subscribed on this path.
        if (!NetUtil.INSTANCE.isConnected()) {
            return local;
        }

        // Checks the Observable reference returned by the local source, not whether it holds data.
        // A forced read or a null reference both go remote-only.
        if (forceRemote || local == null) {
            return remoteKeepFresh;
        } else {
            // concat subscribes to local first, and first takes the earliest item for which
            // isUsable("getDeviceCate") is true. The predicate ignores the item itself, so a
            // usable cache means remote is never subscribed. Otherwise remote is tried, and its
            // doOnNext steps, including updateCacheTime, have already run before the same check is
            // applied to it.
            return Observable.concat(local, remoteKeepFresh).first(deviceCate -> DataStaleConstant.isUsable("getDeviceCate"));
        }
    }

    //编辑设备信息
    @Override
    public Observable<Object> editEqmminfo(String eqmid, String title, String room_id, String floor_id) {
        return mDeviceRemoteDataSource.editEqmminfo(mUserRepo.getUid(),eqmid,title,room_id,floor_id);
    }

    //获取某用户的所有设备
    @Override
    public Observable<List<NewEqment>> getUserEqment() {
        // Integer.parseInt throws NumberFormatException if the uid is not a decimal integer. This
        // happens while the Observable is being built, before anything is subscribed.
        return mDeviceRemoteDataSource.getUserEqment(Integer.parseInt(mUserRepo.getUid()));
    }

    //获取设备管理列表
    @Override
    public Observable<List<DeviceManageGroup>> getDeviceManageList(boolean forceRemote) {
        // Remote results are keyed by uid. The groups are saved locally, and then the cache time
        // for getDeviceManageList is updated.
        Observable<List<DeviceManageGroup>> remoteKeepFresh = mDeviceRemoteDataSource.getDeviceManageList(mUserRepo.getUid())
                .doOnNext(deviceManageGroups -> {
                    //把各分组的设备放入RealmList后再存入本地
                    for (DeviceManageGroup deviceManageGroup : deviceManageGroups) {
                        // Each group's plain list is appended to its realm-backed list so the
                        // local source receives the devices together with their groups.
                        deviceManageGroup.realmGet$deviceManages().addAll(deviceManageGroup.getList());
                    }
                    mDeviceLocalDataSource.updateDeviceManageList(deviceManageGroups);
                }).doOnNext(s -> DataStaleConstant.updateCacheTime("getDeviceManageList"));

        // The local read is keyed by the user's houseid, not uid. Empty lists are filtered out so
        // that a concat falls through to remote instead of accepting an empty cache.
        Observable<List<DeviceManageGroup>> local = mDeviceLocalDataSource.getDeviceManageList(mUserRepo.getUserInfo().getHouseid()).filter(blogPosts -> blogPosts.size() > 0);
        if (!NetUtil.INSTANCE.isConnected()) {
            return local;
        }

        if (forceRemote) {
            return remoteKeepFresh;
        } else {
            // Same local-then-remote selection as getDeviceCate, with the getDeviceManageList
            // cache key.
            return Observable.concat(local, remoteKeepFresh).first(deviceManageGroups -> DataStaleConstant.isUsable("getDeviceManageList"));
        }
    }

    //删除设备
    @Override
    public Observable<Object> deleteDevice(String eqmsn, String channel, String boxsn) {
        // The order is: remote delete, then local delete by eqmsn, then config regeneration for
        // boxsn. The local record is removed only after the server call succeeds, and the
        // subscriber receives boxsn.
        return mDeviceRemoteDataSource.deleteDevice(eqmsn, mUserRepo.getUid(), channel).doOnNext(new Action1<Object>() {
            @Override
            public void call(Object o) {
                mDeviceLocalDataSource.deleteDevice(eqmsn);
            }
        }).flatMap(obj->createConfigurationFileString(boxsn));
    }

    //获取可控设备
    @Override
    public Observable<List<ControllerDevice>> getControlDevices(int eqmid) {
        // Integer.parseInt on the uid has the same NumberFormatException precondition as
        // getUserEqment.
        return mDeviceRemoteDataSource.getControlDevices(Integer.parseInt(mUserRepo.getUid()),eqmid);

    }

    //生成配置文件
    @Override
    public Observable<String> createConfigurationFile(String boxsn,String eqm) {
        // Shared tail of the add flows: whatever the remote config call emits is replaced by eqm.
        Logger.e("createConfigurationFile");
        return mDeviceRemoteDataSource.createConfigurationFile(Integer.parseInt(mUserRepo.getUid()),boxsn)
                .map(aVoid -> eqm)
                .onErrorReturn(new Func1<Throwable, String>() {
                    @Override
                    public String call(Throwable throwable) {
                        return eqm;
                    }
                });
    }

    //生成配置文件
    @Override
    public Observable<String> createConfigurationFileString(String boxsn) {
        // Variant used after updates and deletes. It emits boxsn both on success and in place of
        // any error.
        return mDeviceRemoteDataSource.createConfigurationFile(Integer.parseInt(mUserRepo.getUid()),boxsn)
                .map(aVoid -> boxsn)
                .onErrorReturn(new Func1<Throwable, String>() {
                    @Override
                    public String call(Throwable throwable) {
                        return boxsn;
                    }
                });
    }

    @Override
    public Observable<List<String>> createConfigurationFile(List<String> eqmid) {
        // List variant: on success it emits whatever list the remote returns, and on error it
        // emits the input id list unchanged instead of failing.
        return mDeviceRemoteDataSource.createConfigurationFile(Integer.parseInt(mUserRepo.getUid()),eqmid)
                .onErrorReturn(new Func1<Throwable, List<String>>() {
                    @Override
                    public List<String> call(Throwable throwable) {
                        return eqmid;
                    }
                });
    }

    //获取品牌列表
    @Override
    public Observable<List<NewBrand>> getBrandList(int intypeId, boolean forceRemote) {

        // Brand chain: the list is split into items, a pinyin form is computed for each,
        // everything is collected into one sorted list, that list is saved locally and its cache
        // time stamped. Because these steps come before observeOn, the save does not run on the
        // main thread; only delivery to the subscriber does.
        Observable<List<NewBrand>> remoteKeepFresh = mDeviceRemoteDataSource.getBrandList(intypeId)
                .flatMap(Observable::from)
                .doOnNext(blanditem -> {
                    // band_cn is converted to toneless pinyin with no separator. Its first letter
                    // becomes the grouping letter, and the lowercase form is used for sorting and
                    // for getSearchBrandList, which also lowercases its keywords.
                    String pinYin = PinyinHelper.convertToPinyinString(blanditem.getBand_cn(), "", PinyinFormat.WITHOUT_TONE);
                    blanditem.realmSet$firstLetter(PinyinUtil.getFirstLetter(pinYin));
                    blanditem.setPinyin(pinYin.toLowerCase());
                })
                .toSortedList((brand, brand2) -> {
                    // Brands whose first letter is exactly "Z" are forced after all others, even
                    // after a letter that compareTo would otherwise rank later. When both or
                    // neither are "Z", the normal comparison below applies.
                    boolean z1 = TextUtils.equals(brand.realmGet$firstLetter(), "Z");
                    boolean z2 = TextUtils.equals(brand2.realmGet$firstLetter(), "Z");
                    if (z1 && !z2) {
                        return 1;
                    }
                    if (z2 && !z1) {
                        return -1;
                    }

                    // Ties on the first letter fall back to the full lowercase pinyin. For
                    // example, two "H" brands with pinyin "haier" and "hisense" sort haier first
                    // because 'a' < 'i'. Both fields must be non-null, or compareTo throws.
                    int temp = brand.realmGet$firstLetter().compareTo(brand2.realmGet$firstLetter());
                    if (temp == 0) {
                        return brand.realmGet$pinyin().compareTo(brand2.realmGet$pinyin());
                    } else {
                        return temp;
                    }
                })
                .doOnNext(mDeviceLocalDataSource::saveBrandList)
                .doOnNext(s -> DataStaleConstant.updateCacheTime("getBrandList"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());

        // Empty local lists are dropped so that a brand type that has never been fetched falls
        // through to remote.
        Observable<List<NewBrand>> local = mDeviceLocalDataSource.getBrandList(intypeId).filter(blogPosts -> blogPosts.size() > 0);
        if (!NetUtil.INSTANCE.isConnected()) {
            return local;
        }

        if (forceRemote) {
            return remoteKeepFresh;
        } else {
            // Unlike the other cached reads, this predicate also requires a non-empty list. An
            // empty remote list fails it, and with no matching item first ends in an error rather
            // than emitting.
            return Observable.concat(local, remoteKeepFresh)
                    .first(brandList -> brandList.size() > 0 && DataStaleConstant.isUsable("getBrandList"));
        }
    }

    @Override
    public Observable<RealmResults<NewBrand>> getSearchBrandList(int intypeId, String keywords) {
        // Search is local only, so it sees only brands saved by an earlier getBrandList. keywords
        // must be non-null because of toLowerCase. Results that are not yet loaded are skipped, so
        // only loaded results reach the main thread.
        return mDeviceLocalDataSource.getBrandList(intypeId,keywords.toLowerCase())
                .filter(RealmResults::isLoaded)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<NewBrand>> getBrandModelList(int intypeid, String bandname, int istudy) {
        // Fetches models with the same pinyin preparation and "Z"-last ordering as getBrandList,
        // using model_cn as the text. Nothing is cached or saved locally.
        return mDeviceRemoteDataSource.getBrandModelList(intypeid,bandname,istudy)
                .flatMap(Observable::from)
                .doOnNext(item -> {
                    String pinYin = PinyinHelper.convertToPinyinString(item.getModel_cn(), "", PinyinFormat.WITHOUT_TONE);
                    item.realmSet$firstLetter(PinyinUtil.getFirstLetter(pinYin));
                    item.setPinyin(pinYin.toLowerCase());
                }).toSortedList((brand, brand2) -> {
                    boolean z1 = TextUtils.equals(brand.realmGet$firstLetter(), "Z");
                    boolean z2 = TextUtils.equals(brand2.realmGet$firstLetter(), "Z");
                    if (z1 && !z2) {
                        return 1;
                    }
                    if (z2 && !z1) {
                        return -1;
                    }

                    int temp = brand.realmGet$firstLetter().compareTo(brand2.realmGet$firstLetter());
                    if (temp == 0) {
                        return brand.realmGet$pinyin().compareTo(brand2.realmGet$pinyin());
                    } else {
                        return temp;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());


    }

    @Override
    public Observable<Object> addMode(String modename, String modeimage, String runtime, int type, int isfilter, JSONArray envparm,
                                      String setroleid, JSONArray rolesummarys, String eqmid, int userroomid, int isrole) {
        // The image upload runs first, and the string it emits replaces modeimage in the addMode
        // request. If the upload fails, the mode is not added. After success, forceStale is called
        // with the same key that getModeList checks.
        return mUserRemoteDataSource.uploadFile(modeimage)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(s -> mDeviceRemoteDataSource.addMode(Integer.parseInt(mUserRepo.getUid()), modename, s, runtime, type, isfilter, envparm, setroleid, rolesummarys, eqmid, userroomid, isrole))
                .doOnNext(modeInfos -> DataStaleConstant.forceStale("getModeList"));
    }

    @Override
    public Observable<List<ModeInfo>> getModeList(boolean forceRemote) {

        // Each mode's plain desc list is appended to its realm-backed list before the whole list
        // is saved, and then the getModeList cache time is stamped.
        Observable<List<ModeInfo>> remoteKeepFresh = mDeviceRemoteDataSource.getModeList(mUserRepo.getUid())
                .doOnNext(modeInfos -> {
                    for (ModeInfo modeInfo : modeInfos) {
                        modeInfo.realmGet$descRealmList().addAll(modeInfo.getDesc());
                    }
                    mDeviceLocalDataSource.updateModeList(modeInfos);
                })
                .doOnNext(modeInfos -> DataStaleConstant.updateCacheTime("getModeList"));
        // Empty cached mode lists are filtered out so that a concat goes on to the remote list.
        Observable<List<ModeInfo>> local = mDeviceLocalDataSource.getModeList().filter(modeInfos -> modeInfos.size() > 0);
        if (!NetUtil.INSTANCE.isConnected()) {
            return local;
        }

        if (forceRemote) {
            return remoteKeepFresh;
        } else {
            // Same selection as getDeviceCate, with the getModeList key.
            return Observable.concat(local, remoteKeepFresh)
                    .first(modeInfos -> DataStaleConstant.isUsable("getModeList"));
        }


    }

    @Override
    public Observable<Object> setSwitchMode(int modeid, String eqmid, int modetype, int switchmode) {
        return mDeviceRemoteDataSource.setSwitchMode(modeid, eqmid, modetype, switchmode);
    }

    @Override
    public Observable<List<ModeUserInfo>> getSetroleList() {
        return mDeviceRemoteDataSource.getSetroleList(Integer.parseInt(mUserRepo.getUid()));
    }

    @Override
    public Observable<MatchCommand> getIrMatchCommand(String typeid, String braindid, String modelname, String eqmname) {
        return mDeviceRemoteDataSource.getIrMatchCommand(typeid,braindid,modelname,eqmname);
    }

    @Override
    public Observable<Mode> getModeInfo(int modeid) {
        return mDeviceRemoteDataSource.getModeInfo(modeid);
    }

    @Override
    public Observable<Object> deleteMode(int modeid) {
        // Because of observeOn(io), the local deletion runs on an io thread after the remote
        // delete succeeds, and the subscriber is also called there, not on the main thread.
        return mDeviceRemoteDataSource.deleteMode(modeid,Integer.parseInt(mUserRepo.getUid()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(o -> mDeviceLocalDataSource.deleteMode(modeid));
    }

    //获得设备管理详情
    @Override
    public Observable<DeviceManageDetail> getDeviceManageDetailByEqmid(String eqmid) {
        // The uid here comes from a fresh Injection.provideUserRepo() call rather than the
        // mUserRepo field. Each fetched detail is saved locally before its cache time is stamped.
        Observable<DeviceManageDetail> remoteKeepFresh = mDeviceRemoteDataSource.getDeviceManageDetailByEqmid(eqmid, Injection.provideUserRepo().getUid())
                .doOnNext(deviceManageDetail -> mDeviceLocalDataSource.updateDeviceManageDetail(deviceManageDetail))
                .doOnNext(m -> DataStaleConstant.updateCacheTime("getDeviceManageDetailByEqmid"));

        Observable<DeviceManageDetail> local = mDeviceLocalDataSource.getDeviceManageDetailByEqmid(eqmid);
        // There is no connectivity check and no force option. Local is always tried first, and
        // remote is subscribed whenever isUsable rejects the cached detail, even when offline.
        return Observable.concat(local, remoteKeepFresh).first(m -> DataStaleConstant.isUsable("getDeviceManageDetailByEqmid"));
    }

    //获得设备管理详情
    @Override
    public Observable<DeviceManageDetail> getDeviceManageDetailByEqmidNew(String eqmid) {
        // Remote-only read of the same detail: nothing is written locally and no cache time is
        // stamped.
        Observable<DeviceManageDetail> remoteKeepFresh = mDeviceRemoteDataSource.getDeviceManageDetailByEqmid(eqmid, Injection.provideUserRepo().getUid());
        return remoteKeepFresh;
    }

    //获取所有可控设备
    @Override
    public Observable<List<DeviceControl>> getControlDevice() {
        return mDeviceRemoteDataSource.getControlDevice(mUserRepo.getUid());
    }

    //获取可视门铃设备
    @Override
    public Observable<List<DoorGroup>> getDoorBellDevice() {
        // Door bell groups come only from the remote source; nothing is cached here.
        Observable<List<DoorGroup>> remoteKeepFresh = mDeviceRemoteDataSource.getDoorBellDevice(mUserRepo.getUid());
        return remoteKeepFresh;
    }

    //从本地获取可视门铃设备
    @Override
    public DeviceControl getDoorBellDevice(String eqmid) {
        // Synchronous local lookup, so it can return only door bells already stored by the local
        // source.
        return mDeviceLocalDataSource.getDoorBellDevice(eqmid);
    }

    //获取环境列表
    @Override
    public Observable<List<Env>> getEnvList() {
        return mDeviceRemoteDataSource.getEnvList(mUserRepo.getUid());
    }

    //获取所有环境类型
    @Override
    public Observable<List<Env>> getEnvironmentList() {
        return mDeviceRemoteDataSource.getEnvironmentList(mUserRepo.getUid());
    }

    @Override
    public List<DeviceControl> getSpeakDevice(String floorname, String eqmsn) {
        return mDeviceLocalDataSource.getSpeakDevice(floorname, eqmsn);
    }

    @Override
    public List<ModeInfo> getSpeakMode(String modename) {
        return mDeviceLocalDataSource.getSpeakMode(modename);
    }

    //获取天气
    @Override
    public Observable<CityWeather> getWeather(String cityName) {
        return mDeviceRemoteDataSource.getWeather(cityName);
    }

    @Override
    public void getControlEqmentDetail(ProgressSubscriber<ControlEqmentResult> cb, String eqmsn) {
        // Callback style: the result goes to the given ProgressSubscriber rather than being
        // returned.
        mDeviceRemoteDataSource.getControlEqmentDetail(cb,eqmsn);
    }

    @Override
    public Observable<List<EqmentTimeData>> getDeviceTime(String boxsn, String channel) {
        return mDeviceRemoteDataSource.getDeviceTime(boxsn, channel);
    }

    @Override
    public Observable<List<HydrovalveData>> getDeviceHydrovalve(String boxsn) {
        return mDeviceRemoteDataSource.getDeviceHydrovalve(boxsn);
    }

    @Override
    public Observable<Object> addDeviceHydrovalve(String boxsn, String channel, String works, int state, String week) {
        return mDeviceRemoteDataSource.addDeviceHydrovalve(boxsn, channel, works, state, week);
    }

    @Override
    public Observable<Object> deleteDeviceHydrovalve(String boxsn, int timeid, String channel, String works) {
        return mDeviceRemoteDataSource.deleteDeviceHydrovalve( boxsn,  timeid,  channel,  works);
    }

    @Override
    public Observable<List<HydrovalveRecord>> deviceHydrovalveRecord(String boxsn, int count) {
        return mDeviceRemoteDataSource.deviceHydrovalveRecord(boxsn, count);
    }

    @Override
    public Observable<Object> addDeviceTime(String boxsn, String channel, int timetype, String works, String starttime, String endtime, int sourcetype, int timerNum) {
        return mDeviceRemoteDataSource.addDeviceTime(boxsn, channel, timetype, works, starttime, endtime, sourcetype, timerNum);
    }

    @Override
    public Observable<Object> editDeviceTime(int id, int timetype, String works, String starttime, String endtime, int state, int timerNum) {
        return mDeviceRemoteDataSource.editDeviceTime(id, timetype, works, starttime, endtime, state, timerNum);
    }

    @Override
    public Observable<Object> deleteDeviceTime(int timeid) {
        return mDeviceRemoteDataSource.deleteDeviceTime(timeid);
    }

    @Override
    public Observable<DeviceControlDetail> getDeviceControlInfo(String eqmid) {
        return mDeviceRemoteDataSource.getDeviceControlInfo(eqmid);
    }

    @Override
    public Observable<Object> editDeviceName(String eqmsn, String name) {
        // The name is updated locally only after the remote edit emits, so a failed request leaves
        // the local name unchanged.
        return mDeviceRemoteDataSource.editDeviceInfo(mUserRepo.getUid(), eqmsn, "title", name)
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object result) {
                        mDeviceLocalDataSource.editDeviceName(eqmsn, name);
                    }
                });
    }

    @Override
    public Observable<Object> addWaterFlowersmtime(String eqmsn, String actime) {
        return mDeviceRemoteDataSource.editDeviceInfo(mUserRepo.getUid(), eqmsn, "actime ", actime);
    }

    @Override
    public Observable<List<Energy>> getControlEqmentElectric(String eqmid, String type, int time) {
        return mDeviceRemoteDataSource.getControlEqmentElectric(eqmid, type, time);
    }

    @Override
    public Observable<List<MessageRecordInfo>> getMessageRecordList(String msgtitle) {
        return mDeviceRemoteDataSource.getMessageRecordList(mUserRepo.getUid(), msgtitle);
    }

    @Override
    public Observable<MessageCount> getAlarmCount() {
        return mDeviceRemoteDataSource.getAlarmCount(mUserRepo.getUid());
    }

    @Override
    public Observable<MessageNewCount> getNewAlarmlist(String alarmtitle, int type, int page) {
        // The two getNewAlarmlist overloads differ only in the last two remote arguments: this one
        // passes 0 and "0", the other passes 1 and the given lastid.
        return mDeviceRemoteDataSource.getNewAlarmlist(mUserRepo.getUid(), alarmtitle, type, page,0,"0");
    }

    @Override
    public Observable<MessageNewCount> getNewAlarmlist(String alarmtitle, int type, int page, String lastid) {
        return mDeviceRemoteDataSource.getNewAlarmlist(mUserRepo.getUid(), alarmtitle, type, page,1,lastid);
    }

    @Override
    public Observable<MessageNewCount> getNewAlarmlistByType(String alarmtype, int limit, String boxsn, int alarmstatus, String startid) {
        return mDeviceRemoteDataSource.getNewAlarmlistByType(mUserRepo.getUid(), alarmtype, limit,boxsn,alarmstatus,startid);
    }

    @Override
    public Observable<List<MessageDetails>> getAlarmTimeList(String msgtitle, int page) {
        return mDeviceRemoteDataSource.getAlarmTimeList(mUserRepo.getUid(), msgtitle, page);
    }

    @Override
    public Observable<List<MessageDetails>> getAlarmListByEqmSn(String boxsn,int limit, int page) {
        return mDeviceRemoteDataSource.getAlarmListByEqmSn(boxsn, limit, page);
    }

    @Override
    public Observable<Object> editDeviceController(String eqmid, int id, String boxsn) {

        // The numeric controller id is sent as its decimal string; for example 7 becomes "7". The
        // result is boxsn, from the config regeneration.
        return mDeviceRemoteDataSource.editDeviceInfo(mUserRepo.getUid(), eqmid, "boxid", String.valueOf(id))
                .doOnNext(new Action1<Object>() {//本地更新
                    @Override
                    public void call(Object o) {
                        mDeviceLocalDataSource.editDeviceController( eqmid,  id);
                    }
                })
                .flatMap(obj->createConfigurationFileString(boxsn));//云端更新同时更新配置文件

    }

    @Override
    public Observable<Object> setControllerAlarmMode(String eqmid, String sn, boolean isAlarm) {
        // isAlarm is sent as "1" or "0". The remote call is always made, but the local copy is
        // updated only when eqmid is not "0"; a null eqmid would throw in equals.
        return mDeviceRemoteDataSource.setAlarmOrNoticeMode(mUserRepo.getUid(), sn, "isalarm", isAlarm ? "1" : "0" , 1)
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object s) {
                        if (!eqmid.equals("0"))//更新本地数据
                            mDeviceLocalDataSource.setControllerAlarmMode(eqmid, isAlarm ? "1" : "0");
                    }
                });
    }

    @Override
    public Observable<Object> editNoticeWay(String eqmid, String sn, String noticeWay) {

        String isNotice;
        // The first label maps to "1", the second to "2", and any other text to "3". A null
        // noticeWay throws NullPointerException in the string switch.
        switch (noticeWay) {
            case "推送通知":
                isNotice = "1";
                break;
            case "短信通知":
                isNotice = "2";
                break;
            default:
                isNotice = "3";
                break;
        }

        // The same code computed above is stored locally after the remote update succeeds, so both
        // sides hold identical values.
        return mDeviceRemoteDataSource.setAlarmOrNoticeMode(mUserRepo.getUid(), sn, "isnotice", isNotice, 1)
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        mDeviceLocalDataSource.editNoticeWay(eqmid, isNotice);
                    }
                });
    }

    @Override
    public Observable<Object> editWifiName(String wifiName, String eqmsn) {
        // The local WiFi name changes only after the remote edit emits.
        return mDeviceRemoteDataSource.editDeviceInfo(mUserRepo.getUid(), eqmsn, "wifi", wifiName)
                .doOnNext(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        mDeviceLocalDataSource.editWifiName(eqmsn, wifiName);
                    }
                });
    }

    @Override
    public Observable<Object> editSenseLigth(String open, String eqmsn) {
        // Only the remote "online" field is updated; no local copy is changed here.
        return mDeviceRemoteDataSource.editDeviceInfo(mUserRepo.getUid(), eqmsn, "online", open);

    }

    /**
     * Local-only update; nothing is sent to the server.
     */
    @Override
    public void editSensitive(String eqm, int type) {
        mDeviceLocalDataSource.editSensitive(eqm,type);
    }

    @Override
    public void editVoiceAlarmMode(String eqmsn, int isopen) {
        mDeviceLocalDataSource.editVoiceAlarmMode(eqmsn,isopen);
    }

    @Override
    public Observable<HomeInfo> getHomeInfo() {
        return mDeviceRemoteDataSource.getHomeInfo(mUserRepo.getUid());
    }

    @Override
    public void saveTCListenerResult(TCEvent event) {
        mDeviceLocalDataSource.saveTCListenerResult(event);
    }

    @Override
    public Observable<TCEvent> getTCListenerResult(String eqmid, int userid) {
        return mDeviceLocalDataSource.getTCListenerResult(eqmid,userid);
    }

    @Override
    public void updateTCTodayUsePower(String eqmsn, String todaypw) {
        mDeviceLocalDataSource.updateTCTodayUsePower(eqmsn,todaypw);
    }

    @Override
    public void updateDeviceOnlineStateByEqmid(String eqmid, int state) {
        mDeviceLocalDataSource.updateDeviceOnlineStateById(eqmid,state);
    }

    @Override
    public void updateDeviceOnlineStateByEqmsn(String eqmsn, int state) {
        mDeviceLocalDataSource.updateDeviceOnlineStateBySn(eqmsn,state);
    }

    @Override
    public Observable<Object> setHomeBox(String boxsn) {
        return mDeviceRemoteDataSource.setHomeBox(boxsn,mUserRepo.getUid());
    }

    @Override
    public Observable<List<ProductInfo>> getProductList(boolean forceRemote) {
        // Remote products are saved locally before the getProductList cache time is stamped.
        // Selection otherwise follows the same offline, forced and concat rules as getModeList.
        Observable<List<ProductInfo>> remoteKeepFresh = mDeviceRemoteDataSource.getProductList()
                .doOnNext(mDeviceLocalDataSource::updateProductList)
                .doOnNext(data->DataStaleConstant.updateCacheTime("getProductList"));
        Observable<List<ProductInfo>> local = mDeviceLocalDataSource.getProductList().filter(blogPosts -> blogPosts.size() > 0);
        if (!NetUtil.INSTANCE.isConnected()) {
            return local;
        }
        if (forceRemote) {
            return remoteKeepFresh;
        } else {
            return Observable.concat(local, remoteKeepFresh)
                    .first(ProductInfos -> DataStaleConstant.isUsable("getProductList"));
        }
    }

    @Override
    public Observable<Integer> getCountDown(String eqmsn, int usb) {
        return mDeviceRemoteDataSource.getCountDown(eqmsn,usb);
    }

    @Override
    public void updateDoorSwitchState(String eqmsn, String action) {
        mDeviceLocalDataSource.updateDoorSwitchState(eqmsn,action);
    }

    @Override
    public void closeRealm() {
    }

    @Override
    public Observable<Object> setDeviceRoom(int userroomid, String eqmsn, String eqmid) {
        return mDeviceRemoteDataSource.setDeviceRoom(userroomid, eqmsn, eqmid);
    }

    @Override
    public Observable<Abs<QRBean>> getErCode(String productid, String version) {
        return mDeviceRemoteDataSource.getErCode(productid, version);
    }

    @Override
    public void setDeviceControlStatus(String model, String boxsn, String channel, boolean isOpen) {
        mDeviceLocalDataSource.setDeviceControlStatus( model,  boxsn,  channel,  isOpen);
    }

    @Override
    public List<DeviceControl> getControlDevices() {
        return mDeviceLocalDataSource.getControlDevices();
    }

    @Override
    public List<DeviceManage> getDeviceManages() {
        return mDeviceLocalDataSource.getDeviceManages();
    }


    /////////////////////////////视频操作/////////////////////////////////////////
    @Override
    public Observable<String> getToken() {
        // The token is stored in Hawk under "hawk_token" before it reaches the subscriber. The
        // request runs on io and the result is delivered on the main thread.
        return mDeviceRemoteDataSource.getToken()
                .doOnNext(s -> Hawk.put("hawk_token",s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Camera>> getCameraList() {
        // A fresh token is fetched first and stored in Hawk. Because flatMap subscribes to
        // getCameraList only after doOnNext has run, the token is handed to EZOpenSDK before the
        // list request starts.
        return mDeviceRemoteDataSource.getToken()
                .doOnNext(s -> {
                    Hawk.put("hawk_token",s);
                    EZOpenSDK.getInstance().setAccessToken(s);
                })
                .flatMap(s -> mDeviceRemoteDataSource.getCameraList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CameraDetail> getCameraDetail(String deviceSerial) {
        return mDeviceRemoteDataSource.getCameraDetail(deviceSerial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> deleteCamera(String deviceSerial) {
        return mDeviceRemoteDataSource.deleteCamera(deviceSerial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AbsResult> deviceVedioMirror(String deviceSerial, int channelNum, int mirror) {
        return mDeviceRemoteDataSource.deviceVedioMirror(deviceSerial,channelNum,mirror)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> addCamera(String sncode, String safecode) {
        // The village id is taken from the current user's info rather than from a parameter.
        return mDeviceRemoteDataSource.addCamera(mUserRepo.getUserInfo().getVillageid(),sncode,safecode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> updateCameraName(String sncode, String title) {
        return mDeviceRemoteDataSource.updateCameraName(sncode,title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CameraShareMenber> getCameraRole(String deviceSerial) {
        return mDeviceRemoteDataSource.getCameraRole(deviceSerial)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> editCameraShareMember(String deviceSerial, String phone, int state,int maxcount) {
        Observable<Object> result;
        // A state of 0 adds the share permission for phone; any other value deletes it. Both
        // branches pass maxcount and use the same io/main schedulers.
        if(state == 0) {
            Logger.d("添加权限");
            result = mDeviceRemoteDataSource.addCameraRole(deviceSerial, phone,maxcount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }else {
            Logger.d("删除权限");
            result = mDeviceRemoteDataSource.deleteCameraRole(deviceSerial, phone,maxcount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return result;
    }

    @Override
    public void updateMisicHistoryList(MusicHistory musicHistory) {
        mDeviceLocalDataSource.updateMisicHistoryList(musicHistory);
    }

    @Override
    public List<MusicHistory> getMusicHisList() { return mDeviceLocalDataSource.getMusicHisList();}

    @Override
    public void deleteMusicHistory(MusicHistory musicHistory) { mDeviceLocalDataSource.deleteMusicHistory(musicHistory);}

    @Override
    public void deleteMisicHistoryList() { mDeviceLocalDataSource.deleteMisicHistoryList();}
}
