package com.brivaro.icvss.core.module.call;

/**
 * How calls are made: which side this instance plays, which transports are tried, and which
 * media the native call sends and plays.
 */
public class CallConfig {
    public boolean clientRole;
    public boolean deviceRole;
    public boolean clientEnabled;
    public boolean auxEnabled;
    /**
     * 1: the client only watches and listens until it turns its microphone on.
     */
    public int clientMode;

    public boolean lanEnabled = true;
    public boolean p2pEnabled = true;
    public boolean relayEnabled = true;
    public boolean turnEnabled = true;

    public boolean enableVideoRecord;
    public boolean enableVideoPlay = true;
    public boolean enableAudioRecord = true;
    public boolean enableAudioPlay = true;
    public boolean defaultPauseAudioPlay;
    public boolean defaultPauseAudioRecord;
    public boolean useVoiceCall;
}
