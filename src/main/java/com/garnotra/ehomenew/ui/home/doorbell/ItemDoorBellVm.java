/*
 * Provides click commands for a doorbell item backed by DoorBellDeviceInfo. In the shown code only
 * the video command acts.
 */
package com.garnotra.ehomenew.ui.home.doorbell;

import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.data.bean.doorbellbean.DoorBellDeviceInfo;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.ToastUtil;

@Deprecated
public class ItemDoorBellVm implements ViewModel {
    public BaseFragment mbaseFragment;
    public DoorBellDeviceInfo doorBellDeviceInfo;

    public ItemDoorBellVm(BaseFragment itemDoorBellFragment, DoorBellDeviceInfo doorBellDeviceInfo) {
        mbaseFragment = itemDoorBellFragment;
        this.doorBellDeviceInfo = doorBellDeviceInfo;
    }

    public ReplyCommand onAlarmClick = new ReplyCommand(() -> {
        if (mbaseFragment == null) {
        }
    });
    public ReplyCommand onAlarmPersonClick = new ReplyCommand(() -> {
        if (mbaseFragment == null) {
        }
    });
    /**
     * A status of 1 counts as online. Any other status shows the offline toast, and with a null
     * fragment nothing is shown.
     */
    public ReplyCommand onVedioClick = new ReplyCommand(() -> {
        if (mbaseFragment != null && doorBellDeviceInfo.getStatus() != 1) {
            ToastUtil.INSTANCE.toast("设备不在线");
        }
    });

    public ReplyCommand onHistoryClick = new ReplyCommand(() -> {
        if (mbaseFragment == null) {
        }
    });
    public ReplyCommand onSettingClick = new ReplyCommand(() -> {
        if (mbaseFragment == null) {
        }
    });
}
