/*
 * Serializable holder for one camera's id, serial, name, code and image path. All of these are
 * strings that the getters and setters pass through unchanged. Because every field is a String,
 * the whole object can go through Java serialization.
 */
package com.garnotra.ehomenew.data.bean.camera;

import java.io.Serializable;

public class Camera implements Serializable {

    /**
     * video_id : 6
     * videosn : E13514104
     * videoname : 8402
     * videocode : BGNMFF
     * videoimage : /pic/201606090810/None_DVR880_8430_20160609080701_533584A347BFB0A41A2230D9AF56F7D6.jpg
     */
    private String video_id;
    /**
     * Kept as a String, so a serial that mixes letters and digits, as in the sample above, is
     * stored exactly as given.
     */
    private String videosn;
    private String videoname;
    private String videocode;
    private String videoimage;

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideosn() {
        return videosn;
    }

    public void setVideosn(String videosn) {
        this.videosn = videosn;
    }

    public String getVideoname() {
        return videoname;
    }

    public void setVideoname(String videoname) {
        this.videoname = videoname;
    }

    public String getVideocode() {
        return videocode;
    }

    public void setVideocode(String videocode) {
        this.videocode = videocode;
    }

    public String getVideoimage() {
        return videoimage;
    }

    public void setVideoimage(String videoimage) {
        this.videoimage = videoimage;
    }
}
