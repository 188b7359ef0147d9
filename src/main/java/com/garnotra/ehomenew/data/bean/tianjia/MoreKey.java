/*
 * Wraps one infrared remote key for a button: it stores the owning fragment, the box serial and
 * the remote, and exposes a command that sends the key when run. The command reads the fields when
 * it fires, not when it is built, so setter changes made before a tap take effect.
 */
package com.garnotra.ehomenew.data.bean.tianjia;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.orhanobut.logger.Logger;
import com.tiqiaa.icontrol.util.RemoteUtils;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;
import com.garnotra.ehomenew.data.source.remote.service.SocketService;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.VibrateUtil;
import com.garnotra.ehomenew.ui.device.control.ir.AirControlFragment;

public class MoreKey {
    private Key key;
    private String title;
    private BaseFragment baseFragment;
    private String boxSn;
    private Remote remote;

    public String getBoxSn() {
        return boxSn;
    }

    public void setBoxSn(String boxSn) {
        this.boxSn = boxSn;
    }

    public Remote getRemote() {
        return remote;
    }

    public void setRemote(Remote remote) {
        this.remote = remote;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MoreKey(BaseFragment baseFragment, String boxSn, Remote remote, Key key){
        this.baseFragment=baseFragment;
        this.boxSn=boxSn;
        this.remote=remote;
        // The title is derived from the key once here; a later setKey leaves it as it was.
        this.title= RemoteUtils.getKeyName(key);
        this.key=key;
    }

    public Key getKey() {
        return key;
    }

    public void setKey(Key key) {
        this.key = key;
    }

    public ReplyCommand replyCommand = new ReplyCommand<>(() -> {
        VibrateUtil.vibrateControl(baseFragment.getContext());
        Logger.e(title);
        SocketService.getInstance().pubIrControlAir(remote, key, boxSn);
        // Only key types 811 and 812, and only inside an AirControlFragment, also refresh the
        // on-screen air state after the send.
        if (key.getType()== 811 || key.getType()== 812){
            if (baseFragment instanceof AirControlFragment)
                ((AirControlFragment)baseFragment).showAirState(remote);
        }
    });
}
