/*
 * Builds the request parameters for each alarm call and passes them through
 * RequestSigner.signParamsWithApp. It then sends them via AlarmApiClient and maps each Abs-wrapped
 * response down to its payload with AbsFunc. Each returned Observable runs the network call on the
 * io scheduler and delivers results on the Android main thread. Callers only subscribe.
 */
package com.garnotra.module_alarm.http;

import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.RequestSigner;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunc;
import com.garnotra.lib_common.http.client.subscribers.func.PointList;
import com.garnotra.module_alarm.bean.AlarmDeviceInfo;
import com.garnotra.module_alarm.bean.AlarmRecordGroupInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public enum AlarmRepository {

    INSTANCE;

    /**
     * Every argument is sent as a string field: houseId goes out as eqmsn, while houseid always
     * comes from the current UserConstants house info. minId is the paging cursor the view model
     * sets, with "0" for a first page or the last record's tmptimes for later pages.
     */
    public Observable<AlarmRecordGroupInfo> getAlarmRecords(String time, String houseId, String isAlarm, String minId, String calendar) {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("method", "eqment.alarm.list");
        parameters.put("houseid", UserConstants.getHouseInfo().getHouseid());
        parameters.put("time", time);
        parameters.put("eqmsn", houseId);
        parameters.put("isalarm", isAlarm);
        parameters.put("minid", minId);
        parameters.put("calendar", calendar);
        return AlarmApiClient.INSTANCE.getApi()
                .fetchAlarmRecords(RequestSigner.signParamsWithApp(parameters))
                .map(new AbsFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The only caller-free request here; the house comes from UserConstants. After AbsFunc unwraps
     * Abs, a second map takes the PointList down to its plain list.
     */
    public Observable<List<AlarmDeviceInfo>> getAlarmDevices() {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("method", "alarm.eqment.list");
        parameters.put("houseid", UserConstants.getHouseInfo().getHouseid());
        return AlarmApiClient.INSTANCE.getApi()
                .fetchAlarmDevices(RequestSigner.signParamsWithApp(parameters))
                .map(new AbsFunc<>())
                .map(PointList::getList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
