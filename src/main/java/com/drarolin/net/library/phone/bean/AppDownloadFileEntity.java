package com.drarolin.net.library.phone.bean;

/**
 * The file list answer: content.list maps each file's id to its FileInfo.
 */
public class AppDownloadFileEntity extends BaseAppEntity {

    public static class FileInfo {

        private String msg_type;
        /** Seconds since 1970. */
        private long upload_date;
        private String url;

        public String getMsg_type() {
            return msg_type;
        }

        public long getUpload_date() {
            return upload_date;
        }

        public String getUrl() {
            return url;
        }
    }
}
