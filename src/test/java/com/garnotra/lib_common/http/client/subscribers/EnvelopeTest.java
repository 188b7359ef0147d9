package com.garnotra.lib_common.http.client.subscribers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.garnotra.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.http.client.subscribers.func.AbsFunc;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnvelopeTest {

    /** What a screen's HttpSubscriber gets for this answer body: the result, or "code message". */
    private static String answer(String body) {
        Abs<String> envelope = new Gson().fromJson(body, new TypeToken<Abs<String>>() {}.getType());
        String[] got = new String[1];
        Observable.just(envelope).map(new AbsFunc<>()).subscribe(new HttpSubscriber<String>() {
            @Override
            protected void onSuccess(String result) {
                got[0] = result;
            }

            @Override
            protected void onError(ExceptionHandle.ResponseThrowable e) {
                got[0] = e.code + " " + e.message;
            }
        });
        return got[0];
    }

    @Test
    public void onlyCodes200And1AreSuccessElseTheServersMessage() {
        assertEquals("ok", answer("{\"errCode\":200,\"message\":\"成功\",\"result\":\"ok\"}"));
        assertEquals("ok", answer("{\"return_num\":1,\"return_msg\":\"\",\"return_result\":\"ok\"}"));
        assertEquals("0 无此设备", answer("{\"errcode\":0,\"errmsg\":\"无此设备\",\"result\":\"ok\"}"));
        assertEquals("401 密码错误", answer("{\"errCode\":401,\"message\":\"密码错误\",\"result\":\"ok\"}"));
        assertEquals("0 null", answer("{\"result\":\"ok\"}"));
        // 201 and 204 take the app's own codes and keep the server's message
        assertEquals("2 接口错误", answer("{\"errCode\":201,\"message\":\"接口错误\"}"));
        assertEquals("1 暂无数据", answer("{\"errCode\":204,\"message\":\"暂无数据\"}"));
        // no network: refused before any answer
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("3 网络未连接", answer("{\"errCode\":200,\"message\":\"成功\",\"result\":\"ok\"}"));
    }
}
