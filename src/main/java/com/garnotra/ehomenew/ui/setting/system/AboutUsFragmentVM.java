package com.garnotra.ehomenew.ui.setting.system;

import android.databinding.ObservableField;
import android.os.Bundle;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.support.util.AppUtil;

/**
 * 关于我们
 */

public class AboutUsFragmentVM implements ViewModel {
    private static final String TAG = "AboutUsFragmentVM";
    private AboutUsFragment fragment;
    /**
     * Set once in the constructor to "当前版本号" followed by the installed versionName, for example
     * "当前版本号1.2.0".
     */
    public ObservableField<String> visionName = new ObservableField<>();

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

    public AboutUsFragmentVM(AboutUsFragment fragment) {
        this.fragment = fragment;
        visionName.set("当前版本号" + AppUtil.getPackageInfo(fragment.mActivity).versionName);
    }

    /**
     * Pushes a WebViewFragment through the host fragment, passing title and url as arguments under
     * the fragment's own extra keys.
     */
    private void entryWebViewActivity(String url, String title){
        Bundle bundle = new Bundle();
        bundle.putString(WebViewFragment.EXTRA_TITLE,title);
        bundle.putString(WebViewFragment.EXTRA_URL,url);
        WebViewFragment webViewFragment = new WebViewFragment();
        webViewFragment.setArguments(bundle);
        fragment.addFragment(webViewFragment);
    }
}
