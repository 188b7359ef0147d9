/*
 * Handles one incoming string message and replies through the supplied callback.
 */
package com.garnotra.module_shop.view.view.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
