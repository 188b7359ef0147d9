/*
 * Byte and hex helpers for lock frames, plus digest builders. Payloads are either masked in place
 * with the frame XOR mask or copied into a fixed 32-byte packet. Digests come from concatenating
 * two strings or three byte arrays and hashing the result with Sha1Util. deviceFingerprint reads
 * identifiers through AppContext's context, so setContext must have run first.
 */
package com.torvora.smartlocksdk.lock;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.torvora.smartlocksdk.crypto.Sha1Util;
import com.torvora.smartlocksdk.crypto.StringDigestUtils;

import java.text.Collator;
import java.util.Arrays;
import java.util.Locale;

public class CryptoUtils {
	public static final String EMPTY_STRING = "";
	/**
	 * 用密钥数组循环异或，原地修改 payload
	 * */
	public static byte[] xorWithKey( final byte[] payload ) {
		if ( payload == null ) {
			return null;
		}
		// Byte i is XORed with mask element i modulo the mask length, so the mask repeats over
		// longer payloads; applying it twice restores the input.
		for ( int i = 0; i < payload.length; ++ i ) {
			payload[i] = (byte) ( payload[i] ^ LockConstants.FRAME_XOR_MASK[i % LockConstants.FRAME_XOR_MASK.length] );
		}
		return payload;
	}

	public static String bytesToAsciiString( final byte[] ascii ) {
		if( ascii.length <= 0 ) return null;

		StringBuilder caption = new StringBuilder(ascii.length);
		for ( byte ch : ascii ) {
			// Each byte is sign-extended to a char, so only values 0 to 127 map to their ASCII
			// characters.
			caption.append( (char) ch );
		}
		return caption.toString();
	}

	public static String bytesToHex(final byte[] bytes) {
		if( bytes == null || bytes.length <= 0 ) return null;

		StringBuilder sb = new StringBuilder(bytes.length);
		for( byte b : bytes ) {
			// Each byte becomes two uppercase hex digits, e.g. {0x0A, (byte) 0xFF} gives "0AFF".
			sb.append( String.format("%02X", b) );
		}
		return sb.toString();
	}

	public static byte[] wrapPayload( final byte[] payload ) {
		return buildPacket(payload);
	}

	private static byte[] buildPacket(final byte[] payloadOrEmpty) {
		if ( payloadOrEmpty == null ) {
			return null;
		}
		// The packet is always 32 bytes: bytes 0, 1 and 3 hold fixed header values, byte 2 stays
		// zero, and the payload starts at offset 4.
		final byte[] packet = new byte[32];
		packet[0] = 16;
		packet[1] = 7;
		packet[3] = 63;
		// At most 16 payload bytes are copied, so longer input is cut off after offset 19 and
		// shorter input leaves the remaining bytes zero.
		System.arraycopy(payloadOrEmpty, 0, packet, 4, Math.min(payloadOrEmpty.length, 16));
		return packet;
	}

	public static byte[] hexToBytes(String hex) {
		if( hex == null || hex.length() <= 0 ) return null;

		// An odd-length string drops its last character, so "ABC" yields one byte.
		byte[] result = new byte[hex.length() / 2];
		int i = 0;
		char[] chars = hex.toCharArray();
		byte high, low;
		for( i = 0; i < result.length; i++ ) {
			high = hexString2digit( chars[i * 2] );
			// "1F" gives high 0x10 and low 0x0F, combined into 0x1F.
			high = (byte) (high << 4 & 0xf0);
			low = hexString2digit( chars[i * 2 + 1] );
			low = (byte) (low & 0xf);

			result[i] = (byte) (high | low);
		}

		return result;
	}

	private static byte[] mixThreeParts( final byte[] brandAndPasswordSha1, final byte[] saltSha1, byte[] easyAndDate1 ) {
		return concatThreeParts( brandAndPasswordSha1, saltSha1, easyAndDate1 );
	}

	private static byte[] concatThreeParts( final byte[] first, final byte[] second, final byte[] third ) {
		if ( first == null || second == null || third == null ) {
			return null;
		}
		// The digest covers first, then second, then third with no separators, so swapping the
		// arguments changes the hash.
		final byte[] toBeDigest = new byte[first.length + second.length + third.length];
		System.arraycopy(first, 0, toBeDigest, 0, first.length);
		System.arraycopy(second, 0, toBeDigest, first.length, second.length);
		System.arraycopy(third, 0, toBeDigest, first.length + second.length, third.length);

		return Sha1Util.sha1( toBeDigest );
	}

	private static byte[] digestConcat(final String prefix, final String testPassword) {
		if ( prefix == null || testPassword == null ) {
			return null;
		}
		final String toBeDigest = prefix + testPassword;
		// getBytes uses the platform default charset, so non-ASCII passwords are hashed as that
		// charset encodes them.
		return Sha1Util.sha1( toBeDigest.getBytes() );
	}

	private static byte hexString2digit( char ch ) {
		String CHARS = "0123456789ABCDEF";
		// The digit's position in this uppercase table is its nibble value, e.g. 'C' gives 12.
		return (byte) ( CHARS.indexOf( ch ) & 0xf );
	}

	public static byte[] longToPacket( long commandHeader ) {
		// The header's eight little-endian bytes land at offsets 4 to 11 of the packet.
		return buildPacket( ByteUtils2.longToBytes( commandHeader, Long.BYTES ) );
	}

	private static byte[] deviceFingerprint() {
		final TelephonyManager telephonyManager = (TelephonyManager) AppContext.getContext().
				getSystemService( Context.TELEPHONY_SERVICE );
		final String deviceId = telephonyManager.getDeviceId();

		// 各构建属性长度的个位数依次拼接
		final String buildDigits = "" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.CPU_ABI.length() % 10 +
				Build.DEVICE.length() % 10 + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10 +
				Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 +
				Build.PRODUCT.length() % 10 + Build.TAGS.length() % 10 + Build.TYPE.length() % 10 +
				Build.USER.length() % 10;

		// buildDigits holds the last digit of each of 13 build property lengths, e.g. a
		// 12-character value adds "2"; concatenating a null device ID yields the text "null".
		String mergedDeviceId = deviceId + buildDigits;

		mergedDeviceId += Settings.Secure.getString( AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

		final WifiInfo connectionInfo = ( (WifiManager)AppContext.getContext().getSystemService(Context.WIFI_SERVICE) ).getConnectionInfo();
		final String wifiMacAddress = connectionInfo.getMacAddress();
		mergedDeviceId += wifiMacAddress;

		final String bluetoothMacAddress = BluetoothAdapter.getDefaultAdapter().getAddress();
		mergedDeviceId += bluetoothMacAddress;

		// The hashed text is device ID, build digits, Android ID, Wi-Fi MAC and Bluetooth address,
		// in that order.
		return StringDigestUtils.digest( mergedDeviceId );
	}

	private static byte[] joinThreeParts( byte[] first, byte[] second, byte[] third ) {
		return concatThreeParts( first, second, third );
	}

	private static byte[] joinStringsDigest( String prefix, String testPassword ) {
		return digestConcat( prefix, testPassword );
	}

	private static byte[] hashNumberWithSuffix( int number, String testPassword ) {
		if ( number < 0 ) {
			return null;
		}
		// The number is written in decimal before the password, e.g. 42 and "pw" hash "42pw".
		return digestConcat( Integer.toString(number), testPassword );
	}

	private static String[] sortChinese( String[] names ) {
		// Sorts the caller's array in place with Chinese collation and returns that same array.
		Arrays.sort( names, Collator.getInstance(Locale.CHINESE) );

		return names;
	}

}
