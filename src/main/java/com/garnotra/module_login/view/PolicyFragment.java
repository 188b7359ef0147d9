/*
 * Shows the terms and privacy page in a WebView under a toolbar with a back button. The page loads
 * on the first lazy initialization rather than when the view is created.
 */
package com.garnotra.module_login.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_login.R;
import com.garnotra.module_login.databinding.PolicyFragmentBinding;

@Route(path = "/login/PolicyFragment")
public class PolicyFragment extends ToolbarFragment {

    private PolicyFragmentBinding binding;

    /**
     * The page address that onLazyInitView loads into the WebView.
     */
    String url = "http://www.policy.example/clause/clause.html";

    public static PolicyFragment newInstance() {
        Bundle args = new Bundle();
        PolicyFragment fragment = new PolicyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("使用条款与隐私政策");
        config.setShowBack(true);
        config.setNavigationListener(new ToolbarActivity.ToolbarOptions.OnNavigationClickListener() {
            @Override
            public void onClick(View v) {
                // When this is the only fragment, as when PolicyActivity hosts it, back finishes
                // the activity. Otherwise it pops back to the previous fragment, as when
                // ForgetFragment starts it.
                if (_mActivity.getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    pop();
                } else {
                    _mActivity.finish();
                }
            }
        });
        return config;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_fragment_policy, container, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Uses binding, so createView must have run first.
        binding.webView.loadUrl(url);
    }
}
