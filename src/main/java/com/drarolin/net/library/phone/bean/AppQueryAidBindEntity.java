package com.drarolin.net.library.phone.bean;

/**
 * The bind status answer for an aid: content.dev_uid is the device that bound to it.
 */
public class AppQueryAidBindEntity extends BaseAppEntity {

    private Content content;

    public Content getContent() {
        return content;
    }

    public static class Content {

        private String dev_uid;

        public String getDev_uid() {
            return dev_uid;
        }
    }
}
