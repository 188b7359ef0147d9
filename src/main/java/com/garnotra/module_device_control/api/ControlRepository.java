/*
 * Turns typed arguments into signed parameter maps and runs them through ControlApi. Each method
 * puts its arguments into a HashMap along with a "method" key that names the server operation,
 * signs the map with RequestSigner and calls the endpoint. It then unwraps the Abs envelope with
 * AbsFunL where the endpoint returns a PointList, or with AbsFunc where it returns a single value.
 * Every chain runs the request on the io scheduler and delivers results on the Android main
 * thread. The enum has no fields, so its methods share no state and can be called in any order.
 */
package com.garnotra.module_device_control.api;

import com.garnotra.lib_common.util.RequestSigner;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunL;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunc;
import com.garnotra.lib_common.model.DeviceDetail;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.model.UserShortInfo;
import com.garnotra.module_device_control.model.ControlHydrovalveData;
import com.garnotra.module_device_control.model.ControlHydrovalveRecord;
import com.garnotra.module_device_control.model.ControlScoketAddInfo;
import com.garnotra.module_device_control.model.ControlSocketRecord;
import com.garnotra.module_device_control.model.ControlSocketTimeData;
import com.garnotra.module_device_control.model.ControlWindowTimeData;
import com.garnotra.module_device_control.model.SocketElectricity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ControlRepository {
    INSTANCE;

    /**
     * Energy query (manage.eqment.energy) for one channel of the device identified by its serial
     * eqmsn. The channel and type values are forwarded as given.
     */
    public Observable<List<SocketElectricity>> getSocketElectricity(String eqmsn, int channel,int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("channel", channel);
        params.put("eqmsn", eqmsn);
        params.put("method", "manage.eqment.energy");
        // The position of subscribeOn in the chain does not matter: the request still runs on io
        // even though observeOn comes first, and each result is then handed to the main thread.
        return ControlApiProvider.INSTANCE.getApi().getSocketElectricity(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunL<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Uses the same manage.watering.log operation and parameters as getSocketWateringLog. Only the
     * endpoint's declared item type differs, so the response is read as ControlHydrovalveRecord
     * here.
     */
    public Observable<List<ControlHydrovalveRecord>> getHydrovalveRecords(String eqmsn, int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("eqmsn", eqmsn);
        params.put("method", "manage.watering.log");
        return ControlApiProvider.INSTANCE.getApi().getHydrovalveRecords(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunL<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sent as a form-encoded POST. The manage.eqment.watering operation is also used by the DELETE
     * in deleteHydrovalveWatering and the GET in getHydrovalveData; only the HTTP verb and the
     * parameter set tell the three apart.
     */
    public Observable<Object> addHydrovalveWatering(String id, String btime, String actime, int week, String eqmid) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("btime", btime);
        params.put("actime", actime);
        params.put("week", week);
        params.put("eqmid", eqmid);
        params.put("method", "manage.eqment.watering");
        return ControlApiProvider.INSTANCE.getApi().addHydrovalveWatering(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<Object> deleteHydrovalveWatering(String id, int visible, String eqmid, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("visible", visible);
        params.put("eqmid", eqmid);
        params.put("type", type);
        params.put("method", "manage.eqment.watering");
        return ControlApiProvider.INSTANCE.getApi().deleteHydrovalveWatering(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends only eqmid and the method key, as a query string.
     */
    public Observable<List<ControlHydrovalveData>> getHydrovalveData(String eqmid) {
        Map<String, Object> params = new HashMap<>();
        params.put("eqmid", eqmid);
        params.put("method", "manage.eqment.watering");
        return ControlApiProvider.INSTANCE.getApi().getHydrovalveData(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunL<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }



    /**
     * Same POST as addSocketTimer, but works, status and title are put as empty strings. Those
     * keys are therefore always present, with blank values, instead of coming from the caller.
     */
    public Observable<ControlScoketAddInfo> addSocketTimerWithTimes(String eqmid, String times, int type, int isusb) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "manage.timer.info");
        params.put("eqmid", eqmid);
        params.put("times", times);
        params.put("type", type);
        params.put("isusb", isusb);
        params.put("works", "");
        params.put("status", "");
        params.put("title", "");
        return ControlApiProvider.INSTANCE.getApi().addSocketTimer(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Sends the addSocketTimer parameter set plus timerid as a form-encoded PUT. The response
     * payload is passed on as an untyped Object.
     */
    public Observable<Object> updateSocketTimer(String timerid, String eqmid, String works, String times, int type, int isusb, String title, String status) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "manage.timer.info");
        params.put("timerid", timerid);
        params.put("eqmid", eqmid);
        params.put("works", works);
        params.put("times", times);
        params.put("type", type);
        params.put("isusb", isusb);
        params.put("status", status);
        params.put("title", title);
        return ControlApiProvider.INSTANCE.getApi().updateTimer(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Unlike updateSocketTimer, this method decodes the response payload into ControlScoketAddInfo
     * and emits it.
     */
    public Observable<ControlScoketAddInfo> addSocketTimer(String eqmid, String works, String times, int type, int isusb, String title, String status) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "manage.timer.info");
        params.put("eqmid", eqmid);
        params.put("works", works);
        params.put("times", times);
        params.put("type", type);
        params.put("isusb", isusb);
        params.put("status", status);
        params.put("title", title);
        return ControlApiProvider.INSTANCE.getApi().addSocketTimer(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    public Observable<List<ControlSocketRecord>> getSocketWateringLog(String eqmsn, int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("eqmsn", eqmsn);
        params.put("method", "manage.watering.log");
        return ControlApiProvider.INSTANCE.getApi().getSocketRecords(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunL<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Fixed to type 1 and isusb 5. Otherwise it is the same request as getSocketTimerList, except
     * that eqmid is put as an Integer rather than a String. This chain and the ones below it have
     * no unsubscribeOn step.
     */
    public Observable<List<ControlSocketTimeData>> getUsbSocketTimers(int eqmid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "manage.timer.info");
        params.put("eqmid", eqmid);
        params.put("type", 1);
        params.put("isusb", 5);
        return ControlApiProvider.INSTANCE.getApi().getSocketTimers(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunL<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Sends only the controll.eqment.info method key before signing.
     */
    public Observable<List<MainMenu>> getMainMenus() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "controll.eqment.info");
        return ControlApiProvider.INSTANCE.getApi().getMainMenus(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunL<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<ControlSocketTimeData>> getSocketTimerList(String eqmid, int type, int isusb) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "manage.timer.info");
        params.put("eqmid", eqmid);
        params.put("type", type);
        params.put("isusb", isusb);
        return ControlApiProvider.INSTANCE.getApi().getSocketTimers(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunL<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A non-null shortInfo is signed with its appid and houseid through signParamsWithIds. A null
     * shortInfo falls back to signParamsWithAppHouse, the signing every other method here uses.
     */
    public Observable<DeviceDetail> getDeviceDetail(String eqmid, UserShortInfo shortInfo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "manage.eqment.info");
        params.put("eqmid", eqmid);
        Map<String, Object> mParams = shortInfo != null ? RequestSigner.signParamsWithIds(params, shortInfo.getAppid(), shortInfo.getHouseid())
                : RequestSigner.signParamsWithAppHouse(params);
        return ControlApiProvider.INSTANCE.getApi().getDeviceDetail(mParams)
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Keyed by the serial eqmsn rather than by eqmid, and decoded into ControlWindowTimeData.
     */
    public Observable<List<ControlWindowTimeData>> getWindowTimers(String eqmsn) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "get.kaichuangqi.timer");
        params.put("eqmsn", eqmsn);
        return ControlApiProvider.INSTANCE.getApi().getWindowTimers(RequestSigner.signParamsWithAppHouse(params))
                .map(new AbsFunL<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
