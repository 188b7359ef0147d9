/*
 * Shows a logout prompt that is 80% of the screen wide and cannot be closed by touching outside it
 * or by a key. Both buttons clear the stored login and the JPush alias, set exitOnDestroy and
 * finish the activity. The relogin button also opens the login launcher first. onDestroy always
 * calls BaseApplication.finishAll, and it ends the process only when exitOnDestroy is true.
 */
package com.garnotra.module_setting.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.BaseActivity;
import com.garnotra.lib_common.base.BaseApplication;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.NotificationHelper;
import com.garnotra.lib_common.util.RouterUtils;
import com.garnotra.lib_common.util.ScreenUtils;
import com.garnotra.module_setting.R;

@Route(path = "/set/LogoutActivity")
public class LogoutActivity extends BaseActivity{

    protected TextView loginoutButton, reLoginButton;
    protected TextView contentText;

    protected boolean exitOnDestroy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestNoTitle();
        setContentView(R.layout.set_logout);
        setFinishOnTouchOutside(false);
        Window window = this.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // The cast truncates the width, so a 1080-pixel-wide screen gives a window 864 pixels
        // wide.
        wl.width = (int) (ScreenUtils.getScreenWidth(this) * 0.8);
        window.setAttributes(wl);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs on every destroy, not only after the exit button.
        BaseApplication.finishAll();
        if (exitOnDestroy) {
            System.exit(0);
        }
    }

    @Override
    protected boolean isActivityTracked() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    private void initViews() {
        loginoutButton = (TextView) findViewById(R.id.loginout);
        loginoutButton.setOnClickListener(v -> logoutAndExit());
        reLoginButton = (TextView) findViewById(R.id.re_login);
        reLoginButton.setOnClickListener(v -> logoutAndRelogin());
        contentText = (TextView) findViewById(R.id.tv_content);
    }

    private void logoutAndExit(){
        // The flag must be set before finish, because onDestroy reads it.
        exitOnDestroy = true;
        UserConstants.loginOut();
        NotificationHelper.clearJPushAlias(this);
        finish();
    }

    private void logoutAndRelogin(){
        exitOnDestroy = false;
        UserConstants.loginOut();
        NotificationHelper.clearJPushAlias(this);
        RouterUtils.navigate("/login/LauncherActivity");
        finish();
    }
}
