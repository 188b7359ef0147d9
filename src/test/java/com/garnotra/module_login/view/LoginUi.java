package com.garnotra.module_login.view;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garnotra.lib_common.R;
import com.orhanobut.hawk.Hawk;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** What the login screens' tests share: start the launcher, let time pass, find and type into views. */
final class LoginUi {

    private LoginUi() {
    }

    /** The launcher as the system starts it, past the policy dialog and the guide when asked. */
    static LauncherActivity launch(boolean policyAccepted, String guideSeenVersion) {
        if (policyAccepted) {
            Hawk.put("is_first", false);
        }
        if (guideSeenVersion != null) {
            Hawk.put("IS_INTO_GUIDE_PAGE", guideSeenVersion);
        }
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idle(0);
        return activity;
    }

    static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Lets the main looper and the network threads run until the condition holds (at most 10 s). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            idle(50);
            Thread.sleep(20);
        }
    }

    /**
     * The class of the next activity the program starts; ARouter starts it from its interceptor
     * thread through the main looper, so this waits for it.
     */
    static String nextStartedActivity() throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor("an activity to start", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0].getComponent().getClassName();
    }

    /** The fragment the user sees in the launcher's container. */
    static Fragment top(android.support.v4.app.FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).isAdded() && !fragments.get(i).isHidden()) {
                return fragments.get(i);
            }
        }
        return null;
    }

    /** The first shown view whose text or hint is {@code text}. */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView) {
            TextView t = (TextView) root;
            if (text.contentEquals(t.getText()) || (t.getHint() != null && text.contentEquals(t.getHint()))) {
                return (T) root;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return (T) found;
                }
            }
        }
        return null;
    }

    /** Types {@code text} one key at a time at the cursor, as the keyboard does. */
    static void type(EditText edit, String text) {
        for (char c : text.toCharArray()) {
            edit.getText().insert(edit.getSelectionEnd() < 0 ? edit.length() : edit.getSelectionEnd(), String.valueOf(c));
        }
    }

    /** The text of the last toast shown (the program's toasts have their own view). */
    static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }
}
