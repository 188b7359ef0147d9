/*
 * Holds the position of one length-tag-value field inside a byte array, keeping a reference to
 * that array rather than a copy.
 */
package com.torvora.smartlocksdk.protocol;

import android.annotation.TargetApi;
import android.os.Build;

public final class TlvField {
	public byte tag;
	int length;
	public int start;
	int end;
	byte[] data;
	private static final String PDU_TAG = "Pdu";

	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	private static TlvField tryParse(byte[] raw, int n) {
		if(raw.length - n < 2)
            return null;
		byte len = raw[n];
		int type = raw[n + 1];
		if(len <= 0)
            return null;
		int start = n + 2;
		if(start >= raw.length)
            return null;
		TlvField t = new TlvField();
		t.end = n + len;
		if(t.end >= raw.length)
			t.end = raw.length - 1;
		t.tag = (byte) type;
		t.length = len;
		t.start = start;
		t.data = raw;
		return t;
	}

	public TlvField() {
	}

	private byte getTag() {
		return tag;
	}

	private int getLength() {
		return length;
	}

	private int getStart() {
		return start;
	}

	private int getEnd() {
		return end;
	}

	public final int getValueLength() {
		return end - start + 1;
	}
	public static final byte TAG_VALUE = (byte) 0x16;
	public static final byte TAG_NONE = (byte) -1;
}
