package com.brivaro.icvss.websocket;

/**
 * Events of the connection to the server. WSClient calls them on its reader thread;
 * onServerIpResult comes from the server-address lookup that precedes the connection.
 */
public interface WSClientListener {

    void onLoginSuccess(LoginResult result);

    void onLoginFailed(WSErrorInfo errorInfo);

    void onMessage(String msg);

    void onBinaryMessage(byte[] frame);

    /**
     * The connection dropped after the login; reason is a Result code.
     */
    void onDisconnect(int reason);

    void onPong();

    void onServerIpResult(String serverIp, String serverHost);
}
