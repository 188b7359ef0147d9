package com.garnotra.lib_common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.RouterUtils;
import com.garnotra.module_login.view.LauncherActivity;
import com.garnotra.module_main.MainFragment;
import com.videogo.openapi.EZOpenSDK;

import io.realm.Realm;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    /** Robolectric has run BaseApplication.onCreate; what each init set up is there for the screens. */
    @Test
    public void startSetsUpWhatTheScreensUse() {
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.getAppContext());
        // ARouter with the generated route tables: fragments and activities by path
        assertTrue(RouterUtils.getFragment("/main/MainFragment") instanceof MainFragment);
        RouterUtils.navigate("/login/LauncherActivity");
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Hawk, which holds the login, and the version check asked for at start
        UserConstants.setUserPhone("138 0000 0000");
        assertEquals("138 0000 0000", UserConstants.getUserPhone());
        assertTrue(UserConstants.isUpdateVersion());
        // the toast helper's context
        ToastUtils.showErrorToast("请输入密码");
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> words = new ArrayList<>();
        ShadowToast.getLatestToast().getView().findViewsWithText(words, "请输入密码", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, words.size());
        // the SDKs the device screens call
        assertNotNull(Realm.getDefaultInstance());
        assertNotNull(LockManager.ttLockApi);
        assertNotNull(LockManager.repo);
        assertNotNull(BaseApplication.wxApi);
        assertNotNull(EZOpenSDK.getInstance());
    }
}
