/*
 * Reference-counts the native library's global setup: the first initGlobal call runs init, later
 * calls only raise the count, and the finiGlobal call that brings the count back to zero runs
 * fini.
 */
package com.brivaro.icvss.jni;

public class Global {
    static { System.loadLibrary("icvss"); }
    
    private static int ref = 0;
    
    private static final Object lock = new Object();
    
    private static native int init();
    
    private static native void fini();
    
    public static void initGlobal() {
        synchronized (lock) {
            if (ref == 0) {
                init();
            }
            
            ref++;
        }
    }
    
    public static void finiGlobal() {
        synchronized (lock) {
            if (--ref == 0) {
                fini();
            }
        }
    }
}
