package com.garnotra.module_setting.view;

import static com.garnotra.lib_common.TestSession.field;
import static com.garnotra.lib_common.TestSession.lastToast;
import static com.garnotra.lib_common.TestSession.openMain;
import static com.garnotra.lib_common.TestSession.openTab;
import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.socket.SocketManager;
import com.garnotra.module_house.view.HouseTransferFragment;
import com.garnotra.module_login.view.LauncherActivity;
import com.garnotra.module_login.view.PolicyFragment;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_setting.R;
import com.garnotra.module_shop.view.ShopFragment;

import me.yokeyword.fragmentation.SupportFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Backend;
import stubs.server.StandIns;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @After
    public void restoreSeed() throws Exception {
        StandIns.start().store.releases.get("71").version = "1.0";
    }

    /** The settings tab of the main screen. */
    static SettingFragment openSettings(MainActivityNew activity) {
        openTab(activity, 5);
        SettingFragment settings = activity.findFragment(SettingFragment.class);
        assertNotNull(settings);
        return settings;
    }

    /** A tap on the row (or button) of the page showing the text. */
    static void tapIn(Fragment page, String text) {
        ArrayList<View> found = new ArrayList<>();
        page.getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View v = found.get(0);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void opens(MainActivityNew activity, Fragment from, String row, Class<? extends SupportFragment> page) {
        tapIn(from, row);
        assertNotNull(row, activity.findFragment(page));
    }

    private static void back(MainActivityNew activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachRowOpensWhatItNames() throws Exception {
        MainActivityNew activity = openMain();
        SettingFragment settings = openSettings(activity);
        assertEquals(1, shown("当前版本 1.0").size());
        opens(activity, settings, "个人资料", ProfileFragment.class);
        back(activity);
        opens(activity, settings, "应用设置", AddressFragment.class);
        AddressFragment app = activity.findFragment(AddressFragment.class);
        opens(activity, app, "修改密码", SetUserUpdatePassFragment.class);
        back(activity);
        opens(activity, app, "多语言", SetLanguageFragment.class);
        back(activity);
        opens(activity, app, "操作设置", SetHandleFragment.class);
        back(activity);
        opens(activity, app, "意见反馈", SetFeedBackFragment.class);
        back(activity);
        back(activity);
        opens(activity, settings, "房屋转让", HouseTransferFragment.class);
        back(activity);
        opens(activity, settings, "关于我们", AboutFragment.class);
        AboutFragment about = activity.findFragment(AboutFragment.class);
        assertEquals(1, shown("当前版本号1.0").size());
        opens(activity, about, "系统通知", WebViewFragment.class);
        assertEquals("系统通知", ((TextView) activity.findFragment(WebViewFragment.class).getView()
                .findViewById(R.id.title_textview)).getText().toString());
        back(activity);
        back(activity);
        opens(activity, settings, "使用条款", PolicyFragment.class);
        back(activity);
        opens(activity, settings, "智能商城", ShopFragment.class);
    }

    /** 房屋转让 refused for a wrong code: a new code can be asked for at once. */
    @Test
    public void aRefusedTransferLetsANewCodeBeAsked() throws Exception {
        MainActivityNew activity = openMain();
        opens(activity, openSettings(activity), "房屋转让", HouseTransferFragment.class);
        TextView send = (TextView) shown("获取验证码").get(0);
        field("请输入对方手机号").setText("13800000001");
        tap("获取验证码");
        waitUntil("counting down", () -> !send.isEnabled() && send.getText().toString().endsWith("s"));
        field("请输入验证码").setText("000000");
        tap("确认转让");
        tap("确定");
        waitUntil("refused", () -> send.isEnabled());
        assertEquals("验证码错误", lastToast());
        assertEquals("重新获取", send.getText().toString());
    }

    /** The server's version against the installed 1.0: only a greater one offers the update. */
    @Test
    public void versionCheckSaysLatestOrOffersTheUpdate() throws Exception {
        MainActivityNew activity = openMain();
        SettingFragment settings = openSettings(activity);
        tapIn(settings, "软件更新");
        waitUntil("answered", () -> ShadowToast.shownToastCount() > 0);
        assertEquals("已是最新版本", lastToast());
        StandIns.start().store.releases.get("71").version = "0.9";
        int toasts = ShadowToast.shownToastCount();
        tapIn(settings, "软件更新");
        waitUntil("answered again", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("已是最新版本", lastToast());
        StandIns.start().store.releases.get("71").version = "1.1";
        tapIn(settings, "软件更新");
        waitUntil("update offered", () -> shown("当前版本").size() == 1);
        tap("以后再说"); // closed, alarms show again
    }

    @Test
    public void clearCacheAfterAConfirm() throws Exception {
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        MainActivityNew activity = openMain();
        SettingFragment settings = openSettings(activity);
        tapIn(settings, "清除缓存");
        assertEquals(1, shown("确定清除缓存吗？").size());
        tap("取消");
        assertTrue(junk.exists());
        tapIn(settings, "清除缓存");
        tap("确定");
        waitUntil("cleared", () -> "缓存清除成功".equals(lastToast()));
        assertFalse(junk.exists());
    }

    @Test
    public void logoutAfterAConfirmForgetsThePassword() throws Exception {
        MainActivityNew activity = openMain();
        SettingFragment settings = openSettings(activity);
        tapIn(settings, "退出登录");
        tap("确定");
        started(LauncherActivity.class);
        assertTrue(activity.isFinishing());
        assertEquals("", UserConstants.getUserPass());
        assertEquals("138 0000 0000", UserConstants.getUserPhone());
    }

    /** Another phone logs in with this account: the socket says so, and LogoutActivity offers to log in again. */
    @Test
    public void anotherPhoneLoggingInOpensLogoutActivity() throws Exception {
        openMain();
        waitUntil("socket connected", () -> SocketManager.getInstance().isConnected());
        StandIns.start().socketIo.emitToHouse("20001", "pubDisconnect", Backend.map("appid", "10001", "token", "another-phone"));
        Intent next = started(LogoutActivity.class);
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class, next).setup().get();
        assertEquals(1, shown("您的账号已在另一台手机上登录").size());
        tap("重新登录");
        assertTrue(logout.isFinishing());
        assertEquals("", UserConstants.getUserPass());
        started(LauncherActivity.class);
    }

    /** Waits for the program to start the activity (other intents, such as permission requests, pass by). */
    static Intent started(Class<?> activity) throws InterruptedException {
        List<Intent> seen = new ArrayList<>();
        waitUntil(activity.getSimpleName() + " started", () -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) seen.add(i);
            return seen.stream().anyMatch(i -> i.getComponent() != null && i.getComponent().getClassName().equals(activity.getName()));
        });
        return seen.stream().filter(i -> i.getComponent() != null && i.getComponent().getClassName().equals(activity.getName())).findFirst().get();
    }
}
