// Stand-in for TakePhoto's TResult (com.jph.takephoto, not served by any registry): the images of one
// pick; getImage is the first.
package com.jph.takephoto.model;

import java.util.List;

public class TResult {
    private final List<TImage> images;

    private TResult(List<TImage> images) {
        this.images = images;
    }

    public static TResult of(List<TImage> images) {
        return new TResult(images);
    }

    public TImage getImage() {
        return images.isEmpty() ? null : images.get(0);
    }
}
