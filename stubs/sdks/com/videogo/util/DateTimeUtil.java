// Stand-in for the EZviz SDK's DateTimeUtil (com.videogo.util, not served by any registry): the
// current time.
package com.videogo.util;

import java.util.Date;

public class DateTimeUtil {
    public static Date getNow() {
        return new Date();
    }
}
