// Stand-in for the Tiqiaa IR SDK service com.tiqiaa.icontrol.util.TiqiaaService (proprietary,
// not served): keeps the server choice, the context and the app key it is started with.
package com.tiqiaa.icontrol.util;

import android.content.Context;

public class TiqiaaService {
    private static boolean localServer;
    private static Context context;
    private static String appKey;

    public static void setLocalServer(boolean local) {
        localServer = local;
    }

    public static void init(Context ctx, String key) {
        context = ctx.getApplicationContext();
        appKey = key;
    }
}
