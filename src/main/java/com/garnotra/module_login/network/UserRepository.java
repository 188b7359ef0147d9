/*
 * Builds the parameters for each user operation, signs them with RequestSigner and sends them
 * through the shared UserApi. Each method puts a "method" key naming the server action. AbsFunc
 * turns each Abs<T> response into the T that the method returns. The call runs on the io scheduler
 * and emits on the Android main thread, and no request goes out until a caller subscribes.
 */
package com.garnotra.module_login.network;

import com.garnotra.lib_common.http.client.subscribers.func.AbsFunc;
import com.garnotra.lib_common.model.LoginInfo;
import com.garnotra.lib_common.util.RequestSigner;
import com.garnotra.module_login.model.AppId;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public enum UserRepository {
    INSTANCE;

    public Observable<Object> sendVerificationCode(String phone, String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "send.code.info");
        params.put("phone", phone);
        // "LOGIN_REGISTER" sends type 1 and any other string sends type 2; a null type throws
        // NullPointerException.
        if (type.equals("LOGIN_REGISTER")) {
            params.put("type", 1);
        } else {
            params.put("type", 2);
        }
        // Whatever map RequestSigner.signParams returns is what goes out as form fields.
        return ApiClient.INSTANCE.getService().sendCode(RequestSigner.signParams(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LoginInfo> login(String phone, String pwds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "login.user.info");
        params.put("phone", phone);
        params.put("pwds", pwds);
        // login and register both add villageid 3; sendVerificationCode and resetPassword do not.
        params.put("villageid", 3);
        return ApiClient.INSTANCE.getService().login(RequestSigner.signParams(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Registration goes through manageUser and emits the AppId payload.
     */
    public Observable<AppId> register(String phone, String pwds, String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "manage.user.info");
        params.put("phone", phone);
        params.put("code", code);
        params.put("pwds", pwds);
        params.put("villageid", 3);
        return ApiClient.INSTANCE.getService().manageUser(RequestSigner.signParams(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> resetPassword(String phone, String pwds, String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "reset.user.pwds");
        params.put("phone", phone);
        params.put("code", code);
        params.put("pwds", pwds);
        return ApiClient.INSTANCE.getService().resetPassword(RequestSigner.signParams(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
