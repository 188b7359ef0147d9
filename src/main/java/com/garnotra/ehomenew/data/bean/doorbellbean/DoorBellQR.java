/*
 * Parsed content of a doorbell QR code. It holds a method name, the doorbell name, a request id
 * and a nested extra object carrying the old name.
 */
package com.garnotra.ehomenew.data.bean.doorbellbean;

public class DoorBellQR {

    /**
     * method : hlms_join_network
     * bdyname : 00800AA54500031C
     * reqid : 00800AA54500031C
     * extra : {"oldbdy":"bd-00800AA54500031C"}
     */

    private String method;
    private String bdyname;
    private String reqid;
    /**
     * A nested object, not a string: in the sample, extra is a JSON object whose oldbdy field maps
     * onto ExtraEntity.
     */
    private ExtraEntity extra;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getBdyname() {
        return bdyname;
    }

    public void setBdyname(String bdyname) {
        this.bdyname = bdyname;
    }

    public String getReqid() {
        return reqid;
    }

    public void setReqid(String reqid) {
        this.reqid = reqid;
    }

    public ExtraEntity getExtra() {
        return extra;
    }

    public void setExtra(ExtraEntity extra) {
        this.extra = extra;
    }

    /**
     * Declared static, so it can be built without an enclosing DoorBellQR instance.
     */
    public static class ExtraEntity {
        /**
         * oldbdy : bd-00800AA54500031C
         */

        private String oldbdy;

        public String getOldbdy() {
            return oldbdy;
        }

        public void setOldbdy(String oldbdy) {
            this.oldbdy = oldbdy;
        }
    }
}
