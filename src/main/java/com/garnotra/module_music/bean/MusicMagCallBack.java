/*
 * Models a message made of top-level favorite and status strings plus nested Music and Profile
 * objects, shaped like the sample payload in the field comment. It can be passed through a Parcel,
 * but only favorite and status are written and read. As a result, music and profile come back null
 * after a round trip.
 */
package com.garnotra.module_music.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MusicMagCallBack extends android.databinding.BaseObservable implements Parcelable {

    /**
     * favorite : 0
     * status : 2
     * music : {}
     * profile : {}
     */

    private String favorite;
    private String status;
    private Music music;
    private Profile profile;

    /**
     * Reads favorite, then status, in the same order writeToParcel writes them; a new field must
     * be added at the same point on both sides.
     */
    protected MusicMagCallBack(Parcel in) {
        favorite = in.readString();
        status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: favorite first, then status.
        dest.writeString(favorite);
        dest.writeString(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets the Android framework rebuild instances and typed arrays from a parcel through the
     * protected constructor.
     */
    public static final Creator<MusicMagCallBack> CREATOR = new Creator<MusicMagCallBack>() {
        @Override
        public MusicMagCallBack createFromParcel(Parcel in) {
            return new MusicMagCallBack(in);
        }

        @Override
        public MusicMagCallBack[] newArray(int size) {
            return new MusicMagCallBack[size];
        }
    };

    /**
     * Stored as a string, such as the sample's 0, not as a number or boolean.
     */
    public String getFavorite() {
        return favorite;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    /**
     * The top-level status, separate from Profile's own status field; setting one leaves the other
     * unchanged.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Not restored from a parcel, so it is null on an unparceled instance until setMusic is
     * called.
     */
    public Music getMusic() {
        return music;
    }

    public void setMusic(Music music) {
        this.music = music;
    }

    /**
     * Like music, not restored from a parcel.
     */
    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    /**
     * Plain holder for one track's fields, all kept as strings, including numeric ones such as
     * musId and musTime in the sample; callers convert them where needed.
     */
    public static class Music {
        /**
         * disName :
         * musAbl : 218302211
         * musId : 64008
         * musName : 赛植里的海
         * musTime : 206
         */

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
     * Plain holder for settings values, every one a string even where the sample shows a number,
     * true or off, so comparisons must be made on the text.
     */
    public static class Profile {
        /**
         * effect : off
         * idvol : 0
         * locale : true
         * model : 1
         * play : 218302211
         * setvol : 25
         * skip : 0
         * source : 2
         * status : 2
         */

        private String effect;
        private String idvol;
        private String locale;
        private String model;
        private String play;
        private String setvol;
        private String skip;
        private String source;
        private String status;

        public String getEffect() {
            return effect;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }

        public String getIdvol() {
            return idvol;
        }

        public void setIdvol(String idvol) {
            this.idvol = idvol;
        }

        public String getLocale() {
            return locale;
        }

        public void setLocale(String locale) {
            this.locale = locale;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getPlay() {
            return play;
        }

        public void setPlay(String play) {
            this.play = play;
        }

        public String getSetvol() {
            return setvol;
        }

        public void setSetvol(String setvol) {
            this.setvol = setvol;
        }

        public String getSkip() {
            return skip;
        }

        public void setSkip(String skip) {
            this.skip = skip;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
