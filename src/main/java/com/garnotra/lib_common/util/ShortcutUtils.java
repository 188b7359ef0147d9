/*
 * Puts a home-screen shortcut on the launcher that opens a given activity with device and user
 * extras taken from a MainMenu. addShortcut picks the route by API level: on Android O and later
 * it asks ShortcutManager to pin a shortcut, with a broadcast callback to ShortcutReceiver, and on
 * older versions it sends the launcher's install broadcast. Both routes fill the launch intent
 * through putMenuExtras, so the opened screen gets the same keys either way.
 */
package com.garnotra.lib_common.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.receiver.ShortcutReceiver;

public class ShortcutUtils {

    /**
     * Nothing reports whether the launcher acted on the broadcast, so this route gives no success
     * signal.
     */
    private static void addLegacyShortcut(Context context, int iconResId,
                                          Class<?> activityClass, MainMenu info) {

        // 创建快捷方式的Intent
        Intent addShortcutIntent = new Intent(
                "com.android.launcher.action.INSTALL_SHORTCUT");
        // 不允许重复创建
        addShortcutIntent.putExtra("duplicate", false);
        // 需要现实的名称
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, info.getTitle());

        // 设置快捷方式的图标
        Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource
                .fromContext(context, iconResId);
        // An icon resource rather than a bitmap is passed, so the launcher loads the image from
        // this app's resources.
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);

        // 设置关联程序
        Intent launcherIntent = new Intent();
        // An explicit class target makes the shortcut open exactly this activity.
        launcherIntent.setClass(context, activityClass);

        putMenuExtras(launcherIntent, info);

        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launcherIntent);
        // 发送广播
        context.sendBroadcast(addShortcutIntent);
    }

    /**
     * 添加数据到快捷方式中，是以Bundle的方式
     *
     * @param context       上下文
     * @param iconResId     快捷方式显示的图标
     * @param activityClass 快捷方式开启的Activity
     * @param info          传递的数据参数
     */
    public static void addShortcut(Context context, int iconResId,
                                   Class<?> activityClass, MainMenu info) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
            // When pinning is not supported, nothing is added and there is no fallback to the
            // legacy broadcast.
            if (shortcutManager.isRequestPinShortcutSupported()) {
                Intent intent = new Intent(context, activityClass);
                intent.setAction(Intent.ACTION_VIEW);
                putMenuExtras(intent, info);

                // The title serves as the shortcut id, so two menus with the same title share one
                // id.
                ShortcutInfo pinShortcutInfo =
                        new ShortcutInfo.Builder(context, info.getTitle())
                                .setIcon(Icon.createWithResource(context, iconResId))
                                .setShortLabel(info.getTitle())
                                .setIntent(intent)
                                .build();

                // Request code 0 with FLAG_UPDATE_CURRENT means every request reuses one
                // PendingIntent, and the receiver gets no extras naming the shortcut.
                PendingIntent shortcutCallbackIntent = PendingIntent.getBroadcast
                        (context, 0, new Intent(context, ShortcutReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
                shortcutManager.requestPinShortcut(pinShortcutInfo, shortcutCallbackIntent.getIntentSender());
            }
        } else {
            addLegacyShortcut(context, iconResId, activityClass,info);
        }
    }

    private static void putMenuExtras(Intent launcherIntent, MainMenu info) {
        // These key strings are fixed, and whatever reads the launched intent must use the same
        // names.
        launcherIntent.putExtra("device_eqmid", info.getEqmid());
        launcherIntent.putExtra("device_typeid", info.getTypeid());
        launcherIntent.putExtra("device_name", info.getTitle());
        launcherIntent.putExtra("device_eqmsn", info.getEqmsn());
        launcherIntent.putExtra("device_ptype", info.getPtype());
        launcherIntent.putExtra("device_boxsn", info.getBoxsn());
        launcherIntent.putExtra("device_channel", info.getChannel());

        // The user and house are copied when the shortcut is created, so the shortcut keeps these
        // values even after they change. getUser and getHouseInfo must be non-null here. The
        // socket secret stays out: the launcher keeps the intent, and the screen reads it from
        // UserConstants.
        launcherIntent.putExtra("APPID", UserConstants.getUser().getAppid());
        launcherIntent.putExtra("HOUSEID", UserConstants.getHouseInfo().getHouseid());
    }
}
