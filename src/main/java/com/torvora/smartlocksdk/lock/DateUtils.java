/*
 * Date and time helpers built on SimpleDateFormat and Calendar. The public methods convert
 * second-based Unix timestamps, given as a long, a decimal string or little-endian bytes, to
 * "yyyy-MM-dd HH:mm:ss" text and back. The private helpers parse, compare and shift dates and
 * times of day. Failures come back as sentinel values such as -1, -2 or null rather than
 * exceptions. A new formatter is built on every call and uses the device's default time zone.
 */
package com.torvora.smartlocksdk.lock;

import android.util.SparseArray;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

	public static final String DATE_FORMAT = "yyyy-MM-dd";
	public static final String DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	public static final String DATE_MINUTE_FORMAT = "yyyy-MM-dd HH:mm";
	public static final String EMPTY_FORMAT = "";
	public static final int TYPE_DATE = 17;
	public static final int TYPE_TIME = 18;
	public static final String[] FORMATS = {
		DATE_FORMAT, DATE_MINUTE_FORMAT, DATETIME_FORMAT, EMPTY_FORMAT
	};
	/**
	 * Keys each pattern by its length, so parseDate picks a pattern from the input length: 10
	 * characters selects yyyy-MM-dd, 16 selects yyyy-MM-dd HH:mm and 19 the full date-time.
	 */
	public static final SparseArray<String> FORMAT_BY_LENGTH =
		new SparseArray<String>(FORMATS.length) { {
			for ( String format : FORMATS )
				put( format.length(), format );
		} };
	public static final int TYPE_FULL = 1;
	public static final int TYPE_FULL_NO_MILLIS = 2;

	private static String getTodayString() {
		Calendar cal = Calendar.getInstance();
		return String.format(Locale.ENGLISH, DateUtils.EMPTY_FORMAT, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH) );
	}

	/**
	 * 比较两个以yyyy-MM-dd格式表示的日期的大小
	 */
	private static int compareDates(final String leftDate, final String rightDate) {
		SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
		try {
			Date date1 = format.parse(leftDate);
			Date date2 = format.parse(rightDate);
			// Returns 1, -1 or 0 by comparing epoch milliseconds; -2 marks an unparsable input and
			// differs from every ordering result.
			if (date1.getTime() - date2.getTime() > 0) {
				return 1;
			} else if (date1.getTime() - date2.getTime() < 0) {
				return - 1;
			}
		} catch (ParseException ignored) {
			return - 2;
		}
		return 0;
	}

	/**解析时间到秒,时间格式：hh:mm*/
	private static int parseTimeToSeconds( String time){
		if(time == null)
			return -1;
		int remain = -1;
		try{
			time = time.trim();
			String[] hm = time.split(":");

			// "08:30" gives 8*3600 + 30*60 = 30600; a seconds part is ignored, and a missing colon
			// or a non-number leaves -1.
			int hh = Integer.parseInt( hm[0] ) * 60 * 60;
			int mm = Integer.parseInt( hm[1] ) * 60;

			remain = mm+hh;
		}catch (Exception e){}

		return remain;
	}

	/**解析日期,格式：yyyy-MM-dd*/
	private static long parseDateMillis( String time ){
		if(time == null)
			return -1;

		SimpleDateFormat sdf = new SimpleDateFormat( DATE_FORMAT );
		long milli = -1;
		try{
			time = time.trim();
			// Gives midnight of that day in the default time zone, or -1 when parsing fails.
			Date date = sdf.parse(time);
			milli = date.getTime();
		}catch (Exception e){}

		return milli;
	}

	/**解析时间，时间格式：yyyy-MM-dd HH:mm:ss*/
    private static long parseDateTimeMillis(String timestamp){
        SimpleDateFormat sdf = new SimpleDateFormat( DATETIME_FORMAT, Locale.ENGLISH );
        long milli = -1;
        try{
            Date date = sdf.parse(timestamp);
            milli = date.getTime();
        }catch (Exception e){}

        return milli;
    }

	/**解析日期格式*/
	private static Date parseDate( final String date ){
		if ( date == null ) {
			return null;
		}
		// An input whose length matches no pattern returns null without being parsed.
		String format = FORMAT_BY_LENGTH.get(date.length());
		if ( format != null ) {
			final SimpleDateFormat dateFormat = new SimpleDateFormat( format, Locale.ENGLISH );
			try {
				return dateFormat.parse( date );
			} catch ( ParseException e ) {
				return null;
			}
		}
		return null;
	}

	/**时间差1*/
    private static long timeDifference(String ts2, String ts1){
        // Milliseconds from ts1 to ts2, positive when ts2 is later.
        return parseDateTimeMillis(ts2)-parseDateTimeMillis(ts1);
    }

	/**解析日期，时间格式：yyyy-mm-dd*/
	private static YearMonthDay parseYearMonthDay( final String date, final String separator ){
		if ( date == null || separator == null || separator.length() <= 0 ) {
			return null;
		}
		int year, month, day;
		// split treats the separator as a regular expression; exactly three parts are required,
		// and values are not range-checked, so "2024-13-40" is accepted.
		String[] parts = date.split( separator );
		final boolean correctFormat = ( 3 == parts.length );
		if ( ! correctFormat ) {
			return null;
		}

		try {
			year = Integer.parseInt( parts[0] );
			month = Integer.parseInt( parts[1] );
			day = Integer.parseInt( parts[2] );
		} catch ( NumberFormatException nfe ) {
			return null;
		}
		return new YearMonthDay( year, month, day );
	}

	/**比较两个时间的大小,时间格式：hh:mm*/
	private static int compareTimeOfDay( String time1,String time2 ){
		int hour1,minu1;
		int hour2,minu2;
		try{
			String[] t1 = time1.trim().split(":");
			String[] t2 = time2.trim().split(":");
			// Both times become minutes since midnight, e.g. "09:05" is 545; the result is 1, -1
			// or 0, or -2 if either fails to parse.
			hour1 = Integer.parseInt(t1[0])*60+Integer.parseInt(t1[1]);
			hour2 = Integer.parseInt(t2[0])*60+Integer.parseInt(t2[1]);
		}catch (Exception e){return -2;}
		if ( hour1 - hour2 > 0 ) {
			return 1;
		} else if ( hour1 - hour2 < 0 ) {
			return - 1;
		}
		return 0;
	}

	/**格式化时间*/
	private static String formatMillis( long mis ){
		Date d = new Date(mis);
		SimpleDateFormat sdf = new SimpleDateFormat(EMPTY_FORMAT);
		return sdf.format(d);
	}

	/**给time加上一定的天数*/
	private static Date addDays(Date time, int duration)
	{
		if(time == null||duration<0) return null;
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(time);
		// Calendar rolls over month ends, so January 31 plus one day gives February 1; a negative
		// duration returns null instead of shifting back.
		calendar.add(Calendar.DAY_OF_MONTH, duration);
		return calendar.getTime();
	}

	/**获取当前的日期时间，格式：yyyy-MM-dd HH:mm:ss*/
    private static String getCurrentDateTime(){
        Date date = new Date(System.currentTimeMillis());
        return new SimpleDateFormat(DATETIME_FORMAT, Locale.ENGLISH).format( date );
    }

	/**解析时间戳*/
    public static String formatBytesTimestamp(byte[] timestamp){
        long date = 0 ;
        if(timestamp != null && timestamp.length >=0 ){
            date = ByteUtils2.bytesToLong(timestamp);
            // bytesToLong returns -1 for arrays over eight bytes, and clamping turns that into 0,
            // which formats as the epoch; a null array also formats as timestamp 0.
            date = Math.max(0, date); // make sure not negative
        }
        return formatTimestamp(date);
    }

	/**解析时间戳-str*/
	public static String formatTimestampString(final String timestamp) {
		try {
			long timestampLong = Long.parseLong(timestamp);
			// The string holds seconds, so "60" becomes 60000 ms, one minute after the epoch;
			// non-numeric text returns null.
			Date date = new Date(timestampLong * 1000);
			SimpleDateFormat sdf = new SimpleDateFormat(DATETIME_FORMAT, Locale.ENGLISH);
			return sdf.format(date);
		} catch (Exception e) {
			return null;
		}
	}

	/**时间戳去掉days*/
	private static Date subtractDays(Date time, int duration)
	{
		if(time == null||duration<0) return null;
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(time);
		// Works like addDays with the sign flipped; a negative duration returns null.
		calendar.add(Calendar.DAY_OF_MONTH, duration * -1);
		return calendar.getTime();
	}

	/**时间戳->yyyy-MM-dd HH:mm:ss*/
    public static String formatTimestamp(long timestamp){
        // The timestamp is in seconds; the formatter uses the default locale and time zone.
        Date date = new Date(timestamp * 1000 );
        SimpleDateFormat sdf = new SimpleDateFormat(DATETIME_FORMAT);
        return sdf.format(date);
    }

	public static String toTimestamp(String time){
		SimpleDateFormat sdf = new SimpleDateFormat( DATETIME_FORMAT );
		try{
			Date date = sdf.parse(time);
			// Integer division truncates to whole seconds, making this the inverse of
			// formatTimestamp; an unparsable string returns null.
			time = Long.toString(date.getTime()/1000);
		}catch (Exception e){
			return null;
		}

		return time;
	}

	/**给time加上一定的年数*/
	private static Date addYears(Date time, int duration){
        if(time == null||duration<0) return null;
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(time);
		// Adding one year to February 29 gives February 28, because Calendar clamps the day.
		calendar.add(Calendar.YEAR, duration);
		return calendar.getTime();
	}

	/**格式化时间*/
	private static String formatDateTime( Date date ) {
		if ( date == null ) {
			return null;
		}

		Calendar cal = Calendar.getInstance();
		cal.setTime( date );
		// Calendar.MONTH is zero-based, hence the +1; seven fields, from year down to millisecond,
		// are passed as format arguments.
		return String.format( Locale.CHINESE, EMPTY_FORMAT, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH)+1, cal.get(Calendar.DATE),
				cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND), cal.get(Calendar.MILLISECOND) );
	}

	/**按类别截取格式化后的时间*/
	private static String formatDateByType( Date date, int type ) {
		String dateFmt = formatDateTime( date );
		if ( dateFmt == null ) {
			return null;
		}
		// Cut points come from the literal lengths: TYPE_DATE keeps the first 10 characters,
		// TYPE_TIME characters 11 to 18, TYPE_FULL the first 19, and TYPE_FULL_NO_MILLIS the whole
		// text; any other type gives null.
		switch ( type ) {
			case TYPE_DATE:
				dateFmt = dateFmt.substring( 0, "yyyy-mm-dd".length() );
				break;
			case TYPE_TIME:
				dateFmt = dateFmt.substring( "yyyy-mm-dd ".length(), "yyyy-mm-dd hh:mm:ss".length() );
				break;
			case TYPE_FULL: // yyyy-MM-dd HH:mm:ss
				dateFmt = dateFmt.substring( 0, "yyyy-mm-dd hh:mm:ss".length() );
				break;
            case TYPE_FULL_NO_MILLIS:
                break;
            default:
                dateFmt = null;
                break;
		}
		return dateFmt;
	}

}
