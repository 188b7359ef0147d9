/*
 * Handles the AES session-key request and its reply. buildRequest parses a decimal eid and a hex
 * key and stores the key in a static field. It then builds a 104-byte header with command byte 1,
 * XOR-encodes the first 8 bytes and AES-encrypts the remaining 96 with that key. getFrameType
 * reverses this on the reply: it XOR-decodes the 8-byte header to read the status, then decrypts
 * the next 96 bytes with the same stored key to get a lock id and a random value. The key field is
 * static and shared across instances, so a request must come before parsing its reply.
 */
package com.torvora.smartlocksdk.command;

import com.torvora.smartlocksdk.crypto.AesCipher;
import com.torvora.smartlocksdk.lock.CryptoUtils;
import com.torvora.smartlocksdk.protocol.FrameBuilder;
import com.torvora.smartlocksdk.protocol.ResponseCodec;
import com.torvora.smartlocksdk.protocol.SessionCodec;
import com.torvora.smartlocksdk.dump.BaseLockRandom;
import com.torvora.smartlocksdk.dump.BaseResponse;
import com.torvora.smartlocksdk.protocol2.HexUtils;

public class AesKeyResponseDecoder extends SessionCodec {
	private static final String TAG = "d";
	private static byte[]   key;
	
	@Override
	public final Object parseResponse(byte[] bytes) {
		return getFrameType(bytes);
	}
	
	/**
	 * Expects at least 104 bytes; a shorter array throws in arraycopy, and the catch reports it as
	 * 57441.
	 */
	public final BaseResponse getFrameType(byte[] bytes) {
		try {
			byte[] dataBuf = new byte[8];
			System.arraycopy(bytes, 0, dataBuf, 0, dataBuf.length);
			byte[] sessionBuf = new byte[96];
			System.arraycopy(bytes, 8, sessionBuf, 0, sessionBuf.length);

			byte[] head = CryptoUtils.xorWithKey(dataBuf);

			ResponseCodec.lastError = head[5];
			if(0 == ResponseCodec.lastError) {

				byte[] session = AesCipher.decrypt(sessionBuf, key);
				if (session == null) {
					ResponseCodec.lastError = 54018;
					return null;
				} else {

					int r = 32;
					int idLen = 32;
					if (keyBytes == null) {
						keyBytes = new byte[idLen];
					}

					// Plaintext bytes 32-63 are the lock id and bytes 64-95 the random value; a
					// plaintext under 96 bytes makes the copy throw and yields 57441.
					System.arraycopy(session, r, keyBytes, 0, this.keyBytes.length);

					byte[] random = new byte[idLen];
					System.arraycopy(session, this.keyBytes.length + r, random, 0, random.length);

					return new BaseLockRandom(this.keyBytes, random);
				}
			} else {
				new StringBuilder("ErrorNumber: ").append(ResponseCodec.lastError);

				ResponseCodec.lastError = head[5];
				return null;
			}

		} catch (Exception e) {
			ResponseCodec.lastError = 57441;
			return null;
		}
	}

