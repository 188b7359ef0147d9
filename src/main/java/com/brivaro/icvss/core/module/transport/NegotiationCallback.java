package com.brivaro.icvss.core.module.transport;

import com.brivaro.icvss.core.module.call.Result;

/**
 * The outcome of a call's transport negotiation: a transport is ready, every transport failed
 * (their reasons in order), or a result the call itself reached (4002 timeout, 4003 no channel).
 */
public interface NegotiationCallback {

    void onSuccess();

    void onFailure(Result result);

    void onResult(Result result);
}
