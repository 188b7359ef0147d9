package com.garnotra.module_yglock.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnotra.lib_common.model.yglock.service.YgLockLocalDataSource;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockInfo;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockConstants;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_yglock.bean.LockRecordOpenInfo;
import com.garnotra.module_yglock.bean.LockRecordinfo;
import com.torvora.smartlocksdk.device.NearbyYgLock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class YgLockControlFragmentTest {

    /** The records a record list holds, over its days. */
    private static int rows(android.support.v7.widget.RecyclerView list) {
        int n = 0;
        for (Object day : ((com.garnotra.module_device_control.adapter.BaseListAdapter<?>) list.getAdapter()).items) {
            n += day instanceof LockRecordOpenInfo ? ((LockRecordOpenInfo) day).getList().size() : ((LockRecordinfo) day).getList().size();
        }
        return n;
    }

    @Test
    public void unlockSharePasswordsAndRecordsFromTheHomeTile() throws Exception {
        MainActivityNew activity = YgLockSession.mainScreen();
        Store.YgLock backDoor = YgLockSession.backDoor();
        NearbyYgLock lock = NearbyYgLock.IN_RANGE.get(1);
        int opened = lock.opened.size(), opens = backDoor.opens.size();
        YgLockConstants.MANUFAXCTUSERID = "";
        tap("后门智能锁");
        waitUntil("detail loaded", () -> "10000001".equals(YgLockConstants.MANUFAXCTUSERID) && shown("发送一次性密码").size() == 1);

        // no key on this phone yet: the lock found by its advert, a new AES key from it, its time to the cloud, opened
        YgLockSession.press("开锁");
        waitUntil("opened", () -> YgLockSession.toasted("开门成功"));
        assertEquals(backDoor.logicId, lock.opened.get(opened)[1]);
        assertNotEquals("2018-01-01 08:00:00", backDoor.aesLockTime);
        assertEquals(opens + 1, backDoor.opens.size());

        // a one-time password made on the cloud, shown with its message
        int auths = backDoor.auths.size();
        tap("发送一次性密码");
        tap("获取密码");
        waitUntil("password made", () -> backDoor.auths.size() == auths + 1);
        waitUntil("password shown", () -> YgLockSession.shownLike("\\d{10}"));
        tap("显示密码");
        assertTrue(YgLockSession.shownLike("用户“13800000000”的智能锁“后门智能锁”一次性密码为\\d{10}，该密码25分钟之内有效"));
        tap("确定");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // the time-limited passwords given are cancelled with a code for the keypad
        backDoor.timedPasswords.add(System.currentTimeMillis() / 1000);
        tap("取消限时密码");
        tap("获取取消码");
        waitUntil("code shown", () -> YgLockSession.shownLike("\\d{8}"));
        assertTrue(backDoor.timedPasswords.isEmpty());
        tap("确定");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // the menu's records: the openings (this one first), ten a page, the next page after the last id; the authorisations
        YgLockSession.popup(activity);
        tap("开锁记录");
        android.support.v7.widget.RecyclerView list = activity.findFragment(YgLockRecordFragment.class).getView()
                .findViewById(com.garnotra.module_yglock.R.id.recyclerView);
        waitUntil("openings", () -> rows(list) == 10 && shown("手机开锁").size() > 0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        YgLockSession.pullUp(list.getRootView());
        waitUntil("next page", () -> rows(list) == opens + 1);
        tap("授权记录");
        waitUntil("authorisations", () -> rows(list) == backDoor.auths.size() && shown("一次性密码").size() > 0);
    }

    @Test
    public void timeLimitedPasswordAndThePopupsUserEntries() throws Exception {
        MainActivityNew activity = YgLockSession.mainScreen();
        Store.YgLock backDoor = YgLockSession.backDoor();
        YgLockConstants.MANUFAXCTUSERID = "";
        tap("后门智能锁");
        waitUntil("detail loaded", () -> "10000001".equals(YgLockConstants.MANUFAXCTUSERID) && shown("发送限时密码").size() == 1);

        // a time-limited password: no end date yet, then today (picked) to today, made on the cloud and shown with its days
        int auths = backDoor.auths.size(), timed = backDoor.timedPasswords.size();
        tap("发送限时密码");
        tap("获取密码");
        assertTrue(YgLockSession.toasted("请选择结束时间"));
        tap("开始日期");
        assertEquals(1, shown("选择开始时间").size());
        shown("确定").get(shown("确定").size() - 1).performClick();
        tap("结束日期");
        shown("确定").get(shown("确定").size() - 1).performClick();
        tap("获取密码");
        waitUntil("password shown", () -> YgLockSession.shownLike("\\d{9}"));
        assertEquals(auths + 1, backDoor.auths.size());
        assertEquals(timed + 1, backDoor.timedPasswords.size());
        tap("显示密码");
        assertTrue(YgLockSession.shownLike("用户“13800000000”的智能锁“后门智能锁”限时密码为\\d{9}，(\\d{4}-\\d{2}-\\d{2})到\\1内有效。"));
        tap("确定");
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // the popup's password and fingerprint entries open the user's page with the lock's detail (IC cards: YgLockAddPwdUserFragmentTest)
        for (String entry : new String[]{"密码用户", "指纹用户"}) {
            YgLockSession.popup(activity);
            tap(entry);
            waitUntil(entry, () -> activity.findFragment(YgLockAddPwdUserFragment.class) != null && shown(entry).size() == 1
                    && shown("保存").size() == 1);
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void anUnlockOfALockRegisteredByAnotherUserWarns() throws Exception {
        YgLockSession.mainScreen();
        Store.YgLock backDoor = YgLockSession.backDoor();
        String owner = backDoor.userId;
        backDoor.userId = "0"; // registered by another user of the house: the detail lists no lock of this user's; put back after
        try {
            tap("后门智能锁");
            waitUntil("detail loaded", () -> shown("发送一次性密码").size() == 1 && shown("正在加载...").isEmpty());
            YgLockSession.press("开锁");
            assertTrue(YgLockSession.toasted("门锁信息未加载成功"));
            assertEquals(1, YgLockSession.described("开锁").size());
        } finally {
            backDoor.userId = owner;
        }
    }

    @Test
    public void anUnlockWithTheLockOutOfRangeEndsWithAMessage() throws Exception {
        YgLockSession.mainScreen();
        // no lock known to this phone, so the unlock looks for it; put back after
        List<YgLockInfo> known = new ArrayList<>(YgLockLocalDataSource.getInstance().getRealm().where(YgLockInfo.class).findAll());
        YgLockLocalDataSource.getInstance().deleteAll();
        List<NearbyYgLock> inRange = new ArrayList<>(NearbyYgLock.IN_RANGE);
        NearbyYgLock.IN_RANGE.clear();
        try {
            YgLockConstants.MANUFAXCTUSERID = "";
            tap("后门智能锁");
            waitUntil("detail loaded", () -> "10000001".equals(YgLockConstants.MANUFAXCTUSERID) && shown("发送一次性密码").size() == 1);
            YgLockSession.press("开锁");
            waitUntil("scan ended", () -> YgLockSession.toasted("开锁失败"));
            assertTrue(YgLockSession.described("正在开锁").isEmpty()); // the spinner gone, the lock to tap again
            assertEquals(1, YgLockSession.described("开锁").size());
        } finally {
            NearbyYgLock.IN_RANGE.addAll(inRange);
            YgLockLocalDataSource.getInstance().addLockInfos(known);
        }
    }

    @Test
    public void anUnlockOpensThisLockWhenAnotherIsInRangeToo() throws Exception {
        YgLockSession.mainScreen();
        Store.YgLock backDoor = YgLockSession.backDoor();
        int opens = backDoor.opens.size();
        // no lock known to this phone, and the other lock is reported last; put back after
        List<YgLockInfo> known = new ArrayList<>(YgLockLocalDataSource.getInstance().getRealm().where(YgLockInfo.class).findAll());
        YgLockLocalDataSource.getInstance().deleteAll();
        List<NearbyYgLock> inRange = new ArrayList<>(NearbyYgLock.IN_RANGE);
        Collections.reverse(NearbyYgLock.IN_RANGE);
        try {
            YgLockConstants.MANUFAXCTUSERID = "";
            tap("后门智能锁");
            waitUntil("detail loaded", () -> "10000001".equals(YgLockConstants.MANUFAXCTUSERID) && shown("发送一次性密码").size() == 1);
            YgLockSession.press("开锁");
            waitUntil("opened", () -> YgLockSession.toasted("开门成功"));
            assertEquals(opens + 1, backDoor.opens.size());
        } finally {
            NearbyYgLock.IN_RANGE.clear();
            NearbyYgLock.IN_RANGE.addAll(inRange);
            YgLockLocalDataSource.getInstance().deleteAll();
            YgLockLocalDataSource.getInstance().addLockInfos(known);
        }
    }
}