	@Override
	public final byte[] buildRequest(byte[] adminKey, byte[] unlockKey, int snc, Object... params) {

		if (params == null || params.length < 2) {
			ResponseCodec.lastError = 57441;
			return null;
		}

		// These casts sit outside any try, so a non-String parameter throws ClassCastException to
		// the caller instead of setting lastError.
		String eidText = (String) params[0];
		String keyHex = (String) params[1];
		try {
            // Assigned before the length check below, so a key of the wrong length still replaces
            // the one getFrameType decrypts with.
            key = CryptoUtils.hexToBytes(keyHex);
		} catch (Exception e) {
			new StringBuilder("Get aes key exception:").append(e.toString());
			ResponseCodec.lastError = 57441;
			return null;
		}
        int eid = 0;
        try{
        	// The eid must be decimal text; "abc" sets 57441, and FrameBuilder.buildPacket later
        	// rejects values below 16.
        	eid = Integer.parseInt(eidText);
        } catch (NumberFormatException e) {
        	ResponseCodec.lastError = 57441;
        	return null;
        }

		if((null == key) || (16 != key.length)){                                               // 密钥是否符合要求
			ResponseCodec.lastError = 49424;
		} else {
	
			new FrameBuilder(adminKey, unlockKey);
			if(57344 == ResponseCodec.lastError) {                                                  // 只有成功才往下走,否则扔掉整个帧

				// No payload follows the header here, so the body size is just the fixed 64.
				byte[] bs = FrameBuilder.buildPacket((byte) 1,
						eid,
						snc,
						64,
						1,
						1,
						0L);
				
				HexUtils.bytesToHex(bs);
				// Splits the 104-byte header: bytes 0-7 are only XOR-encoded, and bytes 8-103 (96
				// bytes, holding both 32-byte keys) are AES-encrypted.
				byte[] bs_head = new byte[8];
				System.arraycopy(bs, 0, bs_head, 0, bs_head.length);
				byte[] bs_after = new byte[bs.length-8];
				System.arraycopy(bs, 8, bs_after, 0, bs_after.length);
				

				byte[] head = CryptoUtils.xorWithKey(bs_head);

                byte[] encryptKey = AesCipher.encrypt(key, key);

                byte[] bs_after_encrypted = AesCipher.encrypt(bs_after, key);
               
				if(bs_after_encrypted == null) {
					ResponseCodec.lastError = 54019;
					return null;
				} else {
                    // Round-trips the ciphertext; a null decryption sets 54018 and drops the
                    // frame, and the plaintext itself is not compared.
                    byte[] bs_after_encrypted_decrypted = AesCipher.decrypt(bs_after_encrypted, key);
                    if(bs_after_encrypted_decrypted == null) {                 // 加密结果须能解密
                        ResponseCodec.lastError = 54018;
                        return null;
                    } else {
                    	byte[] data = new byte[head.length + bs_after_encrypted.length];
        				System.arraycopy(head, 0, data, 0, head.length);
        				System.arraycopy(bs_after_encrypted, 0, data, head.length, bs_after_encrypted.length);
                    	return data;
                    }
				}
			} else {
                return null;
			}
		}
		return null;
	}
	
	
	/**
	 * Same framing as buildRequest, with an eid and key that are already parsed; it does not touch
	 * the static key field.
	 */
	private static byte[] encodeWithKeys(int eid, int snc, byte[] adminKey, byte[] unlockKey, byte[] aesKey) {
		if((null == aesKey) || (16 != aesKey.length)){                                               // 密钥是否符合要求
			ResponseCodec.lastError = 49424;
		} else {
	
			new FrameBuilder(adminKey, unlockKey);
			
			if(57344 == ResponseCodec.lastError) {                                                  // 只有成功才往下走,否则扔掉整个帧

				byte[] bs = FrameBuilder.buildPacket((byte) 1,
						eid,
						snc,
						64,
						1,
						1,
						0L);
				
				HexUtils.bytesToHex(bs);
				byte[] bs_head = new byte[8];
				System.arraycopy(bs, 0, bs_head, 0, bs_head.length);
				byte[] bs_after = new byte[bs.length-8];
				System.arraycopy(bs, 8, bs_after, 0, bs_after.length);
				

				byte[] head = CryptoUtils.xorWithKey(bs_head);

                byte[] encryptKey = AesCipher.encrypt(aesKey, aesKey);

                byte[] bs_after_encrypted = AesCipher.encrypt(bs_after, aesKey);
               
				if(bs_after_encrypted == null) {
					ResponseCodec.lastError = 54019;
					return null;
				} else {
                    byte[] bs_after_encrypted_decrypted = AesCipher.decrypt(bs_after_encrypted, aesKey);
                    if(bs_after_encrypted_decrypted == null) {                 // 加密结果须能解密
                        ResponseCodec.lastError = 54018;
                        return null;
                    } else {
                    	byte[] data = new byte[head.length + bs_after_encrypted.length];
        				System.arraycopy(head, 0, data, 0, head.length);
        				System.arraycopy(bs_after_encrypted, 0, data, head.length, bs_after_encrypted.length);
                    	return data;
                    }
				}
			} else {
                return null;
			}
		}
		return null;
	}
}
