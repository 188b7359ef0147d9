// Stand-in for LitePal's entry point org.litepal.LitePal (not served by any registry): keeps the
// application context the database helpers work with. Another application starting (a new process:
// the rows live in its memory) starts with no rows.
package org.litepal;

import android.content.Context;

import org.litepal.crud.DataSupport;

public class LitePal {
    private static Context context;

    public static void initialize(Context ctx) {
        Context app = ctx.getApplicationContext();
        if (context != null && context != app) DataSupport.dropAll();
        context = app;
    }
}
