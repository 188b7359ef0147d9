/*
 * Byte-level file input and output for three places: APK assets, app-private internal storage and
 * the external storage root. Each reader returns the whole content as an array or null, and each
 * writer returns a boolean. Exceptions are caught and turned into those results. External access
 * first checks that storage is mounted read-write, then resolves the directory through
 * getExternalAppDir.
 */
package com.torvora.smartlocksdk.lock;

import android.content.Context;
import android.os.Environment;

import com.torvora.smartlocksdk.protocol2.ByteBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public final class FileUtils {
	private static byte[] readAssetBytes( final Context context, final String fileName ) {
		if ( fileName == null ) {
			return null;
		}
		try {
			InputStream is = context.getAssets().open(fileName);
			// available() is taken as the full size, and the bytes are returned only when one read
			// fills the buffer; otherwise the method returns null.
			int size = is.available();
			byte[] buf = new byte[size];
			int readlen = is.read( buf );
			is.close();
			if ( readlen == size ) {
				return buf;
			}
		} catch (IOException e) {
			return null;
		}
		return null;
	}

	/** Checks if external storage is available for read and write */
	private static boolean isExternalStorageMounted() {
		String state = Environment.getExternalStorageState();
		if ( Environment.MEDIA_MOUNTED.equals(state) ) {
			return true;
		}
		return false;
	}

	/** Checks if external storage is available to at least read */
	private static boolean isExternalStorageReadable() {
		String state = Environment.getExternalStorageState();
		// Also accepts mounted-read-only, unlike isExternalStorageMounted.
		if ( Environment.MEDIA_MOUNTED.equals(state)
				|| Environment.MEDIA_MOUNTED_READ_ONLY.equals(state) ) {
			return true;
		}
		return false;
	}

	private static byte[] readInternalFile( final Context context, final String filename ) {
		InputStream ipstrm;
		byte[] buff = new byte[1024];
		try {
			ipstrm = context.openFileInput(filename);
			int rdlen;
			byte[] readebuff = null;
			ByteBuilder readerbuilder = new ByteBuilder();

			while (( rdlen = ipstrm.read(buff) ) > 0  ) {
				// 追加每次读取的块
				if ( rdlen > 0 ) {
					// Each chunk is copied straight into the builder's buffer at its current
					// length, which then advances by the chunk size, but only when ensureCapacity
					// returns true.
					if ( readerbuilder.ensureCapacity(rdlen) ) {
						System.arraycopy(buff, 0, readerbuilder.buffer, readerbuilder.length, rdlen);
						readerbuilder.length += rdlen;
					}
				}
				// The snapshot is refreshed after each chunk; an empty file skips the loop and
				// returns null.
				readebuff = readerbuilder.toByteArray();
			}
			ipstrm.close();
			return readebuff;
		} catch ( IOException e ) {
			return null;
		}
	}

	/** 外部存储目录，不可用或无法创建时返回 null */
	private static String getExternalAppDir() {
		String extdir = Environment.getExternalStorageState();
		// Appending an empty name leaves the external storage root itself, which is created if
		// absent; null means storage is not mounted or creating the root failed.
		File file = new File(Environment.getExternalStorageDirectory() + File.separator + "");
		if ( extdir.equals( Environment.MEDIA_MOUNTED ) ) {
			File sdfile = new File( file.getAbsolutePath() );
			if ( ! sdfile.exists() ) {
				if ( ! sdfile.mkdirs() ) {
					return null;
				}
			}
			return file.getAbsolutePath();
		}
		return null;
	}

	public static boolean writeExternalFile( final String fileName, final byte[] value ) {
		try {
			String extdir = Environment.getExternalStorageState();
			if ( extdir.equals( Environment.MEDIA_MOUNTED ) ) {
				String dir = getExternalAppDir();
				if ( dir == null ) {
					return false;
				}
				// Overwrites any existing file of that name; any exception yields false through
				// the catch.
				FileOutputStream fouts = new FileOutputStream(dir + File.separator + fileName);
				fouts.write( value );
				fouts.close();
				return true;
			}
		} catch ( Exception e ) {
			return false;
		}
		return false;
	}

	private static boolean writeExternalFileOptionalAppend( final String fileName, final byte[] value, final boolean append ) {
		if ( ! append ) {
			return writeExternalFile( fileName, value );
		}

		try {
			String extdir = Environment.getExternalStorageState();
			if ( extdir.equals( Environment.MEDIA_MOUNTED ) ) {
				String dir = getExternalAppDir();
				if ( dir == null ) {
					return false;
				}
				RandomAccessFile fouts = new RandomAccessFile(dir + File.separator + fileName, "rw");
                // Seeking to the current length makes the write append; mode "rw" creates the file
                // if it is missing.
                fouts.seek(fouts.length()); // 指针跳到文件末尾
				fouts.write( value );
                new StringBuilder(">>>>>>>>>length:").append(fouts.length());
				fouts.close();
				return true;
			}
		} catch ( Exception e ) {
			return false;
		}
		return false;
	}

	/** 从SD卡读取二进制文件 */
	public static byte[] readExternalFile(final String fileName) {
		try {
			String extdir = Environment.getExternalStorageState();
			if ( extdir.equals( Environment.MEDIA_MOUNTED ) ) {
				String dir = getExternalAppDir();
				if ( dir == null ) {
					return null;
				}
				File file = new File(dir, fileName);
				if ( file.exists() ) {
					InputStream ins = new FileInputStream(file);
					// The length is cast to int and the content is taken with a single read call.
					int len = (int) file.length();
					byte[] bts = new byte[len];
					ins.read( bts );
					ins.close();
					return bts;
				} else {
					return null;
				}
			}
		} catch ( Exception ex ) {
			return null;
		}
		return null;
	}

	private static boolean writeInternalFile( final Context context, final String filename, final byte[] writerbuff ) {
		OutputStream opstrm;
		try {
			// MODE_PRIVATE replaces existing content and keeps the file private to the app.
			opstrm = context.openFileOutput(filename, Context.MODE_PRIVATE);
			opstrm.write(writerbuff, 0, writerbuff.length);
			opstrm.close();

		} catch (IOException e) {
			return false;
		}
		return true;
	}

}
