package com.garnotra.lib_common.view.divider;

import android.content.Context;

import com.garnotra.lib_common.util.decoration.ItemDividerDecoration;

/**
 * A line of {@code size} pixels in {@code color} under every row of a vertical list, made by its
 * Builder.
 */
public class LinearDivider extends ItemDividerDecoration {

    private LinearDivider(Context context, int size, int color) {
        super(context, size, color);
    }

    public static class Builder {
        private final Context context;
        private int color = 0xFFE5E5E5;
        private int size = 1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public LinearDivider build() {
            return new LinearDivider(context, size, color);
        }
    }
}
