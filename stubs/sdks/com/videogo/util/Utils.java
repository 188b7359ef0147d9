// Stand-in for the EZviz Open SDK helpers com.videogo.util.Utils (proprietary, not served):
// the dp to px conversion.
package com.videogo.util;

import android.content.Context;

public class Utils {
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
