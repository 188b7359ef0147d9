/*
 * Turns each screen action into a signed API call. Every method builds a fresh map with a "method"
 * name and any arguments, signs it with RequestSigner.signParamsWithAppHouse, calls the shared
 * service and unwraps the Abs envelope with AbsFunc. It returns an Observable that works on the io
 * scheduler and delivers on the Android main thread, and nothing is sent until a caller
 * subscribes.
 */
package com.garnotra.module_house_situation.data;

import com.garnotra.lib_common.http.client.subscribers.func.AbsFunc;
import com.garnotra.lib_common.http.client.subscribers.func.PointList;
import com.garnotra.lib_common.util.RequestSigner;
import com.garnotra.module_house_situation.model.SituationEnv;
import com.garnotra.module_house_situation.model.SituationInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum SituationRepository {
  INSTANCE;

  public Observable<List<SituationEnv>> fetchEqmList() {
    Map<String, Object> params = new HashMap<>();
    params.put("method", "evn.eqment.list");
    // Besides the Abs envelope, this chain also strips the PointList wrapper, so subscribers get
    // the bare list.
    return SituationApiHolder.INSTANCE.getService()
      .fetchEqmList(RequestSigner.signParamsWithAppHouse(params))
      .map(new AbsFunc<>())
      .map(PointList::getList)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<SituationInfo> fetchSituationInfo() {
    Map<String, Object> params = new HashMap<>();
    params.put("method", "manage.house.survey");
    return SituationApiHolder.INSTANCE.getService()
      .fetchSituationInfo(RequestSigner.signParamsWithAppHouse(params))
      .map(new AbsFunc<>())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Uses the same "manage.house.survey" method name as fetchSituationInfo, but posts it
   * form-encoded with the box's eqmid; BoxFragment calls this before storing the box as its
   * default.
   */
  public Observable<Object> submitSurvey(int eqmid) {
    Map<String, Object> params = new HashMap<>();
    params.put("method", "manage.house.survey");
    params.put("eqmid", eqmid);
    return SituationApiHolder.INSTANCE.getService()
      .postEqmSurvey(RequestSigner.signParamsWithAppHouse(params))
      .map(new AbsFunc<>())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * n is the state to store, not a toggle flag: SituationFragment passes 0 to turn notices off and
   * 1 to turn them on.
   */
  public Observable<Object> toggleNotice(int n) {
    Map<String, Object> params = new HashMap<>();
    params.put("method", "manage.house.notice");
    params.put("notice", n);
    return SituationApiHolder.INSTANCE.getService()
      .postNotice(RequestSigner.signParamsWithAppHouse(params))
      .map(new AbsFunc<>())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread());
  }
}
