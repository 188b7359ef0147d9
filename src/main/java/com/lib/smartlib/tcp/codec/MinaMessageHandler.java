/*
 * Acts as the MINA handler for the client: it logs every TcpPacket sent or received and turns
 * received packets into DataCallback calls. messageReceived hands each packet to dispatchMessage,
 * which checks its fields and throws BusinessException on bad ones before the callback is reached.
 * The callback can be replaced at any time through setCallback, and while it is null valid packets
 * are checked and then dropped.
 */
package com.lib.smartlib.tcp.codec;

import android.util.Log;

import com.lib.smartlib.tcp.callback.DataCallback;
import com.lib.smartlib.tcp.device.ErrorCode;
import com.lib.smartlib.tcp.exception.BusinessException;
import com.lib.smartlib.tcp.model.TcpPacket;
import com.lib.smartlib.tcp.utils.ByteUtils;
import com.lib.smartlib.tcp.utils.HexStrings;
import com.lib.smartlib.tcp.utils.MessageFormatter;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

public final class MinaMessageHandler extends IoHandlerAdapter {
    private DataCallback callback;

    public final void setCallback(DataCallback callback) {
        this.callback = callback;
    }

    /**
     * A sequence or timestamp that is null or not positive throws, with a different error code for
     * each, before the callback runs. For a valid packet the callback gets the timestamp, the
     * sequence and the hex-decoded device id, or an empty string when the device id is null.
     */
    private void dispatchMessage(TcpPacket tcpMessage){
        Integer sequence = tcpMessage.getSequence();
        if (sequence == null || sequence <= 0)
            throw new BusinessException(ErrorCode.MSG_IDER);

        Long deviceId = tcpMessage.getTimestamp();
        if (deviceId == null || deviceId <= 0L)
            throw new BusinessException(ErrorCode.MSG_DEER);

        String addr = tcpMessage.getDeviceId() != null ? HexStrings.coder.fromHex(tcpMessage.getDeviceId()) : "";

        if (this.callback != null) {
            this.callback.onData(deviceId, sequence, addr);
        }
    }


    @Override
    public void messageReceived(IoSession session, Object message) throws Exception {
        if (session != null && message instanceof TcpPacket) {
            Log.d("mina", "客户端接收原始消息" + MessageFormatter.companion.format((TcpPacket) message));
            Log.d("mina", "接收消息体" + ByteUtils.hexStringToStr(((TcpPacket) message).getDeviceId()));
            dispatchMessage((TcpPacket) message);
        }
        // Reached only when dispatch did not throw, since the exception leaves the method first.
        super.messageReceived(session, message);
    }

    @Override
    public void messageSent(IoSession session, Object message) throws Exception {
        if(message instanceof TcpPacket) {
            Log.d("mina", "客户端发送原始消息:" + MessageFormatter.companion.format((TcpPacket) message));
            Log.d("mina", "发送消息体:" + ByteUtils.hexStringToStr(((TcpPacket) message).getDeviceId()));
        }
        super.messageSent(session, message);
    }


}
