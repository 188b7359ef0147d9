/*
 * Sends a string message, optionally with a callback that receives the response.
 */
package com.garnotra.module_shop.view.view.jsbridge;

public interface WebViewJavascriptBridge {

    public void send(String data);

    public void send(String data, CallBackFunction responseCallback);
}
