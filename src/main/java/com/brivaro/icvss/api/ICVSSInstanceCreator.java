package com.brivaro.icvss.api;

import com.brivaro.icvss.core.iface.ICVSSRoleType;
import com.brivaro.icvss.core.impl.ICVSSInstanceImpl;

/**
 * Makes the process's one engine instance. The first call opens it with the given role and
 * listener; later calls return the same instance until close().
 */
public class ICVSSInstanceCreator {

    private static ICVSSInstanceImpl instance;

    public static synchronized ICVSSUserInstance createUserInstance(ICVSSRoleType roleType, ICVSSListener listener) {
        if (instance == null) {
            ICVSSConfig config = new ICVSSConfig();
            config.roleType = roleType;
            ICVSSInstanceImpl created = new ICVSSInstanceImpl();
            created.open(config, listener);
            instance = created;
        }
        return instance;
    }

    public static synchronized void close() {
        if (instance != null) {
            instance.close();
            instance = null;
        }
    }
}
