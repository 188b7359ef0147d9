package com.garnotra.module_yglock.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnotra.lib_common.TestSession;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockConstants;
import com.garnotra.module_main.MainActivityNew;
import com.torvora.smartlocksdk.device.NearbyYgLock;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class YgLockDetailFragmentTest {
    private Store.YgLock backDoor;
    /** Its place among the house's devices (the home tiles' order, pages of 9). */
    private int place;
    private final NearbyYgLock lock = NearbyYgLock.IN_RANGE.get(1);

    /** The back door's lock as the seed has it: bound, its user registered, settings and firmware as they were. */
    @After
    public void restore() throws Exception {
        Store store = StandIns.start().store;
        synchronized (store) {
            if (!store.ygLocks.contains(backDoor)) {
                store.ygLocks.add(0, backDoor);
                store.houses.get("20001").devices.add(place, backDoor.device);
            }
            backDoor.device.title = "后门智能锁";
            backDoor.profile.replaceAll((k, v) -> 1);
            backDoor.verFront = backDoor.verBack = lock.versionFront;
        }
        if (lock.users.isEmpty()) lock.register(lock.hash(backDoor.userId));
        lock.doorbell = true;
        lock.keyTone = true;
    }

    private MainActivityNew openDetail() throws Exception {
        backDoor = YgLockSession.backDoor(); // first, for restore, should the main screen fail
        place = StandIns.start().store.houses.get("20001").devices.indexOf(backDoor.device);
        MainActivityNew activity = YgLockSession.mainScreen();
        TestSession.openTab(activity, 1);
        YgLockSession.waitShown("后门智能锁");
        YgLockConstants.MANUFAXCTUSERID = "";
        tap("后门智能锁");
        waitUntil("detail loaded", () -> "10000001".equals(YgLockConstants.MANUFAXCTUSERID) && activity.findFragment(YgLockDetailFragment.class) != null && shown("10000001").size() == 1);
        return activity;
    }

    @Test
    public void settingsFirmwareRenameAndDeleteFromTheDeviceRow() throws Exception {
        MainActivityNew activity = openDetail();

        // the firmware needs the phone's key of the lock first
        tap("固件升级");
        waitUntil("newer firmware", () -> shown("立即更新").size() == 1 && shown("1.0.0.2").size() == 2);
        tap("立即更新");
        waitUntil("refused", () -> YgLockSession.toasted("需要使用APP开锁一次"));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // a setting of the cloud alone; the doorbell on the lock first (a new key from it), then the cloud
        // each waits for the program's answer too (its toast), so that no answer comes in during the next step
        int[] toasts = {ShadowToast.shownToastCount()};
        tap("常开模式");
        waitUntil("alongt off", () -> backDoor.profile.get("alongt") == 0 && ShadowToast.shownToastCount() > toasts[0]);
        toasts[0] = ShadowToast.shownToastCount();
        YgLockSession.press("门铃开关");
        waitUntil("doorbell off", () -> backDoor.profile.get("door") == 0 && ShadowToast.shownToastCount() > toasts[0]);
        assertFalse(lock.doorbell);
        toasts[0] = ShadowToast.shownToastCount();
        YgLockSession.press("按键音开关");
        waitUntil("key tone off", () -> backDoor.profile.get("akey") == 0 && ShadowToast.shownToastCount() > toasts[0]);
        assertFalse(lock.keyTone);

        // renamed on the cloud
        YgLockSession.press("修改名称");
        ((android.widget.EditText) ShadowDialog.getLatestDialog().findViewById(com.garnotra.lib_common.R.id.tv_name)).setText("后院门锁");
        tap("确定");
        waitUntil("renamed", () -> "后院门锁".equals(backDoor.device.title) && !shown("后院门锁").isEmpty());

        // with the key, the firmware goes to the lock in blocks (back part, then front), the new version to the cloud
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        YgLockSession.waitShown("后院门锁"); // the device list reads itself again after the rename
        YgLockConstants.MANUFAXCTUSERID = "";
        tap("后院门锁");
        // the detail read again (its loading closes): until then the settings hold the first read, whose key time is
        // older than the doorbell's new key, and the update asks to unlock once
        waitUntil("detail again", () -> "10000001".equals(YgLockConstants.MANUFAXCTUSERID) && shown("10000001").size() == 1);
        tap("固件升级");
        waitUntil("newer firmware", () -> shown("立即更新").size() == 1);
        tap("立即更新");
        waitUntil("updated", () -> YgLockSession.toasted("更新成功") && "1.0.0.2".equals(backDoor.verFront));
        assertTrue(lock.frontDone && lock.backDone);
        assertEquals(1100, lock.front.size());
        assertEquals(700, lock.back.size());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // deleted: the cloud's token takes the user off the lock, then the device goes
        tap("删除设备");
        tap("确定");
        waitUntil("deleted", () -> YgLockSession.toasted("删除成功"));
        assertTrue(lock.users.isEmpty());
        assertFalse(StandIns.start().store.ygLocks.contains(backDoor));
    }

    @Test
    public void theFirstFirmwareUpdateWaitsForItsDownload() throws Exception {
        MainActivityNew activity = openDetail();

        // the phone's key of the lock (from the doorbell), then the detail read again with the key's time
        int[] toasts = {ShadowToast.shownToastCount()};
        YgLockSession.press("门铃开关");
        waitUntil("doorbell off", () -> backDoor.profile.get("door") == 0 && ShadowToast.shownToastCount() > toasts[0]);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        YgLockSession.waitShown("后门智能锁");
        YgLockConstants.MANUFAXCTUSERID = "";
        tap("后门智能锁");
        waitUntil("detail again", () -> "10000001".equals(YgLockConstants.MANUFAXCTUSERID) && shown("10000001").size() == 1);

        // no image on the phone yet: it is downloaded whole, then goes to the lock
        tap("固件升级");
        waitUntil("newer firmware", () -> shown("立即更新").size() == 1);
        tap("立即更新");
        waitUntil("updated", () -> YgLockSession.toasted("更新成功") && "1.0.0.2".equals(backDoor.verFront));
        assertEquals(1100, lock.front.size());
        assertEquals(700, lock.back.size());
    }
}
