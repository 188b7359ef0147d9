/*
 * Wraps the two API calls as Observables. Each method builds a parameter map that carries the
 * method name and passes it through RequestSigner before the request is sent. The response is
 * mapped through AbsFunc, the request runs on the IO scheduler, and results arrive on the Android
 * main thread.
 */
package com.garnotra.module_message.api;

import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunc;
import com.garnotra.lib_common.http.client.subscribers.func.PointList;
import com.garnotra.lib_common.util.RequestSigner;
import com.garnotra.module_message.bean.MessageGroupInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum MessageRepository {
    INSTANCE;

    public Observable<List<MessageGroupInfo>> fetchMessageGroups() {
        Map<String, Object> body = new HashMap<>();
        body.put("method", "manage.notice.info");
        // getHouseInfo() must return non-null here, or this line throws before any request is
        // built.
        body.put("houseid", UserConstants.getHouseInfo().getHouseid());
        // After AbsFunc, PointList::getList reduces the page object to its list of groups, so
        // subscribers receive only that list.
        return MessageApiClient.INSTANCE.getService()
                .queryMessageGroups(RequestSigner.signParamsWithApp(body))
                .map(new AbsFunc<>())
                .map(PointList::getList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> saveNoticeValue(String eqmId, int vals, String keys) {
        Map<String, Object> body = new HashMap<>();
        body.put("method", "manage.notice.info");
        body.put("eqmid", eqmId);
        body.put("keys", keys);
        // vals is an int and is boxed into the map next to the string fields before signing.
        body.put("vals", vals);
        return MessageApiClient.INSTANCE.getService()
                .postForm(RequestSigner.signParamsWithApp(body))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
