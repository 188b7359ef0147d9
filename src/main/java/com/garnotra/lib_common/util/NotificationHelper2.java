/*
 * Builds and posts one notification from values stored by the fluent setters: title, text, small
 * icon, tap intent and id. show() picks the path by API level: on Android O and later it registers
 * the "home_1" channel and uses a platform Notification.Builder bound to that channel, and below O
 * it uses the support NotificationCompat.Builder. Both builders apply the same settings: high
 * priority, the current time as timestamp, and auto-cancel on tap. The fields are read only when a
 * builder is made, so the setters must run before show(). setNotificationId returns void, so it
 * cannot sit in a setter chain.
 */
package com.garnotra.lib_common.util;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.v4.app.NotificationCompat;

public class NotificationHelper2 extends ContextWrapper {
    /**
     * Filled lazily by getNotificationManager(), so read it through that accessor rather than
     * directly.
     */
    private NotificationManager notificationManager;

    private @DrawableRes
    int iconResId;
    /**
     * Defaults to 0; posting again with the same id replaces the notification already shown under
     * it.
     */
    private int notificationId;
    private CharSequence contentTitle, contentText;
    private PendingIntent contentIntent;

    public NotificationHelper2(Context base) {
        super(base);
    }

    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public NotificationHelper2 setIcon(@DrawableRes int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    /**
     * show() uses this builder below Android O; values are copied when it is built, so later
     * setter calls don't change a builder already returned.
     */
    public NotificationCompat.Builder buildCompatNotification() {
        return new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(Notification.PRIORITY_HIGH)
                .setSmallIcon(iconResId)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
    }

    public void show() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel();
            // The channel is registered on every show(); re-creating a channel with an existing id
            // does not fail, so repeated calls are harmless.
            Notification notification = buildNotification().build();
            getNotificationManager().notify(notificationId, notification);
        } else {
            Notification notification = buildCompatNotification().build();
            getNotificationManager().notify(notificationId, notification);
        }
    }

    public NotificationHelper2 setContentIntent2(PendingIntent contentIntent) {
        this.contentIntent = contentIntent;
        return this;
    }

    public NotificationHelper2 setContentTitle2(CharSequence contentTitle) {
        this.contentTitle = contentTitle;
        return this;
    }

    public NotificationHelper2 setContentText2(CharSequence contentText) {
        this.contentText = contentText;
        return this;
    }

    @SuppressLint("NewApi")
    public Notification.Builder buildNotification() {
        // The "home_1" id must match the one registered in createChannel(), or on O and later the
        // notification has no channel to post to.
        return new Notification.Builder(getApplicationContext(), "home_1")
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(Notification.PRIORITY_HIGH)
                .setSmallIcon(iconResId)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
    }

    /**
     * NotificationChannel exists only from API 26, so callers must check the SDK level first, as
     * show() does.
     */
    @SuppressLint("NewApi")
    public void createChannel() {
        NotificationChannel androidChannel = new NotificationChannel("home_1", "home_name_1", NotificationManager.IMPORTANCE_HIGH);
        getNotificationManager().createNotificationChannel(androidChannel);
    }
}
