/*
 * Hosts the start-up flow: it hides the status bar, makes it translucent and loads SplashFragment
 * into fragment_container as the root. Back pops the fragment stack and closes the activity once
 * only the root remains.
 */
package com.garnotra.module_login.view;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.BaseActivity;
import com.garnotra.lib_common.util.statusbar.StatusBarUtil;
import com.garnotra.module_login.R;

@Route(path = "/login/LauncherActivity")
public class LauncherActivity extends BaseActivity {

    @Override
    public void onBackPressedSupport() {
        // The root fragment is never popped; pressing back on it finishes the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            finish();
        }
    }

    @Override
    protected boolean isActivityTracked() {
        // Opts this activity out of BaseActivity's activity tracking.
        return false;
    }

    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    protected void setupWindow() {
        hideStatusBar();
    }

    protected me.yokeyword.fragmentation.SupportFragment createRootFragment() {
        return SplashFragment.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the window is set up before the layout is attached.
        setupWindow();
        setContentView(R.layout.login_activity_lancher);
        loadRootFragment(R.id.fragment_container, createRootFragment());
    }
}
