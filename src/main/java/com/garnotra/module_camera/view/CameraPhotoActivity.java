/*
 * Lists the photos and videos saved for one device, grouped by day. onCreate reads the device from
 * the intent and calls loadPhotos. loadPhotos lists the shared media directory on the io
 * scheduler, keeps this device's files, groups them by formatted last-modified date into
 * CameraGroupByTime items, and hands the list to showGroups on the main thread. Each group row
 * holds its own three-column grid built by setupGrid. A tap plays a video or opens an image, and a
 * long press asks to delete the file, which then reloads everything.
 */
package com.garnotra.module_camera.view;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;

import com.chad.library.viewholder.BaseQuickAdapter;
import com.chad.library.viewholder.BaseViewHolder;
import com.kelin.mvvmlight.util.BitmapUtil;
import com.weavey.loading.lib.LoadingLayout;
import com.garnotra.lib_common.base.ToolbarActivity;
import com.garnotra.lib_common.dialog.DialogBuilder;
import com.garnotra.lib_common.dialog.DialogFactory;
import com.garnotra.lib_common.dialog.DialogListener;
import com.garnotra.lib_common.model.MainMenu;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.lib_common.util.DateUtils;
import com.garnotra.lib_common.util.FileUtils;
import com.garnotra.module_camera.R;
import com.garnotra.module_camera.model.CameraFile;
import com.garnotra.module_camera.model.CameraGroupByTime;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/camera/CameraPlayActivity")
public class CameraPhotoActivity extends ToolbarActivity {
    private RecyclerView photoList;
    private LoadingLayout loadingLayout;
    /**
     * The device comes from the launching intent, and listMediaFiles reads its getEqmsn value to
     * filter files, so the activity must be started with this extra.
     */
    private MainMenu device;

    @Override
    public ToolbarOptions createToolbarOptions() {
        ToolbarOptions options = new ToolbarOptions();
        options.title("我的相册");
        options.showBack(true);
        return options;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_photo);
        photoList = (RecyclerView) findViewById(R.id.recyclerView);
        loadingLayout = (LoadingLayout) findViewById(R.id.loadingLayout);
        device = getIntent().getParcelableExtra("com.videogo.EXTRA_DEVICE_INFO");

