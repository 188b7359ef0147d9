/*
 * Shows an alarm as a dialog-sized window. onCreate narrows the window to 80% of the screen width,
 * finds the views and fills them from the SocketAlarmEvent passed under "DOOR_DEVICE". When
 * another intent reaches the running activity, onNewIntent swaps in that intent's event if it
 * carries one and refills the views. The cancel button finishes the activity. initViews must run
 * before bindData, since bindData uses the views and the event it sets.
 */
package com.garnotra.module_alarm.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garnotra.lib_common.base.BaseActivity;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.util.ScreenUtils;
import com.garnotra.lib_common.model.socket.SocketAlarmEvent;
import com.garnotra.module_alarm.R;

@Route(path = "/alarm/AlarmWindowActivity")
public class AlarmWindowActivity extends BaseActivity {

    protected TextView alarmTimeView;
    protected ImageView alarmImageView;
    protected TextView alarmTitleView;
    protected TextView alarmStateView;
    protected TextView alarmContentView;
    protected Button cancelButton;
    protected SocketAlarmEvent alarmEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestNoTitle();

        setContentView(R.layout.alarm_window);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With a screen width of 1080 px, the window becomes (int) 864.0 = 864 px wide.
        lp.width = (int) (ScreenUtils.getScreenWidth(this) * 0.8);
        dialogWindow.setAttributes(lp);

        initViews();
        bindData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SocketAlarmEvent newEvent = intent.getParcelableExtra("DOOR_DEVICE");
        if (newEvent != null) {
            // An intent without the extra keeps the previous event, so the views show the old
            // content again with a new time.
            alarmEvent = newEvent;
        }
        bindData();
    }

    private void initViews() {
        alarmEvent = getIntent().getParcelableExtra("DOOR_DEVICE");
        alarmTimeView = (TextView) findViewById(R.id.alarmtime);
        alarmImageView = (ImageView) findViewById(R.id.alarmimage);
        alarmTitleView = (TextView) findViewById(R.id.alarmtitle);
        alarmStateView = (TextView) findViewById(R.id.alarmstate);
        alarmContentView = (TextView) findViewById(R.id.alarmcontent);

        cancelButton = (Button) findViewById(R.id.alarmcancel);
        cancelButton.setOnClickListener(v -> finish());
    }

    private void bindData() {
        // The time shown is the clock at binding, not a field of the event.
        alarmTimeView.setText(DateUtils.formatDateYmdHm(System.currentTimeMillis()));
        Glide.with(this).load(alarmEvent.getIcon()).into(alarmImageView);
        alarmTitleView.setText(alarmEvent.getTitle());
        alarmStateView.setText(alarmEvent.getAlarmtitle());
        alarmContentView.setText(alarmEvent.getDesc());
    }

}
