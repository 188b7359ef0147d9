/*
 * Style span that also switches on synthetic bold on the paint before the given style is applied,
 * for drawing and measuring alike.
 */
package com.garnotra.module_camera.client;

import android.text.TextPaint;
import android.text.style.StyleSpan;

public class BoldSpan extends StyleSpan {
    public BoldSpan(int style) {
        super(style);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setFakeBoldText(true);
        super.updateDrawState(ds);
    }
    @Override
    public void updateMeasureState(TextPaint paint) {
        // Measuring sets the same flag as drawing so that measured widths match the drawn bold
        // text.
        paint.setFakeBoldText(true);
        super.updateMeasureState(paint);
    }
}
