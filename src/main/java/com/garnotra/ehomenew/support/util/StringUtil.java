/*
 * Formats a float with one decimal, rounding exact halves down: 2.25f gives "2.2".
 */
package com.garnotra.ehomenew.support.util;

import java.math.BigDecimal;

public class StringUtil {
    public static String floatFormat(float value) {
        return new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_DOWN).toString();
    }
    
}
