package com.lib.smartlib.tcp.session;

import com.lib.smartlib.tcp.callback.DataCallback;
import com.lib.smartlib.tcp.model.TcpPacket;

import org.json.JSONException;

/**
 * Description：TCP连接，负责连接、认证、心跳与收发
 */
public interface Connection {
    void connect();

    void setTimeout(long delay);

    void sendPacket(TcpPacket tcpMessage);

    void setHandler(DataCallback tcpCallback);

    void send(String authCode, long sessionId);

    void disconnect();

    void setHeartbeat(long reconnectTime);

    void sendJson() throws JSONException;

    boolean isConnected();

    int getState();
}