        loadPhotos();
    }

    private void showGroups(List<CameraGroupByTime> cameraGroupByTimes) {
        // A new outer adapter is built on every load, so a reload after a delete replaces the
        // whole list rather than updating single rows.
        BaseQuickAdapter<CameraGroupByTime, BaseViewHolder> photoAdapter = new BaseQuickAdapter<CameraGroupByTime, BaseViewHolder>(R.layout.camera_item_photo, cameraGroupByTimes) {
            @Override
            protected void convert(BaseViewHolder helper, CameraGroupByTime item) {
                helper.setText(R.id.time, item.getTime());
                // Each group row carries its own RecyclerView. setupGrid gives it a fresh adapter
                // every time the row is bound, including when a recycled holder is rebound to
                // another day.
                RecyclerView recyclerView = helper.getView(R.id.item_ring_grid);
                setupGrid(recyclerView, item.getCameraFiles());
            }
        };
        photoList.setLayoutManager(new LinearLayoutManager(this));
        photoList.setAdapter(photoAdapter);
    }

    private void setupGrid(RecyclerView photoList, List<CameraFile> cameraFiles) {

        BaseQuickAdapter<CameraFile, BaseViewHolder> gridAdapter = new BaseQuickAdapter<CameraFile, BaseViewHolder>(R.layout.camera_item_image, cameraFiles) {
            @Override
            protected void convert(BaseViewHolder helper, CameraFile item) {
                final ImageView image = helper.getView(R.id.image);
                // Only a ".mp4" suffix gets a video thumbnail, while grouping uses
                // checkIsVideoFile. The two checks must stay in agreement for a file to be drawn
                // as a video. The thumbnail is extracted on the io scheduler and set on the main
                // thread. A failure clears the image.
                if (item.getPath().endsWith(".mp4")) {
                    Flowable.just(item.getPath())
                            .map((s) -> BitmapUtil.getVideoThumbnail(s))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((bitmap) -> {
                                image.setImageBitmap(bitmap);
                            }, (throwable) -> {
                                throwable.printStackTrace();
                                image.setImageDrawable(null);
                            });
                } else {
                    Glide.with(image.getContext())
                            .load(item.getPath())
                            .into(image);
                }
                // The play overlay follows isVisable, the same flag the click listener uses to
                // choose between playing the file and previewing it.
                ImageView videoImage = helper.getView(R.id.vedio_image);
                if (item.isVisable()) {
                    videoImage.setVisibility(View.VISIBLE);
                } else {
                    videoImage.setVisibility(View.GONE);
                }
            }
        };
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                CameraFile cameraFile = (CameraFile) baseQuickAdapter.getItem(i);
                if (cameraFile.isVisable()) {
                    try {
                        Intent it = new Intent(Intent.ACTION_VIEW);
                        Uri videoUri = Uri.parse("file://" + cameraFile.getPath());
                        it.setDataAndType(videoUri, "video/*");
                        startActivity(it);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showErrorToast("没有默认的播放器！");
                    }

                } else {
                    // Files whose isVisable is false are passed to openImageGlance as images.
                    openImageGlance(cameraFile.getPath());
                }
            }
        });
        gridAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                CameraFile cameraFile = (CameraFile) baseQuickAdapter.getItem(i);
                confirmDelete(cameraFile);
                // Returning true marks the long press as handled once the delete dialog is shown.
                return true;
            }
        });
        photoList.setLayoutManager(new GridLayoutManager(this, 3));
        photoList.setAdapter(gridAdapter);
    }

    private void loadPhotos() {
        // Every call, including reloads after a delete, first puts the loading layout into status
        // 4 until the scan result arrives.
        loadingLayout.setStatus(4, "", "", "");
        listMediaFiles().compose(bindToLifecycle())
                .flatMap(Flowable::fromIterable)
                .groupBy(file -> DateUtils.formatDateYmd(file.lastModified()))
                .map(item -> {
                    CameraGroupByTime group = new CameraGroupByTime();
                    group.setTime(item.getKey());
                    // The group's files are collected by subscribing to the grouped flow here. Its
                    // toList emits, and setCameraFiles runs, once the source has no more files,
                    // which is before the outer toList delivers the groups.
                    item.map(file -> {
                        CameraFile photo = new CameraFile();
                        if (BitmapUtil.checkIsVideoFile(file.getPath())) {
                            photo.setType(2);
                        } else {
                            photo.setType(1);
                        }
                        photo.setPath(file.getPath());
                        return photo;
                    }).toList().subscribe(files -> group.setCameraFiles(files));
                    return group;
                }).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((items) -> {
                    // An empty directory, or one with no file for this device, arrives here as an
                    // empty list and shows the no-data status instead of an adapter.
                    if (items.size() == 0) {
                        loadingLayout.setStatus(1, "暂无数据", "", "");
                    } else {
                        loadingLayout.setStatus(0, "", "", "");
                        showGroups(items);
                    }
                }, (throwable) -> {
                    // Any error thrown while listing, grouping or building the items ends here
                    // with the error status.
                    loadingLayout.setStatus(2, "数据错误", "", "");
                });
    }

    private Flowable<List<File>> listMediaFiles() {
        // The directory scan runs inside Flowable.create and emits exactly one list, possibly
        // empty, then completes.
        return Flowable.create((FlowableOnSubscribe<List<File>>) emitter -> {
            List<File> cameraFiles = new ArrayList<>();
            String mYingShiPhotoPath = FileUtils.getYingShiDir();

            File mYingShiPhotoDir = new File(mYingShiPhotoPath);

            File[] files = mYingShiPhotoDir.listFiles();

            // listFiles returns null when the path is missing, is not a directory or cannot be
            // read. That case emits an empty list rather than an error.
            if (files != null) {
                // keep only the images and videos of this device
                for (int i = 0; i < files.length; i++) {
                    File fileTag = files[i];
                    if (BitmapUtil.checkIsImageFile(fileTag, device.getEqmsn())
                            || BitmapUtil.checkIsVideoFile(fileTag, device.getEqmsn())) {
                        cameraFiles.add(fileTag);
                    }
                }
            }
            emitter.onNext(cameraFiles);
            emitter.onComplete();
        }, BackpressureStrategy.DROP).subscribeOn(Schedulers.io());
    }

    private void confirmDelete(CameraFile cameraFile) {
        DialogBuilder builder = DialogFactory.createConfirmDialog(this);
        builder.setContent("删除提示");
        builder.setListener(new DialogListener() {
            @Override
            public void onSure(Dialog dialog, Object data) {
                // The list reloads only when deleteFile reports success. A failed delete leaves
                // the screen unchanged and shows no message.
                if (FileUtils.deleteFile(cameraFile.getPath())) {
                    loadPhotos();
                }
            }

            @Override
            public void onCancle(Dialog dialog, Object data) {

            }
        });
        builder.show();
    }
}
