/*
 * Holds one socket record entry whose begin and end times are strings of epoch seconds. Its
 * getters turn these into display text through DateUtils, while the setters store the raw strings.
 */
package com.garnotra.module_device_control.model;

import android.databinding.BaseObservable;

import com.garnotra.lib_common.util.DateUtils;

import java.io.Serializable;

public class ControlSocketRecordItem extends BaseObservable implements Serializable {
    private String eqmsn;
    private String actime;
    private String begintime;
    private String endtime;
    private int id;

    /**
     * The duration is worked out from begintime and endtime; the stored actime field is not read
     * here.
     */
    public String getActime() {
        // An end of "0" means the entry has no end yet, so a zero-minute label is returned.
        if (endtime.equals("0")) {
            return "0分钟";
        }
        // Appending "000" turns seconds into milliseconds. For example, "120" becomes 120000
        // before it is normalised.
        Long millisEnd = DateUtils.normalizeDateTime(Long.parseLong(endtime + "000"));
        Long millisBegin = DateUtils.normalizeDateTime(Long.parseLong(begintime + "000"));
        return DateUtils.formatDuration(millisEnd, millisBegin);
    }

    public void setActime(String actime) {
        this.actime = actime;
    }

    public String getBegintime() {
        return DateUtils.reformatTimestamp("" + begintime, "HH:mm:ss");
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getEndtime() {
        // A non-positive end time shows as empty text instead of a formatted time.
        if (Integer.parseInt(endtime) > 0) {
            return DateUtils.reformatTimestamp("" + endtime, "HH:mm:ss");
        } else {
            return "";
        }
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getEqmsn() {
        return eqmsn;
    }

    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
