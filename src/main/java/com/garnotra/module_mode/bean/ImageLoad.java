/*
 * Plain data holder for five string properties (src, imgname, bucket, aliyun, type), reached only
 * through getters and setters with no checks or logic. Each field stays null until its setter
 * runs, so callers must handle null.
 */
package com.garnotra.module_mode.bean;

public class ImageLoad {

    private String src;
    private String imgname;
    private String bucket;
    private String aliyun;
    private String type;

    public String getAliyun() {
        return aliyun;
    }

    public String getBucket() {
        return bucket;
    }

    public String getImgname() {
        return imgname;
    }

    public String getSrc() {
        return src;
    }

    public String getType() {
        return type;
    }

    public void setAliyun(String aliyun) {
        this.aliyun = aliyun;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setImgname(String imgname) {
        this.imgname = imgname;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setType(String type) {
        this.type = type;
    }
}
