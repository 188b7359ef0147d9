package com.garnotra.module_setting.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_setting.R;

/**
 * A web page under a title: the about page's entries open it with the page's address.
 */
public class WebViewFragment extends ToolbarFragment {
    public static final String EXTRA_TITLE = "web_title";
    public static final String EXTRA_URL = "web_url";

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.set_web_fragment, container, false);
        ((WebView) view.findViewById(R.id.set_web_view)).loadUrl(getArguments().getString(EXTRA_URL));
        return view;
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle(getArguments().getString(EXTRA_TITLE));
        config.setShowBack(true);
        return config;
    }
}
