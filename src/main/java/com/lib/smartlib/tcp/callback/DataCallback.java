/*
 * Single-method callback that MinaTcpService passes to its Connection through setDataCallback.
 */
package com.lib.smartlib.tcp.callback;

public interface DataCallback {
    void onData(long tag, int status, String response);
}
