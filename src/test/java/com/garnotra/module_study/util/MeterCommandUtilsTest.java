package com.garnotra.module_study.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.garnotra.module_study.model.KeyInfo;

import org.junit.Test;

public class MeterCommandUtilsTest {
    private static final String LEARNED = "BOX000000001FF015A01000000000ABCDEab0123456789A5";

    /** A gateway's reply: its type at 12, its code at 14; a learned signal's data from 16, the serial it came from at 34 (upper case). */
    @Test
    public void learnRepliesParsed() {
        assertEquals("81", MeterCommandUtils.extractType("BOX0000000018104"));
        assertEquals("04", MeterCommandUtils.extractCode("BOX0000000018104"));
        assertEquals("FF", MeterCommandUtils.extractType(LEARNED.toLowerCase()));
        KeyInfo key = MeterCommandUtils.buildKeyInfo(LEARNED);
        assertEquals("5A01000000000ABCDEab0123456789A5", key.getCommand());
        assertEquals("AB0123456789", key.getEqmsn());
        assertEquals("", key.getTitle());
        MeterCommandUtils.fillKeyInfo(LEARNED.replace("5A01", "5A02"), key);
        assertEquals("5A02000000000ABCDEab0123456789A5", key.getCommand());
        MeterCommandUtils.fillKeyInfo(LEARNED, null);
    }

    /** What the app sends: learning on (04) and off (05) to every address, a learned signal back as serial + "02" + data. */
    @Test
    public void commandsBuilt() {
        assertEquals("FFFFFFFFFFFF04", MeterCommandUtils.getCommand04());
        assertEquals("FFFFFFFFFFFF05", MeterCommandUtils.getCommand05());
        assertEquals("AB012345678902x", MeterCommandUtils.buildCommand("ab0123456789", "x"));
        assertThrows(RuntimeException.class, () -> MeterCommandUtils.buildCommand("", "x"));
    }
}
