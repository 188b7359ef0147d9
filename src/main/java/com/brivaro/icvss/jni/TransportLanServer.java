/*
 * Owns a native LAN server created in the constructor and at most one client handle acquired from
 * it for a device id. close releases the client before destroying the server, and getChannel
 * replaces any earlier client.
 */
package com.brivaro.icvss.jni;

import java.io.IOException;

public class TransportLanServer implements Transport {
    
    private long lanServer;
    
    private long lanClient;
    
    private NativeLanListener listener;
    
    private native long nativeCreateServer();
    
    private native void nativeDestroyServer(long server);
    
    private native long nativeAcquire(long server, String did, Object listener);
    
    private native void nativeRelease(long client);
    
    public TransportLanServer(NativeLanListener listener) throws IOException {
        lanServer = nativeCreateServer();
        
        if (lanServer == 0)
            throw new IOException();
        
        this.listener = listener;
    }
    
    @Override
    public void close() {
        if (lanClient != 0) {
            nativeRelease(lanClient);
            
            lanClient = 0;
        }
        
        if (lanServer != 0) {
            nativeDestroyServer(lanServer);
            
            lanServer = 0;
        }
    }

    /**
     * Releases the previous client first so that only one is held. The new handle, which may be
     * zero, is stored and returned as is.
     */
    public long getChannel(String did) {
        if (lanClient != 0)
            nativeRelease(lanClient);
        
        lanClient = nativeAcquire(lanServer, did, listener);
        
        return lanClient;
    }
}
