/*
 * Gathers static helpers for the app's storage paths, existence checks and deletion, reading whole
 * files, HTTP downloads into a fixed folder, saving bitmaps as PNG, and registering recorded
 * videos and images with the system media store. The directory helpers build on getAppDir, which
 * uses external storage when it is mounted and otherwise the data directory. getAppDir creates
 * that folder and returns its path with a trailing slash, so callers append names directly.
 * downloadFile writes through a Df300Folder, whose constructor creates its folder, and releases
 * its stream and connection through closeQuietly. Both media store helpers insert a row describing
 * an existing file and then ask the media scanner to scan that same path.
 */
package com.garnotra.lib_common.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;

import com.garnotra.lib_common.toast.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtils {
    public FileUtils() {
    }

    /**
     * The result of mkdirs is ignored, so the path string is returned even if the folder could not
     * be created.
     */
    public static String getAppDir() {
        String path;
        if (isSdCardMounted()) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/brightnest/EHome/";
        } else {
            path = Environment.getDataDirectory().getAbsolutePath() + "/brightnest/EHome/";
        }

        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        return path;
    }

    public static String getYingShiDir() {
        return getAppDir() + "YingShi" + File.separator;
    }

    /**
     * With account "a1" the result is the base path, the fixed subfolder, then "a1/"; neither
     * subfolder is created here.
     */
    public static String getDingDongDir(String account) {
        return getAppDir() + "DingDong" + File.separator + account + File.separator;
    }

    public static boolean isFileExists(File file) {
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * determine if there is a SD card
     */
    public static boolean isSdCardMounted() {
        // Only the fully mounted state counts, so a read-only card gives false and getAppDir falls
        // back to the data directory.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * delete file
     */
    public static boolean deleteFile(final String pathName) {
        final File file = new File(pathName);
        // False comes back both for a missing path and for a failed delete, so callers cannot tell
        // the two apart.
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * Create a file directory, including any missing parent directories.
     *
     * @param dirName file directory name
     * @return true if the creation is successful or the file directory already exists, otherwise false
     */
    public static boolean createDirectory(final String dirName) {
        if (dirName == null) {
            return false;
        }
        final File file = new File(dirName);
        if (file.exists()) {
            return true;
        } else {
            // mkdirs also creates any missing parents, so "a/b/c" works even when "a" does not
            // exist yet.
            return file.mkdirs();
        }
    }

    /**
     * Add a video that has been recorded to the system library.
     */
    public static void addVideoToMediaStore(Context context, final String videoPath, String mimeType) {
        // Save video to system database
        ContentResolver resolver = context.getContentResolver();
        File file = new File(videoPath);

        // DATE_TAKEN is stored in milliseconds while DATE_MODIFIED and DATE_ADDED take seconds, so
        // 1700000000123 ms becomes 1700000000 for the last two.
        long currentTime = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, currentTime);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, currentTime / 1000);
        values.put(MediaStore.MediaColumns.DATE_ADDED, currentTime / 1000);
        values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
        // File.length gives 0 for a missing file, so the row is still inserted with size 0.
        values.put(MediaStore.Video.Media.SIZE, file.length());
        values.put(MediaStore.Video.VideoColumns.MIME_TYPE, mimeType);

        resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

        // Scanning runs asynchronously, with no MIME hint and no completion callback.
        MediaScannerConnection.scanFile(context, new String[]{videoPath}, null, null);
    }

    /**
     * Downloads a file into the DF300 folder. Blocks until done, so call it off the main thread.
     *
     * @param baseUrl preview file storage address
     * @param path    name of the file to save in the DF300 folder
     * @return true once the whole file is written
     */
    public static boolean downloadFile(final String baseUrl, final String path) {
        // Exceptions are only printed, and give false.
        HttpURLConnection conn = null;
        InputStream in = null;
        FileOutputStream fos = null;
        try {
            String url;
            if (!baseUrl.contains("http://") && !baseUrl.contains("https://")) {
                url = "http://" + baseUrl;
            } else {
                url = baseUrl;
            }
            URL urlob = new URL(url);
            conn = (HttpURLConnection) urlob.openConnection();
            // Connecting and each read wait at most 5 seconds before throwing, which ends in
            // false.
            conn.setReadTimeout(5000);
            conn.setConnectTimeout(5000);
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestMethod("GET");
            // Only status 200 writes anything; every other code, redirects included, falls through
            // to false.
            if (conn.getResponseCode() == 200) {
                in = conn.getInputStream();
                if (in != null) {
                    Df300Folder df300Folder = new Df300Folder();
                    // FileOutputStream truncates an existing file of the same name, so a repeated
                    // download overwrites it.
                    fos = new FileOutputStream(df300Folder.getFile(path));
                    byte[] buffer = new byte[1024];
                    int len = -1;
                    while ((len = in.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                }
                // fos is only non-null once the body stream was opened, so true means the whole
                // body was copied.
                if (fos != null) {
                    fos.flush();
                    fos.close();
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // These closes also run after the explicit close above; closing a FileOutputStream
            // again does nothing.
            closeQuietly(fos);
            closeQuietly(in);
            if (conn != null) {
                conn.disconnect();
            }
        }
        return false;
    }

    /**
     * Accepts null and prints any IOException, so cleanup in finally cannot throw over the real
     * result.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static class Df300Folder {
        /**
         * The path has no trailing slash, which is why getFile joins it through the two-argument
         * File constructor.
         */
        private String dir = Environment.getExternalStorageDirectory().toString() + "/brightnest/DF300";

        public Df300Folder() {
            File dirFile = new File(dir);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }
        }

        /**
         * Parent folders inside fileName are not created, only the base folder from the
         * constructor.
         */
        public File getFile(String fileName) {
            return new File(dir, fileName);
        }
    }

    /**
     * Get file bytes
     *
     * @return the file content, or null if it could not be read
     */
    public static byte[] readFileBytes(File file) {
        byte[] buffer = new byte[1024];
        FileInputStream is;
        try {
            is = new FileInputStream(file);
            // The whole file is held in memory, copied in 1 KB chunks into a growing buffer.
            ByteArrayOutputStream bytestream = new ByteArrayOutputStream(1024);

            int ch;
            while ((ch = is.read(buffer)) != -1) {
                bytestream.write(buffer, 0, ch);
            }
            is.close();

            bytestream.close();
            return bytestream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Any IOException, a missing file included, ends here with null.
        return null;
    }

    public static void saveBitmap(Bitmap bm) {
        // Names have one-second precision, so two saves within the same second share a name and
        // the second replaces the first.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = formatter.format(new Date()) + ".png";
        File f = new File(Environment.getExternalStorageDirectory() + "/DCIM/Lumacore");
        if (!f.exists()) {
            f.mkdirs();
        }
        // If the folder could not be made, nothing is written and no message is shown.
        if (f.isDirectory()) {
            File mImageFile = new File(f, fileName);
            FileOutputStream out;
            try {
                out = new FileOutputStream(mImageFile);

                // PNG is lossless, so the quality value 90 has no effect.
                bm.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
                out.close();
                // The toast appears only after the stream was flushed and closed without an
                // exception.
                ToastUtils.showSuccessToast2("已保存到DCIM/Lumacore");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Add an image to the local system image
     *
     * @param imagePath     image path
     * @param imageMimeType image type
     */
    public static void addImageToMediaStore(Context context, final String imagePath, String imageMimeType) {
         /*将图片保存到系统中*/
        final ContentResolver resolver = context.getContentResolver();
        // The initial capacity of 5 matches the five values put below.
        final ContentValues values = new ContentValues(5);

        File imageFile = new File(imagePath);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.getName());
        values.put(MediaStore.Images.Media.DATA, imageFile.getPath());
        // DATE_MODIFIED is in seconds, hence the division of the millisecond clock by 1000.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.SIZE, imageFile.length());
        values.put(MediaStore.Images.Media.MIME_TYPE, imageMimeType);
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
         /*通知媒体扫描器扫描该图片*/
        MediaScannerConnection.scanFile(context, new String[]{imagePath}, null, null);
    }
}
