/*
 * Assembles the 104-byte request header that the command codecs send. The constructor checks both
 * keys and allocates a fresh zeroed buffer, with the admin key at 40 and the unlock key at 72. It
 * then sets ready and sets lastError to 57344. buildPacket writes the command, eid, sequence
 * number, body size and optional fields into that same static buffer and returns it. Because
 * buffer and ready are static, a constructor call must come before each buildPacket, and a failed
 * construction clears ready, so the next buildPacket returns null.
 */
package com.torvora.smartlocksdk.protocol;

import com.torvora.smartlocksdk.lock.ByteUtils2;
import com.torvora.smartlocksdk.lock.LockConstants;

import java.util.Arrays;

public final class FrameBuilder extends ResponseCodec {
	private static boolean ready;
	/**
	 * Each key failure sets its own lastError code and returns before allocation, leaving the
	 * previous buffer in place but unusable because ready is false.
	 */
	public FrameBuilder(byte[] adminKey, byte[] unlockKey) {
		ready = false;
		if(adminKey == null) {
			lastError = 57361;
			return;
		}
		if(unlockKey == null) {
			lastError = 57377;
			return;
		}
		if(adminKey.length != 32) {
			lastError = 57362;
			return;
		}
		if(unlockKey.length != 32) {
			lastError = 57378;
			return;
		}
		// 104-byte frame: admin key at 40, unlock key at 72
		buffer = new byte[104];
		for(int i = 0; i < buffer.length; i++)
			buffer[i] = 0;
		System.arraycopy(adminKey, 0, buffer, 40, KEY_SIZE);
		System.arraycopy(unlockKey, 0, buffer, 72, KEY_SIZE);
		ready = true;
		if(buffer != null && buffer.length == 104)
			System.arraycopy(LockConstants.EMPTY_BYTES, 0, buffer, 12, LockConstants.EMPTY_BYTES.length);
		lastError = 57344;
	}

	public static byte[] resetUserId() {
		writeBytes(ByteUtils2.longToBytes(0L, 4), 24, 4);
		return buffer;
	}

	private static byte[] keyBuffer() {
		return buffer;
	}

	private static void keyBufferClear() {
		if(buffer != null && buffer.length == 104)
			System.arraycopy(LockConstants.EMPTY_BYTES, 0, buffer, 12, LockConstants.EMPTY_BYTES.length);
	}

	/**
	 * Returns the static buffer itself, not a copy, so callers copy it before the next call
	 * overwrites it. The checks run in order: eid >= 16 (else 57393), sn > 0 (else 57409), bodySz
	 * > 0 (else 57425). The command byte is already written when a later check fails.
	 */
	public static byte[] buildPacket(byte cmd, long eid, int sn, int bodySz, int path, int userType, long credCode) {
		if(!ready)
			return null;
		byte[] fieldBytes;
		if(!writeType(cmd))
			return null;
		if(eid >= 16L) {
			byte[] bsEid = ByteUtils2.longToBytes(eid, 4);
			if(!writeBytes(bsEid, 1, 4))
				return null;
			if(sn > 0) {
				byte[] bsSn = ByteUtils2.longToBytes(sn, 2);
				if(!writeBytes(bsSn, 8, 2))
					return null;
				if(bodySz > 0) {
					byte[] bsBodySz = ByteUtils2.longToBytes(bodySz, 2);
					if(!writeBytes(bsBodySz, 10, 2))
						return null;
					if(!writeByteAt((byte) 0x3F, 16))
						return null;
					// Clears the optional-field ranges so that a zero path, userType or credCode
					// leaves zeros instead of values from a previous call.
					Arrays.fill(buffer, 17, 19, (byte) 0);
					Arrays.fill(buffer, 24, 36, (byte) 0);
					if(path != 0) {
						fieldBytes = ByteUtils2.longToBytes(path, 2);
						if(!writeBytes(fieldBytes, 17, 2))
							return null;
					}
					if(userType != 0) {
						fieldBytes = ByteUtils2.longToBytes(userType, 4);
						if(!writeBytes(fieldBytes, 24, 4))
							return null;
					}
					if(0 != credCode) {
						fieldBytes = ByteUtils2.longToBytes(credCode, 8);
						if(!writeBytes(fieldBytes, 28, 8))
							return null;
					}
					return buffer;
				} else {
					lastError = 57425;
					return null;
				}
			} else {
				lastError = 57409;
				return null;
			}
		} else {
			lastError = 57393;
			return null;
		}
	}

	private static boolean writeMarker(byte marker) {
		return writeByteAt(marker, 16);
	}

	private static boolean getFrameType(byte[] eidbs) {
		return writeBytes(eidbs, 1, 4);
	}

	private static boolean writeLength(byte[] bodySzbs) {
		return writeBytes(bodySzbs, 8, 2);
	}

	private static boolean writeCommand(byte[] sncbs) {
		return writeBytes(sncbs, 10, 2);
	}

	private static boolean writeNonce(byte[] timestampbs) {
		return writeBytes(timestampbs, 12, 4);
	}

	private static boolean writeFlags(byte[] fsjbs) {
		return writeBytes(fsjbs, 17, 2);
	}

	private static boolean writeCheck(byte[] userTypQuotabs) {
		return writeBytes(userTypQuotabs, 20, 4);
	}

	private static boolean writeTime(byte[] userIDbs) {
		return writeBytes(userIDbs, 24, 4);
	}

	private static boolean writeMac(byte[] credentialCodebs) {
		return writeBytes(credentialCodebs, 28, 8);
	}

	private static boolean writeReserved(byte[] credentialbs) {
		return writeBytes(credentialbs, 36, 2);
	}

	private static boolean writeType(byte cmd) {
		return writeByteAt(cmd, 0);
	}

	/**
	 * Copies only when data has exactly expectedLength bytes, so a field is never partly written.
	 */
	private static boolean writeBytes(byte[] data, int offset, int expectedLength) {
		if(ready) {
			if(data == null || data.length != expectedLength) {
				lastError = 57441;
				return false;
			}
			System.arraycopy(data, 0, buffer, offset,data.length);
			return true;
		} else {
			lastError = 57442;
			return false;
		}
	}

	/**
	 * There is no bounds check here: offset must lie within the 104-byte buffer.
	 */
	private static boolean writeByteAt(byte b, int offset) {
		if(ready) {
			buffer[offset] = b;
			return true;
		} else {
			lastError = 57442;
			return false;
		}
	}

	private static byte[] buffer;
	private static final int KEY_SIZE = 32;
}
