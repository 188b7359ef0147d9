/*
 * Shows a local album for one camera. Files in the SDCardUtil.getYingShi folder that BitmapUtil
 * accepts as this camera's images or videos are grouped by last-modified day into
 * CameraGroupByTime entries. Each entry holds CameraFile rows typed as video or image. The grouped
 * list is delivered to itemViewModel on the main thread, where the layout reads it through
 * setCameraPhoto(this). The Camera comes from the arguments set by newInstance and must be read
 * before the scan, because the file filter uses its video serial.
 */
package com.garnotra.ehomenew.ui.home.camera;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.kelin.mvvmlight.util.BitmapUtil;
import com.orhanobut.logger.Logger;
import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.camera.Camera;
import com.garnotra.module_camera.model.CameraFile;
import com.garnotra.module_camera.model.CameraGroupByTime;
import com.garnotra.ehomenew.databinding.FragmentPhotoBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.SDCardUtil;
import com.garnotra.ehomenew.support.util.TimeUtil;
import com.garnotra.ehomenew.support.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.observables.GroupedObservable;
import rx.schedulers.Schedulers;

public class CameraPVFragment extends BaseFragment {
    /**
     * Replaced as a whole after each successful scan, and left unchanged when the scan finds
     * nothing.
     */
    public final ObservableList<CameraGroupByTime> itemViewModel = new ObservableArrayList<>();
    public final ItemView itemView = ItemView.of(13, R.layout.item_camera_photo);

    Camera camera;

    public static CameraPVFragment newInstance(Camera camera) {
        Bundle args = new Bundle();
        // Stored under "camera", the same key initBinding reads back.
        args.putSerializable("camera", camera);
        CameraPVFragment fragment = new CameraPVFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPhotoBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo,
                container, false);
        mBinding.setCameraPhoto(this);
        // Read before getVideoPhotoList runs, because the filter calls camera.getVideosn().
        camera = (Camera) getArguments().getSerializable("camera");

        getVideoPhotoList();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(getToolbar(), "我的相册");
    }

    // collects the images and videos of this camera stored on the SD card
    private Observable<List<File>> getImagePathFromSD() {
        List<File> imagePathList = new ArrayList<>();
        String filePath = SDCardUtil.getYingShi();
        File fileAll = new File(filePath);
        // listFiles returns null when the folder is missing or unreadable. The null check below
        // then yields an empty list instead of failing.
        File[] files = fileAll.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                File file = files[i];
                if (BitmapUtil.checkIsImageFile(file, camera.getVideosn())
                        || BitmapUtil.checkIsVideoFile(file, camera.getVideosn())
                        ) {
                    imagePathList.add(file);
                }
            }
        }
        // The folder is listed eagerly when this method is called, not on subscription. The later
        // subscribeOn(io) therefore moves only the downstream stages off the calling thread.
        return Observable.just(imagePathList);
    }

    // groups the files by their modification day
    private void getVideoPhotoList() {
        getImagePathFromSD()
                .compose(bindToLifecycle())
                .flatMap(fileList -> Observable.from(fileList))
                .groupBy(file -> TimeUtil.parseDate(file.lastModified(), "yyyy.MM.dd"))
                .map(new Func1<GroupedObservable<String, File>, CameraGroupByTime>() {
                    @Override
                    public CameraGroupByTime call(GroupedObservable<String, File> stringFileGroupedObservable) {
                        CameraGroupByTime cameraGroupByTime = new CameraGroupByTime();
                        cameraGroupByTime.setTime(stringFileGroupedObservable.getKey());
                        // Each file in the group becomes a CameraFile with a back-reference to
                        // this fragment, and the group's files are attached as one list.
                        stringFileGroupedObservable.map(file -> {
                            CameraFile cameraFile = new CameraFile();
                            cameraFile.setCameraPVFragment(CameraPVFragment.this);
                            // A path recognized as video gets type 2; anything else passed the
                            // filter as an image and gets type 1.
                            if (BitmapUtil.checkIsVideoFile(file.getPath())) {
                                cameraFile.setType(2);
                            } else {
                                cameraFile.setType(1);
                            }
                            cameraFile.setPath(file.getPath());
                            return cameraFile;
                        }).toList()
                                .subscribe(cameraFiles -> {
                                    cameraGroupByTime.setCameraFiles(cameraFiles);
                                });
                        return cameraGroupByTime;
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cameraGroupByTimes -> {
                    // An empty result shows a toast and leaves any earlier rows in place.
                    if (cameraGroupByTimes.size() == 0) {
                        ToastUtil.INSTANCE.toast("空数据");
                    } else {
                        itemViewModel.clear();
                        itemViewModel.addAll(cameraGroupByTimes);
                    }
                }, throwable -> {
                    // Errors are logged and their message is toasted; the list is not touched.
                    Logger.e(throwable.getMessage());
                    ToastUtil.INSTANCE.toast(throwable.getMessage());
                });
    }

    private void searchVideoPhoto(String path) {

    }

}
