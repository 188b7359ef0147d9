/*
 * Holds one device's current environment readings (title, score, temperature, humidity, PM2.5, VOC
 * and its description, upload time, online state) together with a list of earlier reading entries.
 * It is a data-binding observable, but only the humi, pm25, temp, uploadtime and voc setters raise
 * change notifications, so bound views refresh on those properties alone. Both the outer class and
 * its nested entry type implement Serializable, so the whole object graph can go through Java
 * serialization.
 */
package com.garnotra.module_house_situation.model;

import android.databinding.BaseObservable;

import com.garnotra.module_house_situation.BR;

import java.io.Serializable;
import java.util.List;

public class SituationEnv extends BaseObservable implements Serializable {

    private String title;
    /**
     * Being a primitive, score reads 0 until set, while every String field here stays null until
     * its setter runs.
     */
    private int score;
    private String is_set;
    private String vocdesc;
    private String uploadtime;
    private String online;
    private String temp;
    /**
     * 湿度
     */
    private String humi;

    private String pm25;

    private String voc;
    /**
     * 历史记录
     */
    private List<LoglistEntity> loglist;
    private String eqmsn;

    public String getEqmsn() {
        return eqmsn;
    }

    public String getHumi() {
        return humi;
    }

    public String getIs_set() {
        return is_set;
    }

    public List<LoglistEntity> getLoglist() {
        return loglist;
    }

    public String getOnline() {
        return online;
    }

    public String getPm25() {
        return pm25;
    }

    public int getScore() {
        return score;
    }

    public String getTemp() {
        return temp;
    }

    public String getTitle() {
        return title;
    }

    public String getUploadtime() {
        return uploadtime;
    }

    public String getVoc() {
        return voc;
    }

    public String getVocdesc() {
        return vocdesc;
    }

    /**
     * Like the is_set, loglist, online, score, title and vocdesc setters, this only stores the
     * value and does not notify bound views.
     */
    public void setEqmsn(String eqmsn) {
        this.eqmsn = eqmsn;
    }

    public void setHumi(String humi) {
        this.humi = humi;
        // The field is assigned before the notification so that a listener reading getHumi in
        // response already sees the new value.
        notifyPropertyChanged(BR.humi);
    }

    public void setIs_set(String is_set) {
        this.is_set = is_set;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show through
     * getLoglist.
     */
    public void setLoglist(List<LoglistEntity> loglist) {
        this.loglist = loglist;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public void setPm25(String pm25) {
        this.pm25 = pm25;
        notifyPropertyChanged(BR.pm25);
    }

    /**
     * No notifyPropertyChanged here, so a view bound to score is not told when this changes.
     */
    public void setScore(int score) {
        this.score = score;
    }

    public void setTemp(String temp) {
        this.temp = temp;
        notifyPropertyChanged(BR.temp);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUploadtime(String uploadtime) {
        this.uploadtime = uploadtime;
        // BR.uploadtime is the generated binding id; it has to match a bindable property name, or
        // the notification targets nothing the layout observes.
        notifyPropertyChanged(BR.uploadtime);
    }

    public void setVoc(String voc) {
        this.voc = voc;
        notifyPropertyChanged(BR.voc);
    }

    public void setVocdesc(String vocdesc) {
        this.vocdesc = vocdesc;
    }

    /**
     * One earlier reading for a device, with the time split into separate year, mouth, day and
     * hours strings alongside the raw uploadtime. It is a plain holder with no change
     * notifications, so editing an entry does not refresh any bound view.
     */
    public static class LoglistEntity implements Serializable {
        private String eqmsn;
        private String year;
        private String mouth;
        private String day;
        private String hours;
        private String userid;
        private String uploadtime;
        private String logid;
        private String temp;
        private String humi;
        private String pm25;
        private String voc;
        /**
         * Defaults to 0 when the source data leaves it out, unlike the String fields, which stay
         * null.
         */
        private int score;

        public String getDay() {
            return day;
        }

        public String getEqmsn() {
            return eqmsn;
        }

        public String getHours() {
            return hours;
        }

        public String getHumi() {
            return humi;
        }

        public String getLogid() {
            return logid;
        }

        public String getMouth() {
            return mouth;
        }

        public String getPm25() {
            return pm25;
        }

        public int getScore() {
            return score;
        }

        public String getTemp() {
            return temp;
        }

        public String getUploadtime() {
            return uploadtime;
        }

        public String getUserid() {
            return userid;
        }

        public String getVoc() {
            return voc;
        }

        public String getYear() {
            return year;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setEqmsn(String eqmsn) {
            this.eqmsn = eqmsn;
        }

        public void setHours(String hours) {
            this.hours = hours;
        }

        public void setHumi(String humi) {
            this.humi = humi;
        }

        public void setLogid(String logid) {
            this.logid = logid;
        }

        public void setMouth(String mouth) {
            this.mouth = mouth;
        }

        public void setPm25(String pm25) {
            this.pm25 = pm25;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public void setUploadtime(String uploadtime) {
            this.uploadtime = uploadtime;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setVoc(String voc) {
            this.voc = voc;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
