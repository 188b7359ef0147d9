package com.brivaro.icvss.jni;

/**
 * A native transport handle; close() releases it and may be called more than once.
 */
public interface Transport {

    void close();
}
