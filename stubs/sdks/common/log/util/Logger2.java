// Stand-in for the log helper common.log.util.Logger2 (not served by any registry): a() logs a
// debug line.
package common.log.util;

import android.util.Log;

public class Logger2 {

    private static final String TAG = "Logger2";

    public static void a(String msg) {
        Log.d(TAG, msg);
    }
}
