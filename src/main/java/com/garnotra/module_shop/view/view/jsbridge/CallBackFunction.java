/*
 * Receives one string result; BridgeHandler implementations reply through it.
 */
package com.garnotra.module_shop.view.view.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
