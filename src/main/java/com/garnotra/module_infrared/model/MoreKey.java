/*
 * Ties an IR library Remote and one of its Keys to a box serial, so a single entry can show the
 * key's name and send it. send passes the current remote, key and serial to
 * InfraredHelper.sendKey.
 */
package com.garnotra.module_infrared.model;

import android.content.Context;

import com.tiqiaa.icontrol.util.RemoteUtils;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;
import com.garnotra.module_infrared.command.InfraredHelper;

public class MoreKey {
    private Context context;
    private Remote remote;
    private Key key;
    private String boxSn;
    private String title;

    public MoreKey(Context context, String boxSn, Remote remote, Key key) {
        this.context = context;
        this.boxSn = boxSn;
        this.remote = remote;
        // The title is computed once here from the key. setKey does not refresh it, so call
        // setTitle as well when the key changes.
        this.title = RemoteUtils.getKeyName(key);
        this.key = key;
    }

    public String getBoxSn() {
        return boxSn;
    }

    public Key getKey() {
        return key;
    }

    public Remote getRemote() {
        return remote;
    }

    public String getTitle() {
        return title;
    }

    public void send() {
        InfraredHelper.sendKey(remote, key, boxSn);
    }

    public void setBoxSn(String boxSn) {
        this.boxSn = boxSn;
    }

    public void setKey(Key key) {
        this.key = key;
    }

    public void setRemote(Remote remote) {
        this.remote = remote;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
