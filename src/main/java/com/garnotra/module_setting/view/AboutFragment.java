package com.garnotra.module_setting.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.lib_common.util.AppUtils;
import com.garnotra.module_setting.R;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;

/**
 * 关于我们
 */
public class AboutFragment extends ToolbarFragment {

    /**
     * 功能介绍
     */
    public ReplyCommand onIntroClick = new ReplyCommand(() -> {
        String url = "http://www.company.example/clause/action.html";
        entryWebViewActivity(url, "功能介绍");
    });

    /**
     * 系统通知
     */
    public ReplyCommand onNoticeClick = new ReplyCommand(() -> {
        String url = "http://www.company.example/clause/notice.html";
        entryWebViewActivity(url, "系统通知");
    });

    /**
     * 使用条款
     */
    public ReplyCommand onProvisionClick = new ReplyCommand(() -> {
        String url = "http://www.company.example/clause/clause.html";
        entryWebViewActivity(url, "使用条款");
    });

    /**
     * 用户协议
     */
    public ReplyCommand onProtocolClick = new ReplyCommand(() -> {
        // The terms and agreement entries load the same page with different toolbar titles.
        String url = "http://www.company.example/clause/clause.html";
        entryWebViewActivity(url, "用户协议");
    });

    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.set_about_fragment, container, false);
        // "当前版本号" followed by the installed versionName, for example "当前版本号1.2.0".
        ((TextView) view.findViewById(R.id.set_about_version)).setText("当前版本号" + AppUtils.getPackageInfo(_mActivity).versionName);
        ViewBindingAdapter.clickCommand(view.findViewById(R.id.set_about_intro), onIntroClick);
        ViewBindingAdapter.clickCommand(view.findViewById(R.id.set_about_notice), onNoticeClick);
        ViewBindingAdapter.clickCommand(view.findViewById(R.id.set_about_provision), onProvisionClick);
        ViewBindingAdapter.clickCommand(view.findViewById(R.id.set_about_protocol), onProtocolClick);
        return view;
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("关于我们");
        config.setShowBack(true);
        return config;
    }

    /**
     * Opens a WebViewFragment above this page, passing title and url as arguments under the
     * fragment's own extra keys.
     */
    private void entryWebViewActivity(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(WebViewFragment.EXTRA_TITLE, title);
        bundle.putString(WebViewFragment.EXTRA_URL, url);
        WebViewFragment webViewFragment = new WebViewFragment();
        webViewFragment.setArguments(bundle);
        start(webViewFragment);
    }
}
