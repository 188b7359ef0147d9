package com.garnotra.lib_common.util;

import static org.junit.Assert.assertEquals;

import com.garnotra.lib_common.http.client.subscribers.func.Abs;
import com.garnotra.lib_common.model.LoginInfo;
import com.garnotra.module_login.network.ApiClient;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestSignerTest {

    /** The server takes the program's sign, and refuses a request changed after signing. */
    @Test
    public void serverChecksTheSign() {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "login.user.info");
        params.put("phone", "13800000000");
        params.put("pwds", "abc123");
        Map<String, Object> signed = RequestSigner.signParams(params);
        assertEquals(15, signed.get("sign").toString().length());
        Abs<LoginInfo> ok = ApiClient.INSTANCE.getService().login(signed).blockingFirst();
        assertEquals(200, ok.getErrCode());
        assertEquals("13800000000", ok.getResult().getInfo().getPhone());

        signed.put("pwds", "abc124");
        Abs<LoginInfo> refused = ApiClient.INSTANCE.getService().login(signed).blockingFirst();
        assertEquals(403, refused.getErrCode());
        assertEquals("签名错误", refused.getMessage());
    }
}
