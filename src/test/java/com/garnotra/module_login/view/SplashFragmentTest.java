package com.garnotra.module_login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.garnotra.lib_common.R;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.model.User;
import com.garnotra.lib_common.util.AppUtils;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashFragmentTest {

    /** First run: the policy dialog; declining closes the app, "view" opens the policy, accepting goes on to the guide after 2 s. */
    @Test
    public void firstRunAsksForThePolicyThenShowsTheGuide() {
        LauncherActivity declined = LoginUi.launch(false, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("使用条款与隐私政策", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.cancel).performClick();
        assertTrue(declined.isFinishing());
        assertTrue(Hawk.get("is_first", true));

        LauncherActivity activity = LoginUi.launch(false, null);
        dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.tv_content);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.sure).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(Hawk.get("is_first", true));
        LoginUi.idle(1900);
        assertTrue(LoginUi.top(activity) instanceof SplashFragment);
        LoginUi.idle(200);
        assertTrue(LoginUi.top(activity) instanceof GuideFragment);
    }

    /** After the policy: the guide when it was seen for another version, else login, else main when a whole login is stored. */
    @Test
    public void nextScreenFollowsTheStoredGuideFlagAndLogin() throws InterruptedException {
        String version = AppUtils.getVersionName(RuntimeEnvironment.getApplication());
        LauncherActivity activity = LoginUi.launch(true, "0.0.1");
        LoginUi.idle(2000);
        assertTrue(LoginUi.top(activity) instanceof GuideFragment);

        UserConstants.setUserPhone("138 0000 0000");
        UserConstants.setUserPass("abc123");
        activity = LoginUi.launch(true, version);
        LoginUi.idle(2000);
        assertTrue(LoginUi.top(activity) instanceof LoginFragment);

        UserConstants.setUser(new User());
        activity = LoginUi.launch(true, version);
        LoginUi.idle(2000);
        assertEquals("com.garnotra.module_main.MainActivityNew", LoginUi.nextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
