/*
 * Plain holder for a year, month and day with no range checks; its getters and setters are
 * private, so outside code sets values only through the constructor.
 */
package com.torvora.smartlocksdk.lock;

public final class YearMonthDay {
	private int year;
	private int day;
	private int month;

	public YearMonthDay( int year, int month, int day ) {
		this.year = year;
		this.month = month;
		this.day = day;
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
