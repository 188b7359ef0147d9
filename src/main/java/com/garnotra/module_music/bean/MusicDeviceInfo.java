/*
 * Wraps a MusicHopeDevice as a data-binding view model for a device row, exposing observable
 * title, artist, image and play-state fields plus click commands. Each command first checks the
 * device's online status. When the device is online, it sends a command built by CommandBuilder
 * through HopeSDK.tcpSend; otherwise it shows a warning toast. The item click starts
 * MusicSongListFragment or MusicDeviceDetailFragment through the owning fragment.
 */
package com.garnotra.module_music.bean;

import android.databinding.ObservableField;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.lib.smartlib.HopeSDK;
import com.garnotra.lib_common.base.BaseFragment;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_music.command.CommandBuilder;
import com.garnotra.module_music.view.MusicDeviceDetailFragment;
import com.garnotra.module_music.view.MusicSongListFragment;

public class MusicDeviceInfo {

    private MusicHopeDevice mDevice;

    public ObservableField<String> title = new ObservableField<>();

    /**
     * Starts false and is set once by the constructor; nothing here updates it after a command is
     * sent.
     */
    public ObservableField<Boolean> isPlayState = new ObservableField<>(false);

    public ObservableField<String> artist = new ObservableField<>();

    public ObservableField<String> img = new ObservableField<>();

    private BaseFragment baseFragment;

    public ReplyCommand onClickMusicPlay;

    public ReplyCommand onClickMusicPrev;

    public ReplyCommand onClickMusicNext;

    public ReplyCommand itemClick;

    public MusicDeviceProfile getDeviceState() {
        return mDevice.getMusicDeviceProfile();
    }

    public Long getId() {
        return mDevice.getDeviceId();
    }

    public boolean getIsOnline() {
        return mDevice.getOnlineStatus();
    }

    /**
     * Any non-null mark wins over the device name.
     */
    public String getName() {
        if (mDevice.getDeviceMark() != null) {
            return mDevice.getDeviceMark();
        } else {
            return mDevice.getDeviceName();
        }
    }

    public MusicDeviceInfo(MusicHopeDevice musicDevice, BaseFragment baseFragment) {
        // The commands read mDevice only when they run, so assigning it later in this constructor
        // still gives them the device.
        this.onClickMusicPlay = new ReplyCommand(() -> {

            if(getIsOnline()){
                // status "1" means the device is currently playing
                if("1".equals(mDevice.getMusicDeviceProfile().getStatus())){

                    try {
                        // A failure is printed and not rethrown, so the user gets no feedback when
                        // sending fails.
                        HopeSDK.getInstance().tcpSend(5, CommandBuilder.queryStatus(mDevice.getDeviceId()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    try {
                        HopeSDK.getInstance().tcpSend(5, CommandBuilder.sendStatusOn(mDevice.getDeviceId()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }else {
                ToastUtils.showWarningToast("设备离线");
            }
        });

        this.onClickMusicPrev = new ReplyCommand(() -> {

            if(mDevice.getOnlineStatus()){
                try {
                    HopeSDK.getInstance().tcpSend(5, CommandBuilder.turnOff(mDevice.getDeviceId()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ToastUtils.showWarningToast("上一曲");

            }else {
                ToastUtils.showWarningToast("设备离线");
            }

        });

        this.onClickMusicNext = new ReplyCommand(() -> {
            if(mDevice.getOnlineStatus()){
                try {
                    HopeSDK.getInstance().tcpSend(5, CommandBuilder.turnOn(mDevice.getDeviceId()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ToastUtils.showWarningToast("下一曲");

            }else {
                ToastUtils.showWarningToast("设备离线");
            }

        });

        this.itemClick = new ReplyCommand(() -> {
            if (mDevice.getOnlineStatus()) {
                // Only an exact, case-sensitive "HOPE-Q3" name opens the song list; every other
                // online device opens the detail screen.
                if (mDevice.getDeviceName().equals("HOPE-Q3")) {
                    baseFragment.start(MusicSongListFragment.newInstance(mDevice));
                } else {
                    baseFragment.start(MusicDeviceDetailFragment.newInstance(mDevice));
                }
            } else {
                ToastUtils.showWarningToast("设备离线");
            }
        });

        // Kept for the command bodies and the getters, which all read the device live rather than
        // copying its fields.
        mDevice = musicDevice;

        this.baseFragment = baseFragment;

        if (getIsOnline()) {
            // String.valueOf turns a null status into "null", so a missing status reads as not
            // playing instead of throwing.
            isPlayState.set(String.valueOf(mDevice.getMusicDeviceProfile().getStatus()).equals("1"));
        } else {
            isPlayState.set(false);
        }
    }
}
