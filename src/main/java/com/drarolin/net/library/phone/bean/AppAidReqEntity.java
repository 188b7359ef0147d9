package com.drarolin.net.library.phone.bean;

/**
 * The answer to an aid request: content.aid is the new id a device will bind to.
 */
public class AppAidReqEntity extends BaseAppEntity {

    private Content content;

    public Content getContent() {
        return content;
    }

    public static class Content {

        private String aid;

        public String getAid() {
            return aid;
        }
    }
}
