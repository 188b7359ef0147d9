/*
 * Holds one track's descriptive fields as a mutable bean with one getter and one setter per field.
 * The fields are names, ids, the int values musicSize, musicTime and contType, and three URL or
 * image strings. Two constructors fill every field except channelId, and the longer one also sets
 * albumId. UploadCloudSongs carries a list of these beans next to a tokenId, so each instance is
 * one entry of that list. No value is validated, so null strings and any int values are stored
 * unchanged.
 */
package com.lib.smartlib.bean;

public class ListBean {
    /**
     * Neither constructor assigns channelId, so it stays 0 until setChannelId is called.
     */
    private int channelId;
    private String albumName;
    private String authorName;
    private String displayName;
    private String musicId;
    private String musicName;
    private int musicSize;
    private int musicTime;
    private int contType;
    private String ircUrl;
    private String sourceUrl;
    private String musicImage;

    /**
     * Only the twelve-argument constructor or setAlbumId assigns albumId, so a bean built through
     * the other constructors returns null from getAlbumId.
     */
    private String albumId;

    /**
     * Leaves every String field null and every int field 0, for callers that fill the bean through
     * setters.
     */
    public ListBean() {
    }

    /**
     * Assigns every field except channelId and albumId in parameter order. musicSize, musicTime
     * and contType are adjacent ints, so passing them in the wrong order still compiles.
     */
    public ListBean(String albumName, String authorName, String displayName,
                    String musicId, String musicName, int musicSize, int musicTime, int contType, String ircUrl, String sourceUrl, String musicImage) {
        this.albumName = albumName;
        this.authorName = authorName;
        this.displayName = displayName;
        this.musicId = musicId;
        this.musicName = musicName;
        this.musicSize = musicSize;
        this.musicTime = musicTime;
        this.contType = contType;
        this.ircUrl = ircUrl;
        this.sourceUrl = sourceUrl;
        this.musicImage = musicImage;
    }

    /**
     * Makes the same assignments as the eleven-argument overload and differs only by the trailing
     * albumId argument.
     */
    public ListBean(String albumName, String authorName, String displayName,
                     String musicId, String musicName, int musicSize, int musicTime,
                     int contType, String ircUrl, String sourceUrl, String musicImage, String albumId) {
        this.albumName = albumName;
        this.authorName = authorName;
        this.displayName = displayName;
        this.musicId = musicId;
        this.musicName = musicName;
        this.musicSize = musicSize;
        this.musicTime = musicTime;
        this.contType = contType;
        this.ircUrl = ircUrl;
        this.sourceUrl = sourceUrl;
        this.musicImage = musicImage;
        this.albumId = albumId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getAuthorName() {
        return authorName;
    }

    /**
     * Returns 0 unless setChannelId was called, because no constructor sets this field.
     */
    public int getChannelId() {
        return channelId;
    }

    public int getContType() {
        return contType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIrcUrl() {
        return ircUrl;
    }

    public String getMusicId() {
        return musicId;
    }

    public String getMusicImage() {
        return musicImage;
    }

    public String getMusicName() {
        return musicName;
    }

    public int getMusicSize() {
        return musicSize;
    }

    public int getMusicTime() {
        return musicTime;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setContType(int contType) {
        this.contType = contType;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setIrcUrl(String ircUrl) {
        this.ircUrl = ircUrl;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public void setMusicImage(String musicImage) {
        this.musicImage = musicImage;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setMusicSize(int musicSize) {
        this.musicSize = musicSize;
    }

    public void setMusicTime(int musicTime) {
        this.musicTime = musicTime;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }
}
