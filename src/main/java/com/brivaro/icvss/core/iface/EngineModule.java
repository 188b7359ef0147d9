package com.brivaro.icvss.core.iface;

import com.brivaro.icvss.core.impl.ICVSSMessage;

/**
 * A part of the engine. The engine hands each module the messages whose method it registered
 * for, on the engine thread.
 */
public interface EngineModule {

    void onMessage(ICVSSMessage message);

    void setRoleType(ICVSSRoleType roleType);

    void close();
}
