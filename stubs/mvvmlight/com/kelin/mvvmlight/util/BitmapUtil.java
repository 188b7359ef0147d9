// Stand-in for MVVMLight's BitmapUtil (com.kelin.mvvmlight, not served by any registry): video
// thumbnails and recognising a device's saved pictures and recordings by file name.
package com.kelin.mvvmlight.util;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.io.File;
import java.util.Locale;

public final class BitmapUtil {

    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".bmp", ".webp", ".gif"};
    private static final String[] VIDEO_SUFFIXES = {".mp4", ".3gp", ".avi", ".mkv", ".mov"};

    private BitmapUtil() {
    }

    /** A frame of the video at path, or null when none can be read. */
    public static Bitmap getVideoThumbnail(String path) {
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    public static boolean checkIsVideoFile(String path) {
        return hasSuffix(path, VIDEO_SUFFIXES);
    }

    /** A picture file whose name contains the device serial. */
    public static boolean checkIsImageFile(File file, String serial) {
        return file.isFile() && belongsTo(file, serial) && hasSuffix(file.getName(), IMAGE_SUFFIXES);
    }

    /** A video file whose name contains the device serial. */
    public static boolean checkIsVideoFile(File file, String serial) {
        return file.isFile() && belongsTo(file, serial) && hasSuffix(file.getName(), VIDEO_SUFFIXES);
    }

    private static boolean belongsTo(File file, String serial) {
        return serial != null && !serial.isEmpty() && file.getName().contains(serial);
    }

    private static boolean hasSuffix(String name, String[] suffixes) {
        if (name == null) {
            return false;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        for (String suffix : suffixes) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
