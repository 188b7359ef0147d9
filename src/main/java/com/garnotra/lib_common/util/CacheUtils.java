/*
 * Clears and measures the app's cache directories and formats byte counts for display. clearCache
 * deletes the internal cache through deleteRecursively, and also the external cache when external
 * storage is mounted. getCacheSize sums file lengths with getFileSize and hands the total to
 * formatSize. Measurement looks at only one directory: the external cache when storage is mounted,
 * else the internal one.
 */
package com.garnotra.lib_common.util;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    /**
     * 清除内部缓存(/data/data/com.xxx.xxx/cache)及外部缓存
     */
    public static boolean clearCache(Context context) {

        boolean deleted = deleteRecursively(context.getCacheDir());

        // 删除外部缓存
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The delete call sits before the || so it always runs, and the result is true if
            // either cache was deleted.
            deleted = deleteRecursively(context.getExternalCacheDir()) || deleted;
        }

        return deleted;
    }

    /**
     * 获取缓存文件大小
     */
    public static String getCacheSize(Context context) throws Exception {
        long fileSize = 0;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalCacheFile = context.getExternalCacheDir();
            fileSize += getFileSize(externalCacheFile);
            Logger.e("外部缓存：" + fileSize);
        } else {
            File cacheFile = context.getCacheDir();
            fileSize += getFileSize(cacheFile);
            Logger.e("内部缓存：" + fileSize);
        }
        return formatSize(fileSize);
    }


    /**
     * 删除目录(包括：目录里的所有文件)
     */

    private static boolean deleteRecursively(File file) {
        // Children are deleted depth-first before the directory itself, because File.delete
        // removes only an empty directory; the first child that fails stops the walk and returns
        // false, leaving the remaining entries in place.
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // A plain file skips the loop and is deleted directly; a null file gives false.
        return file != null && file.delete();

    }
    /**
     * 递归求取目录文件大小
     */
    public static long getFileSize(File file) throws Exception {
        long size = 0;
        try {
            // Any exception, such as from a directory listFiles cannot read, is caught and
            // printed, so the method returns the bytes counted up to that point instead of
            // throwing.
            File files[] = file.listFiles();
            for(int i=0;i<files.length;i++) {
                if(files[i].isDirectory()) {
                    size = size+getFileSize(files[i]);
                }else {
                    size = size+files[i].length();
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     */
    public static String formatSize(long size) {
        Logger.e("size==" +size);
        // size / 1024 is integer division, so fractions of a kilobyte are dropped before the
        // double is formed: 1536 bytes gives kiloByte 1.0, megaByte below 1, and the result
        // "1.0KB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size / 1024 + "kB";
        }

        // Each step divides by 1024, and the value is printed in the first unit where the next
        // division drops below 1; KB and MB keep one decimal, GB and TB two, all rounded half up.
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(1, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";

        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(1, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraByte = gigaByte / 1024;
        if (teraByte < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        return new BigDecimal(teraByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }
}
