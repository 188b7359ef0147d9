/*
 * Turns app actions into signed Retrofit calls and one scraped web page, each exposed as a cold
 * Observable. A request runs only when subscribed: the call executes on the io scheduler, and
 * results arrive on the Android main thread. Each API method builds a map with a "method" key and
 * signs it through RequestSigner. It then unwraps the Abs response with AbsFunc or AbsFunL.
 * Loading the menu also stores the safe flags in UserConstants as a side effect.
 */
package com.garnotra.module_main.data;

import android.text.TextUtils;
import android.util.Log;

import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.RequestSigner;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunL;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunc;
import com.garnotra.lib_common.model.Evn;
import com.garnotra.lib_common.model.HomeInfo;
import com.garnotra.lib_common.model.LoginInfo;
import com.garnotra.lib_common.model.MainMenuGroup;
import com.garnotra.lib_common.model.Version;
import com.garnotra.module_main.model.SecurityTimer;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public enum MainRepository {
    INSTANCE;

    public Observable<List<MainMenuGroup>> loadMainMenu() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "manage.index.info");
        params.put("isgroup", "1");

        // The HTTP call is made only on subscribe; AbsFunc converts Abs<HomeInfo> to its HomeInfo
        // payload.
        return MainApiHolder.INSTANCE.getApi().getHomeInfo(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .doOnNext(homeInfo -> {
                    // doOnNext runs before the next map, while the whole HomeInfo is still
                    // available, so the safe flags are stored before only the menu list is passed
                    // on.
                    UserConstants.setSafeExist(homeInfo.getExist_safe());
                    UserConstants.setSafeState(homeInfo.getSafe());
                })
                .map(HomeInfo::getList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> setHomeItems(String mHomeItemsId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "manage.index.info");
        params.put("items", mHomeItemsId);
        // Sent as a POST through saveHomeItems, so the server receives it as a save even though
        // the method value matches loadMainMenu.
        return MainApiHolder.INSTANCE.getApi().saveHomeItems(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Version> getVersion() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "check.app.version");
        params.put("id", 71);
        // Signed with signParamsWithApp rather than the signParamsWithAppHouse variant used by the
        // menu and timer calls.
        return MainApiHolder.INSTANCE.getApi().checkAppVersion((RequestSigner.signParamsWithApp(params)))
                .map(new AbsFunc<Version>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    // Reads temperature and humidity from the weather page, dropping each value's trailing unit character.
    private Evn parseWeather(Document doc) {
        Evn evn = new Evn();
        String temp = doc.select("article[class=day-weather]")
                .first()
                .select("div[class=newbox]")
                .select("div[class=wcontent-temp]")
                .select("span")
                .first()
                .text();
        Log.e("Permission", "温度" + temp);
        // The empty check is needed because substring(0, -1) would throw on an empty string. For
        // example, a text of "25C" is stored as "25".
        evn.setTemp(!TextUtils.isEmpty(temp) ? temp.substring(0, temp.length() - 1) : temp);

        String humi = doc.select("article[class=box-all]")
                .first()
                .select("div[class=day-dayli-txt day-four]")
                .select("dl[class=day-left]")
                .select("time")
                .first()
                .text();
        Log.e("Permission", "湿度" + humi);
        evn.setHumi(!TextUtils.isEmpty(humi) ? humi.substring(0, humi.length() - 1) : humi);
        return evn;
    }

    public Observable<Evn> loadWeather(double longitude, double latitude) {
        // The coordinates are appended in Double.toString form, so 116.4 becomes "lon=116.4".
        String url = "http://e.weather.com.cn/d/town/today?lon=" + longitude + "&lat=" + latitude;
        return Observable.just(url)
                .map(q -> {
                    // The Jsoup request blocks, so it relies on subscribeOn(io) to stay off the
                    // main thread. An IOException or timeout from get() becomes onError for the
                    // subscriber.
                    Connection connection = Jsoup.connect(q);
                    // The timeout is in milliseconds, so the request waits at most five seconds.
                    connection.timeout(5000);
                    return connection.get();
                })
                .map(this::parseWeather)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> updateSafeTimerStatus(String actime, int status, int state) {
        // Delegates with the fixed id "0" and changes nothing else.
        return updateSafeTimer(actime, status, state, "0");
    }

    public Observable<Object> updateSafeTimer(String actime, int status, int state, String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "manage.safe.timer");
        params.put("actime", actime);
        params.put("status", status);
        // The state argument is sent under the key "visible", not "state".
        params.put("visible", state);
        params.put("id", id);

        return MainApiHolder.INSTANCE.getApi().saveSafeTimer(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<List<SecurityTimer>> loadSafeTimers() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "manage.safe.timer");
        // The list, save and delete calls share the same method value and differ only by HTTP
        // verb: GET, POST and DELETE.
        return MainApiHolder.INSTANCE.getApi().getSafeTimers(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunL<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> deleteSafeTimer(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "manage.safe.timer");
        params.put("id", id);
        return MainApiHolder.INSTANCE.getApi().deleteSafeTimer(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LoginInfo> login(String phone,String pwds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "login.user.info");
        params.put("phone", phone);
        params.put("pwds", pwds);
        params.put("villageid", 3);
        // Signed with plain signParams, unlike the other calls in this repository.
        return MainApiHolder.INSTANCE.getApi().login(RequestSigner.signParams(params))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
