package com.garnotra.module_device_add.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.garnotra.lib_common.base.NavigationRecorder;
import com.garnotra.module_device_add.model.DeviceType;
import com.garnotra.module_device_add.view.DeviceHintFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceAddNavigatorTest {

    private static NavigationRecorder navigate(int typeid, String ptype) {
        NavigationRecorder recorder = NavigationRecorder.attached();
        DeviceType type = new DeviceType();
        type.setTypeid(typeid);
        type.setTitle("设备" + typeid);
        type.setPtype(ptype);
        DeviceAddNavigator.navigate(recorder, type);
        shadowOf(Looper.getMainLooper()).idle();
        return recorder;
    }

    @Test
    public void aTypePicksItsNextScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Object[][] cases = {
                // QR types scan (type 2); IR types to the IR part, 59/60 to learning, locks by make
                {1, "", "/deviceadd/DeviceQRScanFragment"}, {63, "", "/deviceadd/DeviceQRScanFragment"},
                {19, "LB", "/deviceadd/DeviceQRScanFragment"}, {24, "", "/deviceadd/DeviceQRScanFragment"},
                {6, "", "/infrared/InfraredPutInfoFragment"}, {46, "", "/infrared/InfraredPutInfoFragment"},
                {59, "JLM", "/study/StudyHintFragment"}, {19, "YG", "/yglock/YgLockAddFragment"},
                {19, "KJX", "/lock/LockFoundFragment"},
                // the hint screen for actuators, alarms by make, the gateway
                {39, "", DeviceHintFragment.class}, {41, "", DeviceHintFragment.class},
                {47, "", DeviceHintFragment.class}, {24, "GD", DeviceHintFragment.class},
                {35, "WJ", DeviceHintFragment.class}, {27, "", null}, {19, "XX", null},
        };
        for (Object[] c : cases) {
            assertEquals(c[0] + " " + c[1], c[2], navigate((Integer) c[0], (String) c[1]).target);
        }
        assertEquals(2, navigate(1, "").args.getInt("device_scantype"));
        assertEquals(161, navigate(41, "").args.getInt("device_add_qr_actuator"));
        assertEquals(24, navigate(24, "GD").args.getInt("device_add_qr_actuator"));
        NavigationRecorder ir = navigate(6, "");
        assertEquals(6, ir.args.getInt("infrared_device_typeid"));
        assertEquals("设备6", ir.args.getString("infrared_device_add_title"));
        assertEquals("JLM", navigate(60, "JLM").args.getString("infrared_device_ptype"));
    }
}
