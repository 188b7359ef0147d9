/*
 * Holds one piece of voice text with two boolean flags, location and textColor, which stay false
 * until set; the class only stores and returns them.
 */
package com.garnotra.ehomenew.data.bean.voice;

public class VoiceInfo {
    private String content;
    private boolean location;
    private boolean textColor;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isLocation() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }

    public boolean isTextColor() {
        return textColor;
    }

    public void setTextColor(boolean textColor) {
        this.textColor = textColor;
    }
}
