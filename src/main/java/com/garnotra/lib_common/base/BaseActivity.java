/*
 * Base for the app's activities. The base context is wrapped through LocaleWrapper before it is
 * attached, and the Resources configuration is reset to defaults each time the Resources are
 * fetched. The status bar is recolored after each setContentView. When isActivityTracked is true,
 * the activity is added to BaseApplication's list in onCreate and removed in onDestroy; when
 * usesEventBus is true, it is registered with RxBus in onCreate and unregistered in onDestroy.
 * Both hooks are read again in onDestroy, so an override should return the same value for the
 * activity's whole life.
 */
package com.garnotra.lib_common.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.hwangjr.rxbus.RxBus;

import com.garnotra.lib_common.R;
import com.garnotra.lib_common.device.LocaleWrapper;
import com.garnotra.lib_common.util.statusbar.StatusBarUtil;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity extends SupportActivity {
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleWrapper.wrap(base));
    }

    @Override
    public Resources getResources() {
        // Each call applies a freshly defaulted Configuration to the shared Resources before
        // returning them, so anything read through getResources, including the color in
        // setStatusBarColor, sees the default configuration.
        Resources resources = super.getResources();
        Configuration c = new Configuration();
        c.setToDefaults();
        resources.updateConfiguration(c, resources.getDisplayMetrics());
        return resources;
    }

    public void showStatusBar () {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void hideStatusBar () {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Hides the toolbar of this activity's layout, if it has one. */
    public void hideToolbar() {
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
    }

    public void requestNoTitle() {
        // A window feature can only be requested before content is added, so call this before
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setStatusBarColor() {
        // The color is read through the getResources override above.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 50);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracked activities are the ones BaseApplication.finishAll finishes together.
        if (isActivityTracked())
            BaseApplication.addActivity(this);
        if (usesEventBus()) {
            RxBus.get().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the check in onCreate; removing an activity that was never added leaves the list
        // unchanged.
        if (isActivityTracked())
            BaseApplication.removeActivity(this);

        if (usesEventBus()) {
            RxBus.get().unregister(this);
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after the layout is set. ToolbarActivity's override calls into this one, so its
        // screens are recolored too.
        setStatusBarColor();
    }

    /**
     * 是否加入 BaseApplication 的 Activity 集合.
     * 只允许子类重写.
     * <p>
     * 用途: 退出程序时, 每一个加入集合中的Activity都会finish.
     *
     * @return
     */
    protected boolean isActivityTracked() {
        return true;
    }

    //是否注册事件分发
    protected boolean usesEventBus() {
        return false;
    }

}
