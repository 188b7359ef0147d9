/*
 * Shows an alarm in a window 80% of the screen wide, filled from the intent's AlarmEvent with the
 * current date and time, an icon chosen by event type, the title, the alarm title and the
 * description. A new intent for the running instance goes through onNewIntent and refills the same
 * views. Cancel just closes the window. The other button calls setControllerAlarmMode with the
 * event's getEqmsn() value and closes on success. Both that success path and onDestroy write false
 * to the "hawk_warn_is_exists" Hawk key.
 */
package com.garnotra.ehomenew.ui.device.warn;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.Injection;
import com.garnotra.ehomenew.data.repo.DeviceRepo;
import com.garnotra.ehomenew.data.repo.device.DeviceConstants;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.ProgressSubscriber;
import com.garnotra.ehomenew.data.source.remote.client.retrofit.subscribers.SubscriberOnNextListener;
import com.garnotra.ehomenew.support.rxbus.event.AlarmEvent;
import com.garnotra.ehomenew.support.util.TimeUtil;
import com.garnotra.ehomenew.support.widget.loading.LoadingProgressDialog;

public class DeviceNewWarnActivity extends Activity {
    TextView time, title, state, content;

    ImageView image;

    Button cancel, no_speak;
    AlarmEvent alarmEvent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_warn_alarm);

        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        defaultDisplay.getSize(size);

        // On a 1080-pixel-wide display the width becomes (int) (1080 * 0.8) = 864; the height is
        // left as the window attributes already had it.
        p.width = (int) (size.x * 0.8); // 宽度设置为屏幕宽度的0.8
        window.setAttributes(p);

        time = (TextView) findViewById(R.id.time);
        image = ((ImageView) findViewById(R.id.image));
        title = (TextView) findViewById(R.id.title);
        state = (TextView) findViewById(R.id.state);
        content = (TextView) findViewById(R.id.content);
        cancel = (Button) findViewById(R.id.cancel);
        no_speak = (Button) findViewById(R.id.no_speak);
        // This is null when the intent has no such extra; setData and setControllerAlarmMode both
        // check for null before using it.
        alarmEvent = (AlarmEvent) getIntent().getSerializableExtra("AlarmEvent");

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        no_speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setControllerAlarmMode();
            }
        });
        setData(alarmEvent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the held event means a later press of the second button acts on the newest
        // alarm.
        alarmEvent = (AlarmEvent) intent.getSerializableExtra("AlarmEvent");
        setData(alarmEvent);
    }

    private void setData(AlarmEvent event) {
        // With a null event every view keeps what the layout inflated.
        if (event != null) {
            // The shown time is read from the clock at display, not taken from the event.
            time.setText(TimeUtil.parseDate(System.currentTimeMillis(), "yyyy.MM.dd HH:mm"));
            image.setImageResource(DeviceConstants.getNewDeviceWarnIconNew(event.getType()));
            title.setText(event.getTitle());
            state.setText(event.getAlarmtitle());
            content.setText(event.getDesc());

        }
    }

    private void setControllerAlarmMode() {
        // Without an event there is no getEqmsn() value to send, so the press does nothing.
        if (alarmEvent == null) {
            return;
        }
        DeviceRepo deviceRepo = Injection.provideDeviceRepo();
        deviceRepo.setControllerAlarmMode("0", alarmEvent.getEqmsn(), true).subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o, LoadingProgressDialog pd) {
                pd.setTitle("设置成功");
                Hawk.put("hawk_warn_is_exists", false);
                finish();
            }
        }, DeviceNewWarnActivity.this, "正在设置..."));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is cleared on every destruction, whether after cancel, after success or when
        // the system ends the activity.
        Hawk.put("hawk_warn_is_exists", false);
    }
}
