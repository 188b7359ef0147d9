// Stand-in for the iFlytek SmartConfig SDK's listener (proprietary, not served): the answer of the
// device being set up, its timeout, or an error code.
package com.iflytek.smartconfig.listener;

import com.iflytek.smartconfig.message.NotifyMessage;

public interface RecvListener {
    void onReceived(NotifyMessage message);

    void onReceiveTimeOut();

    void onError(int errorCode);
}
