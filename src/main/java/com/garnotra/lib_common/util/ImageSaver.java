/*
 * Writes a Bitmap to a file path as a JPEG at quality 100, creating the parent directories first.
 * An empty path is logged and ignored, and FileNotFoundException or IOException is printed rather
 * than passed to the caller.
 */
package com.garnotra.lib_common.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.videogo.exception.InnerException;
import com.videogo.util.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {

	public static void saveBitmap(String destFile, Bitmap bm)
			throws InnerException {

		if (TextUtils.isEmpty(destFile)) {
			LogUtil.d("EZUtils", "saveCapturePictrue file is null");
			return;
		}

		File file = new File(destFile);
		File dir = file.getParentFile();
		// mkdirs runs when the parent is absent or exists as a plain file; its result is not
		// checked, so a failure surfaces as the FileNotFoundException caught below.
		if (dir != null && (!dir.exists() || dir.isFile())) {
			dir.mkdirs();
		}

		FileOutputStream fout = null;

		try {
			if (TextUtils.isEmpty(destFile)) {
				return;
			}

			fout = new FileOutputStream(file);
			bm.compress(Bitmap.CompressFormat.JPEG, 100, fout);
			fout.flush();
			fout.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The finally block closes the stream when compress or flush throws before the close
			// inside the try.
			if (fout != null) {
				try {
					fout.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
