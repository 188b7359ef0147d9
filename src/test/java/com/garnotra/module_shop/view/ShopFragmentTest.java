package com.garnotra.module_shop.view;

import static com.garnotra.lib_common.TestSession.openMain;
import static com.garnotra.lib_common.TestSession.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_shop.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {

    /** A load the page asks for, as the WebView hands it to its client. */
    private static boolean pageLoads(WebView view, String url) {
        return shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
    }

    @Test
    public void shopTabShowsTheWebShopAndGoesBackInIt() throws Exception {
        MainActivityNew activity = openMain();
        openTab(activity, 4);
        ShopFragment shop = activity.findFragment(ShopFragment.class);
        assertEquals("智能商城", ((TextView) shop.getView().findViewById(R.id.title_textview)).getText().toString());
        WebView web = shop.getView().findViewById(R.id.web_bridview);
        ShadowWebView page = shadowOf(web);
        assertEquals("https://mall.jd.com/index-206990.html", page.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // the page has loaded: the loading view goes, the page gets the bridge's script
        WebViewClient client = page.getWebViewClient();
        client.onPageFinished(web, page.getLastLoadedUrl());
        assertEquals(View.GONE, shop.getView().findViewById(R.id.loadView).getVisibility());
        assertTrue(page.getLastLoadedUrl().startsWith("javascript:"));

        // a link in the page opens in it; back goes back in the page, not out of the shop
        assertTrue(pageLoads(web, "https://mall.jd.com/view_search.html"));
        assertEquals("https://mall.jd.com/view_search.html", page.getLastLoadedUrl());
        page.setCanGoBack(true);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // the page's own back button: it queues backClick for the bridge, which runs the handler
        assertTrue(pageLoads(web, "yy://__QUEUE_MESSAGE__/"));
        assertEquals("javascript:WebViewJavascriptBridge._fetchQueue();", page.getLastLoadedUrl());
        assertTrue(pageLoads(web, "yy://return/_fetchQueue/" + Uri.encode("[{\"handlerName\":\"backClick\",\"data\":\"\"}]")));
        assertEquals(2, page.getGoBackInvocations());
    }
}
