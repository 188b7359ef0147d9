// Stand-in for the Tiqiaa IR SDK's RemoteManager (com.tiqiaa, proprietary, not served): the SDK's
// local store of downloaded remotes, kept in memory for the life of the process.
package com.tiqiaa.remote.impl;

import com.tiqiaa.remote.entity.Remote;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RemoteManager {
    private static final Map<String, Remote> STORED = new ConcurrentHashMap<>();

    public Remote getRemoteByID(String id) {
        return id == null ? null : STORED.get(id);
    }

    public void addRemote(Remote remote) {
        STORED.put(remote.getId(), remote);
    }

    public boolean deleteRemote(String id) {
        return id != null && STORED.remove(id) != null;
    }
}
