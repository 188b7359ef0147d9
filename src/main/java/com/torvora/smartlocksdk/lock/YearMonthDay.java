package com.torvora.smartlocksdk.lock;

public final class YearMonthDay {
	private int year;
	private int day;
	private int month;

	public YearMonthDay( int y, int m, int d ) {
		year = y;
		month = m;
		day = d;
	}

	private int getYear() {
		return year;
	}
	private int getMonth() {
		return month;
	}
	private int getDay() {
		return day;
	}

	private void setYear( int year ) {
		this.year = year;
	}
	private void setMonth( int month ) {
		this.month = month;
	}
	private void setDay( int day ) {
		this.day = day;
	}

}
