package com.garnotra.module_login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.garnotra.module_login.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyFragmentTest {

    /** The policy page (opened from the splash dialog's link) loads the policy in its WebView; back closes it. */
    @Test
    public void policyPageLoadsThePolicy() {
        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        LoginUi.idle(100);
        View page = LoginUi.top(activity).getView();
        assertEquals("使用条款与隐私政策", ((TextView) page.findViewById(R.id.title_textview)).getText().toString());
        WebView web = page.findViewById(R.id.web);
        assertEquals("http://www.policy.example/clause/clause.html", shadowOf(web).getLastLoadedUrl());

        Toolbar toolbar = page.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
