package com.garnotra.ehomenew.data.bean.camera;

import android.content.Intent;
import android.net.Uri;

import com.kelin.mvvmlight.command.ReplyCommand;
import com.garnotra.ehomenew.support.util.ToastUtil;
import com.garnotra.ehomenew.ui.common.ImageGlanceActivity;
import com.garnotra.ehomenew.ui.home.camera.CameraPVFragment;

import java.util.ArrayList;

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
     * Must be set before replyCommand runs. It starts both activities and supplies mActivity for
     * the image viewer.
     */
    private CameraPVFragment cameraPVFragment;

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

    public CameraPVFragment getCameraPVFragment() {
        return cameraPVFragment;
    }

    public void setCameraPVFragment(CameraPVFragment cameraPVFragment) {
        this.cameraPVFragment = cameraPVFragment;
    }

    public boolean isVisable() {
        return type==2;
    }

    public ReplyCommand replyCommand=new ReplyCommand(()->{
       if (isVisable()){
           try {
               Intent intent = new Intent(Intent.ACTION_VIEW);
               Uri uri = Uri.parse("file://" + path);
               intent.setDataAndType(uri, "video/*");
               cameraPVFragment.startActivity(intent);
           } catch (Exception e) {
               e.printStackTrace();
               ToastUtil.INSTANCE.toast("没有默认的播放器！");
           }
       }else {
           Intent intent = new Intent(cameraPVFragment.mActivity, ImageGlanceActivity.class);
           // The viewer takes a list of paths, so the one file is wrapped in a single-element
           // list.
           ArrayList<String> pahts = new ArrayList<String>();
           pahts.add(path);
           intent.putStringArrayListExtra("image_glance_paths", pahts);
           intent.putExtra("is_show_toolbar", true);
           intent.putExtra("is_show_save", false);
           cameraPVFragment.startActivity(intent);
       }
    });

}
