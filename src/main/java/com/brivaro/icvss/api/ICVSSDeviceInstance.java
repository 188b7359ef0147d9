package com.brivaro.icvss.api;

import com.brivaro.icvss.core.module.user.Buddy;

/**
 * The engine as a device (doorbell role) uses it: the buddies that reach it.
 */
public interface ICVSSDeviceInstance {

    void open(ICVSSConfig config, ICVSSListener listener);

    void close();

    Buddy getBuddyByUid(String uid);

    void removeBuddiesByBid(String bid);
}
