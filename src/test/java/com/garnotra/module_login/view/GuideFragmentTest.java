package com.garnotra.module_login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.garnotra.lib_common.util.AppUtils;
import com.garnotra.lib_common.view.IndicatorView;
import com.garnotra.module_login.R;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideFragmentTest {

    /** Four pages with an indicator; only the last has the start button, which opens login. */
    @Test
    public void lastPageButtonOpensLogin() throws InterruptedException {
        LauncherActivity activity = LoginUi.launch(true, null);
        LoginUi.idle(2000);
        GuideFragment guide = (GuideFragment) LoginUi.top(activity);
        assertEquals(AppUtils.getVersionName(RuntimeEnvironment.getApplication()), Hawk.get("IS_INTO_GUIDE_PAGE"));
        ViewPager pager = guide.getView().findViewById(R.id.viewpager);
        IndicatorView indicator = guide.getView().findViewById(R.id.indicator_view);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, indicator.getPageCount());
        assertTrue(indicator.getHeight() > 0 && indicator.getHeight() < pager.getHeight() / 10);
        assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.iv_guide_start).getVisibility());

        for (int page = 1; page < 4; page++) {
            pager.setCurrentItem(page);
            LoginUi.idle(500);
            assertEquals(page, indicator.getSelectedPage());
        }
        View start = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.iv_guide_start);
            if (button.getVisibility() == View.VISIBLE) {
                start = button;
            }
        }
        start.performClick();
        LoginUi.waitFor("login", () -> LoginUi.top(activity) instanceof LoginFragment);
    }
}
