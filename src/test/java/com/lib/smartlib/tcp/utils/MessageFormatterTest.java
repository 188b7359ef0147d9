package com.lib.smartlib.tcp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lib.smartlib.tcp.model.IntPair;
import com.lib.smartlib.tcp.model.MessageType;
import com.lib.smartlib.tcp.model.TcpPacket;

import org.junit.Test;

/** The Hope TCP frame: built as the app sends it, read back as the app reads a frame. */
public class MessageFormatterTest {

    @Test
    public void frameRoundTripEscapesFlagBytes() {
        String body = "{\"devId\":\"" + ByteUtils.encodePrimary(3001L) + "\",\"msgText\":\"~}播放\"}";
        byte[] frame = TcpMessageUtils.builder.toBytes(TcpMessageUtils.builder.createMessage(0x0245, 1001L, MessageType.APP_MSG, ByteUtils.strToHexString(body)));
        assertEquals(0x7E, frame[0] & 0xFF);
        assertEquals(0x7E, frame[frame.length - 1] & 0xFF);
        for (int i = 1; i < frame.length - 1; i++) assertFalse("7E inside the frame at " + i, (frame[i] & 0xFF) == 0x7E);

        TcpPacket read = MessageFormatter.companion.parse(frame);
        assertEquals(0x0245, (int) read.getSequence());
        assertEquals(1001L, (long) read.getTimestamp());
        assertEquals(body, ByteUtils.hexStringToStr(read.getDeviceId()));
    }

    @Test
    public void idsAndReplies() {
        assertEquals("00000000000000003001", ByteUtils.encodePrimary(3001L));
        IntPair reply = MessageFormatter.companion.parse("0004C350");
        assertEquals(4, reply.getFirst());
        assertEquals(50000, reply.getSecond());
    }
}
