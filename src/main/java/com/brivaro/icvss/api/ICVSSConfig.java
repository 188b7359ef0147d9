package com.brivaro.icvss.api;

import com.brivaro.icvss.core.iface.ICVSSRoleType;

/**
 * How an instance is opened: its role, and the name a device role advertises on the LAN (a
 * client's login name comes with brivaroLogin, so it may leave userConfig null).
 */
public class ICVSSConfig {
    public ICVSSRoleType roleType;
    public String userConfig;
}
