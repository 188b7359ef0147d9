// Stand-in for TakePhoto's TImage (com.jph.takephoto, not served by any registry): one picked image,
// its file (cropped if cropping was asked) and its compressed copy (null if not compressed).
package com.jph.takephoto.model;

public class TImage {
    private final String originalPath;
    private String compressPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
