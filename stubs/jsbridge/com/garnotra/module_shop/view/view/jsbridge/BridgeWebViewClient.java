// Stand-in for JsBridge's BridgeWebViewClient (see BridgeWebView): bridge loads ("yy://") go to the
// BridgeWebView instead of the network; each page gets the bridge's script when it has loaded.
package com.garnotra.module_shop.view.view.jsbridge;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return bridge(url) || super.shouldOverrideUrlLoading(view, url);
    }

    /** The form a WebView calls since API 24: bridge loads are taken here, others go to the String form. */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        return bridge(url) || shouldOverrideUrlLoading(view, url);
    }

    private boolean bridge(String url) {
        if (url.startsWith(BridgeWebView.QUEUE)) {
            webView.handlerReturnData(url);
            return true;
        }
        if (url.startsWith("yy://")) {
            webView.flushMessageQueue();
            return true;
        }
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.loadUrl(BridgeWebView.PAGE_JS);
    }
}
