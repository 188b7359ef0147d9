/*
 * Holds a series of environment readings as three parallel lists, where index i in each list
 * belongs to the same reading. addData appends to all three at once, keeping their lengths equal;
 * each setter replaces one list alone, so callers using them must keep the lists aligned
 * themselves.
 */
package com.garnotra.ehomenew.data.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 日志类
 */
public class EnvLogList {

    private List<Double> pm25List;
    private List<String> uploadtimeList;
    private List<String> scoreList;

    public EnvLogList() {
        pm25List = new ArrayList<>();
        uploadtimeList = new ArrayList<>();
        scoreList = new ArrayList<>();
    }

    /**
     * Example: after two calls each list has two entries, and the second call's pm25, uploadtime
     * and score all sit at index 1.
     */
    public void addData(double pm25, String uploadtime, String score) {
        pm25List.add(pm25);
        uploadtimeList.add(uploadtime);
        scoreList.add(score);
    }

    public List<Double> getPm25List() {
        return pm25List;
    }

    public void setPm25List(List<Double> pm25List) {
        this.pm25List = pm25List;
    }

    public List<String> getUploadtimeList() {
        return uploadtimeList;
    }

    public void setUploadtimeList(List<String> uploadtimeList) {
        this.uploadtimeList = uploadtimeList;
    }

    public List<String> getScoreList() {
        return scoreList;
    }

    public void setScoreList(List<String> scoreList) {
        this.scoreList = scoreList;
    }

    @Override
    public String toString() {
        return "EnvLogList{" +
                "pm25List=" + pm25List +
                ", uploadtimeList=" + uploadtimeList +
                ", scoreList=" + scoreList +
                '}';
    }
}
