/*
 * Builds request parameters for modes, linkages and their images, signs them and sends them
 * through the ModeService clients. Each request starts from a fresh map holding a method name and,
 * in most cases, the current house id from UserConstants. The map is signed with RequestSigner,
 * and the response is mapped through AbsFunc or AbsFunF. For list endpoints, PointList::getList
 * then pulls out the list. Work is subscribed on the io scheduler and results arrive on the
 * Android main thread, so subscribers can touch views. Saving a mode with an image chains
 * ensureRemoteImage, uploadFile and saveMode.
 */
package com.garnotra.module_mode.api;

import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.RequestSigner;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunF;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunc;
import com.garnotra.lib_common.http.client.subscribers.func.PointList;
import com.garnotra.module_mode.bean.ImageLoad;
import com.garnotra.module_mode.bean.ModeConditionGroup;
import com.garnotra.module_mode.bean.ModeDeviceControl;
import com.garnotra.module_mode.bean.ModeLinkageIf;
import com.garnotra.module_mode.bean.ModeLinkageInfo;
import com.garnotra.module_mode.bean.ModeListInfo;
import com.garnotra.module_mode.bean.ModeSystemImg;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

public enum ModeRepository {
    INSTANCE;

    public Observable<List<ModeLinkageInfo>> getLinkageList() {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.linkage.list");
        // The house id is read each time the method runs, so a change of house affects only later
        // calls.
        params.put("houseid", UserConstants.getHouseInfo().getHouseid());
        // The map is signed while the chain is being built, so signing happens when this method is
        // called, not when the Observable is subscribed.
        return ModeInterApiProvider.INSTANCE.getApi()
                .getLinkageInfos(RequestSigner.signParamsWithApp(params))
                .map(new AbsFunc<>())
                .map(PointList::getList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<ModeListInfo>> getModeList() {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.mode.list");
        params.put("houseid", UserConstants.getHouseInfo().getHouseid());
        return ModeInterApiProvider.INSTANCE.getApi()
                .getModeList(RequestSigner.signParamsWithApp(params))
                .map(new AbsFunc<>())
                .map(PointList::getList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getLinkageDetails and getConditionGroup send the same method and id and differ only in type.
     * Here type is 0 and the body is a list of ModeLinkageIf; below it is 1 and the body is a
     * single ModeConditionGroup.
     */
    public Observable<List<ModeLinkageIf>> getLinkageDetails(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.linkage.info");
        params.put("id", id);
        params.put("type", 0);
        params.put("houseid", UserConstants.getHouseInfo().getHouseid());
        return ModeInterApiProvider.INSTANCE.getApi()
                .getLinkageIfs(RequestSigner.signParamsWithApp(params))
                .map(new AbsFunc<>())
                .map(PointList::getList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ModeConditionGroup> getConditionGroup(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.linkage.info");
        params.put("id", id);
        params.put("type", 1);
        params.put("houseid", UserConstants.getHouseInfo().getHouseid());
        return ModeInterApiProvider.INSTANCE.getApi()
                .getConditionGroup(RequestSigner.signParamsWithApp(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<ModeDeviceControl>> getModeDevices(String modeId) {
        Map<String, Object> params = new HashMap<>();
        // This is manage.mode.info2, a different method from the manage.mode.info used by saveMode
        // and deleteMode.
        params.put("method", "manage.mode.info2");
        params.put("modeid", modeId);
        params.put("houseid", UserConstants.getHouseInfo().getHouseid());
        return ModeInterApiProvider.INSTANCE.getApi()
                .getModeDeviceControls(RequestSigner.signParamsWithApp(params))
                .map(new AbsFunc<>())
                .map(PointList::getList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 只有在输入了图片时才调用这个方法
     *
     * @param imagePath 传入HTTP路径或者本地路径
     * @return 返回HTTP图片路径
     */
    public Observable<String> ensureRemoteImage(String imagePath) {
        // In RxJava 2, Observable.just throws at once on a null item, which is why callers must
        // only pass a path that is present.
        return Observable.just(imagePath)
                .flatMap(new Function<String, Observable<String>>() {
                    @Override
                    public Observable<String> apply(@NonNull String path)
                            throws Exception {
                        if (path.startsWith("http://")) {
                            return Observable.just(path);
                        } else {
                            return uploadFile(new File(path), "file");
                        }
                    }
                });
    }

    public Observable<Object> deleteLinkage(String id) {
        Map<String, Object> params = new HashMap<>();
        // The method value and id match the info and save calls. ModeService sends this one as
        // HTTP DELETE, and the verb is what makes it a delete.
        params.put("method", "manage.linkage.info");
        params.put("id", id);
        params.put("houseid", UserConstants.getHouseInfo().getHouseid());
        return ModeInterApiProvider.INSTANCE.getApi()
                .deleteLinkage(RequestSigner.signParamsWithApp(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> deleteMode(String modeId) {
        Map<String, Object> params = new HashMap<>();
        // This shares manage.mode.info with saveMode; the DELETE verb in ModeService tells them
        // apart.
        params.put("method", "manage.mode.info");
        params.put("modeid", modeId);
        params.put("houseid", UserConstants.getHouseInfo().getHouseid());
        return ModeInterApiProvider.INSTANCE.getApi()
                .deleteMode(RequestSigner.signParamsWithApp(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<ModeSystemImg>> getSystemImgs() {
        // No method or house id is added. The empty map is turned into the json query string by
        // signToJson and sent through the api client, whose responses go through AbsFunF instead
        // of AbsFunc.
        Map<String, Object> params = new HashMap<>();
        return ModeApiProvider.INSTANCE.getApi()
                .getSystemImgs(RequestSigner.signToJson(params))
                .map(new AbsFunF<>())
                .map(PointList::getList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> saveModeWithImage(int modeId, String title, String imgs,
                                                String issafe, String isvoice,
                                                JSONArray eqmlist) {
        return ensureRemoteImage(imgs)
                .flatMap(remoteImage -> saveMode(modeId, title, remoteImage, issafe, isvoice, eqmlist)
                        .map(new StringEchoFunction(remoteImage)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> saveMode(int modeId, String title, String imgs,
                                       String issafe, String isvoice,
                                       JSONArray eqmlist) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.mode.info");
        params.put("modeid", modeId);
        params.put("houseid", UserConstants.getHouseInfo().getHouseid());
        params.put("title", title);
        params.put("imgs", imgs);
        params.put("issafe", issafe);
        params.put("isvoice", isvoice);
        params.put("eqmlist", eqmlist);
        // This goes out as a form-encoded POST, so the parameters travel in the body instead of
        // the URL.
        return ModeInterApiProvider.INSTANCE.getApi()
                .saveMode(RequestSigner.signParamsWithApp(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> saveLinkage(int id, String eqmid, String channel,
                                          String aid, String vals,
                                          String keytitle, String modeid, String actime,
                                          String week, String linkEqmid,
                                          String linkChannel, String linkCommand,
                                          String linkKeytitle) {
        // Each argument becomes one form field, and the camelCase link arguments are sent under
        // underscore keys: linkEqmid becomes link_eqmid, and likewise for channel, command and
        // keytitle.
        Map<String, Object> params = new HashMap<>();
        params.put("method", "manage.linkage.info");
        params.put("id", id);
        params.put("houseid", UserConstants.getHouseInfo().getHouseid());
        params.put("eqmid", eqmid);
        params.put("channel", channel);
        params.put("aid", aid);
        params.put("vals", vals);
        params.put("keytitle", keytitle);
        params.put("modeid", modeid);
        params.put("actime", actime);
        params.put("week", week);
        params.put("link_eqmid", linkEqmid);
        params.put("link_channel", linkChannel);
        params.put("link_command", linkCommand);
        params.put("link_keytitle", linkKeytitle);
        return ModeInterApiProvider.INSTANCE.getApi()
                .saveLinkage(RequestSigner.signParamsWithApp(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Wraps the file as a multipart/form-data part under the given field name, with the file's
     * name as the filename, and emits the src of the returned ImageLoad.
     */
    public Observable<String> uploadFile(File image, String filename) {
        RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), image);
        String[] filenames = image.getName().split("/");
        MultipartBody.Part part = MultipartBody.Part.createFormData(filename, filenames[filenames.length - 1], reqFile);
        // No subscribeOn or observeOn is set here; the threads come from the calling chain, as in
        // saveModeWithImage through ensureRemoteImage.
        return ModeUploadApiProvider.INSTANCE.getApi().uploadImage(part)
                .map(new AbsFunF<>())
                .map(ImageLoad::getSrc);
    }
}
