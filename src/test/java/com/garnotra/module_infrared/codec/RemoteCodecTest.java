package com.garnotra.module_infrared.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garnotra.module_infrared.model.HlPanelState;

import org.junit.Test;

public class RemoteCodecTest {

    /** The HL air conditioner's frames: serial, command, "01", value; the temperature kept within 17..30, the mode stepped back. */
    @Test
    public void framesBuilt() {
        assertEquals("HL00010101", RemoteCodec.buildStatusCommand("hl0001"));
        assertEquals("HL0001020101", RemoteCodec.buildPowerCommand("hl0001", "00"));
        assertEquals("HL0001020100", RemoteCodec.buildPowerCommand("hl0001", "01"));
        assertEquals("HL000103011e", RemoteCodec.buildTempUpCommand("hl0001", "1d"));
        assertEquals("", RemoteCodec.buildTempUpCommand("hl0001", "1e"));
        assertEquals("", RemoteCodec.buildTempDownCommand("hl0001", "11"));
        assertEquals("HL0001040100", RemoteCodec.buildModeCommand("01", "hl0001"));
        assertEquals("HL0001040103", RemoteCodec.buildModeCommand("00", "hl0001"));
    }

    /** A status is read only when it is 38 characters with "81" at 24: power, temperature, room temperature, mode. */
    @Test
    public void statusParsed() {
        HlPanelState state = new HlPanelState();
        RemoteCodec.parseStatus("HL0001000000000000000000800000011a1902", state);
        assertTrue(state.isNUll());
        RemoteCodec.parseStatus("HL0001000000000000000000810000011a1902", state);
        assertTrue(state.isOpen());
        assertEquals("1a", state.getTemp());
        assertEquals("19", state.getEvnTemp());
        assertEquals("02", state.getMode());
    }
}
