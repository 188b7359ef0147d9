package com.garnotra.module_login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garnotra.lib_common.util.AppUtils;
import com.garnotra.module_login.R;
import com.garnotra.module_setting.view.SetUserInfoFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class ForgetFragmentTest {

    private final TestScheduler clock = new TestScheduler();

    @After
    public void resetClock() {
        RxJavaPlugins.reset();
    }

    /**
     * Register a new phone (code, 60 s countdown, password rules, manage.user.info), then reset its
     * password (reset.user.pwds) and come back to login.
     */
    @Test
    public void registerThenResetPassword() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Store store = StandIns.start().store;
        LauncherActivity activity = LoginUi.launch(true, AppUtils.getVersionName(RuntimeEnvironment.getApplication()));
        LoginUi.idle(2000);

        LoginUi.find(LoginUi.top(activity).getView(), "注册账号").performClick();
        LoginUi.idle(500);
        View screen = LoginUi.top(activity).getView();
        assertEquals("注册", ((TextView) screen.findViewById(R.id.title_textview)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.forget_clause).getVisibility());
        LoginUi.find(screen, "《用户协议与隐私政策》").performClick();
        LoginUi.waitFor("the policy", () -> LoginUi.top(activity) instanceof PolicyFragment);
        activity.onBackPressed();
        LoginUi.waitFor("register", () -> LoginUi.top(activity) instanceof ForgetFragment);
        String code = sendCode(screen, "13900000001", "1", store);
        TextView countdown = screen.findViewById(R.id.forget_verification);
        assertEquals("60s", countdown.getText().toString());
        assertFalse(((View) countdown.getParent()).isEnabled());
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        LoginUi.idle(0);
        assertEquals("重新获取", countdown.getText().toString());
        assertTrue(((View) countdown.getParent()).isEnabled());

        View register = next(activity, screen, code);
        assertEquals("139 0000 0001", LoginUi.<TextView>find(register, "139 0000 0001").getText().toString());
        EditText password = LoginUi.find(register, "请输入6-20位字母和数字密码");
        EditText confirm = LoginUi.find(register, "请再次输入密码");
        LoginUi.type(password, "abcdef");
        LoginUi.type(confirm, "abcdeg");
        LoginUi.find(register, "下一步").performClick();
        assertEquals("两次输入密码不一致", LoginUi.toast());
        confirm.setText("abcdef");
        LoginUi.find(register, "下一步").performClick();
        assertEquals("密码输入格式错误(6-20位字母和数字组合)", LoginUi.toast());
        LoginUi.idle(100);
        assertEquals("", password.getText().toString());
        assertEquals("", confirm.getText().toString());
        LoginUi.type(password, "abc123");
        LoginUi.type(confirm, "abc123");
        LoginUi.find(register, "下一步").performClick();
        LoginUi.waitFor("the new account", () -> "操作成功".equals(LoginUi.toast()));
        assertEquals("abc123", store.userByPhone("13900000001").pwds);

        // the last step: the new user's profile (avatar uploaded, nick, birth date), then login
        LoginUi.waitFor("the profile page", () -> LoginUi.top(activity) instanceof SetUserInfoFragment);
        View profile = LoginUi.top(activity).getView();
        assertEquals("139 0000 0001", LoginUi.<TextView>find(profile, "139 0000 0001").getText().toString());
        LoginUi.find(profile, "完成").performClick();
        assertEquals("请上传头像", LoginUi.toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ((ViewGroup) LoginUi.find(profile, "头像").getParent()).getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.garnotra.module_setting.R.id.tv_album).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = new File(activity.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        SetUserInfoFragment info = (SetUserInfoFragment) LoginUi.top(activity);
        LoginUi.waitFor("the avatar uploaded", () -> store.files.keySet().stream().anyMatch(f -> f.startsWith("upload/"))
                && info.avatarUrl.get().contains("/static/upload/"));
        LoginUi.type(LoginUi.find(profile, "请输入昵称"), "小王");
        ((View) LoginUi.find(profile, "生日").getParent()).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.garnotra.module_setting.R.id.text_sex_time).performClick();
        LoginUi.idle(500);
        assertEquals("1930-01-01", LoginUi.<TextView>find(profile, "1930-01-01").getText().toString());
        LoginUi.find(profile, "完成").performClick();
        LoginUi.waitFor("login", () -> LoginUi.top(activity) instanceof LoginFragment);
        Store.User user = store.userByPhone("13900000001");
        assertEquals("小王", user.nick);
        assertEquals("1930-01-01", user.birth);
        assertTrue(user.faces.contains("/static/upload/"));
        LoginUi.find(LoginUi.top(activity).getView(), "忘记密码").performClick();
        LoginUi.idle(500);
        screen = LoginUi.top(activity).getView();
        assertEquals("密码找回", ((TextView) screen.findViewById(R.id.title_textview)).getText().toString());
        register = next(activity, screen, sendCode(screen, "13900000001", "2", store));
        assertEquals("完 成", LoginUi.<TextView>find(register, "完 成").getText().toString());
        LoginUi.type(LoginUi.find(register, "请输入6-20位字母和数字密码"), "xyz789");
        LoginUi.type(LoginUi.find(register, "请再次输入密码"), "xyz789");
        LoginUi.find(register, "完 成").performClick();
        LoginUi.waitFor("login", () -> LoginUi.top(activity) instanceof LoginFragment);
        assertEquals("xyz789", store.userByPhone("13900000001").pwds);
    }

    /** Types the phone and asks for a code; returns the code the server sent. */
    private String sendCode(View screen, String phone, String type, Store store) throws InterruptedException {
        LoginUi.type(screen.findViewById(R.id.forget_phone), phone);
        ((View) screen.findViewById(R.id.forget_verification).getParent()).performClick();
        String key = phone + "/" + type;
        LoginUi.waitFor("the code", () -> store.codes.containsKey(key));
        LoginUi.waitFor("the countdown", () -> {
            clock.triggerActions(); // the interval is scheduled once the server's answer is read
            return "60s".equals(((TextView) screen.findViewById(R.id.forget_verification)).getText().toString());
        });
        return store.codes.get(key);
    }

    /** Types the code and goes on to the password page. */
    private static View next(LauncherActivity activity, View screen, String code) throws InterruptedException {
        LoginUi.type(screen.findViewById(R.id.forget_verification_text), code);
        LoginUi.find(screen, "下一步").performClick();
        LoginUi.waitFor("the password page", () -> LoginUi.top(activity) instanceof RegisterFragment);
        return LoginUi.top(activity).getView();
    }
}
