package com.garnotra.module_infrared.command;

import static org.junit.Assert.assertEquals;

import com.tiqiaa.remote.entity.Infrared;

import org.junit.Test;

public class InfraredHelperTest {

    /** A key's IR frame goes to the gateway as hex: 0x5A, the carrier in kHz, the number of durations, the durations, a checksum. */
    @Test
    public void keyFrameAsHex() {
        Infrared frame = new Infrared(38000, new byte[]{0x23, 0x28, 0x11, (byte) 0x94}, 0, 800);
        assertEquals("5a2600022328119472", InfraredHelper.encodeInfrared(frame));
        assertEquals("", InfraredHelper.encodeInfrared(null));
        assertEquals("0aff", InfraredHelper.bytesToHex(new byte[]{0x0A, (byte) 0xFF}));
    }
}
