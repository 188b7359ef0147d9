package com.drarolin.net.library.phone.bean;

import java.io.Serializable;

/**
 * The device list answer: content.list maps each device's serial to its BindDeviceData.
 */
public class AppQueryDeviceListEntity extends BaseAppEntity {

    public static class BindDeviceData implements Serializable {

        private String sn;
        private String dev_uid;
        private String app_aid;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getDev_uid() {
            return dev_uid;
        }

        public String getApp_aid() {
            return app_aid;
        }
    }
}
