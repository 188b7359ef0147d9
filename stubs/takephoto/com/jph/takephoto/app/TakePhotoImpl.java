// Stand-in for TakePhoto's TakePhotoImpl (com.jph.takephoto, not served by any registry). Picks go
// through the system's gallery (ACTION_GET_CONTENT, several with EXTRA_ALLOW_MULTIPLE) and camera
// (ACTION_IMAGE_CAPTURE into the given file); the result is copied to a file, turned upright by its
// EXIF orientation if asked, cropped in place and centred if asked (into outPutUri, or a new file for
// several), compressed if a config is set, and handed to takeSuccess; a cancelled pick to takeCancel,
// an unreadable one to takeFail. The state of a pick outlives the fragment's recreation via the Bundle.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class TakePhotoImpl implements TakePhoto {
    private static final int RC_CAPTURE = 1001, RC_GALLERY = 1002, RC_MULTIPLE = 1003;
    private final Fragment fragment;
    private final TakeResultListener listener;
    private TakePhotoOptions takePhotoOptions = new TakePhotoOptions.Builder().create();
    private CompressConfig compressConfig;
    private CropOptions cropOptions;
    private Uri outPutUri, captureUri;
    private int limit = 1;

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        cropOptions = (CropOptions) savedInstanceState.getSerializable("cropOptions");
        takePhotoOptions = (TakePhotoOptions) savedInstanceState.getSerializable("takePhotoOptions");
        compressConfig = (CompressConfig) savedInstanceState.getSerializable("compressConfig");
        outPutUri = savedInstanceState.getParcelable("outPutUri");
        captureUri = savedInstanceState.getParcelable("captureUri");
        limit = savedInstanceState.getInt("limit", 1);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("cropOptions", cropOptions);
        outState.putSerializable("takePhotoOptions", takePhotoOptions);
        outState.putSerializable("compressConfig", compressConfig);
        outState.putParcelable("outPutUri", outPutUri);
        outState.putParcelable("captureUri", captureUri);
        outState.putInt("limit", limit);
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        takePhotoOptions = options;
    }

    /** A null config: no compression. No progress dialog is shown either way. */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compressConfig = config;
    }

    @Override
    public void onPickFromGallery() {
        pick(1, null, null);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        pick(1, outPutUri, options);
    }

    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        pick(limit, null, options);
    }

    private void pick(int limit, Uri outPutUri, CropOptions options) {
        this.limit = limit;
        this.outPutUri = outPutUri;
        cropOptions = options;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        if (limit > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        fragment.startActivityForResult(intent, limit > 1 ? RC_MULTIPLE : RC_GALLERY);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        capture(outPutUri, outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        capture(Uri.fromFile(newFile(".jpg")), outPutUri, options);
    }

    private void capture(Uri into, Uri outPutUri, CropOptions options) {
        limit = 1;
        captureUri = into;
        this.outPutUri = outPutUri;
        cropOptions = options;
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, into), RC_CAPTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_CAPTURE && requestCode != RC_GALLERY && requestCode != RC_MULTIPLE) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        List<TImage> images = new ArrayList<>();
        try {
            List<String> sources = new ArrayList<>();
            if (requestCode == RC_CAPTURE) {
                sources.add(captureUri.getPath());
            } else {
                List<Uri> uris = new ArrayList<>();
                ClipData clip = data == null ? null : data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount() && uris.size() < limit; i++) uris.add(clip.getItemAt(i).getUri());
                } else if (data != null && data.getData() != null) {
                    uris.add(data.getData());
                }
                if (uris.isEmpty()) throw new IOException("no image picked");
                for (Uri uri : uris) sources.add(copy(uri));
            }
            for (String source : sources) {
                if (takePhotoOptions != null && takePhotoOptions.isCorrectImage()) correctImage(source);
                String path = source;
                if (cropOptions != null) {
                    path = outPutUri != null && sources.size() == 1 ? outPutUri.getPath() : newFile(".jpg").getPath();
                    crop(source, path, cropOptions);
                }
                TImage image = new TImage(path);
                if (compressConfig != null) image.setCompressPath(compress(path, compressConfig));
                images.add(image);
            }
        } catch (IOException | RuntimeException e) {
            listener.takeFail(TResult.of(images), String.valueOf(e.getMessage()));
            return;
        }
        listener.takeSuccess(TResult.of(images));
    }

    private Context context() {
        return fragment.requireContext();
    }

    private File newFile(String suffix) {
        File dir = new File(context().getCacheDir(), "takephoto_cache");
        dir.mkdirs();
        return new File(dir, System.nanoTime() + suffix);
    }

    /** A picked image copied to a file of this app, so that it can be changed. */
    private String copy(Uri uri) throws IOException {
        File file = newFile(".jpg");
        try (InputStream in = context().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("cannot read " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file.getPath();
    }

    private static Bitmap decode(String path, int sampleSize) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = decodeFile(path, options);
        if (bitmap == null) throw new IOException("not an image: " + path);
        return bitmap;
    }

    /** BitmapFactory.decodeFile over a stream this class opens and closes itself. */
    private static Bitmap decodeFile(String path, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private static void write(Bitmap bitmap, String path, int quality) throws IOException {
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }

    private static void correctImage(String path) throws IOException {
        int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees == 0) return;
        Bitmap bitmap = decode(path, 1);
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        write(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true), path, 95);
    }

    /** The largest centred part of the shape asked for; scaled to outputX x outputY when given. */
    private static void crop(String source, String target, CropOptions options) throws IOException {
        Bitmap bitmap = decode(source, 1);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int ax = options.getOutputX() > 0 ? options.getOutputX() : options.getAspectX();
        int ay = options.getOutputY() > 0 ? options.getOutputY() : options.getAspectY();
        int cw = w, ch = h;
        if (ax > 0 && ay > 0) {
            if ((long) w * ay > (long) h * ax) cw = (int) ((long) h * ax / ay);
            else ch = (int) ((long) w * ay / ax);
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
        if (options.getOutputX() > 0 && options.getOutputY() > 0) {
            cropped = Bitmap.createScaledBitmap(cropped, options.getOutputX(), options.getOutputY(), true);
        }
        File parent = new File(target).getParentFile();
        if (parent != null) parent.mkdirs();
        write(cropped, target, 95);
    }

    /** Within the config's bounds and size: the file itself if it already is, else a smaller JPEG. */
    private String compress(String path, CompressConfig config) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image: " + path);
        int[] max = config.getMaxBounds();
        float scale = 1;
        if (max[0] > 0) scale = Math.min(scale, max[0] / (float) bounds.outWidth);
        if (max[1] > 0) scale = Math.min(scale, max[1] / (float) bounds.outHeight);
        if (scale >= 1 && new File(path).length() <= config.getMaxSize()) return path;
        int sample = 1;
        while (sample * 2 * scale <= 1) sample *= 2;
        Bitmap bitmap = decode(path, sample);
        int w = Math.max(1, Math.round(bounds.outWidth * scale)), h = Math.max(1, Math.round(bounds.outHeight * scale));
        if (bitmap.getWidth() != w || bitmap.getHeight() != h) bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        do {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (bytes.size() > config.getMaxSize() && quality > 0);
        String target = config.isEnableReserveRaw() ? newFile("_compress.jpg").getPath() : path;
        try (OutputStream out = new FileOutputStream(target)) {
            bytes.writeTo(out);
        }
        return target;
    }
}
