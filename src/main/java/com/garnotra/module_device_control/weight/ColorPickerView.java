package com.garnotra.module_device_control.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.garnotra.module_device_control.R;

/**
 * Round color picker drawn from a background bitmap, with a thumb bitmap dragged over it; reports
 * the background pixel under the thumb when the finger lifts.
 */
public class ColorPickerView extends View {

    private int thumbRadius;
    private int viewSize = 200;

    private Bitmap bgBitmap;
    private Bitmap thumbBitmap;

    private Point center;
    private Point thumbPoint;
    private OnColorChangedListener listener;
    private int distance;

    public ColorPickerView(Context context) {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs) {
        bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.device_control_ir_color_bg);
        // The background width sets the view size on both axes, so the picker is treated as
        // square.
        viewSize = bgBitmap.getWidth();
        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.device_control_ir_point);
        // Half the thumb width; onDraw offsets by this so the thumb bitmap is centered on
        // thumbPoint.
        thumbRadius = thumbBitmap.getWidth() / 2;

        getCenterPopnt();
    }

    private void getCenterPopnt() {
        // A 400 px background gives center (200, 200); the thumb starts there.
        center = new Point(viewSize / 2, viewSize / 2);
        thumbPoint = new Point(center);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(bgBitmap, 0, 0, null);
        canvas.drawBitmap(thumbBitmap, thumbPoint.x - thumbRadius, thumbPoint.y - thumbRadius, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return handleTouch(event);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private boolean handleTouch(@NonNull MotionEvent event) {
        // The color is read only on lift, from the pixel under the thumb, not on every move.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (listener != null) {
                int pixel = bgBitmap.getPixel(thumbPoint.x, thumbPoint.y);
                listener.onColorChanged(pixel);
            }
        } else if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            distance = distance(event.getX(), event.getY(), center.x, center.y);
            // Within center.x of the center the thumb follows the finger; beyond it the thumb is
            // placed on a circle of radius center.x - thumbRadius in the touch's direction. This
            // branch never passes the center itself, so angleBetween never divides by zero here.
            if (distance < center.x) {
                thumbPoint.set((int) event.getX(), (int) event.getY());
            } else {
                thumbPoint = polarPoint(center, new Point((int) event.getX(), (int) event.getY()), center.x - thumbRadius);
            }
        }

        // Redraws on every event, including actions that neither move nor report, such as cancel.
        invalidate();
        // Consuming ACTION_DOWN is what makes the view receive the following MOVE and UP events.
        return true;
    }

    private int measureSize(int spec) {
        int result;
        int specMode = MeasureSpec.getMode(spec);
        int specSize = MeasureSpec.getSize(spec);
        // EXACTLY takes the parent's size; AT_MOST caps the bitmap width at the limit (a 400 px
        // bitmap under a 300 px limit gives 300); otherwise the bitmap width is used.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(viewSize, specSize);
        } else {
            result = viewSize;
        }
        return result;
    }

    /**
     * Calculates the distance between two points.
     */
    public static int distance(float x1, float y1, float x2, float y2) {
        // Truncated to an int: (3, 4) from (0, 0) gives 5, and (1, 1) from (0, 0) gives 1.
        return (int) Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    /**
     * Returns the point on a circle's edge that is the closest to the secondary
     * point.
     *
     * @param centerPoint The center point of the circle.
     * @param closePoint  The point that will be used to tell where on the circle to
     *                    place the end point.
     * @param radius      A radius with which a circle will be drawn.
     * @return The closest point on the circle's radius.
     */
    public static Point polarPoint(Point centerPoint, Point closePoint, int radius) {
        float angleInRadius = angleBetween(centerPoint, closePoint);
        return new Point(
                centerPoint.x + (int) (radius * Math.cos(angleInRadius)),
                centerPoint.y + (int) (radius * Math.sin(angleInRadius)));
    }

    /**
     * Returns the angle in radians of the edge point around the center point,
     * with 0 pointing right of the center and negative values above it.
     *
     * @param centerPoint The center point of the circle.
     * @param edgePoint   Any point on a radius.
     * @return An angle between points on a radius.
     */
    public static float angleBetween(Point centerPoint, Point edgePoint) {
        float deltaX = edgePoint.x - centerPoint.x;
        float deltaY = edgePoint.y - centerPoint.y;
        // Zero when both points coincide, which makes the acos argument and the result NaN.
        float distance = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
        // acos alone yields 0..π; the sign puts points above the center in the negative half. An
        // edge point straight above gives acos(0) = π/2, returned as -π/2.
        float inverse = (edgePoint.y < centerPoint.y) ? -1 : 1;
        return inverse * (float) Math.acos(deltaX / distance);
    }

    public void recycle() {
        // Drawing or reading a recycled bitmap throws, so this must be the picker's last use.
        bgBitmap.recycle();
        thumbBitmap.recycle();
    }

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }
}
