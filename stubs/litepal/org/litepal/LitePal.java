// Stand-in for LitePal's entry point org.litepal.LitePal (not served by any registry): keeps the
// application context the database helpers work with.
package org.litepal;

import android.content.Context;

public class LitePal {
    private static Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
