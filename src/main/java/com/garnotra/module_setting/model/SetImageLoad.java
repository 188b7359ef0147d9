/*
 * Plain data holder for an image load with five string fields: aliyun, bucket, imgname, src and
 * type. Each field is read and written only through its own getter and setter, with no checks, so
 * every field stays null until it is set.
 */
package com.garnotra.module_setting.model;

public class SetImageLoad {
    private String aliyun;
    private String bucket;      // bucket名称
    private String imgname;     // 图片名称
    private String src;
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
