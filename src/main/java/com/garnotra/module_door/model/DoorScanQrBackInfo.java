/*
 * Bean for a message with method, reqid and bdyname strings plus a nested ExtraEntity holding an
 * oldbdy string. Plain getters and setters store and return each value unchanged.
 */
package com.garnotra.module_door.model;

public class DoorScanQrBackInfo {
    private String method;
    private String reqid;
    private String bdyname;
    /**
     * Null until setExtra runs, so getExtra().getOldbdy() needs a null check first.
     */
    private ExtraEntity extra;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getReqid() {
        return reqid;
    }

    public void setReqid(String reqid) {
        this.reqid = reqid;
    }

    public String getBdyname() {
        return bdyname;
    }

    public void setBdyname(String bdyname) {
        this.bdyname = bdyname;
    }

    public ExtraEntity getExtra() {
        return extra;
    }

    public void setExtra(ExtraEntity extra) {
        this.extra = extra;
    }

    public static class ExtraEntity {
        private String oldbdy;

        public String getOldbdy() {
            return oldbdy;
        }

        public void setOldbdy(String oldbdy) {
            this.oldbdy = oldbdy;
        }
    }
}
