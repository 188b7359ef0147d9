/*
 * Hosts DeviceWarnFragment, built from the intent's AlarmEvent extra. When the activity gets a new
 * intent, the new event is posted on RxBus as an AlarmUpdateEvent, and DeviceWarnVM redraws the
 * same screen from it, so no new fragment is built.
 */
package com.garnotra.ehomenew.ui.device.warn;

import android.content.Intent;

import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.AlarmEvent;
import com.garnotra.ehomenew.support.rxbus.event.AlarmUpdateEvent;

public class DeviceWarnActivity extends BaseFragmentActivity {
    @Override
    protected BaseFragment getRootFragment() {
        AlarmEvent model = (AlarmEvent) getIntent().getSerializableExtra("AlarmEvent");
        return DeviceWarnFragment.newInstance(model);
    }

    /**
     * 将新的报警事件通过RxBus转发给当前页面
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        AlarmEvent alarmEvent = (AlarmEvent) intent.getSerializableExtra("AlarmEvent");
        RxBus.getDefault().post(new AlarmUpdateEvent(alarmEvent));
    }
}
