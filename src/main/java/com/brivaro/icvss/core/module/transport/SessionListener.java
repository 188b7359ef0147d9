package com.brivaro.icvss.core.module.transport;

/**
 * What a transport session tells its owner: it is ready to carry a call, or it ended (errno is a
 * Result code). The owner releases an ended session.
 */
public interface SessionListener {

    void onSuccess();

    void onError(int errno, String reason);
}
