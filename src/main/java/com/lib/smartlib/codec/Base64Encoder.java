/*
 * Turns a string or byte array into standard Base64 text with '+', '/' and '=' padding, writing
 * four characters for each three input bytes. The static block builds the 65-character alphabet
 * and a 256-entry reverse table. That table maps each Base64 letter or digit to its 6-bit value
 * and every other byte to -1.
 */
package com.lib.smartlib.codec;

/**
 * Base64 encoding.<br>
 *
 */
public class Base64Encoder {


	private static char[] alphabet;
	private static byte[] decodeTable = new byte[256];
	static {
		// Index 64 is '=', and encodeToChars picks that index for any output slot whose source
		// byte is missing.
		alphabet = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "abcdefghijklmnopqrstuvwxyz" + "0123456789" + "+/=").toCharArray();
		for (int i = 0; i < 256; ++i) {
			decodeTable[i] = -1;
		}
		for (int i = 'A'; i <= 'Z'; ++i) {
			decodeTable[i] = (byte) (i - 'A');
		}
		for (int i = 'a'; i <= 'z'; ++i) {
			decodeTable[i] = (byte) (i + 26 - 'a');
		}
		for (int i = '0'; i <= '9'; ++i) {
			decodeTable[i] = (byte) (i + 52 - '0');
		}
		decodeTable['+'] = 62;
		decodeTable['/'] = 63;
	}

	/**
	 * Encode string.
	 */
	public static String encode(String input) {
		// getBytes uses the platform default charset, so the bytes encoded for non-ASCII text
		// depend on that charset.
		return new String(encodeToChars(input.getBytes()));
	}

	/**
	 * Encode to chars. Missing trailing bytes are padded with '='.
	 */
	public static char[] encodeToChars(byte[] input) {

		// Rounds up to whole groups of four, so 1 or 3 input bytes give 4 chars and 4 bytes give
		// 8.
		char[] output = new char[((input.length + 2) / 3) * 4];
		int op = 0;
		int len;
		int i = 0;
		int current;
		boolean hasMore;
		boolean hasMore2;

		while (i < input.length) {
			current = (input[i++] & 255) << 8;

			if (i < input.length) {
				current |= (input[i] & 255);
				hasMore = true;
				i++;
			} else {
				hasMore = false;
			}

			current <<= 8;

			if (i < input.length) {
				current |= (input[i] & 255);
				hasMore2 = true;
			} else {
				hasMore2 = false;
			}

			// Emits the four 6-bit groups from lowest to highest. For example, 'M' (0x4D) alone
			// gives current 0x4D0000, '=' for both low slots, then 16 and 19, which spell "TQ==".
			len = current & 63;
			output[op + 3] = alphabet[hasMore2 ? len : 64];
			current >>= 6;

			len = current & 63;
			output[op + 2] = alphabet[hasMore ? len : 64];
			current >>= 6;

			len = current & 63;
			output[op + 1] = alphabet[len];
			current >>= 6;

			len = current & 63;
			output[op + 0] = alphabet[len];

			// The third byte was read without advancing i, so this step moves past it. On a short
			// final group it pushes i past the end and ends the loop.
			i++;
			op += 4;
		}


		return output;
	}
}
