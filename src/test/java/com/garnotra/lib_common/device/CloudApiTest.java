package com.garnotra.lib_common.device;

import static com.garnotra.lib_common.TestSession.waitUntil;
import static org.junit.Assert.assertEquals;

import com.drarolin.net.library.phone.bean.DeviceEntity;
import com.drarolin.net.library.phone.inter.YDPreferences;
import com.garnotra.lib_common.TestSession;
import com.garnotra.module_main.MainActivityNew;
import com.garnotra.module_main.MainFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.StandIns;

@RunWith(RobolectricTestRunner.class)
public class CloudApiTest {

    /** The main screen signs in to the YH cloud with the user's phone; the login brings the bound doorbells to MainFragment. */
    @Test
    public void mainScreenSignsInAndListsTheDoorbells() throws Exception {
        MainActivityNew activity = TestSession.openMain();
        MainFragment main = activity.getSupportFragmentManager().getFragments().stream()
                .filter(MainFragment.class::isInstance).map(MainFragment.class::cast).findFirst().get();
        waitUntil("doorbells listed", () -> !ReflectionHelpers.<List<DeviceEntity>>getField(main, "devices").isEmpty());

        List<DeviceEntity> devices = ReflectionHelpers.getField(main, "devices");
        assertEquals(1, devices.size());
        assertEquals("YHDEV0000001", devices.get(0).getBindDeviceData().getDev_uid());
        assertEquals(StandIns.start().yhCloud.account("13800000000"), YDPreferences.get().getAppUid());
    }
}
