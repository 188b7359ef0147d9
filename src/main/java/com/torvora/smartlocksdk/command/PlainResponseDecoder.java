/*
 * Parses a reply sent without AES: the whole frame is XOR-decoded, status byte 5 must be zero, and
 * bytes 40-71 and 72-103 become the lock id and random value of a LockIdRandom.
 */
package com.torvora.smartlocksdk.command;

import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.dump.BaseResponse;
import com.torvora.smartlocksdk.dump.LockIdRandom;
import com.torvora.smartlocksdk.protocol2.CryptoUtil;
import com.torvora.smartlocksdk.protocol2.HexUtils;

public class PlainResponseDecoder extends FlagResponseCodec {
	private static final String TAG = "b";
	
	@Override
	public final Object parseResponse(byte[] bytes) {
		return getFrameType(bytes);
	}
	
	@Override
	public final BaseResponse getFrameType(byte[] bytes) {
		try {
			byte[] DataRecdb = CryptoUtil.xorWithKey(bytes);

			new StringBuilder("RECV:").append(HexUtils.bytesToSpacedHex(DataRecdb));

			// A nonzero status is copied into lastError as a signed byte; frames under 104 bytes
			// throw in arraycopy and become 57441.
			if(DataRecdb[5] != 0) {
				ResponseCodec.lastError = DataRecdb[5];
				return null;
			}

			int r = 32;
			int idLen = 32;
			if (null == keyBytes) {
				keyBytes = new byte[idLen];
			}
			System.arraycopy(DataRecdb, r + 8, keyBytes, 0, 32);
			byte[] random = new byte[r];
			System.arraycopy(DataRecdb, 72, random, 0, r);
			return new LockIdRandom(keyBytes, random);
		} catch (Exception ex) {
			ResponseCodec.lastError = 57441;
			return null;
		}
	}
}
