/*
 * Routes alarm events received over the socket to the user and manages push aliases. notifyAlarm
 * chooses between opening a screen, posting to RxBus and showing a notification.
 * showAlarmNotification builds each notification with a PendingIntent that broadcasts the event
 * back. The alias methods send explicit broadcasts to one fixed receiver component: one carries
 * the alias to set, the other asks for its deletion. The static notificationId counter serves as
 * both the notification id and the PendingIntent request code.
 */
package com.garnotra.lib_common.util;

import com.hwangjr.rxbus.RxBus;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.garnotra.lib_common.R;
import com.garnotra.lib_common.base.BaseApplication;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.model.socket.SocketAlarmEvent;
import com.garnotra.lib_common.navigation.MenuNavigator;

public class NotificationHelper {
    /**
     * Starts at 100 and grows by one per alarm notification, so each alarm gets its own
     * notification instead of replacing the last.
     */
    private static int notificationId = 100;

    public static void registerJPushAlias(Activity activity, String alias) {
        Intent msgIntent = new Intent();
        msgIntent.setAction("cn.jpush.android.intent.REGISTRAT_TAG_ALIAS");
        msgIntent.addCategory("com.garnotra.ehomenew");
        msgIntent.setComponent(new ComponentName("com.garnotra.ehomenew", "com.welrefen.SetReceiver"));
        // The alias travels as the EXTRA_UID extra, and the explicit component limits delivery to
        // that one receiver.
        msgIntent.putExtra("cn.jpush.android.intent.EXTRA_UID", alias);

        activity.sendBroadcast(msgIntent);
    }

    public static void showAlarmNotification(Context context, SocketAlarmEvent event) {
        NotificationHelper2 notificationHelper = new NotificationHelper2(context);
        notificationHelper.setIcon(R.mipmap.notification_icon);
        // buildAlarmPendingIntent runs before the notificationId++ below, so the request code
        // equals this notification's id: with the counter at 100, both are 100 and the counter
        // moves to 101.
        notificationHelper.setContentIntent2(buildAlarmPendingIntent(context, event));
        notificationHelper.setContentTitle2(event.getTitle());
        notificationHelper.setContentText2(event.getText());
        notificationHelper.setNotificationId(notificationId++);
        notificationHelper.show();
    }

    public static void clearJPushAlias(Context context) {
        Intent msgIntent = new Intent();
        msgIntent.setAction("cn.jpush.android.intent.DELETE_TAG_ALIAS");
        msgIntent.setComponent(new ComponentName("com.garnotra.ehomenew", "com.welrefen.SetReceiver"));
        msgIntent.addCategory("com.garnotra.ehomenew");
        // Unlike registration, no alias extra is sent.
        context.sendBroadcast(msgIntent);
    }

    /**
     * Alarm state two always opens the door trigger screen. Otherwise a background app gets a
     * notification. In the foreground, the event goes to RxBus under socket_alarm_info unless
     * the video activity is present, in which case a notification is shown.
     */
    public static void notifyAlarm(SocketAlarmEvent event) {
        if (MenuNavigator.isAlarmStateTwo(event))
            RouterUtils.navigateWithAlarm("/door/DoorTriggerActivity", "DOOR_DEVICE", event);
        else {
            if (AppUtils.isAppInBackground(BaseApplication.getAppContext()))
                showAlarmNotification(BaseApplication.getAppContext(), event);
            else if (!UserConstants.isHasTheVedioActivity())
                RxBus.get().post("socket_alarm_info", event);
            else
                showAlarmNotification(BaseApplication.getAppContext(), event);
        }
    }

    private static PendingIntent buildAlarmPendingIntent(Context context, SocketAlarmEvent alarmEvent) {
        Intent intent = new Intent("cn.jpush.android.intent.OPEN_APP");
        // The event travels in the DOOR_DEVICE extra, so SocketAlarmEvent must be a type an Intent
        // can carry.
        intent.putExtra("DOOR_DEVICE", alarmEvent);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code, so a reused code carries the newest event.
        return PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static void cancelAllNotifications() {
        NotificationManager notificationManager = (NotificationManager) BaseApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes every notification this app has posted, not only alarm ones.
        notificationManager.cancelAll();
    }
}
