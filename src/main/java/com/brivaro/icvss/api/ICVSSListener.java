package com.brivaro.icvss.api;

import org.json.JSONObject;

/**
 * What the engine reports to the app. Called on the engine's threads, not the main thread.
 */
public interface ICVSSListener {

    /**
     * Every reply and event of the server and the devices, named by its "method" (bdylist,
     * on_addbdy_req, deviceinfo_result, filetrans, ...). The login is reported here too, as
     * {"method":"login","code":...}: 4000 logged in, 4005 the server address lookup failed, or
     * the server's refusal code.
     */
    void onMeaasgeResponse(JSONObject msgObject);

    /**
     * The connection to the server dropped after the login (4003, or the server's reason such as
     * 4411 when another terminal logged in).
     */
    void onDisconnect(int code);

    /**
     * 4000 when the server answered a ping, 4002 when it did not (the connection is then closed).
     */
    void onPingPong(int code);
}
