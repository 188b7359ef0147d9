package com.garnotra.lib_common.view.airview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The bulb's brightness board: a bar from 0 to 100. A touch lifted at a point of the bar sets that
 * level and reports it, as text, to the listener.
 */
public class BulbBoardView extends View {

    public interface OnAirClickListener {
        void onAirClick(String value);
    }

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint level = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnAirClickListener listener;
    private int progress;

    public BulbBoardView(Context context) {
        this(context, null);
    }

    public BulbBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(0xFFE5E5E5);
        level.setColor(0xFFFFC107);
    }

    public void setOnAirClickListener(OnAirClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            progress = Math.max(0, Math.min(100, Math.round(event.getX() * 100 / getWidth())));
            invalidate();
            if (listener != null) {
                listener.onAirClick(String.valueOf(progress));
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), track);
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), level);
    }
}
