package com.garnotra.module_yglock.view;

import static com.garnotra.lib_common.TestSession.field;
import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.tap;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garnotra.lib_common.model.yglock.ygbean.YgLockConstants;
import com.garnotra.module_main.MainActivityNew;
import com.torvora.smartlocksdk.device.NearbyYgLock;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class AddLockFragmentTest {

    /** The new lock goes back to its box: no user registered, off the network, not on the cloud. */
    @After
    public void unpack() throws Exception {
        Store store = StandIns.start().store;
        synchronized (store) {
            store.ygLocks.removeIf(l -> "10000002".equals(l.device.eqmsn));
            store.houses.get("20001").devices.removeIf(d -> "10000002".equals(d.eqmsn));
        }
        NearbyYgLock lock = NearbyYgLock.IN_RANGE.get(0);
        lock.users.clear();
        lock.settingMode = true;
        lock.wifiSsid = null;
    }

    @Test
    public void addTheNewLockNearby() throws Exception {
        YgLockSession.onWifi("HomeWiFi", 2437);
        MainActivityNew activity = YgLockSession.mainScreen();
        YgLockSession.addScreen(activity);
        tap("摇光门锁");
        waitUntil("locks listed", () -> shown("DD-DF300-002").size() == 1 && shown("DD-DF300-001").size() == 1);
        YgLockConstants.MANUFAXCTUSERID = "";
        YgLockSession.press("DD-DF300-002", "添加门锁");
        // registered on the lock with the cloud's key, bound to the house: the Wi-Fi step of the phone's network
        waitUntil("registered", () -> shown("HomeWiFi").size() == 1 && "10000002".equals(YgLockConstants.MANUFAXCTUSERID));
        NearbyYgLock lock = NearbyYgLock.IN_RANGE.get(0);
        assertEquals(1, lock.users.size());
        assertFalse(lock.settingMode);
        Store store = StandIns.start().store;
        Store.YgLock bound = store.ygLocks.get(store.ygLocks.size() - 1);
        assertEquals("10000002", bound.device.eqmsn);
        assertEquals(NearbyYgLock.FIRST_LOGIC_ID, bound.logicId);

        // the lock joins the network, the cloud knows it; named, it is a device of the house
        field("请输入WIFI密码").setText("wifi-pass");
        tap("下一步");
        waitUntil("wifi set", () -> shown("配置成功").size() == 1);
        assertEquals("HomeWiFi", lock.wifiSsid);
        assertEquals(1, (int) bound.profile.get("wifi"));
        tap("修改名称");
        ((android.widget.EditText) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(com.garnotra.lib_common.R.id.tv_name)).setText("阳台门锁");
        tap("确定");
        tap("添加设备");
        // and the program's answer: a new add screen, its types read (a late answer opened it in the next test, before its login)
        waitUntil("named", () -> "阳台门锁".equals(bound.device.title) && !shown("开关插座").isEmpty());
    }
}
