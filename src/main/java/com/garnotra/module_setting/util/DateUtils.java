/*
 * Checks a birth date written as yyyy-MM-dd: a date after today yields an empty string, and any
 * other date returns the input unchanged.
 */
package com.garnotra.module_setting.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * 出生日期校验，晚于今天则返回空串
     */
    public static String validateBirthDate(String birth) throws ParseException {
        SimpleDateFormat hFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Today is formatted and parsed back, so both dates fall at midnight and whole days are
        // compared. A birth date of today is kept, tomorrow's is blanked, and unparseable input
        // throws ParseException.
        String format = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));

        Date birthDate = hFormat.parse(birth);
        Date nowDate = hFormat.parse(format);

        if (birthDate.getTime() > nowDate.getTime())
            return "";
        switch (birthDate.compareTo(nowDate)) {
            case -1:
            case 1:
            case 0:
        }
        return birth;
    }
}
