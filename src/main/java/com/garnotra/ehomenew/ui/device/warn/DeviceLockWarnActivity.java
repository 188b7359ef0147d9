/*
 * Shows an alarm message over the lock screen, with the system wallpaper as background and the
 * text taken from the AlarmEvent extra of the launching intent, next to the current time in HH:mm.
 * If the activity is already running, onNewIntent swaps in the new event, redraws both texts and
 * wakes the screen when it is off. Tapping the message area dismisses the keyguard and opens
 * AlarmRecordActivity.
 */
package com.garnotra.ehomenew.ui.device.warn;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.support.base.BaseActivity;
import com.garnotra.ehomenew.support.rxbus.event.AlarmEvent;
import com.garnotra.ehomenew.support.util.TimeUtil;
import com.garnotra.ehomenew.ui.home.alarm.AlarmRecordActivity;

public class DeviceLockWarnActivity extends BaseActivity {

    private TextView tvMessage, tvTime;

    private AlarmEvent alarmEvent;
    private PowerManager.WakeLock mWakeLock;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flags are added before the layout is set, so the window is shown above the keyguard
        // and turns the screen on from its first display.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.activity_device_lock_warn);
        initView();
        setData();
    }

    private void initView() {
        // setData reads this field without a null check, so the launching intent needs an
        // AlarmEvent under the key "AlarmEvent".
        alarmEvent = (AlarmEvent) getIntent().getSerializableExtra("AlarmEvent");

        tvMessage = (TextView) findViewById(R.id.tv_message);
        tvTime = (TextView) findViewById(R.id.tv_time);
        RelativeLayout rlMessage = (RelativeLayout) findViewById(R.id.rl_message);
        LinearLayout llContent = (LinearLayout) findViewById(R.id.ll_content);

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        Drawable wallpaperDrawable = wallpaperManager.getDrawable();
        llContent.setBackground(wallpaperDrawable);

        rlMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window asks for the keyguard to be dismissed first, so a secure lock still
                // asks for the user's credentials before AlarmRecordActivity is shown.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                startActivity(new Intent(DeviceLockWarnActivity.this, AlarmRecordActivity.class));
            }
        });
    }

    private void setData() {
        tvMessage.setText(alarmEvent.getText());
        // The time comes from the clock when setData runs, not from the event, so an alarm
        // delivered at 21:07 shows "21:07" whenever it was raised.
        tvTime.setText(TimeUtil.parseDate(System.currentTimeMillis(),"HH:mm"));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.ECLAIR)
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.e("onNew");
        // The field is replaced before setData so the texts show the latest alarm and not the one
        // from onCreate.
        alarmEvent = (AlarmEvent) intent.getSerializableExtra("AlarmEvent");
        setData();
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);

            // Briefly acquire a wake lock to turn the screen on
            if (!pm.isScreenOn()) {
                // A wake lock is only created when the screen is off; ACQUIRE_CAUSES_WAKEUP makes
                // the acquire itself turn the screen on at full brightness.
                mWakeLock = pm.newWakeLock(
                        PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                        "DeviceLockWarnActivity");
                // With reference counting off, the single release below frees the lock however
                // many times it was acquired.
                mWakeLock.setReferenceCounted(false);
                mWakeLock.acquire();

                // The lock is released as soon as the acquire has woken the screen, and the field
                // is cleared so no lock stays held.
                if (mWakeLock != null && mWakeLock.isHeld()) {
                    mWakeLock.release();
                    mWakeLock = null;
                }
            }
    }
}
