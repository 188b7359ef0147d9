/*
 * Holds doorbell motion-sensing and ring parameters: method and routing names, sense time, capture
 * count, ringtone, sensitivity, volume and format. The sample above shows a set-parameter method
 * sent from the client to the doorbell. So an instance carries the values the doorbell should
 * apply.
 */
package com.garnotra.module_door.model;

import android.databinding.BaseObservable;

import com.kelin.mvvmlight.base.ViewModel;

public class DoorAlarmRingInfo extends BaseObservable implements ViewModel {

    /**
     * method : doorbell_set_param
     * to : doorbell
     * from : client
     * sense_time : 10
     * capture_num : 1
     * ringtone : 0
     * sense_sensitivity : 3
     * volume : 50
     * format : 1
     */

    private String method;
    /**
     * The routing fields to and from stay null unless they are set, so code building a request
     * fills them in along with method.
     */
    private String to;
    private String from;
    /**
     * Every numeric setting is an int that defaults to 0. Nothing here checks ranges, so a volume
     * of 50, or any other int, is stored exactly as given.
     */
    private int sense_time;
    private int capture_num;
    private int ringtone;
    private int sense_sensitivity;
    private int volume;
    private int format;

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public int getSense_time() {
        return sense_time;
    }

    public void setSense_time(int sense_time) {
        this.sense_time = sense_time;
    }

    public int getCapture_num() {
        return capture_num;
    }

    public void setCapture_num(int capture_num) {
        this.capture_num = capture_num;
    }

    public int getSense_sensitivity() {
        return sense_sensitivity;
    }

    public void setSense_sensitivity(int sense_sensitivity) {
        this.sense_sensitivity = sense_sensitivity;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getRingtone() {
        return ringtone;
    }

    public void setRingtone(int ringtone) {
        this.ringtone = ringtone;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
