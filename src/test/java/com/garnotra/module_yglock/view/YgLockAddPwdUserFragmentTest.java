package com.garnotra.module_yglock.view;

import static com.garnotra.lib_common.TestSession.field;
import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnotra.lib_common.TestSession;
import com.garnotra.lib_common.model.yglock.ygbean.YgLockConstants;
import com.garnotra.module_main.MainActivityNew;
import com.torvora.smartlocksdk.device.NearbyYgLock;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class YgLockAddPwdUserFragmentTest {

    /** The users this test adds go from the cloud and the lock. */
    @After
    public void removeAdded() throws Exception {
        Store store = StandIns.start().store;
        synchronized (store) {
            YgLockSession.backDoor().users.removeIf(u -> !"1".equals(u.get("passwordseq")) || Integer.valueOf(3).equals(u.get("level")));
        }
        NearbyYgLock.IN_RANGE.get(1).passwords.keySet().removeIf(slot -> slot != 1);
        NearbyYgLock.IN_RANGE.get(1).fingerprints.keySet().removeIf(slot -> slot != 1);
        NearbyYgLock.IN_RANGE.get(1).cards.clear();
    }

    /** Today as the start and end date of the user on the add screen, as the pickers show it. */
    private static void today() {
        tap("开始日期");
        confirm();
        YgLockSession.tapHint("请选择结束日期");
        confirm();
    }

    /** The 确定 shown last (a picker's, a dialog's). */
    private static void confirm() {
        shown("确定").get(shown("确定").size() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Whether the add screen opened last has the lock's next free slot, which the cloud's list of users
     * brings after the screen opens (保存 needs it; the screen shows nothing of it).
     */
    private static boolean slotRead(MainActivityNew activity) {
        YgLockAddPwdUserFragment screen = activity.findFragment(YgLockAddPwdUserFragment.class);
        return screen != null && org.robolectric.util.ReflectionHelpers.<com.garnotra.module_yglock.viewmodel.AddPwdUserViewModel>getField(
                screen, "viewModel").sequence.get() != null;
    }

    /** The lock's settings (from 设备管理), then its 密码用户 add screen. */
    private static MainActivityNew passwordUserScreen() throws Exception {
        MainActivityNew activity = YgLockSession.mainScreen();
        TestSession.openTab(activity, 1);
        YgLockSession.waitShown("后门智能锁");
        YgLockConstants.MANUFAXCTUSERID = "";
        tap("后门智能锁");
        waitUntil("detail loaded", () -> "10000001".equals(YgLockConstants.MANUFAXCTUSERID) && shown("10000001").size() == 1);
        tap("密码用户");
        waitUntil("slot read", () -> slotRead(activity));
        return activity;
    }

    @Test
    public void passwordAndFingerprintUsersAddedListedAndDeleted() throws Exception {
        Store.YgLock backDoor = YgLockSession.backDoor();
        NearbyYgLock lock = NearbyYgLock.IN_RANGE.get(1);

        // a password user in the next free slot: on the lock (a new key from it first), then on the cloud
        MainActivityNew activity = passwordUserScreen();
        field("请输入用户昵称").setText("家政阿姨");
        field("请输入6-9位数字密码").setText("246810");
        today();
        tap("保存");
        waitUntil("added", () -> YgLockSession.toasted("添加成功") && shown("用户管理").size() == 1);
        assertEquals("246810", lock.passwords.get(2));
        Map<String, Object> user = backDoor.users.get(backDoor.users.size() - 1);
        assertEquals("2", user.get("passwordseq"));
        assertEquals("127", user.get("week"));

        // a fingerprint: the lock asked to enrol it, then it is confirmed there and recorded on the cloud
        tap("指纹用户");
        waitUntil("slot read", () -> slotRead(activity));
        field("请输入用户昵称").setText("访客");
        today();
        tap("保存");
        YgLockSession.press("录入指纹");
        waitUntil("enrolling", () -> shown("请录入3次指纹后点击确定").size() == 1);
        confirm();
        waitUntil("fingerprint added", () -> lock.fingerprints.containsKey(2) && shown("用户管理").size() == 1);
        assertEquals(4, backDoor.users.size());

        // all users listed; one opened and deleted on the lock and the cloud
        tap("用户管理");
        waitUntil("users listed", () -> shown("家政阿姨").size() == 1 && shown("访客").size() == 1);
        tap("家政阿姨");
        waitUntil("user shown", () -> shown("删除用户").size() == 1);
        tap("删除用户");
        waitUntil("deleted", () -> YgLockSession.toasted("删除成功") && shown("保洁阿姨").size() == 1);
        assertFalse(lock.passwords.containsKey(2));
        assertEquals(3, backDoor.users.size());
    }

    @Test
    public void passwordUserRefusedWithoutASixDigitPassword() throws Exception {
        int users = YgLockSession.backDoor().users.size();
        passwordUserScreen();
        field("请输入用户昵称").setText("家政阿姨");
        today();
        tap("保存");
        assertTrue(YgLockSession.toasted("请输入密码"));
        field("请输入6-9位数字密码").setText("1357");
        tap("保存");
        assertTrue(YgLockSession.toasted("密码，6 - 9 位数字"));

        // nothing reached the lock or the cloud, and the screen stays
        assertEquals(1, NearbyYgLock.IN_RANGE.get(1).passwords.size());
        assertEquals(users, YgLockSession.backDoor().users.size());
        assertEquals(1, shown("保存").size());
    }

    @Test
    public void icCardUserEnrolledFromTheControlScreensPopup() throws Exception {
        MainActivityNew activity = YgLockSession.mainScreen();
        Store.YgLock backDoor = YgLockSession.backDoor();
        NearbyYgLock lock = NearbyYgLock.IN_RANGE.get(1);
        YgLockConstants.MANUFAXCTUSERID = "";
        tap("后门智能锁");
        waitUntil("detail loaded", () -> "10000001".equals(YgLockConstants.MANUFAXCTUSERID) && shown("发送一次性密码").size() == 1);
        YgLockSession.popup(activity);
        tap("IC卡用户");
        waitUntil("slot read", () -> slotRead(activity) && shown("保存").size() == 1);
        field("请输入用户昵称").setText("租客");
        today();
        tap("保存");

        // the lock asked to enrol a card in the first free slot, then it is confirmed there and recorded on the cloud
        YgLockSession.press("录入IC卡");
        waitUntil("enrolling", () -> shown("放置IC卡到键盘区域,当听到“滴”的一声后点击确定").size() == 1);
        // the prompt's confirm (its label is blank in the program, so the button the dialog holds is pressed)
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("card added", () -> lock.cards.containsKey(1) && YgLockSession.toasted("添加成功") && shown("发送一次性密码").size() == 1);
        Map<String, Object> user = backDoor.users.get(backDoor.users.size() - 1);
        assertEquals(3, user.get("level"));
        assertEquals("租客", user.get("nickname"));
        assertEquals("1", user.get("passwordseq"));
    }

    @Test
    public void leavingTheScreenLetsGoOfItsLoadingDialog() throws Exception {
        MainActivityNew activity = passwordUserScreen();
        assertNotNull(YgLockAddPwdUserFragment.loadingDialog);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.findFragment(YgLockAddPwdUserFragment.class));
        assertNull(YgLockAddPwdUserFragment.loadingDialog); // it holds the activity
    }
}
