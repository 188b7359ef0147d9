package com.garnotra.module_setting.view;

import static com.garnotra.lib_common.TestSession.field;
import static com.garnotra.lib_common.TestSession.lastToast;
import static com.garnotra.lib_common.TestSession.openMain;
import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_setting.view.SettingFragmentTest.openSettings;
import static com.garnotra.module_setting.view.SettingFragmentTest.tapIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.socket.SocketManager2;
import com.garnotra.lib_common.util.device.LanguageUtils;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_setting.R;

import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StandIns;

/** The application settings page (应用设置) and the four pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class AddressFragmentTest {

    @After
    public void restore() throws Exception {
        StandIns.start().store.users.get("10001").pwds = "abc123";
        LanguageUtils.setLanguage(RuntimeEnvironment.getApplication(), 0);
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        UserConstants.setTestServerVisable(false);
        UserConstants.setTestServer(false);
        SocketManager2.getInstance().disconnect();
    }

    private static AddressFragment openAppSettings(MainActivityNew activity) {
        tapIn(openSettings(activity), "应用设置");
        AddressFragment page = activity.findFragment(AddressFragment.class);
        assertNotNull(page);
        return page;
    }

    /** The two entries must agree and be 6-20 letters and digits; the server and the stored login take it. */
    @Test
    public void changePassword() throws Exception {
        MainActivityNew activity = openMain();
        tapIn(openAppSettings(activity), "修改密码");
        SetUserUpdatePassFragment page = activity.findFragment(SetUserUpdatePassFragment.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown("138 0000 0000").size());
        field("请输入新密码").setText("abc124");
        field("请再次输入新密码").setText("abc125");
        tapIn(page, "确定");
        assertEquals("两次输入的密码不一致", lastToast());
        field("请再次输入新密码").setText("abc124");
        field("请输入新密码").setText("abcdef");
        field("请再次输入新密码").setText("abcdef");
        tapIn(page, "确定");
        assertEquals("密码须为6-20位字母和数字", lastToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", field("请输入新密码").getText().toString());
        field("请输入新密码").setText("abc124");
        field("请再次输入新密码").setText("abc124");
        tapIn(page, "确定");
        waitUntil("saved", () -> activity.findFragment(SetUserUpdatePassFragment.class) == null);
        assertEquals("abc124", StandIns.start().store.users.get("10001").pwds);
        assertEquals("abc124", UserConstants.getUserPass());
    }

    @Test
    public void feedbackOfAChosenTypeUpTo140Characters() throws Exception {
        MainActivityNew activity = openMain();
        tapIn(openAppSettings(activity), "意见反馈");
        SetFeedBackFragment page = activity.findFragment(SetFeedBackFragment.class);
        tapIn(page, "提交");
        assertEquals("反馈内容不能为空", lastToast());
        tapIn(page, "程序错误");
        field("请输入反馈内容").setText("开关反应慢");
        assertEquals("135/140", ((TextView) page.getView().findViewById(R.id.tv_num)).getText().toString());
        field("请输入反馈内容").setText(new String(new char[150]).replace('\0', '字'));
        assertEquals(140, field("请输入反馈内容").length());
        field("请输入反馈内容").setText("开关反应慢");
        int before = StandIns.start().settings.feedback.size();
        tapIn(page, "提交");
        waitUntil("sent", () -> activity.findFragment(SetFeedBackFragment.class) == null);
        assertEquals("提交成功", lastToast());
        Map<String, Object> sent = StandIns.start().settings.feedback.get(before);
        assertEquals(3, sent.get("type"));
        assertEquals("开关反应慢", sent.get("content"));
        assertEquals("13800000000", sent.get("phone"));
    }

    /** English is stored and the main screen is recreated in it, on its home page alone. */
    @Test
    public void languageRecreatesTheMainScreen() throws Exception {
        MainActivityNew activity = openMain();
        tapIn(openAppSettings(activity), "多语言");
        tap("English");
        assertEquals(2, LanguageUtils.getLanguage(activity));
        assertEquals(Locale.ENGLISH, RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0));
        assertTrue(activity.isDestroyed());
        waitUntil("new home shown", () -> shown("设备控制").size() == 1); // the new home page, the language page gone
        assertEquals(0, shown("跟随系统").size());
    }

    /** Vibrate on/off; six taps on the title show the server switch, and the test server reconnects the socket. */
    @Test
    public void handlePageVibrateAndTheTestServer() throws Exception {
        MainActivityNew activity = openMain();
        tapIn(openAppSettings(activity), "操作设置");
        SetHandleFragment page = activity.findFragment(SetHandleFragment.class);
        tapIn(page, "振动开关");
        assertFalse(UserConstants.getVibrate());
        assertEquals(0, shown("测试服务器").size());
        for (int i = 0; i < 6; i++) page.getView().findViewById(R.id.title_textview).performClick();
        assertEquals(1, shown("是否显示服务器切换?").size());
        tap("确定");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown("测试服务器").size());
        tapIn(page, "测试服务器开关");
        assertTrue(UserConstants.getTestServer());
        waitUntil("connected to the test server", () -> "测试服务器连接成功".equals(lastToast()));
        assertEquals(1, shown("测试").size());
    }
}
