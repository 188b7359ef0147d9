package com.garnotra.module_music.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicJsonParserTest {

    @Test
    public void dictationJoinsTheFirstCandidateOfEachWord() {
        assertEquals("播放晚风", MusicJsonParser.parseIatResult(
                "{\"sn\":1,\"ls\":true,\"ws\":[{\"cw\":[{\"w\":\"播放\"},{\"w\":\"拨放\"}]},{\"cw\":[{\"w\":\"晚风\"}]}]}"));
        assertEquals("", MusicJsonParser.parseIatResult("{\"sn\":2}"));
    }
}
