package com.garnotra.ehomenew.data.repo;

import android.text.TextUtils;

import com.garnotra.ehomenew.data.bean.FamilyMember;
import com.garnotra.ehomenew.data.bean.FamilyMemberRelation;
import com.garnotra.lib_common.http.client.RetrofitClient;
import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunc;
import com.garnotra.lib_common.http.client.subscribers.func.PointList;
import com.garnotra.lib_common.util.RequestSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * The family members of the signed-in account (the older version's UserRepo calls about them,
 * which the program has no twin for), on the backend's index.php: manage.family.list,
 * manage.family.info (GET one user by id, POST add, PUT rename, DELETE remove) and
 * family.relation.list. The list is kept and shown again until forced or marked stale
 * (DataStaleConstant). Observables on RxJava 1, as the pages that call them.
 */
public enum FamilyMemberRepo {
    INSTANCE;

    private static final String LIST = "getFamilyMemberList";

    private final FamilyMemberApi api = RetrofitClient.INSTANCE.getRetrofitBuilder()
            .baseUrl("http://api.example/inter/")
            .build()
            .create(FamilyMemberApi.class);

    private List<FamilyMember> members;

    public Observable<List<FamilyMember>> getFamilyMemberList(boolean forceRemote) {
        if (!forceRemote && members != null && DataStaleConstant.isUsable(LIST)) {
            return Observable.just(members);
        }
        return v1(api.getFamilyMemberList(RequestSigner.signParamsWithApp(params("manage.family.list"))).map(new AbsFunc<>()).map(PointList::getList))
                .doOnNext(list -> {
                    members = list;
                    DataStaleConstant.updateCacheTime(LIST);
                });
    }

    public Observable<List<FamilyMemberRelation>> getFamilyMemberRelation() {
        return v1(api.getFamilyMemberRelation(RequestSigner.signParamsWithApp(params("family.relation.list"))).map(new AbsFunc<>()).map(PointList::getList));
    }

    /** The member of that user id, else the user as one to add (isFromNet). */
    public Observable<FamilyMember> getFamilyMemberInfo(String uid) {
        Map<String, Object> params = params("manage.family.info");
        params.put("ssoid", uid);
        return v1(api.getFamilyMemberInfo(RequestSigner.signParamsWithApp(params)).map(new AbsFunc<>()))
                .doOnNext(member -> member.isFromNet = TextUtils.isEmpty(member.getSid()));
    }

    public Observable<Object> addFamilyMember(String ssoid, int typeid, String realname) {
        Map<String, Object> params = params("manage.family.info");
        params.put("ssoid", ssoid);
        params.put("typeid", typeid);
        params.put("realname", realname);
        return v1(api.addFamilyMember(RequestSigner.signParamsWithApp(params)).map(new AbsFunc<>()))
                .doOnNext(o -> DataStaleConstant.forceStale(LIST));
    }

    public Observable<Object> editFamilyMember(String sid, String realname, String ssoid) {
        Map<String, Object> params = params("manage.family.info");
        params.put("sid", sid);
        params.put("realname", realname);
        return v1(api.editFamilyMember(RequestSigner.signParamsWithApp(params)).map(new AbsFunc<>()))
                .doOnNext(o -> {
                    for (FamilyMember member : members == null ? new ArrayList<FamilyMember>() : members) {
                        if (TextUtils.equals(member.getSsoid(), ssoid)) {
                            member.setRealname(realname);
                        }
                    }
                });
    }

    public Observable<Object> deleteFamilyMember(String sid, String ssoid, String pssoid) {
        Map<String, Object> params = params("manage.family.info");
        params.put("sid", sid);
        params.put("ssoid", ssoid);
        params.put("pssoid", pssoid);
        return v1(api.deleteFamilyMember(RequestSigner.signParamsWithApp(params)).map(new AbsFunc<>()))
                .doOnNext(o -> DataStaleConstant.forceStale(LIST));
    }

    private static Map<String, Object> params(String method) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", method);
        return params;
    }

    private static <T> Observable<T> v1(io.reactivex.Observable<T> observable) {
        return RxJavaInterop.toV1Observable(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), BackpressureStrategy.BUFFER);
    }

    interface FamilyMemberApi {
        @GET("index.php")
        io.reactivex.Observable<Abs<PointList<FamilyMember>>> getFamilyMemberList(@QueryMap Map<String, Object> params);

        @GET("index.php")
        io.reactivex.Observable<Abs<PointList<FamilyMemberRelation>>> getFamilyMemberRelation(@QueryMap Map<String, Object> params);

        @GET("index.php")
        io.reactivex.Observable<Abs<FamilyMember>> getFamilyMemberInfo(@QueryMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("index.php")
        io.reactivex.Observable<Abs<Object>> addFamilyMember(@FieldMap Map<String, Object> params);

        @FormUrlEncoded
        @PUT("index.php")
        io.reactivex.Observable<Abs<Object>> editFamilyMember(@FieldMap Map<String, Object> params);

        @DELETE("index.php")
        io.reactivex.Observable<Abs<Object>> deleteFamilyMember(@QueryMap Map<String, Object> params);
    }
}
