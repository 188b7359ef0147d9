package com.garnotra.module_device_control.view;

import static com.garnotra.lib_common.TestSession.shown;
import static com.garnotra.lib_common.TestSession.waitUntil;
import static com.garnotra.module_device_control.view.ControlScreens.device;
import static com.garnotra.module_device_control.view.ControlScreens.menu;
import static com.garnotra.module_device_control.view.ControlScreens.tap;
import static com.garnotra.module_device_control.view.ControlScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.garnotra.lib_common.base.shortcut.DeviceShortcutControlActivity;
import com.garnotra.module_device_control.R;
import com.garnotra.module_device_control.view.control.ControlSwitchFragment;
import com.garnotra.module_device_control.view.control.ControlWindowFragment;
import com.garnotra.module_main.MainActivityNew;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class DeviceControlMenuTest {

    /** The menu pins a home-screen shortcut (without the socket secret); the pinned shortcut opens the device's screen, without the menu. */
    @Test
    public void menuAddsAShortcutThatOpensTheScreen() throws Exception {
        MainActivityNew activity = ControlScreens.openMain();
        tap("设备控制");
        ControlSwitchFragment light = ControlScreens.open(activity, "客厅灯", ControlSwitchFragment.class);
        menu(light, "添加快捷方式");
        waitUntil("asked", () -> shown("是否将该设备添加到桌面快捷方式？").size() == 1);
        tap("确定");
        ShortcutManager shortcuts = (ShortcutManager) RuntimeEnvironment.getApplication().getSystemService(Context.SHORTCUT_SERVICE);
        List<ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("客厅灯", pinned.get(0).getShortLabel().toString());
        // below API 26 it goes to the launcher by broadcast, which leaves the socket secret out
        menu(light, "添加快捷方式");
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            tap("确定");
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        Intent legacy = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction()))
                .findFirst().get().getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals("客厅灯", legacy.getStringExtra("device_name"));
        assertFalse(legacy.hasExtra("SOCKETSECRET"));

        DeviceShortcutControlActivity screen = Robolectric.buildActivity(DeviceShortcutControlActivity.class, pinned.get(0).getIntent()).setup().get();
        ControlSwitchFragment opened = screen.findFragment(ControlSwitchFragment.class);
        assertNotNull(opened);
        waitUntil("state shown", () -> opened.deviceDetail != null && "客厅灯".equals(opened.deviceDetail.getTitle()));
        assertEquals(0, ((Toolbar) opened.getView().findViewById(R.id.toolbar)).getMenu().size());
    }

    /** The menu binds one of the house's cameras to the device; its screen then previews the camera. */
    @Test
    public void menuBindsACameraThatTheScreenPreviews() throws Exception {
        MainActivityNew activity = ControlScreens.openMain();
        tap("设备控制");
        ControlWindowFragment curtain = ControlScreens.open(activity, "客厅窗帘", ControlWindowFragment.class);
        assertFalse(curtain.getHasCamera().get());
        menu(curtain, "绑定摄像头");
        waitUntil("cameras listed", () -> shown("客厅摄像头").size() == 1 && shown("无").size() == 1);
        tap("客厅摄像头");
        // bound, back on the curtain's screen, which reloads its detail and plays the camera
        waitUntil("bound and previewed", () -> device("客厅窗帘").video != 0 && curtain.getHasCamera().get());
        View preview = curtain.getView();
        waitUntil("played", () -> preview.findViewById(R.id.surfaceview).isShown()
                && preview.findViewById(R.id.realplay_loading).getVisibility() == View.GONE);
        menu(curtain, "绑定摄像头");
        tap("无");
        waitUntil("unbound", () -> device("客厅窗帘").video == 0);
    }
}
