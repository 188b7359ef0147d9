package com.garnotra.module_door.model;

import java.util.List;

public class DoorPhotoInfo {
    private String date;
    /**
     * Millisecond timestamp used by DateUtils.sortGroupsByDate to put groups newest first, so it
     * must be set before sorting.
     */
    private long dateCurrent;
    /**
     * Null until setmFileAttributes runs, so callers must set a list before appending entries.
     */
    private List<FileAttributes> mFileAttributes;

    /**
     * Attributes of a single photo file within a date group.
     */
    public static class FileAttributes  {
        private String fileName;
        private String fileUrl;
        /**
         * Both flags are copied from the isShow and isSelect arguments of DateUtils.groupByDate,
         * so every entry in one call starts with the same values.
         */
        private boolean isShow;
        private boolean isSelect;

        public String getFileName() {
            return fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setShow(boolean show) {
            isShow = show;
        }
    }


    public String getDate() {
        return date;
    }

    public long getDateCurrent() {
        return dateCurrent;
    }

    /**
     * Returns the stored list itself, so adding to it, as DateUtils.addFileAttributes does,
     * changes this group directly.
     */
    public List<FileAttributes> getmFileAttributes() {
        return mFileAttributes;
    }


    public void setDate(String date) {
        this.date = date;
    }

    public void setDateCurrent(long dateCurrent) {
        this.dateCurrent = dateCurrent;
    }

    public void setmFileAttributes(List<FileAttributes> attributes) {
        mFileAttributes = attributes;
    }
}
