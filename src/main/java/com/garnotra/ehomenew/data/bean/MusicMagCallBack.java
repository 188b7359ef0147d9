/*
 * Holds one music playback callback payload: a favorite string and a status string at the top
 * level, a nested Music object describing a track, and a nested Profile object of player settings.
 * Nothing is parsed or validated, so each getter returns exactly what its setter stored. Unset
 * strings stay null, and the one int field, Profile.setvol, stays 0. It extends BaseObservable so
 * data-binding layouts can reference it, and it implements Serializable.
 */
package com.garnotra.ehomenew.data.bean;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class MusicMagCallBack extends BaseObservable implements Serializable {

    private String favorite;

    /**
     * Null until setMusic is called, so code that reads track fields through getMusic() has to
     * handle a missing Music object.
     */
    private Music music;

    /**
     * Null until setProfile is called; Profile's own status is independent of the status field
     * below.
     */
    private Profile profile;
    /**
     * Top-level status; setting it never touches Profile.status, and the reverse is also true.
     */
    private String status;

    public String getFavorite() {
        return favorite;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    public Music getMusic() {
        return music;
    }

    public void setMusic(Music music) {
        this.music = music;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Groups the seven track values into one object. All of them are strings, including musTime,
     * so any numeric or time reading of a value is left to the caller.
     */
    public static class Music {
        private String disName;
        private String musAbl;
        private String musAut;
        private String musId;
        private String musImg;
        private String musName;
        private String musTime;

        public String getDisName() {
            return disName;
        }

        public void setDisName(String disName) {
            this.disName = disName;
        }

        public String getMusAbl() {
            return musAbl;
        }

        public void setMusAbl(String musAbl) {
            this.musAbl = musAbl;
        }

        public String getMusAut() {
            return musAut;
        }

        public void setMusAut(String musAut) {
            this.musAut = musAut;
        }

        public String getMusId() {
            return musId;
        }

        public void setMusId(String musId) {
            this.musId = musId;
        }

        public String getMusImg() {
            return musImg;
        }

        public void setMusImg(String musImg) {
            this.musImg = musImg;
        }

        public String getMusName() {
            return musName;
        }

        public void setMusName(String musName) {
            this.musName = musName;
        }

        public String getMusTime() {
            return musTime;
        }

        public void setMusTime(String musTime) {
            this.musTime = musTime;
        }
    }

    /**
     * Player settings group. setvol is the only int field and defaults to 0, while idvol is a
     * String that defaults to null, so the two cannot be swapped without a conversion.
     */
    public static class Profile {
        private String play;
        private int setvol;
        private String effect;
        private String skip;
        private String model;
        private String locale;
        private String source;
        private String idvol;

        public String getPlay() {
            return play;
        }

        public void setPlay(String play) {
            this.play = play;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Declared after its accessors but still an ordinary instance field of Profile; the outer
         * class's status is a separate field.
         */
        private String status;

        public int getSetvol() {
            return setvol;
        }

        public void setSetvol(int setvol) {
            this.setvol = setvol;
        }

        public String getEffect() {
            return effect;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }

        public String getSkip() {
            return skip;
        }

        public void setSkip(String skip) {
            this.skip = skip;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getLocale() {
            return locale;
        }

        public void setLocale(String locale) {
            this.locale = locale;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getIdvol() {
            return idvol;
        }

        public void setIdvol(String idvol) {
            this.idvol = idvol;
        }
    }
}
