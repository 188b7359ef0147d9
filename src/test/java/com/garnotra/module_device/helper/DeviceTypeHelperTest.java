package com.garnotra.module_device.helper;

import static org.junit.Assert.assertEquals;

import com.garnotra.lib_common.base.NavigationRecorder;
import com.garnotra.lib_common.model.Device;
import com.garnotra.module_device.view.viewmodel.AirSwitchDetailFragment;
import com.garnotra.module_device.view.viewmodel.Device433DetailFragment;
import com.garnotra.module_device.view.viewmodel.DeviceBoxDetailFragment;
import com.garnotra.module_device.view.viewmodel.DeviceCameraDetailFragment;
import com.garnotra.module_device.view.viewmodel.DeviceDoorDetailFragment;
import com.garnotra.module_device.view.viewmodel.DeviceGatewayDetailFragment;
import com.garnotra.module_device.view.viewmodel.DeviceIRDetailFragment;
import com.garnotra.module_device.view.viewmodel.DeviceMultfutionSwitchDetailFragment;
import com.garnotra.module_device.view.viewmodel.DevicePanelDetailFragment;
import com.garnotra.module_device.view.viewmodel.DeviceRedDetailFragment;
import com.garnotra.module_device.view.viewmodel.DeviceSocketDetailFragment;
import com.garnotra.module_device.view.viewmodel.DeviceSwitchDetailFragment;
import com.garnotra.module_device.view.viewmodel.DeviceSwitchModuleDetailFragment;
import com.garnotra.module_device.view.viewmodel.WaterFlowerDetailFragment;
import com.garnotra.module_device.view.viewmodel.WindowOpenerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceTypeHelperTest {

    private static Object opened(int typeid, String ptype) {
        NavigationRecorder recorder = NavigationRecorder.attached();
        Device device = new Device();
        device.setEqmid("7");
        device.setTypeid(typeid);
        device.setPtype(ptype);
        DeviceTypeHelper.startControlFragment(recorder, device);
        return recorder.target;
    }

    @Test
    public void aRowOpensTheDetailScreenOfItsType() {
        Object[][] cases = {
                {1, "", DeviceSwitchDetailFragment.class}, {68, "", DeviceSwitchDetailFragment.class},
                {2, "", DeviceSocketDetailFragment.class}, {5, "", DeviceBoxDetailFragment.class},
                {28, "UB", DeviceDoorDetailFragment.class}, {33, "", DeviceCameraDetailFragment.class},
                {39, "", DeviceGatewayDetailFragment.class}, {56, "", WaterFlowerDetailFragment.class},
                {42, "", DevicePanelDetailFragment.class}, {63, "", DeviceSwitchModuleDetailFragment.class},
                {65, "", DeviceSwitchModuleDetailFragment.class}, {69, "", DeviceMultfutionSwitchDetailFragment.class},
                {58, "", AirSwitchDetailFragment.class}, {22, "", DeviceIRDetailFragment.class},
                {34, "", Device433DetailFragment.class}, {6, "", DeviceRedDetailFragment.class},
                {11, "WB", Device433DetailFragment.class}, {11, "WBH", WindowOpenerFragment.class},
                {19, "LB", DeviceRedDetailFragment.class}, {19, "YG", "/yglock/YgLockDetailFragment"},
                {19, "KJX", "/lock/LockManagerFragment"}, {99, "", DeviceRedDetailFragment.class},
                {11, "XX", null}, {19, "XX", null},
        };
        for (Object[] c : cases) {
            assertEquals(c[0] + " " + c[1], c[2], opened((Integer) c[0], (String) c[1]));
        }
    }
}
