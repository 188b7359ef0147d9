package com.garnotra.module_lock.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garnotra.lib_common.model.Device;
import com.garnotra.lib_common.model.lock.LockConstantKey;
import com.garnotra.lib_common.model.lock.bean.KjxLocalDataSource;
import com.garnotra.module_lock.R;
import com.garnotra.module_lock.viewmodel.LockUserDetailViewModel;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_main.MainFragment;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.ttlock.bl.sdk.api.NearbyLock;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.Backend;
import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class LockManagerFragmentTest {
    private Store store;
    private Store.House house;
    private Store.Device device;
    private Store.KjxLock cloudLock;
    private String title;
    /** The lock's place among the house's devices (the home tiles' order). */
    private int place;

    /** The seed lock back as it was: its name, the house's device, the cloud's lock. */
    @After
    public void restore() {
        synchronized (store) {
            device.title = title;
            if (!house.devices.contains(device)) house.devices.add(place, device);
            if (!store.kjxLocks.contains(cloudLock)) store.kjxLocks.add(0, cloudLock);
        }
    }

    private MainActivityNew openManager() throws Exception {
        store = StandIns.start().store;
        house = store.houses.get("20001");
        device = store.deviceBySn(house, "S202F_0001");
        cloudLock = store.kjxLocks.get(0);
        title = device.title;
        place = house.devices.indexOf(device);
        MainActivityNew activity = KjxLockSession.mainScreen(true);
        // as the device list opens a KJX lock's row
        Bundle args = new Bundle();
        args.putParcelable("lock_manege", new Gson().fromJson(Backend.GSON.toJson(Backend.menu(house, device, 0)), Device.class));
        activity.findFragment(MainFragment.class).startFragment("/lock/LockManagerFragment", args);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findFragment(LockManagerFragment.class));
        return activity;
    }

    @Test
    public void touchSettingPasswordsAndRename() throws Exception {
        MainActivityNew activity = openManager();
        assertEquals(2, shown("大门门锁").size());
        assertEquals(1, shown("S202F_0001").size());

        // unlock by touch off, and on again
        ArrayList<View> toggle = new ArrayList<>();
        activity.findFragment(LockManagerFragment.class).getView().findViewsWithText(toggle, "触摸开锁开关", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        toggle.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Hawk.get(LockConstantKey.HAWK_UNLOCK_BY_TOUCH, true));
        toggle.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Hawk.get(LockConstantKey.HAWK_UNLOCK_BY_TOUCH, true));

        // send a password: the tabs, a permanent password made on the cloud
        int passwords = cloudLock.passwords.size();
        KjxLockSession.tap(shown("发送密码").get(0));
        shadowOf(Looper.getMainLooper()).idle();
        for (String tab : new String[]{"永久", "限时", "循环", "单次"}) assertEquals(tab, 1, shown(tab).size());
        KjxLockSession.tap(shown("生成密码").get(0));
        waitUntil("password made", () -> cloudLock.passwords.size() == passwords + 1);
        String code = (String) cloudLock.passwords.get(0).get("keyboardPwd");
        assertEquals(7, code.length());
        waitUntil("password shown", () -> shown(code).size() == 1);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // the password list; swipe-delete the newest on the lock and the cloud
        KjxLockSession.tap(shown("密码管理").get(0));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findFragment(UserManagerDetailFragment.class).getView().findViewById(R.id.recyclerView);
        waitUntil("passwords listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == passwords + 1);
        assertEquals(1, shown(code).size());
        list.getChildAt(0).findViewById(R.id.time_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        KjxLockSession.tap(shown("确定").get(shown("确定").size() - 1));
        waitUntil("deleted, the list loaded again", () -> KjxLockSession.toasted("删除成功") && list.getAdapter().getItemCount() == passwords);
        long settled = System.currentTimeMillis() + 1000; // the last answers in before the page closes
        waitUntil("list answers in", () -> System.currentTimeMillis() > settled);
        assertTrue(NearbyLock.IN_RANGE.get(0).deletedPasswords.contains(code));
        assertEquals(passwords, cloudLock.passwords.size());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // rename: an empty name is refused, a new one saved and shown
        KjxLockSession.tap(shown("设备名称").get(0));
        shadowOf(Looper.getMainLooper()).idle();
        EditNameFragment edit = activity.findFragment(EditNameFragment.class);
        EditText name = first(edit.getView());
        name.setText("");
        Toolbar toolbar = edit.getView().findViewById(com.garnotra.lib_common.R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(KjxLockSession.toasted("请输入设备名称！"));
        name.setText("前门");
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        waitUntil("renamed", () -> shown("前门").size() == 2);
        assertEquals("前门", device.title);
    }

    @Test
    public void aPasswordTheLockDoesNotDeleteStaysOnTheCloud() throws Exception {
        MainActivityNew activity = openManager();
        int passwords = cloudLock.passwords.size();
        KjxLockSession.tap(shown("密码管理").get(0));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findFragment(UserManagerDetailFragment.class).getView().findViewById(R.id.recyclerView);
        waitUntil("passwords listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == passwords);
        NearbyLock lock = NearbyLock.IN_RANGE.get(0);
        lock.settingMode = true; // the lock's setting button pressed: it answers no administrator
        try {
            list.getChildAt(0).findViewById(R.id.time_delete).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            KjxLockSession.tap(shown("确定").get(shown("确定").size() - 1));
            waitUntil("refused", () -> KjxLockSession.toasted("密码失效"));
        } finally {
            lock.settingMode = false;
        }
        assertEquals(passwords, cloudLock.passwords.size());
    }

    @Test
    public void aSecondPageOfPasswordsJoinsTheListShown() throws Exception {
        MainActivityNew activity = openManager();
        List<Map<String, Object>> added = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            added.add(Backend.map("keyboardPwdId", 90000 + i, "keyboardPwd", String.valueOf(8000000 + i), "keyboardPwdType", 2,
                    "startDate", 0L, "endDate", 0L, "sendDate", System.currentTimeMillis()));
        }
        synchronized (store) {
            cloudLock.passwords.addAll(added);
        }
        try {
            int passwords = cloudLock.passwords.size(); // over one page of 20
            KjxLockSession.tap(shown("密码管理").get(0));
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = activity.findFragment(UserManagerDetailFragment.class).getView().findViewById(R.id.recyclerView);
            waitUntil("first page listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
            RecyclerView.Adapter<?> first = list.getAdapter();
            ReflectionHelpers.<LockUserDetailViewModel>getField(activity.findFragment(UserManagerDetailFragment.class), "presenter")
                    .loadMoreCommand.execute(); // the list pulled up
            waitUntil("second page listed", () -> list.getAdapter().getItemCount() == passwords);
            assertSame(first, list.getAdapter());
            assertEquals(1, list.getItemDecorationCount());
        } finally {
            synchronized (store) {
                cloudLock.passwords.removeAll(added);
            }
        }
    }

    @Test
    public void deleteTheLock() throws Exception {
        MainActivityNew activity = openManager();
        KjxLockSession.tap(shown("删除设备").get(0));
        waitUntil("deleted", () -> activity.findFragment(LockManagerFragment.class) == null);
        synchronized (store) {
            assertFalse(house.devices.contains(device));
            assertFalse(store.kjxLocks.contains(cloudLock));
        }
        assertTrue(KjxLocalDataSource.getInstance().getKey().toBlocking().first().isEmpty());
    }

    private static EditText first(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = first(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    @Test
    public void aTimeLimitedPasswordCanEndThisYear() throws Exception {
        MainActivityNew activity = openManager();
        KjxLockSession.tap(shown("发送密码").get(0));
        shadowOf(Looper.getMainLooper()).idle();
        KjxLockSession.tap(shown("限时").get(0));
        shadowOf(Looper.getMainLooper()).idle();
        TextView end = null;
        for (View row : shown("失效时间")) {
            TextView value = (TextView) ((ViewGroup) row.getParent()).getChildAt(1);
            if (value.getText().toString().matches("\\d{4}-.*")) end = value;
        }
        KjxLockSession.tap(end);
        shadowOf(Looper.getMainLooper()).idle();
        KjxLockSession.tap(shown("确定").get(shown("确定").size() - 1)); // the picker, opened at the current time
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH").format(new Date()) + ":00", end.getText().toString());
    }
}
