// Stand-in for JsBridge's BridgeWebView (lzyzsd JsBridge, not served by any registry; the program
// keeps its copy in this package): a WebView whose page sends messages to Java handlers by name.
// The page queues messages and signals with a "yy://__QUEUE_MESSAGE__/" load; the view then asks
// for the queue (_fetchQueue), which comes back as "yy://return/_fetchQueue/[messages]". Each
// message {handlerName, data, callbackId} runs its handler (or the default one); the handler's
// answer goes back to the page as {responseId, responseData}.
package com.garnotra.module_shop.view.view.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String QUEUE = "yy://return/_fetchQueue/";
    /** The page's side of the bridge, put into each page when it has loaded. */
    static final String PAGE_JS = "javascript:(function(){if(window.WebViewJavascriptBridge)return;var q=[],cb={},n=0,f;"
            + "function sig(){f=f||document.body.appendChild(document.createElement('iframe'));f.style.display='none';"
            + "f.src='yy://__QUEUE_MESSAGE__/';}"
            + "window.WebViewJavascriptBridge={callHandler:function(h,d,c){var m={handlerName:h,data:d};"
            + "if(c){m.callbackId='cb_'+(++n);cb[m.callbackId]=c;}q.push(m);sig();},"
            + "_fetchQueue:function(){var s=JSON.stringify(q);q=[];f.src='" + QUEUE + "'+encodeURIComponent(s);},"
            + "_handleMessageFromNative:function(s){var m=JSON.parse(s);if(cb[m.responseId]){cb[m.responseId](m.responseData);"
            + "delete cb[m.responseId];}}};})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** The page signalled queued messages: ask it for them. */
    void flushMessageQueue() {
        loadUrl("javascript:WebViewJavascriptBridge._fetchQueue();");
    }

    /** The page's queue, "yy://return/_fetchQueue/" + a JSON array of messages: runs each one. */
    void handlerReturnData(String url) {
        String json = android.net.Uri.decode(url.substring(QUEUE.length()));
        if (json.isEmpty()) {
            return;
        }
        for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            String name = m.has("handlerName") ? m.get("handlerName").getAsString() : null;
            String data = m.has("data") && !m.get("data").isJsonNull() ? m.get("data").getAsString() : null;
            String callbackId = m.has("callbackId") ? m.get("callbackId").getAsString() : null;
            BridgeHandler handler = name != null && handlers.containsKey(name) ? handlers.get(name) : defaultHandler;
            if (handler == null) {
                continue;
            }
            handler.handler(data, callbackId == null ? null : responseData -> {
                JsonObject answer = new JsonObject();
                answer.addProperty("responseId", callbackId);
                answer.addProperty("responseData", responseData);
                String quoted = answer.toString().replace("\\", "\\\\").replace("'", "\\'");
                loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative('" + quoted + "');");
            });
        }
    }
}
