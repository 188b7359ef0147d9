/*
 * Hosts one doorbell detail page, chosen by the "door_type_jump" extra, and passes the serialized
 * device from the "hawk_door_info" extra to the chosen fragment.
 */
package com.garnotra.ehomenew.ui.home.doorbell;

import android.content.Intent;

import com.garnotra.ehomenew.data.bean.doorbellbean.DoorManage;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.base.BaseFragmentActivity;
import com.garnotra.ehomenew.ui.home.doorbell.alarm.DoorBellAlarmFragment;
import com.garnotra.ehomenew.ui.home.doorbell.history.DoorBellPicFragment;
import com.garnotra.ehomenew.ui.home.doorbell.person.DoorBellPersonFragment;

public class DoorDetailActivity extends BaseFragmentActivity {
    String type = "";
    DoorManage doorManage;

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        type = intent.getStringExtra("door_type_jump");
        doorManage = (DoorManage) intent.getSerializableExtra("hawk_door_info");
    }

    @Override
    protected BaseFragment getRootFragment() {
        BaseFragment baseFragment;
        // The keys come from DoorBellVideoVM's navigation commands, and any unrecognised key falls
        // back to the alarm page.
        switch (type) {
            case "door_alarm":
                baseFragment = DoorBellAlarmFragment.newInstance(doorManage);
                break;
            case "door_person":
                baseFragment = DoorBellPersonFragment.newInstance(doorManage);
                break;
            case "door_photo":
                baseFragment = DoorBellPicFragment.newInstance(doorManage);
                break;
            default:
                baseFragment = DoorBellAlarmFragment.newInstance(doorManage);
                break;
        }
        return baseFragment;
    }
}
