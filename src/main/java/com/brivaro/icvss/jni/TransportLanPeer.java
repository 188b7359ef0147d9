/*
 * Wraps one native LAN peer handle. setListener must be called before connect, because connect
 * passes the stored listener into native creation. getChannel exposes the handle, which is zero
 * before a successful connect and after close.
 */
package com.brivaro.icvss.jni;

import java.io.IOException;

public class TransportLanPeer implements Transport {
    
    private long peer;
    
    private NativeLanListener listener;
    
    private native long nativeCreate(String host, String sid, int flags, NativeLanListener listener);
    
    private native void nativeDestroy(long peer);
    
    public TransportLanPeer() {}
    
    @Override
    public void close() {
        if (peer != 0) {
            nativeDestroy(peer);
            
            peer = 0;
        }
    }

    public void connect(String host, String sid, int flags) throws IOException {
        // When native creation returns zero, the handle stays zero and an IOException with no
        // message is thrown, so close then does nothing.
        peer = nativeCreate(host, sid, flags, listener);
        
        if (peer == 0) {
            throw new IOException();
        }
    }

    public long getChannel() {
        return peer;
    }
    
    public void setListener(NativeLanListener listener) {
        this.listener = listener;
    }
}
