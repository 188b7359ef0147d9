package com.garnotra.module_lock.view;

import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.garnotra.lib_common.TestSession;
import com.garnotra.lib_common.model.lock.LockConstantKey;
import com.garnotra.lib_common.util.RouterUtils;
import com.garnotra.module_main.MainActivityNew;
import com.orhanobut.hawk.Hawk;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The KJX lock tests' start: the demo user on the main screen, signed in to the lock cloud, location allowed. */
final class KjxLockSession {

    static MainActivityNew mainScreen() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Hawk.delete(LockConstantKey.HAWK_ACCESS_TOKEN);
        TestSession.storeDemoLogin();
        RouterUtils.navigate("/main/MainActivityNew");
        MainActivityNew activity = Robolectric.buildActivity(MainActivityNew.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitUntil("signed in to the lock cloud", () -> Hawk.get(LockConstantKey.HAWK_ACCESS_TOKEN) != null);
        return activity;
    }

    /** A tap on the text: the touch goes to the nearest view that takes it. */
    static void tap(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }
}
