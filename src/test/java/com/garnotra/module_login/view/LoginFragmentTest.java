package com.garnotra.module_login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.socket.SocketManager;
import com.garnotra.lib_common.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    /**
     * Phone formatted as typed, eye toggle, clear; a short phone is refused before any request, a
     * wrong password shows the server's message, the right one stores the login, connects the
     * socket and opens the main screen.
     */
    @Test
    public void loginStoresTheUserConnectsAndOpensMain() throws InterruptedException {
        LauncherActivity activity = LoginUi.launch(true, AppUtils.getVersionName(RuntimeEnvironment.getApplication()));
        LoginUi.idle(2000);
        View screen = LoginUi.top(activity).getView();
        EditText phone = LoginUi.find(screen, "请输入手机号");
        EditText password = LoginUi.find(screen, "请输入密码");
        View clear = ((ViewGroup) phone.getParent()).getChildAt(1);
        View eye = ((ViewGroup) password.getParent()).getChildAt(1);
        View login = LoginUi.find(screen, "登 录");

        LoginUi.type(phone, "1380000");
        LoginUi.type(password, "abc124");
        assertEquals("138 0000", phone.getText().toString());
        clear.performClick();
        assertEquals("", phone.getText().toString());
        assertEquals("", password.getText().toString());

        LoginUi.type(phone, "1380000000");
        LoginUi.type(password, "abc124");
        login.performClick();
        assertEquals("手机号输入有误，请重新输入!", LoginUi.toast());
        assertNull(ShadowDialog.getLatestDialog());

        LoginUi.type(phone, "0");
        assertEquals("138 0000 0000", phone.getText().toString());
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        eye.performClick();
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.performClick();
        LoginUi.waitFor("the server's answer", () -> "密码错误".equals(LoginUi.toast()));

        password.setText("");
        LoginUi.type(password, "abc123");
        ShadowToast.reset();
        login.performClick();
        assertEquals("com.garnotra.module_main.MainActivityNew", LoginUi.nextStartedActivity());
        assertTrue(activity.isFinishing());
        assertEquals("13800000000", UserConstants.getUser().getPhone());
        assertEquals("20001", UserConstants.getHouseInfo().getHouseid());
        assertEquals("socket.example", UserConstants.getRest().getSurl());
        assertEquals("138 0000 0000", UserConstants.getUserPhone());
        LoginUi.waitFor("the socket", () -> SocketManager.getInstance().isConnected());
    }
}
