package com.garnotra.module_lock.view;

import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.garnotra.lib_common.TestSession;
import com.garnotra.lib_common.model.lock.LockConstantKey;
import com.garnotra.lib_common.model.lock.bean.KjxLocalDataSource;
import com.garnotra.lib_common.util.RouterUtils;
import com.garnotra.module_main.MainActivityNew;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandIns;

/** The KJX lock tests' start: the demo user on the main screen, signed in to the lock cloud, location allowed. */
final class KjxLockSession {

    /**
     * With signedIn, the lock cloud's token is there from an earlier run and the start syncs the
     * keys; else the start signs in to the lock cloud.
     */
    static MainActivityNew mainScreen(boolean signedIn) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        TestSession.storeDemoLogin();
        if (signedIn) Hawk.put(LockConstantKey.HAWK_ACCESS_TOKEN, StandIns.start().store.kjxAccounts.get("dudu_13800000000").token);
        RouterUtils.navigate("/main/MainActivityNew");
        MainActivityNew activity = Robolectric.buildActivity(MainActivityNew.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitUntil("signed in to the lock cloud", () -> Hawk.get(LockConstantKey.HAWK_ACCESS_TOKEN) != null);
        if (signedIn) waitUntil("keys synced", () -> !KjxLocalDataSource.getInstance().getKey().toBlocking().first().isEmpty());
        return activity;
    }

    /** Whether the latest toast says the text. */
    static boolean toasted(String text) {
        ArrayList<View> found = new ArrayList<>();
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null) {
            ShadowToast.getLatestToast().getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        return !found.isEmpty() || text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** A tap on the text: the touch goes to the nearest view that takes it. */
    static void tap(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }
}
