/*
 * Builds and parses the admin-exit exchange with a lock. buildRequest checks its two parameters,
 * fills the shared FrameBuilder header with both 32-byte keys and command byte 0, appends the
 * caller's payload and XOR-encodes the result. getFrameType decodes the reply, stores the 32-byte
 * lock id in the inherited keyBytes field and reports the status as a FlagResponse. Errors go
 * through the static ResponseCodec.lastError, so each call overwrites the previous code.
 */
package com.torvora.smartlocksdk.command;

import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.protocol.SessionCodec;
import com.torvora.smartlocksdk.dump.BaseResponse;
import com.torvora.smartlocksdk.dump.FlagResponse;
import com.torvora.smartlocksdk.protocol2.CryptoUtil;
import com.torvora.smartlocksdk.protocol2.HexUtils;

public class AdminExitCodec extends SessionCodec {
	private static final String TAG = "c";

	@Override
	public final Object parseResponse(byte[] bytes) {
		return getFrameType(bytes);
	}
	
	/**
	 * Returns null when the frame does not decode; otherwise the flag depends only on
	 * ResponseCodec.checkStatus of the raw bytes, true when it returns 0.
	 */
	public final BaseResponse getFrameType(byte[] bytes) {
		byte[] message = ResponseCodec.decodeFrame(bytes, null);
		if (null == message) {
			new StringBuilder("admin exit 97 data:").append(HexUtils.bytesToSpacedHex(CryptoUtil.xorWithKey(bytes)));
			return null;
		} else {
			new StringBuilder("admin exit dec data: \n").append(HexUtils.bytesToSpacedHex(message));
			int r = 32;
			int idLen = 32;
			if (keyBytes == null) {
				keyBytes = new byte[idLen];
			}
			
			System.arraycopy(message, 40, keyBytes, 0, keyBytes.length);
			// Takes the 16-bit little-endian length at bytes 10-11, subtracts the 32-byte id and
			// clamps the result to 0..32: a length of 80 gives min(48, 32) = 32, and a length of
			// 20 gives max(-12, 0) = 0.
			int sLen = Math.max(0, Math.min((((message[11] & 0xFF) << 8) | (message[10] & 0xFF)) - idLen, idLen));
			byte[] Cards = new byte[sLen];
			System.arraycopy(message, 40 + r, Cards, 0, Cards.length);
			
			int statusCode = ResponseCodec.checkStatus(bytes);
			return new FlagResponse(statusCode == 0);
		}
	}

	@Override
	public final byte[] buildRequest(byte[] adminKey, byte[] unlockKey, int snc, Object... params) {
		if (null == params || params.length < 2) {
			ResponseCodec.lastError = 57441;
			return null;
		}
		
		long eid;
		byte[] sendInfo;
        try {
			// params[0] must be a boxed Long; an Integer throws ClassCastException, which lands in
			// the catch and sets 57441.
			eid = (Long) params[0];
			sendInfo = (byte[]) params[1];
			new StringBuilder("sendInfo: ").append(sendInfo);
        } catch (Exception e) {
			new StringBuilder("Get aes key exception:").append(e.toString());
			ResponseCodec.lastError = 57441;
			return null;
        }

        if (null == sendInfo) {
        	ResponseCodec.lastError = 49424;
        } else {

        	// The constructor only sets static state: it replaces the shared header buffer and
        	// sets lastError, which the check below reads, so it must run before buildPacket.
        	new FrameBuilder(adminKey, unlockKey);
        	if(57344 == ResponseCodec.lastError) {                                                  // 只有成功才往下走,否则扔掉整个帧
        		byte[] bs = FrameBuilder.buildPacket((byte) 0,
        				eid,
        				snc,
        				sendInfo.length + 64,
        				1,
        				1,
        				0L);
        		new StringBuilder("bs: ").append(bs);
        		byte[] data = new byte[bs.length + sendInfo.length];
        		System.arraycopy(bs, 0, data, 0, bs.length);
        		System.arraycopy(sendInfo, 0, data, bs.length, sendInfo.length);       

        		return CryptoUtil.xorWithKey(data);
        	}               
        }
        return null;
	}
	
	/**
	 * Same framing as buildRequest, taking arguments that are already typed.
	 */
	private static byte[] encodeWithKeys(long eid, int snc, byte[] adminKey, byte[] unlockKey, byte[] sendInfo) {
		if (null == sendInfo) {
        	ResponseCodec.lastError = 49424;
        	return null;
        }

        new FrameBuilder(adminKey, unlockKey);
        if(57344 == ResponseCodec.lastError) {                                                  // 只有成功才往下走,否则扔掉整个帧
        	byte[] bs = FrameBuilder.buildPacket((byte) 0,
        			eid,
        			snc,
        			sendInfo.length + 64,
        			1,
        			1,
        			0L);
        	new StringBuilder("bs: ").append(bs);
        	byte[] data = new byte[bs.length + sendInfo.length];
        	System.arraycopy(bs, 0, data, 0, bs.length);
        	System.arraycopy(sendInfo, 0, data, bs.length, sendInfo.length);               
        	return CryptoUtil.xorWithKey(data);
        }               
		return null;
	}
}
