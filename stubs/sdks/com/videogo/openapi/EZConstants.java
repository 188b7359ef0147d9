// Stand-in for the EZviz Open SDK constants com.videogo.openapi.EZConstants (proprietary, not
// served): the talkback capabilities a camera detail maps to, the defence modes a camera is set to.
package com.videogo.openapi;

public class EZConstants {
    public enum EZTalkbackCapability {
        EZTalkbackNoSupport,
        EZTalkbackFullDuplex,
        EZTalkbackHalfDuplex
    }

    public enum EZDefenceStatus {
        EZDefence_IPC_CLOSE,
        EZDefence_IPC_OPEN
    }
}
