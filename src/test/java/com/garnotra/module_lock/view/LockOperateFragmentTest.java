package com.garnotra.module_lock.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;

import com.garnotra.module_lock.R;

import com.garnotra.module_main.MainActivityNew;
import com.ttlock.bl.sdk.api.NearbyLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class LockOperateFragmentTest {
    @Test
    public void unlockByTouchAndByButtonThenSeeTheRecords() throws Exception {
        Store.KjxLock cloudLock = StandIns.start().store.kjxLocks.get(0);
        NearbyLock lock = NearbyLock.IN_RANGE.get(0);
        int unlocks = lock.unlocks, records = cloudLock.records.size();
        MainActivityNew activity = KjxLockSession.mainScreen(true);
        waitUntil("tiles shown", () -> shown("大门门锁").size() == 1);
        KjxLockSession.tap(shown("大门门锁").get(0));
        shadowOf(Looper.getMainLooper()).idle();
        LockOperateFragment page = activity.findFragment(LockOperateFragment.class);
        assertNotNull(page);
        assertEquals(1, shown("点击开锁").size());

        // a hand on the keypad: the touch-to-unlock scan opens the door, and the record goes up
        lock.touch();
        waitUntil("opened by touch", () -> shown("门已打开").size() == 1);
        assertEquals(unlocks + 1, lock.unlocks);
        waitUntil("record uploaded", () -> cloudLock.records.size() == records + 1);

        // shut again after 5.5 s; the button opens it
        waitUntil("closed", () -> shown("点击开锁").size() == 1);
        KjxLockSession.tap(shown("点击开锁").get(0));
        waitUntil("opened by the button", () -> shown("门已打开").size() == 1);
        assertEquals(unlocks + 2, lock.unlocks);

        // the owner's unlock records, newest first
        Toolbar toolbar = page.getView().findViewById(com.garnotra.lib_common.R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findFragment(UnRecordFragment.class).getView().findViewById(R.id.lockrecyclerView);
        waitUntil("records listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == records + 2);
        assertEquals(4, shown("APP开锁").size());

        // pulled up at the end: the next page holds none of them, so page one is not added again
        list.scrollToPosition(records + 1);
        shadowOf(Looper.getMainLooper()).idle();
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {400, 380, 0, 0};
        for (int i = 0; i < actions.length; i++) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i, actions[i], 100, ys[i], 0));
        waitUntil("next page loaded", () -> shown("加载完成").size() == 1);
        assertEquals(records + 2, list.getAdapter().getItemCount());
    }
}
