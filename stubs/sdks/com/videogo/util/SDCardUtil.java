// Stand-in for the EZviz Open SDK storage helper com.videogo.util.SDCardUtil (proprietary, not
// served): whether external storage is mounted, and the bytes free on it.
package com.videogo.util;

import android.os.Environment;

public class SDCardUtil {
    public static boolean isSDCardUseable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static long getSDCardRemainSize() {
        return Environment.getExternalStorageDirectory().getUsableSpace();
    }
}
