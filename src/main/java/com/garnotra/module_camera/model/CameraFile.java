/*
 * Holds one captured file's type and path, and replyCommand opens it on a tap. Video files go to
 * an outside player through a view intent, and every other file goes to the activity's own image
 * viewer.
 */
package com.garnotra.module_camera.model;

import android.content.Intent;
import android.net.Uri;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.lib_common.toast.ToastUtils;
import com.garnotra.module_camera.view.CameraPhotoActivity;

/**
 * 自定义的实体类
 */
public class CameraFile {
    /**
     * 2 means video. Every other value is opened as an image.
     */
    private int type; //文件类型，2 为视频
    private String path;//文件路径
    /**
     * Must be set before replyCommand runs. It starts the player or the image viewer.
     */
    private CameraPhotoActivity cameraPVFragment;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public CameraPhotoActivity getCameraPVFragment() {
        return cameraPVFragment;
    }

    public void setCameraPVFragment(CameraPhotoActivity cameraPVFragment) {
        this.cameraPVFragment = cameraPVFragment;
    }

    /**
     * True only for type 2. replyCommand uses it to choose the video branch.
     */
    public boolean isVisable() {
        return type==2;
    }

    public ReplyCommand replyCommand=new ReplyCommand(()->{
       if (isVisable()){
           try {
               Intent intent = new Intent(Intent.ACTION_VIEW);
               Uri uri = Uri.parse("file://" + path);
               intent.setDataAndType(uri, "video/*");
               // If no installed app handles the intent, startActivity throws, and the catch shows
               // an error toast instead of crashing.
               cameraPVFragment.startActivity(intent);
           } catch (Exception e) {
               e.printStackTrace();
               ToastUtils.showErrorToast("没有默认的播放器！");
           }
       }else {
           // The image branch passes the bare path, with no scheme added.
           cameraPVFragment.openImageGlance(path);
       }
    });

}
