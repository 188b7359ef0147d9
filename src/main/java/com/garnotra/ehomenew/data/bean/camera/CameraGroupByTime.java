package com.garnotra.ehomenew.data.bean.camera;

import com.kelin.mvvmlight.collectionadapter.ItemView;
import com.garnotra.ehomenew.R;

import java.util.List;

/**
 * One time heading with the camera files listed under it.
 */
public class CameraGroupByTime {

    private String time; //对应的时间
    private List<CameraFile> cameraFiles; //对应的文件
    /**
     * The first argument is the binding variable id used by item_camera_image.
     */
    public final ItemView itemView = ItemView.of(12, R.layout.item_camera_image);

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<CameraFile> getCameraFiles() {
        return cameraFiles;
    }

    public void setCameraFiles(List<CameraFile> cameraFiles) {
        this.cameraFiles = cameraFiles;
    }
}
