package com.brivaro.icvss.core.impl;

/**
 * A piece of work for the engine thread; the name shows in the log when it fails.
 */
public interface EngineTask extends Runnable {

    String getName();
}
