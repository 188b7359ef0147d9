/*
 * A SimpleDateFormat that turns a date into a short relative label. The base pattern prints year,
 * month-day and time separated by single spaces, and format splits that output on the spaces and
 * rebuilds it. Dates in another year show all three parts, and dates in another month of this year
 * drop the year. Dates in the current month use words for today, the day before and the day before
 * that, or a weekday name. The result is then inserted into the wrapping pattern with
 * String.format.
 */
package com.garnotra.lib_common.util;

import android.support.annotation.NonNull;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FriendlyDateFormat extends SimpleDateFormat {
    private static Locale LOCALE = Locale.CHINA;
    private static String[] WEEK_NAMES = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static String[] PERIOD_NAMES = new String[]{"中午", "凌晨", "早上", "下午", "晚上"};
    private String pattern = "%s";

    public FriendlyDateFormat() {
        // The default pattern "%s" leaves the label unwrapped; the three sub-patterns contain no
        // spaces, which the split in format depends on.
        this("%s", "yyyy年", "M月d日", "HH:mm");
    }

    @Override
    public StringBuffer format(@NonNull Date date, @NonNull StringBuffer toAppendTo,
                               @NonNull FieldPosition fieldPosition) {
        StringBuffer format = super.format(date, toAppendTo, fieldPosition);
        // After super.format, the inherited calendar holds the date just formatted, so its fields
        // describe the input, while now is read fresh on every call.
        Calendar calendar = this.calendar;
        Calendar now = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        String[] parts = format.toString().split(" ");
        // Hour 12 gets PERIOD_NAMES[0]; other hours use hour / 6 + 1, so 0–5 map to index 1, 6–11
        // to 2, 13–17 to 3 and 18–23 to 4, and 14:30 becomes PERIOD_NAMES[3] followed by "14:30".
        String last = (hour == 12 ? PERIOD_NAMES[0] : PERIOD_NAMES[hour / 6 + 1]) + " " + parts[2];
        String part = parts[1] + " " + last;
        String and = parts[0] + part;
        // The whole buffer is emptied here, including any text that was in toAppendTo before the
        // call.
        format.delete(0, format.length());

        boolean equalYear = now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR);
        if (!equalYear) {
            format.append(and);
        } else {
            boolean equalMonth = now.get(Calendar.MONTH) == calendar.get(Calendar.MONTH);
            if (!equalMonth) {
                format.append(part);
            } else {
                // Only the day difference within the same month is used; a future date gives a
                // negative difference and falls to the default month-day form.
                switch (now.get(Calendar.DAY_OF_MONTH) - calendar.get(Calendar.DAY_OF_MONTH)) {
                    case 0:
                        format.append(last);
                        break;
                    case 1:
                        format.append("昨天 ").append(last);
                        break;
                    case 2:
                        format.append("前天 ").append(last);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // Days three to six back get a weekday name only when they fall in the
                        // same WEEK_OF_MONTH as today and are not Sunday; otherwise month-day is
                        // shown.
                        boolean equalWeek = calendar.get(Calendar.WEEK_OF_MONTH) == now.get(Calendar.WEEK_OF_MONTH);
                        if (!equalWeek) {
                            format.append(part);
                        } else {
                            boolean isSunday = calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
                            if (!isSunday) {
                                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so
                                // subtracting 1 indexes WEEK_NAMES.
                                format.append(WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1]).append(' ').append(last);
                            } else {
                                format.append(part);
                            }
                        }
                        break;
                    default:
                        format.append(part);
                        break;
                }
            }
        }
        int length = format.length();
        // Appending the wrapped text after the plain label and then deleting the first length
        // characters replaces the contents in place; with pattern "(%s)" the label ends up in
        // parentheses.
        format.append(String.format(LOCALE, pattern, format.toString()));
        format.delete(0, length);
        return format;
    }

    /**
     * The pattern must contain one %s to receive the label.
     */
    public FriendlyDateFormat(String pattern) {
        this();
        this.pattern = pattern;
    }

    public FriendlyDateFormat(String yearPattern, String monthAndDayPattern, String timePattern) {
        super(String.format(LOCALE, "%s %s %s", yearPattern, monthAndDayPattern, timePattern),
                LOCALE);
    }

    public FriendlyDateFormat(String pattern, String yearPattern, String monthAndDayPattern, String timePattern) {
        this(yearPattern, monthAndDayPattern, timePattern);
        this.pattern = pattern;
    }

}
