// Stand-in for Android-PickerView 2.x's WheelView (com.bigkoo.pickerview.lib, not served by any
// registry): shows seven items of its adapter around the selected one (the label after the selected
// one); dragging scrolls them and lets go on the nearest item, a tap on an item selects it, and the
// listener is told the index each time the wheel settles. Cyclic wheels wrap around.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

public class WheelView extends android.view.View {
    private static final int VISIBLE_ITEMS = 7;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private String label;
    private int currentItem;
    /** Scroll position in px: currentItem * itemHeight while at rest. */
    private float scrollY;
    private float downY, downScrollY;
    private boolean moved;
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        outPaint.setColor(0xFFA8A8A8);
        centerPaint.setColor(0xFF2A2A2A);
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    /** In dp, as in the library. */
    public final void setTextSize(float size) {
        if (size <= 0) return;
        float px = getResources().getDisplayMetrics().density * size;
        outPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        requestLayout();
        invalidate();
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(Math.max(0, Math.min(currentItem, count() - 1)));
        requestLayout();
    }

    public final void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        scrollY = currentItem * itemHeight();
        invalidate();
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * 2;
    }

    private String text(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (int i = 0; i < count(); i++) width = Math.max(width, centerPaint.measureText(text(i)));
        if (label != null) width += 2 * centerPaint.measureText(label);
        setMeasuredDimension(resolveSize((int) width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) return;
        float itemHeight = itemHeight();
        int first = (int) Math.floor(scrollY / itemHeight);
        float fraction = scrollY - first * itemHeight;
        float centerX = getWidth() / 2f, centerY = getHeight() / 2f;
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = first + i;
            if (cyclic) index = ((index % count) + count) % count;
            else if (index < 0 || index >= count) continue;
            float y = centerY + i * itemHeight - fraction;
            boolean center = Math.abs(y - centerY) < itemHeight / 2;
            String text = text(index);
            canvas.drawText(text, centerX, y + baseline, center ? centerPaint : outPaint);
            if (center && label != null) {
                canvas.drawText(label, centerX + centerPaint.measureText(text) / 2 + centerPaint.measureText(label),
                        y + baseline, centerPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downScrollY = scrollY;
                moved = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (Math.abs(dy) > touchSlop) moved = true;
                if (moved) {
                    scrollY = downScrollY - dy;
                    if (!cyclic) scrollY = Math.max(0, Math.min(scrollY, (count() - 1) * itemHeight()));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!moved && event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    setCurrentItem(currentItem);
                    return true;
                }
                int target = moved ? Math.round(scrollY / itemHeight())
                        : currentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                if (cyclic) target = ((target % count()) + count()) % count();
                else target = Math.max(0, Math.min(target, count() - 1));
                setCurrentItem(target);
                if (listener != null) listener.onItemSelected(target);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
