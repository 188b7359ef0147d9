package com.garnotra.module_shop.view;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.hwangjr.rxbus.RxBus;
import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.base.ToolbarFragment;
import com.garnotra.module_shop.R;
import com.garnotra.module_shop.binding.ShopFragmentBinding;
import com.garnotra.module_shop.view.view.jsbridge.BridgeHandler;
import com.garnotra.module_shop.view.view.jsbridge.BridgeWebViewClient;
import com.garnotra.module_shop.view.view.jsbridge.CallBackFunction;
import com.garnotra.module_shop.view.view.jsbridge.DefaultHandler;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

@Route(path = "/shop/ShopFragment")
public class ShopFragment extends ToolbarFragment {

    /**
     * Set in createView; every lifecycle method below dereferences it, so each relies on the view
     * having been created.
     */
    protected ShopFragmentBinding binding;

    /**
     * Read from the jump_shop argument in onBeforeCreateView; it is false when that key is absent,
     * as it is for fragments from newInstance.
     */
    protected boolean jumpShop = false;

    /**
     * Enables JavaScript and file access and turns zoom controls off; the page is laid out to a
     * wide viewport and scaled to fit the screen.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void initWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override

            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {

                Logger.d("监听到按键");

                // A Back key is consumed only on key-down and only while there is web history to
                // go back to; otherwise false lets the fragment or activity handle the key.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {

                    if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
                        //返回上个页面
                        binding.webView.goBack();
                        return true;
                    }
                }
                return false;
            }

        });

        // Every long press is consumed by returning true, so the web view gets no default
        // long-press behavior.
        binding.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    public static ShopFragment newInstance() {
        Bundle args = new Bundle();
        ShopFragment fragment = new ShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.shop_maneger_fragment, container, false);
        binding.setFragment(this);
        initWebView();
        return binding.getRoot();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected void onBeforeCreateView() {
        // getArguments is non-null for fragments from newInstance, which attaches a Bundle.
        jumpShop = getArguments().getBoolean("jump_shop",false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the web view after the base class has torn down the view.
        releaseWebView();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.webView.setDefaultHandler(new DefaultHandler());

        binding.webView.loadUrl("https://mall.jd.com/index-206990.html");
        binding.webView.setWebViewClient(new BridgeWebViewClient(binding.webView) {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("yy://"))
                    return super.shouldOverrideUrlLoading(view, url);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the loading view after each finished page, including later navigations.
                binding.loadingView.setVisibility(View.GONE);
            }

        });

        // Web content can call backClick through the bridge; it runs the same back handling as the
        // fragment's back press, so it steps back in web history first. The data and the callback
        // are ignored.
        binding.webView.registerHandler("backClick", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                onBackPressedSupport();
            }
        });
    }

    @Override
    public ToolbarConfig createConfig() {
        ToolbarConfig config = new ToolbarConfig();
        config.setTitle("智能商城");
        // When jump_shop is false, the navigation button shows the menu icon and posts a
        // "switch_fragment" event with this route on RxBus. When it is true, no icon or listener
        // is set here, but setShowBack(true) still applies.
        if (!jumpShop) {
            config.setBackIcon(R.drawable.ic_action_menu);
            config.setNavigationListener(new ToolbarActivity.ToolbarOptions.OnNavigationClickListener() {
                @Override
                public void onClick(View view) {
                    RxBus.get().post("switch_fragment", "/shop/ShopFragment");
                }
            });
        }
        config.setShowBack(true);
        return config;
    }

    /**
     * Detaches the web view from its parent before stopping, clearing and destroying it; any
     * Throwable from destroy is swallowed so teardown goes on.
     */
    public void releaseWebView() {
        WebView webView = binding.webView;
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(binding.webView);
            }

            binding.webView.stopLoading();
            binding.webView.getSettings().setJavaScriptEnabled(false);
            binding.webView.clearHistory();
            binding.webView.clearView();
            binding.webView.removeAllViews();

            try {
                binding.webView.destroy();
            } catch (Throwable ex) {

            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returns true after a step back in web history so the fragment stays; only an empty
        // history falls back to the base handling.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onBackPressedSupport();
    }
}
