// Stand-in for TakePhoto's CompressConfig (com.jph.takephoto, not served by any registry): bounds of
// the compressed copy (max size in bytes, max longer side in px, or Luban's width/height bounds) and
// whether the uncompressed file is kept (enableReserveRaw) or replaced.
package com.jph.takephoto.compress;

import com.jph.takephoto.model.LubanOptions;

import java.io.Serializable;

public class CompressConfig implements Serializable {
    private int maxSize = 100 * 1024;
    private int maxPixel = 1200;
    private LubanOptions lubanOptions;
    private boolean enableReserveRaw = true;

    public static CompressConfig ofLuban(LubanOptions options) {
        CompressConfig config = new CompressConfig();
        config.lubanOptions = options;
        config.maxSize = options.getMaxSize();
        return config;
    }

    public void enableReserveRaw(boolean enableReserveRaw) {
        this.enableReserveRaw = enableReserveRaw;
    }

    public boolean isEnableReserveRaw() {
        return enableReserveRaw;
    }

    public int getMaxSize() {
        return maxSize;
    }

    /** Max width and height in px (0: no bound). */
    public int[] getMaxBounds() {
        if (lubanOptions != null) return new int[]{lubanOptions.getMaxWidth(), lubanOptions.getMaxHeight()};
        return new int[]{maxPixel, maxPixel};
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public Builder enableReserveRaw(boolean enableReserveRaw) {
            config.enableReserveRaw = enableReserveRaw;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
