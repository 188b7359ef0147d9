/*
 * Builds request parameters for the profile, password, feedback and version calls, signs them with
 * RequestSigner, and sends them through InterApi's SettingApi, while image uploads go through
 * MainApi instead. Each public network method returns an Observable that subscribes on the io
 * scheduler and delivers on the Android main thread, after mapping the response wrapper through
 * AbsFunc or AbsFunF. uploadIfLocal decides whether a picture value needs uploading, so callers
 * can pass either a remote address or a local file path and get back a src string.
 */
package com.garnotra.module_setting.api;

import com.garnotra.lib_common.util.RequestSigner;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunF;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunc;
import com.garnotra.lib_common.model.Version;
import com.garnotra.module_setting.model.SetImageLoad;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public enum SettingRepository {
    INSTANCE;

    /**
     * Unlike updateUserInfo, this takes the appid as an argument and signs with signParams rather
     * than signParamsWithApp.
     */
    public Observable<Object> updateAppUserInfo(String appid, String faces, String nickname, int sex, String birth) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "manage.user.info");
        params.put("appid", appid);
        params.put("faces", faces);
        params.put("nickname", nickname);
        params.put("sex", sex);
        params.put("birth", birth);

        return InterApi.INSTANCE.getApiService()
                .updateUserInfo(RequestSigner.signParams(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * uploadAvatar and uploadImage build the same chain: uploadIfLocal plus the io and main-thread
     * schedulers.
     */
    public Observable<String> uploadAvatar(String src) {
        return uploadIfLocal(src)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> updatePassword(String passwords) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "manage.user.info");
        // Only the method name and the password go into this request; no other profile field is
        // sent.
        params.put("pwds", passwords);

        return InterApi.INSTANCE.getApiService()
                .updateUserInfo(RequestSigner.signParamsWithApp(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> uploadIfLocal(String src) {
        // Wrapped in just/flatMap so the check and any upload run at subscription, on the
        // subscriber's scheduler, not when this method is called. A null src fails at
        // Observable.just, which rejects null in RxJava 2.
        return Observable.just(src)
                .flatMap(new Function<String, Observable<String>>() {
                    @Override
                    public Observable<String> apply(@NonNull String s) throws Exception {
                        if (s.startsWith("http://") || s.startsWith("https://"))
                            return Observable.just(s);
                        else
                            return uploadFile(new File(s), "file");
                    }
                });
    }

    public Observable<Object> updateUserInfo(String nickname, int sex, String birth, String faces) {
        HashMap<String, Object> params = new HashMap<>();

        params.put("method", "manage.user.info");
        params.put("nickname", nickname);
        params.put("sex", sex);
        params.put("birth", birth);
        params.put("faces", faces);


        return InterApi.INSTANCE.getApiService()
                .updateUserInfo(RequestSigner.signParamsWithApp(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> submitFeedback(String moble, int ttype, String ccontent) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "setting.problem.info");
        params.put("phone", moble);
        params.put("type", ttype);
        params.put("content", ccontent);

        return InterApi.INSTANCE.getApiService()
                .submitFeedback(RequestSigner.signParamsWithApp(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Version> checkAppVersion() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "check.app.version");
        // The id is a constant, so every version check sends the same parameters apart from what
        // the signer adds.
        params.put("id", 71);

        return InterApi.INSTANCE.getApiService()
                .getVersion(RequestSigner.signParamsWithApp(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> uploadImage(String src) {
        return uploadIfLocal(src)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No schedulers are applied here, so the upload runs on whatever thread the caller subscribes
     * on; uploadAvatar and uploadImage add io for that reason.
     */
    public Observable<String> uploadFile(File picFile, String requestBodyName) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), picFile);
        // The part's filename is the last '/'-separated segment of the file name.
        String[] split = picFile.getName().split("/");
        MultipartBody.Part part = MultipartBody.Part.createFormData(requestBodyName, split[split.length - 1], requestBody);
        // The response is mapped through AbsFunF, not AbsFunc, and then reduced to the src field
        // of SetImageLoad.
        return MainApi.INSTANCE.getApiService()
                .uploadImage(part)
                .map(new AbsFunF<>())
                .map(SetImageLoad::getSrc);
    }

}
