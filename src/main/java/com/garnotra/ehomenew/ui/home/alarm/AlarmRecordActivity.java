/*
 * Shows the alarm record fragment as the root screen. When a new intent arrives, it sets the
 * stored unread-warning flag to false and posts an event for the home message icon. Back presses
 * go to removeFragment instead of the default handling.
 */
package com.garnotra.ehomenew.ui.home.alarm;

import android.content.Intent;

import com.orhanobut.hawk.Hawk;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;
import com.garnotra.ehomenew.support.rxbus.RxBus;
import com.garnotra.ehomenew.support.rxbus.event.HomeMsgIconUpdateEvent;

public class AlarmRecordActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment getRootFragment() {
        return AlarmRecordFragment.newInstance();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The flag is written before the event is posted, so it is already false when the event
        // goes out.
        Hawk.put("hawk_is_exist_unread_warn", false);
        RxBus.getDefault().post(new HomeMsgIconUpdateEvent());
    }

    @Override
    public void onBackPressed() {
        removeFragment();
    }
}
