package com.brivaro.icvss.websocket;

import org.json.JSONObject;

/**
 * The server's accepted "login" reply: who the user is, the session, and the servers calls use
 * (the sip server doubles as STUN/TURN server, authString is the TURN credential).
 */
public class LoginResult {
    public String userId;
    public String userName;
    public String sessionKey;
    public int sessionMode;
    public String sipServer;
    public int sipServerPort;
    public String rtmpServer;
    public String rtmpsServer;
    public String authString;
    public String sspServer;
    public String magicSeed;

    /**
     * Absent fields stay null or 0.
     */
    public static LoginResult parse(JSONObject json) {
        LoginResult result = new LoginResult();
        result.userId = json.optString("uid", null);
        result.userName = json.optString("username", null);
        result.sessionKey = json.optString("sessionkey", null);
        result.sessionMode = json.optInt("sessionmode");
        result.sipServer = json.optString("sip_server", null);
        result.sipServerPort = json.optInt("sip_port");
        result.rtmpServer = json.optString("rtmp_server", null);
        result.rtmpsServer = json.optString("rtmps_server", null);
        result.authString = json.optString("auth", null);
        result.sspServer = json.optString("ssp_server", null);
        result.magicSeed = json.optString("magic_seed", null);
        return result;
    }
}
