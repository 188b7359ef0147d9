// Stand-in for the Tiqiaa IR SDK's local remote store com.tiqiaa.remote.impl.RemoteManager
// (proprietary, not served): the remote boards kept on the phone, by id, shared by every instance.
package com.tiqiaa.remote.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RemoteManager {
    static final Map<String, Object> REMOTES = new ConcurrentHashMap<>();

    /** Drops the board stored under {@code id}; false when none was. */
    public boolean deleteRemote(String id) {
        return id != null && REMOTES.remove(id) != null;
    }
}
