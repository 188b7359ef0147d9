/*
 * Runs the key-exchange step between the app and a lock. buildRequest sends a 384-byte payload
 * under command byte 2 and stores the caller's key in the static key field. getFrameType later
 * uses that key to AES-decrypt the lock's reply into a lock id and a random value. Because key is
 * static, buildRequest must have run, on any instance, before a reply is parsed, and a later
 * request replaces the key for every instance. Failures show only as ResponseCodec.lastError and a
 * null return.
 */
package com.torvora.smartlocksdk.command;

import com.torvora.smartlocksdk.crypto.AesCipher;
import com.torvora.smartlocksdk.lock.LockAuth;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.protocol.SessionCodec;
import com.torvora.smartlocksdk.dump.BaseResponse;
import com.torvora.smartlocksdk.dump.LockIdStrRandom;
import com.torvora.smartlocksdk.protocol2.CryptoUtil;
import com.torvora.smartlocksdk.protocol2.HexUtils;

public class AesKeyExchangeDecoder extends SessionCodec {
	private static final String TAG = "a";
	private static byte[] key;
	
	@Override
	public final Object parseResponse(byte[] bytes) {
		return getFrameType(bytes);
	}

	public final BaseResponse getFrameType(byte[] bytes) {
		try {
			byte[] header = new byte[8];
			System.arraycopy(bytes, 0, header, 0, header.length);
			byte[] head = CryptoUtil.xorWithKey(header);

			// Byte 5 of the XOR-decoded 8-byte header is the lock's status; as a signed byte, 0x90
			// is stored as -112.
			ResponseCodec.lastError = head[5];
			if(ResponseCodec.lastError != 0) {
				return null;
			}
			byte dataBuf[] = new byte[bytes.length-8];
			System.arraycopy(bytes, 8, dataBuf, 0, dataBuf.length);

			byte[] decrypt = AesCipher.decrypt(dataBuf, LockAuth.truncateTo16(key));
			
			if (decrypt == null) {
				ResponseCodec.lastError = 54018;
				return null;
			}

			int r = 32;
			int idLen = 32;
			if (keyBytes == null) {
				keyBytes = new byte[idLen];
			}
	
			System.arraycopy(decrypt, r, keyBytes, 0, keyBytes.length);

			byte[] random = new byte[idLen];
			// Copies at most 32 bytes, and fewer when the plaintext is short: 112 bytes gives
			// min(40, 32) = 32, while 96 bytes gives 24 and leaves the tail zero. Under 72 bytes
			// the negative count throws, and the catch sets 57441.
			System.arraycopy(decrypt, keyBytes.length + r, random, 0, Math.min(decrypt.length - 40 - idLen, random.length));			
			
			return new LockIdStrRandom(keyBytes, random);
		} catch (Exception ex) {
			ResponseCodec.lastError = 57441;
			return null;
		}
	}

	@Override
	public final byte[] buildRequest(byte[] adminKey, byte[] unlockKey, int snc, Object... params) {

		// Returns null without setting lastError when fewer than three parameters are given.
		if (params.length < 3) {
			new StringBuilder("Args lenth error:").append(params.length);
			return null;
		}

        int eid;
        byte[] eid_aeskey_xor;
        try {
			eid = (Integer) params[0];
			eid_aeskey_xor = (byte[]) params[1];
			// Saved for getFrameType; if an earlier cast fails, the previously stored key stays.
			key = (byte[])params[2];
		} catch (Exception e) {
			new StringBuilder("Get args exception:").append(e.toString());
			return null;
		}

		new FrameBuilder(adminKey, unlockKey);

		// The payload must be exactly 384 bytes, giving a body size of 448; any other length, or
		// null, sets 57441.
		if (eid_aeskey_xor != null && 384 == eid_aeskey_xor.length) {
			if(57344 == ResponseCodec.lastError) {                                                  // 只有成功才往下走,否则扔掉整个帧
				byte[] bs = FrameBuilder.buildPacket((byte) 2,
						eid,
						snc,
						eid_aeskey_xor.length + 64,
						1,
						0,
						0L);

				byte[] data = new byte[bs.length + eid_aeskey_xor.length];
				System.arraycopy(bs, 0, data, 0, bs.length);
				System.arraycopy(eid_aeskey_xor, 0, data, bs.length, eid_aeskey_xor.length);
				
				return CryptoUtil.xorWithKey(data);
			}
			new StringBuilder("ErrorNumber:").append(ResponseCodec.lastError);
			return null;
		}
		if (eid_aeskey_xor != null) {
			new StringBuilder("sendInfo:").append(HexUtils.bytesToSpacedHex(eid_aeskey_xor));
			new StringBuilder("sendInfo.length:").append(eid_aeskey_xor.length);
		}
		ResponseCodec.lastError = 57441;
		new StringBuilder("ErrorNumber:").append(ResponseCodec.lastError);
		return null;
	}

	private static byte[] encodeWithKeys(int eid, int snc, byte[] adminKey, byte[] unlockKey, byte[] rand) {
		new FrameBuilder(adminKey, unlockKey);

		if (rand != null && 384 == rand.length) {
			if(57344 == ResponseCodec.lastError) {                                                  // 只有成功才往下走,否则扔掉整个帧
				byte[] bs = FrameBuilder.buildPacket((byte) 2,
						eid,
						snc,
						rand.length + 64,
						1,
						0,
						0L);

				byte[] data = new byte[bs.length + rand.length];
				System.arraycopy(bs, 0, data, 0, bs.length);
				System.arraycopy(rand, 0, data, bs.length, rand.length);
                
				return CryptoUtil.xorWithKey(data);
			}
			new StringBuilder("ErrorNumber:").append(ResponseCodec.lastError);
			return null;
		}
		if (rand != null) {
			new StringBuilder("sendInfo:").append(HexUtils.bytesToSpacedHex(rand));
			new StringBuilder("sendInfo.length:").append(rand.length);
		}
		ResponseCodec.lastError = 57441;
		new StringBuilder("ErrorNumber:").append(ResponseCodec.lastError);
		return null;
	}
}
