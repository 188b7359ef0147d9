/*
 * Static helpers convert between epoch milliseconds, date strings and display text for times,
 * durations and weekday lists. Formatting goes through Android's DateFormat or a new
 * SimpleDateFormat per call, using the device time zone unless a method sets one. Parsers report
 * failure with null or -1 rather than throwing ParseException. Two methods accept 10-digit second
 * timestamps and scale them to milliseconds.
 */
package com.garnotra.lib_common.util;

import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DateUtils {

  /**
   * Android DateFormat formats in the device's default time zone, like the other DateFormat-based
   * helpers here.
   */
  public static String formatDateYmd(long date) {
    return DateFormat.format("yyyy-MM-dd", date).toString();
  }

  public static String formatDateMd(long date) {
    return DateFormat.format("MM-dd", date).toString();
  }

  /**
   * yyyy-MM-dd HH:mm 格式的日期
   */
  public static String formatDateYmdHm(long date) {
    return DateFormat.format("yyyy-MM-dd HH:mm", date).toString();
  }

  /**
   * A fresh SimpleDateFormat per call keeps callers from sharing a formatter's mutable state.
   */
  public static String formatTimeHm(long time) {
    SimpleDateFormat format = new SimpleDateFormat("HH:mm");
    return format.format(new Date(time));
  }

  public static String formatDateYmdSimple(long time) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    return format.format(new Date(time));
  }

  public static String formatDateTimeFull(long time) {
    return DateFormat.format("yyyy-MM-dd HH:mm:ss", time).toString();
  }

  public static String formatTimeHms(long time) {
    return DateFormat.format("HH:mm:ss", time).toString();
  }

  public static String formatYear(long time) {
    return DateFormat.format("yyyy", time).toString();
  }

  /**
   * A pattern with only hours and minutes yields a Date on 1 January 1970 in the default zone.
   * Unparseable text gives null.
   */
  public static Date parseTimeHm(String time) {
    SimpleDateFormat format = new SimpleDateFormat("HH:mm");
    try {
      return format.parse(time);
    } catch (ParseException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * 重新格式化时间戳
   * @param timestamp 秒或毫秒级时间戳
   * @param format 时间格式："yyyy-MM-dd HH:mm"
   */
  public static String reformatTimestamp(String timestamp, String format) {
    // A 10-character string is taken as seconds and padded with "000". "1392315326" becomes
    // 1392315326000 ms, and any other length is read as milliseconds. Non-numeric text throws
    // NumberFormatException.
    if (timestamp.length() == 10) timestamp += "000";
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
    return simpleDateFormat.format(new Date(Long.parseLong(timestamp)));
  }

  /**
   * Splits on bare commas and maps "0" to 周日 through "6" to 周六. Other tokens are skipped,
   * including ones with spaces, so "0,3" gives [周日, 周三] and "0, 3" gives [周日].
   */
  public static List<String> toWeekdayNames(String rep) {
    List<String> names = new ArrayList<>();
    String[] strArray = rep.split(",");
    for (String numStr : strArray) {
      switch (numStr) {
        case "0":
          names.add("周日");
          break;
        case "1":
          names.add("周一");
          break;
        case "2":
          names.add("周二");
          break;
        case "3":
          names.add("周三");
          break;
        case "4":
          names.add("周四");
          break;
        case "5":
          names.add("周五");
          break;
        case "6":
          names.add("周六");
          break;
      }
    }
    return names;
  }

  /**
   * Reads the text as GMT+8 regardless of the device zone and returns -1 on a parse failure.
   */
  public static long parseIsoMillis(String data) {
    long millis;
    try {
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
      simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
      millis = simpleDateFormat.parse(data).getTime();
    } catch (ParseException e) {
      e.printStackTrace();
      return -1;
    }
    return millis;
  }

  /**
   * Catches every exception, not only ParseException, and reports any failure as -1.
   */
  public static Long parseDateTimeMillis(String dateStr) {
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Long number = null;
    try {
      number = sdf1.parse(dateStr).getTime();
    } catch (Exception e) {
      e.printStackTrace();
      number = -1L;
    }

    return number;
  }

  public static String formatDate(Date date, String pattern) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
    return simpleDateFormat.format(date);
  }

  public static String formatDateMillis(long millis, String pattern) {
    return formatDate(new Date(millis), pattern);
  }

  /**
   * Same 10-digit seconds rule as reformatTimestamp, applied to the number's decimal length.
   */
  public static String formatMillis(long date, String format) {
    long millis = date;
    String digits = String.valueOf(date);//1392315326
    if (digits.length() == 10) {
        millis = Long.parseLong(String.valueOf(date) + "000");
    }
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
    return simpleDateFormat.format(new Date(millis));
  }

  /**
   * Each arrayTime entry must have at least four comma fields. When field 3 equals a token of
   * timesStartStr, field 2 is added as an integer. With tokens "a,b" and entries "x,y,5,a" and
   * "x,y,2,b" the result is 7. A token listed twice counts matching entries twice.
   */
  public static int sumMatchingValues(String timesStartStr, String[] arrayTime) {
    String[] timesStartArray = timesStartStr.split(",");
    int count = 0;
    for (String aTimesStartArray : timesStartArray) {
      for (String anArrayTime : arrayTime) {
        String[] strings = anArrayTime.split(",");
        if (strings[3].equals(aTimesStartArray)) count = count + Integer.valueOf(strings[2]);
      }
    }
    return count;
  }

  /**
   * Values have one or two digits, so odd length means one digit and gets a leading zero: "00"
   * through "59".
   */
  public static ArrayList<String> getMinutes() {
    ArrayList<String> list = new ArrayList<>();
    for (int i = 0; i < 60; i++) {
      String item = String.valueOf(i);
      if (item.length() % 2 == 1) item = "0" + item;
      list.add(item);
    }
    return list;
  }

  /**
   * Short name of the default zone with daylight saving ignored.
   */
  public static String getTimeZoneName() {
    TimeZone tz = TimeZone.getDefault();
    return tz.getDisplayName(false, TimeZone.SHORT);
  }

  /**
   * Parses hmTime as a time in zoneName, then formats that instant in GMT+08:00. "00:30" in "GMT"
   * gives "08:30". The second parse and format round trip returns the same HH:mm text. Null, empty
   * or non-HH:mm input gives null.
   */
  public static String convertTimeZone(String hmTime, String zoneName) {
    if (zoneName == null || "".equals(zoneName) || hmTime == null || "".equals(hmTime))
      return null;
    if (!hmTime.matches("^[0-9]{2}:[0-9]{2}$")) return null;
    String result;
    try {
      SimpleDateFormat format = new SimpleDateFormat("HH:mm");
      format.setTimeZone(TimeZone.getTimeZone(zoneName));
      Date date = format.parse(hmTime);
      format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
      String targetTime = format.format(date);
      format = new SimpleDateFormat("HH:mm");
      Date targetDate = format.parse(targetTime);
      result = format.format(targetDate);
    } catch (ParseException e) {
      e.printStackTrace();
      return null;
    }
    return result;
  }

  /**
   * Produces "00" through "23" using the same padding rule as getMinutes.
   */
  public static ArrayList<String> getHours() {
    ArrayList<String> list = new ArrayList<>();
    for (int i = 0; i < 24; i++) {
      String item = String.valueOf(i);
      if (item.length() % 2 == 1) item = "0" + item;
      list.add(item);
    }
    return list;
  }

  public static String toUnixSeconds(String formatTime) {
    String re_time = null;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    try {
      Date date = sdf.parse(formatTime);
      Long time = date.getTime();
      // The millisecond value divided by 1000 gives the seconds. Returns null if
      // parsing fails.
      re_time = String.valueOf(time / 1000);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return re_time;
  }

  /**
   * Formats to whole seconds and parses back, dropping the millisecond part: 1000001234 becomes
   * 1000001000. A null argument fails inside the try and gives -1.
   */
  public static Long normalizeDateTime(Long params) {
    Long number = -1L;
    try {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      String date = sdf.format(new Date(params));
      number = sdf.parse(date).getTime();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return number;
  }

  /**
   * Days, then leftover hours, then leftover minutes; seconds are dropped. 90,061,000 ms is 1 day,
   * 1 hour and 1 minute, so the result is "1天1小时1分钟". Zero-valued leading units are omitted.
   */
  public static String formatDuration(long currentTime, long startTime) {
    long cha = currentTime - startTime;
    long days = cha / (1000 * 60 * 60 * 24);
    long hours = (cha / (1000 * 60 * 60)) - (days * 24);
    long minutes = (cha / (1000 * 60)) - (days * 24 * 60) - (hours * 60);
    if (days > 0) return days + "天" + hours + "小时" + minutes + "分钟";
    else if (hours > 0) return hours + "小时" + minutes + "分钟";
    else return minutes + "分钟";
  }

  /**
   * Rebuilding the parts gives the difference in whole seconds. 90,061,500 ms becomes 90061.
   */
  public static Long computeDurationSeconds(long currentTime, long startTime) {
    long cha = currentTime - startTime;
    long days = cha / (1000 * 60 * 60 * 24);
    long hours = (cha / (1000 * 60 * 60)) - (days * 24);
    long minutes = (cha / (1000 * 60)) - (days * 24 * 60) - (hours * 60);
    long seconds = (cha / (1000)) - (days * 24 * 60 * 60) - (hours * 60 * 60) - (minutes * 60);
    return days * 24 * 60 * 60 + hours * 60 * 60 + minutes * 60 + seconds;
  }

  public static boolean isDateInRange(String startTimeStr, String endTimeStr) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    Date nowDate = null;
    //结束时间
    Date endDate = null;
    try {
      nowDate = sdf.parse(startTimeStr);
      endDate = sdf.parse(endTimeStr);
    } catch (ParseException e) {
      e.printStackTrace();
      return false;
    }
    // True when the start date is on or before the end date, comparing dates only. A date that
    // does not parse as yyyy-MM-dd gives false.
    return nowDate.getTime() <= endDate.getTime() && nowDate.getTime() <= endDate.getTime();
  }

  /**
   * Integer division truncates partial days, so 47 hours gives 1. A quotient beyond int range
   * makes parseInt throw NumberFormatException.
   */
  public static int daysBetween(Calendar early, Calendar late) {
    long diff = late.getTimeInMillis() - early.getTimeInMillis();
    return Integer.parseInt(String.valueOf(diff / (24 * 60 * 60 * 1000)));
  }

  /**
   * @param days 要偏移的天数
   * @param format 格式
   */
  public static String formatDateOffset(int days, String format) {
    // Calendar is lenient, so a day past the month's end rolls into the next month: 31 January
    // plus 1 gives 1 February. Negative days go backwards.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
    Date todayDate = new Date(System.currentTimeMillis());
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(todayDate);
    calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + days);
    Date date = null;
    try {
      date = simpleDateFormat.parse(simpleDateFormat.format(calendar.getTime()));
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return simpleDateFormat.format(date);
  }
}
