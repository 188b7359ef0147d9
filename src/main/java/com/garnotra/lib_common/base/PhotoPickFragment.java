/*
 * Fragment base that picks or captures images through the TakePhoto library. A TakePhoto instance
 * is created lazily behind a TakePhotoInvocationHandler proxy, and the fragment's create,
 * activity-result and saved-state calls are forwarded to it. Permission checks go through invoke
 * and onRequestPermissionsResult, which share the pending request in invokeParam. The public entry
 * points fill a PickOptions and pass it to pickWithCrop or pickFromGallery. Those apply the
 * gallery, rotation and compression settings and then start one TakePhoto call, with capture
 * taking precedence over gallery picks. Results come back to takeSuccess, takeFail and takeCancel,
 * which here only log.
 */
package com.garnotra.lib_common.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.jph.takephoto.R;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoFragment;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.LubanOptions;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;

public abstract class PhotoPickFragment extends ToolbarFragment implements
        TakePhoto.TakeResultListener, InvokeListener {

    /**
     * The log tag is TakePhotoFragment's class name, not this class's.
     */
    private static final String TAG = TakePhotoFragment.class.getName();

    /**
     * Created on the first getTakePhoto call. The private helpers read the field directly and rely
     * on onCreate having created it.
     */
    private TakePhoto takePhoto;

    /**
     * Set only when invoke gets WAIT, and read back in onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;

    /**
     * @param bundle
     * @see Fragment#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle bundle) {
        // TakePhoto restores its state from the bundle before the superclass onCreate runs.
        getTakePhoto().onCreate(bundle);
        super.onCreate(bundle);
    }

    /**
     * @param requestCode
     * @param resultCode
     * @param data
     * @see Fragment#onActivityResult(int, int, Intent)
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取TakePhoto实例
     *
     * @return
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // bind wraps TakePhotoImpl in a proxy tied to this fragment as InvokeListener, so
            // invoke below is consulted for permissions on TakePhoto calls.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * @param outState
     * @see Fragment#onSaveInstanceState(Bundle)
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 获取授权方法
     *
     * @param invokeParam
     * @return
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means permissions are still being requested, so the call is kept for
        // handlePermissionsResult once the answer arrives.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * 使用TakePhoto必须实现的方法
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Uses the invokeParam stored by the latest WAIT result in invoke.
        PermissionManager.handlePermissionsResult(getActivity(), type, invokeParam, this);
    }

    /**
     * 使用TakePhoto必须重写的方法
     *
     * @param result
     */
    @Override
    public void takeSuccess(TResult result) {
        Log.i(TAG, "takeSuccess：" + result.getImage().getCompressPath());
    }

    /**
     * 使用TakePhoto必须重写的方法
     *
     * @param msg
     */
    @Override
    public void takeFail(TResult result, String msg) {
        Log.i(TAG, "takeFail:" + msg);
    }

    /**
     * 使用TakePhoto必须重写的方法
     */
    @Override
    public void takeCancel() {
        // The message comes from the TakePhoto library's own resources, hence that library's R
        // import.
        Log.i(TAG, getResources().getString(R.string.msg_operation_canceled));
    }

    /**
     * 配置TakePhoto选项
     *
     * @param options
     */
    private void applyOptions(PickOptions options) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // Options are only switched on. A false value leaves the builder's default for that
        // option.
        if (options.ownGallery) {
            builder.setWithOwnGallery(true);//指定使用自带相册
        }
        if (options.correctImage) {
            builder.setCorrectImage(true);//自动纠正图片旋转
        }
        takePhoto.setTakePhotoOptions(builder.create());
    }

    /**
     * 配置压缩设置
     *
     * @param options
     */
    private void applyCompress(PickOptions options) {
        if (options.compress) {
            CompressConfig ninePhotoCompress =null;
            if (!options.lubanCompress) {
                // The plain compressor caps the longer side: width 800 and height 600 give a max
                // pixel of 800. Both branches cap size at 100 * 1024 and keep the raw file.
                ninePhotoCompress = new CompressConfig.Builder().setMaxSize(100 * 1024).setMaxPixel(options.width >= options.height ? options.width : options.height).enableReserveRaw(true).create();
            } else {
                LubanOptions option = new LubanOptions.Builder().setMaxHeight(options.height).setMaxWidth(options.width).setMaxSize(100 * 1024).create();
                ninePhotoCompress = CompressConfig.ofLuban(option);
                ninePhotoCompress.enableReserveRaw(true);
            }
            takePhoto.onEnableCompress(ninePhotoCompress, false);
        } else {
            // A null config turns compression off, so an earlier call's compression settings do
            // not carry over.
            takePhoto.onEnableCompress(null, false);
        }
    }

    /**
     * 配置裁剪设置
     */
    private CropOptions buildCropOptions(PickOptions options) {
        // Returns null when crop is off.
        if (options.crop) {
            CropOptions.Builder builder = new CropOptions.Builder();
            // With outputSize, width and height are the exact output pixels, for example 200 by
            // 200 in takePhoto. Without it they form only an aspect ratio, such as 4 to 3.
            if (options.outputSize) {
                builder.setOutputX(options.width).setOutputY(options.height);
            } else {
                builder.setAspectX(options.width).setAspectY(options.height);
            }
            if (options.ownCrop) {
                builder.setWithOwnCrop(true);
            } else {
                builder.setWithOwnCrop(false);
            }
            return builder.create();
        } else return null;

    }


    /**
     * 拍照或从相册选取图片，单张时带裁剪
     *
     * @param options
     */
    private void pickWithCrop(PickOptions options) {
        // Capture wins over every other option; pickFromCapture then decides on cropping by
        // itself.
        if (options.capture) {
            pickFromCapture(options);
        } else {
            applyOptions(options);
            applyCompress(options);
            // A count above 1 picks several images, each cropped with the same options. A count of
            // 1 or less picks one gallery image and crops it into a new temp file.
            if (options.count > 1) {
                takePhoto.onPickMultipleWithCrop(options.count, buildCropOptions(options));
            } else {
                Uri imageUri = createTempImageUri();
                takePhoto.onPickFromGalleryWithCrop(imageUri, buildCropOptions(options));//自动裁剪
            }
        }

    }

    private void pickFromGallery(PickOptions options) {
        if (options.capture) {
            pickFromCapture(options);
        } else {
            applyOptions(options);
            applyCompress(options);
            if (options.count > 1) {
                takePhoto.onPickMultipleWithCrop(options.count, buildCropOptions(options));
            } else {
                // The single-image path ignores crop and the crop size; only the compression
                // settings applied above take effect.
                takePhoto.onPickFromGallery();
            }
        }

    }


    private void pickFromCapture(PickOptions options) {
        applyOptions(options);
        applyCompress(options);
        // Each capture gets a new temp file for the camera to write to.
        Uri imageUri = createTempImageUri();
        if (options.crop) {
            takePhoto.onPickFromCaptureWithCrop(imageUri, buildCropOptions(options));
        } else {
            takePhoto.onPickFromCapture(imageUri);
        }

    }


    /**
     * 临时图像地址
     */
    private Uri createTempImageUri() {
        // The name comes from the current time in milliseconds, under a temp folder on external
        // storage. Two calls in the same millisecond give the same path.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        // Creates the folder, along with any missing parents, on first use.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    /**
     * Mutable settings whose defaults describe a single cropped, compressed, 100 by 100 gallery
     * pick; each setter returns this for chaining. ownGallery has no setter, so it stays true
     * unless the public field is assigned.
     */
    public static class PickOptions {
        public boolean crop = true;
        public boolean ownCrop = true;
        public boolean compress = true;
        public boolean lubanCompress = true;
        public boolean ownGallery = true;
        public boolean correctImage = true;
        public int width = 100;
        public int height = 100;
        public boolean capture = false;
        public int count = 1;
        public boolean outputSize = true;

        public PickOptions compress(boolean compress) {
            this.compress = compress;
            return this;
        }

        public PickOptions count(int count) {
            this.count = count;
            return this;
        }

        public PickOptions crop(boolean crop) {
            this.crop = crop;
            return this;
        }

        public PickOptions capture(boolean capture) {
            this.capture = capture;
            return this;
        }

        public PickOptions outputSize(boolean outputSize) {
            this.outputSize = outputSize;
            return this;
        }

        public PickOptions lubanCompress(boolean lubanCompress) {
            this.lubanCompress = lubanCompress;
            return this;
        }

        public PickOptions ownCrop(boolean ownCrop) {
            this.ownCrop = ownCrop;
            return this;
        }

        public PickOptions height(int height) {
            this.height = height;
            return this;
        }

        public PickOptions correctImage(boolean correctImage) {
            this.correctImage = correctImage;
            return this;
        }

        public PickOptions width(int width) {
            this.width = width;
            return this;
        }

    }

    public void takePhoto() {
        PickOptions options = new PickOptions();
        // Gallery pick cropped to exactly 200 by 200 and compressed; the same as
        // takePhotoThumb(false).
        options.count(1)
                .compress(true)
                .ownCrop(true)
                .crop(true)
                .lubanCompress(true)
                .correctImage(true)
                .height(200)
                .width(200)
                .outputSize(true)
                .capture(false);
        pickWithCrop(options);
    }

    public void takePhotoThumb(boolean capture) {
        PickOptions options = new PickOptions();
        // With capture true the camera opens directly and the photo is cropped to 200 by 200. With
        // false it behaves like takePhoto.
        options.count(1)
                .compress(true)
                .ownCrop(true)
                .crop(true)
                .lubanCompress(true)
                .correctImage(true)
                .height(200)
                .width(200)
                .outputSize(true)
                .capture(capture);
        pickWithCrop(options);
    }

    public void pickLargeImage(boolean capture) {
        PickOptions options = new PickOptions();
        // With crop off and a count of 1, pickFromGallery makes a plain single gallery pick or a
        // plain capture. The 800 by 800 size only feeds the compression limits.
        options.count(1)
                .compress(true)
                .ownCrop(true)
                .crop(false)
                .lubanCompress(true)
                .correctImage(true)
                .height(800)
                .width(800)
                .outputSize(true)
                .capture(capture);
        pickFromGallery(options);
    }
}
