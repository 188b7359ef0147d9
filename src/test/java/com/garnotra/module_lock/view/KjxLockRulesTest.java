package com.garnotra.module_lock.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garnotra.lib_common.base.LockManager;
import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.lock.LockConstantKey;
import com.garnotra.lib_common.model.lock.LockOperation;
import com.garnotra.module_lock.R;
import com.garnotra.module_lock.support.widget.WheelView;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_main.MainFragment;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.ttlock.bl.sdk.api.NearbyLock;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Backend;
import stubs.server.StandIns;
import stubs.server.Store;

/** The KJX lock's rules: the TTLock keyboard password types the pages send and list, the unlock-by-touch setting. */
@RunWith(RobolectricTestRunner.class)
public class KjxLockRulesTest {

    /** The view showing the text inside the view (a page of the pager). */
    private static View within(View page, String text) {
        ArrayList<View> out = new ArrayList<>();
        page.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        View v = out.get(0);
        while (!v.isClickable()) v = (View) v.getParent();
        return v;
    }

    @Test
    public void cyclicPasswordSentAsItsTtlockTypeAndListedSo() throws Exception {
        Store store = StandIns.start().store;
        Store.House house = store.houses.get("20001");
        Store.KjxLock cloudLock = store.kjxLocks.get(0);
        int passwords = cloudLock.passwords.size();
        MainActivityNew activity = KjxLockSession.mainScreen(true);
        Bundle args = new Bundle();
        args.putParcelable("lock_manege", new Gson().fromJson(Backend.GSON.toJson(
                Backend.menu(house, store.deviceBySn(house, "S202F_0001"), 0)), Device.class));
        activity.findFragment(MainFragment.class).startFragment("/lock/LockManagerFragment", args);
        shadowOf(Looper.getMainLooper()).idle();

        // 发送密码, the 循环 tab: weekends unless another cycle is picked; 工作日 is TTLock's type 7
        tap("发送密码");
        tap("循环");
        View page = null;
        for (Fragment f : activity.findFragment(LockPagerFragment.class).getChildFragmentManager().getFragments()) {
            if (f.getArguments().getInt("postion") == 2) page = f.getView();
        }
        KjxLockSession.tap(within(page, "循环方式"));
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog wheel = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        com.garnotra.lib_common.TestSession.find(wheel.getWindow().getDecorView(), WheelView.class).setValue(2);
        wheel.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        KjxLockSession.tap(within(page, "生成密码"));
        waitUntil("password made", () -> cloudLock.passwords.size() == passwords + 1);
        Map<String, Object> sent = cloudLock.passwords.get(0);
        assertEquals(7, sent.get("keyboardPwdType"));
        waitUntil("password shown", () -> shown((String) sent.get("keyboardPwd")).size() == 1);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // the list names the type, with the daily window
        tap("密码管理");
        RecyclerView list = activity.findFragment(UserManagerDetailFragment.class).getView().findViewById(R.id.recyclerView);
        waitUntil("passwords listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == passwords + 1);
        String label = ((TextView) list.getChildAt(0).findViewById(R.id.loop_type_textview)).getText().toString();
        assertTrue(label, label.matches("工作日循环\\d\\d:\\d\\d-\\d\\d:\\d\\d"));
        cloudLock.passwords.remove(sent);
    }

    @Test
    public void aTouchOpensNothingWithUnlockByTouchOff() throws Exception {
        NearbyLock lock = NearbyLock.IN_RANGE.get(0);
        int unlocks = lock.unlocks;
        MainActivityNew activity = KjxLockSession.mainScreen(true);
        Hawk.put(LockConstantKey.HAWK_UNLOCK_BY_TOUCH, false);
        waitUntil("tiles shown", () -> shown("大门门锁").size() == 1);
        tap("大门门锁");
        assertEquals(1, shown("点击开锁").size());

        // the scan sees the hand on the keypad, but leaves the lock shut
        lock.touch();
        long settled = System.currentTimeMillis() + 1500;
        waitUntil("the touch seen", () -> System.currentTimeMillis() > settled);
        assertEquals(LockOperation.CLICK_UNLOCK, LockManager.bleSession.getLockOperation());
        assertEquals(unlocks, lock.unlocks);
        assertEquals(1, shown("点击开锁").size());
    }
}
