package com.garnotra.module_lock.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.garnotra.lib_common.model.lock.LockConstantKey;
import com.garnotra.lib_common.model.lock.bean.KjxLocalDataSource;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_main.MainFragment;
import com.orhanobut.hawk.Hawk;
import com.ttlock.bl.sdk.api.NearbyLock;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandIns;
import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class LockFoundFragmentTest {
    private static final String NEW_MAC = "52:1B:3C:00:00:02";

    /** The new lock goes back to its box: setting mode, not on the cloud, not in the house. */
    @After
    public void unpack() throws Exception {
        Store store = StandIns.start().store;
        synchronized (store) {
            store.kjxLocks.removeIf(l -> NEW_MAC.equals(l.init.get("lockMac")));
            store.houses.get("20001").devices.removeIf(d -> "S202F_0002".equals(d.eqmsn));
        }
        for (NearbyLock l : NearbyLock.IN_RANGE) if (l.mac.equals(NEW_MAC)) l.settingMode = true;
    }

    @Test
    public void addALockInSettingMode() throws Exception {
        MainActivityNew activity = KjxLockSession.mainScreen(false);
        // as adding a device opens it for a KJX lock: the scan lists both locks in range
        activity.findFragment(MainFragment.class).startFragment("/lock/LockFoundFragment");
        waitUntil("locks listed", () -> shown("S202F_0001").size() == 1 && shown("S202F_0002").size() == 1);

        // the house's lock has an administrator already: the lock refuses
        KjxLockSession.tap(shown("S202F_0001").get(0));
        waitUntil("refused", () -> KjxLockSession.toasted("锁不在设置模式，请先触摸锁激活"));

        // the new one: administrator added, initialised on the cloud, a device of the house, keys synced
        KjxLockSession.tap(shown("S202F_0002").get(0));
        Store store = StandIns.start().store;
        waitUntil("initialised", () -> KjxLockSession.toasted("初始化成功"));
        synchronized (store) {
            assertNotNull(store.deviceBySn(store.houses.get("20001"), "S202F_0002"));
        }
        waitUntil("keys synced", () -> KjxLocalDataSource.getInstance().getKey().toBlocking().first().size() == 2);
        assertNotNull(KjxLocalDataSource.getInstance().getKeyByAccessTokenAndLockmac(Hawk.get(LockConstantKey.HAWK_ACCESS_TOKEN), NEW_MAC)
                .getLockVersion());
        assertFalse(NearbyLock.IN_RANGE.get(1).settingMode);
    }
}
