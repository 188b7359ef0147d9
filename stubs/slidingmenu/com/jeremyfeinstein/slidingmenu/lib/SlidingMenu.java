// Stand-in for jfeinstein's SlidingMenu (com.jeremyfeinstein.slidingmenu.lib, not served by any
// registry). The layout's own children are the content; setMenu puts the menu behind them on the left,
// behindWidth wide. toggle() opens the menu by moving the content right by behindWidth, or closes it.
// While open, a tap on the content closes it; with touch mode margin (0) or fullscreen (1) a swipe to
// the right (from the left edge for margin) opens it, none (2) leaves opening to toggle(). The shadow
// is drawn left of the content; the scroll scale is how far the closed menu sits moved out (0: it
// stays). Fading needs a half-open menu, which this one never is.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int LEFT = 0;
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;

    private View menu;
    private int behindWidth;
    private float behindScrollScale = 0.33f;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private int shadowWidth;
    private Drawable shadow;
    private boolean open;
    private float downX, downY;
    private final int touchSlop;

    public SlidingMenu(Context context) {
        this(context, null);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        behindWidth = context.getResources().getDisplayMetrics().widthPixels * 3 / 4;
    }

    /** The menu sits on the left, the one mode the program asks for. */
    public void setMode(int mode) {
    }

    public void setTouchModeAbove(int mode) {
        touchModeAbove = mode;
    }

    public void setBehindWidth(int width) {
        behindWidth = width;
        if (menu != null) menu.getLayoutParams().width = width;
        applyState();
    }

    public void setBehindScrollScale(float scale) {
        behindScrollScale = scale;
        applyState();
    }

    public void setShadowWidth(int width) {
        shadowWidth = width;
        invalidate();
    }

    public void setShadowDrawable(int resId) {
        shadow = getContext().getResources().getDrawable(resId, getContext().getTheme());
        invalidate();
    }

    public void setFadeEnabled(boolean enabled) {
    }

    public void setMenu(View view) {
        if (menu != null) removeView(menu);
        menu = view;
        addView(view, 0, new LayoutParams(behindWidth, LayoutParams.MATCH_PARENT, Gravity.START));
        applyState();
    }

    /** Opens the menu if it is closed, else closes it. */
    public void toggle() {
        open = !open;
        applyState();
    }

    private void applyState() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == menu) {
                child.setVisibility(open ? VISIBLE : INVISIBLE);
                child.setTranslationX(open ? 0 : -behindWidth * behindScrollScale);
            } else {
                child.setTranslationX(open ? behindWidth : 0);
            }
        }
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            return open && downX >= behindWidth;
        }
        if (!open && e.getActionMasked() == MotionEvent.ACTION_MOVE && touchModeAbove != TOUCHMODE_NONE
                && (touchModeAbove == TOUCHMODE_FULLSCREEN || downX < 48 * getResources().getDisplayMetrics().density)) {
            float dx = e.getX() - downX;
            if (dx > touchSlop && dx > Math.abs(e.getY() - downY)) {
                toggle();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (open && e.getActionMasked() == MotionEvent.ACTION_UP && downX >= behindWidth) toggle();
        return open || super.onTouchEvent(e);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (open && shadow != null && shadowWidth > 0) {
            shadow.setBounds(behindWidth - shadowWidth, 0, behindWidth, getHeight());
            shadow.draw(canvas);
        }
    }
}
