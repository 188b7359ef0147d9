package com.garnotra.module_infrared.weight;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A remote's key: its tag is the key type it sends. Dimmed while disabled; while it waves (the key
 * to press in a match) it shows another colour and pulses until stopped.
 */
public class WaveView extends TextView {
    private ObjectAnimator wave;
    private boolean waving;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        paint();
    }

    public void startWave() {
        waving = true;
        if (wave == null) {
            wave = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f);
            wave.setDuration(600);
            wave.setRepeatCount(ValueAnimator.INFINITE);
            wave.setRepeatMode(ValueAnimator.REVERSE);
        }
        wave.start();
        paint();
    }

    public void start() {
        startWave();
    }

    public void stopWave() {
        waving = false;
        if (wave != null) wave.cancel();
        setAlpha(1f);
        paint();
    }

    public void stop() {
        stopWave();
    }

    /** Stops waving and takes the key back to enabled. */
    public void reset() {
        stopWave();
        setEnabled(true);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        paint();
    }

    private void paint() {
        setBackgroundColor(waving ? Color.parseColor("#FF9800") : isEnabled() ? Color.parseColor("#57C4C7") : Color.parseColor("#DDDDDD"));
        setTextColor(isEnabled() ? Color.WHITE : Color.parseColor("#999999"));
    }
}
