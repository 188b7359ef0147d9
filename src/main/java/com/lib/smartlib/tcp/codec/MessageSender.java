/*
 * Builds outgoing APP_MSG packets through TcpMessageUtils.builder and hands them to the given
 * Connection, stamping each with the session id fixed at construction. The sequence number chooses
 * the packet kind.
 */
package com.lib.smartlib.tcp.codec;

import com.lib.smartlib.tcp.session.Connection;
import com.lib.smartlib.tcp.model.MessageType;
import com.lib.smartlib.tcp.model.TcpPacket;
import com.lib.smartlib.tcp.utils.HexStrings;
import com.lib.smartlib.tcp.utils.TcpMessageUtils;

public final class MessageSender {

    private final Connection client;
    private final long sessionId;

    public MessageSender(Connection minaTcpClient, long sessionId) {
        this.client = minaTcpClient;
        this.sessionId = sessionId;
    }

    public final void sendHeartbeat() {
        // Sequence 3 with an empty body is used as the heartbeat packet.
        TcpPacket heartMessage = TcpMessageUtils.builder.createMessage(3, sessionId, MessageType.APP_MSG, "");
        this.client.sendPacket(heartMessage);
    }


    public void sendMessage(int sequence, String data) {
        // The text is hex-encoded before packing, so the body is a hex string. The caller picks
        // the sequence.
        TcpPacket loginMessage = TcpMessageUtils.builder.createMessage(sequence, sessionId, MessageType.APP_MSG, HexStrings.coder.toHex(data));
        this.client.sendPacket(loginMessage);
    }


}
