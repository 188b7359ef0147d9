// Stand-in for the EZviz Open SDK constants com.videogo.openapi.EZConstants (proprietary, not
// served): the talkback capabilities a camera detail maps to.
package com.videogo.openapi;

public class EZConstants {
    public enum EZTalkbackCapability {
        EZTalkbackNoSupport,
        EZTalkbackFullDuplex,
        EZTalkbackHalfDuplex
    }
}
